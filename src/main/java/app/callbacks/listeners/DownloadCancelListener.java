package app.callbacks.listeners;

import com.downloader.OnCancelListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Enables the download button again once a download is cancelled.
 */
public class DownloadCancelListener implements OnCancelListener {

    public final ActivityPlayDownloadVideos videos;

    public DownloadCancelListener(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    // The click listener already removed the request and its partial file.
    @Override
    public void onCancel() {
        // View changes must run on the UI thread, so enabling the button goes through
        // runOnUiThread.
        videos.runOnUiThread(new EnableDownloadButtonTask(this));
    }
}
