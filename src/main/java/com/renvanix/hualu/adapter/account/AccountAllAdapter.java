/*
 * Feeds a RecyclerView with a mixed list in which each entry is a daily quest, a story chapter or
 * a letter. getItemViewType maps the entry's category type 1, 2 or 3 to the daily, story or letter
 * row kind and falls back to daily. onCreateViewHolder inflates the matching layout, and the how
 * flag set at construction changes only the story layout. onBindViewHolder fills the row from the
 * entry's matching sub-model and installs a click listener, which checks login through JumpUtil
 * and sends a logged-out user to the login screen. The list is held by reference: update replaces
 * it, addData appends to it in place, and both rebind every row.
 */
package com.renvanix.hualu.adapter.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.dialog.story.HuaLuBaseDialog;
import com.renvanix.hualu.model.account.HandAccountAllDatasModel;
import com.renvanix.hualu.model.account.HandAccountLettersModel;
import com.renvanix.hualu.model.account.HandAccountQuestsModel;
import com.renvanix.hualu.model.story.AccountStoryListModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;
import com.renvanix.hualu.widget.textview.StrokeTextView;

import java.util.List;

public class AccountAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions index this list directly in getItemViewType and onBindViewHolder, so every change
     * to it must be followed by a notify call.
     */
    private List<HandAccountAllDatasModel> handAccountAllDatasModels;

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    /**
     * The three row kinds are returned by getItemViewType and handed back by RecyclerView to
     * onCreateViewHolder as viewType.
     */
    private static final int TYPE_DAILY = 0;

    private static final int TYPE_STORY = 1;

    private static final int TYPE_LETTER = 2;

    /**
     * Set once at construction. A value of 1 selects the hand-account story layout and any other
     * value selects the video-info story layout. Daily and letter layouts are the same either way.
     */
    private int how = 0;

    public AccountAllAdapter(Context context, List<HandAccountAllDatasModel> handAccountAllDatasModels, int how) {
        this.handAccountAllDatasModels = handAccountAllDatasModels;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.how = how;
    }

    /**
     * Swaps in the new list reference, where null is shown as zero rows, and rebinds all rows.
     */
    public void update(List<HandAccountAllDatasModel> handAccountAllDatasModels) {
        this.handAccountAllDatasModels = handAccountAllDatasModels;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list object, which must therefore be non-null and mutable. The list
     * first passed in by the caller grows as well.
     */
    public void addData(List<HandAccountAllDatasModel> handAccountAllDatasModels) {
        this.handAccountAllDatasModels.addAll(handAccountAllDatasModels);
        notifyDataSetChanged();
    }

    /**
     * A scratch reference that each story bind reassigns twice. Each new StrokeTextView is owned
     * by the container it is added to, so this field only points at the last one created.
     */
    private StrokeTextView strokeTextView;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches return a daily row for any viewType other than the three constants.
        if (how == 1) {
            if (viewType == TYPE_DAILY) {
                return new DailyItemHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_hand_account_daily, parent, false));
            } else if (viewType == TYPE_STORY) {
                return new StoryItemHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_hand_account_story, parent, false));
            } else if (viewType == TYPE_LETTER) {
                return new LetterItemHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_hand_account_letter, parent, false));
            }
            return new DailyItemHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_hand_account_daily, parent, false));
        } else {
            if (viewType == TYPE_DAILY) {
                return new DailyItemHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_hand_account_daily, parent, false));
            } else if (viewType == TYPE_STORY) {
                // This is the only line where the two branches differ. The video-info story layout
                // must still hold every id that StoryItemHolder's binding requires.
                return new StoryItemHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_video_info_story, parent, false));
            } else if (viewType == TYPE_LETTER) {
                return new LetterItemHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_hand_account_letter, parent, false));
            }
            return new DailyItemHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_hand_account_daily, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {


        // The branch is chosen by holder class, which follows from the viewType that
        // onCreateViewHolder received for this position.
        if (holder instanceof DailyItemHolder) {//日常

            // A daily row needs the quest sub-model, and entries with a category other than 1 to 3
            // also arrive here. The background below cycles on position % 3: 0 gives bg_one, 1
            // gives kuang and 2 gives bg_four, so positions 3, 4 and 5 repeat 0, 1 and 2. The
            // status badge is set for status 2 or 3 and cleared otherwise, so a recycled holder
            // does not keep the previous row's badge.
            final HandAccountQuestsModel questVo = handAccountAllDatasModels.get(position).getQuestVo();
            // 背景按位置轮换
            if (position == 0) {
                ((DailyItemHolder) holder).dailyBg.setBackgroundResource(R.drawable.bg_one);
            } else if (position % 3 == 0) {
                ((DailyItemHolder) holder).dailyBg.setBackgroundResource(R.drawable.bg_one);
            } else if (position == 1 || position % 3 == 1) {
                ((DailyItemHolder) holder).dailyBg.setBackgroundResource(R.mipmap.kuang);
            } else if (position == 2 || position % 3 == 2) {
                ((DailyItemHolder) holder).dailyBg.setBackgroundResource(R.drawable.bg_four);
            }


            //角标

            if (questVo.getStatus() == 2) { //进行中
                ((DailyItemHolder) holder).dailyStatus.setImageResource(R.drawable.planner_icon_jxz);
            } else if (questVo.getStatus() == 3) { //入库
                ((DailyItemHolder) holder).dailyStatus.setImageResource(R.drawable.planner_icon_yjz);
            } else {
                ((DailyItemHolder) holder).dailyStatus.setImageDrawable(null);
            }


            // 剧照
            if (questVo.getThumbnail() != null) {
                Glide.with(mContext).load(questVo.getThumbnail()).into(((DailyItemHolder) holder).dailyBigerImg);
            }
            // The profile photo is loaded without a null check, so the quest's user info must be
            // present.
            Glide.with(mContext).load(questVo.getUserInfo().getProfilePhoto()).into(((DailyItemHolder) holder).dailyActorImg); //头像
            ((DailyItemHolder) holder).dailyActorName.setText(questVo.getUserInfo().getUserNickName());
            ((DailyItemHolder) holder).dailyActorName.setTypeface(MainApplication.fangzhengttf);

            //赋值
            ((DailyItemHolder) holder).dailyProgress.setMax((int) TimeFormatUtil.getDays(questVo.getEndTime(), questVo.getStartTime()));

            ((DailyItemHolder) holder).dailyProgress.setProgress((int) TimeFormatUtil.getNowDays(questVo.getStartTime()));
            ((DailyItemHolder) holder).dailyStartTime.setText(TimeFormatUtil.strToDateLong(questVo.getStartTime())); // startTime

            ((DailyItemHolder) holder).dailyEndTime.setText(TimeFormatUtil.strToDateLong(questVo.getEndTime())); //endTime
            ((DailyItemHolder) holder).dailyContent.setText(questVo.getDescriptions());
            ((DailyItemHolder) holder).dailyContent.setTypeface(MainApplication.fangzhengttf);
            //单个item的点击事件


            final int questType = questVo.getQuestType();
            // The values are copied into final locals at bind time. The listener uses them as they
            // were at this bind, not as the model might change later.
            final int participateStatus = questVo.getParticipateStatus();
            final int status = questVo.getStatus();
            final int questID = questVo.getId();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check runs when the row is clicked, not when it is bound, so logging in
                    // later takes effect without a rebind.
                    if (JumpUtil.getIsLogin()) {
                        // 未参与且进行中时进入提交页，否则进入统计页
                        if (participateStatus == 0 && status == 2) {
                            // A quest not yet joined and still in progress (participateStatus 0,
                            // status 2) opens a submission or info screen by quest type. Any other
                            // combination opens the matching statistics screen. In both switches a
                            // quest type other than 1, 2 or 3 matches no case, so a logged-in
                            // click does nothing.
                            switch (questType) {
                                case 1:
                                    JumpUtil.startAccountDailyMatchSubmitActivity(mContext, questID);
                                    break;
                                case 2:
                                    JumpUtil.startAccountDailyInfoActivity(mContext, questID);
                                    break;
                                case 3:
                                    JumpUtil.startAccountDailyCommentSubmitActivity(mContext, questID);
                                    break;
                            }
                        } else {
                            switch (questType) {
                                case 1:
                                    JumpUtil.startAccountDailyMatchStatActivity(mContext, questID);
                                    break;
                                case 2:
                                    JumpUtil.startAccountDailySelectStatInfoActivity(mContext, questID);
                                    break;
                                case 3:
                                    JumpUtil.startAccountDailyCommentStatActivity(mContext, questID);
                                    break;
                            }
                        }

                    } else {
                        JumpUtil.startLoginActivity(mContext, 0);
                    }
                }
            });


        } else if (holder instanceof StoryItemHolder) {//故事

            // The cover is loaded as a centre-cropped bitmap, and the placeholder shows both while
            // loading and on error.
            final AccountStoryListModel storyChapterView = handAccountAllDatasModels.get(position).getStoryChapterView();
            Glide.with(mContext).load(storyChapterView.getCover()).asBitmap().centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(((StoryItemHolder) holder).storyImg); //story_img

            ((StoryItemHolder) holder).storyTitle.setText(storyChapterView.getSubject());
            ((StoryItemHolder) holder).storyTitle.setTypeface(MainApplication.songyuan);
            ((StoryItemHolder) holder).storyDescriptions.setText(storyChapterView.getDescriptions());
            ((StoryItemHolder) holder).storyDescriptions.setTypeface(MainApplication.songyuan);
            // A performer count above 1 shows the count label. A count of 1 or less hides it with
            // INVISIBLE, which keeps its space in the layout so the row's arrangement does not
            // shift.
            if (storyChapterView.getPerformerAmt() > 1) {
                ((StoryItemHolder) holder).jirenben.setVisibility(View.VISIBLE);
                ((StoryItemHolder) holder).jirenben.setText(NumberUtils.getStoryNumberStr(storyChapterView.getPerformerAmt()));
            } else {
                ((StoryItemHolder) holder).jirenben.setVisibility(View.INVISIBLE);
            }

            // 可玩时隐藏锁定，已参与则显示重玩；不可玩时显示锁定
            if (storyChapterView.getCanPlay() == 1) {
                ((StoryItemHolder) holder).storyLock.setVisibility(View.GONE);

                // Replay shows only for a playable chapter the user has already joined. A locked
                // chapter shows the lock and never shows replay.
                if (storyChapterView.getParticipateStatus() == 1) {
                    ((StoryItemHolder) holder).storyReplay.setVisibility(View.VISIBLE);

                } else {
                    ((StoryItemHolder) holder).storyReplay.setVisibility(View.GONE);
                }
            } else {
                ((StoryItemHolder) holder).storyLock.setVisibility(View.VISIBLE);
                ((StoryItemHolder) holder).storyReplay.setVisibility(View.GONE);
            }


            ((StoryItemHolder) holder).storyQuanji.setVisibility(View.VISIBLE);
            ((StoryItemHolder) holder).storyQuanji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The all-chapters button is shown on every story row and passes the story id
                    // together with its played flag.
                    JumpUtil.startStoryAllInfoActivity(mContext, storyChapterView.getStoryID(), storyChapterView.getHasPlayed());
                }
            });

            // A result of 0 hides both eye labels, 1 shows the open-eye label and 2 shows the
            // closed-eye label. The click handler below treats 2 as outside the open window.
            int isLookVideo = TimeFormatUtil.getIsLookVideo(storyChapterView.getStartTime(), storyChapterView.getEndTime());
            if (isLookVideo == 0) {
                ((StoryItemHolder) holder).eys.setVisibility(View.GONE);
                ((StoryItemHolder) holder).eye_close.setVisibility(View.GONE);
            } else if (isLookVideo == 1) {
                ((StoryItemHolder) holder).eys.setVisibility(View.VISIBLE);
                ((StoryItemHolder) holder).eye_close.setVisibility(View.GONE);
            } else if (isLookVideo == 2) {
                ((StoryItemHolder) holder).eys.setVisibility(View.GONE);
                ((StoryItemHolder) holder).eye_close.setVisibility(View.VISIBLE);
            }

            // A missing border colour falls back to #FEABD5. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            String color = storyChapterView.getFontBorderColor() == null ? "#FEABD5" : storyChapterView.getFontBorderColor();
            // A fresh stroked text view is built on every bind. The container is emptied before
            // adding it, so rebinding a recycled row replaces the old title instead of stacking a
            // second one.
            strokeTextView = new StrokeTextView(mContext, Color.parseColor(color), mContext.getResources().getColor(R.color.white));
            strokeTextView.setText(storyChapterView.getSubject());
            // The title uses size 12 and the description below uses size 15, both in setTextSize's
            // default scaled-pixel unit.
            strokeTextView.setTextSize(12f);
            //单行，并且省略
            strokeTextView.setSingleLine(true);
            // Long titles stay on one line and are cut at the end with an ellipsis.
            strokeTextView.setEllipsize(TextUtils.TruncateAt.END);

            strokeTextView.setTypeface(MainApplication.songyuan);
            ((StoryItemHolder) holder).titleParent.removeAllViews();
            ((StoryItemHolder) holder).titleParent.addView(strokeTextView);

            // The same fallback as the title, with the condition written the other way round. A
            // second view is needed because a view can have only one parent.
            String s = storyChapterView.getFontBorderColor() != null ? storyChapterView.getFontBorderColor() : "#FEABD5";
            strokeTextView = new StrokeTextView(mContext, Color.parseColor(s), mContext.getResources().getColor(R.color.white));
            strokeTextView.setText(storyChapterView.getDescriptions());
            strokeTextView.setTextSize(15f);
            //单行，并且省略
            strokeTextView.setSingleLine(true);
            strokeTextView.setEllipsize(TextUtils.TruncateAt.END);
            strokeTextView.setTypeface(MainApplication.songyuan);
            ((StoryItemHolder) holder).descParent.removeAllViews();
            ((StoryItemHolder) holder).descParent.addView(strokeTextView);

            //跳转
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A notice dialog appears when the story is outside its open window, meaning
                    // getIsLookVideo returns 2. For a locked chapter the window checked is that of
                    // the chapter the user could play instead; for a playable chapter it is the
                    // chapter's own start and end time.
                    if (JumpUtil.getIsLogin()) {
                        // 不在开放时间时提示领取先知卡
                        if ((storyChapterView.getCanPlay() == 0 && TimeFormatUtil.getIsLookVideo(storyChapterView.getCanPlayChapterStartTime(), storyChapterView.getCanPlayChapterEndTime()) == 2)
                                || (storyChapterView.getCanPlay() == 1 && TimeFormatUtil.getIsLookVideo(storyChapterView.getStartTime(), storyChapterView.getEndTime()) == 2)) {
                            // No cancel text is passed. Confirm opens the web view under the key
                            // xianzhika and then dismisses the dialog.
                            final HuaLuBaseDialog dialog = new HuaLuBaseDialog(mContext, "当前故事不在开放时间，请领取先知卡再来试玩～", null, "确定", R.drawable.story_suo);
                            //确定
                            dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JumpUtil.startWebViewActivity(mContext, "花路先知卡", "", "xianzhika");
                                    dialog.dismiss();
                                }
                            });

                        } else {
                            // If the user has already joined, a replay confirmation appears, and
                            // confirm reopens this same chapter by its own id and number.
                            if (storyChapterView.getParticipateStatus() == 1) {
                                final HuaLuBaseDialog dialog = new HuaLuBaseDialog(mContext, "选择重玩后，会清空后续章节记录，您确定要重玩吗？", "取消", "确定", R.drawable.story_clear);
                                //取消
                                dialog.cancelTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                //确定
                                dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        JumpUtil.startAccountDailyStoryInfoActivity(mContext, storyChapterView.getStoryID(), storyChapterView.getId(), storyChapterView.getChapterNum(), storyChapterView.getPerformerAmt());
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                // If the chapter is locked but inside the window, the user is
                                // offered the chapter the model marks as playable instead. Its
                                // number and id are captured as finals for the confirm listener.
                                if (storyChapterView.getCanPlay() == 0) {// 跳到可玩的章节
                                    final int chapterNum = storyChapterView.getCanPlayChapterNum();
                                    final int chapterId = storyChapterView.getCanPlayChapterID();
                                    final int storyId = storyChapterView.getStoryID();
                                    final int pamt = storyChapterView.getPerformerAmt();
                                    // Example: if this row is chapter 5 and the playable chapter
                                    // is 3, the message reads 第(5)话尚未开启,帮你跳到第(3)话开始哟!
                                    String content = "第(" + storyChapterView.getChapterNum() + ")话尚未开启,帮你跳到第(" + chapterNum + ")话开始哟!";
                                    final HuaLuBaseDialog dialog = new HuaLuBaseDialog(mContext, content, null, "确定", R.drawable.story_suo);
                                    //取消
                                    dialog.cancelTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    //确定
                                    dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            JumpUtil.startAccountDailyStoryInfoActivity(mContext, storyId, chapterId, chapterNum, pamt);
                                            dialog.dismiss();
                                        }
                                    });

                                } else {
                                    // A playable chapter not yet joined opens directly, with no
                                    // dialog.
                                    JumpUtil.startAccountDailyStoryInfoActivity(mContext, storyChapterView.getStoryID(), storyChapterView.getId(), storyChapterView.getChapterNum(), storyChapterView.getPerformerAmt());
                                }
                            }
                        }
                    } else {
                        JumpUtil.startLoginActivity(mContext, 0);
                    }
                }
            });


        } else if (holder instanceof LetterItemHolder) { //信
            // A letter row loads its thumbnail and profile photo without null checks. A click
            // opens the letter detail keyed by the letter's quest id.
            final HandAccountLettersModel handAccountLettersModel = handAccountAllDatasModels.get(position).getLetterView();
            //图片
            Glide.with(mContext).load(handAccountLettersModel.getThumbnail()).into(((LetterItemHolder) holder).letterActorBgCenterImg);

            //头像
            Glide.with(mContext).load(handAccountLettersModel.getProfilePhoto()).into(((LetterItemHolder) holder).letterActorImg); //头像
            //人名称
            ((LetterItemHolder) holder).letterActorName.setText(handAccountLettersModel.getUserNickName());
            //创建时间
            ((LetterItemHolder) holder).letterCreateTime.setText(TimeFormatUtil.strToDateLong(handAccountLettersModel.getCreateTime()));
            //文本 内容
            ((LetterItemHolder) holder).letterActorContent.setText(handAccountLettersModel.getDescriptions());
            ((LetterItemHolder) holder).letterActorContent.setTypeface(MainApplication.fangzhengttf);
            ((LetterItemHolder) holder).letterActorName.setTypeface(MainApplication.fangzhengttf);
            //点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (JumpUtil.getIsLogin()) {
                        JumpUtil.startLetterInfoActivity(mContext, handAccountLettersModel.getQuestId());
                    } else {
                        JumpUtil.startLoginActivity(mContext, 0);
                    }
                }
            });


        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: category 2 gives TYPE_STORY (1). A category of 0, 4 or any other value outside
        // 1 to 3 gives TYPE_DAILY, so that entry is bound as a daily quest.
        HandAccountAllDatasModel handAccountAllDatasModel = handAccountAllDatasModels.get(position);
        int categoryType = handAccountAllDatasModel.getCategoryType();
        if (categoryType == 1) {
            return TYPE_DAILY;
        } else if (categoryType == 2) {
            return TYPE_STORY;
        } else if (categoryType == 3) {
            return TYPE_LETTER;
        }
        return TYPE_DAILY;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return handAccountAllDatasModels == null ? 0 : handAccountAllDatasModels.size();
    }


    /**
     * The fields are package-private and unannotated, and the generated binding in this package
     * fills them during ButterKnife.bind in the constructor.
     */
    public static class StoryItemHolder extends RecyclerView.ViewHolder {

        ImageView storyImg;

        TextView storyTitle;

        TextView eys;

        TextView eye_close;

        TextView storyDescriptions;

        TextView jirenben;

        RelativeLayout dailyParentRl;

        ImageView storyLock;
        ImageView storyReplay;

        ImageView storyQuanji;

        RelativeLayout titleParent;
        RelativeLayout descParent;


        public StoryItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The generated binding fills these ten fields when the constructor calls ButterKnife.bind,
     * and onBindViewHolder reads them through a cast to this class.
     */
    public static class DailyItemHolder extends RecyclerView.ViewHolder {

        CircleView dailyActorImg;

        TextView dailyActorName;

        CustomRoundAngleImageView dailyBigerImg;

        TextView dailyContent;

        ImageView dailyStatus;

        TextView dailyStartTime;

        ProgressBar dailyProgress;

        TextView dailyEndTime;

        LinearLayout dailyBg;

        RelativeLayout dailyParentRl;

        public DailyItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder reuses the dailyParentRl name and id, and the generated binding fills its seven
     * fields during ButterKnife.bind.
     */
    public static class LetterItemHolder extends RecyclerView.ViewHolder {

        ImageView letterActorBgCenterImg;

        TextView letterActorContent;

        CircleView letterActorImg;

        TextView letterActorName;

        TextView letterCreateTime;

        LinearLayout letterActorBgBiggerImg;

        RelativeLayout dailyParentRl;

        public LetterItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
