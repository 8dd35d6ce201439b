/*
 * Player event listener for the video-making screen that shows the activity's progress bar while
 * buffering and hides it otherwise. Repeat, timeline and loading events pass to the interface
 * defaults; every other callback, errors included, has an empty body.
 */
package app.callbacks.listeners;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityVideoMaking;

public class VideoMakingPlayerListener implements Player.EventListener {

    public final ActivityVideoMaking activity;

    public VideoMakingPlayerListener(ActivityVideoMaking activity) {
        this.activity = activity;
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // Delegates to the listener's default onRepeatModeChanged instead of handling the event here.
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    /**
     * These empty handlers mean track, shuffle, suppression, seek and playback-parameter events
     * have no effect on the screen.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        // The two-argument timeline overload forwards to the default, while the three-argument
        // overload further down does nothing.
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    /**
     * Every other state hides the progress bar, so it never stays visible after buffering
     * ends.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // the progress bar is shown only while the player buffers
        if (playbackState == Player.STATE_BUFFERING) {
            activity.progressBar.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the bar's layout slot, so toggling it does not move neighbouring
            // views.
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    /**
     * Playback errors are not handled here, so the progress bar's visibility is left to the state
     * callback and no controls are shown.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }


}
