package thm.howto.draw.tattoo.MitUtils;

import android.app.Application;

/**
 * Holds the application so that ConnectivityReceiver can reach a context statically.
 */
public class MitApplication extends Application {
    private static MitApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MitApplication getInstance() {
        return instance;
    }
}
