package app.callbacks.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Ad callback whose onAdClosed requests a new interstitial ad for the download screen.
 */
public class DownloadVideosInterstitialListener extends AdListener {

    public final ActivityPlayDownloadVideos videos;

    public DownloadVideosInterstitialListener(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    /**
     * Reloading after close lets a later openVideoMaking find a loaded ad; a failed load simply
     * leaves it unloaded.
     */
    @Override
    public void onAdClosed() {
        // A fresh request is built each time the ad closes.
        videos.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
