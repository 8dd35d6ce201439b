// Stand-in for ExoPlayer's ExoPlaybackException.
package k.d.b.a;

public class a0 extends Exception {

    public a0(String message) {
        super(message);
    }
}
