package thm.howto.draw.tattoo.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import thm.howto.draw.tattoo.R;

/**
 * Loads the promoted-app lists from the ad-list server (R.string.ads_list_url) off the main
 * thread, then, on the main thread, fills both lists and calls onMitGridLoading() on the activity.
 * Offline or on a failed fetch, no call is made.
 */
public class MitGridAds {
    public interface OnMitAdsLoad {
        void onMitGridLoading();
    }

    /** The home screen's list: null until data arrives. */
    public ArrayList<AdsData> arrMainPageAdData;
    /** The exit dialog's list: empty until data arrives. */
    public ArrayList<AdsData> arrExitAppAdData = new ArrayList<>();

    public MitGridAds(final Activity activity) {
        if (!ConnectivityReceiver.isConnected()) {
            return;
        }
        final String url = activity.getString(R.string.ads_list_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    final ArrayList<AdsData> mainPage = readList(json.getJSONArray("home"));
                    final ArrayList<AdsData> exitApp = readList(json.getJSONArray("exit"));
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            arrMainPageAdData = mainPage;
                            arrExitAppAdData = exitApp;
                            ((OnMitAdsLoad) activity).onMitGridLoading();
                        }
                    });
                } catch (Exception e) {
                    Log.e("MitGridAds", "ad list not loaded: " + e);
                }
            }
        }).start();
    }

    private static ArrayList<AdsData> readList(JSONArray array) throws JSONException {
        ArrayList<AdsData> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            list.add(new AdsData(item.getString("app_name"), item.getString("package_name")));
        }
        return list;
    }
}
