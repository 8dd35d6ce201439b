// Stand-in for the Ads SDK's InterstitialAd: the ad service never fills, so every load fails.
package k.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l_2 {

    private final Handler main = new Handler(Looper.getMainLooper());
    private String unitId;
    private c listener;

    public l_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void c(c listener) {
        this.listener = listener;
    }

    /** Loads an ad: reports error 3 (no fill) to the listener set by then. */
    public void b(e request) {
        main.post(() -> {
            if (listener != null) {
                listener.t(3);
            }
        });
    }

    /** Whether an ad is loaded; never, as nothing fills. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void f() {
    }
}
