/*
 * Binds a list of category records to rows that show each category's name over a background
 * drawable and attach a CategoryClickListener to the row. The background is picked from the colors
 * list by the record's drawable count, not by its row position. The category and color lists are
 * stored by reference. CategoryActivityCallback declares no methods: the click listener only
 * checks that it is non-null and then casts it to the hosting screen.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoCategoryData;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public Context context;
    public ArrayList<ModelVideoCategoryData> categories;
    /**
     * Holds drawable resource ids. Each is indexed by a category's drawable count, so every count
     * must lie in 0..size-1, or binding throws IndexOutOfBoundsException.
     */
    public List<Integer> colors;
    public CategoryAdapter.CategoryActivityCallback listener;

    public CategoryAdapter(Context context, ArrayList<ModelVideoCategoryData> categoryArrayList, List<Integer> colorList, CategoryActivityCallback callback){

        this.context = context;
        this.categories = categoryArrayList;
        this.colors = colorList;
        this.listener = callback;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView arrow;
        public RelativeLayout mainLayout;
        public TextView title;

        public CategoryViewHolder(View view) {
            super(view);
            arrow = view.findViewById(R.id.iv_arrow);
            mainLayout = view.findViewById(R.id.layout_main);
            title = view.findViewById(R.id.text_category_title);
        }
    }

    public interface CategoryActivityCallback {

    }

    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The item layout is inflated with a null root, so the root's layout_* attributes are not
        // applied against the RecyclerView; RecyclerView supplies default layout params instead.
        return new CategoryAdapter.CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_category_list,null,false));

    }

    @Override
    public void onBindViewHolder(CategoryAdapter.CategoryViewHolder holder, int position) {

        ModelVideoCategoryData data = categories.get(position);
        // Example: a category whose drawable count is 2 gets the drawable whose id is
        // colors.get(2), whatever row it sits in.
        int colorPosition = data.getDrawableCount();
        holder.mainLayout.setBackground(this.context.getResources().getDrawable(this.colors.get(colorPosition)));
        holder.title.setText(data.getName());

        // A new listener is made on every bind. It reads the holder's position only when tapped,
        // so it follows rows that have moved since binding.
        holder.mainLayout.setOnClickListener(new CategoryClickListener(this, holder));
    }
}
