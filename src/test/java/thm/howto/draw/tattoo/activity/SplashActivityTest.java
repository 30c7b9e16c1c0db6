/*
 * Drives the home screen through Robolectric and checks only what it shows and which intents it
 * starts. The checks cover the buttons' targets, the rating prompt from the third launch, the home
 * and exit ad grids fed by the local ad-list server, sharing, the privacy link online and offline,
 * and how the exit dialog closes. Started intents are taken one at a time from the activity's
 * shadow queue, so each check consumes the intent of the click just before it.
 */
package thm.howto.draw.tattoo.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils.SettingsActivity;
import thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import thm.howto.draw.tattoo.MitUtils.ConstantsData;
import thm.howto.draw.tattoo.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static thm.howto.draw.tattoo.TestSupport.assertGridNames;
import static thm.howto.draw.tattoo.TestSupport.goOffline;
import static thm.howto.draw.tattoo.TestSupport.startAdListServer;
import static thm.howto.draw.tattoo.TestSupport.waitFor;

/** The home screen: start, rating prompt, ad grid, share, privacy, exit, and its doors to the other screens. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The address that both the home screen's privacy button and the exit dialog's privacy link
     * are expected to open.
     */
    private static final Uri PRIVACY = Uri.parse("https://example.com/privacy-policy");

    /**
     * setup() runs the activity through create, start, resume and visible, so its views and click
     * listeners are ready on return.
     */
    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Removes and returns the oldest intent started from this activity, or null when none is
     * queued.
     */
    private static Intent nextStarted(SplashActivity splash) {
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void click(SplashActivity splash, int id) {
        splash.findViewById(id).performClick();
    }

    @Test
    public void launchesFullscreenWithItsSixButtonsBound() {
        SplashActivity splash = launch();
        // A bit mask is used because other window flags may be set as well.
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        for (int id : new int[] {R.id.btn_start, R.id.btn_trendingApp, R.id.btn_shareapp, R.id.btn_setting,
                R.id.btn_privacy_policy, R.id.btn_exit}) {
            assertTrue(splash.findViewById(id).hasOnClickListeners());
        }
        // The ad loader is created during launch even with no server running; only its data stays
        // absent.
        assertNotNull(splash.mitGridAds);
        // A first launch shows no rating dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void startTrendingAndSettingsOpenTheirScreens() {
        SplashActivity splash = launch();
        click(splash, R.id.btn_start);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        click(splash, R.id.btn_trendingApp);
        assertEquals(TrendingAppActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        click(splash, R.id.btn_setting);
        assertEquals(SettingsActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void ratingDialogShowsFromTheThirdLaunchAndOpensTheStorePage() {
        // Each call builds a new activity; the first two launches show no dialog, and the third
        // does.
        launch();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        SplashActivity splash = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate App", shadowOf(dialog).getTitle().toString());
        // Only the positive button is in use; the negative one is hidden.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        Button rate = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("I want to rate", rate.getText().toString());
        rate.performClick();
        // AlertDialog passes button clicks through a Handler on the main looper, so the looper
        // must be idled before the store intent is queued.
        shadowOf(getMainLooper()).idle();
        assertEquals(Uri.parse("market://details?id=thm.howto.draw.tattoo"), nextStarted(splash).getData());
    }

    @Test
    public void homeGridShowsServedAppsAndATapOpensTheirStorePage() throws Exception {
        HttpServer server = startAdListServer();
        try {
            SplashActivity splash = launch();
            final GridView grid = splash.findViewById(R.id.ads_gridview);
            // The grid becomes visible only after the served list arrives through the main looper,
            // which waitFor keeps idling.
            waitFor(() -> grid.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, splash.findViewById(R.id.layout_adstext).getVisibility());
            assertGridNames(grid, "Sketch Pad", "Color Book", "Line Art");
            // Position 1 is "Color Book", so the store page opened is com.example.colorbook.
            grid.performItemClick(null, 1, 1);
            assertEquals(Uri.parse("market://details?id=com.example.colorbook"), nextStarted(splash).getData());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void homeGridStaysHiddenOffline() {
        // Going offline before launch makes MitGridAds return before it starts its thread, so the
        // list stays null.
        goOffline();
        SplashActivity splash = launch();
        // Runs any work posted during launch before the visibility checks.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, splash.findViewById(R.id.ads_gridview).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.layout_adstext).getVisibility());
        assertNull(splash.mitGridAds.arrMainPageAdData);
    }

    @Test
    public void shareOffersTheShareTextAsPlainText() {
        SplashActivity splash = launch();
        click(splash, R.id.btn_shareapp);
        Intent chooser = nextStarted(splash);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(ConstantsData.strShareText, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyOpensThePolicyOnlineAndOnlyToastsOffline() {
        SplashActivity splash = launch();
        click(splash, R.id.btn_privacy_policy);
        Intent browse = nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(PRIVACY, browse.getData());

        // Connectivity is read at click time: the same activity now starts nothing and only shows
        // the toast, so nextStarted returns null.
        goOffline();
        click(splash, R.id.btn_privacy_policy);
        assertNull(nextStarted(splash));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitDialogCannotBeCancelledAndClosesThroughItsButtons() {
        SplashActivity splash = launch();
        click(splash, R.id.btn_exit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Neither back nor a touch outside may close the exit dialog; the onBackPressed call below
        // confirms that it stays up.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // No data arrived (no ad-list server): the exit grid stays hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.ads_gridview).getVisibility());

        dialog.findViewById(R.id.privacy).performClick();
        assertEquals(PRIVACY, nextStarted(splash).getData());

        // The no button only dismisses the dialog; the activity keeps running.
        dialog.findViewById(R.id.btn_no_backadsdialog).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());

        // A new exit dialog is opened because the first one was dismissed; its yes button both
        // dismisses it and finishes the activity.
        click(splash, R.id.btn_exit);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btn_yes_backadsdialog).performClick();
        assertFalse(again.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void exitDialogShowsTheExitAppsOnlyWhileOnline() throws Exception {
        HttpServer server = startAdListServer();
        try {
            final SplashActivity splash = launch();
            // Both lists are assigned in the same main-thread callback, so once the home list is
            // set the exit list is filled too.
            waitFor(() -> splash.mitGridAds.arrMainPageAdData != null);
            click(splash, R.id.btn_exit);
            Dialog dialog = ShadowDialog.getLatestDialog();
            GridView grid = dialog.findViewById(R.id.ads_gridview);
            assertEquals(View.VISIBLE, grid.getVisibility());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_bdadstext).getVisibility());
            // The exit dialog shows the served exit list, not the home list. Position 0, "Ink
            // Studio", opens com.example.inkstudio.
            assertGridNames(grid, "Ink Studio", "Doodle Fun");
            grid.performItemClick(null, 0, 0);
            assertEquals(Uri.parse("market://details?id=com.example.inkstudio"), nextStarted(splash).getData());
            dialog.dismiss();

            // The exit list still holds its data after going offline, yet the grid is hidden. The
            // exit grid therefore follows connectivity at the moment the dialog opens, not just
            // whether data arrived.
            goOffline();
            click(splash, R.id.btn_exit);
            assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ads_gridview).getVisibility());
        } finally {
            server.stop(0);
        }
    }
}
