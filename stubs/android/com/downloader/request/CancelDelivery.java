// Stand-in for PRDownloader's cancel delivery: tells the request's cancel listener.
package com.downloader.request;

public class CancelDelivery implements Runnable {
    private final DownloadRequest request;

    public CancelDelivery(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.onCancelListener != null) {
            request.onCancelListener.onCancel();
        }
    }
}
