// Stand-in for the Ads SDK's native ad loader builder: keeps the ad listener for the loader client.
package k.d.b.b.e.a;

import android.os.RemoteException;

public class jp2 {

    private tn2 listener;

    /** Adds the native-ad-loaded listener; nothing ever loads, so it is not kept. */
    public void T7(v5 loadedListener) throws RemoteException {
    }

    /** Sets the native ad options; nothing is rendered, so they are not kept. */
    public void r2(y2 options) throws RemoteException {
    }

    public void u7(tn2 listener) throws RemoteException {
        this.listener = listener;
    }

    /** Builds the loader client. */
    public fp2 c2() throws RemoteException {
        return new fp2(listener);
    }
}
