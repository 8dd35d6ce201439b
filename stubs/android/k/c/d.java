// Stand-in for PRDownloader's OnStartOrResumeListener.
package k.c;

public interface d {
    /** The download has started. */
    void a();
}
