/*
 * Lists episodes in a RecyclerView and marks the one whose id equals the current episode id by
 * coloring its title. Each row shows the cover and title. It also shows at most one of two status
 * labels, chosen by a time check on the episode's start and end. Tapping another episode's cover
 * stores its id as current, reports the position through the listener, then refreshes all rows so
 * the highlight moves. update replaces both the list and the current id together.
 */
package com.renvanix.hualu.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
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
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.ArrayList;

public class HomePageVideoInfoHistoryAdapter extends RecyclerView.Adapter<HomePageVideoInfoHistoryAdapter.ItemView> {


    private Activity mContext;
    private ArrayList<HomePageEpisodesModel> mList;
    private RecycleViewItemClickListener mrecycleViewItemClickListener;
    /**
     * Id of the episode shown as current; both update and cover taps change it.
     */
    private long mEpisodeID;

    public HomePageVideoInfoHistoryAdapter(Activity context, ArrayList<HomePageEpisodesModel> data,
                                           long episodeID,
                                           RecycleViewItemClickListener recycleViewItemClickListener) {
        this.mContext = context;
        this.mList = data;
        this.mEpisodeID = episodeID;
        this.mrecycleViewItemClickListener = recycleViewItemClickListener;
    }

    public void update(ArrayList<HomePageEpisodesModel> data, long episodeID) {
        this.mEpisodeID = episodeID;
        this.mList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ItemView(inflater.inflate(R.layout.item_video_info_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemView holder, final int position) {
        // The current episode's title uses the primary color, and every other title uses the list
        // text color. Both branches set a color because holders are reused.
        if (mEpisodeID == mList.get(position).getId()) {
            holder.itemVideoInfoHistoryTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.itemVideoInfoHistoryTitle.setTextColor(mContext.getResources().getColor(R.color.color_homepagelist_text));
        }
        holder.itemVideoInfoHistoryTitle.setText(mList.get(position).getSubject());
        Glide.with(mContext).load(mList.get(position).getCover())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).into(holder.itemVideoInfoHistoryImage);
        // A result of 0 hides both labels, 1 shows only itemVideoEys, and 2 shows only
        // itemVideoEysClose.
        int isLookv = TimeFormatUtil.getIsLookVideo(mList.get(position).getStartTime(), mList.get(position).getEndTime());
        if (isLookv == 0) {
            holder.itemVideoEys.setVisibility(View.GONE);
            holder.itemVideoEysClose.setVisibility(View.GONE);
        } else if (isLookv == 1) {
            holder.itemVideoEys.setVisibility(View.VISIBLE);
            holder.itemVideoEysClose.setVisibility(View.GONE);
        } else if (isLookv == 2) {
            holder.itemVideoEys.setVisibility(View.GONE);
            holder.itemVideoEysClose.setVisibility(View.VISIBLE);
        }
        holder.itemVideoInfoHistoryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the episode that is already current does nothing, so the listener fires
                // only when the episode changes.
                if (mEpisodeID != mList.get(position).getId()) {
                    mEpisodeID = mList.get(position).getId();
                    mrecycleViewItemClickListener.onItemClick(position);
                    // A full refresh is needed because the old and the new current rows both
                    // change color.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Row holder whose view fields ButterKnife fills when the holder is created.
     */
    class ItemView extends RecyclerView.ViewHolder {

        @BindView(R.id.item_video_info_history_image)
        CustomRoundAngleImageView itemVideoInfoHistoryImage;
        @BindView(R.id.item_video_info_history_title)
        TextView itemVideoInfoHistoryTitle;
        @BindView(R.id.item_video_eys)
        TextView itemVideoEys;
        @BindView(R.id.item_video_eys_close)
        TextView itemVideoEysClose;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
