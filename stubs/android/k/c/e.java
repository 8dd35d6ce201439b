// Stand-in for PRDownloader's OnProgressListener.
package k.c;

public interface e {
    void a(h progress);
}
