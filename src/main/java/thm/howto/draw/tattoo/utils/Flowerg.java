/*
 * Entry screen for one drawing: it shows a banner ad when online and waits for a button press. The
 * press opens the Flowerg2 step viewer and finishes this activity, so backing out of the viewer
 * does not return here.
 */
package thm.howto.draw.tattoo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import thm.howto.draw.tattoo.R;

public class Flowerg extends AppCompatActivity {

	TextView txtHeader;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flowerg);
		adView = this.findViewById(R.id.banner_adView);
		// The ad is requested only once, here; offline the banner stays empty.
		if (isOnline()) {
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

		findViewById(R.id.btFlowerg).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(Flowerg.this, Flowerg2.class));
						// Finishing after startActivity takes this screen off the back stack.
						finish();
					}
				});
	}

	/**
	 * False when there is no active network (null) or it is neither connected nor connecting.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo netInfo = cm.getActiveNetworkInfo();

		if (netInfo != null && netInfo.isConnectedOrConnecting()) {

			return true;

		} else {

			return false;

		}

	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
