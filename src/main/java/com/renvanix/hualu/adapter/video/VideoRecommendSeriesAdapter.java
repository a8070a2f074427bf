/*
 * Shows recommended series as rows of cover and subject, built from TvSeriseModel items. The type
 * given at construction picks one of two row layouts for every row, and update replaces the list
 * and redraws. onBindViewHolder loads the cover and title into ItemView, and a tap reports the row
 * position to the click callback.
 */
package com.renvanix.hualu.adapter.video;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.callback.RecycleViewItemClickListener;
import com.renvanix.hualu.model.video.series.TvSeriseModel;

import java.util.List;

/**
 * 视频详情页结束后推荐系列的recycleview适配器
 */

public class VideoRecommendSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext; // 上下文

    private List<TvSeriseModel> mList;// 数据来源

    private RecycleViewItemClickListener mrecycleViewItemClickListener;

    /**
     * 0 selects the large row layout and any other value selects the small one. It is set only in
     * the constructor, so all rows share one layout.
     */
    private int type;

    public VideoRecommendSeriesAdapter(Activity mContext, List<TvSeriseModel> mList,
        RecycleViewItemClickListener mrecycleViewItemClickListener, int type) {
        this.mContext = mContext;
        this.mList = mList;
        this.mrecycleViewItemClickListener = mrecycleViewItemClickListener;
        this.type = type;
    }

    // 更新数据
    public void update(List<TvSeriseModel> mList) {
        // The list is stored by reference, and null yields an empty view through getItemCount.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (type == 0) {
            view = inflater.inflate(R.layout.item_rv_video_end_recommend_series, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_rv_video_end_recommend_series_small, parent, false);
        }

        return new ItemView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TvSeriseModel model = mList.get(position);

        // Only an error drawable is set on this request, so a failed cover load shows the
        // placeholder.
        DrawableRequestBuilder<String> builder =
            Glide.with(mContext).load(model.getCover()).error(R.drawable.placeholder);
        // The cast holds because onCreateViewHolder returns ItemView for either layout.
        ItemView itemView = (ItemView)holder;

        builder.into(itemView.seriesImage);
        itemView.seriesTitle.setText(model.getSubject());

        itemView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is used without a null check, so it must be given to the
                // constructor.
                mrecycleViewItemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mList == null)
            return 0;
        return mList.size();
    }

    class ItemView extends RecyclerView.ViewHolder {
        // 图片
        @BindView(R.id.series_image)
        ImageView seriesImage;
        @BindView(R.id.series_bg)
        RelativeLayout seriesBg;
        // 标题
        @BindView(R.id.series_title)
        TextView seriesTitle;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
