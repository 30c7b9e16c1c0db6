/*
 * Steps through nine drawing images with pinch zoom and panning from PhotoViewAttacher on the
 * image view. The field step holds the zero-based position, 0 to 8. onClick handles both arrow
 * buttons, moves step by one and shows drawable stepj_(step+1) with the counter "(step+1)/9".
 * Previous is shown once step leaves 0 and hidden when it returns; next is hidden at 8 and shown
 * again on the way back. The window stays awake, and a banner ad loads only when a network is
 * available.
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

public class Clavel2Activity extends Activity implements View.OnClickListener {

	TextView textview, textView1;
	/**
	 * Zero-based picture index; the button visibility changes in onClick keep it within 0 to 8.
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
		setContentView(R.layout.activity_clavel2);
		// Stops the display from sleeping while this window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


		adView = this.findViewById(R.id.banner_adView);
		// The ad is requested only when isOnline is true, while the logging listener is set
		// regardless.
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

		// Must follow binding image; onClick calls update on it after swapping drawables so zoom
		// and pan match the new picture.
		mAttacher = new PhotoViewAttacher(image);

	}

	@Override
	public void onBackPressed() {
		finish();
	}
	
	/**
	 * An active network that is connected or connecting gives true; no active network, reported as
	 * null, gives false.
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
	public void onClick(View v) {
		 // Example: at step 5, next shows stepj_7, writes "7/9" and sets step to 6; prev at step 6
		 // reverses that.
		 switch (v.getId()) {
	        case R.id.bnext:
	        	if (step == 0) {
	        		image.setImageResource(R.drawable.stepj_2);
	        		textview.setText("2/9");
	        		prevButton.setVisibility(Button.VISIBLE);
	        		step = 1;
	        	} else if (step == 1){
	        		image.setImageResource(R.drawable.stepj_3);
	        		textview.setText("3/9");
	        		step = 2;
	        	} else if (step == 2){
	        		image.setImageResource(R.drawable.stepj_4);
	        		textview.setText("4/9");
	        		step = 3;
	        	} else if (step == 3){
	        		image.setImageResource(R.drawable.stepj_5);
	        		textview.setText("5/9");
	        		step = 4;
	        	} else if (step == 4){
	        		image.setImageResource(R.drawable.stepj_6);
	        		textview.setText("6/9");
	        		step = 5;
	        	} else if (step == 5){
	        		image.setImageResource(R.drawable.stepj_7);
	        		textview.setText("7/9");
	        		step = 6;
	        	} else if (step == 6){
	        		image.setImageResource(R.drawable.stepj_8);
	        		textview.setText("8/9");
	        		step = 7;
	        	} else if (step == 7){
	        		image.setImageResource(R.drawable.stepj_9);
	        		textview.setText("9/9");
	        		// Next is hidden on the last picture so step cannot pass 8; a next click at 8
	        		// would fall through every branch unchanged.
	        		nextButton.setVisibility(Button.INVISIBLE);
	        		step = 8;
	        	}
	            break;

	        case R.id.bprev:
	        	if (step == 8) {
	        		image.setImageResource(R.drawable.stepj_8);
	        		nextButton.setVisibility(Button.VISIBLE);
	        		textview.setText("8/9");
	        		step = 7;
	        	} else if (step == 7){
	        		image.setImageResource(R.drawable.stepj_7);
	        		textview.setText("7/9");
	        		step = 6;
	        	} else if (step == 6){
	        		image.setImageResource(R.drawable.stepj_6);
	        		textview.setText("6/9");
	        		step = 5;
	        	} else if (step == 5){
	        		image.setImageResource(R.drawable.stepj_5);
	        		textview.setText("5/9");
	        		step = 4;
	        	} else if (step == 4){
	        		image.setImageResource(R.drawable.stepj_4);
	        		textview.setText("4/9");
	        		step = 3;
	        	} else if (step == 3){
	        		image.setImageResource(R.drawable.stepj_3);
	        		textview.setText("3/9");
	        		step = 2;
	        	} else if (step == 2){
	        		image.setImageResource(R.drawable.stepj_2);
	        		textview.setText("2/9");
	        		step = 1;
	        	} else if (step == 1) {
	        		image.setImageResource(R.drawable.stepj_1);
	        		textview.setText("1/9");
	        		// Prev is hidden on the first picture so step cannot drop below 0.
	        		prevButton.setVisibility(Button.INVISIBLE);
	        		step = 0;
	        	}
	            break;
		 }

		 // Called after every click so the attacher refits its zoom state to the drawable now
		 // shown.
		 mAttacher.update();
	}
}
