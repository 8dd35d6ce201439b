// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy.
package k.d.b.a.l1;

public class t {
}
