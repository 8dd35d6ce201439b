/*
 * Click handler for a view that closes the Dialog it was constructed with; an instance works with
 * that single dialog, whichever view it is attached to.
 */
package app.callbacks.listeners;

import android.app.Dialog;
import android.view.View;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityVideoMaking;

public class VideoMakingDismissListener implements View.OnClickListener {

    public final ActivityVideoMaking activity;
    public final Dialog dialog;

    public VideoMakingDismissListener(ActivityVideoMaking activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
