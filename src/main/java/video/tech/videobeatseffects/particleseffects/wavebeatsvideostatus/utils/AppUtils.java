package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.karumi.dexter.PermissionToken;

import java.io.File;

import app.permission.dialog.BackPressListener;
import app.permission.dialog.OpenSettingsListener;
import app.permission.dialog.PermissionCancelListener;
import app.permission.dialog.PermissionContinueListener;
import app.permission.dialog.PermissionDenyListener;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.ActivitySplash;

/**
 * The app's static helpers: the web service client, network and display checks, file paths and
 * the permission dialogs.
 */
public class AppUtils {
    /**
     * The client is built on first use and then reused, so AppData() is read only that once.
     */
    public static Retrofit retrofit;

    // Retrofit client on the AppData() base; callbacks are delivered on the main thread.
    public static Retrofit getRetrofitClient() {
        if (retrofit == null) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(ActivitySplash.AppData())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }

    // True when the active network is connected.
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // There is no active network info when nothing is connected. A network that is still
        // connecting counts as unavailable.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // dp to pixels on this display.
    public static int dpToPx(double dp) {
        // The system display density is used. For example, 16 dp at density 2.75 rounds to 44 px.
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // The folder the player caches media in.
    public static File getPlayerCacheDir(Context context) {
        // This folder lives under the app's cache, which the system may clear.
        return new File(context.getCacheDir(), "media");
    }

    // File path of a picked item: the path itself for file uris, else MediaStore's DATA column.
    public static String getPath(Context context, Uri uri) {
        // A uri with no scheme is taken as a plain path string.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // The query may return a null cursor, which try-with-resources accepts. The DATA value
        // itself may also be null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    // Explains why the permissions are needed before Dexter asks again.
    public static void showPermissionRationaleDialog(Activity activity, PermissionToken token) {
        // onDismiss also fires after either button, so PermissionCancelListener runs after
        // Continue and Deny too.
        new AlertDialog.Builder(activity)
                .setTitle("Permissions needed")
                .setMessage("Storage access is needed to make and save your videos.")
                .setPositiveButton("Continue", new PermissionContinueListener(token))
                .setNegativeButton("Deny", new PermissionDenyListener(token, activity))
                .setOnDismissListener(new PermissionCancelListener(token))
                .show();
    }

    // Permissions were denied for good: only the app's settings page can grant them now.
    public static void showSettingsDialog(Activity activity) {
        // Closing the dialog with back or an outside tap skips BackPressListener, which only the
        // Cancel button runs.
        new AlertDialog.Builder(activity)
                .setTitle("Permissions needed")
                .setMessage("Storage access was denied. You can grant it in the app settings.")
                .setPositiveButton("Go to settings", new OpenSettingsListener(activity))
                .setNegativeButton("Cancel", new BackPressListener(activity))
                .show();
    }
}
