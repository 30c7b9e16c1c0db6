/*
 * Pages through nine fixed drawables, luna1_1 to luna1_9, with next and previous buttons, a "n/9"
 * counter and pinch zoom from PhotoViewAttacher, under a banner ad that is requested only when
 * online. imageIndex is the single piece of navigation state. Each onClick looks up the
 * neighbouring drawable for the current index, updates the counter, shifts the index by one and
 * toggles the button at the boundary it reaches. The first picture and the initial button
 * visibility are not set in this code and come from activity_luna2.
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

public class luna2 extends Activity implements View.OnClickListener {


    /**
     * Zero-based position: 0 shows luna1_1 with "1/9" and 8 shows luna1_9 with "9/9". Each click
     * moves it by exactly one, and no branch takes it outside 0..8.
     */
    int imageIndex = 0; private int currentImage = 0;
    private ImageView image;
    PhotoViewAttacher mAttacher;
    private ImageButton nextButton, prevButton;
    TextView textview,textView1;
    private int totalImage;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luna2);

        // Stops the display from sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        adView = findViewById(R.id.banner_adView);
        if(isOnline()){
            adView.loadAd(new AdRequest.Builder().build());
        }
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
        textview =findViewById(R.id.textview);
        textView1=findViewById(R.id.textView1);
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        // Built around the image view found above. onClick calls update on it after every click,
        // so it has to be created here before any click can arrive.
        mAttacher = new PhotoViewAttacher(image);
    }

    /**
     * True only when an active network exists and is connected or connecting; no active network
     * yields null and therefore false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // A view with any other id falls through both cases and changes no state; only the final
        // update call runs.
        switch( view.getId() ) {
            case R.id.bnext:
                // Example: at index 0, a next click shows luna1_2, sets "2/9", reveals previous
                // and moves to index 1.
                if (imageIndex == 0) {
                    image.setImageResource(R.drawable.luna1_2);
                    textview.setText("2/9");
                    prevButton.setVisibility(View.VISIBLE);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    image.setImageResource(R.drawable.luna1_3);
                    textview.setText("3/9");
                    imageIndex = 2;
                }else if (imageIndex == 2) {
                    image.setImageResource(R.drawable.luna1_4);
                    textview.setText("4/9");
                    imageIndex = 3;
                }else if (imageIndex == 3) {
                    image.setImageResource(R.drawable.luna1_5);
                    textview.setText("5/9");
                    imageIndex = 4;

                }else if (imageIndex == 4) {
                    image.setImageResource(R.drawable.luna1_6);
                    textview.setText("6/9");
                    imageIndex = 5;

                }else if (imageIndex == 5) {
                    image.setImageResource(R.drawable.luna1_7);
                    textview.setText("7/9");
                    imageIndex = 6;

                }else if (imageIndex == 6) {
                    image.setImageResource(R.drawable.luna1_8);
                    textview.setText("8/9");
                    imageIndex = 7;

                }else if (imageIndex == 7) {
                    // Reaching the last picture hides next; index 8 has no forward branch, so a
                    // further next click does nothing.
                    image.setImageResource(R.drawable.luna1_9);
                    nextButton.setVisibility(View.INVISIBLE);
                    textview.setText("9/9");
                    imageIndex = 8;
                }
                break;
            case R.id.bprev:
                // Stepping back from the last picture brings back the next button hidden at the
                // forward step from index 7.
                if (imageIndex == 8) {
                    image.setImageResource(R.drawable.luna1_8);
                    nextButton.setVisibility(View.VISIBLE);
                    textview.setText("8/9");
                    imageIndex = 7;

                }else if (imageIndex == 7) {
                    image.setImageResource(R.drawable.luna1_7);
                    textview.setText("7/9");
                    imageIndex = 6;

                }else if (imageIndex == 6) {
                    image.setImageResource(R.drawable.luna1_6);
                    textview.setText("6/9");
                    imageIndex = 5;

                }else if (imageIndex == 5) {
                    image.setImageResource(R.drawable.luna1_5);
                    textview.setText("5/9");
                    imageIndex = 4;

                }else if (imageIndex == 4) {
                    image.setImageResource(R.drawable.luna1_4);
                    textview.setText("4/9");
                    imageIndex = 3;

                }else if (imageIndex == 3) {
                    image.setImageResource(R.drawable.luna1_3);
                    textview.setText("3/9");
                    imageIndex = 2;

                }else if (imageIndex == 2) {
                    image.setImageResource(R.drawable.luna1_2);
                    textview.setText("2/9");
                    imageIndex = 1;

                }else if (imageIndex == 1) {
                    // Back at the first picture previous is hidden again, and index 0 has no
                    // backward branch.
                    image.setImageResource(R.drawable.luna1_1);
                    textview.setText("1/9");
                    prevButton.setVisibility(View.INVISIBLE);
                    imageIndex = 0;
                }
                break;
        }
        // Refreshes the zoom helper so its scaling matches the drawable now shown rather than the
        // previous one.
        mAttacher.update();
    }
}
