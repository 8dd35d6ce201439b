/*
 * Dialog button handler that records a preference, starts a background error report carrying the
 * stored message and exception, then closes the activity, all in that order from one click.
 */
package app.callbacks.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityCutSong;

public class ErrorReportDialogListener implements DialogInterface.OnClickListener {

    public final ActivityCutSong activity;
    public final SharedPreferences.Editor editor;
    public final CharSequence message;
    public final Exception error;

    public ErrorReportDialogListener(ActivityCutSong activity, SharedPreferences.Editor editor, CharSequence message, Exception error) {
        this.activity = activity;
        this.editor = editor;
        this.message = message;
        this.error = error;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        editor.putInt("err_server_allowed", 2);
        // commit writes synchronously, so the preference is saved before the activity finishes
        // below.
        editor.commit();
        Log.i("Ringdroid", "sendErrToServerAndFinish");
        // the report is sent on a background thread while the activity closes
        new ErrorReportThread(activity, message, error).start();
        Log.i("Ringdroid", "sendErrToServerAndFinish calling finish");
        // finish is called without waiting for the thread started above.
        activity.finish();
    }
}
