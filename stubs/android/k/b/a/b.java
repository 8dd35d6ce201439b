// Stand-in for Glide (entry point): hands out request managers.
package k.b.a;

import android.content.Context;

public class b {

    /** Glide.with(context). */
    public static j e(Context context) {
        return new j();
    }

    /** The manager retriever, asked for an activity's manager. */
    public static l c(Context context) {
        return new l();
    }
}
