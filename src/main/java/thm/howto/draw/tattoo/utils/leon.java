/*
 * Shows an intro screen with a banner ad and a btFlowerr button that hands over to the leon2 image
 * viewer. onCreate inflates activity_leon, requests an ad only when isOnline finds a network, and
 * attaches a listener that only logs. The button starts leon2 and then finishes this activity, so
 * the two screens are never stacked.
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

public class leon extends AppCompatActivity {
    TextView txtHeader;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leon);

        txtHeader=findViewById(R.id.textView1);
        adView = findViewById(R.id.banner_adView);
        // When offline, no ad request is made here, and nothing in this class retries the load if
        // a connection appears later.
        if(isOnline()){
            adView.loadAd(new AdRequest.Builder().build());
        }
        // Only load success and failure are logged; the opened, left-application and closed events
        // are left empty.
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
        findViewById(R.id.btFlowerr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(leon.this,leon2.class));
                // Finishing right after the start removes this screen from the back stack, so
                // leaving leon2 does not come back here.
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * True only when the active network is connected or still connecting; a null from
     * getActiveNetworkInfo means no active network and gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
