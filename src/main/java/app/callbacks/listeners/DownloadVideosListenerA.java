package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Listener bound to the download screen; it declares no methods of its own.
 */
public class DownloadVideosListenerA implements k.c.d {

    public final ActivityPlayDownloadVideos videos;

    public DownloadVideosListenerA(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    // Start: the progress line replaces whatever the status showed.
    @Override
    public void a() {
        videos.statusText.setText("Downloading... 0%");
    }
}
