/*
 * Plays one chapter of an interactive story inside a single activity: it fetches the chapter
 * script, parses it into an ordered list of events, and replays them one at a time in one of three
 * layouts (scene, phone call or chat). solveEvent pops the next event through getEvent, renders
 * it, and in most cases arms a timer whose task posts to a main-thread handler that calls
 * solveEvent again; some events instead stop and wait for a tap, an option choice, the answer
 * button, the send button or the end of a video. getEvent drops whole sections whose label
 * thresholds fail and applies reward operations to the story labels, recording each reward id.
 * When the events run out the record is saved, then the next chapter is looked up and the user is
 * offered to continue. The current event, the active layout, the media players and the character
 * image list live in fields that the click handlers, timers and lifecycle methods all read and
 * change.
 */
package com.renvanix.hualu.activity.story;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.google.gson.Gson;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.story.StoryLabelAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.dialog.account.StoryDialog;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.story.AccountStoryListModel;
import com.renvanix.hualu.model.story.EventViewModel;
import com.renvanix.hualu.model.story.Msg;
import com.renvanix.hualu.model.story.RewardModel;
import com.renvanix.hualu.model.story.StoryInfoModel;
import com.renvanix.hualu.model.story.ThresholdsModel;
import com.renvanix.hualu.model.story.UserLabelModel;
import com.renvanix.hualu.utils.AnimationUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.TiaoZiUtil;
import com.renvanix.hualu.widget.TypeTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 故事详情页(游戏容器)
 */
public class StoryInfoParentActivity extends BaseNoStatusBarActivity {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.txv_video)
    TXCloudVideoView txvVideo;
    @BindView(R.id.rv_label)
    RecyclerView labelRv;
    @BindView(R.id.story_parent_ll)
    LinearLayout storyParentLl;
    @BindView(R.id.story_parent_rl)
    RelativeLayout storyParentRl;
    @BindView(R.id.story_dialog_parent_ll)
    LinearLayout storyDialogParentLl;
    @BindView(R.id.story_chat_bg)
    ImageView storyChatBg;
    @BindView(R.id.story_chat_shade)
    ImageView storyChatShade;
    @BindView(R.id.story_chat_close)
    ImageView storyChatClose;
    @BindView(R.id.story_chat_title)
    TextView storyChatTitle;
    @BindView(R.id.story_chat_right_btn)
    ImageView storyChatRightBtn;
    @BindView(R.id.story_chat_rv)
    RecyclerView storyChatRv;
    @BindView(R.id.story_chat_input_txt)
    TextView storyChatInputTxt;
    @BindView(R.id.story_chat_send)
    ImageButton storyChatSend;
    @BindView(R.id.story_chat_parent_ll)
    RelativeLayout storyChatParentLl;
    @BindView(R.id.story_scene_bg)
    ImageView storySceneBg;
    @BindView(R.id.story_scene_shade)
    ImageView storySceneShade;
    @BindView(R.id.story_scene_people_img)
    ImageView storyScenePeopleImg;
    @BindView(R.id.story_scene_dialog_name)
    TextView storySceneDialogName;
    @BindView(R.id.story_scene_call_dialog)
    TypeTextView storySceneDialog;
    @BindView(R.id.story_scene_dialog_parent)
    RelativeLayout storySceneDialogParent;
    @BindView(R.id.story_scene_parent_rl)
    RelativeLayout storySceneParentRl;
    @BindView(R.id.story_call_parent_rl)
    RelativeLayout storyCallParentRl;
    @BindView(R.id.story_call_bg)
    ImageView storyCallBg;
    @BindView(R.id.story_call_shade)
    ImageView storyCallShade;
    @BindView(R.id.story_call_icon)
    CircleView storyCallIcon;
    @BindView(R.id.story_call_state)
    TextView storyCallState;
    @BindView(R.id.story_call_people_img)
    ImageView storyCallPeopleImg;
    @BindView(R.id.story_call_connect_btn)
    ImageButton storyCallConnectBtn;
    @BindView(R.id.story_call_dialog_icon)
    CircleView storyCallDialogIcon;
    @BindView(R.id.story_call_dialog_content)
    TypeTextView storyCallDialogContent;
    @BindView(R.id.story_scene_people_img_parent)
    RelativeLayout storyScenePeopleImgParent;
    @BindView(R.id.story_call_people_img_parent)
    RelativeLayout storyCallPeopleImgParent;
    @BindView(R.id.story_call_clickView)
    View storyCallClickView;
    @BindView(R.id.story_scene_clickView)
    View storySceneClickView;
    @BindView(R.id.stroy_chat_option_one)
    TextView stroyChatOptionOne;
    @BindView(R.id.stroy_chat_option_two)
    TextView stroyChatOptionTwo;
    @BindView(R.id.stroy_chat_option_three)
    TextView stroyChatOptionThree;
    @BindView(R.id.stroy_chat_option_parent)
    LinearLayout stroyChatOptionParent;
    @BindView(R.id.stroy_scene_option_one)
    TextView stroySceneOptionOne;
    @BindView(R.id.stroy_scene_option_two)
    TextView stroySceneOptionTwo;
    @BindView(R.id.stroy_scene_option_three)
    TextView stroySceneOptionThree;
    @BindView(R.id.stroy_scene_option_parent)
    LinearLayout stroySceneOptionParent;
    @BindView(R.id.stroy_call_option_one)
    TextView stroyCallOptionOne;
    @BindView(R.id.stroy_call_option_two)
    TextView stroyCallOptionTwo;
    @BindView(R.id.stroy_call_option_three)
    TextView stroyCallOptionThree;
    @BindView(R.id.stroy_call_option_parent)
    LinearLayout stroyCallOptionParent;
    @BindView(R.id.biaoqian_click)
    TextView biaoqianClick;


    /**
     * Values that whoScene takes: 1 for the scene layout, 2 for the call layout, 3 for the chat
     * layout, as set by whoEvent and read by solveEvent and WhoTimerTask.
     */
    public static final int Scene_Mark = 1, Call_Mark = 2, Chat_Mark = 3;
    /**
     * storyID, chapter and chapterNum come from the launching intent (0 if absent) and go into the
     * requests; height holds the screen height read in initData.
     */
    private int storyID, chapter, chapterNum, height;
    /**
     * Set by getEvent when the first event of a section fails its thresholds; while true, every
     * later event with the same sectionID is dropped. It is cleared when the first event of a new
     * section passes.
     */
    private boolean jump = false;//是否为跳或事件
    /**
     * Three separate players so they can overlap: playerBg loops background music, playerVoice
     * plays one-shot voice lines and sound effects, playCallVoice loops the ringing tone of a call
     * until it is answered. Each is released and set to null wherever it is replaced, so null
     * means no player exists.
     */
    private MediaPlayer playerBg,playerVoice,playCallVoice;
    private boolean voicePaused;//onPause paused the voice clip
    /**
     * Raw JSON of the chapter script from the getChapter response, parsed once into
     * storyInfoModel.
     */
    private String storyStr;
    /**
     * Its event list is consumed destructively: getEvent removes the head each time, so the list
     * holds only the events not yet taken.
     */
    private StoryInfoModel storyInfoModel;
    /**
     * The event currently on screen. Click handlers and the typing-skip logic read it, so
     * replacing it changes what a later tap or option choice applies to.
     */
    private EventViewModel eventViewModel;
    private LoginDataModel loginDataModel;
    /**
     * The player's label values for this chapter, changed in place by addRewards and compared by
     * getThresholdsMethod; null until the script arrives.
     */
    private List<UserLabelModel> userLabelModels;
    /**
     * Rewards of the event last returned by getEvent.
     */
    private List<RewardModel> rewardModels;
    private StoryLabelAdapter storyLabelAdapter;
    /**
     * Backing list of the chat adapter; the adapter holds this same list object, so entries added
     * here show once notifyItemInserted is called. It is never cleared, so earlier chat messages
     * remain when the chat layout is shown again.
     */
    private List<Msg> msgList = new ArrayList<>();
    private MsgAdapter adapter;
    /**
     * 0 until whoEvent picks a layout; with 0 WhoTimerTask posts nothing, so no timer can advance
     * the story before a layout is chosen.
     */
    private int whoScene = 0;
    /**
     * At most one countdown is pending, because setTimer cancels the previous one before
     * scheduling.
     */
    private Timer timer;
    /**
     * 1 while a typing text box is still writing its line, 0 otherwise; the first tap on a scene
     * or call click view only completes the text when this is 1.
     */
    private int isStartStoryDialog = 0;
    /**
     * Starts at 0, so a first event whose sectionID is 0 counts as the same section and skips its
     * threshold check.
     */
    private long lastSectionID;//上一个触发的事件的id
    /**
     * Ids of every reward applied, in order, whether from an event or a chosen option; sent with
     * saveRecord at the end of the chapter.
     */
    private List<Long> actionRecords = new ArrayList<>();
    /**
     * Delay in milliseconds before the next event, set by the event handled in solveEvent and
     * reset to 0 at the start of each call.
     */
    private int executeTime;
    int i = 0;
    /**
     * Toggle state of the label list: 0 hidden, 1 shown.
     */
    private int biaoqian = 0;
    private TiaoZiUtil tiaoZiUtil;
    /**
     * Video player drawing into txvVideo, used by type 11 events; paused and resumed with the
     * activity and stopped in onDestroy.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * Frame urls of the current image-sequence event, read by handlerImgList.
     */
    private List<String> imgList;

    /**
     * Registers top_view as the status bar placeholder view, under the tag StoryInfo.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("StoryInfo").init();
    }

    /**
     * One handler for all tap targets. Most branches hide their own option row, apply rewards and
     * call solveEvent directly, so the next event starts at once instead of after a timer.
     */
    @OnClick({R.id.biaoqian_click, R.id.story_call_clickView, R.id.story_call_connect_btn, R.id.story_chat_close,
            R.id.story_chat_send, R.id.story_scene_clickView, R.id.stroy_call_option_one, R.id.stroy_call_option_three,
            R.id.stroy_call_option_two, R.id.stroy_chat_option_one, R.id.stroy_chat_option_three,
            R.id.stroy_chat_option_two, R.id.stroy_scene_option_one, R.id.stroy_scene_option_three,
            R.id.stroy_scene_option_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.story_chat_close:
                finish();
                break;
            case R.id.story_chat_send:
                // The player's own chat line: the message takes the pending event's text but the
                // player's nickname and photo, then the send button is disabled again until the
                // next player line arrives.
                if (eventViewModel != null) {
                    Msg msg = new Msg();
                    msg.setDirection(eventViewModel.getDirection());
                    msg.setContent(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                    msg.setBorderType(eventViewModel.getBorderType());
                    msg.setName(loginDataModel.getUserNickName());
                    msg.setIcon(loginDataModel.getProfilePhoto());
                    msgList.add(msg);
                    adapter.notifyItemInserted(msgList.size() - 1);
                    storyChatRv.scrollToPosition(msgList.size() - 1);
                    storyChatInputTxt.setText("");
                    storyChatSend.setImageResource(R.drawable.chat_btn_send_forbidden);
                    storyChatSend.setClickable(false);
                }
                // The next event follows 1500 ms after sending; the timer is set whether or not
                // eventViewModel exists.
                setTimer(1500);
                break;
            case R.id.story_call_connect_btn:
                // Answering stops the looping ringing tone started by the call's scene event; the
                // button is then disabled so a second tap cannot advance the story twice.
                if (playCallVoice != null) {
                    if (playCallVoice.isPlaying()) {
                        playCallVoice.stop();
                        playCallVoice.reset();
                    }
                    playCallVoice.release();
                    playCallVoice = null;
                }
                storyCallState.setText("通话中");
                storyCallConnectBtn.setBackgroundResource(R.drawable.hangup);
                storyCallConnectBtn.setClickable(false);
                solveEvent();
                break;
            case R.id.story_call_clickView://电话点击跳到下一个事件
                // Two-step tap: while the text is still typing, the first tap stops the typing,
                // shows the whole line and keeps the click view visible; the next tap hides it and
                // advances. A null content makes the tap do nothing.
                if (eventViewModel.getContent() != null) {
                    if (isStartStoryDialog == 1) {
                        storyCallClickView.setVisibility(View.VISIBLE);
                        isStartStoryDialog = 0;
                        storyCallDialogContent.stop();
                        storyCallDialogContent.setText(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                    } else {
                        storyCallClickView.setVisibility(View.GONE);
                        solveEvent();
                    }
                }
                break;
            case R.id.story_scene_clickView://场景点击跳到下一个事件
                // Same two-step tap as the call click view, applied to the scene dialogue box.
                if (eventViewModel.getContent() != null) {
                    if (isStartStoryDialog == 1) {
                        storySceneClickView.setVisibility(View.VISIBLE);
                        isStartStoryDialog = 0;
                        storySceneDialog.stop();
                        storySceneDialog.setText(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                    } else {
                        storySceneClickView.setVisibility(View.GONE);
                        solveEvent();
                    }
                }
                break;
            case R.id.stroy_chat_option_one://聊天事件第一个选项被选中
                // Each option applies the rewards of the option at the same index in the current
                // event's list, so eventViewModel must still be the option event; rewards are
                // recorded in actionRecords even for labels that do not exist.
                stroyChatOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(eventViewModel.getOptionList().get(0).getRewards());
                }
                solveEvent();
                break;
            case R.id.stroy_chat_option_two://聊天事件第二个选项被选中
                stroyChatOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(eventViewModel.getOptionList().get(1).getRewards());
                }
                solveEvent();
                break;
            case R.id.stroy_chat_option_three://聊天事件第三个选项被选中
                stroyChatOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(eventViewModel.getOptionList().get(2).getRewards());
                }
                solveEvent();
                break;
            case R.id.stroy_scene_option_one://剧情事件第一个选项被选中
                stroySceneOptionParent.setVisibility(View.GONE);
                // The scene variant also skips a null option entry before reading its rewards;
                // solveEvent runs either way.
                if (eventViewModel != null && eventViewModel.getOptionList().get(0) != null) {
                    addRewards(eventViewModel.getOptionList().get(0).getRewards());
                }
                solveEvent();
                break;
            case R.id.stroy_scene_option_two://剧情事件第二个选项被选中
                stroySceneOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null && eventViewModel.getOptionList().get(1) != null) {
                    addRewards(eventViewModel.getOptionList().get(1).getRewards());
                }
                solveEvent();
                break;
            case R.id.stroy_scene_option_three://剧情事件第三个选项被选中
                stroySceneOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null && eventViewModel.getOptionList().get(2) != null) {
                    addRewards(eventViewModel.getOptionList().get(2).getRewards());
                }
                solveEvent();
                break;
            case R.id.stroy_call_option_one://电话事件第一个选项被选中
                stroyCallOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(eventViewModel.getOptionList().get(0).getRewards());
                }
                solveEvent();
                break;
            case R.id.stroy_call_option_two://电话事件第二个选项被选中
                stroyCallOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(eventViewModel.getOptionList().get(1).getRewards());
                }
                solveEvent();
                break;
            case R.id.stroy_call_option_three://电话事件第三个选项被选中
                stroyCallOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(eventViewModel.getOptionList().get(2).getRewards());
                }
                solveEvent();
                break;
            // The label text toggles the label list between shown and hidden.
            case R.id.biaoqian_click:
                if (biaoqian == 0) {
                    biaoqian = 1;
                    labelRv.setVisibility(View.VISIBLE);
                } else {
                    biaoqian = 0;
                    labelRv.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the video player, reads which chapter to play from the intent, logs a click event,
     * loads the user, hooks the typing listeners and then requests the chapter script; everything
     * after that is driven by the response in onSuccess.
     */
    @Override
    protected void initData() {
        super.initData();
        //声音播放者   腾讯云播放者
        mVodPlayer = new TXVodPlayer(mContext);
        // The video renders into txvVideo, plays once and fills the screen.
        mVodPlayer.setPlayerView(txvVideo);
        mVodPlayer.setLoop(false);
        mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        //上个页面传值
        Intent intent = getIntent();
        // Missing extras become 0; chapter is used as the chapter id in every request, chapterNum
        // only in saveRecord.
        storyID = intent.getIntExtra("storyID", 0);
        chapter = intent.getIntExtra("chapter", 0);
        chapterNum = intent.getIntExtra("chapterNum", 0);
        //友盟埋点上传
        Map<String, String> map = new HashMap<>();
        // Analytics event keyed by the story id as a string.
        map.put("storyID", storyID + "");
        MobclickAgent.onEvent(mContext, "YZ_Story_Click_Event", map);
        //用户信息数据类
        loginDataModel = new LoginDataModel();
        // The fresh instance is replaced at once by the application's stored user; its nickname
        // replaces {nick} in all shown text and names the player's chat lines.
        loginDataModel = MainApplication.getInstance().getUserInfo();
        //开始创建加载
        storySceneDialog.setOnTypeViewListener(new TypeTextView.OnTypeViewListener() {
            @Override
            public void onTypeStart() {
                isStartStoryDialog = 1;
            }

            @Override
            public void onTypeOver() {
                isStartStoryDialog = 0;
            }
        });
        storyCallDialogContent.setOnTypeViewListener(new TypeTextView.OnTypeViewListener() {
            @Override
            public void onTypeStart() {
                isStartStoryDialog = 1;
            }

            @Override
            public void onTypeOver() {
                isStartStoryDialog = 0;

            }
        });
        //网络请求章节剧情脚本
        initStoryInfoNet();
        height = ScreenUtils.getScreenHeight(mContext);
        // Send stays disabled until a chat event with direction 2 enables it.
        storyChatSend.setClickable(false);
    }

    /**
     * Shows the story labels in a vertical list; the adapter starts with userLabelModels as it is
     * at this point and gets the parsed list through update once the script arrives.
     */
    @Override
    protected void initView() {
        super.initView();
        // Keeps the screen on while a chapter plays, since events advance on timers without
        // touches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //adapter渲染
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);
        labelRv.setLayoutManager(manager);
        storyLabelAdapter = new StoryLabelAdapter(mContext, userLabelModels, R.layout.item_rv_story_label);
        labelRv.setAdapter(storyLabelAdapter);
        labelRv.setNestedScrollingEnabled(false);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_story_info_parent;
    }

    //网络请求章节剧情脚本
    void initStoryInfoNet() {
        // GraphQL query for one chapter. The variables JSON is assembled by string concatenation
        // from the two numeric ids, so storyID 12 and chapter 34 give an object with "storyID" :
        // 12 and "chapterID":34. The tag getChapter routes the response in onSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("query", "query getChapter($storyID :Long!,$chapterID :Long!) {\n" +
                "        getChapter(storyID :$storyID,chapterID:$chapterID)\n" +
                "    }");
        map.put("variables", "{\n" +
                " \"storyID\" : " + storyID + ",\n" +
                " \"chapterID\":" + chapter + "\n" +
                "}");
        //加载
        executeTask(mService.getHttpModel(map), "getChapter");
    }

    /**
     * 网络请求成功的回调
     * @param tag
     * @param result
     */
    @Override
    public void onSuccess(String tag, HttpResult result) {
        // Dispatches by tag through the chapter's life: getChapter starts playback, saveRecord
        // leads to getNextChapter, and getNextChapter decides whether to offer the next chapter or
        // close.
        super.onSuccess(tag, result);
        // Code "1" is success. Any other code, for any request other than the next-chapter lookup,
        // is treated like the end of the chapter and asks for the next chapter.
        if (result.getCode().equals("1")) {
                if ("getChapter".equals(tag)) {
                    HttpNetModel model = (HttpNetModel) result.getData();
                    // No data means there is no chapter to play, so the screen closes.
                    if(model == null){
                        finish();
                        return;
                    }
                    //脚本拿到手的数据解析成字符串
                    storyStr = model.getGetChapter();
                    //将剧情脚本解析成对象对应的各种参数
                    Gson gson = new Gson();
                    // The empty model is overwritten by the parsed script, which carries the event
                    // list and the labels.
                    storyInfoModel = new StoryInfoModel();
                    //剧情脚本将字符串形式变成对象形式
                    storyInfoModel = gson.fromJson(storyStr, StoryInfoModel.class);
                    // The labels replace the adapter's list and become the values that thresholds
                    // test and rewards change.
                    userLabelModels = storyInfoModel.getUserLabels();
                    //界面渲染返回的数据(故事的标签)
                    storyLabelAdapter.update(userLabelModels);
                    //寻找何时事件开场
                    whoEvent();
                } else if ("saveRecord".equals(tag)) {
                    //剧情播放结束时发过来的数据
                    if (((HttpNetModel) result.getData()).isSaveRecord()) {//保存修改后的故事标签返回信息
                        //发起EventBus通知剧情结束
                        LoginEventModel model = new LoginEventModel();
                        // On a saved record a story_end message goes out on the event bus, then
                        // the next chapter is looked up.
                        model.setMessageEvent("story_end");
                        EventBus.getDefault().post(model);
                        //获得下一章的信息
                        getNextChapter();
                    } else {
                        // If the server refuses the record, the user is told and the screen closes
                        // without looking up the next chapter.
                        ToastUtils.showToast("提交失败");
                        finish();
                    }
                } else if ("getNextChapter".equals(tag)) {
                    //下个章节的一些id等信息
                    HttpNetModel storyListModel = (HttpNetModel) result.getData();
                    AccountStoryListModel accountStoryListModel = storyListModel.getGetNextChapter();
                    // A canPlayChapterID of 0 means there is no playable next chapter, and the
                    // screen closes.
                    if (accountStoryListModel.getCanPlayChapterID() != 0) {
                        // A result of 2 from the time check on the next chapter's start and end
                        // times leads to a dialog whose button opens a web page, logs the end of
                        // play and closes this screen.
                        if (TimeFormatUtil.getIsLookVideo(accountStoryListModel.getCanPlayChapterStartTime(), accountStoryListModel.getCanPlayChapterEndTime()) == 2) {
                            StoryDialog dialog1 = new StoryDialog(mContext, 2, "当前故事不在开放时间，请领取先知卡再来试玩～");
                            dialog1.dialogXianZhiKa.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JumpUtil.startWebViewActivity(mContext, "花路先知卡", "", "xianzhika");
                                    dialog1.dismiss();
                                    Map<String, String> map = new HashMap<>();
                                    map.put("chapter", chapter + "");
                                    MobclickAgent.onEvent(mContext, "YZ_Play_Story_End", map);
                                    finish();
                                }
                            });
                        } else {
                            //结束音频播放内存 关闭工作和生命周期同步，某个页面结束后内存音频信息也销毁!!
                            if (playerBg != null) {
                                // Before offering the next chapter all three players are released
                                // and the timer cancelled, so no sound or pending event carries on
                                // behind the dialog.
                                if (playerBg.isPlaying()) {
                                    playerBg.stop();
                                    playerBg.reset();
                                }
                                playerBg.release();
                                playerBg = null;
                            }
                            if (playerVoice != null) {
                                if (playerVoice.isPlaying()) {
                                    playerVoice.stop();
                                    playerVoice.reset();
                                }
                                playerVoice.release();
                                playerVoice = null;
                            }
                            if (playCallVoice != null) {
                                if (playCallVoice.isPlaying()) {
                                    playCallVoice.stop();
                                    playCallVoice.reset();
                                }
                                playCallVoice.release();
                                playCallVoice = null;
                            }
                            //取消计时器
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            //自动播放弹框的对象
                            StoryDialog dialog = new StoryDialog(mContext, 0, "当前章节故事已经玩完，是否自动播放下一章节？");
                            //禁止点击弹框外界关闭
                            dialog.ad.setCanceledOnTouchOutside(false);
                            //弹框里面的按钮点击取消时
                            dialog.dialogStoryCancelBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Declining logs the end of play for this chapter and closes
                                    // the screen.
                                    dialog.dismiss();
                                    Map<String, String> map = new HashMap<>();
                                    map.put("chapter", chapter + "");
                                    MobclickAgent.onEvent(mContext, "YZ_Play_Story_End", map);
                                    finish();
                                }
                            });
                            //弹框里面的按钮点击确认播放下一章节时
                            dialog.dialogStoryConfirmBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Accepting logs the chosen next chapter, then opens it in a
                                    // new screen with the looked-up ids only when chapterNum is
                                    // non-zero; this screen closes in both cases.
                                    Map<String, String> map = new HashMap<>();
                                    map.put("next_chapter", accountStoryListModel.getCanPlayChapterID() + "");
                                    map.put("storyId", storyID + "");
                                    MobclickAgent.onEvent(mContext, "YZ_Play_Story_End_And_Next", map);
                                    dialog.dismiss();
                                    //有下一个章节则开始下一个剧情的界面
                                    if (accountStoryListModel.getChapterNum() != 0) {
                                        JumpUtil.startAccountDailyStoryInfoActivity(mContext, accountStoryListModel.getStoryID(),
                                                accountStoryListModel.getCanPlayChapterID(), accountStoryListModel.getCanPlayChapterNum(), accountStoryListModel.getPerformerAmt());
                                    }
                                    finish();
                                }
                            });
                        }
                    } else {//没有下一章则关闭页面
                        finish();
                    }
                }
            } else if (!"getNextChapter".equals(tag)) {
                // A non-success code on getChapter or saveRecord leads to the next-chapter lookup;
                // a non-success next-chapter lookup triggers nothing further.
                getNextChapter();//失败情况下获得下个剧本流程
            }

    }

    //获得下一个章节的剧本，结束之后获得
    void getNextChapter() {
        // Unlike the other requests, the variables here are serialized by Gson from a map, so
        // storyID 12 and chapter 34 give a JSON object with storyID 12 and currentChapterID 34,
        // keys in HashMap order.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("storyID", storyID);
        map1.put("currentChapterID", chapter);
        //参数格式转换成json
        String json = new Gson().toJson(map1);
        // The selection set lists what onSuccess reads from AccountStoryListModel:
        // canPlayChapterID, its start and end times, chapterNum and the ids and amount passed to
        // the next screen.
        map.put("query", "query getNextChapter( $storyID: Long!,$currentChapterID : Long! ){\n" +
                "  getNextChapter(storyID: $storyID,currentChapterID:$currentChapterID){\n" +
                "    storyID\n" +
                "    chapterNum\n" +
                "    id\n" +
                "    canPlayChapterID\n" +
                "    canPlayChapterNum\n" +
                "    canPlayChapterEndTime\n" +
                "    canPlayChapterStartTime\n" +
                "    endTime\n" +
                "    startTime\n" +
                "    performerAmt\n" +
                "  }\n" +
                "}");
        map.put("variables", json);
        //网络请求
        executeTask(mService.getHttpModel(map), "getNextChapter");
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);
        // Any failed request other than the next-chapter lookup, including the chapter script
        // itself, leads to the next-chapter lookup.
        if (!"getNextChapter".equals(tag)) {
            getNextChapter();
        }
    }

    /**
     * Chooses the layout for the next stretch of the story. A layout event with sceneMode 1, 2 or
     * 3 releases the background music, shows only the matching layout, sets whoScene and calls
     * solveEvent to take the event after it. An empty event list sends the play record instead. An
     * event with sceneType 0, or sceneType 1 with mode 0, ends the call here with nothing
     * scheduled.
     */
    private void whoEvent() {
        // A layout-switch event handed over by solveEvent is used as is; otherwise the next event
        // is taken.
        if (eventViewModel == null || eventViewModel.getSceneType() != 1 || eventViewModel.getSceneMode() == 0) {
            eventViewModel = getEvent(); //第一次执行调取的是获得事件id的第一个
        }
        if (eventViewModel != null) {
            if (eventViewModel.getSceneType() == 0) {
                return;
            }
            if (eventViewModel.getSceneType() == 1) {
                if (eventViewModel.getSceneMode() == 0) {
                    return;
                }
                switch (eventViewModel.getSceneMode()) {
                    case 1://剧情
                        // Each layout switch stops the old layout's background music; a later
                        // music event starts new music.
                        if (playerBg != null) {
                            if (playerBg.isPlaying()) {
                                playerBg.stop();
                                playerBg.reset();
                            }
                            playerBg.release();
                            playerBg = null;
                        }
                        // Scene and call layouts sit on a black parent background, and character
                        // images from earlier scenes are hidden.
                        storyParentLl.setBackgroundColor(getResources().getColor(R.color.color_black));
                        storyChatParentLl.setVisibility(View.GONE);
                        storyCallParentRl.setVisibility(View.GONE);
                        storyCallPeopleImg.setVisibility(View.GONE);
                        storyScenePeopleImg.setVisibility(View.GONE);
                        storySceneParentRl.setVisibility(View.VISIBLE);
                        // whoScene must be set before solveEvent, which picks its rendering branch
                        // and WhoTimerTask its message from it.
                        whoScene = 1;
                        solveEvent();
                        break;
                    case 2://电话
                        if (playerBg != null) {
                            if (playerBg.isPlaying()) {
                                playerBg.stop();
                                playerBg.reset();
                            }
                            playerBg.release();
                            playerBg = null;
                        }
                        whoScene = 2;
                        storyParentLl.setBackgroundColor(getResources().getColor(R.color.color_black));
                        storyCallParentRl.setVisibility(View.VISIBLE);
                        storyChatParentLl.setVisibility(View.GONE);
                        storySceneParentRl.setVisibility(View.GONE);
                        solveEvent();
                        break;
                    case 3://聊天
                        if (playerBg != null) {
                            if (playerBg.isPlaying()) {
                                playerBg.stop();
                                playerBg.reset();
                            }
                            playerBg.release();
                            playerBg = null;
                        }
                        whoScene = 3;
                        storyChatParentLl.setVisibility(View.VISIBLE);
                        // A new layout manager and adapter are created on every switch to chat,
                        // both over the same msgList.
                        storyChatInputTxt.setTypeface(MainApplication.fangzhengttf);
                        storySceneParentRl.setVisibility(View.GONE);
                        storyCallParentRl.setVisibility(View.GONE);
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        storyChatRv.setLayoutManager(manager);
                        adapter = new MsgAdapter(mContext, msgList);
                        storyChatRv.setAdapter(adapter);
                        storyChatRv.setHasFixedSize(true);
                        solveEvent();
                        break;
                }
            }
        } else {
            // getEvent returned null, so all events are used up and the chapter's record is saved.
            initSaveRecordNet();
        }
    }

    //剧情结束保存标签调用的请求接口方法
    void initSaveRecordNet() {
        // Sends the chapter's reward trail: actionRecords is serialized by Gson as a JSON array of
        // ids, so rewards 5 and 9 give "actionRecords":[5,9]. The tag saveRecord leads onSuccess
        // to post story_end and fetch the next chapter.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("storyID", storyID);
        map1.put("chapterID", chapter);
        map1.put("chapterNum", chapterNum);
        map1.put("actionRecords", actionRecords);
        //参数格式转换成json
        String json = new Gson().toJson(map1);
        map.put("query", " mutation saveRecord($storyID :Long!,$chapterID : Long!,$chapterNum : Int!,$actionRecords : [Long]!){\n" +
                "        saveRecord(storyID:$storyID,chapterID :$chapterID,chapterNum:$chapterNum,actionRecords:$actionRecords)\n" +
                "    }");
        map.put("variables", json);
        executeTask(mService.getHttpModel(map), "saveRecord");
    }

    /**
     * Takes the next event and renders it for the current whoScene, then schedules the next call.
     * Most branches set executeTime and fall through to setTimer at the end; branches that wait
     * for the player (tap, send, option, answer) or for a video return early and leave the next
     * step to a click handler or the video listener.
     */
    private void solveEvent() {
        // Reset so an event that sets no delay is followed after 0 ms.
        executeTime = 0;
        eventViewModel = getEvent(); //下一次执行调取的刚好就是下一个事件了
        if (eventViewModel == null) {//没有任何事件了就结束故事
            initSaveRecordNet();
            return;
        }
        if (eventViewModel.getSceneType() == 0) {//有可能没有事件被创建页面就直接关闭了
            finish();
            return;
        }
        if (eventViewModel.getSceneType() == 1) {
            // A sceneType 1 event with mode 0 is passed back to whoEvent, which pulls yet another
            // event. With a non-zero mode the current event is handed to whoEvent, which switches
            // the layout.
            if (eventViewModel.getSceneMode() == 0) {//剧情模式为0直接下一个事件
                whoEvent();
                return;
            }
            whoEvent();
        } else if (eventViewModel.getSceneType() == 2) {//按类型走下去
            // sceneType 2 events render content inside the current layout; type picks the kind of
            // content.
            switch (eventViewModel.getType()) {
                case 1://场景
                    if (whoScene == 1) {//whoScene判断将要执行的场景内容
                        // actionType 1: the background image appears under a shade that slides out
                        // upward, then 1000 ms until the next event; the image is loaded with no
                        // memory or disk cache.
                        if (eventViewModel.getActionType() == 1) {
                            storySceneBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            executeTime = 1000;
                            storySceneDialogParent.setVisibility(View.GONE);
                            storySceneBg.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(eventViewModel.getImg()).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(storySceneBg);
                            storySceneShade.setImageResource(R.drawable.bg_s);
                            setImageAnimationOutTop(storySceneShade);
                        } else if (eventViewModel.getActionType() == 4) {
                            executeTime = 2000;
                            storySceneDialogParent.setVisibility(View.GONE);
                            storySceneShade.setImageResource(R.drawable.bg_v);
                            setImageAnimationInRightOutLeft(storySceneShade);
                            // Kept in a field so onDestroy can drop this delayed load.
                            handlerNew = new Handler();
                            handlerNew.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    storySceneBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    storySceneBg.setVisibility(View.VISIBLE);
                                    //初始化界面
                                    Glide.with(StoryInfoParentActivity.this).load(eventViewModel.getImg()).into(new GlideDrawableImageViewTarget(storySceneBg) {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            super.onResourceReady(resource, glideAnimation);
                                            //重新设置ImageView的高度
                                            if (resource != null) {
                                                float imgWidth = resource.getIntrinsicWidth();
                                                float imgHeight = resource.getIntrinsicHeight();
                                                float viewWidth = storySceneBg.getWidth();
                                                // Before layout the view width is 0, so the display
                                                // width is used instead.
                                                if (viewWidth == 0) {
                                                    viewWidth = storySceneBg.getResources().getDisplayMetrics().widthPixels;
                                                }
                                                // Height follows the image's aspect ratio at the
                                                // view width: a 750 x 1334 image in a 1080 px wide
                                                // view gives 1334 / 750 * 1080 = 1920.96, stored as
                                                // 1920.
                                                int height = (int) (imgHeight / imgWidth * viewWidth);
                                                ViewGroup.LayoutParams layoutParams = storySceneBg.getLayoutParams();
                                                layoutParams.height = height;
                                                storySceneBg.setLayoutParams(layoutParams);
                                            }
                                        }
                                    });
                                }
                            }, 800);
                        } else if (eventViewModel.getActionType() == 5) {
                            // actionType 5: characters and dialogue are hidden and the image is
                            // stretched with a zoom animation, holding for 5000 ms.
                            storyScenePeopleImg.setVisibility(View.GONE);
                            storySceneDialogParent.setVisibility(View.GONE);
                            executeTime = 5000;
                            storySceneBg.setVisibility(View.VISIBLE);
                            storySceneBg.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(this).load(eventViewModel.getImg()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).animate(R.anim.story_big_left_right).into(storySceneBg);
                        }
                    } else if (whoScene == 3) {
                        // In chat a scene event sets the background and the title from the event,
                        // then waits 1000 ms.
                        executeTime = 1000;
                        Glide.with(this).load(eventViewModel.getImg()).dontAnimate().into(storyChatBg);
                        setImageAnimationOutTop(storyChatShade);
                        storyChatTitle.setText(eventViewModel.getName());
                    } else if (whoScene == 2) {
                        // In a call the scene event sets the caller's background, icon and name,
                        // then loops the waiting tone; the answer button stays disabled until a
                        // type 7 event enables it.
                        if (eventViewModel.getImg() != null) {
                            Glide.with(this).load(eventViewModel.getImg()).dontAnimate().into(storyCallBg);
                        }
                        setImageAnimationOutTop(storyCallShade);
                        if (eventViewModel.getIcon() != null) {
                            Glide.with(this).load(eventViewModel.getIcon()).dontAnimate().into(storyCallIcon);
                        }
                        storyCallState.setText(eventViewModel.getName() != null ? eventViewModel.getName() : "");
                        //等待接听电话音
                        if (playCallVoice != null) {
                            // Any earlier tone player is released before a new one is created.
                            playCallVoice.release();
                        }
                        playCallVoice = MediaPlayer.create(this, R.raw.waiting);
                        playCallVoice.start();
                        playCallVoice.setLooping(true);
                        storyCallConnectBtn.setBackgroundResource(R.drawable.connect);
                        storyCallConnectBtn.setClickable(false);
                    }
                    break;
                case 2://音乐
                    // Replaces the background music; a null url stops the music and leaves none.
                    playBgVoice(eventViewModel.getVoice());
                    break;
                case 3://人物
                    if (whoScene == 1) {
                        // Both character actions in the scene hold for 2000 ms.
                        executeTime = 2000;
                        if (eventViewModel.getActionType() == 1) {
                            // Each entering character gets its own full-size ImageView stacked in
                            // the container.
                            ImageView imageView = new ImageView(mContext);
                            storyScenePeopleImgParent.addView(imageView);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            //设置每个图片的大小
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                            // addView without params gives the child the RelativeLayout's default
                            // params, which is why the cast above holds.
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            imageView.setLayoutParams(layoutParams);
                            //Map集合存放人物的名字和view形成键值对
                            Map<String, ImageView> peopleImgMap = new HashMap<>();
                            // peopleImgList keeps one single-entry map per character, name to
                            // view, so later events can find that character's view by name.
                            peopleImgMap.put(eventViewModel.getName(), imageView);
                            peopleImgList.add(peopleImgMap);
                            storySceneDialogParent.setVisibility(View.GONE);
                            //潇洒滑入的动画
                            Glide.with(mContext).load(eventViewModel.getImg()).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).animate(R.anim.stroy_in_right_at_center).into(imageView);
                        } else if (eventViewModel.getActionType() == 2) {
                            // actionType 2: the entry for the named character is taken out of the
                            // list and its view slides out to the right.
                            if (peopleImgList.size() > 0) {
                                ImageView view = null;
                                //将图片删掉并刷新界面
                                for (int i = 0; i < peopleImgList.size(); i++) {
                                    Map<String, ImageView> peopleImgMap = new HashMap<>();
                                    peopleImgMap = peopleImgList.get(i);
                                    if (peopleImgMap.containsKey(eventViewModel.getName())) {
                                        view = peopleImgMap.get(eventViewModel.getName());
                                    }
                                    Set ss = peopleImgMap.keySet();
                                    Iterator iterator = ss.iterator();
                                    while (iterator.hasNext()) {
                                        String s = (String) iterator.next();
                                        if (s.equals(eventViewModel.getName())) {
                                            peopleImgList.remove(i);
                                        }
                                    }
                                }
                                // Nothing animates when no entry has the name.
                                if (view != null) {
                                    //退出时向右滑动
                                    AnimationUtil.setImageAnimationInCenterOutRight(mContext, view, storyScenePeopleImgParent);
                                }
                            }
                        }
                    } else if (whoScene == 2) {//电话只显示头像
                        executeTime = 2000;
                        if (eventViewModel.getActionType() == 1) {
                            // In the call layout each new character resets the list, so it holds
                            // at most the latest entry. The view is added to the call's
                            // container.
                            peopleImgList = new ArrayList<>();
                            ImageView imageView = new ImageView(mContext);
                            storyCallPeopleImgParent.addView(imageView);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            imageView.setLayoutParams(layoutParams);
                            Map<String, ImageView> peopleImgMap = new HashMap<>();
                            peopleImgMap.put(eventViewModel.getName(), imageView);
                            peopleImgList.add(peopleImgMap);
                            storySceneDialogParent.setVisibility(View.GONE);
                            Glide.with(mContext).load(eventViewModel.getImg()).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).animate(R.anim.stroy_in_right_at_center).into(imageView);
                        } else if (eventViewModel.getActionType() == 2) {
                            if (peopleImgList.size() > 0) {
                                ImageView view = null;
                                for (int i = 0; i < peopleImgList.size(); i++) {
                                    Map<String, ImageView> peopleImgMap = new HashMap<>();
                                    peopleImgMap = peopleImgList.get(i);
                                    if (peopleImgMap.containsKey(eventViewModel.getName())) {
                                        view = peopleImgMap.get(eventViewModel.getName());
                                    }
                                    Set ss = peopleImgMap.keySet();
                                    Iterator iterator = ss.iterator();
                                    while (iterator.hasNext()) {
                                        String s = (String) iterator.next();
                                        if (s.equals(eventViewModel.getName())) {
                                            peopleImgList.remove(i);
                                        }
                                    }
                                }
                                AnimationUtil.setImageAnimationInCenterOutRight(mContext, view, storyCallPeopleImgParent);
                            }
                        }
                    }
                    break;
                case 4://音效
                    if (whoScene == 1) {
                        playVoice(eventViewModel.getVoice());
                        // Sound effects play only in the scene layout. With effect 2 the story
                        // waits for the clip plus a second: a duration of 2 gives (2 + 1) * 1000 =
                        // 3000 ms; any other effect moves on after 0 ms.
                        if (eventViewModel.getEffect() == 2) {
                            executeTime = ((int) eventViewModel.getDuration() + 1) * 1000;
                        }
                    }
                    break;
                case 5://对话
                    if (whoScene == 1) {
                        // sourceUserID -1 marks the player as the speaker, whose nickname is shown
                        // instead of the event's name.
                        String name = eventViewModel.getSourceUserID() == -1 ? loginDataModel.getUserNickName() : eventViewModel.getName();
                        //玩家自己是-1则其他状况名字就是对象提供
                        storySceneDialogParent.setVisibility(View.VISIBLE);
                        storySceneDialog.setTypeface(MainApplication.fangzhengttf);
                        storySceneDialogName.setTypeface(MainApplication.fangzhengttf);
                        storySceneDialog.setText("");
                        //先做出一个默认的padding，之后根据边框类型不同做处理
                        if (eventViewModel.getBorderType() == 1 || eventViewModel.getBorderType() == 2 || eventViewModel.getBorderType() == 3) {
                            // Border types 1 to 3 get 17 dp top and 44 dp bottom padding, every
                            // other type 56 dp top and 5 dp bottom, all with 40 dp at the sides.
                            storySceneDialogParent.setPadding(ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(17), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(44));
                        } else {
                            storySceneDialogParent.setPadding(ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(56), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(5));
                        }
                        //各种边框的处理
                        switch (eventViewModel.getBorderType()) {
                            // Types 1 to 6 right-align the name and 101 to 106 left-align it; any
                            // other border type keeps the gravity and background from the previous
                            // dialogue.
                            case 1:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.story_up_new_two);
                                break;
                            case 2:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.story_up_new_three);
                                break;
                            case 3:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.story_up_new_one);
                                break;
                            case 4:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_left_red_think);
                                break;
                            case 5:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_left_red_think_s);
                                break;
                            case 6:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_left_red_think_t);
                                break;
                            case 101:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_left_black_s);
                                break;
                            case 102:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_left_black_t);
                                break;
                            case 103:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_left_black);
                                break;
                            case 104:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_think_black_t);
                                break;
                            case 105:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_think_black);
                                break;
                            case 106:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_think_black_s);
                                break;

                        }
                        storySceneDialogName.setText(name);
                        // step 1 types the text out through start, which sets isStartStoryDialog;
                        // otherwise the full text is shown at once.
                        if (eventViewModel.getStep() == 1) {//有入场动画的话要使用到step的数据处理，关掉内容则不需要
                            //开始文字吐字的动画
                            storySceneDialog.start(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        } else {
                            storySceneDialog.setText(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        }
                        // shake 1 shakes the dialogue box and vibrates for 1000 ms.
                        if (eventViewModel.getShake() == 1) {
                            AnimationUtil.setImageAnimationShake(mContext, storySceneDialogParent);
                            final Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                            vibrator.vibrate(1000);
                        }
                        // The voice line replaces any clip in playerVoice.
                        if (eventViewModel.getVoice() != null) {
                            playVoice(eventViewModel.getVoice());
                        }
                        //需要对话点击触发效果处理
                        if (eventViewModel.getEffect() == 3) {
                            // effect 3 waits for a tap on the click view instead of a timer.
                            // Otherwise the wait is (length * 100 / 450) * 1000 ms in integer
                            // steps: 30 characters give 3000 / 450 = 6, so 6000 ms, while fewer
                            // than 5 characters give 0.
                            storySceneClickView.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            //计算对话字数的时间
                            executeTime = (eventViewModel.getContent().length() * 100 / 450) * 1000;
                        }
                    } else if (whoScene == 2) {
                        // Call dialogue uses the same length-based delay and shows the event's
                        // icon, or the player's photo when it has none.
                        storyDialogParentLl.setVisibility(View.VISIBLE);
                        //计算对话字数的时间
                        executeTime = (eventViewModel.getContent().length() * 100 / 450) * 1000;
                        if (eventViewModel.getIcon() != null) {//设置icon
                            storyCallDialogIcon.setVisibility(View.VISIBLE);
                            Glide.with(this).load(eventViewModel.getIcon()).into(storyCallDialogIcon);
                        } else {
                            storyCallDialogIcon.setVisibility(View.VISIBLE);
                            Glide.with(this).load(loginDataModel.getProfilePhoto()).into(storyCallDialogIcon);
                        }
                        storyCallDialogContent.setTypeface(MainApplication.fangzhengttf);
                        if (eventViewModel.getStep() == 1) {
                            storyCallDialogContent.start(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        } else {
                            storyCallDialogContent.setText(eventViewModel.getContent() != null ? eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()) : "");
                        }
                        // effect 3 waits for a tap on the call click view.
                        if (eventViewModel.getEffect() == 3) {//点击后才执行下一个事件
                            storyCallClickView.setVisibility(View.VISIBLE);
                            return;
                        }
                    } else if (whoScene == 3) {
                        // direction 2 is the player's line: the text goes into the input box and
                        // the story waits for the send button, which adds the message and sets the
                        // 1500 ms timer.
                        if (eventViewModel.getDirection() == 2) {//玩家自己
                            storyChatSend.setImageResource(R.drawable.chat_btn_send_default);
                            storyChatSend.setClickable(true);
                            storyChatInputTxt.setText(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            return;
                        } else {
                            storyChatSend.setImageResource(R.drawable.chat_btn_send_forbidden);
                            storyChatSend.setClickable(false);
                            // Other speakers' lines are appended straight away and the next event
                            // follows in 1500 ms.
                            executeTime = 1500;
                            Msg msg = new Msg();
                            msg.setDirection(eventViewModel.getDirection());
                            msg.setContent(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            msg.setBorderType(eventViewModel.getBorderType());
                            msg.setIcon(eventViewModel.getIcon());
                            msg.setName(eventViewModel.getName());
                            if (eventViewModel.getVoice() != null) {
                                msg.setVoice(eventViewModel.getVoice());
                            }
                            // The list is shared with the adapter, so notifying the last position
                            // shows the new bubble, and the view scrolls to it.
                            msgList.add(msg);
                            if (msgList.size() == 0) {
                                adapter.notifyItemInserted(0);
                                storyChatRv.scrollToPosition(0);
                            } else {
                                adapter.notifyItemInserted(msgList.size() - 1);
                                storyChatRv.scrollToPosition(msgList.size() - 1);
                            }
                        }
                    }
                    break;
                case 6://选项
                    // All nine option buttons get the custom font, whichever layout is active.
                    stroyChatOptionOne.setTypeface(MainApplication.fangzhengttf);
                    stroyChatOptionTwo.setTypeface(MainApplication.fangzhengttf);
                    stroyChatOptionThree.setTypeface(MainApplication.fangzhengttf);
                    stroySceneOptionOne.setTypeface(MainApplication.fangzhengttf);
                    stroySceneOptionTwo.setTypeface(MainApplication.fangzhengttf);
                    stroySceneOptionThree.setTypeface(MainApplication.fangzhengttf);
                    stroyCallOptionOne.setTypeface(MainApplication.fangzhengttf);
                    stroyCallOptionTwo.setTypeface(MainApplication.fangzhengttf);
                    stroyCallOptionThree.setTypeface(MainApplication.fangzhengttf);
                    if (whoScene == 1) {
                        stroySceneOptionParent.setVisibility(View.VISIBLE);
                        // Only lists of exactly 2 or 3 options are filled in. The third button is
                        // made visible for 3 options and hidden for 2.
                        if (eventViewModel.getOptionList().size() == 2) {
                            stroySceneOptionThree.setVisibility(View.GONE);
                            //选项按钮根据 的数量决定显示的数目
                            stroySceneOptionOne.setText(eventViewModel.getOptionList().get(0).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroySceneOptionTwo.setText(eventViewModel.getOptionList().get(1).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        } else if (eventViewModel.getOptionList().size() == 3) {
                            stroySceneOptionThree.setVisibility(View.VISIBLE);
                            stroySceneOptionOne.setText(eventViewModel.getOptionList().get(0).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroySceneOptionTwo.setText(eventViewModel.getOptionList().get(1).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroySceneOptionThree.setText(eventViewModel.getOptionList().get(2).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        }
                        // effect 2 or 3 waits for an option tap; any other effect lets the timer
                        // take the next event while the options stay on screen.
                        if (eventViewModel.getEffect() == 3 || eventViewModel.getEffect() == 2) {
                            return;
                        }
                    } else if (whoScene == 2) {
                        stroyCallOptionParent.setVisibility(View.VISIBLE);
                        if (eventViewModel.getOptionList().size() == 2) {
                            stroyCallOptionThree.setVisibility(View.GONE);
                            stroyCallOptionOne.setText(eventViewModel.getOptionList().get(0).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroyCallOptionTwo.setText(eventViewModel.getOptionList().get(1).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        } else if (eventViewModel.getOptionList().size() == 3) {
                            stroyCallOptionThree.setVisibility(View.VISIBLE);
                            stroyCallOptionOne.setText(eventViewModel.getOptionList().get(0).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroyCallOptionTwo.setText(eventViewModel.getOptionList().get(1).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroyCallOptionThree.setText(eventViewModel.getOptionList().get(2).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        }
                        if (eventViewModel.getEffect() == 3 || eventViewModel.getEffect() == 2) {
                            return;
                        }
                    } else if (whoScene == 3) {
                        stroyChatOptionParent.setVisibility(View.VISIBLE);
                        if (eventViewModel.getOptionList().size() == 2) {
                            stroyChatOptionThree.setVisibility(View.GONE);
                            stroyChatOptionOne.setText(eventViewModel.getOptionList().get(0).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroyChatOptionTwo.setText(eventViewModel.getOptionList().get(1).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        } else if (eventViewModel.getOptionList().size() == 3) {
                            stroyChatOptionThree.setVisibility(View.VISIBLE);
                            stroyChatOptionOne.setText(eventViewModel.getOptionList().get(0).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroyChatOptionTwo.setText(eventViewModel.getOptionList().get(1).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroyChatOptionThree.setText(eventViewModel.getOptionList().get(2).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        }
                        if (eventViewModel.getEffect() == 3 || eventViewModel.getEffect() == 2) {
                            return;
                        }
                    }
                    break;
                case 7://接听电话
                    // type 7 enables the answer button and waits; answering calls solveEvent.
                    storyCallConnectBtn.setClickable(true);
                    return;
                case 11://云端视频，播放结束后执行下一个事件
                    // Type 11 carries the video url in the voice field; without one the event is
                    // skipped at once.
                    if (eventViewModel.getVoice() == null) {
                        solveEvent();
                        return;
                    }
                    mVodPlayer.startPlay(eventViewModel.getVoice());
                    mVodPlayer.setVodListener(new ITXVodPlayListener() {
                        @Override
                        public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                            // When the video starts it is shown and any playing music and voice
                            // clip are paused.
                            if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                                txvVideo.setVisibility(View.VISIBLE);
                                if (playerBg != null && playerBg.isPlaying()) {
                                    playerBg.pause();
                                }
                                if (playerVoice != null && playerVoice.isPlaying()) {
                                    playerVoice.pause();
                                }
                            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                                // The video view is hidden and the paused audio resumed before the
                                // next event is requested, so that event's own audio setup comes last.
                                txvVideo.setVisibility(View.GONE);
                                if (playerBg != null) {
                                    playerBg.start();
                                }
                                if (playerVoice != null) {
                                    playerVoice.start();
                                }
                                solveEvent();
                            }
                        }

                        @Override
                        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                        }
                    });
                    break;
            }
            // Video events skip the timer because the end-of-play event calls solveEvent.
            if (eventViewModel.getType() != 11) {
                setTimer(executeTime);
            }
        } else if (eventViewModel.getSceneType() == 3) {//人物图片动画
            //结束音频播放内存
            if (playerVoice != null) {
                // sceneType 3 animates character images in the scene; any voice clip is stopped
                // first.
                if (playerVoice.isPlaying()) {
                    playerVoice.stop();
                    playerVoice.reset();
                }
                playerVoice.release();
                playerVoice = null;
            }
            switch (eventViewModel.getActionType()) {
                case 4://人物换图
                    // actionType 4 swaps the named character's image inside its existing view and
                    // holds 2000 ms; with no matching entry nothing is loaded.
                    executeTime = 2000;
                    storySceneDialogParent.setVisibility(View.GONE);
                    if (peopleImgList.size() > 0) {
                        ImageView view = null;
                        for (int i = 0; i < peopleImgList.size(); i++) {
                            Map<String, ImageView> peopleImgMap = new HashMap<>();
                            peopleImgMap = peopleImgList.get(i);
                            // Takes the view from an entry that holds the name; entries without
                            // the name are passed over.
                            if (peopleImgMap.containsKey(eventViewModel.getName())) {
                                view = peopleImgMap.get(eventViewModel.getName());
                            }
                        }
                        if (view != null) {
                            Glide.with(mContext).load(eventViewModel.getImg()).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).animate(R.anim.stroy_in_right_at_center).into(view);
                        }
                    }
                    setTimer(executeTime);
                    break;
                case 6://image list 序列帧 图片上翻页执行
                    if (eventViewModel.getImgList().size() > 0) {
                        // One frame every 2000 ms after a 1000 ms start, plus slack: 3 frames show
                        // at 1000, 3000 and 5000 ms, and the next event comes at 3 * 2000 + 2000 =
                        // 8000 ms.
                        executeTime = (eventViewModel.getImgList().size() * 2000) + 2000;
                        imgList = new ArrayList<>();
                        imgList = eventViewModel.getImgList();//所有的序列帧图片
                        storySceneDialogParent.setVisibility(View.GONE);
                        ImageView view = null;
                        if (peopleImgList.size() > 0) {
                            for (int i = 0; i < peopleImgList.size(); i++) {
                                Map<String, ImageView> peopleImgMap = new HashMap<>();
                                peopleImgMap = peopleImgList.get(i);
                                // Each pass overwrites view, so the target is the name's lookup in
                                // the last entry of peopleImgList; it is null when the list is
                                // empty or that entry lacks the name, and then handlerImgList
                                // shows nothing.
                                view = peopleImgMap.get(eventViewModel.getName());
                            }
                        }
                        finalImageView = view;
                        // item and count restart for each sequence; handlerImgList advances item.
                        item = 0;
                        count = imgList.size();
                        //序列帧播放
                        handlerImgList.sendEmptyMessageDelayed(1, 1000);
                        setTimer(executeTime);
                    } else {
                        solveEvent();//有标记没有序列帧，继续做下一个标记
                    }
                    break;
                // Unknown action types are skipped by taking the next event at once.
                default:
                    solveEvent();
                    break;
            }
        }
    }

    //当前执行序列帧号（循环）
    int item;
    /**
     * Target view of the running frame sequence.
     */
    ImageView finalImageView = null;
    //序列帧播放图片数量
    int count;
    /**
     * Shows one frame per message and posts the next after 2000 ms until item reaches the list
     * size. It is created with the activity, so its messages run on the main thread; onDestroy
     * removes pending ones.
     */
    Handler handlerImgList = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With an empty list or no target view nothing is shown and no further message is
            // posted.
            if(imgList.size()>0&&finalImageView!=null){
                if (item < imgList.size()) {
                    //播放图片
                    Glide.with((Context) mContext).load(imgList.get(item)).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).animate(R.anim.stroy_in_right_at_center).into(finalImageView);
                    item++;
                    // Each frame schedules the next; after the last frame no message is posted.
                    sendEmptyMessageDelayed(1,2000);
                }
            }
        }
    };
    /**
     * Pops events from the head of the script until one may run. The first event of each new
     * section is checked against its thresholds; if they fail, jump is set and the rest of that
     * section is dropped, one recursive call per event. With sections A, A, B and A failing, both
     * A events are removed and B is checked next. The returned event's rewards are applied at
     * once, and null comes back when no events remain.
     */
    private EventViewModel getEvent() {//获取事件内容
        List<ThresholdsModel> thresholdsList = new ArrayList<>();//门槛信息集合
        if (storyInfoModel.getEventViews().size() <= 0) {
            return null;
        }
        EventViewModel eventViewModel = storyInfoModel.getEventViews().get(0);//事件内容
        thresholdsList = storyInfoModel.getEventViews().get(0).getThresholds();//门槛信息
        // Removed before any check, so skipped events are gone for good.
        storyInfoModel.getEventViews().remove(0);//删除该事件
        long sectionID = eventViewModel.getSectionID();
        // Only the first event of a section is tested; later ones follow that result through jump.
        if (lastSectionID == sectionID) {
            if (jump) {//这是是否为跳或事件，看门槛条件是否能达到
                return getEvent();
            }
        } else {
            lastSectionID = sectionID;
            if (!getThresholdsMethod(thresholdsList)) {//没到达门槛背景，要执行跳或事件
                jump = true;
                Log.v("story-info", "达不到门槛");
                return getEvent();
            }
            jump = false;
        }
        // An event's own rewards are applied as soon as it is taken, before it is rendered.
        rewardModels = eventViewModel.getRewards();
        if (rewardModels.size() != 0) {
            addRewards(rewardModels);//触发的奖励加给标签
        }
        return eventViewModel;
    }

    //计算是否符合标签的条件
    private boolean getThresholdsMethod(List<ThresholdsModel> thresholdsList) {//注意以后条件的运算符
        // true only if every threshold holds, and an empty list passes; missing labels read as 0.
        // Operation 1 needs value == threshold, 2 needs !=, 3 needs value < threshold, 4 needs
        // value > threshold, and other codes are not checked. Operation 4 with threshold 5 passes
        // for value 7 and fails for 5.
        boolean rewardBool = true;
        for (int i = 0; i < thresholdsList.size(); i++) {
            switch (thresholdsList.get(i).getOperation()) {
                case 1:
                    if (thresholdsList.get(i).getLabelValue() != getValue(thresholdsList.get(i).getLabelID())) {
                        rewardBool = false;
                    }
                    break;
                case 2:
                    if (thresholdsList.get(i).getLabelValue() == getValue(thresholdsList.get(i).getLabelID())) {
                        rewardBool = false;
                    }
                    break;
                case 3:
                    if (thresholdsList.get(i).getLabelValue() <= getValue(thresholdsList.get(i).getLabelID())) {
                        rewardBool = false;
                    }
                    break;
                case 4:
                    if (thresholdsList.get(i).getLabelValue() >= getValue(thresholdsList.get(i).getLabelID())) {
                        rewardBool = false;
                    }
                    break;
            }
        }
        return rewardBool;
    }

    //执行操作标签
    private void addRewards(List<RewardModel> rewardModelList) {
        // A null list applies and records nothing.
        if (rewardModelList == null) {
            return;
        }
        for (int i = 0; i < rewardModelList.size(); i++) {
            // The id is recorded before the label lookup, so rewards on unknown labels are still
            // reported by saveRecord.
            actionRecords.add(rewardModelList.get(i).getId());
            UserLabelModel userLabelModel = getLabel(rewardModelList.get(i).getLabelID());
            if (userLabelModel == null) {
                continue;
            }
            // 5 adds, 6 subtracts and 7 multiplies the reward value into the label: value 3 with
            // operation 7 and reward 2 becomes 6. Other codes change nothing. The adapter is
            // refreshed after each change.
            switch (rewardModelList.get(i).getOperation()) {
                case 7:
                    // getLabel stored the label's position in index, which addresses the same
                    // entry in userLabelModels.
                    userLabelModels.get(userLabelModel.getIndex()).setLabelValue(userLabelModel.getLabelValue() * rewardModelList.get(i).getLabelValue());
                    storyLabelAdapter.update(userLabelModels);
                    break;
                case 6:
                    userLabelModels.get(userLabelModel.getIndex()).setLabelValue(userLabelModel.getLabelValue() - rewardModelList.get(i).getLabelValue());
                    storyLabelAdapter.update(userLabelModels);
                    break;
                case 5:
                    userLabelModels.get(userLabelModel.getIndex()).setLabelValue(userLabelModel.getLabelValue() + rewardModelList.get(i).getLabelValue());
                    storyLabelAdapter.update(userLabelModels);
                    break;
            }
        }
    }

    /**
     * Linear search by labelID; the first match gets its list position written to index for
     * addRewards. Null when there are no labels or no match.
     */
    private UserLabelModel getLabel(long id) {
        if (userLabelModels == null) {
            return null;
        }
        for (int i = 0; i < userLabelModels.size(); i++) {
            if (userLabelModels.get(i).getLabelID() == id) {
                userLabelModels.get(i).setIndex(i);//查询到序列 显示下标
                return userLabelModels.get(i);
            }
        }
        return null;
    }

    /**
     * Current value of a label, 0 when the list is absent or has no such id; thresholds compare
     * against this.
     */
    private int getValue(long id) {
        if (userLabelModels == null) {
            return 0;
        }
        for (int i = 0; i < userLabelModels.size(); i++) {
            if (userLabelModels.get(i).getLabelID() == id) {
                return userLabelModels.get(i).getLabelValue();
            }
        }
        return 0;
    }

    /**
     * The old background player is released first, so at most one background track plays, and a
     * null url leaves no music. The new track loops at 70% volume and starts when asynchronous
     * preparation finishes. Setup exceptions are only printed.
     */
    public void playBgVoice(String url) {
        //背景音乐的销毁
        if (playerBg != null) {
            if (playerBg.isPlaying()) {
                playerBg.stop();
                playerBg.reset();
            }
            playerBg.release();//释放内存
            playerBg = null;
        }
        if (url == null) {
            return;
        }
        try {
            playerBg = new MediaPlayer();
            playerBg.reset();
            playerBg.setAudioStreamType(AudioManager.STREAM_MUSIC);
            playerBg.setVolume(0.7f, 0.7f);//0-1 设置音量大小
            playerBg.setDataSource(url);
            playerBg.prepareAsync();
            playerBg.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    playerBg.start();
                }
            });
            playerBg.setLooping(true);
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

    //播放异步加载音频地址当语音用
    public void playVoice(String url) {
        // A null url returns before touching the current clip, so an event without voice leaves a
        // playing clip running. Otherwise the old clip is released and voicePaused cleared, since
        // the paused player no longer exists; the new clip plays once at full volume when
        // prepared.
        if (url == null) {
            return;
        }
        if (playerVoice != null) {
            playerVoice.release();
            playerVoice = null;
            voicePaused = false;
        }
        try {
            playerVoice = new MediaPlayer();
            playerVoice.setVolume(1f, 1f);//0-1 设置音量大小
            playerVoice.setAudioStreamType(AudioManager.STREAM_MUSIC);
            playerVoice.reset();
            playerVoice.setDataSource(url);
            playerVoice.prepareAsync();
            playerVoice.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    playerVoice.start();
                }
            });
            playerVoice.setLooping(false);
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
     * Tears down everything that could still fire: pending handler messages and the timer are
     * cancelled so solveEvent cannot run after destruction, and the video and all three audio
     * players are stopped and released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //event_id只要没结束就会去执行到这里
        if (eventViewModel != null) {
            // Logged only while an event is current, tagged with its id and the chapter.
            Map<String, String> map = new HashMap<>();
            map.put("chapter", chapter + "");
            map.put("event_id", eventViewModel.getId() + "");
            MobclickAgent.onEvent(mContext, "YZ_Story_Center_End", map);
        }
        //将所有Handler的数据清空，使其不再执行
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (handlerImgList != null) {
            handlerImgList.removeCallbacksAndMessages(null);
        }
        if (handlerNew != null) {
            handlerNew.removeCallbacksAndMessages(null);
        }
        //停止云端视频
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        if (txvVideo != null) {
            txvVideo.onDestroy();
        }

        //停止其他音频
        if (playerBg != null) {
            if (playerBg.isPlaying()) {
                playerBg.stop();
                playerBg.reset();
            }
            playerBg.release();
            playerBg = null;
        }
        if (playerVoice != null) {
            if (playerVoice.isPlaying()) {
                playerVoice.stop();
                playerVoice.reset();
            }
            playerVoice.release();
            playerVoice = null;
        }
        if (playCallVoice != null) {
            if (playCallVoice.isPlaying()) {
                playCallVoice.stop();
                playCallVoice.reset();
            }
            playCallVoice.release();
            playCallVoice = null;
        }

        //对话进入计时器取消
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        //人物图层清空
        if (peopleImgList != null && peopleImgList.size() > 0) {
            // The list is dropped and character views are removed from the scene container.
            peopleImgList = null;
            if (storyScenePeopleImgParent != null) {
                storyScenePeopleImgParent.removeAllViews();
            }
        }

    }


    /**
     * Shows the view and plays the zoom animation; the view stays visible afterwards.
     */
    private void setImageAnimationToBig(final View view) {
        view.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.story_big_left_right);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shows a shade, slides it out upward and hides it when the animation ends, revealing what
     * lies beneath.
     */
    private void setImageAnimationOutTop(final View view) {
        view.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.dialog_out_top);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shows a shade that crosses from right to left and hides it at the end; used as the wipe that
     * covers a background change.
     */
    private void setImageAnimationInRightOutLeft(final View view) {
        view.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.stroy_in_right_out_left);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shows the view and slides it in from the right to the center, leaving it visible.
     */
    private void setImageAnimationInRightAtCenter(final View view) {
        view.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.stroy_in_right_at_center);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    //定时器的定义
    private void setTimer(int time) {
        // Cancels any pending countdown so only the latest event's delay applies.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A new Timer is created because a cancelled one cannot schedule again; its task runs on
        // the Timer's own thread.
        timer = new Timer();
        //延时执行下一个事件
        timer.schedule(new WhoTimerTask(), time);
    }

    /**
     * Runs on the timer thread, so it only posts to handler, which calls solveEvent on the main
     * thread. The message code equals whoScene but the handler does not read it; with whoScene
     * outside 1 to 3 nothing is posted.
     */
    class WhoTimerTask extends TimerTask {
        @Override
        public void run() {
            switch (whoScene) {
                case 1:
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                    break;
                case 2:
                    Message message2 = new Message();
                    message2.what = 2;
                    handler.sendMessage(message2);
                    break;
                case 3:
                    Message message3 = new Message();
                    message3.what = 3;
                    handler.sendMessage(message3);
                    break;
            }
        }
    }

    /**
     * Posts the delayed background load of the wipe transition; kept as a field so onDestroy can
     * clear it.
     */
    Handler handlerNew;
    //计时结束后执行下一个事件
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message from WhoTimerTask takes the next event; onDestroy removes pending ones.
            if (msg != null) {
                solveEvent();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onPause() {
        // Pauses the background music, the voice clip (noting it in voicePaused) and the video
        // while the screen is hidden.
        super.onPause();
        //暂停背景音乐
        if (playerBg != null) {
            if (playerBg.isPlaying()) {
                playerBg.pause();
            }
        }
        if (playerVoice != null) {
            if (playerVoice.isPlaying()) {
                playerVoice.pause();
                voicePaused = true;
            }
        }
        //视频音乐
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //恢复播放
        if (playerBg != null) {
            // start() is called on any existing background player, even one that was never
            // paused. The voice clip restarts only if onPause paused it.
            playerBg.start();
        }
        if (playerVoice != null && voicePaused) {
            playerVoice.start();
        }
        // Cleared after resuming so the next pause records afresh.
        voicePaused = false;
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    /**
     * Chat list adapter over msgList: direction 1 messages use the left layout with the speaker's
     * icon, name and optional voice button, every other direction the right layout.
     */
    class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {
        private List<Msg> mMsgList;
        private Context mContext;

        /**
         * Keeps the list passed in, not a copy, so the activity's additions show after notifying.
         */
        public MsgAdapter(Context context, List<Msg> msgList) {
            mMsgList = msgList;
            mContext = context;
        }

        /**
         * Holds both bubble sides of one row; ButterKnife binds them from the row view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            //聊天通过 加气泡的效果
            @BindView(R.id.chat_left_img)
            CircleView chatLeftImg;
            @BindView(R.id.chat_name)
            TextView chatName;
            @BindView(R.id.chat_left_voice)
            ImageButton chatLeftVoice;
            @BindView(R.id.chat_right_voice)
            ImageButton chatRightVoice;
            @BindView(R.id.chat_left_msg)
            TextView leftMsg;
            @BindView(R.id.left_layout)
            LinearLayout leftLayout;
            @BindView(R.id.chat_right_msg)
            TextView rightMsg;
            @BindView(R.id.right_layout)
            LinearLayout rightLayout;
            @BindView(R.id.chat_right_img)
            CircleView chatRightImg;
            @BindView(R.id.chat_right_name)
            TextView chatRightName;
            @BindView(R.id.chat_left_msg_bigger_bg)
            TextView chatLeftMsgBiggerBg;
            @BindView(R.id.chat_right_msg_bigger_bg)
            TextView chatRightMsgBiggerBg;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }

        /**
         * Inflates one chat row holding both sides; onBindViewHolder hides the unused side.
         */
        @Override
        public MsgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_account_story_chat, parent, false);
            return new MsgAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MsgAdapter.ViewHolder holder, int position) {
            final Msg msg = mMsgList.get(position);
            // The left voice button plays the message's voice through the activity's playVoice,
            // replacing any clip playing.
            holder.chatLeftVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (msg.getVoice() != null) {
                        playVoice(msg.getVoice());
                        holder.chatLeftVoice.setImageResource(R.drawable.chat_play_left);
                    }
                }
            });
            holder.leftMsg.setTypeface(MainApplication.fangzhengttf);
            holder.chatLeftMsgBiggerBg.setTypeface(MainApplication.fangzhengttf);
            holder.rightMsg.setTypeface(MainApplication.fangzhengttf);
            holder.chatRightMsgBiggerBg.setTypeface(MainApplication.fangzhengttf);
            //根据数据的数据始终在左面还是右面，以及动画放到左（1）边
            if (msg.getDirection() == 1) {
                holder.leftLayout.setVisibility(View.VISIBLE);
                holder.rightLayout.setVisibility(View.GONE);
                if (msg.getVoice() != null) {
                    holder.chatLeftVoice.setVisibility(View.VISIBLE);
                }
                holder.chatName.setText(msg.getName());//对方的名字
                switch (msg.getBorderType()) {//200 默认边框 201-206 表情气泡
                    // 200 shows the plain bubble; 201 to 206 hide it and show the larger bubble
                    // with an expression background.
                    case 200:
                        holder.leftMsg.setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.leftMsg
                                .setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setVisibility(View.GONE);
                        break;
                    case 201://怨
                        holder.leftMsg
                                .setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        // Each left expression background gets its own padding for the text; the
                        // right side keeps the padding from the layout.
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(30), ScreenUtils.dpToPxInt(10), ScreenUtils.dpToPxInt(20));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_sorrow));
                        break;
                    case 202://惊
                        holder.leftMsg
                                .setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(20), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(40));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_amazed));
                        break;
                    case 203://高兴
                        holder.leftMsg
                                .setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(30), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(40));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_happy));
                        break;
                    case 204://愤怒
                        holder.leftMsg
                                .setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(40));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_angry));
                        break;
                    case 205://尴尬
                        holder.leftMsg
                                .setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(20), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(40));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_awkward));
                        break;
                    case 206://激动
                        holder.leftMsg
                                .setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(30), ScreenUtils.dpToPxInt(50), ScreenUtils.dpToPxInt(30), ScreenUtils.dpToPxInt(20));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_agitation));
                        break;
                }
                // The left avatar is loaded even when the icon is null; the right side loads only
                // a non-null icon.
                Glide.with(mContext).load(msg.getIcon()).into(holder.chatLeftImg);
            } else {
                holder.rightLayout.setVisibility(View.VISIBLE);
                holder.leftLayout.setVisibility(View.GONE);
                if (msg.getIcon() != null) {
                    Glide.with(mContext).load(msg.getIcon()).into(holder.chatRightImg);
                }
                holder.chatRightName.setText(msg.getName());
                switch (msg.getBorderType()) {
                    case 200:
                        holder.rightMsg
                                .setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.rightMsg
                                .setVisibility(View.VISIBLE);
                        holder.chatRightMsgBiggerBg.setVisibility(View.GONE);
                        break;
                    case 201://怨
                        holder.rightMsg.setVisibility(View.GONE);
                        holder.chatRightMsgBiggerBg.setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.chatRightMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatRightMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_sorrow));
                        break;
                    case 202://惊
                        holder.rightMsg.setVisibility(View.GONE);
                        holder.chatRightMsgBiggerBg.setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.chatRightMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatRightMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_amazed));
                        break;
                    case 203://高兴
                        holder.rightMsg.setVisibility(View.GONE);
                        holder.chatRightMsgBiggerBg.setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.chatRightMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatRightMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_happy));
                        break;
                    case 204://愤怒
                        holder.rightMsg.setVisibility(View.GONE);
                        holder.chatRightMsgBiggerBg.setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.chatRightMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatRightMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_angry));
                        break;
                    case 205://尴尬
                        holder.rightMsg.setVisibility(View.GONE);
                        holder.chatRightMsgBiggerBg.setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.chatRightMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatRightMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_awkward));
                        break;
                    case 206://激动
                        holder.rightMsg.setVisibility(View.GONE);
                        holder.chatRightMsgBiggerBg.setText(msg.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        holder.chatRightMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatRightMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_agitation));
                        break;
                }
            }
        }

        @Override
        public int getItemCount() {
            return mMsgList.size();
        }
    }

    //同一个对象只有他自己在使用
    List<Map<String, ImageView>> peopleImgList = new ArrayList<>();

}
