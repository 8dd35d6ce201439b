package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityMyCreation;

/**
 * Callback bound to the creation screen; a does nothing.
 */
public class MyCreationAdCallback extends k.d.b.b.a.r.a {

    public final ActivityMyCreation creation;

    public MyCreationAdCallback(ActivityMyCreation creation) {
        this.creation = creation;
    }

    @Override
    public void a() {

    }
}
