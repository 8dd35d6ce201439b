/*
 * Completion callback handed to MobileAds.initialize by the download screen's onCreate. That
 * method goes on to set the ad request configuration and load an interstitial without waiting for
 * this call.
 */
package app.callbacks.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;

/**
 * Ads initialization callback bound to the download screen; it ignores the status.
 */
public class DownloadVideosInitListener implements OnInitializationCompleteListener {

    public final ActivityPlayDownloadVideos videos;

    public DownloadVideosInitListener(ActivityPlayDownloadVideos videos) {
        this.videos = videos;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
