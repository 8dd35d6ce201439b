package app.callbacks.listeners;

import android.view.View;

import k.d.b.a.a0;
import k.d.b.a.n0;
import k.d.b.a.p0;
import k.d.b.a.q0.a;
import k.d.b.a.x0;
import k.d.b.a.h1.c0;
import k.d.b.a.j1.h_2;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityShare;

/**
 * Player callback for the share screen; only buffering, the "Unable to connect" error and a few
 * delegated events are handled.
 */
public class SharePlayerListener implements a {

    public final ActivityShare activity;

    public SharePlayerListener(ActivityShare activity) {
        this.activity = activity;
    }

    @Override
    public void e(int i) {
        // Delegates to the static helper p0.d instead of handling the event here.
        p0.d(this, i);
    }

    @Override
    public void B(c0 trackGroups, h_2 trackSelections) {

    }

    @Override
    public void g(boolean b) {

    }

    @Override
    public void h(int i) {

    }

    @Override
    public void c() {

    }

    @Override
    public void G(n0 parameters) {

    }

    @Override
    public void t(x0 timeline, int i) {
        p0.j(this, timeline, i);
    }

    @Override
    public void K(boolean b) {
        p0.a(this, b);
    }

    /**
     * Every state other than 2 hides the progress bar, so it never stays visible after buffering
     * ends.
     */
    @Override
    public void f(boolean b, int i) {
        // the progress bar is shown only while the player buffers (state 2)
        if (i == 2) {
            activity.progressBar.setVisibility(View.VISIBLE);
        } else {
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void n(x0 timeline, Object o, int i) {

    }

    @Override
    public void E(boolean b) {

    }

    @Override
    public void o(int i) {

    }

    /**
     * Each level is checked for null because the error or its message may be absent.
     */
    @Override
    public void p(a0 error) {
        if (error != null) {
            if (error.getMessage() != null) {
                if (error.getMessage().contains("Unable to connect")){
                    // Only errors whose message contains "Unable to connect" reach playerView; all
                    // others are ignored.
                    activity.playerView.i();
                }
            }
        }
    }


}
