package app.callbacks.listeners;

import android.os.AsyncTask;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;

/**
 * Progress listener for a job that starts the export step when it reaches c.
 */
public class AddSongProgressListener implements h.a {

    public final ActivityAddSong song;

    public AddSongProgressListener(ActivityAddSong song) {
        this.song = song;
    }

    @Override
    public void a(float progress) {

    }

    @Override
    public void b() {
        // ffmpeg failed: no result follows, so the wait ends here.
        song.onMakeFailed();
    }

    @Override
    public void c() {
        // The export task starts only while resumed is false.
        if (!song.resumed) {
            song.new MergeAudioTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
        }
    }
}
