/*
 * Completion listener for the final editing step of the add-song flow. On success it deletes the
 * temporary working folders under the public pictures directory and the activity's intermediate
 * file. Then, unless the activity's resumed flag is set, it opens the share screen on the output
 * video and shows the full-screen ad on the UI thread. On failure it hands off to the activity's
 * failure handler, and progress is only logged.
 */
package app.callbacks.listeners;

import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;

import java.io.File;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityShare;

public class AddSongShareListener implements OnEditorListener {

    public final ActivityAddSong song;

    public AddSongShareListener(ActivityAddSong song) {
        this.song = song;
    }

    @Override
    public void onFailure() {
        // ffmpeg failed: no result follows, so the wait ends here.
        song.onMakeFailed();
    }

    @Override
    public void onSuccess() {
        song.deleteRecursively(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + song.getResources().getString(R.string.app_name) + "/tempwithoutvideo"));
        song.deleteRecursively(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + song.getResources().getString(R.string.app_name) + "/tempSongFolder"));
        // The nested Created folder is removed before its parent My Video folder.
        song.deleteRecursively(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/My Video/Created"));
        song.deleteRecursively(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/My Video"));
        if (song.file.exists()) {
            song.file.delete();
        }
        // When resumed is set the cleanup above still happens, but no share screen or ad follows.
        if (!song.resumed) {
            Intent intent = new Intent(song, ActivityShare.class);
            intent.putExtra("videopath", ActivityAddSong.outputVideoPath);
            intent.putExtra("isDelete", false);
            // NEW_TASK with CLEAR_TOP closes any activities above an existing share screen in its
            // task before delivering this intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            song.startActivity(intent);
            // The ad task shows the full-screen ad only if it already reports loaded.
            song.runOnUiThread(new AddSongAdTask(song));
        }
    }

    @Override
    public void onProgress(float progress) {
        Log.e(" FFMPEG onProgress :", String.valueOf(progress));
    }
}
