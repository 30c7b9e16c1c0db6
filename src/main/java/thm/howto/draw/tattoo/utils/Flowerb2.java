/*
 * Pages through eight drawing images, aguila1 to aguila8, with next and previous buttons, above a
 * banner ad. onCreate sets the layout, keeps the screen on, requests the ad if online, sends both
 * button clicks to onClick and attaches PhotoViewAttacher to the image for zooming. onClick shifts
 * the step field by one, loads the matching drawable, writes the n/8 counter and toggles the end
 * buttons, then refreshes the attacher. No image is set in onCreate, so the first picture is
 * whatever the layout provides.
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

public class Flowerb2 extends Activity implements View.OnClickListener{

    private ImageView image;
    private ImageButton nextButton, prevButton;

    private int currentImage = 0;
    private int totalImage;

    /**
     * Zero-based position in the sequence: step k shows aguila(k + 1) and the counter reads k + 1
     * over 8. onClick moves it only within 0 to 7.
     */
    int step = 0;

    AdView adView;
    PhotoViewAttacher mAttacher;

    TextView textview,textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flowerb2);
        // Keeps the screen from turning off while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        adView=findViewById(R.id.banner_adView);
        // When offline, the banner is never requested and the listener stays silent.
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

        // Gives the image view pinch zoom and pan. It must come after image is found, and update
        // is needed after each drawable change.
        mAttacher = new PhotoViewAttacher(image);

    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Returns true only when an active network exists and is connected or connecting. No
        // active network yields false.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onClick(View v) {

        // A next click moves step up by one, and a previous click moves it down by one. At either
        // end, no branch matches and only the attacher refresh runs.
        switch (v.getId()){

            case R.id.bnext:
                // Example: from step 4, next shows aguila6, sets the counter to 6/8 and stores 5.
                // Only the step 0 branch reveals the previous button.
                if (step == 0) {
                    image.setImageResource(R.drawable.aguila2);
                    textview.setText("2/8");
                    prevButton.setVisibility(View.VISIBLE);
                    step = 1;
                } else if (step == 1) {
                    image.setImageResource(R.drawable.aguila3);
                    textview.setText("3/8");
                    step = 2;
                } else if (step == 2) {
                    image.setImageResource(R.drawable.aguila4);
                    textview.setText("4/8");
                    step = 3;
                } else if (step == 3) {
                    image.setImageResource(R.drawable.aguila5);
                    textview.setText("5/8");
                    step = 4;
                } else if (step == 4) {
                    image.setImageResource(R.drawable.aguila6);
                    textview.setText("6/8");
                    step = 5;
                } else if (step == 5) {
                    image.setImageResource(R.drawable.aguila7);
                    textview.setText("7/8");
                    step = 6;
                } else if (step == 6) {
                    image.setImageResource(R.drawable.aguila8);
                    textview.setText("8/8");
                    // On the last image the next button is hidden, so the UI cannot go past 8/8.
                    nextButton.setVisibility(View.INVISIBLE);
                    step = 7;
                }
                break;

            case R.id.bprev:
                if (step == 8) {
                    image.setImageResource(R.drawable.aguila8);
                    nextButton.setVisibility(View.VISIBLE);
                    textview.setText("8/8");
                    step = 7;
                } else if (step == 7) {
                    // Leaving the last image makes next visible again, undoing the hide in the
                    // step 6 next branch.
                    image.setImageResource(R.drawable.aguila7);
                    nextButton.setVisibility(View.VISIBLE);
                    textview.setText("7/8");
                    step = 6;
                } else if (step == 6) {
                    image.setImageResource(R.drawable.aguila6);
                    textview.setText("6/8");
                    step = 5;
                } else if (step == 5) {
                    image.setImageResource(R.drawable.aguila5);
                    textview.setText("5/8");
                    step = 4;
                } else if (step == 4) {
                    image.setImageResource(R.drawable.aguila4);
                    textview.setText("4/8");
                    step = 3;
                } else if (step == 3) {
                    image.setImageResource(R.drawable.aguila3);
                    textview.setText("3/8");
                    step = 2;
                } else if (step == 2) {
                    image.setImageResource(R.drawable.aguila2);
                    textview.setText("2/8");
                    step = 1;
                } else if (step == 1) {
                    // Returning to the first image hides previous, so the UI cannot go below 1/8.
                    image.setImageResource(R.drawable.aguila1);
                    textview.setText("1/8");
                    prevButton.setVisibility(View.INVISIBLE);
                    step = 0;
                }
                break;
        }

        // Called after every click, even one that changed nothing, so the zoom matrix matches the
        // drawable now shown.
        mAttacher.update();
    }



}
