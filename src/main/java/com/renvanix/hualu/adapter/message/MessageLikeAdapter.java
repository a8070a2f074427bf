/*
 * Fills one row of a like or dislike notification list from a LikeListModel. The base adapter
 * calls bindData for each row. The show flag fixed at construction picks the action text, and each
 * model's read flag, VIP flag, avatar, nickname and creation time fill the rest. A row tap is
 * passed to the base adapter's item click listener when one is set.
 */
package com.renvanix.hualu.adapter.message;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.mine.message.LikeListModel;
import com.renvanix.hualu.utils.TimeFormatUtil;

import java.util.List;

//消息-赞和踩
public class MessageLikeAdapter extends BaseRecyclerViewAdapter<LikeListModel> {
    private Context mContext;
    /**
     * A value of 1 makes every row read "liked the comment"; any other value gives "disliked the
     * comment".
     */
    private int mShow;
    public MessageLikeAdapter(Context mContext, List<LikeListModel> datas, int layoutRes,int show) {
        super(mContext, datas, layoutRes);
        this.mContext = mContext;
        this.mShow = show;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final LikeListModel item, final int position) {
        LinearLayout messageLayout =  (LinearLayout)holder.getView(R.id.message_ll);
        ImageView likeIcon = (ImageView)holder.getView(R.id.message_like_icon);
        TextView likeName = (TextView)holder.getView(R.id.message_like_name);
        TextView likeTime = (TextView)holder.getView(R.id.message_like_time);
        TextView likeContent = (TextView)holder.getView(R.id.message_like_content);
        ImageView isVip = (ImageView)holder.getView(R.id.message_isVIP);

        if (mShow==1){
            likeContent.setText("赞了评论");
        }else {
            likeContent.setText("踩了评论");
        }
        // Only 1 counts as read and gets a white background; every other value shows the unread
        // color, so a reused row never keeps the previous row's color.
        if (item.getIsRead()==1){
            messageLayout.setBackgroundColor(Color.WHITE);
        }else {
            messageLayout.setBackgroundColor(mContext.getResources().getColor(R.color.message_mine));
        }
        if (item.isVIP()){
            isVip.setVisibility(View.VISIBLE);
        }else {
            isVip.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(item.getProfilePhoto()).error(com.renvanix.hualu.R.drawable.placeholder).dontAnimate().into(likeIcon);
        likeName.setText(item.getUserNickName());
        // createdTime must be a numeric string, since Long.parseLong throws NumberFormatException
        // for null or non-digit text.
        likeTime.setText(TimeFormatUtil.getTimePoint(Long.parseLong(item.getCreatedTime())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner!=null){
                    onItemClickListner.onItemClickListner(holder.getRootView(),position);
                }
            }
        });
    }
}
