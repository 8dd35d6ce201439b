// Stand-in for the Ads SDK's wrapper that hands a native-ad-loaded listener to the ad service.
package k.d.b.b.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;


public class v5 {

    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public v5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
