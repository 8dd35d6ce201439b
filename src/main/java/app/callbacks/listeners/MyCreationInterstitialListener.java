/*
 * Interstitial ad callback for the creation screen that ignores load results and, when an ad is
 * closed, calls the activity's static loader with the held activity.
 */
package app.callbacks.listeners;


import com.google.android.gms.ads.AdListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityMyCreation;

/**
 * Ad callback for the creation screen; onAdClosed passes control to the activity.
 */
public class MyCreationInterstitialListener extends AdListener {

    public final ActivityMyCreation activity;

    public MyCreationInterstitialListener(ActivityMyCreation activity) {
        this.activity = activity;
    }

    /**
     * Failures are ignored, so nothing here retries a failed load.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        ActivityMyCreation.loadInterstitialAd(activity);
    }
}
