/*
 * Implements the Mobile Ads SDK's initialization-complete callback for the share screen. The SDK
 * calls onInitializationComplete with the status after setup, and the screen is held in a final
 * field.
 */
package app.callbacks.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityShare;

/**
 * Ads initialization callback bound to the share screen; it ignores the status.
 */
public class ShareInitListener implements OnInitializationCompleteListener {

    public final ActivityShare share;

    public ShareInitListener(ActivityShare share) {
        this.share = share;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
