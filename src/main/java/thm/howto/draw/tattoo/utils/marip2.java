/*
 * Steps through eight drawables, mariposa1_1 to mariposa1_8, in a zoomable image view, with a
 * counter label from "1/8" to "8/8". onCreate sets up the layout, the keep-screen-on flag, an ad
 * request gated by isOnline, and the button listeners, then attaches PhotoViewAttacher to the
 * image. Each next or prev click moves pageIndex by one and updates the drawable and label in
 * matching pairs. It hides the button that would go past either end, then asks the attacher to
 * refresh.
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

public class marip2 extends Activity implements View.OnClickListener {
    /**
     * Holds zoom state for the image view; onClick calls its update method after each drawable
     * swap.
     */
    PhotoViewAttacher mAttacher;
    /**
     * Zero-based page position, 0 to 7, changed only in onClick; the label is this value plus one
     * over 8.
     */
    int pageIndex = 0;
    TextView textview,textView1;
    AdView adView;
    private int totalImage;
    private int currentImage = 0;
    private ImageButton prevButton,nextButton;
    private ImageView image;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R. layout.activity_marip2);
        // Keeps the screen from turning off while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        adView = findViewById(R.id.banner_adView);
        // Skips the ad request completely when isOnline returns false.
        if (isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());

        }
        // Debug-only listener: load and failure are logged at error level under "TAG", and opened,
        // left-application and closed events are ignored.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded" );
            }
            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("TAG", "onAdFailedToLoad: fail" );

            }
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdLeftApplication() {
            }
            @Override
            public void onAdClosed()
            {
            }
        });

        textview = findViewById(R.id.textview);
        textView1 = findViewById(R.id.textView1);
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        // Wraps the already located image view so it can be pinch-zoomed and panned.
        mAttacher = new PhotoViewAttacher(image);
    }
    /**
     * Returns true only when an active network exists and is connected or connecting. A null
     * NetworkInfo means there is no network.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
    @Override
    public void onBackPressed() {

        // Finishes this activity, returning to whatever sits below it in the task.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bnext:
                // Going forward from index 0 also reveals the prev button. In every branch, the
                // drawable number and label match the new index plus one.
                if (pageIndex==0) {
                    image.setImageResource(R.drawable.mariposa1_2);
                    textview.setText("2/8");
                    prevButton.setVisibility(View.VISIBLE);
                    pageIndex = 1;
                } else if (pageIndex==1) {
                    image.setImageResource(R.drawable.mariposa1_3);
                    textview.setText("3/8");
                    pageIndex = 2;
                } else if (pageIndex==2) {
                    image.setImageResource(R.drawable.mariposa1_4);
                    textview.setText("4/8");
                    pageIndex = 3;
                } else if (pageIndex==3) {
                    image.setImageResource(R.drawable.mariposa1_5);
                    textview.setText("5/8");
                    pageIndex = 4;
                } else if (pageIndex==4) {
                    image.setImageResource(R.drawable.mariposa1_6);
                    textview.setText("6/8");
                    pageIndex = 5;
                }
                else if (pageIndex==5) {
                    image.setImageResource(R.drawable.mariposa1_7);
                    textview.setText("7/8");
                    pageIndex = 6;
                }
                else if (pageIndex==6) {
                    image.setImageResource(R.drawable.mariposa1_8);
                   nextButton.setVisibility(View.INVISIBLE);
                    textview.setText("8/8");
                    pageIndex = 7;
                }

                break;
            case R.id.bprev:
                // Backward chain: index 7 back to 6 restores the next button. In between, each
                // step shows the drawable and label for the new index plus one, for example index
                // 4 becomes 3 with mariposa1_4 and "4/8".
                if (pageIndex==7) {
                    image.setImageResource(R.drawable.mariposa1_7);
                    nextButton.setVisibility(View.VISIBLE);
                    textview.setText("7/8");
                    pageIndex = 6;
                } else if (pageIndex==6) {
                    image.setImageResource(R.drawable.mariposa1_6);
                    textview.setText("6/8");
                    pageIndex = 5;
                } else if (pageIndex==5) {
                    image.setImageResource(R.drawable.mariposa1_5);
                    textview.setText("5/8");
                    pageIndex = 4;
                } else if (pageIndex==4) {
                    image.setImageResource(R.drawable.mariposa1_4);
                    textview.setText("4/8");
                    pageIndex = 3;
                } else if (pageIndex==3) {
                    image.setImageResource(R.drawable.mariposa1_3);
                    textview.setText("3/8");
                    pageIndex = 2;
                } else if (pageIndex==2) {
                    image.setImageResource(R.drawable.mariposa1_2);
                    textview.setText("2/8");
                    pageIndex = 1;
                } else if (pageIndex==1) {
                    image.setImageResource(R.drawable.mariposa1_1);
                    textview.setText("1/8");
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex = 0;
                }
                break;
        }
        // Called after both cases, so the attacher re-fits zoom and pan to whichever drawable is
        // now set.
        mAttacher.update();
    }

}
