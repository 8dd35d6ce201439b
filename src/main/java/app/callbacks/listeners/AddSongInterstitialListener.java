package app.callbacks.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;

/**
 * Ad callback whose onAdClosed requests a new ad from fullScreenAd.
 */
public class AddSongInterstitialListener extends AdListener {

    public final ActivityAddSong song;

    public AddSongInterstitialListener(ActivityAddSong song) {
        this.song = song;
    }

    /**
     * Reloading on close lets the next interstitial be ready; song.fullScreenAd must exist before
     * this listener can fire.
     */
    @Override
    public void onAdClosed() {
        // A fresh request is built each time the ad closes.
        song.fullScreenAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Neither load outcome is acted on, so a failed load is not retried here.
     */
    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
