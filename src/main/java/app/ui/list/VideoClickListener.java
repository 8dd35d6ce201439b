/*
 * Forwards a tap on a video card to the adapter's listener, passing the holder's current position
 * and the video at that position; without a listener, the tap does nothing.
 */
package app.ui.list;

import android.view.View;

public class VideoClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;


    public VideoClickListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View view) {

        if (this.adapter.listener != null) {
            this.adapter.listener.onVideoSelected(this.holder.getAdapterPosition(), this.adapter.videos.get(this.holder.getAdapterPosition()));
        }

    }
}
