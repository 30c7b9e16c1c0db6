/*
 * Steps through an eleven-image drawing sequence, one picture per step, with pinch zoom and
 * panning from PhotoViewAttacher on the image view. The field step holds the zero-based position,
 * 0 to 10. onClick serves both arrow buttons, moves step by one and shows drawable stepm_(step+1)
 * with the counter "(step+1)/11". Previous becomes visible when leaving step 0 and hides on
 * returning to it; next hides at step 10 and returns when stepping back from it. The window is
 * kept awake, and a banner ad is requested only with a network.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import thm.howto.draw.tattoo.R;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Dalia2Activity extends Activity implements View.OnClickListener {

	TextView textview, textView1;
	/**
	 * Zero-based picture index; onClick keeps it within 0 to 10 by hiding the arrow that would go
	 * past either end.
	 */
	int step = 0;
	PhotoViewAttacher mAttacher;
	private ImageView image;
	private int currentImage = 0;
	private ImageButton nextButton, prevButton;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dalia2);
		// Keeps the display awake while this window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


		adView = this.findViewById(R.id.banner_adView);
		// The ad loads only when isOnline is true; the listener, which only logs, is attached
		// either way.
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
			
		textview = findViewById(R.id.textview);
		textView1 = findViewById(R.id.textView1);

		// Imageview
		image = findViewById(R.id.idImageViewPic);
		nextButton = findViewById(R.id.bnext);
		prevButton = findViewById(R.id.bprev);
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);

		// Created after image is bound; onClick calls update on it after each drawable change so
		// zoom and pan fit the new picture.
		mAttacher = new PhotoViewAttacher(image);

	}

	/**
	 * True for an active network that is connected or connecting; false when the active network is
	 * null.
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
		finish();
	}

	@Override
	public void onClick(View v) {
		 // Example: at step 8, next shows stepm_10, writes "10/11" and sets step to 9; at step 9,
		 // prev shows stepm_9, writes "9/11" and sets step back to 8.
		 switch (v.getId()) {
	        case R.id.bnext:
	        	if (step == 0) {
	        		image.setImageResource(R.drawable.stepm_2);
	        		textview.setText("2/11");
	        		prevButton.setVisibility(Button.VISIBLE);
	        		step = 1;
	        	} else if (step == 1){
	        		image.setImageResource(R.drawable.stepm_3);
	        		textview.setText("3/11");
	        		step = 2;
	        	} else if (step == 2){
	        		image.setImageResource(R.drawable.stepm_4);
	        		textview.setText("4/11");
	        		step = 3;
	        	} else if (step == 3){
	        		image.setImageResource(R.drawable.stepm_5);
	        		textview.setText("5/11");
	        		step = 4;
	        	} else if (step == 4){
	        		image.setImageResource(R.drawable.stepm_6);
	        		textview.setText("6/11");
	        		step = 5;
	        	} else if (step == 5){
	        		image.setImageResource(R.drawable.stepm_7);
	        		textview.setText("7/11");
	        		step = 6;
	        	} else if (step == 6){
	        		image.setImageResource(R.drawable.stepm_8);
	        		textview.setText("8/11");
	        		step = 7;
	        	} else if (step == 7){
	        		image.setImageResource(R.drawable.stepm_9);
	        		textview.setText("9/11");
	        		step = 8;
	        	} else if (step == 8){
	        		image.setImageResource(R.drawable.stepm_10);
	        		textview.setText("10/11");
	        		step = 9;
	        	} else if (step == 9){
	        		image.setImageResource(R.drawable.stepm_11);
	        		textview.setText("11/11");
	        		// Hiding next on the eleventh picture keeps step at most 10; a next click at
	        		// 10 would match no branch and leave everything as is.
	        		nextButton.setVisibility(Button.INVISIBLE);
	        		step = 10;
	        	}
	            break;

	        case R.id.bprev:
	        	if (step == 10) {
	        		image.setImageResource(R.drawable.stepm_10);
	        		textview.setText("10/11");
	        		nextButton.setVisibility(Button.VISIBLE);
	        		step = 9;
	        	} else if (step == 9){
	        		image.setImageResource(R.drawable.stepm_9);
	        		textview.setText("9/11");
	        		step = 8;
	        	} else if (step == 8){
	        		image.setImageResource(R.drawable.stepm_8);
	        		textview.setText("8/11");
	        		step = 7;
	        	} else if (step == 7){
	        		image.setImageResource(R.drawable.stepm_7);
	        		textview.setText("7/11");
	        		step = 6;
	        	} else if (step == 6){
	        		image.setImageResource(R.drawable.stepm_6);
	        		textview.setText("6/11");
	        		step = 5;
	        	} else if (step == 5){
	        		image.setImageResource(R.drawable.stepm_5);
	        		textview.setText("5/11");
	        		step = 4;
	        	} else if (step == 4){
	        		image.setImageResource(R.drawable.stepm_4);
	        		textview.setText("4/11");
	        		step = 3;
	        	} else if (step == 3){
	        		image.setImageResource(R.drawable.stepm_3);
	        		textview.setText("3/11");
	        		step = 2;
	        	} else if (step == 2){
	        		image.setImageResource(R.drawable.stepm_2);
	        		textview.setText("2/11");
	        		step = 1;
	        	} else if (step == 1) {
	        		image.setImageResource(R.drawable.stepm_1);
	        		textview.setText("1/11");
	        		// Hiding prev on the first picture keeps step from going below 0.
	        		prevButton.setVisibility(Button.INVISIBLE);
	        		step = 0;
	        	}
	            break;
		 }

		 // Runs after every click so the attacher recomputes its zoom and pan for the drawable now
		 // set.
		 mAttacher.update();
	}
}
