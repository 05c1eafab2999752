/*
 * Turns a list of VideoItemModel into RecyclerView rows. onCreateViewHolder inflates item_video,
 * and the holder looks up its title view once. onBindViewHolder then fills that cached view for
 * each position, and getItemCount sets how many positions there are. The list is kept by
 * reference, not copied.
 */
package teldabex.djsongs.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import teldabex.djsongs.Model.VideoItemModel;
import teldabex.djsongs.R;

/**
 * Shows each video of the given list as one row holding its title, in the list's order.
 */
public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.VideoViewHolder> {

    private Context context;
    private List<VideoItemModel> videoItemModelList;

    public VideoItemAdapter(Context context, List<VideoItemModel> videoItemModelList) {
        this.context = context;
        this.videoItemModelList = videoItemModelList;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.title.setText(videoItemModelList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list throws here, and an empty one yields no rows.
        return videoItemModelList.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        VideoViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
