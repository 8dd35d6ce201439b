/*
 * Completion callback that ActivityCutSong passes to MobileAds.initialize in onCreate. The SDK
 * calls it once initialization finishes, and the screen handed in is held in a public final field.
 */
package app.callbacks.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityCutSong;

/**
 * Ads initialization callback bound to the cut-song screen; it ignores the status.
 */
public class CutSongInitListener implements OnInitializationCompleteListener {

    public final ActivityCutSong song;

    public CutSongInitListener(ActivityCutSong song) {
        this.song = song;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
