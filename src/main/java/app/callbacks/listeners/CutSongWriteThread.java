/*
 * Background thread that saves the selected range of the activity's loaded sound file to a path
 * and then passes that file through VideoFileUtils. On success it dismisses the progress dialog
 * and reports the path through onSongSaved. On any exception it dismisses the dialog and posts an
 * error to the activity's handler for display. saveSubset receives the start offset and a length
 * of endOffset minus startOffset, so 100 and 250 give a length of 150.
 */
package app.callbacks.listeners;

import java.io.File;

import app.callbacks.util.video.VideoFileUtils;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityCutSong;

public class CutSongWriteThread extends Thread {

    public final ActivityCutSong song;
    public final String path;
    public final int startOffset;
    public final int endOffset;
    public final int duration;

    public CutSongWriteThread(ActivityCutSong song, String path, int startOffset, int endOffset, int duration) {
        this.song = song;
        this.path = path;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.duration = duration;
    }

    @Override
    public void run() {
        File outFile = new File(path);
        try {
            // Write the new file
            song.soundFile.saveSubset(outFile, startOffset, endOffset - startOffset);
            VideoFileUtils.ProgressCallback callback = new VideoFileUtils.ProgressCallback() {
                @Override
                public boolean onProgress(double progress) {
                    // The progress callback ignores the value and returns true for every report.
                    return true;
                }
            };
            VideoFileUtils.processFile(path, callback);

        } catch (Exception e) {
            song.progressDialog.dismiss();

            final CharSequence message;
            final Exception finalException;
            // An out-of-space failure gets its own message and a null exception; any other failure
            // passes the exception along with the generic write-error text.
            if ("No space left on device".equals(e.getMessage())) {
                message = song.getResources().getText(R.string.no_space_error);
                finalException = null;
            } else {
                message = song.getResources().getText(R.string.write_error);
                finalException = e;
            }

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ActivityCutSong.showError(song, "WriteError", message, finalException);
                }
            };
            // The error dialog is posted to the activity's handler rather than built here, so
            // showError runs on that handler's thread instead of this worker thread.
            song.handler.post(runnable);
            return;
        }
        song.progressDialog.dismiss();
        song.onSongSaved(path);
        System.out.println("==== duratio " + duration);
    }

}
