package app.callbacks.listeners;

import k.d.b.b.a.c;
import k.d.b.b.a.e;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityStartScreen;

/**
 * Ad callback for the start screen; only q() acts, by requesting another ad.
 */
public class StartScreenInterstitialListener extends c {

    public final ActivityStartScreen screen;

    public StartScreenInterstitialListener(ActivityStartScreen startScreen) {
        screen = startScreen;
    }

    @Override
    public void t(int i) {

    }

    @Override
    public void A() {

    }

    @Override
    public void q() {
        // load the next interstitial
        screen.interstitialAd.b(new e(new e.a()));
    }
}
