/*
 * Shows video titles in a searchable list. The adapter keeps two lists: videos is the full source,
 * and filteredVideos is what is displayed. The constructor makes both point to the same list.
 * SearchFilter later reads videos and, on the UI thread, replaces filteredVideos and refreshes the
 * view. Binding, the item count and the click listener all read filteredVideos, so every position
 * refers to the filtered list. SearchActivityCallback declares no methods and only gates clicks
 * through a null check and a cast.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoList;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> implements Filterable {

    /**
     * Both initial empty lists are replaced in the constructor.
     */
    public ArrayList<ModelVideoList> videos = new ArrayList<>();
    public ArrayList<ModelVideoList> filteredVideos = new ArrayList<>();
    public SearchActivityCallback listener;
    public Context context;

    public SearchAdapter(ArrayList<ModelVideoList> videoList, Context context, SearchActivityCallback callback) {

        this.videos = videoList;
        // The two fields share one instance until the first filter result is published. Until
        // then, a change to either list shows in both.
        this.filteredVideos = videoList;
        this.listener = callback;
        this.context = context;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public ImageView trendingIcon;
        public ConstraintLayout mainLayout;
        public TextView titleView;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            this.divider = itemView.findViewById(R.id.divider_view);
            this.trendingIcon = itemView.findViewById(R.id.img_trending);
            this.mainLayout = itemView.findViewById(R.id.main_layout);
            this.titleView = itemView.findViewById(R.id.text_video_title);

        }

    }

    public interface SearchActivityCallback {

    }

    @Override
    public Filter getFilter() {

        // A new filter is returned on each call. Filter runs performFiltering on a worker thread
        // and publishResults on the UI thread.
        return new SearchFilter(this);
    }

    @Override
    public SearchAdapter.SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null root, so the row's root layout attributes are not resolved against
        // the RecyclerView.
        return new SearchAdapter.SearchViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_search_list,null,false));

    }

    @Override
    public void onBindViewHolder(SearchAdapter.SearchViewHolder holder, int position) {

        holder.titleView.setText(filteredVideos.get(position).getTitle());
        // The listener reads the holder's position when tapped, so a row that is rebound after
        // filtering opens the result shown now.
        holder.mainLayout.setOnClickListener(new SearchResultClickListener(this, holder));

    }

    @Override
    public int getItemCount() {
        return filteredVideos.size();
    }

}
