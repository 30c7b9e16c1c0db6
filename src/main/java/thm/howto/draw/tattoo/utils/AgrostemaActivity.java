/*
 * Shows an intro screen with a header text and a banner ad, and its start button opens
 * Agrostema2Activity. onCreate asks isOnline first and requests an ad only when a network is
 * active or connecting. It then attaches a listener that only logs load success or failure. The
 * button starts the step screen and calls finish(), so this intro is no longer on the back stack
 * underneath it.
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

public class AgrostemaActivity extends Activity {

	TextView txtHeader;
	AdView adView;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agrostema);
		
		txtHeader = findViewById(R.id.textView1);
		adView =findViewById(R.id.banner_adView);
		
		// With no active network no ad request is sent, so the banner stays empty for the life of
		// this screen; nothing retries later.
		if (isOnline()==true) {
			adView.loadAd(new AdRequest.Builder().build());
		}
		adView.setAdListener(new AdListener() {			
			@Override
			public void onAdOpened() {
			}
			@Override
			public void onAdLoaded() {
				Log.e("TAG", "onAdLoaded: loaded");
			}
			
			@Override
			public void onAdLeftApplication() {
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.e("TAG", "onAdFailedToLoad: fail");
			}
			@Override
			public void onAdClosed() {
			}
		});			
		/*BOTON EMPEZAR*/		
		findViewById(R.id.btAgrostemaempezar).setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(AgrostemaActivity.this, Agrostema2Activity.class));
				// Finishing after startActivity removes this screen from the back stack, so
				// pressing back on the step screen does not return here.
				finish();
			}
		});
	}

	/**
	 * Treats a non-null active NetworkInfo that is connected or still connecting as online. A null
	 * result means there is no active network and gives false. Because "connecting" counts, a
	 * request can still fail and end in onAdFailedToLoad.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}	
	@Override
	public void onBackPressed() {
		finish();		
	}
}
