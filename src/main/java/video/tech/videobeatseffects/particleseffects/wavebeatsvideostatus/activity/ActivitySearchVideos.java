/*
 * Shows the template list passed in as the serializable "videoList" extra in a vertical
 * RecyclerView and lets the user narrow it from a search field. SearchAdapter gets the list and
 * this activity, which it can call back through SearchActivityCallback. The text watcher and focus
 * listener are given the activity itself rather than a single view. The back arrow goes through
 * onBackPressed, and onVideoItemClicked only clears the field's focus.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks.listeners.SearchVideosFocusListener;
import app.callbacks.listeners.SearchVideosTextWatcher;
import app.ui.list.SearchAdapter;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoList;

/**
 * Searches the loaded template list by title.
 */
public class ActivitySearchVideos extends AppCompatActivity implements SearchAdapter.SearchActivityCallback {
    public EditText searchEditText;
    public TextView trendingText;
    public RecyclerView searchRecycler;
    public SearchAdapter searchAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_videos);
        searchEditText = findViewById(R.id.edit_search);
        trendingText = findViewById(R.id.text_trending);
        searchRecycler = findViewById(R.id.rv_search_list);
        // Unchecked cast: the extra must be an ArrayList of ModelVideoList or this line throws
        // ClassCastException, and a missing extra gives null.
        ArrayList<ModelVideoList> videoList = (ArrayList<ModelVideoList>) getIntent().getSerializableExtra("videoList");
        searchRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The activity goes in twice, once as the context and once as the callback the adapter
        // reports to.
        searchAdapter = new SearchAdapter(videoList, this, this);
        searchRecycler.setAdapter(searchAdapter);
        searchEditText.addTextChangedListener(new SearchVideosTextWatcher(this));
        searchEditText.setOnFocusChangeListener(new SearchVideosFocusListener(this));
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    // Leaving for the player: dropping the focus hides the keyboard (SearchVideosFocusListener).
    public void onVideoItemClicked() {
        searchEditText.clearFocus();
    }
}
