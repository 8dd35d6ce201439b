/*
 * Exercises the song-cutting screen on real audio files made and measured by the ffmpeg and
 * ffprobe command-line tools, so both must be on the PATH. open waits until the screen has either
 * decoded the song into soundFile or shown an error dialog. error picks the visible AlertDialog
 * that is not the progress dialog, and answer presses one of its buttons and drains the main
 * looper so the handler runs. The error tests check the err_server_allowed and err_server_check
 * preferences the dialog handlers write. Through AppServer.errorReports they also check that a
 * report naming the file reached the server.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.AppServer;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityCutSong;

/** Cutting a song, and the error dialogs with their report to the server. */
@RunWith(RobolectricTestRunner.class)
public class CutSongTest {

    // A media file made by the ffmpeg CLI from the given arguments.
    static File media(String ext, String args) throws Exception {
        // The temp file already exists, so -y is needed for ffmpeg to overwrite it without asking.
        File out = File.createTempFile("media", ext);
        // The command is split on single spaces, so neither args nor the temp path may contain
        // spaces or quoted values.
        String cmd = "ffmpeg -nostdin -y -v error " + args + " " + out;
        // A nonzero exit code from ffmpeg fails the test here.
        assertEquals(0, new ProcessBuilder(cmd.split(" ")).inheritIO().start().waitFor());
        return out;
    }

    static String probe(String path, String entries) throws Exception {
        String[] cmd = {"ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path};
        // csv=p=0 prints bare values without section names, so for format=duration the output is
        // just the seconds.
        return new String(new ProcessBuilder(cmd).start().getInputStream().readAllBytes()).trim();
    }

    static ActivityCutSong open(String path) {
        Intent i = new Intent().putExtra("selectedSongPath", path);
        ActivityCutSong a = Robolectric.buildActivity(ActivityCutSong.class, i).setup().get();
        // Loading does not finish within setup, so this polls for up to 20 s until the song is
        // decoded or an error dialog appears.
        TestSupport.waitFor(() -> a.soundFile != null || error() != null, 20_000);
        return a;
    }

    // The error dialog on screen (the progress dialog is an AlertDialog too).
    static AlertDialog error() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog extends AlertDialog, so the latest dialog may be the progress one. That
        // dialog, or any dismissed one, gives null.
        return d != null && d.isShowing() && !(d instanceof ProgressDialog) ? d : null;
    }

    static AlertDialog answer(int button) {
        AlertDialog d = error();
        d.getButton(button).performClick();
        // Idling the main looper runs whatever the button's handler posted.
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    static SharedPreferences prefs(Activity a) {
        return PreferenceManager.getDefaultSharedPreferences(a);
    }

    static boolean prompted(AlertDialog d) {
        // True when the message mentions a report, which tells the ask-to-report dialog apart from
        // a plain error dialog.
        return shadowOf(d).getMessage().toString().contains("report");
    }

    static boolean reported(String text) {
        // True once any report the server has received contains the text.
        return AppServer.errorReports().stream().anyMatch(r -> r.contains(text));
    }

    @Test
    public void savesTheChosenSecondsAsTrimSong() throws Exception {
        File song = media(".mp3", "-f lavfi -i sine=duration=5");
        ActivityCutSong a = open(song.getPath());
        EditText start = a.findViewById(R.id.edt_start), end = a.findViewById(R.id.edt_end);
        // The end field starts at the song's length, 5 s, within 0.1.
        assertEquals(5, Double.parseDouble(end.getText().toString()), 0.1);
        start.setText("1");
        end.setText("3");
        a.findViewById(R.id.btn_save).performClick();
        // Saving finishes the activity only once the cut is done, so this polls for up to 20 s.
        TestSupport.waitFor(a::isFinishing, 20_000);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String cut = shadowOf(a).getResultIntent().getStringExtra("trimSong");
        // Start 1 and end 3 give a 2-second file, as ffprobe measures it.
        assertEquals(2, Double.parseDouble(probe(cut, "format=duration")), 0.1);
    }

    @Test
    public void unreadableSongPromptsAndYesSendsTheReport() throws Exception {
        TestSupport.startServer();
        // An empty .mp3 cannot be decoded, so open returns with the error dialog showing.
        File junk = File.createTempFile("junk", ".mp3");
        ActivityCutSong a = open(junk.getPath());
        answer(AlertDialog.BUTTON_POSITIVE);
        // Answering yes stores 2 in err_server_allowed and closes the screen.
        assertEquals(2, prefs(a).getInt("err_server_allowed", 0));
        assertTrue(a.isFinishing());
        // The report names the junk file and arrives asynchronously.
        TestSupport.waitFor(() -> reported(junk.getName()), 10_000);
    }

    @Test
    public void laterWaitsForMoreErrorsAndNeverStopsAsking() throws Exception {
        String junk = File.createTempFile("junk", ".mp3").getPath();
        SharedPreferences prefs = prefs(open(junk));
        answer(AlertDialog.BUTTON_NEUTRAL);
        // Later sets err_server_check to 3.
        assertEquals(3, prefs.getInt("err_server_check", 1));
        open(junk);
        // The next error shows a dialog without the report prompt.
        assertFalse(prompted(answer(AlertDialog.BUTTON_POSITIVE)));
        open(junk);
        // The third error prompts again, and No stores 1 in err_server_allowed.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, prefs.getInt("err_server_allowed", 0));
        open(junk);
        // The following error again shows no report prompt.
        assertFalse(prompted(answer(AlertDialog.BUTTON_POSITIVE)));
    }

    @Test
    public void failedWriteWithReportsAllowedSendsOnOk() throws Exception {
        TestSupport.startServer();
        File song = media(".mp3", "-f lavfi -i sine=duration=2");
        // The cut is written under this folder in the public Pictures directory.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wave Beats Video Status");
        dir.mkdirs();
        // A file where the cut's folder goes makes the write fail.
        new File(dir, "tempSongFolder").createNewFile();
        ActivityCutSong a = open(song.getPath());
        // Storing 2 before saving makes the failure dialog's positive button send the report.
        prefs(a).edit().putInt("err_server_allowed", 2).commit();
        a.findViewById(R.id.btn_save).performClick();
        TestSupport.waitFor(() -> error() != null, 20_000);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
        // The report names the output the cut tried to write: the song's name with _cut.mp3 in
        // place of .mp3.
        TestSupport.waitFor(() -> reported(song.getName().replace(".mp3", "_cut.mp3")), 10_000);
    }
}
