/*
 * Runnable that re-enables the download button of the activity reached through its owner
 * listener's videos field.
 */
package app.callbacks.listeners;

public class EnableDownloadButtonTask implements Runnable {

    public final DownloadCancelListener owner;

    public EnableDownloadButtonTask(DownloadCancelListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.videos.downloadButton.setEnabled(true);
    }
}
