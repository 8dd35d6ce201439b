package app.ui.list;

import android.widget.Filter;

import java.util.ArrayList;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoList;

/**
 * Case-insensitive substring filter over video titles.
 */
public class SearchFilter extends Filter {

    private final SearchAdapter adapter;

    public SearchFilter(SearchAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

        // Empty text restores the full list instance rather than copying it.
        String charString = constraint.toString();
        if (charString.isEmpty()) {
            // Assigned during filtering as well as on publish, so the adapter's list can change
            // before notifyDataSetChanged runs.
            adapter.filteredVideos = adapter.videos;
        } else {
            ArrayList<ModelVideoList> filteringVideos = new ArrayList<>();
            for (ModelVideoList data : adapter.videos) {
                // Every title must be non-null or filtering throws.
                if (data.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                    filteringVideos.add(data);
                }
            }
            adapter.filteredVideos = filteringVideos;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.filteredVideos;
        return filterResults;

    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {

        // Same list as assigned during filtering; the refresh makes the change visible.
        adapter.filteredVideos = (ArrayList<ModelVideoList>) results.values;
        adapter.notifyDataSetChanged();

    }

}
