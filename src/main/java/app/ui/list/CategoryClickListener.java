/*
 * Handles a tap on a category row. When the adapter has a callback, it takes the category at the
 * holder's current position and starts the category data screen with that record as the
 * "categoryObject" extra. The hosting list screen supplies the context and also keeps the intent
 * in its own field.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityCategoryData;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityCategoryList;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoCategoryData;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        CategoryAdapter.CategoryActivityCallback callback = this.adapter.listener;
        if (callback != null) {
            // The position is read at click time rather than at bind time, so it matches the row
            // as it is shown now.
            ModelVideoCategoryData data = this.adapter.categories.get(this.holder.getAdapterPosition());
            // the callback is always the hosting category list screen
            ActivityCategoryList activity = (ActivityCategoryList) callback;
            activity.intent = new Intent(activity, ActivityCategoryData.class);
            // This putExtra compiles only if the model is Parcelable or Serializable, so the
            // record travels with the intent rather than by reference.
            activity.intent.putExtra("categoryObject", data);
            activity.startActivity(activity.intent);
        }

    }

}
