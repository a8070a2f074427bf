/*
 * Shows a list of UserModel comments as RecyclerView rows: avatar, name, floor label, time, text,
 * a preview of the first reply, and a like/dislike control with a combined count. The list is kept
 * by reference; update swaps it and addData appends into it, and both redraw every row.
 * onBindViewHolder fills a row from mList and installs click handlers. The like and dislike
 * handlers first report to VideoTopicItemClickListener, then adjust the LikeView flags and counts
 * in place and call notifyItemChanged, so the row redraws from the changed model.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.widget.CircleView;

import java.util.List;

public class VideoTopicCommentsAdapter extends RecyclerView.Adapter<VideoTopicCommentsAdapter.ItemView> {
    private Activity mContext;
    /**
     * Not copied: addData appends into this same object, so it must be mutable and non-null by
     * then.
     */
    private List<UserModel> mList;
    private VideoTopicItemClickListener mVideocommentItemClickListener;

    public VideoTopicCommentsAdapter(Activity context, List<UserModel> list, VideoTopicItemClickListener videocommentItemClickListener) {
        mContext = context;
        mList = list;
        mVideocommentItemClickListener = videocommentItemClickListener;
    }

    /**
     * A null list is allowed here; getItemCount then reports zero rows.
     */
    public void update(List<UserModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void addData(List<UserModel> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row to parent itself.
        return new ItemView(inflater.inflate(R.layout.item_video_info_comment_new, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemView holder, final int position) {
        final UserModel userModel = mList.get(position);
        // Both branches set a colour because holders are recycled. Without the else, a reused row
        // would keep an earlier comment's highlight; the VIP badge below follows the same rule.
        if (userModel.getIsHightLight() == 1) {
            holder.ll.setBackgroundColor(mContext.getResources().getColor(R.color.message_mine));
        } else {
            holder.ll.setBackgroundColor(Color.WHITE);
        }
        if (userModel.isVIP()) {
            holder.isVip.setVisibility(View.VISIBLE);
        } else {
            holder.isVip.setVisibility(View.GONE);
        }
        holder.commentUserName.setText(mList.get(position).getUserNickName());
        Glide.with(mContext).load(mList.get(position).getProfilePhoto()).into(holder.itemVideoInfoActorImage);
        // Concatenation runs left to right, so the int sum comes first: position 0 gives 1 + "楼",
        // shown as "1楼".
        holder.commentWhereNumber.setText(position + 1 + "楼");
        // createdTime is a numeric string. Long.parseLong throws NumberFormatException on null or
        // on non-digit text.
        holder.commentTime.setText(TimeFormatUtil.getTimePoint(Long.parseLong(mList.get(position).getCreatedTime())));
        holder.itemVideoInfoActorTitle.setText(mList.get(position).getContent());

        // The preview needs both a positive replyAmt and a non-empty reply list, and only element
        // 0 is shown.
        if (userModel.getReplyAmt() > 0 && userModel.getRepliedReviews().size() > 0) {
            if (userModel.getRepliedReviews().get(0).isVIP()) {
                holder.moreIsVip.setVisibility(View.VISIBLE);
            } else {
                holder.moreIsVip.setVisibility(View.GONE);
            }
            holder.erjiHuifuParent.setVisibility(View.VISIBLE);
            holder.moreUserName.setText(userModel.getRepliedReviews().get(0).getUserNickName());
            holder.moreCommentTime.setText(TimeFormatUtil.getTimePoint(Long.parseLong(userModel.getRepliedReviews().get(0).getCreatedTime())));
            Glide.with(mContext).load(userModel.getRepliedReviews().get(0).getProfilePhoto()).into(holder.moreActorImage);
            holder.erjiHuifuContent.setText(userModel.getRepliedReviews().get(0).getContent());
            if (userModel.getReplyAmt() > 0) {
                holder.erjiHuifuCount.setVisibility(View.VISIBLE);
                // For example, a replyAmt of 3 shows "全部3条回复".
                holder.erjiHuifuCount.setText("全部" + userModel.getReplyAmt() + "条回复");
            }
            holder.erjiHuifuParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reports the parent comment's id and the bind-time position.
                    mVideocommentItemClickListener.onReplyClick(userModel.getId(), position);
                }
            });
        } else {
            holder.erjiHuifuParent.setVisibility(View.GONE);
        }


        // The number shown is the combined likeHateAmount, formatted by NumberUtils.intChangeStr.
        holder.number.setText(NumberUtils.intChangeStr(userModel.getLikeView().getLikeHateAmount()));
        if (userModel.getLikeView().isLiked()) {
            holder.like.setImageResource(R.drawable.like_new);
            holder.number.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.like.setImageResource(R.drawable.like_yinying);
        }

        // Checked after the liked branch, so if both flags were set, cai_bg would win the text
        // colour.
        if (userModel.getLikeView().isHated()) {
            holder.dislike.setImageResource(R.drawable.dislike_new);
            holder.number.setTextColor(mContext.getResources().getColor(R.color.cai_bg));
        } else {
            holder.dislike.setImageResource(R.drawable.dislike_yinying);
        }
        // Black is set only when neither flag is set, which resets a recycled row's colour.
        if (!userModel.getLikeView().isLiked() && !userModel.getLikeView().isHated()) {
            holder.number.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        holder.number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both the like and hate totals, plus the constant 16, when opening the
                // page.
                JumpUtil.startZanOrCaiActivity(mContext, userModel.getId(), userModel.getLikeView().getLikeAmount(), userModel.getLikeView().getHateAmount(), 16);//跳转到点赞的点赞用户页面
            }
        });

        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag from the model captured at bind time, which is the same object as
                // mList.get(position) unless the list has been swapped since.
                if (userModel.getLikeView().isLiked()) {
                    // Undoing a like reports through onDislikeClick. Both counts drop by one, so a
                    // combined count of 5 becomes 4.
                    mVideocommentItemClickListener.onDislikeClick(position);
                    mList.get(position).getLikeView().setLiked(false);
                    mList.get(position).getLikeView().setLikeAmount(mList.get(position).getLikeView().getLikeAmount() - 1);
                    mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() - 1);
                    notifyItemChanged(position);
                } else {
                    // A new like is reported with the comment id before the local counts change.
                    mVideocommentItemClickListener.onLikeClick(userModel.getId(), position);
                    if (mList.get(position).getLikeView().isHated()) {
                        // Switching from hated to liked removes one hate and adds one like, so the
                        // combined count rises by 2 (5 becomes 7).
                        mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() + 2);
                        mList.get(position).getLikeView().setLikeAmount(mList.get(position).getLikeView().getLikeAmount() + 1);
                        mList.get(position).getLikeView().setHateAmount(mList.get(position).getLikeView().getHateAmount() - 1);
                    } else {
                        mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() + 1);
                        mList.get(position).getLikeView().setLikeAmount(mList.get(position).getLikeView().getLikeAmount() + 1);
                    }

                    mList.get(position).getLikeView().setLiked(true);
                    // Clears hated so the two flags are never both set after a like.
                    mList.get(position).getLikeView().setHated(false);
                    notifyItemChanged(position);
                }
            }
        });

        holder.dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userModel.getLikeView().isHated()) {
                    // Removing a dislike adds 1 back to the combined count and subtracts 1 from
                    // hateAmount.
                    mVideocommentItemClickListener.onDisHateClick(position);
                    mList.get(position).getLikeView().setHated(false);
                    mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() + 1);
                    mList.get(position).getLikeView().setHateAmount(mList.get(position).getLikeView().getHateAmount() - 1);
                    notifyItemChanged(position);
                } else {
                    mVideocommentItemClickListener.onHateClick(position);
                    // Setting hated first is harmless because the branch below reads only liked.
                    mList.get(position).getLikeView().setHated(true);
                    if (mList.get(position).getLikeView().isLiked()) {
                        // Switching from liked to hated drops the combined count by 2 (5 becomes
                        // 3) and moves one from likeAmount to hateAmount.
                        mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() - 2);
                        mList.get(position).getLikeView().setHateAmount(mList.get(position).getLikeView().getHateAmount() + 1);
                        mList.get(position).getLikeView().setLikeAmount(mList.get(position).getLikeView().getLikeAmount() - 1);
                    } else {
                        mList.get(position).getLikeView().setHateAmount(mList.get(position).getLikeView().getHateAmount() + 1);
                        mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() - 1);
                    }
                    // liked is cleared only after the branch above, because that branch needs its
                    // old value.
                    mList.get(position).getLikeView().setLiked(false);
                    notifyItemChanged(position);
                }

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap anywhere else on the row reports the comment id and the bind-time
                // position.
                mVideocommentItemClickListener.onItemClick(userModel.getId(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can exist before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife.bind in the constructor, once
     * per inflated row; onBindViewHolder then reuses them for each comment it shows.
     */
    class ItemView extends RecyclerView.ViewHolder {

        @BindView(R.id.item_video_info_actor_image)
        CircleView itemVideoInfoActorImage;
        @BindView(R.id.comment_userName)
        TextView commentUserName;
        @BindView(R.id.comment_where_number)
        TextView commentWhereNumber;
        @BindView(R.id.comment_time)
        TextView commentTime;
        @BindView(R.id.comment_huifu_number)
        TextView commentHuifuNumber;
        @BindView(R.id.like)
        ImageView like;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.dislike)
        ImageView dislike;
        @BindView(R.id.comment_like)
        TextView commentLike;
        @BindView(R.id.item_video_info_actor_title)
        TextView itemVideoInfoActorTitle;
        @BindView(R.id.erji_huifu_name)
        TextView erjiHuifuName;
        @BindView(R.id.more_actor_image)
        CircleView moreActorImage;
        @BindView(R.id.more_userName)
        TextView moreUserName;
        @BindView(R.id.more_comment_time)
        TextView moreCommentTime;
        @BindView(R.id.erji_huifu_content)
        TextView erjiHuifuContent;
        @BindView(R.id.erji_huifu_count)
        TextView erjiHuifuCount;
        @BindView(R.id.erji_huifu_parent)
        LinearLayout erjiHuifuParent;
        @BindView(R.id.isVip)
        ImageView isVip;
        @BindView(R.id.more_isVip)
        ImageView moreIsVip;
        @BindView(R.id.ll_bg)
        LinearLayout ll;

        public ItemView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
