/*
 * Steps through a twelve-image drawing tutorial with next and previous buttons, a zoomable
 * picture, an "n/12" counter and a banner ad. The step field is the only navigation state. It runs
 * from 0 to 11 and is kept as the shown picture number minus one, so stepa_(step+1) is on screen.
 * Each onClick call changes the picture, counter and button visibility by one step, then refreshes
 * the PhotoViewAttacher so zoom works on the new picture.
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

public class Agapanthus2Activity extends Activity implements View.OnClickListener {
	private ImageButton nextButton, prevButton;
	private ImageView image;
	/**
	 * Index of the current step. Next raises it only from 0..10 and previous lowers it only from
	 * 1..11, so it never leaves 0..11.
	 */
	int step = 0;
	TextView textview, textView1;
	private int currentImage = 0;
	/**
	 * Adds pinch-zoom and panning to the picture; it is updated after each image change.
	 */
	PhotoViewAttacher mAttacher;
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agapanthus2);
		
		// Keeps the screen on while this activity is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		adView = findViewById(R.id.banner_adView);
		// A banner is requested only when a network is up or coming up; offline no request is made
		// and the ad view stays empty.
		if(isOnline() == true)
		{
			adView.loadAd(new AdRequest.Builder().build());
		}
		// Only load success and load failure are acted on, and both just log; the other callbacks
		// are empty.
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
		textview= findViewById(R.id.textview);
		textView1= findViewById(R.id.textView1);
		image = findViewById(R.id.idImageViewPic);
		nextButton = findViewById(R.id.bnext);
		prevButton = findViewById(R.id.bprev);
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		
		// Attached once, after the image view is bound; the same attacher is reused for every
		// step.
		mAttacher	= new PhotoViewAttacher(image);
		
		
	}
	/**
	 * Returns true only when there is an active network that is connected or connecting. It
	 * returns false when there is no active network (null info) or the network is down.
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
		switch(v.getId()) 
		{
		
		case R.id.bnext:
			// Example: at step 0 (picture 1), next shows stepa_2, sets "2/12", reveals the
			// previous button and moves step to 1.
			if(step == 0){
				image.setImageResource(R.drawable.stepa_2);
				textview.setText("2/12");
				prevButton.setVisibility(View.VISIBLE);
				step = step+1;

			}else if(step == 1){
				image.setImageResource(R.drawable.stepa_3);
				textview.setText("3/12");
				step = step+1;
				
			}else if(step == 2){
				image.setImageResource(R.drawable.stepa_4);
				textview.setText("4/12");
				step = step+1;
				
			}else if(step == 3){
				image.setImageResource(R.drawable.stepa_5);
				textview.setText("5/12");
				step = step+1;
			
			}else if(step == 4){
				image.setImageResource(R.drawable.stepa_6);
				textview.setText("6/12");
				step = step+1;

			}else if(step == 5){
				image.setImageResource(R.drawable.stepa_7);
				textview.setText("7/12");
				step = step+1;
				
			}else if(step == 6){
				image.setImageResource(R.drawable.stepa_8);
				textview.setText("8/12");
				step = step+1;
				
			}else if(step==7){
				image.setImageResource(R.drawable.stepa_9);
				textview.setText("9/12");
				step = step+1;
				
			}else if(step==8){
				image.setImageResource(R.drawable.stepa_10);
				textview.setText("10/12");
				step = step+1;
			}else if(step==9){
				image.setImageResource(R.drawable.stepa_11);
				textview.setText("11/12");
				step = step+1;
			}else if(step==10){
				// Reaching the last picture hides next, so no next press can arrive at step 11,
				// which has no next branch.
				image.setImageResource(R.drawable.stepa_12);
				textview.setText("12/12");
				nextButton.setVisibility(View.INVISIBLE);
				step = step+1;
			}

			break;
		
		case R.id.bprev:
		  // Leaving the last picture brings next back. Each branch below moves one picture back;
		  // for example, step 5 shows stepa_5 and "5/12" and becomes step 4.
		  if(step==11){
				image.setImageResource(R.drawable.stepa_11);
				textview.setText("11/12");
				nextButton.setVisibility(View.VISIBLE);
				step = step-1;
			}else if(step==10){
				image.setImageResource(R.drawable.stepa_10);
				textview.setText("10/12");
				step = step-1;
			}else if(step==9){
				image.setImageResource(R.drawable.stepa_9);
				textview.setText("9/12");
				step = step-1;
			}else if(step==8){
				image.setImageResource(R.drawable.stepa_8);
				textview.setText("8/12");
				step = step-1;
			}else if(step==7){
				image.setImageResource(R.drawable.stepa_7);
				textview.setText("7/12");
				step = step-1;
			}else if(step==6){
				image.setImageResource(R.drawable.stepa_6);
				textview.setText("6/12");
				step = step-1;
			}else if(step==5){
				image.setImageResource(R.drawable.stepa_5);
				textview.setText("5/12");
				step = step-1;
			}else if(step==4){
				image.setImageResource(R.drawable.stepa_4);
				textview.setText("4/12");
				step = step-1;
			}else if(step==3){
				image.setImageResource(R.drawable.stepa_3);
				textview.setText("3/12");
				step = step-1;
			}else if(step==2){
				image.setImageResource(R.drawable.stepa_2);
				textview.setText("2/12");
				step = step-1;
			}else if(step==1){
				// Going back to the first picture hides previous, which matches step 0 having no
				// previous branch.
				image.setImageResource(R.drawable.stepa_1);
				textview.setText("1/12");
				prevButton.setVisibility(View.INVISIBLE);
				step = step-1;
			}
			break;
		}

		// Refreshes the zoom handler after the drawable change so scaling fits the new picture. It
		// also runs when no branch matched.
		mAttacher.update();
	}
}
