/*
 * Shows the templates of one category, read from the serializable "categoryObject" extra, in a
 * two-column staggered grid titled with the category's name. The screen itself is the adapter's
 * selection listener. Choosing an item converts it to JSON with Gson and starts the
 * play-and-download screen with it under "video_object".
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;

import app.ui.list.VideoListAdapter;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoCategoryData;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoList;

/**
 * One category's templates, in the same grid as the main list.
 */
public class ActivityCategoryData extends AppCompatActivity implements VideoListAdapter.VideoItemListener {
    public ModelVideoCategoryData category;
    public RecyclerView videoRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The category list screen's layout: a back button, a title and a list.
        setContentView(R.layout.activity_category_list);
        // The caller must put a ModelVideoCategoryData under "categoryObject", because both the
        // title and the list read from it.
        category = (ModelVideoCategoryData) getIntent().getSerializableExtra("categoryObject");
        ((TextView) findViewById(R.id.text_title)).setText(category.getName());
        videoRecycler = findViewById(R.id.rv_category_list);
        // Two vertical columns whose items may have different heights.
        videoRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        videoRecycler.setAdapter(new VideoListAdapter(category.getTemplates(), this, this));
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onVideoSelected(int position, ModelVideoList videoItem) {
        Intent intent = new Intent(this, ActivityPlayDownloadVideos.class);
        // If that screen is already in this task, the screens above it are closed rather than a
        // second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Passed as a JSON string, which ActivityPlayDownloadVideos parses back with Gson.
        intent.putExtra("video_object", new Gson().toJson(videoItem));
        startActivity(intent);
    }
}
