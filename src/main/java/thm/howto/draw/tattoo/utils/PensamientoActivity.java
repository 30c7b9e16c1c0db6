/*
 * Intro screen for the ten-step sequence in Pensamiento2Activity. It shows a banner ad, requested
 * only when isOnline finds a network, and a start button. The button opens the step screen and
 * finishes this one, so pressing back there does not return here.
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
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import thm.howto.draw.tattoo.R;

public class PensamientoActivity extends Activity
{

	 TextView txtHeader;
	 AdView adView;

	@Override
	protected	void onCreate (Bundle savedInstanceState) {
			super.onCreate (savedInstanceState);
			setContentView(R.layout.activity_pensamiento);
			adView = findViewById(R.id.banner_adView);
			// The network is checked once, on creation; a connection that appears later does not
			// trigger an ad load.
			if (isOnline())
			{
			adView.loadAd(new AdRequest.Builder().build());
			
			}
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					Log.e("TAG", "onAdLoaded: loaded");
				}


				@Override
				public void onAdFailedToLoad(int errorCode) {
					Log.e("TAG", "onAdFailedToLoad: fail");
				}


				@Override
				public void onAdOpened() {
				}


				@Override
				public void onAdLeftApplication() {
				}


				@Override
				public void onAdClosed() {
				}
			});
			txtHeader = findViewById(R.id.textView1);
			findViewById(R.id.btPensamientoempezar).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(PensamientoActivity.this, Pensamiento2Activity.class));
					// Finishing right after startActivity drops the intro from the back stack.
					finish();
				}
			});

	}
	 public boolean isOnline() {
		    ConnectivityManager cm =
		        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo netInfo = cm.getActiveNetworkInfo();
		    // A null result means there is no active network. A network that is still connecting
		    // counts as online.
		    return netInfo != null && netInfo.isConnectedOrConnecting();
		}

	@Override
	public void onBackPressed () {

		// Closes only this screen.
		finish();
	}


}
