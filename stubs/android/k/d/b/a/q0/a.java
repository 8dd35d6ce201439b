// Stand-in for ExoPlayer's Player.EventListener.
package k.d.b.a.q0;

import k.d.b.a.a0;
import k.d.b.a.n0;
import k.d.b.a.x0;
import k.d.b.a.h1.c0;
import k.d.b.a.j1.h_2;

public interface a {

    /** Tracks changed. */
    void B(c0 trackGroups, h_2 trackSelections);

    /** Loading started or stopped. */
    void K(boolean isLoading);

    /** Seek processed. */
    void c();

    /** Timeline changed, with its manifest. */
    void n(x0 timeline, Object manifest, int reason);

    /** Repeat mode changed. */
    void e(int repeatMode);

    /** Playback suppression changed. */
    void h(int reason);

    /** Shuffle mode changed. */
    void g(boolean enabled);

    /** Play-when-ready or playback state (1 idle, 2 buffering, 3 ready, 4 ended) changed. */
    void f(boolean playWhenReady, int playbackState);

    /** Position discontinuity. */
    void o(int reason);

    /** Timeline changed. */
    void t(x0 timeline, int reason);

    /** Playback failed. */
    void p(a0 error);

    /** Playback parameters changed. */
    void G(n0 parameters);

    /** Playing started or stopped. */
    void E(boolean isPlaying);
}
