// Stand-in for ExoPlayer's ExoPlaybackException.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
    /**
     * ExoPlayer builds these through typed factory methods; this public message constructor is
     * only here.
     */
    public ExoPlaybackException(String message) {
        super(message);
    }
}
