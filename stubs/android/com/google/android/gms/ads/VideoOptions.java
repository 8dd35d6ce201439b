// Stand-in for the Ads SDK's VideoOptions and its Builder.
package com.google.android.gms.ads;

public class VideoOptions {

    private final boolean startMuted;

    VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        public boolean startMuted;

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
