/*
 * Shows an intro screen with a banner ad and one button that opens the step-by-step viewer in
 * Flowerc2. onCreate requests the banner only when isOnline sees a network, and the listener logs
 * only success or failure. Both the button and back finish this screen.
 */
package thm.howto.draw.tattoo.utils;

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

public class Flowerc extends AppCompatActivity {

    TextView txtHeader;

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flowerc);
        txtHeader = findViewById(R.id.textView1);
        adView=findViewById(R.id.banner_adView);
        // Without an active network the request is skipped and the banner remains empty.
        if(isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());
        }
        // Only the loaded and failed callbacks have bodies, and each just logs a line.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("TAG", "onAdLoaded: loaded");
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

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("TAG", "onAdFailedToLoad: fail");
            }
        });
        findViewById(R.id.btFlowerc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Flowerc.this, Flowerc2.class));
                // Finishing here drops this screen from the back stack, so leaving Flowerc2 does
                // not come back to it.
                finish();
            }
        });
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, which this returns as false.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
