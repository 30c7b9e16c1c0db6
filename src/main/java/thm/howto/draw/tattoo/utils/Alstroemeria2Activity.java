/*
 * Steps through 12 drawing images one at a time, with a "N/12" counter and a zoomable image.
 * onCreate keeps the screen on, requests a banner ad when online, and binds both arrow buttons to
 * this activity's onClick. It also wraps the ImageView in a PhotoViewAttacher. The field step,
 * from 0 to 11, is the only navigation state. Each click swaps the drawable stepc_(step+1),
 * updates the counter, and hides or shows the arrow at either end. It then calls
 * mAttacher.update() so zooming matches the new image.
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

public class Alstroemeria2Activity extends Activity implements OnClickListener{

	TextView textview;
	TextView textView1;
	AdView adView;

	// zero-based index of the step image currently shown
	int step = 0;
	private ImageView image;
	private ImageButton prevButton;
	private ImageButton nextButton;
	private int currentImage = 0;

	/**
	 * Supplies pinch-zoom and pan for image; it is created once in onCreate and refreshed at the
	 * end of every onClick.
	 */
	PhotoViewAttacher mAttacher;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alstroemeria2);
		
		// The flag keeps the display awake only while this window is showing, so the screen does
		// not time out during a long drawing step.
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

		// Created after image is looked up. onClick calls update() on it unconditionally, so it
		// must exist before any button can be clicked.
		mAttacher = new PhotoViewAttacher(image);
	}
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

	/**
	 * Both arrow buttons share this handler, and v.getId() chooses the direction. The chosen
	 * branch depends only on the current step, and each branch sets step explicitly. For example,
	 * next at step 3 shows stepc_5 with "5/12" and leaves step at 4.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bnext:
			// Leaving the first image reveals the prev arrow; it is hidden again only when prev
			// brings step back to 0.
			if(step==0){
				image.setImageResource(R.drawable.stepc_2);
				textview.setText("2/12");
				prevButton.setVisibility(android.view.View.VISIBLE);
				step = 1;
			}
			else if(step==1){
				image.setImageResource(R.drawable.stepc_3);
				textview.setText("3/12");				
				step = 2;
			}
			else if(step==2){
				image.setImageResource(R.drawable.stepc_4);
				textview.setText("4/12");				
				step = 3;
			}
			else if(step==3){
				image.setImageResource(R.drawable.stepc_5);
				textview.setText("5/12");				
				step = 4;
			}
			else if(step==4){
				image.setImageResource(R.drawable.stepc_6);
				textview.setText("6/12");
				step = 5;
			}
			else if(step==5){
				image.setImageResource(R.drawable.stepc_7);
				textview.setText("7/12");
				step = 6;
			}
			else if(step==6){
				image.setImageResource(R.drawable.stepc_8);
				textview.setText("8/12");
				step = 7;
			}
			else if(step==7){
				image.setImageResource(R.drawable.stepc_9);
				textview.setText("9/12");
				step = 8;
			}
			else if(step==8){
				image.setImageResource(R.drawable.stepc_10);
				textview.setText("10/12");
				step = 9;
			}
			else if(step==9){
				image.setImageResource(R.drawable.stepc_11);
				textview.setText("11/12");
				step = 10;
			}
			else if(step==10){
				// Reaching step 11 hides the next arrow, which keeps step from going past 11. If
				// next were somehow clicked at 11, no branch would match and nothing would change.
				image.setImageResource(R.drawable.stepc_12);
				textview.setText("12/12");
				nextButton.setVisibility(android.view.View.INVISIBLE);
				step = 11;
			}
			break;
		case R.id.bprev:
			// Going back from step k shows stepc_k with "k/12" and sets step to k-1. For example,
			// step 11 shows stepc_11 with "11/12" and sets step to 10.
			if(step==11){				
				image.setImageResource(R.drawable.stepc_11);
				textview.setText("11/12");
				// Re-showing the next arrow matters only when leaving step 11. Branches 10 down to
				// 7 set a button that is already visible, and branches 6 and below do not touch
				// it.
				nextButton.setVisibility(android.view.View.VISIBLE);
				step = 10;
			}
			else if(step==10){
				image.setImageResource(R.drawable.stepc_10);
				textview.setText("10/12");
				nextButton.setVisibility(android.view.View.VISIBLE);
				step = 9;
			}
			else if(step==9){
				image.setImageResource(R.drawable.stepc_9);
				textview.setText("9/12");
				nextButton.setVisibility(android.view.View.VISIBLE);
				step = 8;
			}
			else if(step==8){
				image.setImageResource(R.drawable.stepc_8);
				textview.setText("8/12");
				nextButton.setVisibility(android.view.View.VISIBLE);
				step = 7;
			}
			else if(step==7){
				image.setImageResource(R.drawable.stepc_7);
				textview.setText("7/12");
				nextButton.setVisibility(android.view.View.VISIBLE);
				step = 6;
			}
			else if(step==6){
				image.setImageResource(R.drawable.stepc_6);
				textview.setText("6/12");
				step = 5;
			}
			else if(step==5){
				image.setImageResource(R.drawable.stepc_5);
				textview.setText("5/12");
				step = 4;
			}
			else if(step==4){
				image.setImageResource(R.drawable.stepc_4);
				textview.setText("4/12");
				step = 3;
			}
			else if(step==3){
				image.setImageResource(R.drawable.stepc_3);
				textview.setText("3/12");
				step = 2;
			}
			else if(step==2){
				image.setImageResource(R.drawable.stepc_2);
				textview.setText("2/12");
				step = 1;
			}
			else if(step==1){
				image.setImageResource(R.drawable.stepc_1);
				textview.setText("1/12");
				prevButton.setVisibility(android.view.View.INVISIBLE);
				step = 0;
			}
			break;
		default:
			break;
		}
		// Runs after every click, including unmatched ids. It recalculates the zoom for the newly
		// set drawable, so the new image is not displayed through the previous image's zoom
		// matrix.
		mAttacher.update();
	}	
}
