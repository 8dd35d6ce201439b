/*
 * Reads the chosen MP3 into its list of frames on a background thread, then shows its length and
 * fills the start and end fields with 0 and that length. Saving converts the typed seconds to
 * frame indices, clamps them, and hands the range to CutSongWriteThread, which calls onSongSaved
 * with the written path. handler posts all UI changes back to the main thread. soundFile stays
 * null until loading succeeds, so save does nothing before then. Read failures go through
 * showError, which counts errors in shared preferences and may offer to send a report.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import app.callbacks.listeners.CutSongInitListener;
import app.callbacks.listeners.CutSongAllowServerListener;
import app.callbacks.listeners.CutSongCheckLaterListener;
import app.callbacks.listeners.CutSongErrorDialogListener;
import app.callbacks.listeners.CutSongWriteThread;
import app.callbacks.listeners.ErrorDialogThread;
import app.callbacks.listeners.ErrorReportDialogListener;
import app.callbacks.util.video.VideoFileUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.ActivitySplash;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;

/**
 * Cuts the song at "selectedSongPath" to the seconds the user sets and returns the cut file as
 * "trimSong".
 */
public class ActivityCutSong extends AppCompatActivity {

    /**
     * Null until load succeeds; save returns early while it is null.
     */
    public VideoFileUtils soundFile;
    /**
     * One dialog serves both loading and saving; its message is switched to Saving... before it is
     * shown the second time.
     */
    public ProgressDialog progressDialog;
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    public Handler handler;

    private String songPath;
    private EditText startInput;
    private EditText endInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_song);
        MobileAds.initialize(this, new CutSongInitListener(this));
        handler = new Handler(Looper.getMainLooper());
        // May be null if the extra is absent. The name label then shows empty text, and the read
        // in load throws, which sends it through showError.
        songPath = getIntent().getStringExtra("selectedSongPath");
        startInput = findViewById(R.id.edt_start);
        endInput = findViewById(R.id.edt_end);
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
        ((TextView) findViewById(R.id.txt_song_name)).setText(songPath == null ? "" : new File(songPath).getName());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Not cancelable, so the user waits until load posts its dismiss.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // processFile reads the whole file into memory, so it runs off the main thread.
        new Thread(this::load).start();
    }

    /** Reads the song off the UI thread, then shows its length or the error. */
    private void load() {
        VideoFileUtils file = null;
        Exception error = null;
        try {
            // Stops reading once the screen is closing.
            file = VideoFileUtils.processFile(songPath, fraction -> !isFinishing());
        } catch (Exception e) {
            error = e;
        }
        // Copied into effectively final locals because the lambda can only capture those, and file
        // and error are each assigned twice.
        VideoFileUtils loaded = file;
        Exception failure = error;
        handler.post(() -> {
            // Dismissed before the finishing check, so the dialog does not outlive a closing
            // screen.
            progressDialog.dismiss();
            if (isFinishing()) return;
            // A null result here means the read threw. A read stopped by the callback only happens
            // while finishing, and that case returned above.
            if (loaded == null) {
                showError(this, "ReadError", "The song could not be read.", failure);
                return;
            }
            // Must be set before seconds() runs, since seconds() reads the rate and samples per
            // frame from soundFile.
            soundFile = loaded;
            // Example: 1000 MPEG-1 frames at 44100 Hz give 1000 × 1152 / 44100 ≈ 26.12, shown as
            // "26.12".
            String length = seconds(loaded.getNumFrames());
            ((TextView) findViewById(R.id.txt_song_length)).setText("Length: " + length + " s");
            startInput.setText("0");
            // The end starts at the full length, so saving with untouched fields cuts the whole
            // song.
            endInput.setText(length);
        });
    }

    private String seconds(int frames) {
        double s = frames * (double) soundFile.getSamplesPerFrame() / soundFile.getSampleRate();
        // Locale.US keeps a dot as the decimal mark, so Double.parseDouble in save can read the
        // value back.
        return String.format(Locale.US, "%.2f", s);
    }

    private void save() {
        if (soundFile == null) return;
        // For MPEG-1 at 44100 Hz this is 44100 / 1152 = 38.28125 frames per second.
        double framesPerSecond = soundFile.getSampleRate() / (double) soundFile.getSamplesPerFrame();
        int n = soundFile.getNumFrames();
        int startFrame, endFrame;
        try {
            // Example: 10.5 s × 38.28125 = 401.95, which rounds to frame 402.
            startFrame = (int) Math.round(Double.parseDouble(startInput.getText().toString()) * framesPerSecond);
            endFrame = (int) Math.round(Double.parseDouble(endInput.getText().toString()) * framesPerSecond);
        } catch (NumberFormatException e) {
            // If either field is unreadable, both become zero, and the end-after-start check below
            // rejects that.
            startFrame = endFrame = 0;
        }
        // Clamped to 0..n, so a negative start becomes 0 and an end past the song becomes n.
        startFrame = Math.max(0, Math.min(startFrame, n));
        endFrame = Math.max(0, Math.min(endFrame, n));
        // Equal values are rejected too, since they would select no frames.
        if (endFrame <= startFrame) {
            Toast.makeText(this, "Set an end after the start", Toast.LENGTH_SHORT).show();
            return;
        }
        // ActivityAddSong deletes this folder when it is done with the song.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name) + "/tempSongFolder");
        // Creates any missing parent folders; an existing folder is left as it is.
        dir.mkdirs();
        // Drops only the last extension: "song.v2.mp3" becomes "song.v2", and a name with no dot
        // stays whole.
        String name = new File(songPath).getName().replaceFirst("\\.[^.]*$", "");
        // The output name always ends in _cut.mp3, whatever the source extension, because only MP3
        // frames are written.
        String out = new File(dir, name + "_cut.mp3").getPath();
        progressDialog.setMessage("Saving...");
        progressDialog.show();
        // Example: frames 0 to 766 at 38.28125 per second give 20.01, which rounds to 20 seconds.
        int durationSec = (int) Math.round((endFrame - startFrame) / framesPerSecond);
        // Writing happens on that thread, and its result comes back through onSongSaved.
        new CutSongWriteThread(this, out, startFrame, endFrame, durationSec).start();
    }

    /** Called by CutSongWriteThread once the cut is written and read back. */
    public void onSongSaved(String path) {
        // Posted to the main thread because the caller is the write thread.
        handler.post(() -> {
            // Uses the same allowed value 2 that showError checks. The thread is started before
            // the result is set and the screen finishes.
            if (PreferenceManager.getDefaultSharedPreferences(this).getInt("err_server_allowed", 0) == 2) {
                new ErrorDialogThread(this).start();
            }
            // The caller reads the cut file's path from "trimSong".
            setResult(RESULT_OK, new Intent().putExtra("trimSong", path));
            finish();
        });
    }

    /**
     * Counts the error and shows it: a plain message, the prompt asking whether reports may be sent
     * (when that is still unknown and the count has reached "err_server_check"), or, when reports
     * are allowed, a message whose OK sends the report. Every answer closes the screen.
     */
    public static void showError(ActivityCutSong activity, String title, CharSequence message, Exception e) {
        // Logged with the exception's stack trace before any dialog is built.
        Log.e("Ringdroid", title + ": " + message, e);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        int count = prefs.getInt("error_count", 0) + 1;
        SharedPreferences.Editor editor = prefs.edit();
        // commit writes synchronously, so the raised count is stored before the dialog appears.
        // The same editor is later handed to the prompt's listeners.
        editor.putInt("error_count", count).commit();
        int allowed = prefs.getInt("err_server_allowed", 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title).setMessage(message).setCancelable(false);
        if (allowed == 2) {
            builder.setPositiveButton("OK", new CutSongErrorDialogListener(activity, message, e));
        } else if (allowed == 0 && count >= prefs.getInt("err_server_check", 1)) {
            builder.setMessage(message + "\n\nSend a report of this error?")
                    .setPositiveButton("Yes", new ErrorReportDialogListener(activity, editor, message, e))
                    .setNeutralButton("Later", new CutSongCheckLaterListener(activity, editor, count))
                    .setNegativeButton("Never", new CutSongAllowServerListener(activity, editor));
        } else {
            // Covers every other case, including a user who declined reports or a count still
            // below the threshold.
            builder.setPositiveButton("OK", (dialog, which) -> activity.finish());
        }
        builder.show();
    }

    /** POSTs a report (message, stack trace, device) to the server; runs on the caller's thread. */
    public void sendErrorToServer(CharSequence message, Exception e) {
        StringWriter trace = new StringWriter();
        // Without an exception, the trace field is sent empty.
        if (e != null) e.printStackTrace(new PrintWriter(trace));
        // Each value is form-encoded so that & or = inside the message or trace cannot split the
        // body into extra fields.
        String form = "message=" + encode(message == null ? "" : message.toString())
                + "&exception=" + encode(trace.toString())
                + "&device=" + encode(Build.MODEL + " Android " + Build.VERSION.RELEASE);
        try {
            // The report goes to the path err under the base address returned by
            // ActivitySplash.AppData().
            HttpURLConnection c = (HttpURLConnection) new URL(ActivitySplash.AppData() + "err").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The body stream is closed before getResponseCode, which completes the request and
            // waits for the reply.
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Any status code is only logged; it is not checked.
            Log.i("Ringdroid", "Error report sent: " + c.getResponseCode());
            c.disconnect();
        } catch (IOException ex) {
            Log.e("Ringdroid", "Error report not sent", ex);
        }
    }

    private static String encode(String s) {
        // Encodes in UTF-8, with spaces as + and other reserved characters as %XX, which fits the
        // form content type set above.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
