/*
 * Pages through seven fixed drawables, lobo1 to lobo7, with next and previous buttons, a "n/7"
 * counter and pinch zoom through PhotoViewAttacher, below a banner ad loaded only when online.
 * imageIndex holds the position. onClick moves it one step per click, swaps in the matching
 * drawable and counter text, and hides the button that would pass either end. The first picture
 * and the starting button states are not set in code here; they come from activity_lobo2.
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

public class lobo2 extends Activity implements View.OnClickListener {


    /**
     * Zero-based position from 0 (lobo1, "1/7") to 6 (lobo7, "7/7"). The branches in onClick keep
     * it inside that range.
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
        setContentView(R.layout.activity_lobo2);

        // Holds the screen awake for as long as this window is shown.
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
        // Wraps the image view found just above; every onClick ends by calling update on it, so it
        // must exist before any click.
        mAttacher = new PhotoViewAttacher(image);
    }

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
        // Only bnext and bprev are handled; any other id skips both cases and reaches only the
        // update call.
        switch( view.getId() ) {
            case R.id.bnext:
                // Example: at index 0, next shows lobo2, writes "2/7", makes previous visible and
                // sets the index to 1.
                if (imageIndex == 0) {
                    image.setImageResource(R.drawable.lobo2);
                    textview.setText("2/7");
                    prevButton.setVisibility(View.VISIBLE);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    image.setImageResource(R.drawable.lobo3);
                    textview.setText("3/7");
                    imageIndex = 2;
                }else if (imageIndex == 2) {
                    image.setImageResource(R.drawable.lobo4);
                    textview.setText("4/7");
                    imageIndex = 3;
                }else if (imageIndex == 3) {
                    image.setImageResource(R.drawable.lobo5);
                    textview.setText("5/7");
                    imageIndex = 4;

                }else if (imageIndex == 4) {
                    image.setImageResource(R.drawable.lobo6);
                    textview.setText("6/7");
                    imageIndex = 5;

                }else if (imageIndex == 5) {
                    // The step to the last picture hides next, and index 6 has no forward branch,
                    // so extra next clicks have no effect.
                    image.setImageResource(R.drawable.lobo7);
                    nextButton.setVisibility(View.INVISIBLE);
                    textview.setText("7/7");
                    imageIndex = 6;
                }
                break;
            case R.id.bprev:
                // Stepping back from the last picture shows next again.
                if (imageIndex == 6) {
                    image.setImageResource(R.drawable.lobo6);
                    textview.setText("6/7");
                    nextButton.setVisibility(View.VISIBLE);
                    imageIndex = 5;

                }else if (imageIndex == 5) {
                    image.setImageResource(R.drawable.lobo5);
                    textview.setText("5/7");
                    imageIndex = 4;

                }else if (imageIndex == 4) {
                    image.setImageResource(R.drawable.lobo4);
                    textview.setText("4/7");
                    imageIndex = 3;

                }else if (imageIndex == 3) {
                    image.setImageResource(R.drawable.lobo3);
                    textview.setText("3/7");
                    imageIndex = 2;

                }else if (imageIndex == 2) {
                    image.setImageResource(R.drawable.lobo2);
                    textview.setText("2/7");
                    imageIndex = 1;

                }else if (imageIndex == 1) {
                    // At the first picture previous is hidden, and index 0 has no backward branch.
                    image.setImageResource(R.drawable.lobo1);
                    textview.setText("1/7");
                    prevButton.setVisibility(View.INVISIBLE);
                    imageIndex = 0;
                }
                break;
        }
        // Lets the zoom helper recompute its scaling for whatever drawable the click left in the
        // view.
        mAttacher.update();
    }
}
