// Small working replacement for the AppRater dialog library (not served here), with only the
// members that the app calls: it counts launches in SharedPreferences and, from the set launch on,
// shows a dialog whose rate button opens the app's store page.
package com.kila.apprater_dialog.lars;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRater {
    static final String PREFS_NAME = "apprater";
    static final String KEY_LAUNCHES = "launch_count";

    public static class DefaultBuilder {
        private final Context context;
        private final String packageName;
        private int timesToLaunch;
        private String title;
        private String rateButton;
        private String notNowButton;

        public DefaultBuilder(Context context, String packageName) {
            this.context = context;
            this.packageName = packageName;
        }

        /** The default texts, which the other builder calls may replace. */
        public DefaultBuilder showDefault() {
            title = "Rate this app";
            rateButton = "Rate";
            notNowButton = "Not now";
            return this;
        }

        public DefaultBuilder timesToLaunch(int timesToLaunch) {
            this.timesToLaunch = timesToLaunch;
            return this;
        }

        public DefaultBuilder title(String title) {
            this.title = title;
            return this;
        }

        /** A null text leaves the button out. */
        public DefaultBuilder notNowButton(String notNowButton) {
            this.notNowButton = notNowButton;
            return this;
        }

        public DefaultBuilder rateButton(String rateButton) {
            this.rateButton = rateButton;
            return this;
        }

        /** Counts this launch and shows the dialog once the count reaches timesToLaunch. */
        public void appLaunched() {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            int launches = prefs.getInt(KEY_LAUNCHES, 0) + 1;
            prefs.edit().putInt(KEY_LAUNCHES, launches).apply();
            if (launches < timesToLaunch) {
                return;
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setPositiveButton(rateButton, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + packageName)));
                        }
                    });
            if (notNowButton != null) {
                dialog.setNegativeButton(notNowButton, null);
            }
            dialog.show();
        }
    }
}
