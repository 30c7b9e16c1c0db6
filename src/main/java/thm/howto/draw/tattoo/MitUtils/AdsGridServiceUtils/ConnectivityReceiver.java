package thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import thm.howto.draw.tattoo.MitUtils.MitApplication;

public class ConnectivityReceiver {
    /**
     * True when the active network is connected or connecting, the same rule as the activities'
     * isOnline().
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) MitApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
