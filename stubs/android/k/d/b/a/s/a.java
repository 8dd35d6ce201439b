// Stand-in for ExoPlayer's ListenerHolder: the player's listener list holds these.
package k.d.b.a.s;

public class a {

    public final k.d.b.a.q0.a a;

    public a(k.d.b.a.q0.a listener) {
        a = listener;
    }
}
