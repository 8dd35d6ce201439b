/*
 * Handles a tap on an image card on the video making screen, which it reaches through that
 * screen's static instance. It first stores the tapped slot index on the screen. If the export
 * layout is not visible, it launches the system content picker for images with request code 9162.
 * Otherwise it shakes the export layout and shows a dialog whose close, yes and no buttons get
 * listeners from the callbacks package.
 */
package app.ui.list;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.listeners.VideoMakingGalleryListener;
import app.callbacks.listeners.VideoMakingDismissListener;
import app.callbacks.listeners.VideoMakingCloseListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityVideoMaking;

public class ImagePickClickListener implements View.OnClickListener {

    public final ImageAdapter.ImageViewHolder viewHolder;

    public ImagePickClickListener(ImageAdapter adapter, ImageAdapter.ImageViewHolder holder) {

        this.viewHolder = holder;
    }

    public void onClick(View view) {

        // The static instance must already be set when a card is tapped; a null instance fails
        // with a NullPointerException on the next assignment.
        ActivityVideoMaking activityVideoMaking = ActivityVideoMaking.instance;
        int holderPosition = this.viewHolder.getAdapterPosition();
        // Stored on the activity so the result with request code 9162 knows which slot to
        // replace, whether the picker opens here or from the dialog below.
        activityVideoMaking.selectedIndex = holderPosition;

        // Any visibility other than VISIBLE, whether INVISIBLE or GONE, goes straight to the
        // picker.
        if (activityVideoMaking.exportLayout.getVisibility() != View.VISIBLE) {

            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                activityVideoMaking.startActivityForResult(intent, 9162);
            } catch (ActivityNotFoundException e) {
                e.toString();
            }
        } else {

            activityVideoMaking.exportLayout.startAnimation(activityVideoMaking.shakeAnimation);

            // A new dialog is built on every tap while exporting. The listeners receive it so they
            // can dismiss it.
            final Dialog dialog = new Dialog(activityVideoMaking);
            dialog.setContentView(R.layout.dialog_exit_screen);

            ((TextView) dialog.findViewById(R.id.tv_title)).setText("Changing an image will stop current master_progress.");

            ImageView close = dialog.findViewById(R.id.iv_close);
            close.setOnClickListener(new VideoMakingCloseListener(activityVideoMaking, dialog));

            dialog.findViewById(R.id.btn_yes).setOnClickListener(new VideoMakingGalleryListener(activityVideoMaking, dialog));

            dialog.findViewById(R.id.btn_no).setOnClickListener(new VideoMakingDismissListener(activityVideoMaking, dialog));

            dialog.show();
        }
    }
}
