/*
 * Dialog button handler that cancels the dialog, then sends the owning activity the same back
 * action the system back key gives.
 */
package app.permission.dialog;

import android.app.Activity;
import android.content.DialogInterface;

public final class BackPressListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public BackPressListener(Activity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.onBackPressed();
    }
}
