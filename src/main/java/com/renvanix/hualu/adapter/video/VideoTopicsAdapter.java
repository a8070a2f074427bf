/*
 * Shows TopicInfoModel topics in a RecyclerView, one item_video_huati row per entry, and lets the
 * user like or dislike a topic in place. onBindViewHolder copies text, images and like state from
 * the model into the row and attaches new click handlers each time a row is bound. A like or
 * dislike tap first reports to the VideoTopicItemClickListener, then changes the counts and flags
 * on the model at that position, and then calls notifyItemChanged so the row is bound again from
 * the changed model. The list is shared with the caller: update swaps it out, addData appends to
 * it, and both redraw every row.
 */
package com.renvanix.hualu.adapter.video;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.model.comment.TopicInfoModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.widget.CenterAlignImageSpan;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

public class VideoTopicsAdapter extends RecyclerView.Adapter<VideoTopicsAdapter.ItemView> {
    /**
     * Used for resources, Glide loads and starting the count screen, so it must stay valid while
     * rows are bound.
     */
    private Activity mContext;
    /**
     * Kept by reference, so addData also grows the caller's list and like or dislike taps change
     * the caller's models.
     */
    private List<TopicInfoModel> mList;
    private boolean isHideLikeView = false;
    private VideoTopicItemClickListener mVideocommentItemClickListener;

    public VideoTopicsAdapter(Activity activity, List<TopicInfoModel> list, VideoTopicItemClickListener videoTopicItemClickListener) {
        mContext = activity;
        mList = list;
        isHideLikeView = false;
        mVideocommentItemClickListener = videoTopicItemClickListener;

    }


    /**
     * A null list is allowed here and shows zero rows through getItemCount.
     */
    public void update(List<TopicInfoModel> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, so mList must be non-null and mutable when this is called.
     */
    public void addData(List<TopicInfoModel> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View itemView = inflater.inflate(R.layout.item_video_huati, parent, false);
        return new ItemView(itemView);
    }


    @Override
    public void onBindViewHolder(ItemView holder, int position) {

        final TopicInfoModel topicInfoModel = mList.get(position);
        // Only the value 1 takes this branch; any other value shows the bare subject.
        if (topicInfoModel.getIsUp() == 1) {
            SpannableString spannableString = new SpannableString("花路花 " + topicInfoModel.getSubject());
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.topic_top);
            // Without bounds the drawable has no size inside the span; here it is drawn as a 70 by
            // 40 pixel image.
            drawable.setBounds(0, 0, 70, 40);
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
            // The span covers indices 0 to 3, exactly the three characters before the space, so
            // those characters are replaced by the image and the subject stays plain text;
            // changing the prefix length requires changing this end index too.
            spannableString.setSpan(span, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.content.setText(spannableString);
        } else {
            holder.content.setText(topicInfoModel.getSubject());
        }
        holder.description.setText(topicInfoModel.getContent());
        Glide.with(mContext).load(topicInfoModel.getProfilePhoto()).into(holder.headImg);
        holder.peopleName.setText(topicInfoModel.getUserNickName());
        // createdTime is a numeric string parsed with Long.parseLong, so a non-numeric value
        // throws NumberFormatException during binding; the formatted time gets a fixed suffix.
        holder.time.setText(TimeFormatUtil.getTimePoint(Long.parseLong(topicInfoModel.getCreatedTime()))+" 发布");
        // Shows the combined likeHateAmount, which the tap handlers below keep in step with the
        // separate like and hate counts.
        holder.number.setText(NumberUtils.intChangeStr(topicInfoModel.getLikeView().getLikeHateAmount()));
        if (topicInfoModel.isVIP()) {
            holder.isVip.setVisibility(View.VISIBLE);
        } else holder.isVip.setVisibility(View.GONE);
        // Rows are recycled, so the block is hidden explicitly when there is no best review;
        // otherwise an earlier topic's review would still show.
        if (topicInfoModel.getBestReviewContent() == null) {
            holder.quanchangzuijia.setVisibility(View.GONE);
        } else {
            holder.quanchangzuijia.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString("花路花路花 " + topicInfoModel.getBestReviewContent());
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.topic_best);
            // Left edge 10 and right edge 110 give a 100 pixel wide image drawn 10 pixels in from
            // the start.
            drawable.setBounds(10, 0, 110, 40);
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
            // The span covers the first five characters, the whole prefix before the space, so the
            // review text after it stays readable.
            spannableString.setSpan(span, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.zuijiaContent.setText(spannableString);
            // When review content is present, the creator is read without a null check and must be
            // set.
            if (topicInfoModel.getBestReviewCreator().isVIP()) {
                holder.zuijiaIsVIP.setVisibility(View.VISIBLE);
            } else {
                holder.zuijiaIsVIP.setVisibility(View.GONE);
            }
            holder.zuijiaPeopleName.setText(topicInfoModel.getBestReviewCreator().getUserNickName());
            Glide.with(mContext).load(topicInfoModel.getBestReviewCreator().getProfilePhoto()).dontAnimate().into(holder.zuijiaHeadImg);
            holder.zuijiaTime.setText(TimeFormatUtil.getTimePoint(Long.parseLong(topicInfoModel.getBestReviewCreateTime())) + " 发布");
        }
        // A null or empty URI hides the image; any other value is loaded with a placeholder shown
        // while it loads.
        if (topicInfoModel.getImageURI() == null || "".equals(topicInfoModel.getImageURI())) {
            holder.searchResultVideoImage.setVisibility(View.GONE);
        } else {
            holder.searchResultVideoImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(topicInfoModel.getImageURI()).placeholder(R.drawable.placeholder).into(holder.searchResultVideoImage);
        }

        // Handlers are replaced on every bind. The position they capture is the index at bind
        // time, which notifyItemChanged refreshes after each tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideocommentItemClickListener.onItemClick(topicInfoModel.getId(), position);
            }
        });

        // The count colour follows the flags: liked gives colorPrimary, hated gives cai_bg, and if
        // both are set the hated check below runs last and wins.
        if (topicInfoModel.getLikeView().isLiked()) {
            holder.like.setImageResource(R.drawable.like_new);
            holder.number.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.like.setImageResource(R.drawable.like_yinying);
        }
        if (topicInfoModel.getLikeView().isHated()) {
            holder.dislike.setImageResource(R.drawable.dislike_new);
            holder.number.setTextColor(mContext.getResources().getColor(R.color.cai_bg));
        } else {
            holder.dislike.setImageResource(R.drawable.dislike_yinying);
        }
        // Resets the colour when neither flag is set, so a recycled row does not keep the colour
        // of a previous topic.
        if (!topicInfoModel.getLikeView().isHated() && !topicInfoModel.getLikeView().isLiked()) {
            holder.number.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        holder.number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the like and dislike screen with the separate like and hate counts rather
                // than the combined count.
                JumpUtil.startZanOrCaiActivity(mContext, topicInfoModel.getId(), topicInfoModel.getLikeView().getLikeAmount(), topicInfoModel.getLikeView().getHateAmount(), 20);
            }
        });
        holder.dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dislike from a liked state moves the combined count by 2: likeHate 10, like 6,
                // hate 4 becomes 8, 5 and 5. From neutral, only likeHate drops by 1 and hate rises
                // by 1.
                if (!topicInfoModel.getLikeView().isHated()) {
                    mVideocommentItemClickListener.onHateClick(position);
                    if (mList.get(position).getLikeView().isLiked()) {
                        mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() - 2);
                        mList.get(position).getLikeView().setHateAmount(mList.get(position).getLikeView().getHateAmount() + 1);
                        mList.get(position).getLikeView().setLikeAmount(mList.get(position).getLikeView().getLikeAmount() - 1);
                    } else {
                        mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() - 1);
                        mList.get(position).getLikeView().setHateAmount(mList.get(position).getLikeView().getHateAmount() + 1);
                    }
                    mList.get(position).getLikeView().setHated(true);
                    mList.get(position).getLikeView().setLiked(false);
                    notifyItemChanged(position);
                } else {
                    // A second dislike tap undoes the dislike and reverses the neutral case: hate
                    // minus 1, likeHate plus 1.
                    mVideocommentItemClickListener.onDisHateClick(position);
                    mList.get(position).getLikeView().setHateAmount(mList.get(position).getLikeView().getHateAmount() - 1);
                    mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() + 1);
                    mList.get(position).getLikeView().setHated(false);
                    mList.get(position).getLikeView().setLiked(false);
                    notifyItemChanged(position);
                }
            }
        });

        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the dislike path: from a hated state likeHate rises by 2, for example 8
                // with like 5 and hate 5 becomes 10, 6 and 4. From neutral, likeHate and like each
                // rise by 1.
                if (!topicInfoModel.getLikeView().isLiked()) {
                    mVideocommentItemClickListener.onLikeClick(topicInfoModel.getId(), position);
                    if (mList.get(position).getLikeView().isHated()) {
                        mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() + 2);
                        mList.get(position).getLikeView().setLikeAmount(mList.get(position).getLikeView().getLikeAmount() + 1);
                        mList.get(position).getLikeView().setHateAmount(mList.get(position).getLikeView().getHateAmount() - 1);
                    } else {
                        mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() + 1);
                        mList.get(position).getLikeView().setLikeAmount(mList.get(position).getLikeView().getLikeAmount() + 1);
                    }
                    mList.get(position).getLikeView().setHated(false);
                    mList.get(position).getLikeView().setLiked(true);
                    notifyItemChanged(position);
                } else {
                    // A second like tap undoes the like: like and likeHate each drop by 1, and
                    // both flags end up false.
                    mVideocommentItemClickListener.onDislikeClick(position);
                    mList.get(position).getLikeView().setLikeAmount(mList.get(position).getLikeView().getLikeAmount() - 1);
                    mList.get(position).getLikeView().setLikeHateAmount(mList.get(position).getLikeView().getLikeHateAmount() - 1);
                    mList.get(position).getLikeView().setHated(false);
                    mList.get(position).getLikeView().setLiked(false);
                    notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Handles a null list, as update allows, by reporting zero rows.
        return mList == null ? 0 : mList.size();
    }

    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.search_result_video_image)
        CustomRoundAngleImageView searchResultVideoImage;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.head_img)
        CircleView headImg;
        @BindView(R.id.people_name)
        TextView peopleName;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.like)
        ImageView like;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.dislike)
        ImageView dislike;
        @BindView(R.id.zuijia_isVIP)
        ImageView zuijiaIsVIP;
        @BindView(R.id.zuijia_content)
        TextView zuijiaContent;
        @BindView(R.id.zuijia_head_img)
        CircleView zuijiaHeadImg;
        @BindView(R.id.zuijia_people_name)
        TextView zuijiaPeopleName;
        @BindView(R.id.zuijia_time)
        TextView zuijiaTime;
        @BindView(R.id.quanchangzuijia)
        RelativeLayout quanchangzuijia;
        @BindView(R.id.isVip)
        ImageView isVip;

        public ItemView(View view) {
            super(view);
            // Fills the annotated fields from this row's view, so all of them are set before
            // onBindViewHolder uses the holder.
            ButterKnife.bind(this, view);
        }
    }


}
