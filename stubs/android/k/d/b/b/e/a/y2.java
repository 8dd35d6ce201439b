// Stand-in for the Ads SDK's wrapper that hands native ad options to the ad service.
package k.d.b.b.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;


public class y2 {

    public final NativeAdOptions a;

    public y2(NativeAdOptions options) {
        a = options;
    }
}
