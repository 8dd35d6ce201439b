package app.callbacks.listeners;

import k.d.b.b.a.x.b;
import k.d.b.b.a.x.c;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityStartScreen;

/**
 * Callback for the start screen; the single event it receives is ignored.
 */
public class ScreenCallbackListener implements c {

    public final ActivityStartScreen screen;

    public ScreenCallbackListener(ActivityStartScreen startScreen) {
        screen = startScreen;
    }

    @Override
    public void a(b status) {

    }
}
