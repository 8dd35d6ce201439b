package app.callbacks.listeners;

import com.google.android.gms.ads.AdListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;

/**
 * Native ad callback for the add-song screen; it ignores the error code.
 */
public class AddSongNativeAdListener extends AdListener {

    public final ActivityAddSong song;

    public AddSongNativeAdListener(ActivityAddSong song) {
        this.song = song;
    }

    /**
     * A failed native ad load is ignored and not retried by this listener.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
