/*
 * Shows a seven-step dragon drawing as a paged image viewer. pageIndex, from 0 to 6, records which
 * step is on screen. Each Next or Previous tap goes to onClick, which swaps the ImageView
 * drawable, rewrites the "n/7" label and moves pageIndex by one. onCreate must run first: it looks
 * up every view, registers this activity as the click listener for both buttons and wraps the
 * image in the PhotoViewAttacher that onClick refreshes after each swap. A banner ad is requested
 * only when isOnline reports a network, and the outcome of the load is only logged.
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

public class Flowerp2 extends Activity implements View.OnClickListener {
    private ImageButton prevButton, nextButton;
    /**
     * Zero-based step on screen. Value k shows drawable dragon(k+1) with the label "(k+1)/7", so
     * the values reached by the buttons run from 0 to 6.
     */
    int pageIndex=0;
    TextView textview,textView1;
    private ImageView image;
    private int totalImage;
    private int currentImage=0;
    AdView adView;
    /**
     * Adds pinch-zoom and pan to the step image. It is created at the end of onCreate and must
     * re-measure after every drawable change.
     */
    PhotoViewAttacher mAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flowerp2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        adView = findViewById(R.id.banner_adView);
        // With no active connection no request is made, so neither of the ad callbacks below ever
        // runs for this screen.
        if(isOnline())
        {
            adView.loadAd(new AdRequest.Builder().build());
        }



        // The listener is attached after loadAd has been called. The load finishes asynchronously,
        // so its outcome still reaches these callbacks, which only write to the log.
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

        mAttacher = new PhotoViewAttacher(image);
    }

    @Override
    public void onBackPressed() {
        finish();
    }



    @Override
    public void onClick(View view) {
        // Both buttons share this handler, so the id of the pressed view picks the direction. For
        // example, at pageIndex 2 a Next tap shows dragon4, sets "4/7" and stores 3.
        switch (view.getId())
        {
            case R.id.bnext:
                // The else-if chain lets only one step run per tap. With separate ifs, setting
                // pageIndex to 1 would make the next test true, and one click would run through
                // every following case.
                if(pageIndex==0){
                    image.setImageResource(R.drawable.dragon2);
                    textview.setText("2/7");

                    // Leaving step 0 is the only forward move that makes Previous visible again.
                    prevButton.setVisibility(View.VISIBLE);

                    pageIndex=1;
                }
                else
                if (pageIndex==1){
                    image.setImageResource(R.drawable.dragon3);
                    textview.setText("3/7");

                    pageIndex=2;
                }
                else
                if (pageIndex==2){
                    image.setImageResource(R.drawable.dragon4);
                    textview.setText("4/7");

                    pageIndex=3;
                }
                else
                if (pageIndex==3){
                    image.setImageResource(R.drawable.dragon5);
                    textview.setText("5/7");
                    pageIndex=4;
                }
                else
                if (pageIndex==4){
                    image.setImageResource(R.drawable.dragon6);
                    textview.setText("6/7");
                    pageIndex=5;
                }
                else
                if (pageIndex==5){
                    image.setImageResource(R.drawable.dragon7);
                    // The last step hides Next. At pageIndex 6 no Next branch matches, so 6 is the
                    // ceiling.
                    nextButton.setVisibility(View.INVISIBLE);
                    textview.setText("7/7");
                    pageIndex=6;
                }

                break;
            case R.id.bprev:
                if (pageIndex==6){
                    image.setImageResource(R.drawable.dragon6);
                    textview.setText("6/7");
                    // Leaving the last step brings Next back. The 5 case also sets it visible,
                    // which has no effect when it is already showing.
                    nextButton.setVisibility(View.VISIBLE);

                    pageIndex=5;
                }
                else
                if (pageIndex==5){
                    image.setImageResource(R.drawable.dragon5);
                    nextButton.setVisibility(View.VISIBLE);
                    textview.setText("5/7");
                    pageIndex=4;
                }
                else
                if (pageIndex==4){
                    image.setImageResource(R.drawable.dragon4);

                    textview.setText("4/7");
                    pageIndex=3;
                }
                else
                if (pageIndex==3){
                    image.setImageResource(R.drawable.dragon3);

                    textview.setText("3/7");
                    pageIndex=2;
                }
                else
                if (pageIndex==2){
                    image.setImageResource(R.drawable.dragon2);

                    textview.setText("2/7");
                    pageIndex=1;
                }
                else
                if (pageIndex==1){
                    image.setImageResource(R.drawable.dragon1);
                    textview.setText("1/7");
                    // Returning to step 0 hides Previous, mirroring the first forward move that
                    // showed it. At 0 no Previous branch matches, so the index never goes below
                    // zero.
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex=0;
                }
                break;
        }
        // Runs after either direction so the zoom and pan state fits the new drawable's size
        // instead of the previous one's.
        mAttacher.update();
    }

    /**
     * Returns true only when there is an active network that is connected or connecting. A null
     * active network counts as offline.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {

            return true;
        }
        return false;
    }

}
