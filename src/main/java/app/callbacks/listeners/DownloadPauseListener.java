package app.callbacks.listeners;

import com.downloader.OnPauseListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Shows a paused download on the download screen.
 */
public class DownloadPauseListener implements OnPauseListener {

    public final ActivityPlayDownloadVideos videos;

    public DownloadPauseListener(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    // Never reported by the downloader stand-in (nothing pauses a download here).
    @Override
    public void onPause() {
        // Only the text changes: downloading stays true, so the cancel button stays visible and
        // the download button stays disabled.
        videos.statusText.setText("Paused");
    }
}
