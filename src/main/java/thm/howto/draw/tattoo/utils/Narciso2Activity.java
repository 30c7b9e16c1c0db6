/*
 * Shows a ten-step drawing tutorial one picture at a time, with next and previous buttons moving
 * an integer step counter from 0 to 9 and a page label from 1/10 to 10/10. onCreate inflates the
 * layout, keeps the screen on, asks for a banner ad only when a network is active, sends both
 * button clicks to onClick and wraps the picture in a PhotoViewAttacher for pinch zoom. Each click
 * runs the branch for the current step, which swaps the drawable and the label, moves step by one
 * and shows or hides a button at either end, and then refreshes the attacher. The step field is
 * the only state the two buttons share.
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

public class Narciso2Activity extends Activity implements View.OnClickListener {
    AdView adView;
    TextView textview;
    TextView textView1;
    private ImageView image;
    private ImageButton prevButton;
    private ImageButton nextButton;
    private int currentImage = 0;
    /**
     * Zoom and pan handler made in onCreate; onClick calls its update after every click, so it has
     * to exist before the first click arrives.
     */
    PhotoViewAttacher mAttacher;
    // zero-based index of the step image currently shown
    int step=0;
    /**
     * Order matters here: setContentView must run before any findViewById or the lookups return
     * null, and the views must be found before the listeners and the attacher that use them are
     * set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_narciso2);
        // Keeps the display from sleeping while this activity is in the foreground, so the user
        // can follow a step without touching the screen.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        adView = findViewById(R.id.banner_adView);


        // An ad is requested only when isOnline reports a network; offline, no request is made and
        // the banner stays empty.
        if (isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());
        }
        // The listener only logs load success and failure under the tag TAG; the other callbacks
        // do nothing.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // this method will be invoked when your ad assets are loaded into memory, ready to be displayed
                Log.e("TAG", "onAdLoaded: loaded");
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // This method will be called if the ad fails to load
                Log.e("TAG", "onAdFailedToLoad: fail");
            }
            @Override
            public void onAdOpened() {
                // this method will be called when an ad's full screen overlay is about to be presented to the user
            }
            @Override
            public void onAdClosed() {
                // this method will be called when the ad is getting closed and dismissing the overlay
            }
            @Override
            public void onAdLeftApplication() {
                // called when a user click an ad and some other application like browser or Google play is opened.
            }
        });


        textview = findViewById(R.id.textview);
        textView1 = findViewById(R.id.textView1);
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        // Wrapping the picture here lets the user pinch to zoom and pan on each step image.
        mAttacher = new PhotoViewAttacher(image);

    }
    /**
     * getActiveNetworkInfo returns null when there is no default network, so the null check runs
     * first and short-circuits; a network that is still connecting also counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Closes this screen directly; the intro screen called finish after starting this one, so back
     * does not return to it.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * step picks the branch. Next at step k shows image k+2 with label k+2/10, and previous at
     * step k shows image k with label k/10. For example, next at step 3 sets stepo_5 and 5/10 and
     * moves step to 4; previous at step 9 sets stepo_9 and 9/10 and moves step to 8.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bnext: {
                // Leaving the first picture shows the previous button again, because it is hidden
                // whenever step returns to 0.
                if(step==0) {
                    image.setImageResource(R.drawable.stepo_2);
                    textview.setText("2/10");
                    prevButton.setVisibility(View.VISIBLE);
                    step=1;
                }else if(step==1) {
                    image.setImageResource(R.drawable.stepo_3);
                    textview.setText("3/10");
                    step=2;
                }
                else if(step==2) {
                    image.setImageResource(R.drawable.stepo_4);
                    textview.setText("4/10");
                    step=3;
                }else if(step==3) {
                    image.setImageResource(R.drawable.stepo_5);
                    textview.setText("5/10");
                    step=4;
                }
                else if(step==4) {
                    image.setImageResource(R.drawable.stepo_6);
                    textview.setText("6/10");
                    step=5;
                }
                else if(step==5) {
                    image.setImageResource(R.drawable.stepo_7);
                    textview.setText("7/10");
                    step=6;
                }
                else if(step==6) {
                    image.setImageResource(R.drawable.stepo_8);
                    textview.setText("8/10");
                    step=7;
                }
                else if(step==7) {
                    image.setImageResource(R.drawable.stepo_9);
                    textview.setText("9/10");
                    step=8;
                }
                else if(step==8) {
                    image.setImageResource(R.drawable.stepo_10);
                    textview.setText("10/10");
                    // Hiding next on the last picture keeps step from going past 9; a click at
                    // step 9 would match no branch and only the attacher update would run.
                    nextButton.setVisibility(View.INVISIBLE);
                    step=9;
                }
                break;
            }



            case R.id.bprev: {
                // The branches for steps 9 down to 6 also show the next button again; from step 5
                // down, its visibility is left as it is.
                if(step==9) {
                    image.setImageResource(R.drawable.stepo_9);
                    textview.setText("9/10");
                    nextButton.setVisibility(View.VISIBLE);
                    step=8;
                }else if(step==8) {
                    image.setImageResource(R.drawable.stepo_8);
                    textview.setText("8/10");
                    nextButton.setVisibility(View.VISIBLE);
                    step=7;
                }
                else if(step==7) {
                    image.setImageResource(R.drawable.stepo_7);
                    textview.setText("7/10");
                    nextButton.setVisibility(View.VISIBLE);
                    step=6;
                }else if(step==6) {
                    image.setImageResource(R.drawable.stepo_6);
                    textview.setText("6/10");
                    nextButton.setVisibility(View.VISIBLE);
                    step=5;
                }
                else if(step==5) {
                    image.setImageResource(R.drawable.stepo_5);
                    textview.setText("5/10");
                    step=4;
                }else if(step==4) {
                    image.setImageResource(R.drawable.stepo_4);
                    textview.setText("4/10");
                    step=3;

                }
                else if(step==3) {
                    image.setImageResource(R.drawable.stepo_3);
                    textview.setText("3/10");
                    step=2;
                }
                else if(step==2) {
                    image.setImageResource(R.drawable.stepo_2);
                    textview.setText("2/10");
                    step=1;
                }
                else if(step==1) {
                    image.setImageResource(R.drawable.stepo_1);
                    textview.setText("1/10");
                    // Hiding previous on the first picture keeps step from going below 0; a click
                    // at step 0 matches no branch.
                    prevButton.setVisibility(View.INVISIBLE);
                    step=0;
                }
                break;
            }

        }

        // Runs after either button, and also when no branch matched, so the attacher recomputes
        // its zoom and pan for the drawable that was just set.
        mAttacher.update();
    }

}
