/*
 * Drives the splash screen's exit from the interstitial ad's lifecycle: when the ad loads it is
 * shown, and when it closes or fails to load the app moves on to the start screen and finishes the
 * splash activity. The splash activity's splashAdShown flag works as a one-shot gate, because each
 * exit path clears it before starting the next screen, so whichever path runs first navigates and
 * later callbacks do nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.ActivitySplash;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityStartScreen;

public class SplashAdCallback extends AdListener {

    public final ActivitySplash splash;

    public SplashAdCallback(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Continue to the start screen after a delay when the ad cannot be used
        Handler handler = new Handler();
        // On failure the same gated exit runs after a 3000 ms delay rather than at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (splash.splashAdShown) {
                    Intent intent = new Intent(splash, ActivityStartScreen.class);
                    splash.splashAdShown = false;
                    splash.startActivity(intent);
                    splash.finish();
                }
            }
        }, 3000);
    }

    @Override
    public void onAdClosed(){
        if (splash.splashAdShown) {
            Intent intent = new Intent(splash, ActivityStartScreen.class);
            splash.splashAdShown = false;
            splash.startActivity(intent);
            splash.finish();
        }
    }

    @Override
    public void onAdLoaded(){
        // A late load after an exit path has cleared the flag is not shown, because both the
        // loaded check and the flag must hold.
        if (splash.splashAd.isLoaded() && splash.splashAdShown) {
            splash.splashAd.show();
        }
    }
}
