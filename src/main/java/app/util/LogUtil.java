/*
 * Writes an error-level message to the Android log under the tag App.
 */
package app.util;

import android.util.Log;

public final class LogUtil {
    public static void logError(String message) {
        Log.e("App", message);
    }
}
