/*
 * Nine-step drawing viewer. The prev and next buttons move through the drawables stepd_1 to
 * stepd_9, write an "n/9" counter and hide the button at either end of the range. stepIndex holds
 * the zero-based step, so the counter after a click is stepIndex + 1. onCreate requests the banner
 * ad only when a network is available and keeps the screen on. It also wraps the image in a
 * PhotoViewAttacher, which onClick refreshes after each step change.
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
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import thm.howto.draw.tattoo.R;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Loto2Activity extends Activity implements View.OnClickListener {
    TextView textView1;
    private ImageButton nextButton;
    private ImageButton prevButton;
    private ImageView image;
    TextView textview;
    /**
     * Zero-based step on screen, ranging from 0 (step 1) to 8 (step 9). Only onClick changes it,
     * one step per click.
     */
    int stepIndex = 0;
    private int currentImage = 0;
    AdView adView;

    PhotoViewAttacher mAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loto2);
        // Prevents the screen from sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Banner
        adView = findViewById(R.id.banner_adView);

        if (isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());
        }

        adView.setAdListener(new AdListener() {
            public void onAdLoaded(){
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

        // One shared listener serves both buttons, and the switch in onClick picks the action from
        // the view id.
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Enables pinch-zoom on the step image
        mAttacher = new PhotoViewAttacher(image);


    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * Suppresses the lint warning about passing literal text to setText for the counter.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bprev:
                // Each prev branch for stepIndex k shows the one-based image k and lowers
                // stepIndex to k - 1. For example, at stepIndex 8 ("9/9") Prev shows stepd_8 with
                // "8/9" and sets 7, and it restores Next, which the last step hid.
                if (stepIndex==8){
                    image.setImageResource(R.drawable.stepd_8);
                    nextButton.setVisibility(View.VISIBLE);
                    textview.setText("8/9");
                    stepIndex =7;
                }

                else if(stepIndex==7){
                    image.setImageResource(R.drawable.stepd_7);
                    textview.setText("7/9");
                    stepIndex =6;
                }
                else  if(stepIndex==6){
                    image.setImageResource(R.drawable.stepd_6);
                    textview.setText("6/9");
                    stepIndex =5;
                }
                else  if(stepIndex==5){
                    image.setImageResource(R.drawable.stepd_5);
                    textview.setText("5/9");
                    stepIndex =4;
                }
                else  if(stepIndex==4){
                    image.setImageResource(R.drawable.stepd_4);
                    textview.setText("4/9");
                    stepIndex =3;
                }
                else  if(stepIndex==3){
                    image.setImageResource(R.drawable.stepd_3);
                    textview.setText("3/9");
                    stepIndex =2;
                }
                else  if(stepIndex==2){
                    image.setImageResource(R.drawable.stepd_2);
                    textview.setText("2/9");
                    stepIndex =1;
                }
                else  if(stepIndex==1){
                    image.setImageResource(R.drawable.stepd_1);
                    textview.setText("1/9");
                    // Back at step 1 Prev hides itself. With stepIndex 0 no prev branch matches,
                    // so another Prev click changes nothing.
                    prevButton.setVisibility(View.INVISIBLE);
                    stepIndex =0;
                }
                break;

            case R.id.bnext:
                // Each next branch for stepIndex k shows image k + 2 (one-based step k + 1) and
                // raises stepIndex to k + 1. For example, from 0 Next shows stepd_2 with "2/9",
                // sets 1 and reveals Prev.
                if (stepIndex==0){
                    image.setImageResource(R.drawable.stepd_2);
                    textview.setText("2/9");
                    prevButton.setVisibility(View.VISIBLE);
                    stepIndex =1;
                }
                else if(stepIndex==1){
                    image.setImageResource(R.drawable.stepd_3);
                    textview.setText("3/9");
                    stepIndex =2;

                }
                else if(stepIndex==2){
                    image.setImageResource(R.drawable.stepd_4);
                    textview.setText("4/9");
                    stepIndex =3;

                }
                else if(stepIndex==3){
                    image.setImageResource(R.drawable.stepd_5);
                    textview.setText("5/9");
                    stepIndex =4;

                }
                else if(stepIndex==4){
                    image.setImageResource(R.drawable.stepd_6);
                    textview.setText("6/9");
                    stepIndex =5;

                }
                else if(stepIndex==5){
                    image.setImageResource(R.drawable.stepd_7);
                    textview.setText("7/9");
                    stepIndex =6;

                }
                else if(stepIndex==6){
                    image.setImageResource(R.drawable.stepd_8);
                    textview.setText("8/9");
                    stepIndex =7;

                }
                else if(stepIndex==7){
                    image.setImageResource(R.drawable.stepd_9);

                    textview.setText("9/9");
                    // Step 9 is the end, so Next hides itself. At stepIndex 8 no next branch
                    // matches, which caps the index at 8.
                    nextButton.setVisibility(View.INVISIBLE);
                    stepIndex =8;
                }
                break;

        }
        // Called after every click so PhotoViewAttacher re-fits its zoom to the drawable just set,
        // rather than applying the old image's matrix.
        mAttacher.update();
    }
}
