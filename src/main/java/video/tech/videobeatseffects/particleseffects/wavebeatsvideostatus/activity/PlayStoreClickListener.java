/*
 * Answers the Yes button of the app dialog by opening the chosen app's store page. It reaches the
 * package name through the ItemClickListener's adapter and position, and first tries a
 * market-scheme link.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PlayStoreClickListener implements DialogInterface.OnClickListener {

    public final ItemClickListener itemClickListener;

    public PlayStoreClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The package name is appended as the id query value; if no activity can handle the
            // market scheme, ActivityNotFoundException sends the request to the web store page
            // instead.
            this.itemClickListener.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.itemClickListener.adapter.items.get(this.itemClickListener.position).packageName)));
        } catch (ActivityNotFoundException e) {
            this.itemClickListener.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.itemClickListener.adapter.items.get(this.itemClickListener.position).packageName)));
            dialog.dismiss();
        }
    }
}
