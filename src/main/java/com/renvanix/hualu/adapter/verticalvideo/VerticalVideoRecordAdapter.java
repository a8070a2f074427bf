/*
 * Fills rows of a vertical video list, one HomePageEpisodesModel per row, on top of
 * BaseRecyclerViewAdapter, which supplies the view lookups, update and the click listener field.
 * Each row shows a cover, title and description, one of two markers chosen from the episode's
 * start and end times, and a highlight when its id equals videoID. verticalVideoUpdate sets
 * videoID before calling update, so the redraw uses the new selection.
 */
package com.renvanix.hualu.adapter.verticalvideo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.utils.TimeFormatUtil;

import java.util.List;

public class VerticalVideoRecordAdapter extends BaseRecyclerViewAdapter<HomePageEpisodesModel> {


    private Context mContext;
    private long videoID;

    public VerticalVideoRecordAdapter(Context context, List<HomePageEpisodesModel> mList, long videoID, int viewID) {
        super(context, mList ,viewID);
        this.mContext = context;
        this.videoID = videoID;
    }

    public void verticalVideoUpdate(List<HomePageEpisodesModel> list, long videoID) {
        this.videoID = videoID;
        update(list);
    }

    @Override
    protected void bindData(final BaseViewHolder holder, HomePageEpisodesModel data, final int position) {


        RelativeLayout mRelativeLayout = (RelativeLayout)holder.getView(R.id.vertical_video_bg);
        ImageView mImageView =(ImageView)holder.getView(R.id.vertical_video_image);
        TextView mTitle = (TextView)holder.getView(R.id.vertical_video_title);
        TextView mEys = (TextView)holder.getView(R.id.item_video_eys);
        TextView mEysClose = (TextView)holder.getView(R.id.item_video_eys_close);
        TextView mDescribe = (TextView)holder.getView(R.id.vertical_video_describe);

        Glide.with(mContext).load(data.getCover()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).dontAnimate().into(mImageView);
        mTitle.setText(data.getSubject());
        mDescribe.setText(data.getDescriptions());


        // TimeFormatUtil returns a code: 0 hides both markers, 1 shows only mEys, and 2 shows only
        // mEysClose; any other value changes neither view.
        int isTime = TimeFormatUtil.getIsLookVideo(data.getStartTime(),data.getEndTime());

        if(isTime == 0){
            mEys.setVisibility(View.GONE);
            mEysClose.setVisibility(View.GONE);
        }else if (isTime == 1){
            mEys.setVisibility(View.VISIBLE);
            mEysClose.setVisibility(View.GONE);
        }else if (isTime == 2){
            mEys.setVisibility(View.GONE);
            mEysClose.setVisibility(View.VISIBLE);
        }


        // Both branches set a colour because holders are reused. With videoID 12 and rows with ids
        // 11, 12 and 13, only the row for 12 gets colorPrimary and the others get white.
        if(videoID == data.getId()){
            mRelativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            mRelativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener comes from the base class and may be unset, so taps are ignored
                // until one is assigned.
                if(onItemClickListner != null){
                    onItemClickListner.onItemClickListner(holder.getRootView(),position);
                }
            }
        });




    }
}
