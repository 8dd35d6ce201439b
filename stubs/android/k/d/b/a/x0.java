// Stand-in for ExoPlayer's Timeline.
package k.d.b.a;

public class x0 {
}
