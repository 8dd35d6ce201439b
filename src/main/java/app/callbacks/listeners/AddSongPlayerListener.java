package app.callbacks.listeners;

import android.view.View;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;

/**
 * Player listener for the add-song screen that shows the progress bar and retries on connection
 * failures.
 */
public class AddSongPlayerListener implements k.d.b.a.q0.a {

    public final ActivityAddSong song;

    public AddSongPlayerListener(ActivityAddSong song) {
        this.song = song;
    }

    @Override
    public void B(k.d.b.a.h1.c0 trackGroups, k.d.b.a.j1.h_2 trackSelections) {

    }

    @Override
    public void K(boolean isLoading) {
        k.d.b.a.p0.a(this, isLoading);
    }

    @Override
    public void c() {

    }

    @Override
    public void n(k.d.b.a.x0 timeline, Object manifest, int reason) {

    }

    @Override
    public void e(int repeatMode) {
        k.d.b.a.p0.d(this, repeatMode);
    }

    @Override
    public void h(int playbackState) {

    }

    @Override
    public void g(boolean isLoading) {

    }

    // The progress bar is shown only while the playback state is 2
    @Override
    public void f(boolean playWhenReady, int playbackState) {
        // Any state other than 2 hides the bar, with INVISIBLE keeping its layout space.
        if (playbackState == 2) {
            song.progressBar.setVisibility(View.VISIBLE);
        } else {
            song.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void o(int position) {

    }

    @Override
    public void t(k.d.b.a.x0 timeline, int reason) {
        k.d.b.a.p0.j(this, timeline, reason);
    }

    @Override
    public void p(k.d.b.a.a0 error) {
        // Only errors whose message contains "Unable to connect" trigger playerView.i; null errors
        // or messages are ignored.
        if (error != null && error.getMessage() != null && error.getMessage().contains("Unable to connect")) {
            song.playerView.i();
        }
    }

    @Override
    public void G(k.d.b.a.n0 error) {

    }

    @Override
    public void E(boolean isLoading) {

    }
}
