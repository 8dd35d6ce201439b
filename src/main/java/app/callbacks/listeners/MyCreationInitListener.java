package app.callbacks.listeners;


import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityMyCreation;

/**
 * Ads initialization callback for the creation screen; the single event it receives is ignored.
 */
public class MyCreationInitListener implements OnInitializationCompleteListener {

    public final ActivityMyCreation activity;

    public MyCreationInitListener(ActivityMyCreation activity) {
        this.activity = activity;
    }

    /**
     * Left empty; the initialization status is not inspected and the held activity is not touched.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
