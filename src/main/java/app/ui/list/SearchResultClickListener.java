/*
 * Opens the play/download screen for a tapped search result. When the adapter has a callback, it
 * takes the video at the holder's current position in the filtered list and casts the callback to
 * the search screen. It then calls that screen's onVideoItemClicked and starts the player with the
 * video serialized as JSON under "video_object".
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import androidx.recyclerview.widget.RecyclerView;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivitySearchVideos;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoList;

public class SearchResultClickListener implements View.OnClickListener {

    public final SearchAdapter adapter;
    public final SearchAdapter.SearchViewHolder viewHolder;
    public final RecyclerView.ViewHolder currentHolder;

    public SearchResultClickListener(SearchAdapter adapter, SearchAdapter.SearchViewHolder holder) {

        this.adapter = adapter;
        this.viewHolder = holder;
        // Refers to the same holder object as viewHolder.
        this.currentHolder = this.viewHolder;
    }

    @Override
    public final void onClick(View view) {

        SearchAdapter.SearchActivityCallback callback = this.adapter.listener;
        if (callback != null) {
            this.currentHolder.getAdapterPosition();
            // Indexes filteredVideos rather than videos, so the position matches the row the user
            // sees after filtering.
            ModelVideoList video = this.adapter.filteredVideos.get(this.currentHolder.getAdapterPosition());
            // the callback is always the hosting search screen
            ActivitySearchVideos activity = (ActivitySearchVideos) callback;
            String.valueOf(video.getId());
            // Runs on the search screen before the player is started.
            activity.onVideoItemClicked();
            Intent intent = new Intent(activity, ActivityPlayDownloadVideos.class);
            // If the player screen is already in the task, CLEAR_TOP removes the activities above
            // it instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // the selected video is passed on as JSON
            intent.putExtra("video_object", new Gson().toJson(video));
            activity.startActivity(intent);
        }

    }

}
