/*
 * Shows a screen with a banner ad and one button that opens marip2. The ad is requested only when
 * isOnline finds an active or connecting network. The ad listener does nothing but log. Because
 * the button finishes this activity after starting marip2, marip leaves the back stack. A back
 * press simply finishes it.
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

public class marip extends AppCompatActivity {
    TextView txtHeader;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R. layout.activity_marip);

        txtHeader=findViewById(R.id.textView1);

        adView = findViewById(R.id.banner_adView);
        if (isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());

        }
        // Only onAdLoaded and onAdFailedToLoad act, and each just writes an error-level log line
        // under "TAG".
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
        findViewById(R.id.btFlowerr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves on to the marip2 image viewer.
                startActivity(new Intent(marip.this, marip2.class));
                // Finishing right after startActivity takes this screen off the back stack, so
                // leaving marip2 does not return here.
                finish();
            }
        });

    }

    /**
     * Returns false when getActiveNetworkInfo gives null or the network is neither connected nor
     * connecting.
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

        // Ends the activity without any confirmation.
        finish();
    }
}
