// Stand-in for the Ads SDK's native ad loader client: the service never fills.
package k.d.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

public class fp2 {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final tn2 listener;

    fp2(tn2 listener) {
        this.listener = listener;
    }

    /** Loads an ad: reports error 3 (no fill) to the listener on the main thread. */
    public void S1(ir2 request) throws RemoteException {
        main.post(() -> {
            if (listener != null) {
                listener.a.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
