/*
 * Shows the user's own watch records, one VideoHistoryModel per row, with only the episode cover
 * and subject. The list and the click callback come from the constructor, and update swaps the
 * list and redraws. onCreateViewHolder inflates item_video_history_mine, and onBindViewHolder
 * fills that row and forwards taps to the callback by position.
 */
package com.renvanix.hualu.adapter.video;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvanix.hualu.R;
import com.renvanix.hualu.callback.RecycleViewItemClickListener;
import com.renvanix.hualu.model.video.VideoHistoryModel;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

/**
 * 我的观看记录的recycleview适配器
 */

public class VideoHistoryMineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext; // 上下文

    private List<VideoHistoryModel> mList;// 数据来源

    /**
     * Invoked with the row position on a tap and has no null check, so it must not be null.
     */
    private RecycleViewItemClickListener mrecycleViewItemClickListener;

    public VideoHistoryMineAdapter(Activity mContext, List<VideoHistoryModel> mList,
        RecycleViewItemClickListener mrecycleViewItemClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mrecycleViewItemClickListener = mrecycleViewItemClickListener;
    }

    // 更新数据
    public void update(List<VideoHistoryModel> mList) {
        // The list is kept by reference; passing null empties the view, since getItemCount then
        // returns 0.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_video_history_mine, parent, false);
        return new ItemView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemView.
        ItemView itemView = (ItemView)holder;
        itemView.itemVideoInfoHistoryTitle.setText(mList.get(position).getEpisodeSubject());
        // Loads the cover through the Activity's Glide request manager. It shows the placeholder
        // both while loading and on failure, caches the final image on disk and turns off the
        // fade.
        Glide.with(mContext)
            .load(mList.get(position).getEpisodeCover())
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.RESULT)
            .dontAnimate()
            .into(itemView.itemVideoInfoHistoryImage);

        // A new listener replaces the old one each time a recycled row is bound.
        itemView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mrecycleViewItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null)
            return 0;
        return mList.size();
    }

    class ItemView extends RecyclerView.ViewHolder {
        // 图片
        @BindView(R.id.item_video_info_history_image)
        CustomRoundAngleImageView itemVideoInfoHistoryImage;
        // 标题
        @BindView(R.id.item_video_info_history_title)
        TextView itemVideoInfoHistoryTitle;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
