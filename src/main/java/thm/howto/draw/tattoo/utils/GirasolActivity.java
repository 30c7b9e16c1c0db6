/*
 * Start screen for the sunflower steps. onCreate loads the layout, asks for a banner ad only when
 * isOnline finds a network, logs the ad result, and makes the start button open Girasol2Activity.
 * Because this activity finishes itself when it does so, Back from the step viewer does not land
 * here.
 */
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

public class GirasolActivity extends Activity {

    TextView txtHeader;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girasol);
        txtHeader = findViewById(R.id.textView1);
        adView = findViewById(R.id.banner_adView);
        // No connection means no ad request, so the callbacks below stay silent.
        if (isOnline()) {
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

        // Opens the step viewer and then finishes this screen, leaving it off the back stack.
        findViewById(R.id.btGirasolempezar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GirasolActivity.this, Girasol2Activity.class));
                finish();
            }
        });

    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null active network, which means no default network, is treated as offline in the same
        // way as a disconnected one.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {

            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Ends this activity directly. Whatever activity sits beneath it in the task is shown
        // next.
        finish();
    }

}
