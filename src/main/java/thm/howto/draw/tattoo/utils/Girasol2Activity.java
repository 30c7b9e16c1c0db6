/*
 * Steps through a ten-part sunflower drawing. pageIndex, from 0 to 9, tracks the step shown.
 * onClick, which both arrow buttons share, loads drawable stepk_(k+1) into the ImageView, sets the
 * "n/10" label and moves the index by one in the chosen direction. onCreate must run before any
 * tap: it binds the views, registers this activity as the listener for both buttons and creates
 * the PhotoViewAttacher that onClick refreshes after each change. A banner ad is requested only
 * when isOnline reports a connection, and its result is only logged.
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

public class Girasol2Activity extends Activity implements View.OnClickListener {
    private ImageButton prevButton, nextButton;
    /**
     * Zero-based step index. Value k shows stepk_(k+1) labelled "(k+1)/10", so the buttons keep it
     * between 0 and 9.
     */
    int pageIndex=0;
    TextView textview,textView1;
    private ImageView image;
    private int currentImage=0;
    AdView adView;
    PhotoViewAttacher mAttacher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girasol2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        adView = findViewById(R.id.banner_adView);
        // When offline, no ad request is made, so neither logging callback below fires.
        if(isOnline())
        {
            adView.loadAd(new AdRequest.Builder().build());
        }


        // Set after loadAd has been called. The load completes asynchronously, so its result still
        // arrives here.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded"  );
            }
            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("TAG", "onAdFailedToLoad: fail"  );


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


        textview=findViewById(R.id.textview);

        textView1=findViewById(R.id.textView1);


        image=findViewById(R.id.idImageViewPic);
        nextButton=findViewById(R.id.bnext);
        prevButton=findViewById(R.id.bprev);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Gives the step image pinch-zoom and pan. It is refreshed in onClick because the drawable
        // changes under it.
        mAttacher = new PhotoViewAttacher(image);
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Online means an active network exists and is connected or connecting. If there is no
        // active network, the result is false.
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
    public void onClick(View view) {
        // The id of the tapped button decides whether the index goes up or down by exactly one.
        switch (view.getId())
        {
            case R.id.bnext:
                // Only one branch runs per tap because of the else-if chain. For example,
                // pageIndex 4 on Next shows stepk_6, sets "6/10" and stores 5.
                if(pageIndex==0){
                    image.setImageResource(R.drawable.stepk_2);
                    textview.setText("2/10");
                    // Leaving the first step makes Previous visible. No other forward branch
                    // touches it.
                    prevButton.setVisibility(View.VISIBLE);
                    pageIndex=1;
                }
                else
                if (pageIndex==1){
                    image.setImageResource(R.drawable.stepk_3);
                    textview.setText("3/10");

                    pageIndex=2;
                }
                else
                if (pageIndex==2){
                    image.setImageResource(R.drawable.stepk_4);
                    textview.setText("4/10");

                    pageIndex=3;
                }
                else
                if (pageIndex==3){
                    image.setImageResource(R.drawable.stepk_5);
                    textview.setText("5/10");
                    pageIndex=4;
                }
                else
                if (pageIndex==4){
                    image.setImageResource(R.drawable.stepk_6);
                    textview.setText("6/10");
                    pageIndex=5;
                }
                else
                if (pageIndex==5){
                    image.setImageResource(R.drawable.stepk_7);
                    textview.setText("7/10");
                    pageIndex=6;
                }
                else
                if (pageIndex==6){
                    image.setImageResource(R.drawable.stepk_8);
                    textview.setText("8/10");
                    pageIndex=7;
                }
                else
                if (pageIndex==7){
                    image.setImageResource(R.drawable.stepk_9);
                    textview.setText("9/10");
                    pageIndex=8;
                }
                else
                if (pageIndex==8){
                    image.setImageResource(R.drawable.stepk_10);
                    // The tenth step hides Next. With no Next branch for 9, the index cannot pass
                    // the last step.
                    nextButton.setVisibility(View.INVISIBLE);
                    textview.setText("10/10");
                    pageIndex=9;
                }

                break;
            case R.id.bprev:
                if (pageIndex==9){
                    image.setImageResource(R.drawable.stepk_9);
                    textview.setText("9/10");
                    // Only the move away from step 9 restores Next. The other backward branches
                    // leave its visibility as it is.
                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex=8;
                }
                else
                if (pageIndex==8) {
                    image.setImageResource(R.drawable.stepk_8);
                    textview.setText("8/10");

                    pageIndex = 7;
                }
                else
                if (pageIndex==7){
                    image.setImageResource(R.drawable.stepk_7);
                    textview.setText("7/10");

                    pageIndex=6;
                }
                else
                if (pageIndex==6){
                    image.setImageResource(R.drawable.stepk_6);
                    textview.setText("6/10");

                    pageIndex=5;
                }
                else
                if (pageIndex==5) {
                    image.setImageResource(R.drawable.stepk_5);

                    textview.setText("5/10");
                    pageIndex = 4;
                }
                else
                if (pageIndex==4) {
                    image.setImageResource(R.drawable.stepk_4);

                    textview.setText("4/10");

                    pageIndex = 3;
                }

                else
                if (pageIndex==3) {
                    image.setImageResource(R.drawable.stepk_3);

                    textview.setText("3/10");

                    pageIndex=2;
                }
                else
                if (pageIndex==2) {
                    image.setImageResource(R.drawable.stepk_2);

                    textview.setText("2/10");
                    pageIndex = 1;
                }
                else
                if (pageIndex==1) {
                    image.setImageResource(R.drawable.stepk_1);

                    textview.setText("1/10");
                    // Returning to step 0 hides Previous again. With no branch for 0, the index
                    // cannot go below zero.
                    prevButton.setVisibility(View.INVISIBLE);

                    pageIndex = 0;
                }
                break;
        }
        // Called after any tap so the zoom helper measures the new drawable rather than the one it
        // replaced.
        mAttacher.update();
    }
}
