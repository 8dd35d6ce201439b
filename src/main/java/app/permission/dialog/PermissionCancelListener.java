/*
 * Dismiss handler that cancels the pending Dexter permission request whenever the dialog closes,
 * whether by a button, the back key or a tap outside.
 */
package app.permission.dialog;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public final class PermissionCancelListener implements DialogInterface.OnDismissListener {

    public final PermissionToken token;

    public PermissionCancelListener(PermissionToken token) {
        this.token = token;
    }

    @Override public void onDismiss(DialogInterface dialog) {
        token.cancelPermissionRequest();
    }
}
