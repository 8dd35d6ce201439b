/*
 * Runnable that leaves the splash screen for the start screen through the same splashAdShown gate
 * as the ad callbacks: it acts only while the flag is set and clears it first, so only one path
 * navigates and finishes the splash.
 */
package app.callbacks;

import android.content.Intent;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.ActivitySplash;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityStartScreen;

public class SplashLaunchTask implements Runnable {

    public final ActivitySplash splash;

    public SplashLaunchTask(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if (splash.splashAdShown) {
            Intent intent = new Intent(splash, ActivityStartScreen.class);
            splash.splashAdShown = false;
            splash.startActivity(intent);
            splash.finish();
        }
    }
}
