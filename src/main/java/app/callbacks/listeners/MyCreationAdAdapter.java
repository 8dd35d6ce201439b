package app.callbacks.listeners;

import k.d.b.b.a.c;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityMyCreation;

/**
 * Creation screen ad callback whose only override, t(int), does nothing.
 */
public class MyCreationAdAdapter extends c {

    public final ActivityMyCreation activity;

    public MyCreationAdAdapter(ActivityMyCreation activity) {
        this.activity = activity;
    }

    @Override
    public void t(int i) {

    }
}
