/*
 * Listener the native ad loader calls with each UnifiedNativeAd it loads for the start screen. The
 * constructor keeps the start screen in the final field screen.
 */
package app.callbacks.listeners;


import com.google.android.gms.ads.formats.UnifiedNativeAd;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityStartScreen;

/**
 * Start screen callback whose only override, onUnifiedNativeAdLoaded, does nothing.
 */
public class StartScreenNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final ActivityStartScreen screen;

    public StartScreenNativeAdLoadedListener(ActivityStartScreen startScreen) {
        screen = startScreen;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

    }

}
