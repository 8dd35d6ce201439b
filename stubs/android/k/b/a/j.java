// Stand-in for Glide's RequestManager: starts a request for an image source.
package k.b.a;

public class j {

    /** load(String): a file path, file:// URI or http(s) URL. */
    public i_2 j(String source) {
        return new i_2(source);
    }
}
