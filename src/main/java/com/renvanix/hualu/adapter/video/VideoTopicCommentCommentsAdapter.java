/*
 * Shows a list of UserModel replies in a RecyclerView, one row per item, and turns taps into calls
 * on a VideoTopicItemClickListener. onBindViewHolder fills each row from the model at its
 * position. It also installs click handlers that notify the listener, then edit the like and hate
 * counters on that same model in place and rebind the row with notifyItemChanged. The list
 * reference is shared: update swaps it, and addData appends to whatever list is currently held, so
 * the caller's list object changes too.
 */
package com.renvanix.hualu.adapter.video;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.StringFormatUtil;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.widget.CircleView;

import java.util.List;

public class VideoTopicCommentCommentsAdapter extends RecyclerView.Adapter<VideoTopicCommentCommentsAdapter.ItemView> {


    /**
     * Used for Glide loads, resource colours, and as the starting context passed to JumpUtil.
     */
    private Activity mContext;
    private List<UserModel> mList;
    private VideoTopicItemClickListener mVideocommentItemClickListener;

    public VideoTopicCommentCommentsAdapter(Activity context, List<UserModel> list, VideoTopicItemClickListener videocommentItemClickListener) {
        this.mContext = context;
        this.mList = list;
        this.mVideocommentItemClickListener = videocommentItemClickListener;
    }

    /**
     * Keeps the given list object itself, not a copy, and redraws every row.
     */
    public void update(List<UserModel> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Calls addAll on the held list, so that list must be non-null and modifiable.
     */
    public void addData(List<UserModel> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ItemView(layoutInflater.inflate(R.layout.item_video_huati_huifu_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemView holder, final int position) {
        final UserModel userModel = mList.get(position);
        // Rows with getIsHightLight equal to 1 get message_mine; any other value sets white, which
        // also clears a colour left on a recycled row.
        if (userModel.getIsHightLight() == 1) {
            holder.ll.setBackgroundColor(mContext.getResources().getColor(R.color.message_mine));
        } else {
            holder.ll.setBackgroundColor(Color.WHITE);
        }

        // Both branches set visibility so a recycled row never keeps the previous item's state.
        if (userModel.isVIP()) {
            holder.isisvip.setVisibility(View.VISIBLE);
        } else {
            holder.isisvip.setVisibility(View.GONE);
        }

        holder.commentUserName.setText(userModel.getUserNickName());
        Glide.with(mContext).load(userModel.getProfilePhoto()).into(holder.itemVideoInfoActorImage);
        // The floor label is one-based, so position 0 shows "1楼" and position 4 shows "5楼".
        holder.commentWhereNumber.setText((position + 1) + "楼");
        // getCreatedTime must hold a numeric string; otherwise parseLong throws
        // NumberFormatException during binding.
        holder.commentTime.setText(TimeFormatUtil.getTimePoint(Long.parseLong(userModel.getCreatedTime())));
        holder.number.setText(NumberUtils.intChangeStr((userModel.getLikeView().getLikeAmount())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideocommentItemClickListener.onReplyClick(userModel.getId(), position);
            }
        });
        // The count text ends up as getLikeHateAmount, the net figure the like and dislike
        // handlers below keep in step.
        holder.number.setText(NumberUtils.intChangeStr((userModel.getLikeView().getLikeHateAmount())));
        // Colour order matters: a liked row turns colorPrimary, a hated row then turns cai_bg, and
        // only a row with neither flag is reset to black.
        if (userModel.getLikeView().isLiked()) {
            holder.like.setImageResource(R.drawable.like_new);
            holder.number.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.like.setImageResource(R.drawable.like_yinying);
        }
        if (userModel.getLikeView().isHated()) {
            holder.dislike.setImageResource(R.drawable.dislike_new);
            holder.number.setTextColor(mContext.getResources().getColor(R.color.cai_bg));
        } else {
            holder.dislike.setImageResource(R.drawable.dislike_yinying);
        }
        if (!userModel.getLikeView().isHated() && !userModel.getLikeView().isLiked()) {
            holder.number.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        // Tapping the count opens JumpUtil.startZanOrCaiActivity with this item's id and its
        // separate like and hate amounts.
        holder.number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.startZanOrCaiActivity(mContext, userModel.getId(), userModel.getLikeView().getLikeAmount(), userModel.getLikeView().getHateAmount(), 16);
            }
        });


        // Each handler uses the position captured at bind time. It edits mList.get(position), the
        // same model as userModel, and tells the listener before changing the local counters.
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //赞点击事件
                if (userModel.getLikeView().isLiked()) {
                    //我要取消赞
                    mVideocommentItemClickListener.onDislikeClick(position);
                    //处理赞的逻辑
                    mList.get(position).getLikeView().setLiked(false);
                    // Removing a like lowers both the net and the like count by one, e.g. net 3,
                    // like 5 becomes net 2, like 4.
                    mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() - 1);
                    mList.get(position).getLikeView().setLikeAmount(mList.get(position).getLikeView().getLikeAmount() - 1);
                    notifyItemChanged(position);
                } else {
                    //我要点赞
                    mVideocommentItemClickListener.onLikeClick(userModel.getId(), position);
                    //处理赞的逻辑
                    if (mList.get(position).getLikeView().isHated()) {
                        // Switching from hate to like raises the net by two, e.g. net 2, like 4,
                        // hate 2 becomes net 4, like 5, hate 1.
                        mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() + 2);
                        mList.get(position).getLikeView().setLikeAmount(mList.get(position).getLikeView().getLikeAmount() + 1);
                        mList.get(position).getLikeView().setHateAmount(mList.get(position).getLikeView().getHateAmount() - 1);
                    } else {
                        // A fresh like with no hate raises both the net and the like count by one.
                        mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() + 1);
                        mList.get(position).getLikeView().setLikeAmount(mList.get(position).getLikeView().getLikeAmount() + 1);
                    }
                    mList.get(position).getLikeView().setLiked(true);
                    // Liking clears the hated flag, so after this handler the row shows only the
                    // like state.
                    mList.get(position).getLikeView().setHated(false);
                    notifyItemChanged(position);
                }
            }
        });

        holder.dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //踩点击事件
                if (userModel.getLikeView().isHated()) {
                    //我要取消
                    mVideocommentItemClickListener.onDisHateClick(position);
                    //处理踩的逻辑
                    mList.get(position).getLikeView().setHated(false);
                    // Removing a hate raises the net by one and lowers the hate count by one, e.g.
                    // net 2, hate 3 becomes net 3, hate 2.
                    mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() + 1);
                    mList.get(position).getLikeView().setHateAmount(mList.get(position).getLikeView().getHateAmount() - 1);
                    notifyItemChanged(position);
                } else {
                    //我要踩
                    mVideocommentItemClickListener.onHateClick(position);
                    //处理踩的逻辑
                    mList.get(position).getLikeView().setHated(true);
                    if (mList.get(position).getLikeView().isLiked()) {
                        // Switching from like to hate lowers the net by two, e.g. net 4, like 5,
                        // hate 1 becomes net 2, like 4, hate 2.
                        mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() - 2);
                        mList.get(position).getLikeView().setHateAmount(mList.get(position).getLikeView().getHateAmount() + 1);
                        mList.get(position).getLikeView().setLikeAmount(mList.get(position).getLikeView().getLikeAmount() - 1);
                    } else {
                        // A fresh hate with no like raises the hate count and lowers the net by
                        // one.
                        mList.get(position).getLikeView().setHateAmount(mList.get(position).getLikeView().getHateAmount() + 1);
                        mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() - 1);
                    }
                    // Hating clears the liked flag, the mirror of the like handler.
                    mList.get(position).getLikeView().setLiked(false);
                    notifyItemChanged(position);
                }
            }
        });


        // With replies present, the text becomes "回复@" plus the first replied review's nickname,
        // then ":" and the content. StringFormatUtil gets the "@name:" part and colorPrimary, and
        // its getResult is what is shown.
        if (userModel.getReplyAmt() > 0 && userModel.getRepliedReviews().size() > 0) {
            // The nested reply block is set to GONE in every branch; the reply target is put in
            // front of the main text instead.
            holder.erjiHuifuParent.setVisibility(View.GONE);
            StringFormatUtil stringFormatUtil = new StringFormatUtil(mContext, "回复@" + userModel.getRepliedReviews().get(0).getUserNickName() + ":" + userModel.getContent(), "@" + userModel.getRepliedReviews().get(0).getUserNickName() + ":", R.color.colorPrimary).fillColor();
            holder.itemVideoInfoActorTitle.setText(stringFormatUtil.getResult());
        } else {
            // A parentReviewID of 0, or one equal to targetReviewID, shows the plain content; any
            // other parent shows a "回复@" prefix built from getTargetUserNickName.
            if (userModel.getParentReviewID() == 0 || userModel.getParentReviewID() == userModel.getTargetReviewID()) {
                holder.erjiHuifuParent.setVisibility(View.GONE);
                holder.itemVideoInfoActorTitle.setText(userModel.getContent());
            } else {
                holder.erjiHuifuParent.setVisibility(View.GONE);
                StringFormatUtil stringFormatUtil = new StringFormatUtil(mContext, "回复@" + userModel.getTargetUserNickName() + ":" + userModel.getContent(), "@" + userModel.getTargetUserNickName()  + ":", R.color.colorPrimary).fillColor();
                holder.itemVideoInfoActorTitle.setText(stringFormatUtil.getResult());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no binding is attempted.
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    /**
     * Fields are left package-visible so the binding class can assign and clear them.
     */
    class ItemView extends RecyclerView.ViewHolder {
        CircleView itemVideoInfoActorImage;
        TextView commentUserName;
        TextView commentWhereNumber;
        TextView commentTime;
        ImageView like;
        TextView number;
        ImageView dislike;
        TextView commentLike;
        TextView itemVideoInfoActorTitle;
        TextView erjiHuifuName;
        TextView erjiHuifuContent;
        LinearLayout erjiHuifuParent;
        LinearLayout ll;
        ImageView isisvip;

        public ItemView(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the ItemView_ViewBinding class for this type, which fills
            // every field above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
