/*
 * Fills one row of a comment and reply notification list from a UserModel. bindData sets the VIP
 * badge, colors the row by read state, loads the avatar, shows the nickname and time, and fills a
 * quoted box with the text that was answered. A tap goes to the base adapter's item click listener
 * if one is set.
 */
package com.renvanix.hualu.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.utils.TimeFormatUtil;

import java.util.List;

//消息-评论和回复
public class MessageReviewAdapter extends BaseRecyclerViewAdapter<UserModel> {

    private Context mContext;


    public MessageReviewAdapter(Context mContext, List<UserModel> datas, int layoutRes) {
        super(mContext, datas, layoutRes);
        this.mContext = mContext;

    }

    @Override
    protected void bindData(BaseViewHolder holder, final UserModel item, final int position) {

        LinearLayout messageBg = (LinearLayout)holder.getView(R.id.message_bg);
        LinearLayout erjiHuifuParent = (LinearLayout)holder.getView(R.id.erji_huifu_parent);
        ImageView actorImage = (ImageView) holder.getView(R.id.item_video_info_actor_image);
        ImageView isVip = (ImageView) holder.getView(R.id.message_isVIP);
        TextView userName = (TextView) holder.getView(R.id.comment_userName);
        TextView commentTime = (TextView) holder.getView(R.id.comment_time);
        TextView erjiHuifuContent = (TextView) holder.getView(R.id.erji_huifu_content);
        if (item.isVIP()){
            isVip.setVisibility(View.VISIBLE);
        }else {
            isVip.setVisibility(View.GONE);
        }
        // The outer row and the nested quote box swap colors: read rows are white with a bg_color
        // box, and unread rows use the unread color with a white box.
        if (item.getIsRead()==1){
            messageBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            erjiHuifuParent.setBackgroundColor(mContext.getResources().getColor(com.renvanix.hualu.R.color.bg_color));
        }else {
            messageBg.setBackgroundColor(mContext.getResources().getColor(R.color.message_mine));
            erjiHuifuParent.setBackgroundColor(mContext.getResources().getColor(com.renvanix.hualu.R.color.white));
        }
        Glide.with(mContext).load(item.getProfilePhoto()).error(com.renvanix.hualu.R.drawable.placeholder).dontAnimate().into(actorImage);
        userName.setText(item.getUserNickName());
        // createdTime is parsed as a long before formatting; null or non-numeric text throws
        // NumberFormatException.
        commentTime.setText(TimeFormatUtil.getTimePoint(Long.parseLong(item.getCreatedTime())));
        // When parentReviewID is 0 the quote comes from getTargetTopicView, which must then be
        // non-null; any other ID quotes getTargetReviewContent instead.
        if (item.getParentReviewID()==0L){
            erjiHuifuContent.setText(item.getTargetTopicView().getContent());
        }else {
            erjiHuifuContent.setText(item.getTargetReviewContent());
        }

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
