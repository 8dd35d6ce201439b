// Stand-in for the Ads SDK's wrapper that hands an AdListener to the ad service.
package k.d.b.b.e.a;

import k.d.b.b.a.c;

public class tn2 {

    public final c a;

    public tn2(c listener) {
        a = listener;
    }
}
