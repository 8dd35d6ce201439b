/*
 * Background thread that asks the cut-song activity to send an error report, passing null for both
 * the message and the exception.
 */
package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityCutSong;

public class ErrorDialogThread extends Thread {

    public final ActivityCutSong activity;

    public ErrorDialogThread(ActivityCutSong activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sendErrorToServer(null,null);
    }
}
