package app.callbacks.listeners;

import k.d.b.b.a.c;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityStartScreen;

/**
 * Start screen ad callback whose only override, t(int), does nothing.
 */
public class StartScreenAdAdapter extends c {

    public final ActivityStartScreen screen;

    public StartScreenAdAdapter(ActivityStartScreen startScreen) {
        screen = startScreen;
    }

    @Override
    public void t(int i) {

    }
}
