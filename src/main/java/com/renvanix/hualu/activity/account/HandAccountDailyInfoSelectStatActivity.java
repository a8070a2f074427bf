/*
 * Shows one quest's vote results, fetched by the questID passed in the intent, together with its
 * comment thread and an optional audio clip. initData reads questID and sends the detail query,
 * and onSuccess routes each response by the tag handed to executeTask. A detail response fills the
 * page through initNetView, builds the comment list and then requests comments, while a successful
 * posted comment triggers a fresh comment request. Audio runs through one MediaPlayer shared by
 * the click handler, the prepare callback and the lifecycle methods, with isPlay and isPrepared
 * kept in step. A Handler-driven runnable copies playback position into the seek bar while the
 * player is playing.
 */
package com.renvanix.hualu.activity.account;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.AccountDailySelectStatAdapter;
import com.renvanix.hualu.adapter.HomePageVideoInfoCommentsAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.VideocommentItemClickListener;
import com.renvanix.hualu.model.account.HandAccountDailyMediaTypeModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailGroupModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailNetModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailsModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestParticipantsModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.comment.CommentsModel;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the MediaPlayer completion and error listeners so the single player created in
 * initData reports back to this activity.
 */
public class HandAccountDailyInfoSelectStatActivity extends BaseNoStatusBarActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    @BindView(R.id.daily_info_back)
    ImageView dailyInfoBack;
    @BindView(R.id.daily_info_edit_parent_ll)
    LinearLayout dailyInfoEditParentLl;
    @BindView(R.id.daily_info_bigger_img)
    ImageView dailyInfoBiggerImg;
    @BindView(R.id.daily_info_share)
    ImageView dailyInfoShare;
    @BindView(R.id.daily_info_select_qr_title)
    TextView dailyInfoSelectQrTitle;
    @BindView(R.id.daily_info_select_qr_btn)
    Button dailyInfoSelectQrBtn;
    @BindView(R.id.daily_info_select_horizontal_content)
    TextView dailyInfoHorizontalContent;
    @BindView(R.id.daily_info_select_horizontal_actor_img)
    CircleView dailyInfoHorizontalActorImg;
    @BindView(R.id.daily_info_select_horizontal_img)
    CustomRoundAngleImageView dailyInfoHorizontalImg;
    /**
     * Only one of the horizontal and vertical cards is made visible, chosen by the quest's layouts
     * value in initNetView.
     */
    @BindView(R.id.daily_info_select_horizontal_view)
    RelativeLayout dailyInfoSelectHorizontalView;
    @BindView(R.id.daily_info_select_vertical_content)
    TextView dailyInfoVerticalContent;
    @BindView(R.id.daily_info_select_vertical_actor_img)
    CircleView dailyInfoVerticalActorImg;
    @BindView(R.id.daily_info_select_vertical_img)
    CustomRoundAngleImageView dailyInfoVerticalImg;
    @BindView(R.id.daily_info_select_vertical_view)
    RelativeLayout dailyInfoSelectVerticalView;
    @BindView(R.id.daily_info_vertical_img_parent)
    RelativeLayout dailyInfoVerticalImgParent;
    @BindView(R.id.account_daily_info_select_stat_voice_img)
    ImageView accountDailyInfoSelectStatVoiceImg;
    @BindView(R.id.daily_info_stat_voice_seek_bar)
    SeekBar dailyInfoStatVoiceSeekBar;
    @BindView(R.id.daily_info_stat_voice_parent)
    LinearLayout dailyInfoStatVoiceParent;
    @BindView(R.id.daily_info_progress)
    ProgressBar dailyInfoProgress;
    @BindView(R.id.daily_info_start_time)
    TextView dailyInfoStartTime;
    @BindView(R.id.daily_info_end_time)
    TextView dailyInfoEndTime;
    @BindView(R.id.account_day_rl)
    RelativeLayout accountDayRl;
    @BindView(R.id.account_daily_info_select_stat_ry)
    RecyclerView accountDailyInfoSelectStatRy;
    @BindView(R.id.daily_info_select_stat)
    RecyclerView dailyInfoSelectStat;
    @BindView(R.id.daily_info_select_stat_comment_edit)
    EditText dailyInfoSelectStatCommentEdit;
    @BindView(R.id.daily_info_select_stat_comment_publish_btn)
    TextView dailyInfoSelectStatCommentPublishBtn;
    @BindView(R.id.top_view)
    View topView;
    /**
     * Made visible only when the quest status is 3.
     */
    @BindView(R.id.daily_info_select_yijiezhi)
    ImageView dailyInfoSelectYijiezhi;

    /**
     * Goes from 0 to 1 on the first tap, toggles between 1 and 2 on later taps, becomes 2 in
     * onPause while playing, and returns to 0 in onCompletion and onPlayFailed.
     */
    private int isPlay = 0;//音频状态 （0：未使用，1：播放，2：暂停）
    private MediaPlayer player;
    /**
     * True only from onPrepared until the next reset in playUrl, because start and pause are only
     * valid on a prepared MediaPlayer.
     */
    private boolean isPrepared = false;

    private HandAccountDailyQuestDetailsModel handAccountDailyQuestDetailsModel;
    private ArrayList<HandAccountDailyQuestDetailGroupModel> questDetailGroupModels;
    private ArrayList<HandAccountDailyQuestParticipantsModel> questParticipantsModels;
    private ArrayList<HandAccountDailyMediaTypeModel> dailyMediaTypeModels;
    private int questID;
    private AccountDailySelectStatAdapter accountDailySelectStatAdapter;
    private String mp3Url;

    /**
     * Becomes 1 only when the quest status is 4; with 0 the button opens the daily info screen and
     * closes this one, with 1 it opens the letter screen and this activity stays open.
     */
    private int letterOrDaily = 0; // 决定spark按钮的点击跳转


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //keyboardEnable(true)解决布局与软键盘的问题
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .addTag("HandDailyInfoSelectStat")
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        // Returns true for every editor action, so the action is always consumed, but only DONE
        // hides the cursor and keyboard.
        dailyInfoSelectStatCommentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    dailyInfoSelectStatCommentEdit.setCursorVisible(false);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                return true;
            }
        });

        /*点击获取焦点之后可以显示光标*/
        dailyInfoSelectStatCommentEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dailyInfoSelectStatCommentEdit.setCursorVisible(true);
                // Returning false leaves the touch to the EditText's own handling, so focus and
                // the keyboard still come up as usual.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        /*获取传递过来的questID*/
        questID = getIntent().getIntExtra("questID", 0);
        initNet();

        player = new MediaPlayer();// 初始化音频组件
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);

        // The seek bar only reflects playback: mProgressCallback writes its progress and
        // onCompletion sets it back to 0.
        dailyInfoStatVoiceSeekBar.setClickable(false);
        dailyInfoStatVoiceSeekBar.setFocusable(false);
    }

    @OnClick({R.id.daily_info_back, R.id.daily_info_select_qr_btn, R.id.account_daily_info_select_stat_voice_img, R.id.daily_info_select_stat_comment_publish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daily_info_back:
                finish();
                break;
            case R.id.daily_info_select_qr_btn:
                if (letterOrDaily == 0) {
                    JumpUtil.startAccountDailyInfoActivity(this, questID);
                    finish();
                } else {
                    JumpUtil.startLetterInfoActivity(HandAccountDailyInfoSelectStatActivity.this, questID);
                }

                break;
            case R.id.account_daily_info_select_stat_voice_img:
                // First tap with no clip loaded: the icon switches before loading finishes, and
                // playUrl falls back to state 0 through onPlayFailed when mp3Url is still null
                // because no media of type 3 was found.
                if (isPlay == 0) {
                    isPlay = 1;
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_play);
                    playUrl(mp3Url);
                } else if (isPlay == 1) {
                    // If pause comes before preparation finishes, only isPlay changes to 2, and
                    // onPrepared then sees that and does not start playback.
                    if (isPrepared) {
                        player.pause();
                    }
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
                    isPlay = 2;
                    mHandler.removeCallbacks(mProgressCallback);
                } else if (isPlay == 2) {
                    isPlay = 1;
                    // Resuming before preparation finishes just sets isPlay to 1, and onPrepared
                    // starts playback and progress updates itself; e.g. play, pause, play while
                    // loading ends with playback starting as soon as onPrepared fires.
                    if (isPrepared) {
                        player.start();
                        mHandler.post(mProgressCallback);
                    }
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_play);
                }
                break;
            case R.id.daily_info_select_stat_comment_publish_btn:
                publishComment();
                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_daily_info_select_stat;
    }


    /*初始化网络请求*/
    void initNet() {
        Map<String, String> httpHashMap = new HashMap<>();
        // GraphQL query text for the quest's details, media list and per-option vote stats; every
        // field read in initNetView must be requested here.
        httpHashMap.put("query", "query getChoiceQuestVotesRank($questId: Long!) {\n" +
                "        getChoiceQuestVotesRank(questId: $questId) {\n" +
                "            id\n" +
                "            descriptions\n" +
                "            consumeSeeds\n" +
                "            upperSkin\n" +
                "            buttonStyle\n" +
                "            startTime\n" +
                "            endTime\n" +
                "            status\n" +
                "            userId\n" +
                "            userNickName\n" +
                "            profilePhoto\n" +
                "            layouts\n" +
                "            voteTotalNums\n" +
                "            lastChoiceDetailID\n" +
                "            canPlay\n" +
                "            status\n" +
                "            getMediaByQuestId{\n" +
                "                media\n" +
                "                mediaType\n" +
                "                backgroundImg\n" +
                "            }\n" +
                "            questDetailStatVos{\n" +
                "                questDetailId\n" +
                "                votesNumber\n" +
                "                media\n" +
                "                mediaType\n" +
                "                questDetailName\n" +
                "            }\n" +
                "        }\n" +
                "    }");

        // Variables are built as JSON text by concatenation, which works because questID is an
        // int; questID 42 gives {"questId":42}.
        httpHashMap.put("variables", "{\n" +
                "  \"questId\":" + questID + "\n" +
                "}");
        // The tag here is the one onSuccess compares to pick the detail branch.
        executeTask(mService.getQuestDetailVoById(httpHashMap), "getQuestDetailVoById");
    }

    /*设置数据成功回调方法*/
    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // Code "1" marks success; any other code only shows the server message as a toast.
        if (result.getCode().equals("1")) {//判断是否获取数据成功
            if ("getQuestDetailVoById".equals(tag)) {//判断是不是获取详情数据
                handAccountDailyQuestDetailsModel = ((HandAccountDailyQuestDetailNetModel) result.getData()).getGetChoiceQuestVotesRank();
                // Order matters: initCommentsView creates homePageVideoInfoCommentsAdapter before
                // initGetReviewListNet's response reaches the branch that calls update on it.
                initNetView();
                initCommentsView();// 初始化评论页面
                initGetReviewListNet();// 获取评论数据
            } else if ("getReviewList".equals(tag)) {//判断获取的是否是评论列表
                CommentsModel data = (CommentsModel) result.getData();
                // The old list is cleared and the field then points to the new list, and a null
                // list becomes an empty one so update always gets a list.
                userModels.clear();
                userModels = data.getGetReviewList();
                if (userModels == null) {
                    userModels = new ArrayList<>();
                }
                homePageVideoInfoCommentsAdapter.update(userModels); // 刷新评论数据
            } else if ("addReivew".equals(tag)) {// 判断是否是添加评论
                // A value of 1 from addReview counts as posted, so the input is emptied, the
                // keyboard hidden and the list fetched again to show the new comment.
                if (((CommentsModel) result.getData()).getAddReview() == 1) {
                    dailyInfoSelectStatCommentEdit.setText("");
                    dailyInfoSelectStatCommentEdit.clearFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(dailyInfoSelectStatCommentEdit.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    initGetReviewListNet();
                }
            }
        } else {
            ToastUtils.showToast(result.getMsg());
        }
    }

    void publishComment() {
        // Empty text and text starting with a space are refused; e.g. " hi" is rejected while "hi
        // " is sent.
        if (!TextUtils.isEmpty(dailyInfoSelectStatCommentEdit.getText()) && !(dailyInfoSelectStatCommentEdit.getText().toString().startsWith(" "))) {
            Map<String, String> httpHashMap = new HashMap<>();
            // The mutation is sent through mService.getReviewList under the tag "addReivew", and
            // onSuccess matches that exact tag spelling.
            httpHashMap.put("query", " mutation addReview($associatedID:Long!,$categoryType:Int!,$content:String!,$targetUserID:Long){\n" +
                    "        addReview(associatedID:$associatedID,categoryType:$categoryType,content:$content,targetUserID:$targetUserID)\n" +
                    "    }");
            // 评论内容作为JSON字符串转义
            httpHashMap.put("variables", "{\n" +
                    " \"associatedID\": " + questID + ",\n" +
                    "            \"categoryType\": 1,\n" +
                    "            \"content\": " + JSONObject.quote(dailyInfoSelectStatCommentEdit.getText().toString()) + "\n" +
                    "}");
            executeTask(mService.getReviewList(httpHashMap), "addReivew");
        } else {
            ToastUtils.showToast("请输入评论内容");
        }
    }


    /**
     * 评论
     */
    private List<UserModel> userModels = new ArrayList<>();
    /**
     * Created in initCommentsView and refreshed in onSuccess with each fetched comment list.
     */
    private HomePageVideoInfoCommentsAdapter homePageVideoInfoCommentsAdapter;

    void initCommentsView() {
        // Rebuilt on every detail response, replacing the previous manager and adapter.
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        dailyInfoSelectStat.setLayoutManager(linearLayoutManager);
        //始终不显示蓝色部分
        dailyInfoSelectStat.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // All three item callbacks are empty, so tapping a user, reply or like inside a comment
        // does nothing on this screen.
        homePageVideoInfoCommentsAdapter = new HomePageVideoInfoCommentsAdapter(this, userModels, true, new VideocommentItemClickListener() {
            @Override
            public void onItemClick(long userID, int position) {

            }

            @Override
            public void onReplyClick(long reviewID, int position) {

            }

            @Override
            public void onLikeClick(long reviewID, int position) {

            }
        });
        dailyInfoSelectStat.setAdapter(homePageVideoInfoCommentsAdapter);
        dailyInfoSelectStat.setHasFixedSize(true);
        // Nested scrolling is off, so scrolling is left to the enclosing layout rather than to
        // this list.
        dailyInfoSelectStat.setNestedScrollingEnabled(false);
    }

    /*设置页面数据*/
    void initNetView() {
        /*设置跳转部分的字体样式*/
        dailyInfoSelectQrTitle.setTypeface(MainApplication.fangzhengttf);

        // Both getters must return ArrayList instances, otherwise these casts throw
        // ClassCastException; questDetailGroupModels must also be non-null for getMaxNumber and
        // the adapter.
        questDetailGroupModels = (ArrayList<HandAccountDailyQuestDetailGroupModel>) handAccountDailyQuestDetailsModel.getQuestDetailStatVos();
        /*设置图片和音频获取新的标识*/
        dailyMediaTypeModels = (ArrayList<HandAccountDailyMediaTypeModel>) handAccountDailyQuestDetailsModel.getGetMediaByQuestId();

        /*设置时间*/
        dailyInfoStartTime.setText(TimeFormatUtil.strToDateLong(handAccountDailyQuestDetailsModel.getStartTime()) + " 8AM");
        // Both dates get the same " 8AM" suffix; the bar's maximum is the day span from start to
        // end and its progress the days elapsed since start, with ProgressBar clamping progress
        // into its range.
        dailyInfoEndTime.setText(TimeFormatUtil.strToDateLong(handAccountDailyQuestDetailsModel.getEndTime()) + " 8AM");
        dailyInfoProgress.setMax((int) (TimeFormatUtil.getDays(
                handAccountDailyQuestDetailsModel.getEndTime(), handAccountDailyQuestDetailsModel.getStartTime()
        )));
        dailyInfoProgress.setProgress((int) (TimeFormatUtil.getNowDays(
                handAccountDailyQuestDetailsModel.getStartTime())));

        /*设置文本*/
        if (handAccountDailyQuestDetailsModel.getLayouts() == 2) {//如果是竖向的
            // Layouts 2 shows the vertical card and 1 the horizontal card; any other value leaves
            // both cards as the layout file sets them.
            dailyInfoSelectVerticalView.setVisibility(View.VISIBLE);
            dailyInfoVerticalContent.setText(handAccountDailyQuestDetailsModel.getDescriptions());
            dailyInfoVerticalContent.setTypeface(MainApplication.fangzhengttf);
            Glide.with(mContext).load(handAccountDailyQuestDetailsModel.getProfilePhoto())
                    .into(dailyInfoVerticalActorImg);
        } else if (handAccountDailyQuestDetailsModel.getLayouts() == 1) {
            dailyInfoSelectHorizontalView.setVisibility(View.VISIBLE);
            dailyInfoHorizontalContent.setText(handAccountDailyQuestDetailsModel.getDescriptions());
            dailyInfoHorizontalContent.setTypeface(MainApplication.fangzhengttf);
            Glide.with(mContext).load(handAccountDailyQuestDetailsModel.getProfilePhoto())
                    .into(dailyInfoHorizontalActorImg);
        }

        // Status 2 with canPlay 0 greys out and disables the button; any other canPlay enables it
        // and hides the title.
        if (handAccountDailyQuestDetailsModel.getStatus() == 2) {
            if (handAccountDailyQuestDetailsModel.getCanPlay() == 0) {
                dailyInfoSelectQrBtn.setClickable(false);
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_gray_sahua);
                dailyInfoSelectQrTitle.setText("今日份撒花已给出，明日再来");
            } else {
                dailyInfoSelectQrBtn.setClickable(true);
                dailyInfoSelectQrTitle.setVisibility(View.INVISIBLE);
                /*选择点击按钮的样式*/

                switch (handAccountDailyQuestDetailsModel.getButtonStyle()) {
                    // Button styles 1 to 4 pick a colour, and any other value falls back to the
                    // same red as style 1.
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
                        break;
                }
            }
        } else if (handAccountDailyQuestDetailsModel.getStatus() == 3) {
            // Status 3 disables the button and shows the extra marker image.
            dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.btn_xinzha);
            dailyInfoSelectYijiezhi.setVisibility(View.VISIBLE);
            dailyInfoSelectQrBtn.setClickable(false);
            dailyInfoSelectQrTitle.setText("你的信正飞速送来");
        } else if (handAccountDailyQuestDetailsModel.getStatus() == 4) {
            // Status 4 switches the button to the letter target, and its clickable state is left
            // as it was.
            letterOrDaily = 1;
            // Wrap-content sizing lets the button take its size from the letter background instead
            // of the size given in the layout.
            ViewGroup.LayoutParams layoutParams = dailyInfoSelectQrBtn.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dailyInfoSelectQrBtn.setLayoutParams(layoutParams);

            dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_letter);
            dailyInfoSelectQrTitle.setText("你有一封来信");

        }

        /*设置上半部分的背景图片*/

        switch (handAccountDailyQuestDetailsModel.getUpperSkin()) {
            // Skins 1 to 4 pick a background, and any other value falls back to the same one as
            // skin 1.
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

        // With no media the image area is hidden; otherwise each entry is handled in order, so
        // with several entries of one type the last one wins.
        if (dailyMediaTypeModels == null || dailyMediaTypeModels.size() == 0) {
            dailyInfoVerticalImgParent.setVisibility(View.GONE);
        } else if (dailyMediaTypeModels.size() > 0) {
            for (int i = 0; i < dailyMediaTypeModels.size(); i++) {
                switch (dailyMediaTypeModels.get(i).getMediaType()) {
                    // Type 1 is an image loaded into the card matching layouts, and an unknown
                    // layout hides the image area instead.
                    case 1:
                        dailyInfoVerticalImgParent.setVisibility(View.VISIBLE);
                        if (handAccountDailyQuestDetailsModel.getLayouts() == 1) {
                            Glide.with(mContext).load(dailyMediaTypeModels.get(i).getMedia()).into(dailyInfoHorizontalImg);
                        } else if (handAccountDailyQuestDetailsModel.getLayouts() == 2) {
                            Glide.with(mContext).load(dailyMediaTypeModels.get(i).getMedia()).into(dailyInfoVerticalImg);
                        }else{
                            dailyInfoVerticalImgParent.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        // Type 3 shows the audio row and stores the URL used by the first play
                        // tap; other media types are ignored.
                        dailyInfoStatVoiceParent.setVisibility(View.VISIBLE);
                        mp3Url = dailyMediaTypeModels.get(i).getMedia();
                        break;
                }
            }
        }

        //使recyclerview表现为listview
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        accountDailyInfoSelectStatRy.setLayoutManager(layoutManager);

        // The adapter receives the option list, the highest single-option count from getMaxNumber,
        // the quest's total votes and the last chosen detail ID.
        accountDailySelectStatAdapter = new AccountDailySelectStatAdapter(mContext, questDetailGroupModels,
                R.layout.item_recyclerview_account_daily_select_stat, getMaxNumber(),handAccountDailyQuestDetailsModel.getVoteTotalNums(),
                handAccountDailyQuestDetailsModel.getLastChoiceDetailID());
        accountDailyInfoSelectStatRy.setFocusableInTouchMode(false);
        accountDailyInfoSelectStatRy.setAdapter(accountDailySelectStatAdapter);

    }

    /*获取选项中最多的票数*/
    private int getMaxNumber() {
        // Starts at 0, so an empty list or all-zero counts give 0; e.g. counts 3, 7, 5 return 7.
        int voteNumber = 0;

        for (int i = 0; i < questDetailGroupModels.size(); i++) {
            if (questDetailGroupModels.get(i).getVotesNumber() > voteNumber) {
                voteNumber = questDetailGroupModels.get(i).getVotesNumber();
            }
        }
        return voteNumber;
    }

    /*播放音频*/
    public void playUrl(String videoUrl) {
        // A null URL reports failure at once instead of reaching setDataSource.
        if (null == videoUrl) {
            onPlayFailed();
            return;
        }
        try {
            // reset() comes first because setDataSource is only valid on an idle player.
            // prepareAsync returns at once, and playback and progress updates begin only in
            // onPrepared.
            player.reset();
            isPrepared = false;
            player.setDataSource(videoUrl);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // isPlay is checked because the user may have paused while loading; only state
                    // 1 starts playback and the progress loop.
                    isPrepared = true;
                    // 下面开始实时获取进度
                    if (isPlay == 1) {
                        player.start();
                        mHandler.post(mProgressCallback);
                    }
                }
            });
        } catch (IllegalArgumentException e) {
            // Any of these from reset, setDataSource or prepareAsync returns the controls to state
            // 0 through onPlayFailed.
            e.printStackTrace();
            onPlayFailed();
        } catch (SecurityException e) {
            e.printStackTrace();
            onPlayFailed();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            onPlayFailed();
        } catch (IOException e) {
            e.printStackTrace();
            onPlayFailed();
        }
    }

    private void onPlayFailed() {
        // The pause icon doubles as the idle icon, so the next tap starts loading again from state
        // 0.
        isPlay = 0;
        accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
        ToastUtils.showToast("加载音频失败");
    }

    public int getCurrentPosition() {
        // Returns 0 once onDestroy has released the player and set it to null.
        if (null != player) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        // Same null rule as getCurrentPosition; while still loading the player's own value is
        // returned.
        if (null != player) {
            return player.getDuration();
        }
        return 0;
    }

    /**
     * Assigned in initCommentsView and used only there.
     */
    private LinearLayoutManager linearLayoutManager;

    /*初始化获取评论列表*/
    void initGetReviewListNet() {
        Map<String, String> httpHashMap = new HashMap<>();
        // Comment list query, requested under the tag "getReviewList" that onSuccess matches.
        httpHashMap.put("query", " query getReviewList($associatedID :Long!,$cursor : Long!,$after :Int!,$categoryType :Int!) {\n" +
                "        getReviewList(associatedID :$associatedID,cursor:$cursor,after: $after,categoryType :$categoryType){\n" +
                "            id,\n" +
                "            creator,\n" +
                "            content,\n" +
                "            createdTime,\n" +
                "            userNickName,\n" +
                "            profilePhoto,\n" +
                "            parentReviewID,\n" +
                "            replyAmt,\n" +
                "            isVIP,\n" +
                "            categoryType,\n" +
                "            likeView{\n" +
                "               hateAmount,\n" +
                "               isHated,\n" +
                "               likeHateAmount,\n" +
                "               likeAmount,\n" +
                "               isLiked\n" +
                "            },\n" +
                "            targetUserNickName,\n" +
                "            targetProfilePhoto,\n" +
                "            targetReviewContent,\n" +
                "            targetReviewID,\n" +
                "            targetUserID,\n" +
                "            repliedReviews{\n" +
                "               userNickName,\n" +
                "               content,\n" +
                "               profilePhoto,\n" +
                "               isVIP,\n" +
                "               createdTime\n" +
                "            }\n" +
                "        }\n" +
                "    }");
        // Uses the same questID and categoryType 1 as addReview, so a newly posted comment belongs
        // to the list fetched here; cursor and after are fixed at 1 and 100.
        httpHashMap.put("variables", "{\n" +
                "  \"associatedID\": " + questID + ",\n" +
                "                \"categoryType\": 1,\n" +
                "                \"cursor\": 1,\n" +
                "                \"after\": 100\n" +
                "}");
        executeTask(mService.getReviewList(httpHashMap), "getReviewList");
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Resetting the player here means the next tap goes through playUrl and prepares the clip
        // again from the start.
        isPlay = 0;
        accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
        // The parameter shadows the field, so this.player names the activity's player.
        this.player.reset();
        dailyInfoStatVoiceSeekBar.setProgress(0);
        mHandler.removeCallbacks(mProgressCallback);

    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // Returning false marks the error as unhandled, so MediaPlayer then calls onCompletion,
        // which resets the icon, seek bar and state.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing clip is paused; setting isPlay to 2 lets the next tap resume from the
        // same position.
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
        // stop and reset run only while playing, but release always runs once the player exists;
        // removing the callback matters because run() reads player, which is null afterwards.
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
     * Created while the activity is constructed, so it posts to the main thread and the runnable
     * may update views.
     */
    private Handler mHandler = new Handler();
    /**
     * 17 ms gives about 60 updates a second, since 1000 / 60 ≈ 16.7.
     */
    private static final long UPDATE_PROGRESS_INTERVAL = 17L; // 每秒约60帧动画
    /**
     * Scales position over duration into the seek bar range; e.g. max 100, position 30000 ms,
     * duration 120000 ms gives 25.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            // When playback is no longer running the runnable does not repost, so the loop stops
            // by itself.
            if (player.isPlaying()) {
                int progress = (int) (dailyInfoStatVoiceSeekBar.getMax() * ((float) getCurrentPosition() / getDuration()));
                // An out-of-range value ends the loop without reposting; e.g. a duration of -1
                // gives a negative value, and a duration of 0 with a positive position overflows
                // to Integer.MAX_VALUE.
                if (progress < 0 || progress > dailyInfoStatVoiceSeekBar.getMax()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    dailyInfoStatVoiceSeekBar.setProgress(progress);
                    dailyInfoStatVoiceSeekBar.setSecondaryProgress(progress);
                } else {
                    dailyInfoStatVoiceSeekBar.setProgress(progress);
                    dailyInfoStatVoiceSeekBar.setSecondaryProgress(progress);
                }
                // Reposts itself, so only one chain should run; callers remove it before pausing
                // and post it once on start.
                mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and wires onViewClicked to the four clicked view IDs.
        ButterKnife.bind(this);
    }
}
