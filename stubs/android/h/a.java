// Stand-in for the FFmpeg library's command listener (h.a).
package h;

public interface a {
    /** Progress in percent, 0..100. */
    void a(float percent);

    /** The command failed. */
    void b();

    /** The command succeeded. */
    void c();
}
