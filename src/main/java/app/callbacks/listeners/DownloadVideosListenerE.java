package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Listener bound to the download screen; it declares no methods of its own.
 */
public class DownloadVideosListenerE implements k.c.b {

    public final ActivityPlayDownloadVideos videos;

    public DownloadVideosListenerE(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }
}
