package app.callbacks.listeners;

import k.d.b.b.a.r.a;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityStartScreen;

/**
 * Start screen callback whose only override, a(), does nothing.
 */
public class StartScreenLifecycleAdapter extends a {

    public final ActivityStartScreen screen;

    public StartScreenLifecycleAdapter(ActivityStartScreen startScreen) {
        screen = startScreen;
    }

    @Override
    public void a() {

    }

}
