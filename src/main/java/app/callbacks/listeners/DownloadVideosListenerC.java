package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Listener bound to the download screen; it declares no methods of its own.
 */
public class DownloadVideosListenerC implements k.c.c {

    public final ActivityPlayDownloadVideos videos;

    public DownloadVideosListenerC(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    // Cancel: the click listener already removed the request and its partial file.
    @Override
    public void a() {
        videos.runOnUiThread(new EnableButtonTaskA(this));
    }
}
