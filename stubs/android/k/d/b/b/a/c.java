// Stand-in for the Ads SDK's AdListener: callbacks default to doing nothing.
package k.d.b.b.a;

public abstract class c {

    /** The ad failed to load with this error code (3 = no fill). */
    public void t(int errorCode) {
    }

    /** The ad was closed. */
    public void q() {
    }

    /** The ad loaded. */
    public void A() {
    }
}
