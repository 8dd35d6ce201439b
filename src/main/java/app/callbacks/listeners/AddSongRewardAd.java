package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;

/**
 * Callback bound to the add-song screen; a does nothing.
 */
public class AddSongRewardAd extends k.d.b.b.a.r.a {

    public final ActivityAddSong song;

    public AddSongRewardAd(ActivityAddSong song) {
        this.song = song;
    }

    @Override
    public void a() {

    }
}
