/*
 * Shows the ranked answers for one daily quest, loaded by the id passed in the intent, with
 * optional quest audio playback. initData reads the id and fires a single GraphQL request through
 * executeTask. onSuccess matches the "getQuestDetailVoById" note and calls initNetView, which
 * fills the header, picks the horizontal or vertical layout, routes each media entry, and hands
 * the ranked answers to the nested expandable-list adapter. The audio button drives a small
 * play/pause state machine in isPlay, shared with playUrl, onCompletion and onPause, while
 * mProgressCallback re-posts itself on mHandler to move the seek bar.
 */
package com.renvanix.hualu.activity.account;

import android.content.Context;
import android.content.res.ColorStateList;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.account.HandAccountDailyMediaTypeModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestContentModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailGroupModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailNetModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailsModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestParticipantsModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CommentExpandableListView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class HandAccountDailyInfoCommentStatActivity extends BaseNoStatusBarActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Quest id from the "questID" intent extra; 0 when the extra is missing. It is sent in the
     * request variables and forwarded to the comment submit screen.
     */
    private int questID;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.daily_info_back)
    ImageView dailyInfoBack;
    @BindView(R.id.daily_info_start_time)
    TextView dailyInfoStartTime;
    @BindView(R.id.daily_info_end_time)
    TextView dailyInfoEndTime;
    @BindView(R.id.daily_info_progress)
    ProgressBar dailyInfoProgress;
    @BindView(R.id.daily_info_bigger_img)
    ImageView dailyInfoBiggerImg;
    @BindView(R.id.daily_info_select_horizontal_actor_img)
    CircleView dailyInfoHorizontalActorImg;
    @BindView(R.id.daily_info_select_horizontal_content)
    TextView dailyInfoHorizontalContent;
    @BindView(R.id.daily_info_select_horizontal_img)
    CustomRoundAngleImageView dailyInfoHorizontalImg;
    @BindView(R.id.daily_info_select_horizontal_view)
    RelativeLayout dailyInfoSelectHorizontalView;
    @BindView(R.id.daily_info_select_vertical_actor_img)
    CircleView dailyInfoVerticalActorImg;
    @BindView(R.id.daily_info_select_vertical_content)
    TextView dailyInfoVerticalContent;
    @BindView(R.id.daily_info_select_vertical_img)
    CustomRoundAngleImageView dailyInfoVerticalImg;
    @BindView(R.id.daily_info_select_vertical_view)
    RelativeLayout dailyInfoSelectVerticalView;
    @BindView(R.id.account_daily_info_select_stat_voice_img)
    ImageView accountDailyInfoSelectStatVoiceImg;
    @BindView(R.id.daily_info_stat_voice_seek_bar)
    SeekBar dailyInfoStatVoiceSeekBar;
    @BindView(R.id.daily_info_stat_voice_parent)
    LinearLayout dailyInfoStatVoiceParent;
    @BindView(R.id.daily_info_select_qr_btn)
    Button dailyInfoSelectQrBtn;
    @BindView(R.id.daily_info_stat_expandable_list)
    CommentExpandableListView dailyInfoStatExpandableList;
    @BindView(R.id.daily_info_share)
    ImageView dailyInfoShare;
    @BindView(R.id.daily_info_vertical_imgParent)
    RelativeLayout dailyInfoVerticalImgParent;
    @BindView(R.id.account_day_rl)
    RelativeLayout accountDayRl;
    @BindView(R.id.comment_new_title)
    TextView commentNewTitle;
    @BindView(R.id.comment_new_line)
    View commentNewLine;
    @BindView(R.id.comment_recommend_title)
    TextView commentRecommendTitle;
    @BindView(R.id.comment_recommend_line)
    View commentRecommendLine;
    /**
     * Address of the last audio entry (media type 3) found in initNetView; stays null when there
     * is none, and playUrl then shows a toast.
     */
    private String mp3Url;
    private HandAccountDailyQuestDetailsModel handAccountDailyQuestDetailsModel;
    private ArrayList<HandAccountDailyMediaTypeModel> dailyMediaTypeModels;
    private ArrayList<HandAccountDailyQuestParticipantsModel> questParticipantsModels;
    private ArrayList<HandAccountDailyQuestDetailGroupModel> questDetailGroupModels;
    private ArrayList<HandAccountDailyQuestContentModel> contentModelArrayList;
    private MediaPlayer player;
    /**
     * Starts at 0, so the first tap on the voice icon goes through playUrl; the state codes are
     * listed in onViewClicked.
     */
    private int isPlay = 0;
    /**
     * Created during construction on the main thread, so every runnable posted here, including
     * mProgressCallback, runs on the UI thread and may touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * About 60 seek bar updates per second (1000 / 17 ≈ 59).
     */
    private static final long UPDATE_PROGRESS_INTERVAL = 17;
    /**
     * Self-rescheduling progress updater, started after prepare or resume and removed on pause,
     * completion and destroy. It maps playback position onto the seek bar range: with max 100,
     * position 30000 ms and duration 120000 ms it sets 100 * 0.25 = 25. It re-posts only while the
     * player is playing and the value is within 0..max, so once playback stops the loop ends by
     * itself.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (player.isPlaying()) {
                int progress = (int) (dailyInfoStatVoiceSeekBar.getMax() * ((float) getCurrentPosition() / getDuration()));
                if (progress >= 0 && progress <= dailyInfoStatVoiceSeekBar.getMax()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        dailyInfoStatVoiceSeekBar.setProgress(progress);
                        dailyInfoStatVoiceSeekBar.setSecondaryProgress(progress);
                    } else {
                        dailyInfoStatVoiceSeekBar.setProgress(progress);
                        dailyInfoStatVoiceSeekBar.setSecondaryProgress(progress);
                    }
                    mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
                }
            }
        }
    };

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses top_view as the status bar spacer and lets the layout adjust for the soft keyboard;
        // the tag names this bar configuration.
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("HandDailyInfoCommentSubmit").init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_daily_info_comment_stat;
    }

    @Override
    protected void initData() {
        super.initData();
        // The id must be read before initNet, which builds the request variables from it.
        questID = getIntent().getIntExtra("questID", 0);
        initNet();
        // The player is created after the request is sent; the request is handled through
        // executeTask, and playback only starts on a tap.
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        // The seek bar only displays progress; taps and focus are turned off so the user cannot
        // seek.
        dailyInfoStatVoiceSeekBar.setClickable(false);
        dailyInfoStatVoiceSeekBar.setFocusable(false);
    }

    /**
     * Builds a GraphQL request: "query" holds the query text and "variables" a JSON object. For
     * questID 42 the variables read {"questId" : 42, "type":1}. The note "getQuestDetailVoById" is
     * what onSuccess matches to route the response.
     */
    void initNet() {
        Map<String, String> parsm = new HashMap<>();
        String body = "query getContentQuestVotesRank($questId: Long!, $type: Int!) {\n" +
                "        getContentQuestVotesRank(questId: $questId, type: $type) {\n" +
                "            id\n" +
                "            descriptions\n" +
                "            consumeSeeds\n" +
                "            upperSkin\n" +
                "            buttonStyle\n" +
                "            startTime\n" +
                "            endTime\n" +
                "            userId\n" +
                "            userNickName\n" +
                "            profilePhoto\n" +
                "            layouts\n" +
                "            getMediaByQuestId{\n" +
                "                media\n" +
                "                mediaType\n" +
                "                backgroundImg\n" +
                "            }\n" +
                "            questContentRankVos {\n" +
                "                questDetailResultsId\n" +
                "                userId\n" +
                "                userNickName\n" +
                "                profilePhoto\n" +
                "                createdTime\n" +
                "                contentText\n" +
                "                media\n" +
                "                reviewNumber\n" +
                "                reviewVoSet {\n" +
                "                    id\n" +
                "                    userID\n" +
                "                    content\n" +
                "                    userNickName\n" +
                "                    profilePhoto\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "    }";
        parsm.put("query", body);
        String varia = "{\n" +
                " \"questId\" : " + questID + "," + "\n" +
                " \"type\":1" + "\n" +
                "}";
        parsm.put("variables", varia);
        // The fields asked for here (media list, ranked answers and their review sets) are exactly
        // what initNetView and the adapter read.
        executeTask(mService.getQuestDetailVoById(parsm), "getQuestDetailVoById");
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void onSuccess(String note, HttpResult result) {
        super.onSuccess(note, result);
        // Only code "1" counts as success; any other code just shows the server message and leaves
        // the screen unfilled.
        if (result.getCode().equals("1")) {
            if ("getQuestDetailVoById".equals(note)) {
                // The cast relies on this request's result data being a
                // HandAccountDailyQuestDetailNetModel.
                HandAccountDailyQuestDetailNetModel netModel = (HandAccountDailyQuestDetailNetModel) result.getData();
                handAccountDailyQuestDetailsModel = netModel.getGetContentQuestVotesRank();
                initNetView();
            }
        } else {
            ToastUtils.showToast(result.getMsg());
        }
    }




    /**
     * Fills every view from handAccountDailyQuestDetailsModel, so it must run only after onSuccess
     * has stored it. Steps: dates and elapsed-days bar, layout choice, button and header skins,
     * media routing, then the answer list.
     */
    void initNetView() {
        dailyMediaTypeModels = (ArrayList<HandAccountDailyMediaTypeModel>) handAccountDailyQuestDetailsModel.getGetMediaByQuestId();
        // Both dates get the same fixed " 8AM" suffix after the formatted date.
        dailyInfoStartTime.setText(TimeFormatUtil.strToDateLong(handAccountDailyQuestDetailsModel.getStartTime()) + " 8AM");
        dailyInfoEndTime.setText(TimeFormatUtil.strToDateLong(handAccountDailyQuestDetailsModel.getEndTime()) + " 8AM");
        // The bar's range is the number of days between start and end, and its value is the days
        // elapsed since start.
        dailyInfoProgress.setMax((int) (TimeFormatUtil.getDays(handAccountDailyQuestDetailsModel.getEndTime(), handAccountDailyQuestDetailsModel.getStartTime())));
        dailyInfoProgress.setProgress((int) TimeFormatUtil.getNowDays(handAccountDailyQuestDetailsModel.getStartTime()));
        // layouts 2 shows the vertical card and 1 the horizontal card; any other value changes
        // neither card's visibility.
        if (handAccountDailyQuestDetailsModel.getLayouts() == 2) {
            dailyInfoSelectVerticalView.setVisibility(View.VISIBLE);
            dailyInfoVerticalContent.setText(handAccountDailyQuestDetailsModel.getDescriptions());
            // Applies the typeface held by MainApplication to the quest description.
            dailyInfoVerticalContent.setTypeface(MainApplication.fangzhengttf);
            Glide.with(mContext).load(handAccountDailyQuestDetailsModel.getProfilePhoto()).into(dailyInfoVerticalActorImg);
        } else if (handAccountDailyQuestDetailsModel.getLayouts() == 1) {
            dailyInfoSelectHorizontalView.setVisibility(View.VISIBLE);
            dailyInfoHorizontalContent.setText(handAccountDailyQuestDetailsModel.getDescriptions());
            dailyInfoHorizontalContent.setTypeface(MainApplication.fangzhengttf);
            Glide.with(mContext).load(handAccountDailyQuestDetailsModel.getProfilePhoto()).into(dailyInfoHorizontalActorImg);
        }
        // buttonStyle 1 to 4 pick red, yellow, blue or green artwork for the submit button; any
        // other value falls back to red, the same as 1.
        switch (handAccountDailyQuestDetailsModel.getButtonStyle()) {
            case 1:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_red_again);
                break;
            case 2:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_yellow_again);
                break;
            case 3:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_blue_again);
                break;
            case 4:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_green_again);
                break;
            default:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_red_again);
        }
        // upperSkin works like buttonStyle: 1 to 4 pick red, yellow, blue or green header
        // backgrounds, and anything else gets the red one.
        switch (handAccountDailyQuestDetailsModel.getUpperSkin()) {
            case 1:
                dailyInfoBiggerImg.setImageResource(R.drawable.bg_hong);
                break;
            case 2:
                dailyInfoBiggerImg.setImageResource(R.drawable.bg_yellow);
                break;
            case 3:
                dailyInfoBiggerImg.setImageResource(R.drawable.bg_blue);
                break;
            case 4:
                dailyInfoBiggerImg.setImageResource(R.drawable.bg_green);
                break;
            default:
                dailyInfoBiggerImg.setImageResource(R.drawable.bg_hong);
                break;
        }
        // Each media entry is routed by type: 1 images go into the image view of the active layout
        // and type 3 sets mp3Url. Other types are skipped. When several entries share a type, the
        // later one wins, as its image load or URL replaces the earlier one.
        if (dailyMediaTypeModels != null && dailyMediaTypeModels.size() != 0) {
            for (int i = 0; i < dailyMediaTypeModels.size(); i++) {
                switch (dailyMediaTypeModels.get(i).getMediaType()) {
                    //图片
                    case 1:
                        dailyInfoVerticalImgParent.setVisibility(View.VISIBLE);
                        // An image entry shows the image parent whatever the layout, but loads a
                        // picture only when layouts is 1 or 2.
                        if (handAccountDailyQuestDetailsModel.getLayouts() == 1) {
                            Glide.with(mContext).load(dailyMediaTypeModels.get(i).getMedia()).into(dailyInfoHorizontalImg);
                        } else if (handAccountDailyQuestDetailsModel.getLayouts() == 2) {
                            Glide.with(mContext).load(dailyMediaTypeModels.get(i).getMedia()).into(dailyInfoVerticalImg);
                        }
                        break;
                    //音频
                    case 3:
                        dailyInfoStatVoiceParent.setVisibility(View.VISIBLE);
                        mp3Url = dailyMediaTypeModels.get(i).getMedia();
                        break;
                }
            }
        } else {
            // With no media at all, the image area is hidden.
            dailyInfoVerticalImgParent.setVisibility(View.GONE);
        }
        contentModelArrayList = (ArrayList<HandAccountDailyQuestContentModel>) handAccountDailyQuestDetailsModel.getQuestContentRankVos();
        dailyInfoStatExpandableList.setGroupIndicator(null);
        // A new adapter reads contentModelArrayList directly, so the list must be assigned before
        // this line.
        dailyInfoStatExpandableList.setAdapter(new MyExpandableListViewAdapter(mContext));
        // Every answer group is expanded once the adapter is set, so all replies show at once.
        for (int i = 0; i < contentModelArrayList.size(); i++) {
            dailyInfoStatExpandableList.expandGroup(i);
        }
        // Returning true consumes group clicks, so a tap cannot collapse a group and the groups
        // stay expanded.
        dailyInfoStatExpandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    /**
     * Starts asynchronous loading of the audio at the given URL and sets isPlay to 3 (preparing).
     * When preparation finishes, the listener sets state 1, starts playback and starts the
     * progress loop. If setDataSource or prepareAsync throws, the exception is only printed and
     * isPlay stays 0, so the caller does not switch the icon. A null URL shows a toast and also
     * leaves the state at 0.
     */
    public void playUrl(String videoUrl) {
        if (videoUrl == null) {
            ToastUtils.showToast("加载音频失败");
            return;
        }
        try {
            // reset lets a new data source be set whatever state the player is in.
            player.reset();
            player.setDataSource(videoUrl);
            player.prepareAsync();
            isPlay = 3;
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    isPlay = 1;
                    player.start();
                    mHandler.post(mProgressCallback);
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 once the player has been released and nulled in onDestroy.
     */
    public int getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    /**
     * Same null guard as getCurrentPosition; the value is in milliseconds, like the position.
     */
    public int getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    @OnClick({R.id.daily_info_back, R.id.daily_info_select_qr_btn, R.id.account_daily_info_select_stat_voice_img, R.id.comment_recommend_title, R.id.comment_new_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daily_info_back:
                this.finish();
                break;
            // Opens the comment submit screen for this quest and closes this one.
            case R.id.daily_info_select_qr_btn:
//                提交评论
                JumpUtil.startAccountDailyCommentSubmitActivity(mContext,questID);
                this.finish();
                break;
            case R.id.account_daily_info_select_stat_voice_img:
                // isPlay runs 0 = not loaded or finished, 1 = playing, 2 = paused, 3 = preparing.
                // Only state 0 goes through playUrl and reloads the source.
                if (isPlay == 0) {
                    // playUrl sets isPlay to 3 only when loading started without an exception, so
                    // the icon switches to the playing image only then.
                    playUrl(mp3Url);
                    if (isPlay == 3) {
                        accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_play);
                    }
                } else if (isPlay == 1) {
                    // Pausing also stops the progress loop, so the seek bar stays where it was;
                    // state 2 lets the next tap resume from the same point.
                    player.pause();
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
                    isPlay = 2;
                    mHandler.removeCallbacks(mProgressCallback);
                } else if (isPlay == 2) {
                    isPlay = 1;
                    player.start();
                    mHandler.post(mProgressCallback);
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_play);
                }
                break;
            // The two tab titles only swap text colours and which underline shows; the answer list
            // is not reloaded.
            case R.id.comment_new_title:
                commentNewTitle.setTextColor(getResources().getColor(R.color.comment_new));
                commentNewLine.setBackgroundColor(getResources().getColor(R.color.comment_new));
                commentRecommendTitle.setTextColor(getResources().getColor(R.color.comment_ole));
                commentNewLine.setVisibility(View.VISIBLE);
                commentRecommendLine.setVisibility(View.GONE);

                break;
            case R.id.comment_recommend_title:
                commentNewTitle.setTextColor(getResources().getColor(R.color.comment_ole));
                commentRecommendTitle.setTextColor(getResources().getColor(R.color.comment_new));
                commentNewLine.setVisibility(View.GONE);
                commentRecommendLine.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Called at the end of playback, and also after an error because onError returns false. It
     * returns to state 0 and resets the player to idle, so the next tap reloads the source through
     * playUrl. It also clears the seek bar and stops the progress loop.
     */
    @Override
    public void onCompletion(MediaPlayer player) {
        isPlay = 0;
        accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
        this.player.reset();
        dailyInfoStatVoiceSeekBar.setProgress(0);
        mHandler.removeCallbacks(mProgressCallback);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false means the error is not handled here, so MediaPlayer then calls
        // onCompletion, which resets the state.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing player is paused; it moves to state 2, so returning to the screen needs a
        // tap to resume.
        if (player != null && player.isPlaying()) {
            player.pause();
            accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
            isPlay = 2;
            mHandler.removeCallbacks(mProgressCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release frees the native player. Nulling it makes getCurrentPosition and getDuration
        // return 0. Removing the callback stops a pending mProgressCallback, which calls
        // player.isPlaying() without a null check, from running afterwards.
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
                player.reset();
            }
            player.release();
            player = null;
            mHandler.removeCallbacks(mProgressCallback);
        }
    }


    /**
     * Two-level adapter over contentModelArrayList: each ranked answer is a group, and the entries
     * of its review set are the children. It reads the activity's list on every call, so a new
     * list assignment shows only after the adapter is notified or replaced.
     */
    class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private Context context;

        public MyExpandableListViewAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getGroupCount() {
            if (contentModelArrayList == null) {
                return 0;
            }
            return contentModelArrayList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            if (contentModelArrayList == null) {
                return 0;
            }
            // The child count is the size of the answer's review set; a null list gives 0 groups,
            // so this is never asked for then.
            return contentModelArrayList.get(groupPosition).getReviewVoSet().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return contentModelArrayList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {

            return contentModelArrayList.get(groupPosition).getReviewVoSet().get(childPosition);

        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions, which are stable only while the list is not changed in
            // place.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Reuses rows through a GroupHolder kept in the view tag. The inflated reply label text
         * and the like colours are captured once, on first inflation. Each later bind restores
         * them, so a recycled row does not keep another row's reply count or a tapped like colour.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder groupHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_daily_info_comment_parent, null);
                groupHolder = new GroupHolder();
                groupHolder.name = convertView.findViewById(R.id.name);
                groupHolder.time = convertView.findViewById(R.id.time);
                groupHolder.is_like = convertView.findViewById(R.id.is_like);
                groupHolder.like_number = convertView.findViewById(R.id.like_number);
                groupHolder.content = convertView.findViewById(R.id.content);
                groupHolder.icon = convertView.findViewById(R.id.icon);
                groupHolder.comment = convertView.findViewById(R.id.comment);
                groupHolder.defaultComment = groupHolder.comment.getText();
                groupHolder.likeColors = groupHolder.is_like.getTextColors();
                groupHolder.likeNumberColors = groupHolder.like_number.getTextColors();
                convertView.setTag(groupHolder);
            } else {
                groupHolder = (GroupHolder) convertView.getTag();
            }

            groupHolder.name.setText(contentModelArrayList.get(groupPosition).getUserNickName());
            // String concatenation turns the numeric like count into text.
            groupHolder.like_number.setText(contentModelArrayList.get(groupPosition).getLikeNumber() + "");
            groupHolder.content.setText(contentModelArrayList.get(groupPosition).getContentText());
            Glide.with(context).load(contentModelArrayList.get(groupPosition).getProfilePhoto()).into(groupHolder.icon);
            // The reply count label shows the count when there is at least one reply, and its
            // inflated text otherwise.
            if (contentModelArrayList.get(groupPosition).getReviewVoSet().size() > 0) {
                groupHolder.comment.setText("评论(" + contentModelArrayList.get(groupPosition).getReviewVoSet().size() + ")");
            } else {
                groupHolder.comment.setText(groupHolder.defaultComment);
            }
            groupHolder.is_like.setTextColor(groupHolder.likeColors);
            groupHolder.like_number.setTextColor(groupHolder.likeNumberColors);
            final GroupHolder finalGroupHolder = groupHolder;
            groupHolder.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.showToast("评论跳转到下一个界面提交评论");
                }
            });
            // A tap colours the like views and shows the model's count plus one. The model is not
            // updated, so repeat taps show the same number. A rebind restores the model value and
            // the original colours.
            groupHolder.is_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalGroupHolder.is_like.setTextColor(getResources().getColor(R.color.comment_new));
                    finalGroupHolder.like_number.setTextColor(getResources().getColor(R.color.comment_new));
                    finalGroupHolder.like_number.setText((contentModelArrayList.get(groupPosition).getLikeNumber()+1)+"");
                }
            });
            return convertView;
        }

        /**
         * Reply rows use the same holder pattern; the background colour is set once at inflation,
         * since it never varies between rows.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ItemHolder itemHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_daily_info_comment_son, null);
                convertView.setBackgroundColor(context.getResources().getColor(R.color.background));
                itemHolder = new ItemHolder();
                itemHolder.son_name = convertView.findViewById(R.id.son_name);
                itemHolder.son_content = convertView.findViewById(R.id.son_content);
                convertView.setTag(itemHolder);
            } else {
                itemHolder = (ItemHolder) convertView.getTag();
            }


            itemHolder.son_name.setText(contentModelArrayList.get(groupPosition).getReviewVoSet().get(childPosition).getUserNickName());
            itemHolder.son_content.setText(contentModelArrayList.get(groupPosition).getReviewVoSet().get(childPosition).getContent());
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }

    /**
     * Per-row view cache for answer groups; defaultComment, likeColors and likeNumberColors hold
     * the row's inflated state so binds can restore it.
     */
    class GroupHolder {
        public TextView name, time, is_like, like_number, content, comment;
        public CircleView icon;
        public CharSequence defaultComment;
        public ColorStateList likeColors, likeNumberColors;
    }

    /**
     * Per-row view cache for a reply: the replier's nickname and the reply text.
     */
    class ItemHolder {
        public TextView son_name;
        public TextView son_content;
    }
}
