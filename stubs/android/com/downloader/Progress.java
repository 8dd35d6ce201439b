// Stand-in for PRDownloader's Progress: bytes written so far of the total (-1 when unknown).
package com.downloader;

public class Progress {
    public final long currentBytes, totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
