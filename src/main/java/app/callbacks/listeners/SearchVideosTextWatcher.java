/*
 * Text watcher for the search box that keeps the trending label and the result list in step with
 * the query. An empty query shows the label, and any text hides it with GONE so it takes no space.
 * The adapter is then filtered by the field's current text. The same work runs in both
 * onTextChanged and afterTextChanged, so each edit filters twice.
 */
package app.callbacks.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.list.SearchFilter;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivitySearchVideos;

public class SearchVideosTextWatcher implements TextWatcher {

    public final ActivitySearchVideos activity;

    public SearchVideosTextWatcher(ActivitySearchVideos activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (activity.searchEditText.getText().toString().length() == 0) {
            activity.trendingText.setVisibility(View.VISIBLE);
        } else {
            activity.trendingText.setVisibility(View.GONE);
        }
        // Filtering is skipped while the adapter is null, and a fresh SearchFilter wraps the
        // adapter on every call.
        if (activity.searchAdapter != null) {
            new SearchFilter(activity.searchAdapter).filter(activity.searchEditText.getText().toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (activity.searchEditText.getText().toString().length() == 0) {
            activity.trendingText.setVisibility(View.VISIBLE);
        } else {
            activity.trendingText.setVisibility(View.GONE);
        }
        if (activity.searchAdapter != null) {
            new SearchFilter(activity.searchAdapter).filter(activity.searchEditText.getText().toString());
        }
    }
}
