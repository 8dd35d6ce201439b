// Stand-in for the Ads SDK's wrapper that hands native ad options to the ad service.
package k.d.b.b.e.a;

import k.d.b.b.a.u.d;

public class y2 {

    public final d a;

    public y2(d options) {
        a = options;
    }
}
