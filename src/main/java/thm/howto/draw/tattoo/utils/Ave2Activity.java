/*
 * Steps through 11 drawing images with a "N/11" counter, using the same scheme as the other step
 * screens. onCreate keeps the screen on, requests a banner ad when online, and routes both arrow
 * buttons to onClick. It also wraps the ImageView in a PhotoViewAttacher for zooming. The field
 * step runs from 0 to 10, and the image shown is stepr_(step+1). Each end hides its arrow so step
 * stays in range, and every click ends with mAttacher.update().
 */
package thm.howto.draw.tattoo.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import thm.howto.draw.tattoo.R;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Ave2Activity extends Activity implements OnClickListener {
	
	TextView textview;
	TextView textView1;
	AdView adView;
	/**
	 * Adds zoom and pan to image; created in onCreate and refreshed after each image swap in
	 * onClick.
	 */
	PhotoViewAttacher mAttacher;

	// zero-based index of the step image currently shown
	int step = 0;
	private ImageView image;
	private ImageButton prevButton;
	private ImageButton nextButton;
	private int currentImage = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ave2);		
		// Keeps the display on while this window is visible, so it does not dim while the user
		// follows a step.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		adView =findViewById(R.id.banner_adView);
		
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
		
		textview = findViewById(R.id.textview);
		textView1 = findViewById(R.id.textView1);
		image = findViewById(R.id.idImageViewPic);
		nextButton = findViewById(R.id.bnext);
		prevButton = findViewById(R.id.bprev);
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);

		// Must be set up before any click, since onClick calls update() on it with no null check.
		mAttacher = new PhotoViewAttacher(image);
	}
	@Override
	public void onBackPressed() {
		finish();		
	}
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}	

	/**
	 * The button id picks the direction, and the current step picks the branch. Next from step k,
	 * with k from 0 to 9, shows stepr_(k+2) with "(k+2)/11". For example, step 5 moves to stepr_7
	 * with "7/11" and step 6.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bnext:
			if(step==0){
				image.setImageResource(R.drawable.stepr_2);
				textview.setText("2/11");
				// The prev arrow appears on leaving the first image and is hidden again only when
				// step returns to 0.
				prevButton.setVisibility(android.view.View.VISIBLE);
				step = 1;
			}
			else if(step==1){
				image.setImageResource(R.drawable.stepr_3);
				textview.setText("3/11");				
				step = 2;
			}
			else if(step==2){
				image.setImageResource(R.drawable.stepr_4);
				textview.setText("4/11");				
				step = 3;
			}
			else if(step==3){
				image.setImageResource(R.drawable.stepr_5);
				textview.setText("5/11");				
				step = 4;
			}
			else if(step==4){
				image.setImageResource(R.drawable.stepr_6);
				textview.setText("6/11");
				step = 5;
			}
			else if(step==5){
				image.setImageResource(R.drawable.stepr_7);
				textview.setText("7/11");
				step = 6;
			}
			else if(step==6){
				image.setImageResource(R.drawable.stepr_8);
				textview.setText("8/11");
				step = 7;
			}
			else if(step==7){
				image.setImageResource(R.drawable.stepr_9);
				textview.setText("9/11");
				step = 8;
			}
			else if(step==8){
				image.setImageResource(R.drawable.stepr_10);
				textview.setText("10/11");
				step = 9;
			}
			else if(step==9){
				// Step 10 is the last image, so the next arrow is hidden; a next click there would
				// match no branch.
				image.setImageResource(R.drawable.stepr_11);
				textview.setText("11/11");
				nextButton.setVisibility(android.view.View.INVISIBLE);
				step = 10;
			}
			break;
		case R.id.bprev:
			// Prev from step k shows stepr_k with "k/11" and sets step to k-1. For example, step
			// 10 gives stepr_10 with "10/11" and step 9.
			if(step==10){				
				image.setImageResource(R.drawable.stepr_10);
				textview.setText("10/11");
				// Only leaving step 10 needs the next arrow shown again. Branches 9 to 7 repeat it
				// on an already visible button, and branches below 7 skip it.
				nextButton.setVisibility(android.view.View.VISIBLE);
				step = 9;
			}
			else if(step==9){
				image.setImageResource(R.drawable.stepr_9);
				textview.setText("9/11");
				nextButton.setVisibility(android.view.View.VISIBLE);
				step = 8;
			}
			else if(step==8){
				image.setImageResource(R.drawable.stepr_8);
				textview.setText("8/11");
				nextButton.setVisibility(android.view.View.VISIBLE);
				step = 7;
			}
			else if(step==7){
				image.setImageResource(R.drawable.stepr_7);
				textview.setText("7/11");
				nextButton.setVisibility(android.view.View.VISIBLE);
				step = 6;
			}
			else if(step==6){
				image.setImageResource(R.drawable.stepr_6);
				textview.setText("6/11");
				step = 5;
			}
			else if(step==5){
				image.setImageResource(R.drawable.stepr_5);
				textview.setText("5/11");
				step = 4;
			}
			else if(step==4){
				image.setImageResource(R.drawable.stepr_4);
				textview.setText("4/11");
				step = 3;
			}
			else if(step==3){
				image.setImageResource(R.drawable.stepr_3);
				textview.setText("3/11");
				step = 2;
			}
			else if(step==2){
				image.setImageResource(R.drawable.stepr_2);
				textview.setText("2/11");
				step = 1;
			}
			else if(step==1){
				image.setImageResource(R.drawable.stepr_1);
				textview.setText("1/11");
				// Hiding prev at step 0 keeps step from going negative.
				prevButton.setVisibility(android.view.View.INVISIBLE);
				step = 0;
			}
			break;
		default:
			break;
		}		
		// Refreshes zoom handling for whichever drawable is now set; it also runs when no branch
		// changed anything.
		mAttacher.update();
	}
}
