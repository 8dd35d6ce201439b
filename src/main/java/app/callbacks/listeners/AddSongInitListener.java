/*
 * Implements the Mobile Ads SDK callback that is invoked once SDK initialization finishes. The
 * add-song screen passed to the constructor is kept in a public final field.
 */
package app.callbacks.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;

/**
 * Ads initialization callback bound to the add-song screen; it ignores the status.
 */
public class AddSongInitListener implements OnInitializationCompleteListener {

    public final ActivityAddSong song;

    public AddSongInitListener(ActivityAddSong song) {
        this.song = song;
    }

    /**
     * Receives the initialization status reported by the SDK.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
