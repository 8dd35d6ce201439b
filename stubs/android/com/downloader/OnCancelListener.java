// Stand-in for PRDownloader's OnCancelListener.
package com.downloader;

public interface OnCancelListener {
    /** The download was cancelled (delivered by CancelDelivery). */
    void onCancel();
}
