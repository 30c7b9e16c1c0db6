/*
 * Pages through five rose drawing steps. pageIndex, from 0 to 4, names the step on screen.
 * onClick, shared by both arrow buttons, puts drawable rosa1_(k+1) into the ImageView, rewrites
 * the "n/5" label and moves pageIndex by one. onCreate must run first to find the views, register
 * the click listener and attach the PhotoViewAttacher that onClick refreshes after every swap. The
 * banner ad is requested only when isOnline sees a network, and its outcome is only logged.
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

public class Flowerr2 extends Activity implements View.OnClickListener {
    private ImageButton prevButton, nextButton;
    /**
     * Zero-based step. Value k means the label reads "(k+1)/5", so 4 is the last value the buttons
     * reach.
     */
    int pageIndex=0;
    TextView textview,textView1;
    private ImageView image;
    private int totalImage;
    private int currentImage=0;
    AdView adView;
    PhotoViewAttacher mAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flowerr2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        adView = findViewById(R.id.banner_adView);
        // Without an active connection, loadAd is skipped and the ad callbacks never run.
        if(isOnline())
        {
            adView.loadAd(new AdRequest.Builder().build());
        }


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

        // Wraps the step image for pinch-zoom and pan. It must exist before the first tap, because
        // onClick calls update on it every time.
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
        // The id of the pressed view chooses the direction. Only the two button ids are registered
        // here.
        switch (view.getId())
        {
            case R.id.bnext:
				// The else-if chain runs only one branch per tap. For example, at pageIndex 1 a
				// Next tap shows rosa1_3, sets "3/5" and stores 2.
				if(pageIndex==0){
                    image.setImageResource(R.drawable.rosa1_2);
                    textview.setText("2/5");

                    prevButton.setVisibility(View.VISIBLE);

                    pageIndex=1;
                }
                else
                if (pageIndex==1){
                    image.setImageResource(R.drawable.rosa1_3);
                    textview.setText("3/5");

                    pageIndex=2;
                }
                else
                if (pageIndex==2){
                    image.setImageResource(R.drawable.rosa1_4);
                    textview.setText("4/5");

                    pageIndex=3;
                }
                else
                if (pageIndex==3){
                    image.setImageResource(R.drawable.rosa1_5);
                    // On the fifth step Next is hidden. There is no Next branch for pageIndex 4,
                    // so it stays the ceiling.
                    nextButton.setVisibility(View.INVISIBLE);
                    textview.setText("5/5");
                    pageIndex=4;
                }

                break;
            case R.id.bprev:
                if (pageIndex==4){
                    image.setImageResource(R.drawable.rosa1_4);
                    // Stepping back from the last step shows Next again. This is the only backward
                    // move that has to.
                    nextButton.setVisibility(View.VISIBLE);
                    textview.setText("4/5");

                    pageIndex=3;
                }
                else
                if (pageIndex==3){
                    image.setImageResource(R.drawable.rosa1_3);

                    textview.setText("3/5");
                    pageIndex=2;
                }
                else
                if (pageIndex==2){
                    image.setImageResource(R.drawable.rosa1_2);

                    textview.setText("2/5");

                    pageIndex=1;
                }
                else
                if (pageIndex==1){
                    image.setImageResource(R.drawable.rosa1_1);
                    textview.setText("1/5");
                    // Back at step 0, Previous is hidden, undoing what the first Next tap made
                    // visible. Previous has no branch for 0.
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex=0;
                }
				break;
        }
        // Refreshes the zoom helper after the drawable has changed, so scale and bounds match the
        // new image.
        mAttacher.update();
    }

}
