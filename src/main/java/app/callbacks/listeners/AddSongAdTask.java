package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;

/**
 * Shows the full-screen ad only if isLoaded reports it ready.
 */
public class AddSongAdTask implements Runnable {

    public final ActivityAddSong song;

    public AddSongAdTask(ActivityAddSong song) {
        this.song = song;
    }

    @Override
    public void run() {
        if (song.fullScreenAd.isLoaded()) {
            song.fullScreenAd.show();
        }
    }
}
