/*
 * Shows an eight-image drawing sequence that the user pages through with next and previous
 * buttons, above a banner ad. onCreate sets the layout, keeps the screen on, requests the ad when
 * online, routes both buttons to onClick and wraps the image in a PhotoViewAttacher for zooming.
 * onClick moves the step field by one, swaps the drawable, rewrites the n/8 counter and shows or
 * hides the buttons at either end, then refreshes the attacher. onCreate sets no image, so the
 * picture shown before the first click is whatever the layout holds.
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

public class Flowera2 extends Activity implements View.OnClickListener{

    private ImageView image;
    private ImageButton nextButton, prevButton;

    private int currentImage = 0;
    private int totalImage;

    /**
     * Zero-based index of the image on screen: 0 through 7 for stept_1 through stept_8, so the
     * counter always reads step + 1 over 8. onClick reads no other state, and the field starts at
     * 0 in every new instance.
     */
    int step = 0;

    AdView adView;
    PhotoViewAttacher mAttacher;

    TextView textview,textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flowera2);
        // Keeps the display awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        adView=findViewById(R.id.banner_adView);
        // Offline, no request is made, and the listener below gets no callbacks.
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

        // Adds pinch zoom and pan to the image view. It needs image to be resolved first, and
        // update must be called whenever the drawable changes.
        mAttacher = new PhotoViewAttacher(image);

    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // True only when an active network exists and is connected or connecting. A null
        // NetworkInfo means there is no network.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onClick(View v) {

        // Each branch moves step by exactly one. A click at either end, such as next at step 7 or
        // previous at step 0, matches no branch and only reaches the attacher refresh below.
        switch (v.getId()){

            case R.id.bnext:
                // Example: at step 3, a next click shows stept_5, sets the counter to 5/8 and
                // moves step to 4. Leaving step 0 is the only forward case that also reveals the
                // previous button.
                if (step == 0) {
                    image.setImageResource(R.drawable.stept_2);
                    textview.setText("2/8");
                    prevButton.setVisibility(View.VISIBLE);
                    step = 1;
                } else if (step == 1) {
                    image.setImageResource(R.drawable.stept_3);
                    textview.setText("3/8");
                    step = 2;
                } else if (step == 2) {
                    image.setImageResource(R.drawable.stept_4);
                    textview.setText("4/8");
                    step = 3;
                } else if (step == 3) {
                    image.setImageResource(R.drawable.stept_5);
                    textview.setText("5/8");
                    step = 4;
                } else if (step == 4) {
                    image.setImageResource(R.drawable.stept_6);
                    textview.setText("6/8");
                    step = 5;
                } else if (step == 5) {
                    image.setImageResource(R.drawable.stept_7);
                    textview.setText("7/8");
                    step = 6;
                } else if (step == 6) {
                    image.setImageResource(R.drawable.stept_8);
                    textview.setText("8/8");
                    // Reaching the last image hides next, so the UI offers no further forward
                    // click.
                    nextButton.setVisibility(View.INVISIBLE);
                    step = 7;
                }
                break;

            case R.id.bprev:
                // Stepping back from the last image restores the next button that was hidden on
                // entering step 7.
                if (step == 7) {
                    image.setImageResource(R.drawable.stept_7);
                    nextButton.setVisibility(View.VISIBLE);
                    textview.setText("7/8");
                    step = 6;
                } else if (step == 6) {
                    image.setImageResource(R.drawable.stept_6);
                    textview.setText("6/8");
                    step = 5;
                } else if (step == 5) {
                    image.setImageResource(R.drawable.stept_5);
                    textview.setText("5/8");
                    step = 4;
                } else if (step == 4) {
                    image.setImageResource(R.drawable.stept_4);
                    textview.setText("4/8");
                    step = 3;
                } else if (step == 3) {
                    image.setImageResource(R.drawable.stept_3);
                    textview.setText("3/8");
                    step = 2;
                } else if (step == 2) {
                    image.setImageResource(R.drawable.stept_2);
                    textview.setText("2/8");
                    step = 1;
                } else if (step == 1) {
                    image.setImageResource(R.drawable.stept_1);
                    textview.setText("1/8");
                    // Back at the first image, the previous button is hidden again, mirroring the
                    // reveal in the step 0 next branch.
                    prevButton.setVisibility(View.INVISIBLE);
                    step = 0;
                }
                break;

        }

        // Runs after every click, including clicks that change nothing, so zoom and pan are refit
        // to the drawable now set.
        mAttacher.update();
    }



}
