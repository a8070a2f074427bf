/*
 * Shows a list of VideoInfo items as rows with a cover image and a subject title, and reports taps
 * on the cover to a listener as the adapter position. RecyclerView calls onCreateViewHolder to
 * inflate a row and wrap it in ItemView, whose constructor binds its fields through ButterKnife.
 * onBindViewHolder then fills those fields from mList. update swaps the whole list and redraws
 * every row, and getItemCount treats a null list as empty.
 */
package com.renvanix.hualu.adapter.search;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.callback.RecycleViewItemClickListener;
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

public class SearchResultSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<VideoInfo> mList;
    private int mEpisodeID;
    private RecycleViewItemClickListener mrecycleViewItemClickListener;

    public SearchResultSeriesAdapter(Activity context, List<VideoInfo> list, int episodeID, RecycleViewItemClickListener recycleViewItemClickListener) {
        mContext = context;
        mList = list;
        mEpisodeID = episodeID;
        this.mrecycleViewItemClickListener = recycleViewItemClickListener;
    }

    /**
     * Keeps the passed list reference and rebinds all visible rows. Later changes made to that
     * same list show only after another notify call.
     */
    public void update(List<VideoInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving it to RecyclerView to add the view.
        final View view = inflater.inflate(R.layout.item_video_info_history, viewGroup, false);
        return new ItemView(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ItemView holder = (ItemView) viewHolder;
        holder.itemVideoInfoHistoryTitle.setText(mList.get(position).getSubject());
        Glide.with(mContext).load(mList.get(position).getCover()).into(holder.itemVideoInfoHistoryImage);
        // Only the cover image takes taps, not the whole row. The position captured here is the
        // one at bind time, so it matches mList only until the list changes and the rows are
        // rebound.
        holder.itemVideoInfoHistoryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so the constructor needs a non-null
                // listener for cover taps to work.
                mrecycleViewItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never asked to read from it.
        if (mList == null)
            return 0;
        return mList.size();
    }

    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.item_video_info_history_image)
        CustomRoundAngleImageView itemVideoInfoHistoryImage;
        @BindView(R.id.item_video_info_history_title)
        TextView itemVideoInfoHistoryTitle;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
