package thm.howto.draw.tattoo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import thm.howto.draw.tattoo.R;

/**
 * Intro screen for the Pasion sequence. It shows a banner ad and a start button that opens the
 * step-by-step screen.
 */
public class PasionActivity extends Activity {
    TextView txtHeader;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pasion);

        txtHeader = findViewById(R.id.textView1);
        adView = findViewById(R.id.banner_adView);

        // An ad is requested only when a network is active or connecting, so offline the banner is
        // left unloaded.
        if (isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());
        }

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // this method will be invoked when your ad assets are loaded into memory, ready to be displayed
                Log.e("TAG", "onAdLoaded: loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // This method will be called if the ad fails to load
                Log.e("TAG", "onAdFailedToLoad: fail");
            }

            @Override
            public void onAdOpened() {
                // this method will be called when an ad's full screen overlay is about to be presented to the user
            }

            @Override
            public void onAdClosed() {
                // this method will be called when the ad is getting closed and dismissing the overlay
            }

            @Override
            public void onAdLeftApplication() {
                // called when a user click an ad and some other application like browser or Google play is opened.
            }
        });

        findViewById(R.id.btPasionempezar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PasionActivity.this,Pasion2Activity.class));
                // Finishing right after starting the step screen drops this intro from the back
                // stack, so back from the steps does not return here.
                finish();
            }
        });
    }

    /**
     * A null active network info means no network and is treated as offline.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
