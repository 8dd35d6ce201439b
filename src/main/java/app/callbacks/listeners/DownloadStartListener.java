package app.callbacks.listeners;

import com.downloader.OnStartOrResumeListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Shows the download as started on the download screen.
 */
public class DownloadStartListener implements OnStartOrResumeListener {

    public final ActivityPlayDownloadVideos videos;

    public DownloadStartListener(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    // The progress line replaces whatever the status showed.
    @Override
    public void onStartOrResume() {
        // Also called on resume, so the shown percent drops back to 0 until the next progress
        // report.
        videos.statusText.setText("Downloading... 0%");
    }
}
