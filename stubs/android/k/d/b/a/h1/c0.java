// Stand-in for ExoPlayer's TrackGroupArray.
package k.d.b.a.h1;

public class c0 {
}
