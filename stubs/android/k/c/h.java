// Stand-in for PRDownloader's Progress: bytes written so far (a) of the total (b, -1 when unknown).
package k.c;

public class h {
    public final long a, b;

    public h(long current, long total) {
        a = current;
        b = total;
    }
}
