/*
 * Shows the category list passed in by the caller as a vertical RecyclerView, giving each category
 * an icon index before handing the list, the six icon drawables and this activity to
 * CategoryAdapter. The icon index lives in a static field, so the cycle goes on from where the
 * previous opening of this screen stopped. The back button just calls onBackPressed.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import app.ui.list.CategoryAdapter;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoCategoryData;

public class ActivityCategoryList extends AppCompatActivity implements CategoryAdapter.CategoryActivityCallback {
    /**
     * Static handle set in onCreate and used as the adapter's context.
     */
    public static ActivityCategoryList instance;
    public ImageView backButton;
    public TextView titleText;
    public Toolbar toolbar;
    public RecyclerView categoryRecycler;
    public ArrayList<ModelVideoCategoryData> categories = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * Static, so it keeps its value across openings of this screen. With 8 categories and a start
     * of 0 the icons run 0,1,2,3,4,5,0,1, and the next opening starts at 2.
     */
    public static int drawableIndex;
    /**
     * Index order matters: each category's stored count is a position in this list.
     */
    public static final List<Integer> drawableIds = Arrays.asList(
            R.drawable.ic_bar_latest,
            R.drawable.ic_bar_romantic,
            R.drawable.ic_bar_popular,
            R.drawable.ic_bar_friendship,
            R.drawable.ic_bar_birthday,
            R.drawable.ic_bar_greetings);
    public CategoryAdapter adapter;
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);

        backButton = findViewById(R.id.ib_back);
        titleText = findViewById(R.id.text_title);
        toolbar = findViewById(R.id.toolbar);
        categoryRecycler = findViewById(R.id.rv_category_list);

        instance = this;

        if (getIntent() != null) {
            // The extra may be absent, which leaves categories null; the check below stops this
            // from crashing.
            categories = (ArrayList<ModelVideoCategoryData>) getIntent().getSerializableExtra("categoryList");
        }

        // With a null or empty list no layout manager or adapter is set, and the screen stays
        // blank.
        if (categories != null && categories.size() > 0) {
            // Assign each category an icon index, cycling through the available drawables
            for (int i = 0; i < categories.size(); i++) {
                categories.get(i).setDrawableCount(drawableIndex);
                // Wraps after the last drawable (index 5) so the index stays inside drawableIds.
                if (drawableIndex == drawableIds.size()-1) {
                    drawableIndex = 0;
                } else {
                    drawableIndex += 1;
                }
            }
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            categoryRecycler.setLayoutManager(layoutManager);
            adapter = new CategoryAdapter(instance, categories, drawableIds, this);
            categoryRecycler.setAdapter(adapter);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
