// Stand-in for the Ads SDK's AdLoader: the context and the loader client it sends requests to.
package k.d.b.b.a;

import android.content.Context;

import k.d.b.b.e.a.fp2;

public class d {

    public final Context a;
    public final fp2 b;

    public d(Context context, fp2 client) {
        a = context;
        b = client;
    }
}
