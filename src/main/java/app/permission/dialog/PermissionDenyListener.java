/*
 * Dialog button handler for refusing. It dismisses the dialog, cancels the pending Dexter
 * permission request through its token, then backs the activity out as the back key would.
 */
package app.permission.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public final class PermissionDenyListener implements DialogInterface.OnClickListener {

    public final PermissionToken token;
    public final Activity activity;

    public PermissionDenyListener(PermissionToken token, Activity activity) {
        this.token = token;
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        token.cancelPermissionRequest();
        activity.onBackPressed();
    }
}
