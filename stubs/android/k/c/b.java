// Stand-in for PRDownloader's OnDownloadListener.
package k.c;

public interface b {
    /** The file is complete under dir/name. */
    void a();

    /** The download failed; the temp file is gone. */
    void b(a_2 error);
}
