// Stand-in for PRDownloader's OnCancelListener.
package k.c;

public interface c {
    /** The download was cancelled (delivered by k.c.o.d). */
    void a();
}
