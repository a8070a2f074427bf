/*
 * Shows a person's videos as a RecyclerView list. onCreateViewHolder inflates each row into an
 * ItemView whose fields ButterKnife fills, and onBindViewHolder copies one VideoInfo's title,
 * cover, creation time and hot count into it. update swaps the whole list, and row clicks go to
 * the listener given at construction, with the row position.
 */
package com.renvanix.hualu.adapter.person;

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
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

public class PersonWallVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<VideoInfo> mList;
    private RecycleViewItemClickListener mrecycleViewItemClickListener;

    public PersonWallVideoAdapter(Activity context, List<VideoInfo> list, RecycleViewItemClickListener recycleViewItemClickListener) {
        mContext = context;
        mList = list;
        mrecycleViewItemClickListener = recycleViewItemClickListener;
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row; a null list
     * makes getItemCount report zero.
     */
    public void update(List<VideoInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ItemView(layoutInflater.inflate(R.layout.item_recyclerview_person_wall_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates ItemView holders.
        ItemView itemView = (ItemView) holder;
        itemView.videoTitle.setText(mList.get(position).getSubject());
        // RESULT keeps the transformed image in the disk cache, and dontAnimate drops the fade
        // when a recycled row gets a new cover.
        Glide.with(mContext)
                .load(mList.get(position).getCover())
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .dontAnimate()
                .into(itemView.videoImage);
        // The formatted creation time is followed by the suffix "发布", so the row shows the date
        // and then that word.
        itemView.videoUploaderTime.setText(TimeFormatUtil.getStringTDate(mList.get(position).getCreatedTime()) + "发布");
        itemView.videoHotImg.setText(NumberUtils.intChangeStr(mList.get(position).getHotAmount()));
        itemView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not a position looked up
                // again at click time.
                mrecycleViewItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.video_image)
        CustomRoundAngleImageView videoImage;
        @BindView(R.id.video_title)
        TextView videoTitle;
        @BindView(R.id.video_hot_img)
        TextView videoHotImg;
        @BindView(R.id.video_uploader_time)
        TextView videoUploaderTime;


        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
