package app.callbacks.listeners;


import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityStartScreen;

/**
 * Ads initialization callback for the start screen; the single event it receives is ignored.
 */
public class StartScreenInitListener implements OnInitializationCompleteListener {

    public final ActivityStartScreen screen;

    /**
     * The argument is stored under the name screen; the completion callback below never reads it.
     */
    public StartScreenInitListener(ActivityStartScreen startScreen) {
        screen = startScreen;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
