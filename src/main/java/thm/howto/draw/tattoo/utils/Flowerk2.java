/*
 * Shows a seven-step drawing sequence in one zoomable image view. The next and previous buttons
 * move imageIndex between 0 and 6, and step n loads drawable corazon_clave(n + 1) with the counter
 * text "(n + 1)/7". onCreate binds the views, makes this activity the click listener of both
 * buttons and attaches PhotoViewAttacher, so it has to run before onClick. The banner ad is
 * requested only when isOnline reports a network, and the screen is kept on while the activity is
 * visible.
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

public class Flowerk2 extends Activity implements View.OnClickListener {
    AdView adView;
    PhotoViewAttacher mAttacher;

    TextView textview,textView1;
    private ImageView image;
    private ImageButton nextButton, prevButton;
    /**
     * Zero-based step from 0 to 6. For example, 4 means corazon_clave5 and "5/7" are shown.
     */
    int imageIndex = 0;
    private int currentImage = 0;
    private int totalImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flowerk2);

        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        adView = findViewById((R.id.banner_adView));
        // Without a network, no ad request is sent.
        if (isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());
        }

        // The listener logs only load success and failure, both at error level.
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

        // Stored so onClick can refresh the zoom after each image change.
        mAttacher = new PhotoViewAttacher(image);
    }
    /**
     * Returns false when there is no active network; a network that is still connecting already
     * counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Closes the activity with finish() instead of the superclass behaviour.
     */
    public void onBackPressed() {

        finish();

    }
    /**
     * Picks the branch for the current imageIndex, sets the neighbouring step's drawable and
     * counter, then shifts the index by one. Example: at index 5, next loads corazon_clave7, shows
     * "7/7", hides the next button and leaves index 6. Next at 6 or previous at 0 matches no
     * branch and changes nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bnext:
                if (imageIndex == 0)
                {
                    image.setImageResource(R.drawable.corazon_clave2);
                    textview.setText("2/7");
                    // Leaving step one makes the previous button visible; onCreate leaves both
                    // buttons' visibility alone.
                    prevButton.setVisibility(View.VISIBLE);
                    imageIndex++;

                }
                else if (imageIndex == 1)
                {
                    image.setImageResource(R.drawable.corazon_clave3);
                    textview.setText("3/7");
                    imageIndex++;
                }
                else if (imageIndex == 2)
                {
                    image.setImageResource(R.drawable.corazon_clave4);
                    textview.setText("4/7");
                    imageIndex++;
                }
                else if (imageIndex == 3)
                {
                    image.setImageResource(R.drawable.corazon_clave5);
                    textview.setText("5/7");
                    imageIndex++;
                }
                else if (imageIndex == 4)
                {
                    image.setImageResource(R.drawable.corazon_clave6);
                    textview.setText("6/7");
                    imageIndex++;
                }
                else if (imageIndex == 5)
                {
                    image.setImageResource(R.drawable.corazon_clave7);
                    // The last image hides the next button, and the previous branch for index 6
                    // restores it.
                    nextButton.setVisibility(View.INVISIBLE);
                    textview.setText("7/7");
                    imageIndex++;
                }
                break;
            case R.id.bprev:
                // Stepping back from the last image shows corazon_clave6 with "6/7" and drops the
                // index to 5.
                if (imageIndex == 6)
                {
                    image.setImageResource(R.drawable.corazon_clave6);
                    nextButton.setVisibility(View.VISIBLE);
                    textview.setText("6/7");
                    imageIndex--;
                }
                else if (imageIndex == 5)
                {
                    image.setImageResource(R.drawable.corazon_clave5);
                    textview.setText("5/7");
                    imageIndex--;
                }
                else if (imageIndex == 4)
                {
                    image.setImageResource(R.drawable.corazon_clave4);
                    textview.setText("4/7");
                    imageIndex--;
                }
                else if (imageIndex == 3)
                {
                    image.setImageResource(R.drawable.corazon_clave3);
                    textview.setText("3/7");
                    imageIndex--;
                }
                else if (imageIndex == 2)
                {
                    image.setImageResource(R.drawable.corazon_clave2);
                    textview.setText("2/7");
                    imageIndex--;
                }
                else if (imageIndex == 1)
                {
                    image.setImageResource(R.drawable.corazon_clave1);
                    textview.setText("1/7");
                    // Returning to step one hides the previous button again.
                    prevButton.setVisibility(View.INVISIBLE);
                    imageIndex--;
                }
                break;
        }
        // Called after every click, matched or not, so the attacher rescales for the drawable now
        // set.
        mAttacher.update();
    }
}
