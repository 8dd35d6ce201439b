// Stand-in for ExoPlayer's DefaultRenderersFactory.
package k.d.b.a;

import android.content.Context;

public class z {

    public z(Context context) {
    }
}
