/*
 * Dialog button handler that records consent by storing 1 under err_server_allowed. It commits the
 * preference synchronously, so the value is written before it finishes the cut-song screen.
 */
package app.callbacks.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityCutSong;

public class CutSongAllowServerListener implements DialogInterface.OnClickListener {

    public final ActivityCutSong activity;
    public final SharedPreferences.Editor editor;

    public CutSongAllowServerListener(ActivityCutSong activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putInt("err_server_allowed", 1);
        editor.commit();
        activity.finish();
    }
}
