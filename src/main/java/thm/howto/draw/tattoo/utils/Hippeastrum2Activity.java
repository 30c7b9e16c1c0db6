/*
 * Walks through a ten-step hippeastrum drawing. pageIndex, from 0 to 9, records the step on
 * screen. onClick, registered for both arrow buttons, sets drawable stepb_(k+1), writes the "n/10"
 * label and changes the index by one. onCreate must run first to bind the views, set the click
 * listener and wrap the image in the PhotoViewAttacher that onClick refreshes after every swap. A
 * banner ad is requested only when isOnline sees a network, and its load outcome is only logged.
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

public class Hippeastrum2Activity extends Activity implements View.OnClickListener {
    private ImageButton prevButton, nextButton;
    /**
     * Zero-based step. Value k displays stepb_(k+1) with the label "(k+1)/10", so the buttons keep
     * it from 0 to 9.
     */
    int pageIndex = 0;
    TextView textview, textView1;
    private ImageView image;
    private int currentImage = 0;
    AdView adView;
    PhotoViewAttacher mAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hippeastrum2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        adView = findViewById(R.id.banner_adView);
        // Offline, the ad request is skipped, so neither callback below runs.
        if (isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());
        }


        // Attached after loadAd has been called. Loading is asynchronous, so the result still
        // comes back to these log-only callbacks.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }

            @Override
            public void onAdFailedToLoad(int i) {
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

        // Adds pinch-zoom and pan to the step image. onClick calls update on it after each tap, so
        // it must be created here, before any tap.
        mAttacher = new PhotoViewAttacher(image);


    }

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
    public void onClick(View view) {
        // Both buttons land here. The view id picks the direction, and each branch moves exactly
        // one step.
        switch (view.getId()) {
            case R.id.bnext:
                // In the else-if chain at most one branch runs per tap. For example, pageIndex 6
                // on Next shows stepb_8, sets "8/10" and stores 7.
                if (pageIndex == 0) {
                    image.setImageResource(R.drawable.stepb_2);
                    textview.setText("2/10");

                    // Leaving step 0 is the only forward move that shows Previous.
                    prevButton.setVisibility(View.VISIBLE);

                    pageIndex = 1;
                } else if (pageIndex == 1) {
                    image.setImageResource(R.drawable.stepb_3);
                    textview.setText("3/10");

                    pageIndex = 2;
                } else if (pageIndex == 2) {
                    image.setImageResource(R.drawable.stepb_4);
                    textview.setText("4/10");

                    pageIndex = 3;
                } else if (pageIndex == 3) {
                    image.setImageResource(R.drawable.stepb_5);
                    textview.setText("5/10");
                    pageIndex = 4;
                } else if (pageIndex == 4) {
                    image.setImageResource(R.drawable.stepb_6);
                    textview.setText("6/10");
                    pageIndex = 5;
                } else if (pageIndex == 5) {
                    image.setImageResource(R.drawable.stepb_7);
                    textview.setText("7/10");
                    pageIndex = 6;
                } else if (pageIndex == 6) {
                    image.setImageResource(R.drawable.stepb_8);
                    textview.setText("8/10");
                    pageIndex = 7;
                } else if (pageIndex == 7) {
                    image.setImageResource(R.drawable.stepb_9);
                    textview.setText("9/10");
                    pageIndex = 8;
                } else if (pageIndex == 8) {
                    image.setImageResource(R.drawable.stepb_10);
                    // On the tenth step Next is hidden. There is no Next branch for 9, so that is
                    // the ceiling.
                    nextButton.setVisibility(View.INVISIBLE);
                    textview.setText("10/10");
                    pageIndex = 9;
                }

                break;
            case R.id.bprev:
                if (pageIndex == 9) {
                    image.setImageResource(R.drawable.stepb_9);
                    textview.setText("9/10");
                    // Leaving step 9 shows Next again.
                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex = 8;
                } else if (pageIndex == 8) {
                    image.setImageResource(R.drawable.stepb_8);
                    textview.setText("8/10");
                    // The branches for 8 and 7 also set Next visible. After step 9 has been left,
                    // it is already visible, so these calls leave its state as it was.
                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex = 7;
                } else if (pageIndex == 7) {
                    image.setImageResource(R.drawable.stepb_7);

                    textview.setText("7/10");
                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex = 6;
                } else if (pageIndex == 6) {
                    image.setImageResource(R.drawable.stepb_6);

                    textview.setText("6/10");

                    pageIndex = 5;
                } else if (pageIndex == 5) {
                    image.setImageResource(R.drawable.stepb_5);

                    textview.setText("5/10");
                    pageIndex = 4;
                } else if (pageIndex == 4) {
                    image.setImageResource(R.drawable.stepb_4);

                    textview.setText("4/10");
                    pageIndex = 3;
                } else if (pageIndex == 3) {
                    image.setImageResource(R.drawable.stepb_3);

                    textview.setText("3/10");

                    pageIndex = 2;
                } else if (pageIndex == 2) {
                    image.setImageResource(R.drawable.stepb_2);

                    textview.setText("2/10");

                    pageIndex = 1;
                } else if (pageIndex == 1) {
                    image.setImageResource(R.drawable.stepb_1);
                    textview.setText("1/10");
                    // At step 0 Previous is hidden again. No Previous branch matches 0, so the
                    // index never goes negative.
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex = 0;
                }
                break;
        }
        // Runs after every tap so the zoom and pan bounds follow the size of the new drawable.
        mAttacher.update();
    }
}
