// Stand-in for the shrunk static helpers of the Ads SDK (MobileAds init, request configuration, logging),
// PRDownloader (temp file path).
package j.w;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

import k.d.b.b.a.p;
import k.d.b.b.a.x.b;

public class y {

    private static p configuration = new p.a().a();

    /** Initializes the ad service; completion is reported on the main thread. */
    public static void J(Context context, k.d.b.b.a.x.c listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b()));
    }

    /** The ad request configuration in force. */
    public static p D() {
        return configuration;
    }

    public static void q0(p configuration) {
        y.configuration = configuration;
    }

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
