package app.callbacks.listeners;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityShare;

/**
 * Status callback bound to the share screen; a ignores the status.
 */
public class ShareAdCallback implements k.d.b.b.a.x.c {

    public final ActivityShare share;

    public ShareAdCallback(ActivityShare share) {
        this.share = share;
    }

    @Override
    public void a(k.d.b.b.a.x.b status) {

    }
}
