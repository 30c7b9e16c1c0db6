/*
 * Shows a six-step drawing sequence in one zoomable image view. The next and previous buttons move
 * imageIndex between 0 and 5, and step n loads drawable corazon2_(n + 1) with the counter text "(n
 * + 1)/6". onCreate binds the views, registers this activity as both buttons' click listener and
 * attaches PhotoViewAttacher, so no click can arrive before it. A banner ad is requested only when
 * isOnline finds a network, and the screen stays on while the activity is shown.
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

public class Flowerm2 extends Activity implements View.OnClickListener {
    AdView adView;
    PhotoViewAttacher mAttacher;

    TextView textview,textView1;
    private ImageView image;
    private ImageButton nextButton, prevButton;
    /**
     * Zero-based step from 0 to 5. For example, 1 means corazon2_2 and "2/6" are on screen.
     */
    int imageIndex = 0;
    private int currentImage = 0;
    private int totalImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flowerm2);

        // Stops the display from sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        adView = findViewById((R.id.banner_adView));
        // No ad request goes out without a network.
        if (isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());
        }

        // Only load success and failure are logged; the other callbacks are empty.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.
            }

        });

        textview = this.findViewById(R.id.textview);
        textView1 = findViewById(R.id.textView1);
        image = findViewById(R.id.idImageViewPic);

        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // Held in a field so onClick can refresh the zoom after swapping the image.
        mAttacher = new PhotoViewAttacher(image);
    }
    /**
     * Returns false when there is no active network; a network that is still connecting already
     * returns true.
     */
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Finishes directly rather than calling the superclass handler.
     */
    public void onBackPressed() {

        finish();

    }
    /**
     * Finds the branch for the current imageIndex, shows the neighbouring step's drawable and
     * counter, then moves the index by one. Example: at index 4, previous loads corazon2_4, shows
     * "4/6" and leaves index 3. Next at 5 or previous at 0 matches no branch.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bnext:
                if (imageIndex == 0)
                {
                    image.setImageResource(R.drawable.corazon2_2);
                    textview.setText("2/6");
                    // Leaving the first image shows the previous button; onCreate sets neither
                    // button's visibility.
                    prevButton.setVisibility(View.VISIBLE);
                    imageIndex++;

                }
                else if (imageIndex == 1)
                {
                    image.setImageResource(R.drawable.corazon2_3);
                    textview.setText("3/6");
                    imageIndex++;
                }
                else if (imageIndex == 2)
                {
                    image.setImageResource(R.drawable.corazon2_4);
                    textview.setText("4/6");
                    imageIndex++;
                }
                else if (imageIndex == 3)
                {
                    image.setImageResource(R.drawable.corazon2_5);
                    textview.setText("5/6");
                    imageIndex++;
                }
                else if (imageIndex == 4)
                {
                    image.setImageResource(R.drawable.corazon2_6);
                    // The last image hides the next button, and the previous branch for index 5
                    // shows it again.
                    nextButton.setVisibility(View.INVISIBLE);
                    textview.setText("6/6");
                    imageIndex++;
                }
                break;
            case R.id.bprev:
                if (imageIndex == 5)
                {
                    image.setImageResource(R.drawable.corazon2_5);
                    nextButton.setVisibility(View.VISIBLE);
                    textview.setText("5/6");
                    imageIndex--;
                }
                else if (imageIndex == 4)
                {
                    image.setImageResource(R.drawable.corazon2_4);
                    textview.setText("4/6");
                    imageIndex--;
                }
                else if (imageIndex == 3)
                {
                    image.setImageResource(R.drawable.corazon2_3);
                    textview.setText("3/6");
                    imageIndex--;
                }
                else if (imageIndex == 2)
                {
                    image.setImageResource(R.drawable.corazon2_2);
                    textview.setText("2/6");
                    imageIndex--;
                }
                else if (imageIndex == 1)
                {
                    image.setImageResource(R.drawable.corazon2_1);
                    textview.setText("1/6");
                    // Back at the first image, the previous button is hidden.
                    prevButton.setVisibility(View.INVISIBLE);
                    imageIndex--;
                }
                break;
        }
        // Runs after each click, even an unmatched one, so the attacher rescales for the current
        // drawable.
        mAttacher.update();
    }
}
