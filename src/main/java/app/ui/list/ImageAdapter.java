/*
 * Binds JsonPayload entries to image cards. An entry without a label loads its name as the image
 * source and shows a plus icon. An entry with a label loads the label and hides the icon. Each
 * card gets an ImagePickClickListener, which records the tapped slot on the video making screen
 * and then opens an image picker. Glide loads every image asynchronously into the card's
 * thumbnail.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.json.model.JsonPayload;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    public Context context;
    public ArrayList<JsonPayload> images;

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView plusIcon;
        public ImageView thumbnail;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            this.cardView = itemView.findViewById(R.id.cv_parent_layout);
            this.plusIcon = itemView.findViewById(R.id.iv_plus);
            this.thumbnail = itemView.findViewById(R.id.iv_video_image);
        }
    }

    public ImageAdapter(Context context, ArrayList<JsonPayload> images){
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public ImageAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_image_list,null,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.ImageViewHolder holder, int position) {

        // Only a null label selects the name as the source. Any non-null label takes the other
        // branch.
        if (this.images.get(position).label == null){

            Glide.with(this.context)
                    .load(this.images.get(position).name)
                    .into(holder.thumbnail);

            // Visibility is set in both branches because holders are recycled. A card that showed
            // the plus icon for one entry must hide it when rebound to a labelled entry.
            holder.plusIcon.setVisibility(View.VISIBLE);
        } else {

            Glide.with(this.context)
                    .load(this.images.get(position).label)
                    .into(holder.thumbnail);

            // Hidden with GONE, so the icon also takes no layout space.
            holder.plusIcon.setVisibility(View.GONE);
        }

        // The listener reads the holder's position when tapped, not the position bound here.
        holder.cardView.setOnClickListener(new ImagePickClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

}
