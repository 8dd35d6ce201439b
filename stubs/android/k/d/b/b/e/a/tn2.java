// Stand-in for the Ads SDK's wrapper that hands an AdListener to the ad service.
package k.d.b.b.e.a;

import com.google.android.gms.ads.AdListener;


public class tn2 {

    public final AdListener a;

    public tn2(AdListener listener) {
        a = listener;
    }
}
