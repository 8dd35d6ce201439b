// Stand-in for shrunk static helpers of the Ads SDK (its internal logging) and PRDownloader (temp file path).
package j.w;

import android.util.Log;

import java.io.File;

public class y {

    /** Logs an ad warning. */
    public static void q2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    /** Logs an ad error. */
    public static void o2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /** The temp file a download is written to before it is renamed to dir/name. */
    public static String E(String dir, String name) {
        return dir + File.separator + name + ".temp";
    }
}
