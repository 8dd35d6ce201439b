// Stand-in for PRDownloader's OnPauseListener (this stand-in never pauses).
package k.c;

public interface f {
    void a();
}
