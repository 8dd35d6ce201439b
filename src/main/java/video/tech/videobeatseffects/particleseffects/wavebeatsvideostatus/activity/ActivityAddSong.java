/*
 * Lets the user keep a video as it is or replace its soundtrack, while the video loops in an
 * ExoPlayer and ads load around it. The done button's dialog makes the choice. NO copies the file
 * from the filePath extra to outputVideoPath, removes scratch folders and the source, and opens
 * ActivityShare. YES picks an audio track (request 6666), hands it to ActivityCutSong (request
 * 7777), then runs ExtractVideoTask, whose ffmpeg command writes a silent copy to tempVideoPath.
 * MergeAudioTask holds the command that joins that silent copy with the trimmed song into
 * outputVideoPath. Both static paths are set in onCreate, so onCreate must run before either task.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import Jni.FFmpegCmd;
import Jni.VideoUitls;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.callbacks.listeners.AddSongInitListener;
import app.callbacks.listeners.AddSongNativeAdListener;
import app.callbacks.listeners.AddSongAdTask;
import app.callbacks.listeners.AddSongInterstitialListener;
import app.callbacks.listeners.AddSongPlayerListener;
import app.callbacks.listeners.AddSongProgressListener;
import app.callbacks.listeners.AddSongShareListener;
import app.callbacks.listeners.AddSongNativeAdLoadedListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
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
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.shashank.sony.fancygifdialoglib.FancyGifDialog;
import com.shashank.sony.fancygifdialoglib.FancyGifDialogListener;

import j.w.y;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import k.d.b.b.e.a.ir2;
import k.d.b.b.e.a.jb;
import k.d.b.b.e.a.jp2;
import k.d.b.b.e.a.lr2;
import k.d.b.b.e.a.mo2;
import k.d.b.b.e.a.tn2;
import k.d.b.b.e.a.uo2;
import k.d.b.b.e.a.v5;
import k.d.b.b.e.a.y2;
import k.d.b.b.e.a.yo2;
import k.d.b.b.e.a.zn2;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.utils.AppUtils;

/**
 * The player lives only between onStart and onStop; the views, paths and ads are set up once in
 * onCreate.
 */
public class ActivityAddSong extends AppCompatActivity {
    public SimpleExoPlayer player;
    public File appDirectory, tempDirectory;
    public DisplayMetrics displayMetrics;
    public PlayerView playerView;
    public ImageView pauseButton, playButton, backButton, doneButton;
    public AspectRatioFrameLayout aspectRatioLayout;
    public ProgressBar progressBar;
    public String filePath;
    public File file;
    public View mainView;
    public String trimmedSongPath;
    /**
     * Path of the silent copy that ExtractVideoTask writes and MergeAudioTask reads; it is static,
     * so each new screen's onCreate replaces it.
     */
    public static String tempVideoPath;
    /**
     * Final video path, written either by the NO copy or by MergeAudioTask; onCreate sets it with
     * a millisecond timestamp in the file name.
     */
    public static String outputVideoPath;
    public LinearLayout nativeAdContainer;
    public CardView adCardView;
    public RelativeLayout adFrame;
    /**
     * Set in onCreate to the screen being created, so a later screen replaces the earlier one
     * here.
     */
    public static ActivityAddSong instance;
    public InterstitialAd fullScreenAd;
    /**
     * Built by ExtractVideoTask.onPreExecute and dismissed by onMakeFailed; it is null until the
     * first extraction starts.
     */
    public Dialog waitDialog;

    public ActivityAddSong() {
        new Handler();
        // Starts empty rather than null and changes only when a trim result arrives in
        // onActivityResult.
        trimmedSongPath = "";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_song1);
        instance = this;
        // Ad initialisation reports to AddSongInitListener. The lines after it copy the current
        // global request configuration, so other settings stay, and mark requests child-directed
        // with a G rating cap.
        MobileAds.initialize(this, new AddSongInitListener(this));
        RequestConfiguration.Builder configuration = MobileAds.getRequestConfiguration().toBuilder();
        configuration.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
        configuration.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G);
        MobileAds.setRequestConfiguration(configuration.build());
        Context applicationContext = getApplicationContext();
        // The native ad loader is put together step by step below: the loaded-ad listener, then
        // the ad options, then the ad listener, then the loader itself.
        String nativeAdId = getResources().getString(R.string.google_native_id);
        Preconditions.checkNotNull(applicationContext, "context cannot be null");
        mo2 adClient = yo2.j.b;
        jb adapterCreator = new jb();
        jp2 adLoaderBuilder = new uo2(adClient, applicationContext, nativeAdId, adapterCreator).b(applicationContext, false);
        AddSongNativeAdLoadedListener nativeAdLoadedListener = new AddSongNativeAdLoadedListener(this);
        // Each builder call can throw RemoteException and is caught on its own, so a failed step
        // is logged and the next steps still run.
        try {
            adLoaderBuilder.T7(new v5(nativeAdLoadedListener));
        } catch (RemoteException ex) {
            y.q2("Failed to add google native ad listener", ex);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Native video ads start with sound on.
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();
        try {
            adLoaderBuilder.r2(new y2(adOptions));
        } catch (RemoteException ex) {
            y.q2("Failed to specify native ad options", ex);
        }
        AddSongNativeAdListener adListener = new AddSongNativeAdListener(this);
        try {
            adLoaderBuilder.u7(new tn2(adListener));
        } catch (RemoteException ex) {
            y.q2("Failed to set AdListener.", ex);
        }
        AdLoader adLoader;
        try {
            // If building fails, adLoader stays null and the native ad load below is skipped,
            // while the interstitial further down still loads.
            adLoader = new AdLoader(applicationContext, adLoaderBuilder.c2());
        } catch (RemoteException ex) {
            y.o2("Failed to build AdLoader.", ex);
            adLoader = null;
        }
        lr2 requestBuilder = new lr2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ir2 request = new ir2(requestBuilder);
        try {
            // adLoader is null if building it failed above; no ad is requested then.
            if (adLoader != null) adLoader.client.S1(zn2.a(adLoader.context, request));
        } catch (RemoteException ex) {
            y.o2("Failed to load ad.", ex);
        }
        // The interstitial is requested now so it can be ready later; AddSongInterstitialListener
        // receives its events.
        fullScreenAd = new InterstitialAd(this);
        fullScreenAd.setAdUnitId(getString(R.string.google_full_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        fullScreenAd.loadAd(adRequest);
        fullScreenAd.setAdListener(new AddSongInterstitialListener(this));
        adFrame = findViewById(R.id.framelayout);
        adCardView = findViewById(R.id.cv_native_ad);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        backButton = findViewById(R.id.back_ll);
        doneButton = findViewById(R.id.done);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same path as the system back key.
                onBackPressed();
            }
        });
        displayMetrics = getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        filePath = null;
        // The starting intent must carry filePath. With no extra the value is null, new File(null)
        // throws NullPointerException, and onCreate ends here.
        filePath = getIntent().getStringExtra("filePath");
        file = new File(filePath);
        playerView = findViewById(R.id.exo_player_video_detail);
        pauseButton = findViewById(R.id.iv_pause_video);
        playButton = findViewById(R.id.iv_play_video);
        aspectRatioLayout = findViewById(R.id.layout_aspect_view);
        progressBar = findViewById(R.id.progressBar_exoplayer);
        mainView = findViewById(R.id.view_main);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // YES starts the replace-music flow, and NO keeps the original sound and goes
                // straight to sharing. The dialog is cancellable, so it can also close with
                // neither choice made.
                final FancyGifDialog.Builder builder = new FancyGifDialog.Builder(ActivityAddSong.this);
                builder.setTitle("Add Music");
                builder.setMessage("Do you Want to Change Music of Video?");
                builder.setNegativeBtnText("NO");
                builder.setNegativeBtnBackground("#ED1A3D");
                builder.setPositiveBtnText("YES");
                builder.setPositiveBtnBackground("#01CA0F");
                builder.setGifResource(R.drawable.gif1);
                builder.isCancellable(true);
                builder.OnPositiveClicked(new FancyGifDialogListener() {
                    @Override
                    public void OnClick() {
                        Intent pickAudio = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                        // The pick comes back to onActivityResult under request code 6666.
                        startActivityForResult(Intent.createChooser(pickAudio, "Select Audio"), 6666);
                    }
                });
                builder.OnNegativeClicked(new FancyGifDialogListener() {
                    @Override
                    public void OnClick() {
                        // If the source file is missing, the copy is skipped but the cleanup and
                        // the share screen below still run with fout's path.
                        File in = new File(filePath);
                        File fout = new File(outputVideoPath);
                        if (in.exists()) {
                            // Both streams close even when the copy fails partway.
                            try (InputStream inputStream = new FileInputStream(in);
                                 OutputStream out = new FileOutputStream(fout)) {
                                // Copies in 1024-byte chunks. For a 2500-byte video the loop
                                // writes 1024, 1024 and 452 bytes, then read returns -1 and the
                                // loop ends.
                                byte[] buffer = new byte[1024];
                                int read;
                                while ((read = inputStream.read(buffer)) > 0) {
                                    out.write(buffer, 0, read);
                                }
                                Log.v("File Copy", "Copy file successful.");
                            } catch (Exception fnfe1) {
                                // A failed copy keeps the source video: nothing below is deleted
                                // and no share screen opens on the broken copy.
                                fout.delete();
                                Toast.makeText(ActivityAddSong.this, "The video could not be saved", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // Deletes the scratch folders under Pictures, including the one
                        // ExtractVideoTask writes to. The nested Created folder goes first, though
                        // deleting My Video would remove it as well.
                        deleteRecursively(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + ActivityAddSong.this.getResources().getString(R.string.app_name) + "/tempwithoutvideo"));
                        deleteRecursively(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + ActivityAddSong.this.getResources().getString(R.string.app_name) + "/tempSongFolder"));
                        deleteRecursively(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/My Video/Created"));
                        deleteRecursively(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/My Video"));
                        // The source is deleted only after its copy has succeeded, because a
                        // failed copy returns above.
                        if (file.exists()) {
                            file.delete();
                        }
                        Intent shareIntent = new Intent(ActivityAddSong.this, ActivityShare.class);
                        // ActivityShare gets the absolute path of the copied file, with isDelete
                        // false.
                        shareIntent.putExtra("videopath", fout.getAbsolutePath());
                        shareIntent.putExtra("isDelete", false);
                        // CLEAR_TOP closes any activities above an existing ActivityShare in the
                        // task, instead of stacking a second one on top.
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(shareIntent);
                        // runOnUiThread runs the task at once when it is already on the main
                        // thread, and posts it otherwise.
                        runOnUiThread(new AddSongAdTask(ActivityAddSong.this));
                    }
                });
                builder.build();
            }
        });
        String root = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        appDirectory = new File(root + "/" + getResources().getString(R.string.app_name));
        // mkdir creates one level only, so the app folder is made before its subfolder. If
        // Pictures itself is missing, both calls return false and nothing is thrown.
        if (!appDirectory.exists()) {
            appDirectory.mkdir();
        }
        // The leading slash does not make the child absolute: File(File, String) still places
        // tempwithoutvideo inside appDirectory.
        tempDirectory = new File(appDirectory, "/tempwithoutvideo");
        if (!tempDirectory.exists()) {
            tempDirectory.mkdir();
        }
        // For example .../Pictures/<app_name>/tempwithoutvideo/Video_<millis>.mp4, where <millis>
        // is the current time in milliseconds.
        tempVideoPath = tempDirectory.getAbsolutePath() + "/" + "Video_" +
                System.currentTimeMillis() + ".mp4";

        // The same app folder is resolved again, and the two fields are reused for the my_video
        // subfolder, whose name comes from a string resource.
        String root1 = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        appDirectory = new File(root1 + "/" + getResources().getString(R.string.app_name));
        if (!appDirectory.exists()) {
            appDirectory.mkdir();
        }
        tempDirectory = new File(appDirectory, getResources().getString(R.string.my_video));
        if (!tempDirectory.exists()) {
            tempDirectory.mkdir();
        }
        // A second timestamp is read here. It may differ from the first by a few milliseconds,
        // which does no harm because the two files sit in different folders.
        outputVideoPath = tempDirectory.getAbsolutePath() + "/" + "Video_" +
                System.currentTimeMillis() + ".mp4";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops at once when the screen is left; the player is released in onStop,
        // since a pause without a stop resumes on this same player.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new player is built on each start and released on each stop, so the two stay paired.
        player = ExoPlayerFactory.newSimpleInstance(ActivityAddSong.this, new DefaultRenderersFactory(getApplicationContext()), new DefaultTrackSelector());
        playerView.setPlayer(player);
        // Reads go through CacheDataSourceFactory, which wraps the default data source with the
        // cache that AppUtils supplies.
        CacheDataSourceFactory dataSourceFactory = new CacheDataSourceFactory(AppUtils.getPlayerCacheDir(ActivityAddSong.this),
                new DefaultDataSourceFactory(ActivityAddSong.this, "MyVideoMakerApplication"));
        DefaultLoadErrorHandlingPolicy errorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        // A plain file path parses to a URI with no scheme, which the default data source reads as
        // a local file.
        Uri uri = Uri.parse(filePath);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, errorHandlingPolicy, null, ExtractorMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES, null);
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        // REPEAT_MODE_ALL restarts the one video when it ends, so the preview loops until playback
        // is paused or stopped.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        playerView.showController();
        AddSongPlayerListener playerListener = new AddSongPlayerListener(ActivityAddSong.this);
        // A listener already added to this player is not added twice.
        player.addListener(playerListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stops playback without releasing the player; onStop still releases it later.
        player.stop();
    }

    @Override
    public void onStop() {
        super.onStop();
        player.stop();
        // A released player cannot be used again, which is why onStart builds a new one each time.
        player.release();
    }

    public boolean resumed = false;

    @Override
    public void onResume() {
        super.onResume();
        resumed = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6666 is the audio pick. AddSongs turns its content URI into a file path with
        // AppUtils.getPath and hands it to ActivityCutSong, whose answer returns under 7777. A
        // cancelled pick or missing data does nothing.
        if (requestCode == 6666) {

            if (resultCode == RESULT_OK) {

                if (data != null) {

                    try {
                        Uri selectedSong = data.getData();

                        Intent cutSong = new Intent(getApplicationContext(), ActivityCutSong.class);
                        cutSong.putExtra("selectedSongPath", AppUtils.getPath(ActivityAddSong.this, selectedSong));
                        startActivityForResult(cutSong, 7777);

                    } catch (Exception e) {
                        // Any exception from resolving the path or starting ActivityCutSong is
                        // printed, and no cut screen opens.
                        e.printStackTrace();
                    }
                }
            }
        }
        if (requestCode == 7777) {

            if (resultCode == RESULT_OK) {
                // Cleared first, so an OK result without data leaves null rather than the path of
                // an earlier song.
                trimmedSongPath = null;

                if (data != null) {
                    String trimSongPath = data.getStringExtra("trimSong");

                    trimmedSongPath = trimSongPath;
                    // Only a non-empty path starts extraction; a trimSong of "" or a missing extra
                    // does nothing.
                    if (trimmedSongPath != null && !trimmedSongPath.equals("")) {
                        ExtractVideoTask extractVideoTask = new ExtractVideoTask();
                        // THREAD_POOL_EXECUTOR runs the task in parallel, instead of queueing it
                        // behind other AsyncTasks on the default serial executor.
                        extractVideoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    }
                }
            }
        }
    }

    /**
     * Muxes the silent video with the trimmed song into outputVideoPath. It reads tempVideoPath,
     * so ExtractVideoTask's output must exist first.
     */
    public class MergeAudioTask extends AsyncTask<Integer, String, List<String>> {
        @Override
        public void onPreExecute() {
        }

        @Override
        @SuppressLint({"SdCardPath", "NewApi"})
        public List<String> doInBackground(Integer... integerArr) {
            getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());

            // Fifteen slots, filled 0 to 14; adding an argument needs a larger array.
            String[] cmd = new String[15];

            cmd[0] = "ffmpeg";

            cmd[1] = "-i";

            cmd[2] = tempVideoPath;

            cmd[3] = "-i";

            cmd[4] = trimmedSongPath;

            cmd[5] = "-c:v";

            // -c:v copy keeps the video stream as it is, and -c:a aac encodes the song's audio to
            // AAC.
            cmd[6] = "copy";

            cmd[7] = "-c:a";

            cmd[8] = "aac";

            cmd[9] = "-map";

            // Maps the first video stream of input 0 (the silent video) and the first audio stream
            // of input 1 (the song).
            cmd[10] = "0:v:0";

            cmd[11] = "-map";

            cmd[12] = "1:a:0";

            // -shortest ends at the shorter input: a 30 s video with a 12 s song gives a 12 s
            // output.
            cmd[13] = "-shortest";

            cmd[14] = outputVideoPath;

            // The song's duration goes with the command; under -shortest it bounds the length of
            // the output.
            try {
                // Results arrive through the listener, and a thrown error ends the wait as a
                // failed run does; null is returned either way.
                FFmpegCmd.exec(cmd, VideoUitls.getDuration(trimmedSongPath), new AddSongShareListener(ActivityAddSong.this));
            } catch (Exception e) {
                onMakeFailed();
            }

            return null;
        }

        @Override
        public void onPostExecute(List<String> list) {
        }

    }

    /**
     * Strips the audio from the source video into tempVideoPath while a wait dialog covers the
     * screen; AddSongProgressListener receives ffmpeg's results.
     */
    public class ExtractVideoTask extends AsyncTask<Integer, String, List<String>> {
        @Override
        public void onPreExecute() {
            // onPreExecute already runs on the main thread, so runOnUiThread runs this at once and
            // waitDialog is set before doInBackground starts. onMakeFailed relies on that.
            runOnUiThread(new Runnable() {
                public void run() {
                    final FancyGifDialog.Builder builder = new FancyGifDialog.Builder(ActivityAddSong.this);
                    builder.setTitle("Create Video");
                    builder.setMessage("Please Wait\nWhile Video has been created.");
                    builder.setGifResource(R.drawable.gif1);
                    // Not cancellable, so the wait dialog stays up until code dismisses it, as
                    // onMakeFailed does on failure.
                    builder.isCancellable(false);
                    waitDialog = builder.build();
                }
            });
        }

        @Override
        @SuppressLint({"SdCardPath", "NewApi"})
        public List<String> doInBackground(Integer... integerArr) {
            getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());

            String[] cmd = new String[8];

            cmd[0] = "ffmpeg";

            // -y overwrites any existing file at tempVideoPath without asking.
            cmd[1] = "-y";

            cmd[2] = "-i";

            cmd[3] = filePath;

            // -vcodec copy keeps the video stream without re-encoding, and -an drops every audio
            // stream, so the result is silent.
            cmd[4] = "-vcodec";

            cmd[5] = "copy";

            cmd[6] = "-an";

            cmd[7] = tempVideoPath;

            try {
                // The duration of the source video goes with the command; a thrown error ends the
                // wait through onMakeFailed.
                FFmpegCmd.exec(cmd, VideoUitls.getDuration(filePath), new AddSongProgressListener(ActivityAddSong.this));
            } catch (Exception e) {
                onMakeFailed();
            }

            return null;
        }

        @Override
        public void onPostExecute(List<String> list) {

        }

    }

    /**
     * Ends the "Create Video" wait when a step fails, and says so; the screen stays usable.
     */
    public void onMakeFailed() {
        runOnUiThread(new Runnable() {
            public void run() {
                // Runs on the main thread because both tasks call this method from doInBackground,
                // off the UI thread.
                waitDialog.dismiss();
                Toast.makeText(ActivityAddSong.this, "The video could not be made", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Removes a file or a folder tree depth first: File.delete fails on a folder that still has
     * entries, so children go before their parent. For My Video/Created/a.mp4 the order is a.mp4,
     * then Created, then My Video. A missing path is not a directory, and its delete just returns
     * false; every delete result is ignored.
     */
    public void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles() returns null when the directory cannot be read
            if (children != null)
                for (File child : children)
                    deleteRecursively(child);
        }

        file.delete();
    }

}
