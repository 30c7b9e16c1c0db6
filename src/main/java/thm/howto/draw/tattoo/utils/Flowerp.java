/*
 * Entry screen for the Flowerp2 sequence: it shows its layout and a banner ad, and its button
 * starts Flowerp2 and closes this screen. The ad is requested only when isOnline finds a network.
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

public class Flowerp extends AppCompatActivity {
    TextView txtHeader;
    AdView adView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds the banner view and the btFlowerp button looked up below.
        setContentView(R.layout.activity_flowerp);

        adView = findViewById((R.id.banner_adView));
        // With no network, no ad request is made, so the banner stays empty.
        if (isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());
        }

        // Success and failure of the load are only logged, under the tag "TAG".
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

        txtHeader=findViewById(R.id.textView1);


        findViewById(R.id.btFlowerp).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Flowerp.this, Flowerp2.class));
                // Finishing after the start drops this screen from the back stack, so leaving
                // Flowerp2 does not return here.
                finish();
            }
        });
    }

    /**
     * Closes with finish() instead of the superclass handler.
     */
    public void onBackPressed() {

        finish();

    }
    /**
     * Returns true while a network is connected or connecting, and false when there is no active
     * network.
     */
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

}
