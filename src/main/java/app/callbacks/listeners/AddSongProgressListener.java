package app.callbacks.listeners;

import VideoHandle.OnEditorListener;

import android.os.AsyncTask;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;

/**
 * Listener for the audio strip that starts the merge step once the strip succeeds.
 */
public class AddSongProgressListener implements OnEditorListener {

    public final ActivityAddSong song;

    public AddSongProgressListener(ActivityAddSong song) {
        this.song = song;
    }

    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onFailure() {
        // ffmpeg failed: no result follows, so the wait ends here.
        song.onMakeFailed();
    }

    @Override
    public void onSuccess() {
        // The export task starts only while resumed is false.
        if (!song.resumed) {
            song.new MergeAudioTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
