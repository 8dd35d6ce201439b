// Stand-in for ExoPlayer's DefaultExtractorsFactory.
package k.d.b.a.e1;

public class e {
}
