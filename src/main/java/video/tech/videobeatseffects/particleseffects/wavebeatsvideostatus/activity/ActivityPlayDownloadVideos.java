/*
 * Parses the template from the "video_object" JSON extra and loops its preview in an ExoPlayer
 * that is built in onStart and released in onStop. It also preloads an interstitial ad. The
 * download button opens the making screen at once when zipFile already exists; otherwise it starts
 * a download, and the listener classes report progress in statusText and call openVideoMaking on
 * completion. The downloading flag drives refreshDownloads, which shows the cancel button only
 * during a download. openVideoMaking shows the interstitial if one is loaded, then starts the
 * making screen with the JSON and the zip path.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.downloader.request.DownloadRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import app.callbacks.listeners.DownloadCancelClickListener;
import app.callbacks.listeners.DownloadVideosInitListener;
import app.callbacks.listeners.DownloadVideosInterstitialListener;
import app.callbacks.listeners.DownloadStartListener;
import app.callbacks.listeners.DownloadPauseListener;
import app.callbacks.listeners.DownloadCancelListener;
import app.callbacks.listeners.DownloadProgressListener;
import app.callbacks.listeners.DownloadCompleteListener;
import app.callbacks.listeners.DownloadVideosPlayerListener;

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

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoList;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.utils.AppUtils;

/**
 * Plays a template's preview clip and downloads its zip; a downloaded template opens the making
 * screen.
 */
public class ActivityPlayDownloadVideos extends AppCompatActivity {
    /**
     * Kept as raw JSON so it can be passed on to the making screen unchanged.
     */
    public String videoJson;
    public ModelVideoList video;
    /**
     * Named from the template id; download and refreshDownloads treat its existence as
     * "downloaded".
     */
    public File zipFile;
    public SimpleExoPlayer player;
    public PlayerView playerRetry;
    public ProgressBar progressBar;
    public TextView statusText;
    public Button downloadButton, cancelButton;
    public InterstitialAd interstitialAd;
    /**
     * Set by download and cleared by the completion listener on both success and error.
     */
    public boolean downloading;
    /**
     * The id returned when the download request starts.
     */
    public int downloadId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_download_videos);
        videoJson = getIntent().getStringExtra("video_object");
        video = new Gson().fromJson(videoJson, ModelVideoList.class);
        zipFile = new File(getExternalFilesDir("templates"), video.getId() + ".zip");

        MobileAds.initialize(this, new DownloadVideosInitListener(this));
        // The configuration is set after initialize but before the first loadAd, so that request
        // is already child-directed and limited to G-rated content.
        RequestConfiguration.Builder configuration = MobileAds.getRequestConfiguration().toBuilder();
        configuration.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
        configuration.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G);
        MobileAds.setRequestConfiguration(configuration.build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // From here on, each closed ad triggers a fresh load through this listener.
        interstitialAd.setAdListener(new DownloadVideosInterstitialListener(this));

        playerRetry = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progress_bar);
        statusText = findViewById(R.id.tv_status);
        downloadButton = findViewById(R.id.btn_download);
        cancelButton = findViewById(R.id.btn_cancel);
        downloadButton.setOnClickListener(v -> download());
        cancelButton.setOnClickListener(new DownloadCancelClickListener(this));
        // Right after creation this hides the cancel button and shows "Downloaded" if the zip is
        // already present.
        refreshDownloads();
    }

    // A template downloaded before opens at once; otherwise its zip is fetched into zipFile.
    public void download() {
        if (zipFile.exists()) {
            openVideoMaking();
            return;
        }
        // Set before the request so that refreshDownloads below shows the cancel button.
        downloading = true;
        // Re-enabled by the completion, error or cancel paths.
        downloadButton.setEnabled(false);
        // The zip is written to zipFile's folder under its name. The five listeners are passed in
        // the order start, pause, cancel, progress, then completion or error.
        downloadId = new DownloadRequest(video.getZipUrl(), zipFile.getParent(), zipFile.getName())
                .start(new DownloadStartListener(this), new DownloadPauseListener(this),
                        new DownloadCancelListener(this), new DownloadProgressListener(this),
                        new DownloadCompleteListener(this));
        refreshDownloads();
    }

    // Cancel is offered only while downloading; when idle the status says whether the zip is here.
    public void refreshDownloads() {
        cancelButton.setVisibility(downloading ? View.VISIBLE : View.GONE);
        if (!downloading) {
            // While a download runs, the status text is left to the start and progress listeners.
            statusText.setText(zipFile.exists() ? "Downloaded" : "");
        }
    }

    public void openVideoMaking() {
        // The making screen starts whether or not an ad was ready; an ad that has not loaded is
        // simply skipped.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        startActivity(new Intent(this, ActivityVideoMaking.class)
                .putExtra("video_object", videoJson)
                .putExtra("zipPath", zipFile.getAbsolutePath()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new player on each start, released again in onStop (as ActivityAddSong does).
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(getApplicationContext()), new DefaultTrackSelector());
        playerRetry.setPlayer(player);
        // Reads go through CacheDataSourceFactory using the cache folder from AppUtils, wrapping a
        // default source that uses the given user agent.
        CacheDataSourceFactory dataSourceFactory = new CacheDataSourceFactory(AppUtils.getPlayerCacheDir(this), new DefaultDataSourceFactory(this, "MyVideoMakerApplication"));
        player.prepare(new ExtractorMediaSource(Uri.parse(video.getVideoUrl()), dataSourceFactory,
                new DefaultExtractorsFactory(), new DefaultLoadErrorHandlingPolicy(), null, ExtractorMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES, null));
        player.setPlayWhenReady(true);
        // Loops the single preview clip.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        // Shows the playback controls straight away.
        playerRetry.showController();
        player.addListener(new DownloadVideosPlayerListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses here; stopping and releasing happen in onStop.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        player.stop();
        // A released player can't be reused, which is why onStart builds a new one.
        player.release();
    }
}
