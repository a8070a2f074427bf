/*
 * Fills rows of TvSeriseModel series through BaseRecyclerViewAdapter, showing each item's cover,
 * subject and introduction. Tapping the cover image opens the video info screen through JumpUtil.
 */
package com.renvanix.hualu.adapter.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.video.series.TvSeriseModel;
import com.renvanix.hualu.utils.JumpUtil;

import java.util.List;

public class VideoRecommendLikeAdapter  extends BaseRecyclerViewAdapter<TvSeriseModel> {

    private Context mContext;

    public VideoRecommendLikeAdapter(Context context, List<TvSeriseModel> mList, int viewID) {
        super(context, mList ,viewID);
        this.mContext = context;
    }

    @Override
    protected void bindData( BaseViewHolder holder, final TvSeriseModel data, int position) {

        ImageView mImage = (ImageView) holder.getView(R.id.item_look_img);
        TextView mTitle = (TextView)holder.getView(R.id.item_look_title);
        TextView mDesc = (TextView)holder.getView(R.id.item_look_desc);

        // The cover is center-cropped, with the placeholder shown while loading and after a failed
        // load.
        Glide.with(mContext).load(data.getCover()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).centerCrop().into(mImage);
        mTitle.setText(data.getSubject());
        // A null introduction is replaced with an empty string before display.
        mDesc.setText(data.getIntroduction() == null ? "" : data.getIntroduction());


        // Only the image takes the click, not the whole row. data is final, so the listener opens
        // the series that was bound at that moment, passing its id in both id positions.
        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.startVideoInfoActivity(mContext, data.getId(),data.getIsVertical(), data.getId(), true);
            }
        });

    }
}
