// Stand-in for ExoPlayer's Player: only its EventListener.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {

    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int REPEAT_MODE_ALL = 2;

    /**
     * In ExoPlayer every callback has an empty default; here most are abstract, so implementers
     * must define them.
     */
    interface EventListener {
        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        default void onLoadingChanged(boolean isLoading) {
        }

        void onSeekProcessed();

        void onTimelineChanged(Timeline timeline, Object manifest, int reason);

        default void onRepeatModeChanged(int repeatMode) {
        }

        void onPlaybackSuppressionReasonChanged(int reason);

        void onShuffleModeEnabledChanged(boolean enabled);

        /** Play-when-ready or playback state (1 idle, STATE_BUFFERING, STATE_READY, 4 ended) changed. */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPositionDiscontinuity(int reason);

        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        void onPlayerError(ExoPlaybackException error);

        void onPlaybackParametersChanged(PlaybackParameters parameters);

        void onIsPlayingChanged(boolean isPlaying);
    }
}
