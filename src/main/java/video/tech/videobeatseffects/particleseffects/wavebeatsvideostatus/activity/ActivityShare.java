package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;
import j.w.y;

import java.io.File;

import k.d.b.a.l1.q_2;
import k.d.b.a.l1.t;
import k.d.b.a.w0;
import k.d.b.a.z;
import k.d.b.b.a.p;
import k.d.b.b.e.a.zz1;

import app.callbacks.listeners.ShareAdCallback;
import app.callbacks.listeners.SharePlayerListener;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;

/**
 * Plays a finished video and offers it to other apps.
 */
public class ActivityShare extends AppCompatActivity {
    public w0 player;
    public PlayerView playerView;
    public ProgressBar progressBar;
    public String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        y.J(this, new ShareAdCallback(this));
        p.a configuration = y.D().a();
        configuration.c(1);
        configuration.b("G");
        y.q0(configuration.a());
        videoPath = getIntent().getStringExtra("videopath");
        playerView = findViewById(R.id.share_player);
        progressBar = findViewById(R.id.progressBar_exoplayer);
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new View.OnClickListener() {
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
        player = y.d0(this, new z(getApplicationContext()), new k.d.b.a.j1.c());
        playerView.setPlayer(player);
        k.d.b.a.l1.f0.g_2 dataSourceFactory = new k.d.b.a.l1.f0.g_2(zz1.H(this), new q_2(this, "MyVideoMakerApplication"));
        k.d.b.a.h1.p mediaSource = new k.d.b.a.h1.p(Uri.fromFile(new File(videoPath)), dataSourceFactory,
                new k.d.b.a.e1.e(), new t(), null, 1048576, null);
        player.m();
        player.c.h.addIfAbsent(new k.d.b.a.s.a(new SharePlayerListener(this)));
        player.d(mediaSource);
        player.j0(true);
        player.v0(2);
    }

    @Override
    public void onStop() {
        super.onStop();
        player.e();
        player.h0();
    }
}
