/*
 * Click handler that cancels the activity's current download by working directly on the downloader
 * library's request queue. It clears the downloading flag and looks up the stored download id. If
 * the request is still in the map, it marks it cancelled, interrupts its future, delivers the
 * cancellation on the main-thread executor, deletes its temp file on the background executor and
 * removes it from the map. Either way the status text is reset and the download list refreshed.
 */
package app.callbacks.listeners;

import android.view.View;

import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.request.CancelDelivery;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.TempFileDeletion;
import com.downloader.utils.Utils;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

public class DownloadCancelClickListener implements View.OnClickListener {

    public final ActivityPlayDownloadVideos videos;

    public DownloadCancelClickListener(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    @Override
    public void onClick(View view) {
        this.videos.downloading = false;
        int taskId = videos.downloadId;
        DownloadRequestQueue manager = DownloadRequestQueue.getInstance();
        // A null lookup means the id is no longer in the queue's map, so only the flag and the UI
        // are reset.
        DownloadRequest task = manager.currentRequestMap.get(taskId);
        if (task != null) {

            // mark the request as cancelled
            task.status = Status.CANCELLED;

            // cancel the running future
            if (task.future != null) {
                // Passing true lets the cancel interrupt a task that is already running.
                task.future.cancel(true);
            }

            Core.getInstance().executorSupplier.mainThreadExecutor.execute(new CancelDelivery(task));

            // The temp path is built from the request's folder and name and handed to a second executor.
            String path = Utils.getTempPath(task.dirPath, task.fileName);

            Core.getInstance().executorSupplier.backgroundExecutor.execute(new TempFileDeletion(task.downloadId, path));

            // remove the request from the manager
            manager.currentRequestMap.remove(task.downloadId);

        }
        this.videos.statusText.setText("Downloading... ");
        this.videos.refreshDownloads();
    }
}
