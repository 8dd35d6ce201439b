/*
 * Dialog button handler that dismisses the AlertDialog given at construction; the DialogInterface
 * passed to onClick is not used, so one instance is tied to one dialog.
 */
package app.callbacks.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityTreding;

public class TredingDialogDismissListener implements DialogInterface.OnClickListener {

    public final ActivityTreding activity;
    public final AlertDialog dialog;

    public TredingDialogDismissListener(ActivityTreding activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        this.dialog.dismiss();
    }
}
