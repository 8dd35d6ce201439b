// Stand-in for the gif dialog library's button callback.
package k.e.a.a;

public interface b {
    void a();
}
