/*
 * Steps through a fourteen-image drawing tutorial (stepe_1 to stepe_14) with next and previous
 * buttons, an "n/14" counter, a zoomable picture and a banner ad. The single step field holds the
 * navigation state: it runs from 0 to 13 and is kept as the shown picture number minus one. Each
 * click updates the picture, counter and button visibility by one step, then refreshes the
 * PhotoViewAttacher for the new drawable. onCreate requests the banner and sets keep-screen-on
 * before binding the views.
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

public class Agrostema2Activity extends Activity implements View.OnClickListener{
	private ImageButton nextButton, prevButton;
	private ImageView image;
	/**
	 * Current step index. Next raises it only from 0..12 and previous lowers it only from 1..13,
	 * so it stays within 0..13.
	 */
	int step = 0;
	TextView textview, textView1;
	private int currentImage = 0;
	/**
	 * Gives the picture pinch-zoom and is refreshed after every click in onClick.
	 */
	PhotoViewAttacher mAttacher;
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agrostema2);
		
		adView = findViewById(R.id.banner_adView);
		
		// A banner is requested only when isOnline() reports a network that is connected or
		// connecting.
		if(isOnline() == true)
		{
			adView.loadAd(new AdRequest.Builder().build());
		}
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
		
		
		
		// Keeps the display on while the tutorial is open.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		textview= findViewById(R.id.textview);
		textView1= findViewById(R.id.textView1);
		image = findViewById(R.id.idImageViewPic);
		nextButton = findViewById(R.id.bnext);
		prevButton = findViewById(R.id.bprev);
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		// Created after the image view is bound, since it attaches to that view.
		mAttacher	= new PhotoViewAttacher(image);
		
	}
	/**
	 * Returns false both when no active network exists (null info) and when the network is neither
	 * connected nor connecting.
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
		// Back closes this screen directly.
		finish();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) 
		{
		case R.id.bnext:
			
			// Example: at step 7 (picture 8), next shows stepe_9, sets "9/14" and moves step to 8.
			if(step == 0){
				image.setImageResource(R.drawable.stepe_2);
				textview.setText("2/14");
				prevButton.setVisibility(View.VISIBLE);
				step = step+1;

			}else if(step == 1){
				image.setImageResource(R.drawable.stepe_3);
				textview.setText("3/14");
				step = step+1;
				
			}else if(step == 2){
				image.setImageResource(R.drawable.stepe_4);
				textview.setText("4/14");
				step = step+1;
				
			}else if(step == 3){
				image.setImageResource(R.drawable.stepe_5);
				textview.setText("5/14");
				step = step+1;
			
			}else if(step == 4){
				image.setImageResource(R.drawable.stepe_6);
				textview.setText("6/14");
				step = step+1;

			}else if(step == 5){
				image.setImageResource(R.drawable.stepe_7);
				textview.setText("7/14");
				step = step+1;
				
			}else if(step == 6){
				image.setImageResource(R.drawable.stepe_8);
				textview.setText("8/14");
				step = step+1;
				
			}else if(step==7){
				image.setImageResource(R.drawable.stepe_9);
				textview.setText("9/14");
				step = step+1;
				
			}else if(step==8){
				image.setImageResource(R.drawable.stepe_10);
				textview.setText("10/14");
				step = step+1;
			}else if(step==9){
				image.setImageResource(R.drawable.stepe_11);
				textview.setText("11/14");
				step = step+1;
			}else if(step==10){
				image.setImageResource(R.drawable.stepe_12);
				textview.setText("12/14");
				step = step+1;
			}else if(step==11){
				image.setImageResource(R.drawable.stepe_13);
				textview.setText("13/14");
				step = step+1;
			}else if(step==12){
				// The last picture hides next. Step 13 has no next branch, so hiding the button is
				// what stops further steps.
				image.setImageResource(R.drawable.stepe_14);
				textview.setText("14/14");
				nextButton.setVisibility(View.INVISIBLE);
				step = step+1;
			}

			break;
		
		case R.id.bprev:
		  // Leaving step 13 makes next visible again. The same call in the branches for steps 12
		  // to 9 only matters when next is hidden, and the next branches hide it only at the last
		  // picture.
		  if(step==13){
				image.setImageResource(R.drawable.stepe_13);
				textview.setText("13/14");
				nextButton.setVisibility(View.VISIBLE);
				step = step-1;
			}else if (step==12) {
				image.setImageResource(R.drawable.stepe_12);
				textview.setText("12/14");
				nextButton.setVisibility(View.VISIBLE);
				step = step-1;
		  }else if (step==11) {
				image.setImageResource(R.drawable.stepe_11);
				textview.setText("11/14");
				nextButton.setVisibility(View.VISIBLE);
				step = step-1;
		  }else if(step==10){
				image.setImageResource(R.drawable.stepe_10);
				textview.setText("10/14");
				nextButton.setVisibility(View.VISIBLE);
				step = step-1;
			}else if(step==9){
				image.setImageResource(R.drawable.stepe_9);
				textview.setText("9/14");
				nextButton.setVisibility(View.VISIBLE);
				step = step-1;
			}else if(step==8){
				image.setImageResource(R.drawable.stepe_8);
				textview.setText("8/14");
				step = step-1;
			}else if(step==7){
				image.setImageResource(R.drawable.stepe_7);
				textview.setText("7/14");
				step = step-1;
			}else if(step==6){
				image.setImageResource(R.drawable.stepe_6);
				textview.setText("6/14");
				step = step-1;
			}else if(step==5){
				image.setImageResource(R.drawable.stepe_5);
				textview.setText("5/14");
				step = step-1;
			}else if(step==4){
				image.setImageResource(R.drawable.stepe_4);
				textview.setText("4/14");
				step = step-1;
			}else if(step==3){
				image.setImageResource(R.drawable.stepe_3);
				textview.setText("3/14");
				step = step-1;
			}else if(step==2){
				image.setImageResource(R.drawable.stepe_2);
				textview.setText("2/14");
				step = step-1;
			}else if(step==1){
				// Going back to picture 1 hides previous, since step 0 has no previous branch.
				image.setImageResource(R.drawable.stepe_1);
				textview.setText("1/14");
				prevButton.setVisibility(View.INVISIBLE);
				step = step-1;
			}
			break;
		}

		// Runs after every click, including clicks that matched no branch, so the zoom state fits
		// the current drawable.
		mAttacher.update();
	}
}
