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

    @Override
    public void a(k.c.h progress) {
        // The total is -1 when the server sends no length.
        long percent = progress.b > 0 ? progress.a * 100 / progress.b : 0;
        videos.statusText.setText("Downloading... " + percent + "%");
    }
}
