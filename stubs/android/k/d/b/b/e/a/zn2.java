// Stand-in for the Ads SDK's converter of an ad request into the form sent to the service.
package k.d.b.b.e.a;

import android.content.Context;

public class zn2 {

    /** The request as the loader client takes it; this service needs nothing added. */
    public static ir2 a(Context context, ir2 request) {
        return request;
    }
}
