package app.callbacks.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityMyCreation;

/**
 * Native ad loaded callback bound to the creation screen; it does nothing.
 */
public class MyCreationNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final ActivityMyCreation creation;

    public MyCreationNativeAdLoadedListener(ActivityMyCreation creation) {
        this.creation = creation;
    }

    /**
     * The loaded ad is neither shown nor kept, so this callback by itself puts nothing on the
     * creation screen.
     */
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

    }
}
