/*
 * Opens a downloaded template, lets the user pick an image for each of its slots and renders the
 * video with ffmpeg. onCreate parses the "video_object" JSON, unzips the "zipPath" archive into a
 * per-template work folder and turns each entry of template.json's "images" array into a slot in a
 * three-column grid; a picked image arrives in onActivityResult for selectedIndex. The effect clip
 * loops in a player from onStart to onStop. export builds the arguments in command and runs them
 * on a worker thread, and ExportListener carries ffmpeg's progress, failure or success back to the
 * UI, success opening ActivityAddSong. A report counts only while its run number matches exportRun
 * and exportLayout is visible.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import Jni.FFmpegCmd;
import Jni.VideoUitls;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.listeners.VideoMakingPlayerListener;
import app.json.model.JsonPayload;
import app.ui.list.ImageAdapter;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoList;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.utils.AppUtils;

/**
 * Fills a downloaded template's image slots and makes the video: the images in turn under the
 * template's effect clip, with its sound.
 */
public class ActivityVideoMaking extends AppCompatActivity {
    /** The latest instance; the slot click listener reaches the screen through it. */
    public static ActivityVideoMaking instance;
    public ModelVideoList video;
    public File workDir;
    public String effectPath;
    public ArrayList<JsonPayload> images = new ArrayList<>();
    public ImageAdapter adapter;
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public ProgressBar progressBar;
    public View exportLayout;
    public k.f.a.a exportProgress;
    public Animation shakeAnimation;
    /** The slot the picker result (request 9162) fills. */
    public int selectedIndex;
    public int exportPercent;
    /** Counts exports, so a stopped one's late result is dropped. */
    public int exportRun;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_making);
        instance = this;
        // A missing extra makes Gson return null, and video.getId() then throws inside the try
        // below, ending in the toast and finish.
        video = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progress_bar);
        exportLayout = findViewById(R.id.ll_export);
        exportProgress = findViewById(R.id.export_progress);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        findViewById(R.id.btn_export).setOnClickListener(v -> export());
        try {
            workDir = getExternalFilesDir("work/" + video.getId());
            // Files already in the folder are overwritten, so opening the same template again
            // refreshes it.
            unzip(new File(getIntent().getStringExtra("zipPath")), workDir);
            effectPath = new File(workDir, "effect.mp4").getAbsolutePath();
            String json = new String(Files.readAllBytes(new File(workDir, "template.json").toPath()), StandardCharsets.UTF_8);
            JSONArray slots = new JSONObject(json).getJSONArray("images");
            for (int i = 0; i < slots.length(); i++) {
                // name is the slot's placeholder image; label stays null until an image is picked.
                String placeholder = new File(workDir, slots.getJSONObject(i).getString("name")).getAbsolutePath();
                images.add(new JsonPayload(null, i, 0, placeholder, null, null));
            }
        } catch (Exception e) {
            Toast.makeText(this, "The template could not be opened", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        RecyclerView recycler = findViewById(R.id.rv_images);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImageAdapter(this, images);
        recycler.setAdapter(adapter);
    }

    static void unzip(File zip, File dir) throws Exception {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip.toPath()))) {
            // Each entry is written under dir at its own relative name; parent folders are made
            // for file entries because an archive need not list its directories.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File out = new File(dir, e.getName());
                if (e.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    // Files.copy reads the stream only to the end of the current entry, so the
                    // loop then moves on to the next one.
                    Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data fills the slot; a cancel leaves it as it was.
        if (requestCode == 9162 && resultCode == RESULT_OK && data != null) {
            // If no file path can be found, label is set to null and command uses the slot's
            // placeholder instead.
            images.get(selectedIndex).label = AppUtils.getPath(this, data.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /** Makes the video on a background thread while exportLayout shows its progress. */
    public void export() {
        // A visible progress layout means an export is running, so a second tap does nothing.
        if (exportLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "My Video/Created");
        dir.mkdirs();
        // Named by the current time in milliseconds, so successive exports get distinct files.
        String out = dir + "/Video_" + System.currentTimeMillis() + ".mp4";
        exportPercent = 0;
        exportProgress.c(0, false);
        exportLayout.setVisibility(View.VISIBLE);
        // Raising exportRun makes every earlier listener's run stale, so only this run's reports
        // reach the UI.
        int run = ++exportRun;
        new Thread(() -> {
            // Runs off the UI thread; the duration is taken in microseconds, matching command's
            // division by 1e6.
            long durationUs = VideoUitls.getDuration(effectPath);
            FFmpegCmd.exec(command(durationUs, out), durationUs, new ExportListener(run, out));
        }).start();
    }

    /**
     * The slides (picked images, else placeholders), each for an equal share of the effect clip,
     * fitted into the template's size; the effect clip is screen-blended over them (its dark parts
     * let the slides through), and its sound is kept.
     */
    public String[] command(long durationUs, String out) {
        int n = images.size();
        // Odd sizes are rounded down and sizes under 2 use the fallback: 721x1281 gives 720x1280,
        // and 0x0 also gives 720x1280.
        int w = even(video.getWidth(), 720), h = even(video.getHeight(), 1280);
        // Each slide's length in seconds, from a clip of at least one second: 6,000,000 µs over 4
        // slots gives "1.500". Locale.US keeps a decimal point ffmpeg can read.
        String each = String.format(Locale.US, "%.3f", Math.max(durationUs, 1000000L) / 1e6 / n);
        // Shrinks an image to fit w by h keeping its shape, pads it centred to exactly w by h,
        // then sets square pixels, 25 fps and planar RGB so the screen blend works on colour
        // channels.
        String fit = String.format(Locale.US, "scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:-1:-1,setsar=1,fps=25,format=gbrp", w, h, w, h);
        // -xerror: an unreadable image ends the run (ffmpeg would otherwise retry it forever).
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-xerror"));
        StringBuilder filter = new StringBuilder(), slides = new StringBuilder();
        for (int i = 0; i < n; i++) {
            JsonPayload slot = images.get(i);
            // -loop 1 with -t turns the still image into a clip of that length; slot i becomes
            // input i.
            cmd.addAll(List.of("-loop", "1", "-t", each, "-i", slot.label != null ? slot.label : slot.name));
            filter.append('[').append(i).append(":v]").append(fit).append("[s").append(i).append("];");
            slides.append("[s").append(i).append(']');
        }
        // For two slots the graph reads
        // [0:v]fit[s0];[1:v]fit[s1];[s0][s1]concat=n=2:v=1:a=0[bg];[2:v]fit[fx];[bg][fx]blend=all_mode=screen:shortest=1,format=yuv420p[v].
        // The effect clip is input n because it is added after the slides.
        filter.append(slides).append("concat=n=").append(n).append(":v=1:a=0[bg];[").append(n).append(":v]").append(fit)
                .append("[fx];[bg][fx]blend=all_mode=screen:shortest=1,format=yuv420p[v]");
        // The ? makes the effect's audio optional, so a silent effect clip still exports;
        // -shortest ends the file with the shorter of picture and sound.
        cmd.addAll(List.of("-i", effectPath, "-filter_complex", filter.toString(), "-map", "[v]", "-map", n + ":a?",
                "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", out));
        return cmd.toArray(new String[0]);
    }

    static int even(int size, int fallback) {
        // Integer division drops an odd pixel: 1081 / 2 * 2 is 1080.
        return size >= 2 ? size / 2 * 2 : fallback;
    }

    /** ffmpeg's reports, moved to the UI thread; a run that was stopped or replaced is ignored. */
    class ExportListener implements OnEditorListener {
        final int run;
        final String out;

        ExportListener(int run, String out) {
            this.run = run;
            this.out = out;
        }

        /**
         * Stale once a newer export has started or the layout has already been hidden.
         */
        boolean current() {
            return run == exportRun && exportLayout.getVisibility() == View.VISIBLE;
        }

        @Override
        public void onProgress(float percent) {
            // ffmpeg reports from its worker thread, so each report is moved to the UI thread and
            // checked there, where exportRun and the layout change.
            runOnUiThread(() -> {
                if (current()) {
                    // Fractions are truncated, so 99.9 shows as 99.
                    exportPercent = (int) percent;
                    exportProgress.c(exportPercent, true);
                }
            });
        }

        @Override
        public void onFailure() {
            runOnUiThread(() -> {
                if (current()) {
                    // Hiding the layout lets the button start a new export.
                    exportLayout.setVisibility(View.GONE);
                    Toast.makeText(ActivityVideoMaking.this, "The video could not be made", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void onSuccess() {
            runOnUiThread(() -> {
                if (current()) {
                    exportLayout.setVisibility(View.GONE);
                    // The made video goes on to ActivityAddSong under the "filePath" extra.
                    startActivity(new Intent(ActivityVideoMaking.this, ActivityAddSong.class).putExtra("filePath", out));
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (adapter == null) {
            return; // the template could not be opened and the screen is finishing
        }
        // A new player on each start (as ActivityAddSong does), released in onStop.
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(getApplicationContext()), new DefaultTrackSelector());
        playerView.setPlayer(player);
        CacheDataSourceFactory dataSourceFactory = new CacheDataSourceFactory(AppUtils.getPlayerCacheDir(this), new DefaultDataSourceFactory(this, "MyVideoMakerApplication"));
        player.prepare(new ExtractorMediaSource(Uri.parse(effectPath), dataSourceFactory,
                new DefaultExtractorsFactory(), new DefaultLoadErrorHandlingPolicy(), null, ExtractorMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES, null));
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        playerView.showController();
        player.addListener(new VideoMakingPlayerListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null only when onStart returned early because the template failed to open.
        if (player != null) {
            player.stop();
            player.release();
        }
    }
}
