/*
 * Shows the intro screen from activity_clavel, which has a banner ad and a start button. onCreate
 * requests an ad only when isOnline reports a network and attaches a listener that just logs. The
 * button opens Clavel2Activity, the nine-step image viewer, and finishes this activity.
 */
package thm.howto.draw.tattoo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import thm.howto.draw.tattoo.R;

public class ClavelActivity extends Activity {
	
	TextView txtHeader;
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clavel);
		
		adView = this.findViewById(R.id.banner_adView);
		// Skipped offline; the listener below is attached in both cases and only logs under the
		// tag TAG.
		if(isOnline()){
				adView.loadAd(new AdRequest.Builder().build());
			}
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					 Log.e("TAG", "onAdLoaded: loaded");
				}

				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					  Log.e("TAG", "onAdFailedToLoad: fail");
				}

				@Override
				public void onAdLeftApplication() {

				}

				@Override
				public void onAdOpened() {

				}
			});	

		txtHeader =  findViewById(R.id.textView1);
		findViewById(R.id.btClavelempezar).setOnClickListener(
				new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						startActivity(new Intent(ClavelActivity.this, Clavel2Activity.class));
						// Finishing removes the intro from the back stack, so back in the step
						// viewer skips it.
						ClavelActivity.this.finish();
					}
				});

	}
	
	/**
	 * Returns false when there is no active network, because getActiveNetworkInfo returns null; a
	 * connected or connecting network returns true.
	 */
	public boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	        return true;
	    }
	    return false;
	}
	
	@Override
	public void onBackPressed() {
		// Back only finishes this screen.
		finish();
	}
}
