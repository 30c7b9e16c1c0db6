/*
 * Walks the user through twelve drawing steps, one picture at a time, driven by a step counter
 * from 0 to 11 that next and previous buttons move by one. The label shows the human count, step
 * plus one over 12. onCreate builds the screen, keeps it awake, asks for a banner ad only when a
 * network is active, routes both buttons to onClick and attaches a PhotoViewAttacher to the
 * picture. onClick is a chain of cases keyed on step; each case sets the next or previous drawable
 * and label, updates step, toggles button visibility at the ends and then refreshes the attacher.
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

public class Orquidea2Activity extends Activity implements View.OnClickListener {
    AdView adView;
    TextView textview;
    TextView textView1;
    private ImageView image;
    private ImageButton prevButton;
    private ImageButton nextButton;
    private int currentImage = 0;
    /**
     * Pinch-zoom helper bound to the picture; it must be created in onCreate before any click,
     * because onClick always ends by calling its update.
     */
    PhotoViewAttacher mAttacher;
    // zero-based index of the step image currently shown
    int step=0;
    /**
     * setContentView has to come first, since every later findViewById searches the layout it
     * inflates, and the views must be found before listeners and the attacher are attached to
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orquidea2);
        // The keep-screen-on flag holds only while this window is visible, so the screen does not
        // time out while the user draws.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        adView = findViewById(R.id.banner_adView);


        // With no active network the ad is not requested at all, and the banner stays blank.
        if (isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());
        }
        // Only load and failure are handled, each by an error-level log line; the other callbacks
        // are empty.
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
        // Attaching after the picture view is found gives it pinch zoom and panning.
        mAttacher = new PhotoViewAttacher(image);

    }
    /**
     * The active network info can be null when there is no default network, which is why it is
     * checked before isConnectedOrConnecting; connecting counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * finish ends this screen; since the intro screen finished itself when it opened this one,
     * back leads to whatever was beneath them.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Next at step k loads image k+2 and label k+2/12, and previous at step k loads image k and
     * label k/12, with step moving one way or the other. Example: next at step 9 sets stepp_11 and
     * 11/12 and moves step to 10; previous at step 2 sets stepp_2 and 2/12 and moves step to 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bnext: {
                // The first forward move makes previous visible, undoing the hide done when step
                // last reached 0.
                if(step==0) {
                    image.setImageResource(R.drawable.stepp_2);
                    textview.setText("2/12");
                    prevButton.setVisibility(View.VISIBLE);
                    step=1;
                }else if(step==1) {
                    image.setImageResource(R.drawable.stepp_3);
                    textview.setText("3/12");
                    step=2;
                }
                else if(step==2) {
                    image.setImageResource(R.drawable.stepp_4);
                    textview.setText("4/12");
                    step=3;
                }else if(step==3) {
                    image.setImageResource(R.drawable.stepp_5);
                    textview.setText("5/12");
                    step=4;
                }
                else if(step==4) {
                    image.setImageResource(R.drawable.stepp_6);
                    textview.setText("6/12");
                    step=5;
                }
                else if(step==5) {
                    image.setImageResource(R.drawable.stepp_7);
                    textview.setText("7/12");
                    step=6;
                }
                else if(step==6) {
                    image.setImageResource(R.drawable.stepp_8);
                    textview.setText("8/12");
                    step=7;
                }
                else if(step==7) {
                    image.setImageResource(R.drawable.stepp_9);
                    textview.setText("9/12");
                    step=8;
                }
                else if(step==8) {
                    image.setImageResource(R.drawable.stepp_10);
                    textview.setText("10/12");
                    step=9;
                }
                else if(step==9) {
                    image.setImageResource(R.drawable.stepp_11);
                    textview.setText("11/12");
                    step=10;
                }
                else if(step==10) {
                    image.setImageResource(R.drawable.stepp_12);
                    textview.setText("12/12");
                    // On the twelfth picture next is hidden so step cannot exceed 11; should a
                    // click still come at 11, no case matches and only the attacher update runs.
                    nextButton.setVisibility(View.INVISIBLE);
                    step=11;
                }
                break;
            }
            case R.id.bprev: {
                // Only the cases for steps 11 and 10 show next again; lower steps leave its
                // visibility unchanged.
                if(step==11) {
                    image.setImageResource(R.drawable.stepp_11);
                    textview.setText("11/12");
                    nextButton.setVisibility(View.VISIBLE);
                    step=10;
                }else if(step==10) {
                    image.setImageResource(R.drawable.stepp_10);
                    textview.setText("10/12");
                    nextButton.setVisibility(View.VISIBLE);
                    step=9;
                }
                else if(step==9) {
                    image.setImageResource(R.drawable.stepp_9);
                    textview.setText("9/12");
                    step=8;
                }
                else if(step==8) {
                    image.setImageResource(R.drawable.stepp_8);
                    textview.setText("8/12");
                    step=7;
                }
                else if(step==7) {
                    image.setImageResource(R.drawable.stepp_7);
                    textview.setText("7/12");
                    step=6;
                }else if(step==6) {
                    image.setImageResource(R.drawable.stepp_6);
                    textview.setText("6/12");
                    step=5;
                }
                else if(step==5) {
                    image.setImageResource(R.drawable.stepp_5);
                    textview.setText("5/12");
                    step=4;
                }else if(step==4) {
                    image.setImageResource(R.drawable.stepp_4);
                    textview.setText("4/12");
                    step=3;
                }
                else if(step==3) {
                    image.setImageResource(R.drawable.stepp_3);
                    textview.setText("3/12");
                    step=2;
                }
                else if(step==2) {
                    image.setImageResource(R.drawable.stepp_2);
                    textview.setText("2/12");
                    step=1;
                }
                else if(step==1) {
                    image.setImageResource(R.drawable.stepp_1);
                    textview.setText("1/12");
                    // Reaching the first picture hides previous, so step stays at 0 or above; a
                    // click at 0 falls through every case.
                    prevButton.setVisibility(View.INVISIBLE);
                    step=0;
                }
                break;
            }

        }

        // Executed after any click, even one that changed nothing, so the zoom matrix matches the
        // drawable just set.
        mAttacher.update();
    }

}
