/*
 * Reads the installed version name and starts the store page or a share sheet for this package,
 * all keyed by the package name at run time.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/** The app's version, and its store page for rating and sharing. */
public final class AppUtils {
    public static final AppUtils INSTANCE = new AppUtils();

    private AppUtils() {
    }

    public final String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string rather than an exception.
            return "";
        }
    }

    public final void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public final void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Vijay wallpapers and quotes: "
                + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser wraps the send intent, which the started intent carries under
        // Intent.EXTRA_INTENT.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
