// Stand-in for the Ads SDK's UnifiedNativeAd: only the listener told when one loads (never, here).
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
