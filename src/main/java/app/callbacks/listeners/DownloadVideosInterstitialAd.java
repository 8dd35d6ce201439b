package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Ad callback whose q requests a new interstitial ad for the download screen.
 */
public class DownloadVideosInterstitialAd extends k.d.b.b.a.c {

    public final ActivityPlayDownloadVideos videos;

    public DownloadVideosInterstitialAd(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    @Override
    public void q() {
        // A fresh request is built on each call to q.
        videos.interstitialAd.b(new k.d.b.b.a.e(new k.d.b.b.a.e.a()));
    }

    @Override
    public void A() {

    }

    @Override
    public void t(int i) {

    }
}
