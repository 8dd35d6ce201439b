// Stand-in for the Ads SDK's internal logging helpers, under the shrunk names the ad code calls.
package j.w;

import android.util.Log;

public class y {

    /** Logs an ad warning. */
    public static void q2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    /** Logs an ad error. */
    public static void o2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
