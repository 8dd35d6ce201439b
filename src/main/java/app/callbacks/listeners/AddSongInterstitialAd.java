package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;

/**
 * Ad callback whose q requests a new ad from fullScreenAd.
 */
public class AddSongInterstitialAd extends k.d.b.b.a.c {

    public final ActivityAddSong song;

    public AddSongInterstitialAd(ActivityAddSong song) {
        this.song = song;
    }

    @Override
    public void q() {
        // A fresh request is built on each call to q.
        song.fullScreenAd.b(new k.d.b.b.a.e(new k.d.b.b.a.e.a()));
    }

    @Override
    public void A() {

    }

    @Override
    public void t(int i) {

    }
}
