// Stand-in for the Ads SDK's wrapper that hands a native-ad-loaded listener to the ad service.
package k.d.b.b.e.a;

import k.d.b.b.a.r.a;

public class v5 {

    public final a a;

    public v5(a listener) {
        this.a = listener;
    }
}
