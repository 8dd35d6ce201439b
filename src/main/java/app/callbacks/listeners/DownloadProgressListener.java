package app.callbacks.listeners;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Shows the download's progress in percent on the download screen.
 */
public class DownloadProgressListener implements OnProgressListener {

    public final ActivityPlayDownloadVideos videos;

    public DownloadProgressListener(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    @Override
    public void onProgress(Progress progress) {
        // The total is -1 when the server sends no length.
        long percent = progress.totalBytes > 0 ? progress.currentBytes * 100 / progress.totalBytes : 0;
        // For example, 512000 of 2048000 bytes gives 25%; integer division rounds down, so 100%
        // shows only once every byte is in.
        videos.statusText.setText("Downloading... " + percent + "%");
    }
}
