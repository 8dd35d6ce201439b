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

        // Empty text restores the full list instance rather than copying it. This runs on a
        // worker thread, so the adapter's shown list changes only in publishResults.
        String charString = constraint.toString();
        ArrayList<ModelVideoList> filteredVideos;
        if (charString.isEmpty()) {
            filteredVideos = adapter.videos;
        } else {
            ArrayList<ModelVideoList> filteringVideos = new ArrayList<>();
            for (ModelVideoList data : adapter.videos) {
                // Every title must be non-null or filtering throws.
                if (data.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                    filteringVideos.add(data);
                }
            }
            filteredVideos = filteringVideos;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredVideos;
        return filterResults;

    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {

        // On the UI thread: the shown list and the refresh change together.
        adapter.filteredVideos = (ArrayList<ModelVideoList>) results.values;
        adapter.notifyDataSetChanged();

    }

}
