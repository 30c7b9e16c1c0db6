/*
 * Shows a six-step drawing sequence one image at a time, moved by next and previous buttons.
 * onCreate keeps the screen on, loads a banner ad only when isOnline reports a connection, binds
 * both buttons to onClick and wraps the image in a PhotoViewAttacher for zooming. onClick steps
 * position between 0 and 5. It changes the drawable and the "n/6" counter, toggles the end
 * buttons' visibility and refreshes the attacher.
 */
package thm.howto.draw.tattoo.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import thm.howto.draw.tattoo.R;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Flowere2 extends Activity implements View.OnClickListener {
	// zero-based index of the step image currently shown
	int position = 0;
	/**
	 * Adds zoom and pan to the step image; onClick calls update() after each image change.
	 */
	PhotoViewAttacher mAttacher;
	private int totalImage;
	private int currentImage = 0;
	AdView adView;

	private ImageView image;
	private ImageButton nextButton;
	private ImageButton prevButton;

	TextView textview;

	TextView textView1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flowere2);

		// Keeps the screen from sleeping while this activity is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		adView = this.findViewById(R.id.banner_adView);
		// Offline, no ad request is made, and the activity does not retry later.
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

		textview = findViewById(R.id.textview);

		textView1 = findViewById(R.id.textView1);

		image = findViewById(R.id.idImageViewPic);
		nextButton = findViewById(R.id.bnext);
		prevButton = findViewById(R.id.bprev);
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);

		// Must follow the lookup of image, since onClick updates this same attacher.
		mAttacher = new PhotoViewAttacher(image);

	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Null from getActiveNetworkInfo means no default network and yields false, as does a network
	 * that is neither connected nor connecting.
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
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bprev:
			// Backward from position p shows buho p with label "p/6" and stores p-1. For example,
			// 5 shows buho5 as "5/6", stores 4 and makes next visible again.
			if (position == 5) {
				image.setImageResource(R.drawable.buho5);
				nextButton.setVisibility(View.VISIBLE);
				textview.setText("5/6");
				position = 4;
			} else if (position == 4) {
				image.setImageResource(R.drawable.buho4);
				textview.setText("4/6");
				position = 3;
			} else if (position == 3) {
				image.setImageResource(R.drawable.buho3);
				textview.setText("3/6");
				position = 2;
			} else if (position == 2) {
				image.setImageResource(R.drawable.buho2);
				textview.setText("2/6");
				position = 1;
			} else if (position == 1) {
				image.setImageResource(R.drawable.buho1);
				textview.setText("1/6");
				position = 0;
				prevButton.setVisibility(View.INVISIBLE);
			}
			break;

		case R.id.bnext:
			// Forward from position p shows buho p+2 with label "(p+2)/6" and stores p+1. For
			// example, 0 shows buho2 as "2/6" and reveals previous.
			if (position == 0) {
				image.setImageResource(R.drawable.buho2);
				textview.setText("2/6");
				position = 1;
				prevButton.setVisibility(View.VISIBLE);
			} else if (position == 1) {
				image.setImageResource(R.drawable.buho3);
				textview.setText("3/6");
				position = 2;
			} else if (position == 2) {
				image.setImageResource(R.drawable.buho4);
				textview.setText("4/6");
				position = 3;
			} else if (position == 3) {
				image.setImageResource(R.drawable.buho5);
				textview.setText("5/6");
				position = 4;
			} else if (position == 4) {
				image.setImageResource(R.drawable.buho6);
				textview.setText("6/6");
				position = 5;
				nextButton.setVisibility(View.INVISIBLE);
			}
			break;
		}
		// Runs after either button so the attacher recalculates its display for the new drawable.
		mAttacher.update();
	}
}
