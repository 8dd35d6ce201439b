package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Listener bound to the download screen; it declares no methods of its own.
 */
public class DownloadVideosListenerD implements k.c.e {

    public final ActivityPlayDownloadVideos videos;

    public DownloadVideosListenerD(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }
}
