package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Listener bound to the download screen; it declares no methods of its own.
 */
public class DownloadVideosListenerB implements k.c.f {

    public final ActivityPlayDownloadVideos videos;

    public DownloadVideosListenerB(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    // Pause: never reported by the downloader stand-in (nothing pauses a download here).
    @Override
    public void a() {
        videos.statusText.setText("Paused");
    }
}
