/*
 * Shows a list of story chapters in a RecyclerView, one row per AccountStoryListModel, with cover,
 * title, description, player count, lock, replay and eye badges and a full series button. The how
 * value chosen at construction picks the row layout. onBindViewHolder sets each badge from the
 * model and from TimeFormatUtil time window checks, and installs the click listeners. A row tap
 * checks login first, then shows a closed time dialog, a replay confirmation or a jump to another
 * chapter dialog, or opens the chapter directly. update swaps the list and redraws all rows.
 */
package com.renvanix.hualu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.dialog.story.HuaLuBaseDialog;
import com.renvanix.hualu.model.story.AccountStoryListModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.widget.textview.StrokeTextView;

import java.util.List;

public class HandAccountStorysAdapter extends RecyclerView.Adapter<HandAccountStorysAdapter.ItemView> {

    /**
     * May be null; getItemCount then reports no rows, and update replaces the reference as given.
     */
    private List<AccountStoryListModel> mList;
    private Context mContext;
    /**
     * 1 selects the hand account row layout and 2 the video info row layout; onCreateViewHolder
     * builds no holder for other values.
     */
    private int how;
    /**
     * Only used inside onBindViewHolder; each bind builds two new text views, and the field keeps
     * the last one.
     */
    private StrokeTextView strokeTextView;
    private boolean showAllEpisode;

    public HandAccountStorysAdapter(List<AccountStoryListModel> list, Context c, int h) {
        mList = list;
        mContext = c;
        how = h;
    }

    public HandAccountStorysAdapter(List<AccountStoryListModel> list, Context c, int h, boolean showAllEpisode) {
        mList = list;
        mContext = c;
        how = h;
        this.showAllEpisode = false;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so badges and listeners are rebuilt from the
     * new list.
     */
    public void update(List<AccountStoryListModel> list, Context c) {
        mList = list;
        mContext = c;
        notifyDataSetChanged();
    }


    @Override
    public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (how == 1) {
            return new ItemView(inflater.inflate(R.layout.item_recyclerview_hand_account_story, parent, false));
        } else if (how == 2) {
            return new ItemView(inflater.inflate(R.layout.item_recyclerview_video_info_story, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ItemView holder, int position) {
        // The listeners below capture this model, so a click acts on the item that was bound, not
        // on whatever sits at that position later.
        final AccountStoryListModel accountStoryListModel = mList.get(position);

        // The cover is loaded as a bitmap and cropped to fill the image view; the placeholder
        // shows while loading and when loading fails.
        Glide.with(mContext)
                .load(accountStoryListModel.getCover())
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.storyImg);
        holder.storyTitle.setText(accountStoryListModel.getSubject());
        holder.storyTitle.setTypeface(MainApplication.songyuan);
        holder.storyDescriptions.setText(accountStoryListModel.getDescriptions());
        holder.storyDescriptions.setTypeface(MainApplication.songyuan);
        //多人本才显示几人本
        if (accountStoryListModel.getPerformerAmt() > 1) {
            holder.jirenben.setVisibility(View.VISIBLE);
            holder.jirenben.setText(NumberUtils.getStoryNumberStr(accountStoryListModel.getPerformerAmt()));
        } else {
            holder.jirenben.setVisibility(View.INVISIBLE);
        }

        //是否能玩这一集
        if (accountStoryListModel.getCanPlay() == 1) {
            holder.storyLock.setVisibility(View.GONE);
            if (accountStoryListModel.getParticipateStatus() == 1) {
                holder.storyReplay.setVisibility(View.VISIBLE);
            } else {
                holder.storyReplay.setVisibility(View.GONE);
            }
        } else {
            holder.storyLock.setVisibility(View.VISIBLE);
            holder.storyReplay.setVisibility(View.GONE);
        }

        // The full series button is shown on every row and opens the story's full chapter list
        // with its id and hasPlayed flag.
        holder.storyQuanji.setVisibility(View.VISIBLE);
        holder.storyQuanji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.startStoryAllInfoActivity(mContext, accountStoryListModel.getStoryID(), accountStoryListModel.getHasPlayed());
            }
        });


        //是否能看视频
        int isLookVideo = TimeFormatUtil.getIsLookVideo(accountStoryListModel.getStartTime(), accountStoryListModel.getEndTime());
        if (isLookVideo == 0) {   //没时间限制
            holder.eys.setVisibility(View.GONE);
            holder.eye_close.setVisibility(View.GONE);

        } else if (isLookVideo == 1) { //有时间限制 可以播放
            holder.eys.setVisibility(View.VISIBLE);
            holder.eye_close.setVisibility(View.GONE);

        } else if (isLookVideo == 2) { //有时间限制 不可以播放
            holder.eys.setVisibility(View.GONE);
            holder.eye_close.setVisibility(View.VISIBLE);

        }

        // The border color falls back to a fixed color when the model has none, and
        // Color.parseColor throws for a string it cannot parse; the fill uses the white color
        // resource.
        strokeTextView = new StrokeTextView(mContext, Color.parseColor(accountStoryListModel.getFontBorderColor() == null ? "#FEABD5" : accountStoryListModel.getFontBorderColor()), mContext.getResources().getColor(R.color.white));
        strokeTextView.setText(accountStoryListModel.getSubject());
        strokeTextView.setTextSize(12);
        strokeTextView.setSingleLine(true);
        strokeTextView.setEllipsize(TextUtils.TruncateAt.END);
        strokeTextView.setTypeface(MainApplication.songyuan);
        // Holders are recycled, so the old title text view is removed first; without this each
        // bind would stack another one into the container.
        holder.titleParent.removeAllViews();
        holder.titleParent.addView(strokeTextView);


        // Same outlined text as the title but with the description at size 15, placed in its own
        // container.
        strokeTextView = new StrokeTextView(mContext, Color.parseColor(accountStoryListModel.getFontBorderColor() == null ? "#FEABD5" : accountStoryListModel.getFontBorderColor()), mContext.getResources().getColor(R.color.white));
        strokeTextView.setText(accountStoryListModel.getDescriptions());
        strokeTextView.setTextSize(15);
        strokeTextView.setSingleLine(true);
        strokeTextView.setEllipsize(TextUtils.TruncateAt.END);
        strokeTextView.setTypeface(MainApplication.songyuan);
        holder.descParent.removeAllViews();
        holder.descParent.addView(strokeTextView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged out users go straight to login and none of the chapter checks run.
                if (JumpUtil.getIsLogin()) {

                    //前一集看完,到后期时间
                    if (accountStoryListModel.getCanPlay() == 0 && TimeFormatUtil.getIsLookVideo(accountStoryListModel.getCanPlayChapterStartTime(), accountStoryListModel.getCanPlayChapterEndTime()) == 2
                            ||//前置有时间限制并且不可以播放
                            accountStoryListModel.getCanPlay() == 1 && TimeFormatUtil.getIsLookVideo(accountStoryListModel.getStartTime(), accountStoryListModel.getEndTime()) == 2
                    ) { //有时间限制并且 不可以播放
                        // No cancel text is passed; confirm opens the in-app web page for the card
                        // and closes the dialog.
                        HuaLuBaseDialog dialog = new HuaLuBaseDialog(mContext, "当前故事不在开放时间，请领取先知卡再来试玩～", null, "确定", R.drawable.story_suo);
                        dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpUtil.startWebViewActivity(mContext, "花路先知卡", "", "xianzhika");
                                dialog.dismiss();
                            }
                        });
                        // Ends the tap here so neither the replay dialog nor the chapter jump
                        // runs.
                        return;
                    }


                    // A chapter already taken part in asks for confirmation first, since replaying
                    // clears the records of later chapters; confirm opens this chapter with its
                    // own id and number.
                    if (accountStoryListModel.getParticipateStatus() == 1) {
                        final HuaLuBaseDialog dialog = new HuaLuBaseDialog(mContext, "选择重玩后，会清空后续章节记录，您确定要重玩吗？", "取消", "确定", R.drawable.story_clear);
                        dialog.cancelTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpUtil.startAccountDailyStoryInfoActivity(mContext, accountStoryListModel.getStoryID(), accountStoryListModel.getId(),
                                        accountStoryListModel.getChapterNum(), accountStoryListModel.getPerformerAmt());
                                dialog.dismiss();
                            }

                        });
                    } else {
                        // A locked chapter whose next playable chapter is open offers to jump
                        // there, for example chapterNum 3 with canPlayChapterNum 2 names both in
                        // the message and confirm opens chapter 2 by canPlayChapterID.
                        if (accountStoryListModel.getCanPlay() == 0) {
                            // The values are read into finals before the listeners are built, so
                            // the confirm click uses exactly what the message showed.
                            final int nextChapterNumber = accountStoryListModel.getCanPlayChapterNum();
                            final int nextChapterId = accountStoryListModel.getCanPlayChapterID();
                            final int storyId = accountStoryListModel.getStoryID();
                            final int permerNumber = accountStoryListModel.getPerformerAmt();
                            String string = "第(" + accountStoryListModel.getChapterNum() + ")话尚未开启,帮你跳到第(" + nextChapterNumber + ")话开始哟!";
                            final HuaLuBaseDialog dialog = new HuaLuBaseDialog(mContext, string, null, "确定", R.drawable.story_suo);
                            dialog.cancelTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JumpUtil.startAccountDailyStoryInfoActivity(mContext, storyId, nextChapterId,
                                            nextChapterNumber, permerNumber);
                                    dialog.dismiss();
                                }

                            });

                        } else {
                            // Playable and not yet taken part in, so the chapter opens without any
                            // dialog.
                            JumpUtil.startAccountDailyStoryInfoActivity(mContext, accountStoryListModel.getStoryID(), accountStoryListModel.getId(),
                                    accountStoryListModel.getChapterNum(), accountStoryListModel.getPerformerAmt());
                        }
                    }
                } else {
                    JumpUtil.startLoginActivity(mContext, 0);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than causing an exception.
        if (mList == null) {
            return 0;
        }

        return mList.size();
    }


    /**
     * Fields are filled by the generated binding through ButterKnife.bind, so both row layouts
     * must contain every id listed here.
     */
    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.story_img)
        ImageView storyImg;         //图片
        @BindView(R.id.story_title)
        TextView storyTitle;       //标题
        @BindView(R.id.item_video_eys)
        TextView eys;             //可否播放  小眼睛标志
        @BindView(R.id.item_video_eys_close)
        TextView eye_close;          //不可播放的闭眼标志
        @BindView(R.id.story_descriptions)
        TextView storyDescriptions;   //剧情简介
        @BindView(R.id.jirenben)
        TextView jirenben;            //几人本
        @BindView(R.id.daily_parent_rl)
        RelativeLayout dailyParentRl;
        @BindView(R.id.story_lock)
        ImageView storyLock;  //小锁
        @BindView(R.id.story_replay)
        ImageView storyReplay;//重玩
        @BindView(R.id.story_quanji)
        ImageView storyQuanji;//全集
        @BindView(R.id.title_parent)
        RelativeLayout titleParent;
        @BindView(R.id.desc_parent)
        RelativeLayout descParent;



        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
