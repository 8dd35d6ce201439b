// Stand-in for PRDownloader's executor supplier: downloads and file work run in the background,
// callbacks on the main thread.
package com.downloader.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DefaultExecutorSupplier {
    public Executor backgroundExecutor = Executors.newCachedThreadPool();
    // The handler is made per call so it always targets the current main looper.
    public Executor mainThreadExecutor = r -> new Handler(Looper.getMainLooper()).post(r);
}
