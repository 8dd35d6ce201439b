/*
 * Background thread that carries one error message and exception, captured at construction, to the
 * cut-song activity's sendErrorToServer, so once started the report runs off the UI thread.
 */
package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityCutSong;

public class ErrorReportThread extends Thread {

    public final ActivityCutSong activity;
    public final CharSequence message;
    public final Exception error;

    public ErrorReportThread(ActivityCutSong activity, CharSequence message, Exception error) {
        this.activity = activity;
        this.message = message;
        this.error = error;
    }

    @Override
    public void run() {
        activity.sendErrorToServer(message,error);
    }
}
