/*
 * Steps through a fixed sequence of ten drawable images, one at a time, in a zoomable image view,
 * with a counter text showing the position as "n/10". onCreate sets up the views and the
 * PhotoViewAttacher, and requests a banner ad only when isOnline finds a network. onClick moves
 * imageIndex by one, sets the matching drawable and counter, hides the previous button at the
 * first image and the next button at the last, then refreshes the attacher. Button visibility is
 * only changed when moving away from or back to an end, so onClick relies on the screen starting
 * at the first image with index 0.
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

public class pluma2 extends Activity implements View.OnClickListener{

    AdView adView;
    /**
     * Zero-based position of the shown image: 0 is the first image ("1/10") and 9 is the last
     * ("10/10"); onClick keeps it in step with the drawable and counter.
     */
    int imageIndex = 0;
    TextView textview;
    TextView textView1;
    private ImageView image;
    private int currentImage = 0;
    private int totalImage;
    private  ImageButton nextButton;
    private  ImageButton prevButton;
    /**
     * Adds pinch and drag zoom to the image view; it is created once in onCreate and reused for
     * every image.
     */
    PhotoViewAttacher mAttacher;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pluma2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        adView = findViewById(R.id.banner_adView);
        // The ad is loaded only when a network is active or connecting; the listener below is
        // attached either way.
        if(isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());
        }
        adView.setAdListener(new AdListener(){

            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }

            public void onAdFailedToLoad(int i) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            public void onAdOpened() {
            }

            public void onAdLeftApplication() {
            }

            public void onAdClosed() {
            }
        });

        textview = findViewById(R.id.textview);
        textView1 = findViewById(R.id.textView1);
        image = findViewById(R.id.idImageViewPic);
        nextButton =findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        // Created after the image view is looked up, because it needs that view to attach to.
        mAttacher = new PhotoViewAttacher(image);

    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, hence the null check; a
        // connection still being set up also counts as online.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
    /**
     * Back press ends this activity directly.
     */
    public void onBackPressed(){
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bnext:
                // Each branch moves forward one step. For example, at index 0 it shows pluma2,
                // sets "2/10" and sets index 1, so the counter always reads index + 1 afterwards.
                // Leaving index 0 is the only place the previous button is shown again.
                if (imageIndex == 0) {
                    image.setImageResource(R.drawable.pluma2);
                    textview.setText("2/10");
                    prevButton.setVisibility(View.VISIBLE);

                    imageIndex = 1;

                }else if (imageIndex == 1) {
                    image.setImageResource(R.drawable.pluma3);
                    textview.setText("3/10");
                    imageIndex = 2;

                } else if(imageIndex == 2){
                    image.setImageResource(R.drawable.pluma4);
                    textview.setText("4/10");
                    imageIndex = 3;

                } else if(imageIndex == 3){
                    image.setImageResource(R.drawable.pluma5);
                    textview.setText("5/10");
                    imageIndex = 4;

                } else if(imageIndex == 4){
                    image.setImageResource(R.drawable.pluma6);
                    textview.setText("6/10");
                    imageIndex = 5;

                }else if(imageIndex == 5){
                    image.setImageResource(R.drawable.pluma7);
                    textview.setText("7/10");
                    imageIndex = 6;


                }else if(imageIndex == 6){
                    image.setImageResource(R.drawable.pluma8);
                    textview.setText("8/10");
                    imageIndex =7;

                }
                else if(imageIndex == 7){
                    image.setImageResource(R.drawable.pluma9);
                    textview.setText("9/10");
                    imageIndex = 8;

                }else if(imageIndex == 8){
                    image.setImageResource(R.drawable.pluma10);
                    // Hiding the next button at index 9 is what stops forward steps there; a click
                    // at 9 matches no branch, so only the attacher update runs.
                    nextButton.setVisibility(View.INVISIBLE);
                    textview.setText("10/10");
                    imageIndex = 9;

                }
                break;
            case R.id.bprev:
                // Mirrors the forward chain one step back; leaving index 9 is the only place the
                // next button is shown again.
                if (imageIndex == 9) {
                    image.setImageResource(R.drawable.pluma9);
                    nextButton.setVisibility(View.VISIBLE);
                    textview.setText("9/10");
                    imageIndex = 8;

                }
                else if(imageIndex == 8){
                    image.setImageResource(R.drawable.pluma8);
                    textview.setText("8/10");
                    imageIndex = 7;

                }
                else if(imageIndex == 7){
                    image.setImageResource(R.drawable.pluma7);
                    textview.setText("7/10");
                    imageIndex = 6;

                }else if(imageIndex == 6){
                    image.setImageResource(R.drawable.pluma6);
                    textview.setText("6/10");
                    imageIndex = 5;

                }else if(imageIndex == 5){
                    image.setImageResource(R.drawable.pluma5);
                    textview.setText("5/10");
                    imageIndex = 4;

                }else if(imageIndex == 4){
                    image.setImageResource(R.drawable.pluma4);
                    textview.setText("4/10");
                    imageIndex = 3;

                }else if(imageIndex == 3){
                    image.setImageResource(R.drawable.pluma3);
                    textview.setText("3/10");
                    imageIndex = 2;

                }else if(imageIndex == 2){
                    image.setImageResource(R.drawable.pluma2);
                    textview.setText("2/10");
                    imageIndex = 1;

                } else if (imageIndex == 1) {
                    image.setImageResource(R.drawable.pluma1);
                    textview.setText("1/10");
                    // Back at index 0 the previous button is hidden, so the index cannot go below
                    // 0.
                    prevButton.setVisibility(View.INVISIBLE);
                    imageIndex = 0;

                }
                break;

        }
        // Runs after either button, even when no branch matched, so the zoom attacher recalculates
        // its scaling for the newly set drawable.
        mAttacher.update();
    }

}
