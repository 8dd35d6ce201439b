// Stand-in for ExoPlayer's PlaybackParameters.
package k.d.b.a;

public class n0 {
}
