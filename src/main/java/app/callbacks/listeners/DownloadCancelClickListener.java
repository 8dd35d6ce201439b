package app.callbacks.listeners;

import android.view.View;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Cancels the current download, if the manager still holds it, then refreshes the list.
 */
public class DownloadCancelClickListener implements View.OnClickListener {

    public final ActivityPlayDownloadVideos videos;

    public DownloadCancelClickListener(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    @Override
    public void onClick(View view) {
        // downloading is cleared even when no task is found.
        this.videos.downloading = false;
        int taskId = videos.downloadId;
        k.c.n.b manager = k.c.n.b.a();
        k.c.o.a task = manager.a.get(taskId);
        if (task != null) {

            // mark the request as cancelled
            task.s = k.c.i_2.CANCELLED;

            // cancel the running future
            if (task.f != null) {
                task.f.cancel(true);
            }

            ((k.c.j.b) k.c.j.a.a().a).c.execute(new k.c.o.d(task));

            // The path is built from task.c and task.d and handed to a second executor.
            String path = j.w.y.E(task.c, task.d);

            ((k.c.j.b) k.c.j.a.a().a).b.execute(new k.c.p.a(task.q, path));

            // remove the request from the manager
            manager.a.remove(task.q);

        }
        // The status text and list are reset whether or not a task was found.
        this.videos.statusText.setText("Downloading... ");
        this.videos.refreshDownloads();
    }
}
