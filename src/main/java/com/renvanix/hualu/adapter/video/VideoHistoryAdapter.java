/*
 * Lists watch history entries: each VideoHistoryModel row shows its episode cover and subject plus
 * the uploader's photo and nickname. The caller supplies the list and a click callback, and update
 * replaces the list and redraws all rows. onCreateViewHolder inflates the search result video row
 * layout, and onBindViewHolder fills it and reports taps to the callback by position.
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
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

/**
 * 观看历史的recycleview适配器
 */

public class VideoHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<VideoHistoryModel> mList;
    /**
     * Receives the row position on each tap; it is called without a null check, so it must be
     * given to the constructor.
     */
    private RecycleViewItemClickListener mrecycleViewItemClickListener;

    public VideoHistoryAdapter(Activity mContext, List<VideoHistoryModel> mList,
        RecycleViewItemClickListener mrecycleViewItemClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mrecycleViewItemClickListener = mrecycleViewItemClickListener;
    }

    // 更新数据
    public void update(List<VideoHistoryModel> mList) {
        // Keeps the given list itself, so later edits to it appear at the next redraw.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_recyclerview_search_result_video, parent, false);
        return new ItemView(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemView itemView = (ItemView)holder;
        itemView.searchResultVideoTitle.setText(mList.get(position).getEpisodeSubject());
        // Glide, tied to the Activity, loads the cover. It shows the placeholder while loading and
        // on failure, caches the resized result on disk and skips the fade-in animation.
        Glide.with(mContext)
            .load(mList.get(position).getEpisodeCover())
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.RESULT)
            .dontAnimate()
            .into(itemView.searchResultVideoImage);
        // 加载头像
        Glide.with(mContext)
            .load(mList.get(position).getUploader().getProfilePhoto())
            .placeholder(R.drawable.icon_logo)
            .error(R.drawable.icon_logo)
            .diskCacheStrategy(DiskCacheStrategy.RESULT)
            .dontAnimate()
            .into(itemView.searchResultVideoHeadImg);
        // Two spaces and then 上传 follow the nickname, so a nickname abc shows as "abc  上传".
        itemView.searchResultVideoUploader
            .setText(mList.get(position).getUploader().getUserNickName() + "  上传");
        itemView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position this row was bound for.
                mrecycleViewItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so nothing is bound.
        if (mList == null)
            return 0;
        return mList.size();

    }

    class ItemView extends RecyclerView.ViewHolder {
        // 图片
        @BindView(R.id.search_result_video_image)
        CustomRoundAngleImageView searchResultVideoImage;
        // 标题
        @BindView(R.id.search_result_video_title)
        TextView searchResultVideoTitle;
        // 上传人头像
        @BindView(R.id.search_result_video_head_img)
        CircleView searchResultVideoHeadImg;
        // 上传人名字
        @BindView(R.id.search_result_video_uploader)
        TextView searchResultVideoUploader;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
