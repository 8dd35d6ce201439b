// Stand-in for PRDownloader's DownloadRequest: a real HTTP download of url into dirPath / fileName through
// the .temp file, on the background executor, with callbacks on the main-thread executor.
package com.downloader.request;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger IDS = new AtomicInteger();
    public final String url, dirPath, fileName;
    public int downloadId;
    public volatile Status status;
    public Future<?> future;
    // Listeners: start, pause (this stand-in never pauses), cancel, progress, complete/error.
    public OnStartOrResumeListener onStartOrResumeListener;
    public OnPauseListener onPauseListener;
    public OnCancelListener onCancelListener;
    public OnProgressListener onProgressListener;
    public OnDownloadListener onDownloadListener;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** Queues the download and returns its id (the key in DownloadRequestQueue's map). */
    public int start(OnStartOrResumeListener start, OnPauseListener pause, OnCancelListener cancel,
                     OnProgressListener progress, OnDownloadListener done) {
        onStartOrResumeListener = start;
        onPauseListener = pause;
        onCancelListener = cancel;
        onProgressListener = progress;
        onDownloadListener = done;
        // Ids here come from a counter, so the same url, dirPath and fileName get a new id on each
        // start; PRDownloader derives the id from those three values instead.
        downloadId = IDS.incrementAndGet();
        status = Status.RUNNING;
        DownloadRequestQueue.getInstance().currentRequestMap.put(downloadId, this);
        FutureTask<Void> task = new FutureTask<>(this::run, null);
        future = task;
        Core.getInstance().executorSupplier.backgroundExecutor.execute(task);
        return downloadId;
    }

    private void run() {
        post(onStartOrResumeListener::onStartOrResume);
        String temp = Utils.getTempPath(dirPath, fileName);
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            int code = con.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long total = con.getContentLengthLong();
            new File(dirPath).mkdirs();
            try (InputStream in = con.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[8192];
                long done = 0;
                for (int len; (len = in.read(buf)) != -1 && status != Status.CANCELLED; ) {
                    out.write(buf, 0, len);
                    Progress p = new Progress(done += len, total);
                    post(() -> onProgressListener.onProgress(p));
                }
            }
            if (status == Status.CANCELLED) {
                // The cancel's cleanup may have run before this file was created.
                new File(temp).delete();
                return;
            }
            if (!new File(temp).renameTo(new File(dirPath, fileName))) {
                throw new IOException("cannot rename " + temp);
            }
            status = Status.COMPLETED;
            DownloadRequestQueue.getInstance().currentRequestMap.remove(downloadId);
            post(onDownloadListener::onDownloadComplete);
        } catch (IOException ex) {
            new File(temp).delete();
            if (status != Status.CANCELLED) {
                status = Status.FAILED;
                DownloadRequestQueue.getInstance().currentRequestMap.remove(downloadId);
                post(() -> onDownloadListener.onError(new Error(ex.getMessage())));
            }
        }
    }

    // Callbacks run on the main thread; none is delivered once the request is cancelled.
    private void post(Runnable r) {
        Core.getInstance().executorSupplier.mainThreadExecutor.execute(() -> {
            if (status != Status.CANCELLED) {
                r.run();
            }
        });
    }
}
