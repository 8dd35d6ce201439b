// Stand-in for the Ads SDK's native-ad-loaded listener.
package k.d.b.b.a.r;

public abstract class a {

    /** A native ad loaded. */
    public abstract void a();
}
