// Stand-in for the Ads SDK's VideoOptions and its Builder.
package com.google.android.gms.ads;

/**
 * No getters here, unlike the Ads SDK's class.
 */
public class VideoOptions {

    private final boolean startMuted;

    VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        private boolean startMuted;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
