// Stand-in for the Ads SDK's task that creates a native ad loader builder for an ad unit.
package k.d.b.b.e.a;

import android.content.Context;

public class uo2 {

    public uo2(mo2 factory, Context context, String unitId, jb adapterCreator) {
    }

    public jp2 b(Context context, boolean remote) {
        return new jp2();
    }
}
