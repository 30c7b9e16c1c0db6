/*
 * Shows an eight-step drawing sequence in one zoomable image view. The next and previous buttons
 * move imageIndex between 0 and 7, and step n loads drawable carpa(n + 1) with the counter text
 * "(n + 1)/8". onCreate binds the views, routes both buttons to onClick and attaches
 * PhotoViewAttacher to the image, so it must run before any click. A banner ad is requested only
 * when isOnline finds a network, and the screen stays on while the activity is shown.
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

public class Flowerh2 extends Activity implements View.OnClickListener{

    AdView adView;

    PhotoViewAttacher mAttacher;

    /**
     * Zero-based step shown by onClick, and only 0 to 7 have branches. For example, 2 means carpa3
     * is shown with "3/8".
     */
    int imageIndex = 0;
    TextView textview,textView1;
    private ImageView image;
    private int currentImage = 0;
    private ImageButton nextButton,prevButton;
    private int totalImage;


   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flowerh2);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        adView = findViewById((R.id.banner_adView));
        // When offline, no ad request is sent and the banner view stays empty.
        if (isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());
        }

        // Only load success and failure are logged, at error level under the tag "TAG"; the other
        // callbacks do nothing.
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

       // Kept in a field so onClick can refresh the zoom state after changing the picture.
       mAttacher = new PhotoViewAttacher(image);
    }
    /**
     * Ends this activity with finish() rather than the superclass handler.
     */
    public void onBackPressed() {

       finish();
    }
    /**
     * Returns false when there is no active network and true while one is connected or still
     * connecting, so a request can go out before the link is up.
     */
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Matches the current imageIndex, sets the drawable and counter for the neighbouring step,
     * then moves the index, so the text and picture stay in step. A next click at 7 or a previous
     * click at 0 matches no branch. Example: at index 3, next loads carpa5, shows "5/8" and leaves
     * index 4.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bnext:
                if (imageIndex == 0)
                {
                    image.setImageResource(R.drawable.carpa2);
                    textview.setText("2/8");
                    // Leaving the first step reveals the previous button; onCreate never sets
                    // either button's visibility.
                    prevButton.setVisibility(View.VISIBLE);
                    imageIndex++;

                }
                else if (imageIndex == 1)
                {
                    image.setImageResource(R.drawable.carpa3);
                    textview.setText("3/8");
                    imageIndex++;
                }
                else if (imageIndex == 2)
                {
                    image.setImageResource(R.drawable.carpa4);
                    textview.setText("4/8");
                    imageIndex++;
                }
                else if (imageIndex == 3)
                {
                    image.setImageResource(R.drawable.carpa5);
                    textview.setText("5/8");
                    imageIndex++;
                }
                else if (imageIndex == 4)
                {
                    image.setImageResource(R.drawable.carpa6);
                    textview.setText("6/8");
                    imageIndex++;
                }
                else if (imageIndex == 5)
                {
                    image.setImageResource(R.drawable.carpa7);
                    textview.setText("7/8");
                    imageIndex++;

                }
                else if (imageIndex == 6)
                {
                    image.setImageResource(R.drawable.carpa8);
                    // The last step hides the next button, and the previous branch for index 7
                    // shows it again.
                    nextButton.setVisibility(View.INVISIBLE);
                    textview.setText("8/8");
                    imageIndex++;
                }
                break;
            case R.id.bprev:
                if (imageIndex == 7)
                {
                    image.setImageResource(R.drawable.carpa7);
                    nextButton.setVisibility(View.VISIBLE);
                    textview.setText("7/8");
                    imageIndex--;
                }
                else if (imageIndex == 6)
                {
                    image.setImageResource(R.drawable.carpa6);
                    textview.setText("6/8");
                    imageIndex--;
                }
                else if (imageIndex == 5)
                {
                    image.setImageResource(R.drawable.carpa5);
                    textview.setText("5/8");
                    imageIndex--;
                }
                else if (imageIndex == 4)
                {
                    image.setImageResource(R.drawable.carpa4);
                    textview.setText("4/8");
                    imageIndex--;
                }
                else if (imageIndex == 3)
                {
                    image.setImageResource(R.drawable.carpa3);
                    textview.setText("3/8");
                    imageIndex--;
                }
                else if (imageIndex == 2)
                {
                    image.setImageResource(R.drawable.carpa2);
                    textview.setText("2/8");
                    imageIndex--;
                }
                else if (imageIndex == 1)
                {
                    image.setImageResource(R.drawable.carpa1);
                    textview.setText("1/8");
                    // Back at the first step, the previous button is hidden again.
                    prevButton.setVisibility(View.INVISIBLE);
                    imageIndex--;
                }
                break;
        }

        // Runs after every click, even one that matched no branch, so the attacher recomputes its
        // scaling for the image now set.
        mAttacher.update();
   }
}
