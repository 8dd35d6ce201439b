/*
 * AdListener subclass tied to the creation screen. AdListener's other events keep the base class
 * behaviour, and a failed load arrives with its numeric error code.
 */
package app.callbacks.listeners;


import com.google.android.gms.ads.AdListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityMyCreation;

/**
 * Creation screen ad callback whose only override, onAdFailedToLoad, does nothing.
 */
public class MyCreationNativeAdListener extends AdListener {

    public final ActivityMyCreation activity;

    public MyCreationNativeAdListener(ActivityMyCreation activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
