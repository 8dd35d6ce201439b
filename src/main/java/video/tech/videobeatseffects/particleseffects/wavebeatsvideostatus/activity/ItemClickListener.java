/*
 * Handles a tap on one app in the start screen's grid: it looks up the app in the adapter's items
 * at the stored position and asks in a dialog whether to open it in Google Play Store. The Yes
 * button gets a PlayStoreClickListener built from this listener; No only dismisses the dialog.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;

public class ItemClickListener implements View.OnClickListener {

    /**
     * Index into adapter.items, read at click time, so it names whatever app the list holds at
     * that index then.
     */
    public final int position;
    public final ActivityStartScreen.AppGridAdapter adapter;

    public ItemClickListener(ActivityStartScreen.AppGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity, R.style.CustomDialogTheme);
        builder.setTitle(adapter.items.get(position).appName);
        builder.setMessage("Do you want to open " + adapter.items.get(position).appName + " in Google Play Store?");
        builder.setPositiveButton("Yes", new PlayStoreClickListener(this));
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
