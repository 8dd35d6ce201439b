// Stand-in for ExoPlayer's SimpleExoPlayer: a plain renderer that decodes nothing; preparing reports
// buffering then ready, or an error when a local file is missing.
package k.d.b.a;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import k.d.b.a.h1.p;
import k.d.b.a.s.a;

public class w0 {

    public final b0 c = new b0();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean playWhenReady;
    private int repeatMode;

    /** Prepares the source; events are posted so listeners added right after still get them. */
    public void d(p source) {
        Uri uri = source.a;
        String scheme = uri.getScheme();
        String path = uri.getPath();
        if ((scheme == null || scheme.equals("file")) && (path == null || !new File(path).exists())) {
            a0 error = new a0("Source error: file not found: " + path);
            main.post(() -> {
                for (a holder : c.h) {
                    holder.a.p(error);
                }
            });
            return;
        }
        main.post(() -> report(2));
        main.post(() -> report(3));
    }

    private void report(int state) {
        for (a holder : c.h) {
            holder.a.f(playWhenReady, state);
        }
    }

    public void j0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void v0(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** Stops: pending reports are dropped. */
    public void e() {
        main.removeCallbacksAndMessages(null);
    }

    /** Releases: pending reports are dropped and no listener hears from this player again. */
    public void h0() {
        main.removeCallbacksAndMessages(null);
        c.h.clear();
    }

    /** Checks the calling thread; any thread will do for this stand-in. */
    public void m() {
    }
}
