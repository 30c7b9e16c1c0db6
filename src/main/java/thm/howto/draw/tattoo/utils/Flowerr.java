/*
 * Intro screen for the rose steps. onCreate shows the layout, requests a banner ad only when
 * isOnline finds a network, logs the ad outcome, and wires the start button to open Flowerr2. This
 * screen finishes itself when it launches Flowerr2, so Back from there does not return here.
 */
package thm.howto.draw.tattoo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import thm.howto.draw.tattoo.R;

public class Flowerr extends AppCompatActivity {

AdView adView;
    TextView txtHeader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flowerr);
        txtHeader=findViewById(R.id.textView1);
        adView = findViewById(R.id.banner_adView);
        // Offline, no ad request is made, so the listener below never fires.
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
        // Launches the step viewer and then finishes this activity, so it is not kept on the back
        // stack behind Flowerr2.
        findViewById(R.id.btFlowerr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Flowerr.this, Flowerr2.class));
                finish();
            }
        });

    }
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // When there is no default network, getActiveNetworkInfo returns null, and this counts as
        // offline just like a network that is present but disconnected.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {

            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
