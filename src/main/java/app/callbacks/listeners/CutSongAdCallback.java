package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityCutSong;

/**
 * Status callback bound to the cut-song screen; a ignores the status.
 */
public class CutSongAdCallback implements k.d.b.b.a.x.c {

    public final ActivityCutSong song;

    public CutSongAdCallback(ActivityCutSong song) {
        this.song = song;
    }

    @Override
    public void a(k.d.b.b.a.x.b status) {

    }
}
