/*
 * ExoPlayer event listener for the add-song screen's player that reacts to only two events.
 * Buffering toggles the activity's progress bar, and a connection failure brings the player
 * controls back on screen. Every other callback is either empty or forwards to the interface's
 * default method, so those events change nothing on this screen.
 */
package app.callbacks.listeners;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;

public class AddSongPlayerListener implements Player.EventListener {

    public final ActivityAddSong song;

    public AddSongPlayerListener(ActivityAddSong song) {
        this.song = song;
    }

    /**
     * Track, seek, timeline, suppression, shuffle, discontinuity, playback-parameter and
     * is-playing events are ignored here.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {

    }

    // The progress bar is shown only while the player buffers
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Any other state hides the bar, with INVISIBLE keeping its layout space.
        if (playbackState == Player.STATE_BUFFERING) {
            song.progressBar.setVisibility(View.VISIBLE);
        } else {
            song.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Only errors whose message contains "Unable to connect" trigger playerView.showController(); null errors
        // or messages are ignored.
        if (error != null && error.getMessage() != null && error.getMessage().contains("Unable to connect")) {
            // Showing the controller puts the player's controls back on screen after the
            // connection error, so the user is not left with a bare view.
            song.playerView.showController();
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }
}
