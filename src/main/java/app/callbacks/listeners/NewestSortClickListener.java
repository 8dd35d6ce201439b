/*
 * Popup click handler that stores the "newest" sort order on the main activity, reloads its videos
 * with that order, then closes the filter popup.
 */
package app.callbacks.listeners;

import android.view.View;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityMain;

public class NewestSortClickListener implements View.OnClickListener {

    public final ActivityMain activity;

    public NewestSortClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sortOrder = "newest";
        activity.loadVideos(false, activity.sortOrder);
        activity.filterPopup.dismiss();
    }
}
