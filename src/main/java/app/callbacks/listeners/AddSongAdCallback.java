package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;

/**
 * Status callback bound to the add-song screen; a ignores the status.
 */
public class AddSongAdCallback implements k.d.b.b.a.x.c {

    public final ActivityAddSong song;

    public AddSongAdCallback(ActivityAddSong song) {
        this.song = song;
    }

    @Override
    public void a(k.d.b.b.a.x.b status) {

    }
}
