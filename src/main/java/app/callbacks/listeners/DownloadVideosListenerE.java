package app.callbacks.listeners;

import android.widget.Toast;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Listener bound to the download screen; it declares no methods of its own.
 */
public class DownloadVideosListenerE implements k.c.b {

    public final ActivityPlayDownloadVideos videos;

    public DownloadVideosListenerE(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    // Complete: the zip is in place, so the making screen can open.
    @Override
    public void a() {
        videos.downloading = false;
        videos.refreshDownloads();
        videos.downloadButton.setEnabled(true);
        videos.openVideoMaking();
    }

    @Override
    public void b(k.c.a_2 error) {
        videos.downloading = false;
        videos.refreshDownloads();
        videos.statusText.setText("Download failed: " + error.a);
        Toast.makeText(videos, "Download failed", Toast.LENGTH_SHORT).show();
        // EnableButtonTaskB takes the cancel listener as its owner (first-commit signature).
        videos.runOnUiThread(new EnableButtonTaskB(new DownloadVideosListenerC(videos)));
    }
}
