// Stand-in for PRDownloader's temp-file cleanup after a cancel.
package com.downloader.utils;

import java.io.File;

public class TempFileDeletion implements Runnable {
    public final int downloadId;
    public final String tempPath;

    public TempFileDeletion(int downloadId, String tempPath) {
        this.downloadId = downloadId;
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
    }
}
