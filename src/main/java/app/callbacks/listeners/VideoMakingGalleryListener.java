/*
 * Click handler inside a dialog that zeroes the export percentage and progress view, hides the
 * export layout and dismisses the dialog. It then opens a content picker for any image type with
 * request code 9162, whose result comes back to the activity's onActivityResult.
 */
package app.callbacks.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityVideoMaking;

public class VideoMakingGalleryListener implements View.OnClickListener {

    public final ActivityVideoMaking making;
    public final Dialog dialog;

    public VideoMakingGalleryListener(ActivityVideoMaking making, Dialog dialog) {
        this.making = making;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.making.exportPercent = 0;
        this.making.exportProgress.c(0, true);
        this.making.exportLayout.setVisibility(View.GONE);
        this.dialog.dismiss();
        try {
            this.making.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 9162);
        } catch (ActivityNotFoundException ex) {
            // If no app can handle the picker intent, the exception is swallowed and the click
            // ends with the dialog already closed and the export state reset.
            ex.toString();
        }
    }
}
