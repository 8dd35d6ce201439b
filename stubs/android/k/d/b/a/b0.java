// Stand-in for ExoPlayer's ExoPlayerImpl: holds the listeners (h) the player reports to.
package k.d.b.a;

import java.util.concurrent.CopyOnWriteArrayList;

import k.d.b.a.s.a;

public class b0 {

    public final CopyOnWriteArrayList<a> h = new CopyOnWriteArrayList<>();
}
