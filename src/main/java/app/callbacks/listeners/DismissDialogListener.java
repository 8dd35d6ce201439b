/*
 * Dialog button handler that closes whichever dialog invoked it, using the DialogInterface
 * supplied by the click callback rather than any stored dialog reference.
 */
package app.callbacks.listeners;

import android.content.DialogInterface;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityMain;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public final ActivityMain activity;

    public DismissDialogListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
