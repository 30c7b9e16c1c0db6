/*
 * Shows the intro screen for the Agapanthus tutorial, with a banner ad and a start button. The
 * banner is requested only when isOnline() finds an active network that is connected or
 * connecting. The start button opens Agapanthus2Activity and finishes this screen, so backing out
 * of the step screen does not return here.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import thm.howto.draw.tattoo.R;

public class AgapanthusActivity extends Activity {
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agapanthus);
		adView = findViewById(R.id.banner_adView);
		
		if(isOnline() == true)
		{
			adView.loadAd(new AdRequest.Builder().build());
		}
		// Ad load success and failure are only logged; the other callbacks do nothing.
		adView.setAdListener(new AdListener() {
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
			
			@Override
			public void onAdLoaded() {
				Log.e("TAG", "onAdLoaded: loaded");
			}
		});
		findViewById(R.id.btAgapanthusempezar).setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {

	            // Finishing right after starting the step screen removes this intro from the back
	            // stack.
	            startActivity(new Intent(AgapanthusActivity.this, Agapanthus2Activity.class));
	            AgapanthusActivity.this.finish();
	        }
	    });
	}
	
	//isOnline method..
	public boolean isOnline() {
		ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// The active network info is null when there is no network, so the null check must come
		// before the connection test.
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}
	
	//onBackpress method..
	@Override
	public void onBackPressed() {
		finish();
	}
}
