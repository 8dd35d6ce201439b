// Stand-in for ExoPlayer's default Player.EventListener methods, as the static helpers listeners call.
package k.d.b.a;

import k.d.b.a.q0.a;

public class p0 {

    public static void a(a listener, boolean isLoading) {
    }

    public static void d(a listener, int repeatMode) {
    }

    public static void j(a listener, x0 timeline, int reason) {
    }
}
