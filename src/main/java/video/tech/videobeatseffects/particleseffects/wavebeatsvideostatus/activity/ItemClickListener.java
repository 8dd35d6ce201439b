package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.content.DialogInterface;
import android.view.View;

import j.b.k.g_2;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;

/**
 * Asks before leaving the app: a click on a grid cell opens a dialog naming the app.
 */
public class ItemClickListener implements View.OnClickListener {

    public final int position;
    public final ActivityStartScreen.AppGridAdapter adapter;

    public ItemClickListener(ActivityStartScreen.AppGridAdapter adapter, int position) {
        this.adapter = adapter;
        // The position indexes the adapter's items, the shuffled list shown in the grid.
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        g_2.a builder = new g_2.a(adapter.activity, R.style.CustomDialogTheme);
        builder.a.f = adapter.items.get(position).appId;
        builder.a.h = "Do you want to open " + adapter.items.get(position).appId + " in Google Play Store?";
        builder.a.i = "Yes";
        // Yes hands this listener on, so the dialog reads the same adapter and position.
        builder.a.j = new PlayStoreClickListener(this);
        builder.a.k = "No";
        builder.a.l = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        builder.b();
    }
}
