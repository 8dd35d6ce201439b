package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Status callback bound to the download screen; a ignores the status.
 */
public class DownloadVideosAdCallback implements k.d.b.b.a.x.c {

    public final ActivityPlayDownloadVideos videos;

    public DownloadVideosAdCallback(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    @Override
    public void a(k.d.b.b.a.x.b status) {

    }
}
