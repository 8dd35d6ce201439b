package app.callbacks.listeners;

/**
 * Runnable that enables the download button again.
 */
public class EnableButtonTaskB implements Runnable {

    public final DownloadVideosListenerC owner;

    public EnableButtonTaskB(DownloadVideosListenerC owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.videos.downloadButton.setEnabled(true);
    }
}
