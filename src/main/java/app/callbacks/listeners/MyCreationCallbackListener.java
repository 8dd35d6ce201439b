package app.callbacks.listeners;

import k.d.b.b.a.x.b;
import k.d.b.b.a.x.c;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityMyCreation;

/**
 * Callback for the creation screen; the single event it receives is ignored.
 */
public class MyCreationCallbackListener implements c {

    public final ActivityMyCreation activity;

    public MyCreationCallbackListener(ActivityMyCreation activity) {
        this.activity = activity;
    }

    @Override
    public void a(b status) {

    }
}
