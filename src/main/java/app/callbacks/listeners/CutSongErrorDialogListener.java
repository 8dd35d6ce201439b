/*
 * Dialog button handler for an error report: it starts an ErrorReportThread with the message and
 * exception and then finishes the cut-song activity at once, without waiting for that thread.
 */
package app.callbacks.listeners;

import android.content.DialogInterface;
import android.util.Log;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityCutSong;

public class CutSongErrorDialogListener implements DialogInterface.OnClickListener {

    public final ActivityCutSong activity;
    public final CharSequence message;
    public final Exception exception;

    public CutSongErrorDialogListener(ActivityCutSong activity, CharSequence message, Exception exception) {
        this.activity = activity;
        this.message = message;
        this.exception = exception;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        Log.i("Ringdroid", "sendErrToServerAndFinish");
        // Running the report on its own thread keeps it off the UI thread that delivers this
        // click.
        new ErrorReportThread(activity, message, exception).start();
        Log.i("Ringdroid", "sendErrToServerAndFinish calling finish");
        activity.finish();
    }
}
