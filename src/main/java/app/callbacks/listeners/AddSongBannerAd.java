package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;

/**
 * Banner ad callback; t ignores the error code.
 */
public class AddSongBannerAd extends k.d.b.b.a.c {

    public final ActivityAddSong song;

    public AddSongBannerAd(ActivityAddSong song) {
        this.song = song;
    }

    @Override
    public void t(int i) {

    }
}
