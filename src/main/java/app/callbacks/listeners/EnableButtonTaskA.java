package app.callbacks.listeners;

/**
 * Runnable that enables the download button again.
 */
public class EnableButtonTaskA implements Runnable {

    public final DownloadVideosListenerC owner;

    public EnableButtonTaskA(DownloadVideosListenerC owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.videos.downloadButton.setEnabled(true);
    }
}
