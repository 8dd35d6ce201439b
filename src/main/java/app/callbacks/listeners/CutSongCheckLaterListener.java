/*
 * Dialog button handler that raises the error-prompt threshold stored under err_server_check,
 * commits it synchronously and then closes the cut-song screen.
 */
package app.callbacks.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityCutSong;

public class CutSongCheckLaterListener implements DialogInterface.OnClickListener {

    public final ActivityCutSong activity;
    public final SharedPreferences.Editor editor;
    public final int errorCount;

    public CutSongCheckLaterListener(ActivityCutSong activity, SharedPreferences.Editor editor, int errorCount) {
        this.activity = activity;
        this.editor = editor;
        this.errorCount = errorCount;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The threshold grows as 2n+1 from the current count: an errorCount of 3 stores 7,
        // matching the logged message that no check happens until 7 errors.
        editor.putInt("err_server_check", 2 * errorCount + 1);
        Log.i("Ringdroid",
                "Won't check again until " +
                        (2 * errorCount + 1) +
                        " errors.");
        editor.commit();
        activity.finish();
    }
}
