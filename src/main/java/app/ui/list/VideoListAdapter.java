/*
 * Binds videos to cards. Each thumbnail is sized to half the screen width minus a margin, with its
 * height following the video's own aspect ratio, and is then filled by Glide from the thumb URL.
 * Hot or new items get a tint from a fixed color list, cycled by row position, on the badge
 * background, and the badge views are set to GONE in every case. Each card's tap goes through a
 * VideoClickListener to the VideoItemListener passed to the constructor.
 */
package app.ui.list;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoList;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.utils.AppUtils;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    /**
     * Twelve packed color ints, used with setColorFilter and cycled by row position.
     */
    public static final List<Integer> colors = Arrays.asList(-16732441, -589767, -539392, -5563878, -4361542, -1012819, -566180, -40820, -11873182, -11724117, -7202133, -18611);

    public Context context;
    public ArrayList<ModelVideoList> videos;
    /**
     * The listener may be null; clicks then do nothing.
     */
    public VideoItemListener listener;

    public VideoListAdapter(ArrayList<ModelVideoList> videoList, Context context, VideoItemListener callback) {

        this.context = context;
        this.videos = videoList;
        this.listener = callback;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_video_list,null,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {

        ModelVideoList data = this.videos.get(position);
        holder.nameView.setText(data.getTitle());

        // The metrics are those of the whole screen, not of the RecyclerView's width.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        // Example: with a screen 1080 pixels wide and dpToPx(8.0) returning 24, the width is 540 -
        // 24 = 516 pixels.
        int width = (metrics.widthPixels) / 2 - AppUtils.dpToPx(8.0D);
        // The multiplication comes before the integer division. Continuing the example, if
        // dpToPx(5.0) returns 15, a 720x1280 video gives (516-15)*1280/720 = 890. A video width of
        // 0 throws ArithmeticException.
        int height = ((width - AppUtils.dpToPx(5.0D)) * data.getHeight()) / data.getWidth();

        holder.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(width, height));

        // Example: position 13 with 12 colors gives index 1, so the tints repeat every 12 rows.
        int colorValue = position % colors.size();

        // Both branches leave the badge views GONE. Only hot or new items also receive the tint.
        if (data.getIsHot() || data.getIsNew()) {

            holder.hotNewBackground.setVisibility(View.GONE);
            holder.newBadge.setVisibility(View.GONE);
            holder.hotNewBackground.setColorFilter(colors.get(colorValue));
        } else {

            holder.hotNewBackground.setVisibility(View.GONE);
            holder.newBadge.setVisibility(View.GONE);
        }

        // The catch only covers exceptions thrown while setting up the request. Load failures
        // happen asynchronously in Glide and are not caught here.
        try {
            Glide.with(this.context)
                    .load(data.getThumbUrl())
                    .into(holder.thumbnail);
        } catch (Exception e) {
            e.toString();
        }

        // The listener reads the holder's position when tapped, not the position bound here.
        holder.cardView.setOnClickListener(new VideoClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public RelativeLayout imageLayout;
        public ImageView hotNewBackground;
        public ImageView newBadge;
        public ConstraintLayout nameLayout;
        public TextView nameView;
        public ImageView thumbnail;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            this.cardView = itemView.findViewById(R.id.cv_video_list);
            this.imageLayout = itemView.findViewById(R.id.imageRelative);
            this.hotNewBackground = itemView.findViewById(R.id.ivBackNewHot);
            this.newBadge = itemView.findViewById(R.id.ivNew);
            this.thumbnail = itemView.findViewById(R.id.video_list_thumb);
            this.nameLayout = itemView.findViewById(R.id.layout_video_name);
            this.nameView = itemView.findViewById(R.id.tv_video_name);

        }
    }

    /**
     * Implemented by the hosting screen to receive the tapped position and video.
     */
    public interface VideoItemListener {
        void onVideoSelected(int position, ModelVideoList video);
    }

}
