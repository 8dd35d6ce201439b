/*
 * Dialog button handler that dismisses the dialog, then tells Dexter to go on with the pending
 * permission request so the system prompt can appear.
 */
package app.permission.dialog;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public final class PermissionContinueListener implements DialogInterface.OnClickListener {

    public final PermissionToken token;

    public PermissionContinueListener(PermissionToken token) {
        this.token = token;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        token.continuePermissionRequest();
    }
}
