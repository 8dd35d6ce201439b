/*
 * AdListener for the start screen; the constructor stores the given screen as screen. Every event
 * except a failed load keeps AdListener's own behaviour.
 */
package app.callbacks.listeners;


import com.google.android.gms.ads.AdListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityStartScreen;

/**
 * Start screen ad callback whose only override, onAdFailedToLoad, does nothing.
 */
public class StartScreenNativeAdListener extends AdListener {

    public final ActivityStartScreen screen;

    public StartScreenNativeAdListener(ActivityStartScreen startScreen) {
        screen = startScreen;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
