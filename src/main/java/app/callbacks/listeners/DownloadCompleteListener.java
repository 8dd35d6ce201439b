package app.callbacks.listeners;

import android.widget.Toast;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Opens the making screen when the download completes, and reports a failed one.
 */
public class DownloadCompleteListener implements OnDownloadListener {

    public final ActivityPlayDownloadVideos videos;

    public DownloadCompleteListener(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    // The zip is in place, so the making screen can open.
    @Override
    public void onDownloadComplete() {
        // Cleared before refreshDownloads, which then hides the cancel button and shows
        // "Downloaded" now that the zip exists.
        videos.downloading = false;
        videos.refreshDownloads();
        videos.downloadButton.setEnabled(true);
        videos.openVideoMaking();
    }

    @Override
    public void onError(Error error) {
        // Same order on failure; the status that refreshDownloads writes is then overwritten by
        // the failure message below.
        videos.downloading = false;
        videos.refreshDownloads();
        videos.statusText.setText("Download failed: " + error.message);
        Toast.makeText(videos, "Download failed", Toast.LENGTH_SHORT).show();
        // EnableDownloadButtonTask takes the cancel listener as its owner.
        videos.runOnUiThread(new EnableDownloadButtonTask(new DownloadCancelListener(videos)));
    }
}
