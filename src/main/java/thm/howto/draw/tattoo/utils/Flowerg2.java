/*
 * Shows an eight-step drawing sequence one image at a time, moved by next and previous buttons.
 * onCreate keeps the screen on, requests a banner ad only when isOnline reports a connection,
 * binds both buttons to onClick and attaches a PhotoViewAttacher for zooming. onClick moves
 * position between 0 and 7. Each press sets the matching drawable and "n/8" counter, hides the
 * button at whichever end is reached, restores it on leaving that end, and refreshes the attacher.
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

public class Flowerg2 extends Activity implements View.OnClickListener {
	// zero-based index of the step image currently shown
	int position = 0;
	/**
	 * Provides zoom and pan on the step image; onClick calls update() after each image change.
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
		setContentView(R.layout.activity_flowerg2);

		// Keeps the display on while this window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		adView = this.findViewById(R.id.banner_adView);
		// With no connection the banner gets no request, and none is made later in this activity.
		if (isOnline()) {
			adView.loadAd(new AdRequest.Builder().build());
		}

		// Callbacks only log load success or failure under the tag "TAG"; the rest are empty.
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

		// Built after image is found so it wraps the view that onClick changes.
		mAttacher = new PhotoViewAttacher(image);

	}

	/**
	 * Gives false for a null active network (none available) and for one that is neither connected
	 * nor connecting.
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

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bprev:
			// Backward from position p shows drawable number p and stores p-1. For example, from 4
			// it shows calavera4 as "4/8" and stores 3. Leaving position 7 makes next visible
			// again.
			if (position == 7) {
				image.setImageResource(R.drawable.calavera7);
				nextButton.setVisibility(View.VISIBLE);
				textview.setText("7/8");
				position = 6;
			} else if (position == 6) {
				image.setImageResource(R.drawable.calavera6);
				textview.setText("6/8");
				position = 5;
			} else if (position == 5) {
				image.setImageResource(R.drawable.calavera5);
				textview.setText("5/8");
				position = 4;
			} else if (position == 4) {
				image.setImageResource(R.drawable.calavera4);
				textview.setText("4/8");
				position = 3;
			} else if (position == 3) {
				image.setImageResource(R.drawable.calavera3);
				textview.setText("3/8");
				position = 2;
			} else if (position == 2) {
				image.setImageResource(R.drawable.calavera2);
				textview.setText("2/8");
				position = 1;
			} else if (position == 1) {
				image.setImageResource(R.drawable.calavera1);
				textview.setText("1/8");
				position = 0;
				prevButton.setVisibility(View.INVISIBLE);
			}
			break;

		case R.id.bnext:
			// Forward from position p shows drawable p+2 labelled "(p+2)/8" and stores p+1. For
			// example, 0 shows calavera2 as "2/8" and reveals previous.
			if (position == 0) {
				image.setImageResource(R.drawable.calavera2);
				textview.setText("2/8");
				position = 1;
				prevButton.setVisibility(View.VISIBLE);
			} else if (position == 1) {
				image.setImageResource(R.drawable.calavera3);
				textview.setText("3/8");
				position = 2;
			} else if (position == 2) {
				image.setImageResource(R.drawable.calavera4);
				textview.setText("4/8");
				position = 3;
			} else if (position == 3) {
				image.setImageResource(R.drawable.calavera5);
				textview.setText("5/8");
				position = 4;
			} else if (position == 4) {
				image.setImageResource(R.drawable.calavera6);
				textview.setText("6/8");
				position = 5;
			} else if (position == 5) {
				image.setImageResource(R.drawable.calavera7);
				textview.setText("7/8");
				position = 6;
			} else if (position == 6) {
				image.setImageResource(R.drawable.calavera8);
				textview.setText("8/8");
				position = 7;
				nextButton.setVisibility(View.INVISIBLE);
			}
			break;
		}
		// Runs after either button so the attacher recalculates its display for the new drawable.
		mAttacher.update();
	}
}
