/*
 * Shows the app's two dialogs on a given activity; neither call blocks, so the caller's code keeps
 * running while they are up.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/** The app's dialogs: no internet, and the progress dialog of a download. */
public final class DialogUtils {
    public static final DialogUtils INSTANCE = new DialogUtils();

    private DialogUtils() {
    }

    public final void showNoInternetDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Shows a progress dialog and hands it to onShown, which dismisses it when its work is done. */
    public final void showDialog(Context context, Activity activity, Function1 onShown) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(context));
        // Back can't close it, so only the callback's dismiss removes it.
        dialog.setCancelable(false);
        dialog.show();
        // Runs in the same call right after show(), on the caller's thread; the callback's return
        // value is ignored.
        onShown.invoke(dialog);
    }
}
