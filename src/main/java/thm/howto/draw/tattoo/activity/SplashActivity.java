/*
 * Shows the app's start screen: a full-screen menu of six image buttons, a grid of promoted apps
 * and an exit dialog with its own promoted-app grid. onCreate sets up the window, the rate prompt
 * and the ads SDK, then inflates the layout and wires every button to this activity's onClick. It
 * creates a MitGridAds helper last. The grids are filled from that helper's lists: the main one in
 * the onMitGridLoading callback, and the exit one when the dialog opens. The exit button goes
 * through showOnBackAdsDialog, whose Yes button finishes the activity.
 */
package thm.howto.draw.tattoo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.kila.apprater_dialog.lars.AppRater;

import thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils.AdsGridAdapter;
import thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils.ConnectivityReceiver;
import thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils.MitGridAds;
import thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils.SettingsActivity;
import thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import thm.howto.draw.tattoo.MitUtils.ConstantsData;
import thm.howto.draw.tattoo.MitUtils.PlayStoreGo;
import thm.howto.draw.tattoo.MitUtils.UnderlineTextView;
import thm.howto.draw.tattoo.R;

/**
 * Acts both as click listener for its own buttons and as the MitGridAds load listener, so the menu
 * and the promoted-app grid are handled in one place.
 */
public class SplashActivity extends AppCompatActivity implements View.OnClickListener, MitGridAds.OnMitAdsLoad {
    ImageView btnStart, btnTrending, btnShare, btnSetting, btnPrivacy, btnExit;
    /**
     * Holds this activity typed as Activity, so the dialog's Yes handler can call finish() on it
     * and the ad helpers get a context.
     */
    Activity context;
    /**
     * Source of both promoted-app lists. onMitGridLoading and showOnBackAdsDialog read it, so it
     * must be set before either runs.
     */
    MitGridAds mitGridAds;
    GridView adsGridView;
    LinearLayout layout_adstext;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this screen by setting the full-screen window flag.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The chain sets the prompt's title, the rate button label and a launch count of 3 before
        // appLaunched() is called with them.
        new AppRater.DefaultBuilder(this, getPackageName())
                .showDefault()
                .timesToLaunch(3)
                .title("Rate App")
                .notNowButton(null)
                .rateButton("I want to rate")
                .appLaunched();
        // The layout must be in place before findviewId looks up views, or the lookups would find
        // nothing.
        setContentView(R.layout.activity_splash);
        // Starts the mobile ads SDK with the app id from string resources before the helper below
        // is created.
        MobileAds.initialize(this, getString(R.string.APP_ID));
        context = this;

        findviewId();
        // Created after the views are bound, because its load callback onMitGridLoading writes
        // into adsGridView and layout_adstext.
        mitGridAds = new MitGridAds(context);
    }

    /**
     * Binds the menu views from the splash layout. The ad grid and its label are bound here but
     * made visible only later, once ad data exists.
     */
    private void findviewId() {
        layout_adstext = findViewById(R.id.layout_adstext);
        btnStart = findViewById(R.id.btn_start);
        btnTrending = findViewById(R.id.btn_trendingApp);
        btnShare = findViewById(R.id.btn_shareapp);
        btnSetting = findViewById(R.id.btn_setting);
        btnPrivacy = findViewById(R.id.btn_privacy_policy);
        btnExit = findViewById(R.id.btn_exit);
        adsGridView = findViewById(R.id.ads_gridview);

        // All six buttons share one listener, and onClick tells them apart by view id.
        btnStart.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnTrending.setOnClickListener(this);
        btnExit.setOnClickListener(this);
        btnPrivacy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case maps one button id to one action; a click from any other view matches no case
        // and does nothing.
        switch (v.getId()) {
            case R.id.btn_start:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_setting:
                // The Settings and Trending screens are started with the application context,
                // while Start uses the activity itself.
                startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                break;
            case R.id.btn_exit:
                showOnBackAdsDialog();
                break;
            case R.id.btn_trendingApp:
                startActivity(new Intent(getApplicationContext(), TrendingAppActivity.class));
                break;
            case R.id.btn_privacy_policy:
                // The policy page is opened in a viewer only when connected; offline the user gets
                // a short toast instead.
                if (ConnectivityReceiver.isConnected()) {
                    String url = getString(R.string.privacy_url);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.btn_shareapp:
                // Builds a plain-text send intent carrying the shared text constant and shows the
                // system chooser. Any exception is printed and the menu stays open.
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, ConstantsData.strShareText);
                    startActivity(Intent.createChooser(sendIntent, "Share"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void onMitGridLoading() {
        // Runs when the helper reports loaded ads. With a null main-page list, the grid and its
        // label keep the visibility set by the layout.
        if (mitGridAds.arrMainPageAdData != null) {
            adsGridView.setVisibility(View.VISIBLE);
            layout_adstext.setVisibility(View.VISIBLE);
            // Each grid cell is built from ads_griditem and one entry of arrMainPageAdData, in
            // list order.
            AdsGridAdapter adapter = new AdsGridAdapter(context, R.layout.ads_griditem, mitGridAds.arrMainPageAdData);
            adsGridView.setAdapter(adapter);

            adsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes the same list the adapter was built from, so cell 0 opens
                    // the package of entry 0 in the Play Store.
                    String package_name = mitGridAds.arrMainPageAdData.get(i).getPackage_name();
                    PlayStoreGo.onClickToGoPlayStore(context, package_name);
                }
            });
        }

    }

    /**
     * Builds a full-width, title-less exit dialog with a privacy link, an optional promoted-app
     * grid and No/Yes buttons.
     */
    public void showOnBackAdsDialog() {
        final Dialog adsDialog = new Dialog(context);
        adsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_onbackdialog, null);
        final ImageView btnNo = view.findViewById(R.id.btn_no_backadsdialog);
        ImageView btnYes = view.findViewById(R.id.btn_yes_backadsdialog);
        final LinearLayout layoutAdsText = view.findViewById(R.id.layout_bdadstext);
        // This local grid is the one inside the dialog layout, not the adsGridView field on the
        // menu screen.
        final GridView adsGridView = view.findViewById(R.id.ads_gridview);
        UnderlineTextView privacyButton = view.findViewById(R.id.privacy);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStoreGo.onClickPrivacy(context);
            }
        });

        adsDialog.setContentView(view);
        // Back presses and outside taps are ignored, so the dialog closes only through No or Yes.
        adsDialog.setCancelable(false);
        adsDialog.setCanceledOnTouchOutside(false);
        adsDialog.show();

        // Applied after show(): copies the dialog window's current attributes, then sets the width
        // to match the screen and the height to wrap its content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = adsDialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // The exit list is shown only when online and non-empty; otherwise the grid and its label
        // stay as the layout defines them.
        if (ConnectivityReceiver.isConnected()) {
            if (mitGridAds.arrExitAppAdData.size() != 0) {
                adsGridView.setVisibility(View.VISIBLE);
                layoutAdsText.setVisibility(View.VISIBLE);
                AdsGridAdapter adapter = new AdsGridAdapter(context, R.layout.ads_griditem, mitGridAds.arrExitAppAdData);
                adsGridView.setAdapter(adapter);
                adsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Same lookup as the main grid: position i indexes arrExitAppAdData.
                        String package_name = mitGridAds.arrExitAppAdData.get(i).getPackage_name();
                        PlayStoreGo.onClickToGoPlayStore(context, package_name);
                    }
                });

            }
        }
        // No only closes the dialog and leaves the menu running.
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adsDialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the dialog first, then finishes the splash activity.
                adsDialog.dismiss();

                context.finish();
            }
        });
    }
}
