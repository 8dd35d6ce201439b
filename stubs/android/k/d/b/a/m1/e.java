// Stand-in for ExoPlayer's Assertions (checkNotNull with a message).
package k.d.b.a.m1;

public class e {

    public static void j(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
