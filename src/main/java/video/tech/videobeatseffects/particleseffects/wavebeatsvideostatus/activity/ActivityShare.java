/*
 * Plays a finished video from the "videopath" extra in a looping ExoPlayer and offers it to other
 * apps through a share chooser. onCreate sets up Mobile Ads with child-directed and G-rated
 * request settings, reads the path and binds the views. onStart then builds a fresh player on that
 * path, and onStop stops and releases it, so each visible period owns its own player. onStart
 * relies on videoPath and playerView being set already, which holds because the lifecycle runs
 * onCreate first.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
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

import java.io.File;

import app.callbacks.listeners.ShareInitListener;
import app.callbacks.listeners.SharePlayerListener;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.utils.AppUtils;

/**
 * Plays a finished video and offers it to other apps.
 */
public class ActivityShare extends AppCompatActivity {
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public ProgressBar progressBar;
    public String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        MobileAds.initialize(this, new ShareInitListener(this));
        // Starts from the current request configuration, so only the two settings below change;
        // setRequestConfiguration applies the result to later ad requests.
        RequestConfiguration.Builder configuration = MobileAds.getRequestConfiguration().toBuilder();
        configuration.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
        configuration.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G);
        MobileAds.setRequestConfiguration(configuration.build());
        videoPath = getIntent().getStringExtra("videopath");
        playerView = findViewById(R.id.share_player);
        progressBar = findViewById(R.id.progressBar_exoplayer);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/mp4");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(videoPath)));
                startActivity(Intent.createChooser(share, "Share Video"));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Built on every start and released in onStop; the view is pointed at the new instance
        // each time.
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(getApplicationContext()), new DefaultTrackSelector());
        playerView.setPlayer(player);
        // Reads go through a cache in the cache dir's media folder, over a default data source
        // with the given user-agent string.
        CacheDataSourceFactory dataSourceFactory = new CacheDataSourceFactory(AppUtils.getPlayerCacheDir(this), new DefaultDataSourceFactory(this, "MyVideoMakerApplication"));
        // The two nulls are the optional event handler and listener, so load events are not
        // reported through them.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.fromFile(new File(videoPath)), dataSourceFactory,
                new DefaultExtractorsFactory(), new DefaultLoadErrorHandlingPolicy(), null, ExtractorMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES, null);
        player.addListener(new SharePlayerListener(this));
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        // Loops the video until the screen stops.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Release frees the player's resources; the field still points at it until the next
        // onStart replaces it, so it must not be used in between.
        player.stop();
        player.release();
    }
}
