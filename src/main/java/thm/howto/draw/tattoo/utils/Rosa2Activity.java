/*
 * Shows a ten-picture drawing guide step by step, under a banner ad, with pinch-zoom on the
 * picture. onCreate loads the layout, keeps the screen awake, asks for an ad only if isOnline
 * reports a network, and routes both arrow buttons to onClick. onClick keeps one step counter:
 * each click advances or rewinds it by one, swaps in the matching stepl drawable and "n/10" label,
 * and hides the arrow at either end. Afterwards it asks the PhotoViewAttacher to refit the new
 * image.
 */
package thm.howto.draw.tattoo.utils;

import android.annotation.SuppressLint;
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

public class Rosa2Activity extends Activity implements OnClickListener{

	AdView adView;
	TextView textview, textView1;
	/**
	 * Zero-based index from 0 to 9. The image on screen is stepl_(step+1) and the label reads
	 * "(step+1)/10".
	 */
	int step = 0;	
	private ImageView image;
	/**
	 * Created once around image in onCreate and refreshed at the end of each onClick.
	 */
	PhotoViewAttacher mAttacher;
	private int currentImage = 0;
	private ImageButton nextButton;
	private ImageButton prevButton;

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rosa2);		
		// Stops the screen from turning off while this activity is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		adView = findViewById(R.id.banner_adView);
		// Only one ad request is made per creation, and only if a network exists at that moment.
		if (isOnline())
		{
		adView.loadAd(new AdRequest.Builder().build());
		}
		// Load success and failure are logged under "TAG"; opened, left-application and closed do
		// nothing.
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
	    nextButton =findViewById(R.id.bnext);
	    prevButton = findViewById(R.id.bprev);
	    nextButton.setOnClickListener(this);
	    prevButton.setOnClickListener(this);


		    // Must follow the lookup of image, since the attacher hooks touch zoom and panning
		    // onto that view.
		    mAttacher = new PhotoViewAttacher(image);
	   }
	 public boolean isOnline() {
		    ConnectivityManager cm =
		        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo netInfo = cm.getActiveNetworkInfo();
		    // No active network gives null and so false. A network still connecting already
		    // returns true.
		    return netInfo != null && netInfo.isConnectedOrConnecting();
		}

	 @Override
		public void onBackPressed () {

		finish();
		}

	 @Override
	 public void onClick(View v) {
	     switch(v.getId()){
	     case R.id.bnext:
	  // Forward chain: step s loads stepl_(s+2) and sets step to s+1. For example, step 0 loads
	  // stepl_2, shows "2/10", reveals the back arrow and sets step to 1.
	  if(step == 0){

             image.setImageResource(R.drawable.stepl_2);
             textview.setText("2/10");
             prevButton.setVisibility(View.VISIBLE);
             step = 1;
	     } else if(step == 1) {
	             image.setImageResource(R.drawable.stepl_3);
	             textview.setText("3/10");
	    
	             step = 2;
	     }else if(step == 2) {
	             image.setImageResource(R.drawable.stepl_4);
	             textview.setText("4/10");
	    
	             step = 3;
	     }else if(step == 3) {
	             image.setImageResource(R.drawable.stepl_5);
	             textview.setText("5/10");
	    
	             step = 4;
	     }else if(step == 4) {
	             image.setImageResource(R.drawable.stepl_6);
	             textview.setText("6/10");
	    
	             step = 5;
	     }else if(step == 5) {
	             image.setImageResource(R.drawable.stepl_7);
	             textview.setText("7/10");
	    
	             step = 6;
	     }else if(step == 6) {
	             image.setImageResource(R.drawable.stepl_8);
	             textview.setText("8/10");
	 
	             step = 7;
	     }else if(step == 7) {
	             image.setImageResource(R.drawable.stepl_9);
	             textview.setText("9/10");
	
	             step = 8;
	     }else if(step == 8) {
	             image.setImageResource(R.drawable.stepl_10);
	             textview.setText("10/10");
	             // Hides the forward arrow on the tenth picture. At step 9 none of the branches
	             // match, so a stray click leaves everything as it is.
	             nextButton.setVisibility(View.INVISIBLE);
	    
	             step = 9;
	     }
	            
	     break;
	     
	     case R.id.bprev:
	     
	             // Backward chain: step s loads stepl_s and sets step to s-1. For example, step 9
	             // loads stepl_9, shows "9/10", reveals the forward arrow again and sets step to
	             // 8.
	             if(step == 9){
	             image.setImageResource(R.drawable.stepl_9);
	             textview.setText("9/10");
	             nextButton.setVisibility(View.VISIBLE);
	    
	             step = 8;
	     
	             } else if(step == 8) {
	             image.setImageResource(R.drawable.stepl_8);
	             textview.setText("8/10");
	             nextButton.setVisibility(View.VISIBLE);
	     
	             step = 7;
	             }else if(step == 7) {
	             image.setImageResource(R.drawable.stepl_7);
	             textview.setText("7/10");
	     
	             step = 6;
	     }else if(step == 6) {
	             image.setImageResource(R.drawable.stepl_6);
	             textview.setText("6/10");
	     
	             step = 5;
	     }else if(step == 5) {
	             image.setImageResource(R.drawable.stepl_5);
	             textview.setText("5/10");
	     
	             step = 4;
	     }else if(step == 4) {
	             image.setImageResource(R.drawable.stepl_4);
	             textview.setText("4/10");
	     
	             step = 3;
	     }else if(step == 3) {
	             image.setImageResource(R.drawable.stepl_3);
	             textview.setText("3/10");
	     
	             step = 2;
	     }else if(step == 2) {
	             image.setImageResource(R.drawable.stepl_2);
	             textview.setText("2/10");
	     
	             step = 1;
	     }else if(step == 1) {
	             image.setImageResource(R.drawable.stepl_1);
	             textview.setText("1/10");
	           // On returning to the first picture the back arrow is hidden; at step 0 no branch
	           // matches.
	           prevButton.setVisibility(View.INVISIBLE);
	     
	             step = 0;
	            
	     }
	     break;
	     }
	     // Called after every click, including ones that changed nothing, so zoom limits and
	     // bounds fit the current drawable.
	     mAttacher.update();
	 }
}
