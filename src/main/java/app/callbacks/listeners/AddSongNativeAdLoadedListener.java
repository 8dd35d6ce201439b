package app.callbacks.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;

/**
 * Native ad loaded callback bound to the add-song screen; it does nothing.
 */
public class AddSongNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final ActivityAddSong song;

    public AddSongNativeAdLoadedListener(ActivityAddSong song) {
        this.song = song;
    }

    /**
     * The loaded ad is neither shown nor kept here, so this callback alone puts nothing on screen.
     */
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

    }
}
