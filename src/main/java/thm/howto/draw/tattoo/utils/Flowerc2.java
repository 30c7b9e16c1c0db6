/*
 * Pages through six drawing images, arana1 to arana6, with next and previous buttons, above a
 * banner ad. onCreate sets the layout, keeps the screen awake, loads the ad when online, routes
 * both buttons to onClick and wraps the image in PhotoViewAttacher for zooming. onClick shifts
 * step by one, sets the drawable and the n/6 counter, and hides or shows the end buttons, then
 * refreshes the attacher. onCreate sets no image, so the first picture is whatever the layout
 * defines.
 */
package thm.howto.draw.tattoo.utils;

import android.app.Activity;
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

public class Flowerc2 extends Activity implements View.OnClickListener{

    private ImageView image;
    private ImageButton nextButton, prevButton;

    private int currentImage = 0;
    private int totalImage;

    /**
     * Zero-based image index from 0 to 5: step k shows arana(k + 1) and the counter reads k + 1
     * over 6.
     */
    int step = 0;

    AdView adView;
    PhotoViewAttacher mAttacher;

    TextView textview,textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flowerc2);
        // Prevents the display from sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        adView=findViewById(R.id.banner_adView);
        if(isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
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

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }
        });
        textview = findViewById(R.id.textview);
        textView1=findViewById(R.id.textView1);

        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Enables pinch zoom and pan on the image. It needs image to be found first, and update is
        // called after each drawable swap.
        mAttacher = new PhotoViewAttacher(image);

    }
    @Override
    public void onBackPressed() {
        finish();
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // True only when an active network is connected or connecting. No active network gives
        // false.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


    @Override
    public void onClick(View v) {

        // Each click moves step by exactly one. Next at step 5 or previous at step 0 matches no
        // branch and only refreshes the attacher.
        switch (v.getId()){

            case R.id.bnext:
                // Example: from step 2, next shows arana4, sets the counter to 4/6 and stores 3.
                // Only the step 0 branch reveals the previous button.
                if (step == 0) {
                    image.setImageResource(R.drawable.arana2);
                    textview.setText("2/6");
                    prevButton.setVisibility(View.VISIBLE);
                    step = 1;
                } else if (step == 1) {
                    image.setImageResource(R.drawable.arana3);
                    textview.setText("3/6");
                    step = 2;
                } else if (step == 2) {
                    image.setImageResource(R.drawable.arana4);
                    textview.setText("4/6");
                    step = 3;
                } else if (step == 3) {
                    image.setImageResource(R.drawable.arana5);
                    textview.setText("5/6");
                    step = 4;
                } else if (step == 4) {
                    image.setImageResource(R.drawable.arana6);
                    textview.setText("6/6");
                    step = 5;
                    // Hiding next on the last image keeps the UI from going past 6/6.
                    nextButton.setVisibility(View.INVISIBLE);
                }
                break;

            case R.id.bprev:
                // Stepping back from the last image brings next back into view.
                if (step == 5) {
                    image.setImageResource(R.drawable.arana5);
                    nextButton.setVisibility(View.VISIBLE);
                    textview.setText("5/6");
                    step = 4;
                } else if (step == 4) {
                    image.setImageResource(R.drawable.arana4);
                    textview.setText("4/6");
                    step = 3;
                } else if (step == 3) {
                    image.setImageResource(R.drawable.arana3);
                    textview.setText("3/6");
                    step = 2;
                } else if (step == 2) {
                    image.setImageResource(R.drawable.arana2);
                    textview.setText("2/6");
                    step = 1;
                } else if (step == 1) {
                    image.setImageResource(R.drawable.arana1);
                    textview.setText("1/6");
                    // On the first image, previous is hidden again, matching the reveal in the
                    // step 0 next branch.
                    prevButton.setVisibility(View.INVISIBLE);
                    step = 0;
                }
                break;

        }

        // Runs after every click, including ones that change nothing, so zoom and pan fit the
        // current drawable.
        mAttacher.update();
    }



}
