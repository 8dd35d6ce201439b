// Stand-in for PRDownloader's OnDownloadListener.
package com.downloader;

public interface OnDownloadListener {
    /** The file is complete under dir/name. */
    void onDownloadComplete();

    /** The download failed; the temp file is gone. */
    void onError(Error error);
}
