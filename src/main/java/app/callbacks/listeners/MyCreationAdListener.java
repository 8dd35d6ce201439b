package app.callbacks.listeners;

import k.d.b.b.a.c;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityMyCreation;

/**
 * Ad callback for the creation screen; q() passes control to the activity.
 */
public class MyCreationAdListener extends c {

    public final ActivityMyCreation activity;

    public MyCreationAdListener(ActivityMyCreation activity) {
        this.activity = activity;
    }

    @Override
    public void t(int i) {

    }

    @Override
    public void A() {

    }

    @Override
    public void q() {
        // Calls the activity's static handler with this listener's activity.
        ActivityMyCreation.loadInterstitialAd(activity);
    }
}
