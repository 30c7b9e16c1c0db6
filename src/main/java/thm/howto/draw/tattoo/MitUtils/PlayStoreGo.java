package thm.howto.draw.tattoo.MitUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import thm.howto.draw.tattoo.R;

public class PlayStoreGo {
    /** Opens the store page of the app with this package name. */
    public static void onClickToGoPlayStore(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    /** Opens the privacy policy page in a browser. */
    public static void onClickPrivacy(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_url))));
    }
}
