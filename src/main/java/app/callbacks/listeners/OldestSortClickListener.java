/*
 * Popup click handler that sets the main activity's sort order to "oldest", reloads the videos
 * with that same value, and then dismisses the filter popup.
 */
package app.callbacks.listeners;

import android.view.View;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityMain;

public class OldestSortClickListener implements View.OnClickListener {

    public final ActivityMain activity;

    public OldestSortClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sortOrder = "oldest";
        activity.loadVideos(false, activity.sortOrder);
        activity.filterPopup.dismiss();
    }
}
