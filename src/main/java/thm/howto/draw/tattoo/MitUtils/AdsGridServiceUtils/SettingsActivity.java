/*
 * Offers two actions from activity_settings, both through PlayStoreGo: one row opens this app's
 * own store page, the other opens the address in R.string.privacy_url.
 */
package thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import thm.howto.draw.tattoo.MitUtils.PlayStoreGo;
import thm.howto.draw.tattoo.R;

/**
 * The app-level actions: rate this app and the privacy policy.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.settings_rate).setOnClickListener(this);
        findViewById(R.id.settings_privacy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id. The rate row passes getPackageName(), so it opens this
        // app's page; any other id does nothing.
        switch (v.getId()) {
            case R.id.settings_rate:
                PlayStoreGo.onClickToGoPlayStore(this, getPackageName());
                break;
            case R.id.settings_privacy:
                PlayStoreGo.onClickPrivacy(this);
                break;
        }
    }
}
