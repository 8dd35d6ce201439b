// Stand-in for ExoPlayer's SimpleExoPlayer: a plain renderer that decodes nothing; preparing reports
// buffering then ready, or an error when a local file is missing.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer {
    /** The listeners this player reports to. */
    public final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean playWhenReady;
    private int repeatMode;

    /** Prepares the source; events are posted so listeners added right after still get them. */
    public void prepare(ExtractorMediaSource source) {
        Uri uri = source.uri;
        String scheme = uri.getScheme();
        String path = uri.getPath();
        // Only a missing local file fails; any other source reports ready without loading.
        if ((scheme == null || scheme.equals("file")) && (path == null || !new File(path).exists())) {
            ExoPlaybackException error = new ExoPlaybackException("Source error: file not found: " + path);
            main.post(() -> {
                for (Player.EventListener listener : listeners) {
                    listener.onPlayerError(error);
                }
            });
            return;
        }
        main.post(() -> report(Player.STATE_BUFFERING));
        main.post(() -> report(Player.STATE_READY));
    }

    private void report(int state) {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** Stops: pending reports are dropped. */
    public void stop() {
        // ExoPlayer's stop reports STATE_IDLE to listeners; this one reports nothing.
        main.removeCallbacksAndMessages(null);
    }

    /** Releases: pending reports are dropped and no listener hears from this player again. */
    public void release() {
        main.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    public void addListener(Player.EventListener listener) {
        listeners.addIfAbsent(listener);
    }
}
