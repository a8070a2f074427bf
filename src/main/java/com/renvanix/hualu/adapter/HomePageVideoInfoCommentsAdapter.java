/*
 * Shows a list of user comments in a RecyclerView, one row per UserModel, with avatar, name, floor
 * number, time, text, like count and an optional preview of a reply. onCreateViewHolder inflates
 * the row, and ItemView binds its views. onBindViewHolder fills the views from the list and wires
 * clicks that report back through the listener given at construction. A like is applied locally at
 * once (flag, count, icon) before the listener is told. update swaps the list, while addData
 * appends to the current one; each is followed by a full refresh.
 */
package com.renvanix.hualu.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.callback.VideocommentItemClickListener;
import com.renvanix.hualu.dialog.dianzan.DianZanDialog;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;

import java.util.List;

public class HomePageVideoInfoCommentsAdapter extends RecyclerView.Adapter<HomePageVideoInfoCommentsAdapter.ItemView> {


    private Activity mContext;
    private List<UserModel> mList;
    private VideocommentItemClickListener mVideocommentItemClickListener;
    /**
     * When true, every row hides the like view and no like handler is attached.
     */
    private boolean isHideLikeView = false;

    public HomePageVideoInfoCommentsAdapter(Activity context, List<UserModel> data, boolean isHideLike,
                                            VideocommentItemClickListener videocommentItemClickListener) {
        this.mContext = context;
        this.mList = data;
        this.isHideLikeView = isHideLike;
        this.mVideocommentItemClickListener = videocommentItemClickListener;
    }

    /**
     * Replaces the list reference, so later addData calls append to this new list.
     */
    public void update(List<UserModel> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place, which requires it to be non-null and modifiable.
     */
    public void addData(List<UserModel> data) {
        this.mList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ItemView(inflater.inflate(R.layout.item_video_info_comment, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final ItemView holder, final int position) {
        holder.commentUserName.setText(mList.get(position).getUserNickName());
        Glide.with(mContext).load(mList.get(position).getProfilePhoto()).into(holder.itemVideoInfoActorImage);
        // Floor numbers are one-based: the row at position 0 shows 1 followed by the suffix.
        holder.commentWhereNumber.setText((position + 1) + "楼");
        // The created time is held as a string and parsed to a long here before formatting, so it
        // must contain a number.
        holder.commentTime.setText(TimeFormatUtil.getTimePoint(Long.valueOf(mList.get(position).getCreatedTime())));
        holder.itemVideoInfoActorTitle.setText(mList.get(position).getContent());
        if (isHideLikeView) {
            holder.commentLike.setVisibility(View.GONE);
        } else {
            Drawable drawableLeft = null;
            if (mList.get(position).isLiked()) {
                drawableLeft = mContext.getResources().getDrawable(R.drawable.like);
            } else {
                drawableLeft = mContext.getResources().getDrawable(R.drawable.dislike);
            }
            // Bounds must be set by hand because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, draws a drawable with empty bounds as nothing.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            holder.commentLike.setCompoundDrawables(drawableLeft, null, null, null);
            holder.commentLike.setVisibility(View.VISIBLE);
            holder.commentLike.setText("" + mList.get(position).getLikeAmt());
            holder.commentLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A comment that is already liked only shows a toast, so each comment is liked
                    // at most once on this client.
                    if (mList.get(position).isLiked()) {
                        ToastUtils.showToast("不可重复点赞～");
                    } else {
                        // Marks the model liked and bumps its count, so 5 becomes 6. It then
                        // redraws the icon and number on the same holder without a rebind.
                        mList.get(position).setLiked(true);
                        mList.get(position).setLikeAmt(mList.get(position).getLikeAmt() + 1);
                        Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.like);
                        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                        holder.commentLike.setCompoundDrawables(drawableLeft, null, null, null);
                        holder.commentLike.setText("" + mList.get(position).getLikeAmt());
                        final DianZanDialog dianZanDialog = new DianZanDialog(mContext);
                        dianZanDialog.ad.setCanceledOnTouchOutside(false);
                        // Closes the dialog after 1200 ms on the thread that created the handler.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dianZanDialog.dismiss();
                            }
                        }, 1200);
                        // The listener is told after the local update, with the comment id and the
                        // position captured at bind time.
                        mVideocommentItemClickListener.onLikeClick(mList.get(position).getId(), position);
                    }
                }
            });
        }

        holder.commentHuifuNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideocommentItemClickListener.onReplyClick(mList.get(position).getId(), position);
            }
        });


        // The first reply is previewed only when the reply count is positive and the reply list is
        // non-empty. With a count of 3, the row shows the first reply plus a label with 3; with a
        // count of 1, that label is hidden.
        if (mList.get(position).getReplyAmt() > 0 && mList.get(position).getRepliedReviews().size() > 0) {
            holder.erjiHuifuParent.setVisibility(View.VISIBLE);
            holder.erjiHuifuName.setText(mList.get(position).getRepliedReviews().get(0).getUserNickName() + ":");
            holder.erjiHuifuContent.setText(mList.get(position).getRepliedReviews().get(0).getContent());
            holder.erjiHuifuParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVideocommentItemClickListener.onItemClick(mList.get(position).getId(), position);
                }
            });
            if (mList.get(position).getReplyAmt() > 1) {
                holder.erjiHuifuCount.setVisibility(View.VISIBLE);
                holder.erjiHuifuCount.setText("查看更多(" + mList.get(position).getReplyAmt() + ")");
            } else {
                holder.erjiHuifuCount.setVisibility(View.GONE);
            }

        } else if (mList.get(position).getParentReviewID() != 0 && mList.get(position).getParentReviewID() != mList.get(position).getTargetReviewID()) {
            // Reached when this comment is itself a reply whose parent differs from its target.
            // With parent 7 and target 9, the panel quotes the target user and text, with no count
            // and no click action.
            holder.erjiHuifuParent.setVisibility(View.VISIBLE);
            holder.erjiHuifuCount.setVisibility(View.GONE);
            holder.erjiHuifuName.setText(mList.get(position).getTargetUserNickName() + ":");
            holder.erjiHuifuContent.setText(mList.get(position).getTargetReviewContent());
            holder.erjiHuifuParent.setOnClickListener(null);
        } else {
            // Hiding in the remaining case is needed because holders are reused and may still show
            // a panel from an earlier row.
            holder.erjiHuifuParent.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the row's views; ButterKnife fills the annotated fields from the layout when the
     * holder is created.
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
        @BindView(R.id.comment_like)
        TextView commentLike;
        @BindView(R.id.item_video_info_actor_title)
        TextView itemVideoInfoActorTitle;
        @BindView(R.id.comment_huifu_number)
        TextView commentHuifuNumber;
        @BindView(R.id.erji_huifu_name)
        TextView erjiHuifuName;
        @BindView(R.id.erji_huifu_content)
        TextView erjiHuifuContent;
        @BindView(R.id.erji_huifu_count)
        TextView erjiHuifuCount;
        @BindView(R.id.erji_huifu_parent)
        LinearLayout erjiHuifuParent;


        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
