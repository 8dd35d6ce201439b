/*
 * Opens the share screen for the tapped local video, passing its path and a from-creation flag. On
 * items at even positions it then shows the creation screen's interstitial ad, but only if the ad
 * has already loaded.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityMyCreation;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityShare;

public class ShareClickListener implements View.OnClickListener {

    public final LocalVideoAdapter adapter;
    public final int position;

    public ShareClickListener(LocalVideoAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {

        Intent intent = new Intent(this.adapter.context, ActivityShare.class);
        intent.putExtra("isFromVideoCreation", true);
        intent.putExtra("videopath", this.adapter.paths.get(this.position));
        this.adapter.context.startActivity(intent);

        // Uses the position captured at bind time. Rows 0, 2 and 4 can show the ad; rows 1 and 3
        // never do.
        if (this.position % 2 == 0) {
            // The static ad object must be non-null here. An ad that has not finished loading is
            // skipped, not waited for.
            if (ActivityMyCreation.interstitialAd.isLoaded()) {
                ActivityMyCreation.interstitialAd.show();
            }
        }

    }
}
