/*
 * Checks the trending grid and the settings screen through Robolectric. With the local ad-list
 * server running, the grid fills from the served home list and a tap opens that app's store page;
 * without the server the grid stays empty. Each settings row must start a view intent with the
 * expected address.
 */
package thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils;

import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import thm.howto.draw.tattoo.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static thm.howto.draw.tattoo.TestSupport.assertGridNames;
import static thm.howto.draw.tattoo.TestSupport.startAdListServer;
import static thm.howto.draw.tattoo.TestSupport.waitFor;

/** The trending apps grid and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class TrendingAndSettingsTest {
    @Test
    public void trendingShowsServedAppsAndATapOpensTheirStorePage() throws Exception {
        HttpServer server = startAdListServer();
        try {
            TrendingAppActivity trending = Robolectric.buildActivity(TrendingAppActivity.class).setup().get();
            // The list arrives on a background thread and reaches the grid only through
            // runOnUiThread, so waitFor keeps running the main looper until the adapter is set.
            waitFor(() -> trending.trendingGridView.getAdapter() != null);
            assertGridNames(trending.trendingGridView, "Sketch Pad", "Color Book", "Line Art");
            // Position 2 is the third served app, "Line Art", so its package com.example.lineart
            // goes into the market URI.
            trending.trendingGridView.performItemClick(null, 2, 2);
            assertEquals(Uri.parse("market://details?id=com.example.lineart"),
                    shadowOf(trending).getNextStartedActivity().getData());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void trendingStaysEmptyWhenTheListCannotBeFetched() throws Exception {
        TrendingAppActivity trending = Robolectric.buildActivity(TrendingAppActivity.class).setup().get();
        // No server is started here, so the fetch fails and MitGridAds only logs. About half a
        // second of idling the main looper gives any callback time to land before the checks.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertNull(trending.trendingGridView.getAdapter());
        assertNull(trending.mitGridAds.arrMainPageAdData);
        assertFalse(trending.isFinishing());
    }

    @Test
    public void settingsRowsOpenTheStorePageAndThePolicy() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_rate).performClick();
        // The rate row uses the app's own package name.
        assertEquals(Uri.parse("market://details?id=thm.howto.draw.tattoo"),
                shadowOf(settings).getNextStartedActivity().getData());
        settings.findViewById(R.id.settings_privacy).performClick();
        assertEquals(Uri.parse(settings.getString(R.string.privacy_url)),
                shadowOf(settings).getNextStartedActivity().getData());
    }
}
