// Stand-in for PRDownloader's Status of a request.
package com.downloader;

public enum Status {
    /**
     * There is no QUEUED, PAUSED or UNKNOWN here, unlike PRDownloader's Status.
     */
    RUNNING, COMPLETED, CANCELLED, FAILED
}
