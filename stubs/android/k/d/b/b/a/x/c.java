// Stand-in for the Ads SDK's OnInitializationCompleteListener.
package k.d.b.b.a.x;

public interface c {

    void a(b status);
}
