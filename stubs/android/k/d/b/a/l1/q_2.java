// Stand-in for ExoPlayer's DefaultDataSourceFactory (context and user agent).
package k.d.b.a.l1;

import android.content.Context;

public class q_2 {

    public q_2(Context context, String userAgent) {
    }
}
