package app.ui.list;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;

public class LocalVideoAdapter extends RecyclerView.Adapter<LocalVideoAdapter.LocalVideoViewHolder> {

    /**
     * The empty list set here is always replaced by the constructor's argument.
     */
    public ArrayList<String> paths = new ArrayList<>();
    public Context context;

    public LocalVideoAdapter(Context context, ArrayList<String> paths) {

        this.context = context;
        this.paths = paths;
    }

    @NonNull
    @Override
    public LocalVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Unlike the other adapters, this inflates against the parent with attachToRoot false, so
        // the root's layout_* attributes are applied. RecyclerView attaches the view itself later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_image, parent, false);
        return new LocalVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocalVideoViewHolder holder, int position) {

        File file = new File(paths.get(position));
        Uri fileUri = Uri.parse("file://" + paths.get(position));
        Glide.with(context).load(fileUri.toString())
                .placeholder(Color.BLUE)
                .into(holder.thumb);

        // The position is fixed at bind time. The listener therefore relies on the row being
        // rebound whenever items are inserted or removed before it.
        holder.itemView.setOnClickListener(new ShareClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    public class LocalVideoViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rl_imagethumb;
        public ImageView thumb, playIcon;

        public LocalVideoViewHolder(@NonNull View itemView) {
            super(itemView);

            this.rl_imagethumb = itemView.findViewById(R.id.rl_imagethumb);
            this.thumb = itemView.findViewById(R.id.ivVideoThumb);
            this.playIcon = itemView.findViewById(R.id.play_view);
        }
    }

}
