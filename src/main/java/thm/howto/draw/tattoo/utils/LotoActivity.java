/*
 * Intro screen for one drawing. It requests a banner ad only when isOnline reports an active or
 * connecting network, and it logs the ad's load result. Its start button opens Loto2Activity and
 * then finishes this activity.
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

public class LotoActivity extends Activity {
    AdView adView;
    TextView txtHeader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loto);
        // Banner
        adView = findViewById(R.id.banner_adView);

        // Offline, no ad request is sent at all, so the banner view is left empty and the listener
        // gets no load callbacks.
        if (isOnline()) {
            adView.loadAd(new AdRequest.Builder().build());
        }

        adView.setAdListener(new AdListener() {
            public void onAdLoaded(){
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

        txtHeader= findViewById(R.id.textView1);
        findViewById(R.id.btLotoempezar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(LotoActivity.this,Loto2Activity.class));
                // Finishing the intro after starting the step screen keeps it off the back stack,
                // so Back there does not return to it.
                finish();

            }
        });

    }
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing default network yields null here, and the null check makes isOnline return
        // false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
