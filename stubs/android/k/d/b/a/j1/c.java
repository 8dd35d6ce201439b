// Stand-in for ExoPlayer's DefaultTrackSelector.
package k.d.b.a.j1;

public class c {
}
