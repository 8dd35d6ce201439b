// Stand-in for ExoPlayer's TrackSelectionArray.
package k.d.b.a.j1;

public class h_2 {
}
