package app.callbacks.listeners;


import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityStartScreen;

/**
 * Ad callback for the start screen; only onAdClosed acts, by requesting another ad.
 */
public class StartScreenInterstitialListener extends AdListener {

    public final ActivityStartScreen screen;

    public StartScreenInterstitialListener(ActivityStartScreen startScreen) {
        screen = startScreen;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        // load the next interstitial
        screen.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
