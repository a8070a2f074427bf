package com.renvanix.hualu.activity.story;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.story.StoryPlayTaskLabelAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.dialog.story.HuaLuBaseDialog;
import com.renvanix.hualu.manager.RongCloudManager;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.story.EventViewModel;
import com.renvanix.hualu.model.story.Msg;
import com.renvanix.hualu.model.story.OptionListModel;
import com.renvanix.hualu.model.story.StoryTaskModel;
import com.renvanix.hualu.model.storygame.GameDataModel;
import com.renvanix.hualu.model.storygame.GameStartModel;
import com.renvanix.hualu.model.storygame.GameUserModel;
import com.renvanix.hualu.utils.AppUtils;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.widget.TypeTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Story playback screen with two modes: when performerID is nonzero it runs as a shared room whose
 * events arrive through handlerRongYun; otherwise it loads a single chapter by storyID and chapter
 * alone. Room-only views and adapters are set up only on the first path.
 */
public class StoryRoomToPlayActivity extends BaseNoStatusBarActivity implements Handler.Callback {

    //游戏模块
    RecyclerView usersRv;
    TextView storyCallState;
    TypeTextView storyCallDialogContent;
    View storyCallClickView;
    ImageButton storyCallConnectBtn;
    LinearLayout stroyCallOptionParent;
    TypeTextView storyChatDialog;
    RelativeLayout storyChatDialogParent;
    View storyChatClickView;
    LinearLayout stroyChatOptionParent;
    TypeTextView storySceneDialog;
    View storySceneClickView;
    LinearLayout stroySceneOptionParent;
    RelativeLayout userSubParent;
    ImageView storyTaskBtn;
    RelativeLayout storyTaskParent;
    TextView storyTaskTitle;
    RecyclerView tasksRv;
    View storyAllClickView;
    TXCloudVideoView txv_video_select;
    RecyclerView storyChatRv;
    ImageButton storyChatSend;
    TextView storyChatInputTxt;
    private long storyID;
    private long chapter;
    private int chapterNum;
    private long roomID;
    private long performerID;
    private GameDataModel gameDataModel;
    private MsgAdapter adapter;


    private TXVodPlayer mVodPlayerSelect;
    private EventViewModel eventViewModel;
    private List<Msg> msgList = new ArrayList<>();
    private LoginDataModel loginDataModel;
    private int isStartStoryDialog = 0;
    private MediaPlayer playerVoice;
    private MediaPlayer playCallVoice;
    private MediaPlayer playerBg;
    private Handler handlerRongYun = new Handler(this);
    private StoryGameUsersAdapter storyGameUsersAdapter;
    private List<GameUserModel> gameUserModels = new ArrayList<>();
    private int isShowTaskView = 0;
    private List<StoryTaskModel> myTaskViews;
    private StoryPlayTaskLabelAdapter storyPlayTaskLabelAdapter;
    private int height;
    int selectClick = -1;
    int isNext = -1;

    @Override
    protected void initData() {
        super.initData();

        Intent intent = getIntent();
        storyID = intent.getLongExtra("storyID", 0);
        chapter = intent.getLongExtra("chapter", 0);
        chapterNum = intent.getIntExtra("chapterNum", 0);

        roomID = intent.getLongExtra("roomID", 0);
        performerID = intent.getLongExtra("performerID", 0);
        // A nonzero performerID selects room mode. In that case the intent must also carry
        // "gameDataModel", because getUsers() is called on it without a null check.
        if (performerID != 0) {
            initTopUsersRV();
            gameDataModel = intent.getParcelableExtra("gameDataModel");
            gameUserModels = gameDataModel.getUsers();
            // handlerRongYun was built with this activity as its Handler.Callback, so room events
            // are delivered to this class's handleMessage.
            RongCloudManager.addEventHandler(handlerRongYun);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Swipe-back is turned off only in room mode, so leaving the room goes through the
            // story_close branch.
            getSwipeBackLayout().setEnableGesture(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            tasksRv.setLayoutManager(linearLayoutManager);
            storyPlayTaskLabelAdapter = new StoryPlayTaskLabelAdapter(mContext, myTaskViews);
            tasksRv.setAdapter(storyPlayTaskLabelAdapter);
            tasksRv.setNestedScrollingEnabled(false);
            tasksRv.setHasFixedSize(true);
            storyGameUsersAdapter.update(gameUserModels);
            initStoryInfoNet();
            if (gameUserModels != null && gameUserModels.size() > 0) {
                usersRv.setVisibility(View.VISIBLE);
            }
            storyTaskBtn.setVisibility(View.VISIBLE);
            storyTaskTitle.setVisibility(View.VISIBLE);
        } else {
            Map<String, String> map = new HashMap<>();
            // The variables JSON is built by plain concatenation. The ids are longs, so they need
            // no quoting. A missing extra sends 0, for example "storyID" : 0.
            map.put("query", "query getChapter($storyID :Long!,$chapterID :Long!) {\n        getChapter(storyID :$storyID,chapterID:$chapterID)\n    }");
            map.put("variables", "{\n" +
                    " \"storyID\" : " + storyID + ",\n" +
                    " \"chapterID\":" + chapter + "\n" +
                    "}");
            executeTask(mService.getHttpModel(map), "getChapter");
        }
        // The click event is reported in both modes, after the chapter request has been started.
        Map<String, String> map = new HashMap<String, String>();
        map.put("storyID", storyID + "");
        HuaLuNetUtil.onEventParent(mContext, "YZ_Story_Click_Event", map);

        loginDataModel = new LoginDataModel();
        loginDataModel = MainApplication.getInstance().getUserInfo();

        // isStartStoryDialog is 1 while a typewriter animation runs and 0 once it ends. The scene
        // and call dialogs share this flag, and the click views read it to decide between "finish
        // the text" and "advance".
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
        height = ScreenUtils.getScreenHeight(mContext);
        // Send starts out not clickable. The send branch sets it back to not clickable after every
        // message it adds.
        storyChatSend.setClickable(false);
    }


    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        storyChatRv.setLayoutManager(linearLayoutManager);
        adapter = new MsgAdapter(mContext, msgList);
        storyChatRv.setAdapter(adapter);

    }

    /**
     * Most actions run only when AppUtils.isFastClick() returns true. The dialog-tap, call-connect
     * and option branches skip that check.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.story_close:
                if (AppUtils.isFastClick()) {
                    if (performerID != 0) {

                        final HuaLuBaseDialog dialog = new HuaLuBaseDialog(mContext, "\u60a8\u786e\u5b9a\u9000\u51fa\u623f\u95f4\u4e48?", "\u6b8b\u5fcd\u9000\u51fa", "\u624b\u6ed1\u70b9\u9519",
                                R.drawable.story_start_suo);
                        // In this dialog, cancelTv sends "LevelExit" to the room, and confirmTv
                        // only dismisses the dialog.
                        dialog.cancelTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendMessageBase("LevelExit", new GameStartModel());
                            }
                        });
                        dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        finish();
                    }
                }

                break;
            case R.id.end_done:
                if (AppUtils.isFastClick()) {
                    getNextChapter();
                }
                break;

            case R.id.story_task_btn:
                if (AppUtils.isFastClick()) {
                    if (isShowTaskView == 0) {
                        if (userSubParent.getVisibility() == View.VISIBLE) {
                            userSubParent.setVisibility(View.GONE);
                        }
                        storyAllClickView.setVisibility(View.VISIBLE);
                        isShowTaskView = 1;
                        storyTaskParent.setVisibility(View.VISIBLE);
                    } else {
                        isShowTaskView = 0;
                        storyTaskParent.setVisibility(View.GONE);
                    }
                }

                break;
            case R.id.story_call_clickView:
                // These tap branches dereference eventViewModel without a check, so it must be set
                // before the click view can be tapped. A tap during typing stops the animation and
                // shows the full text with "{nick}" replaced by the user's nickname. A tap after
                // typing hides the view and moves on at once with setTimer(0).
                if (eventViewModel.getContent() != null) {
                    if (isStartStoryDialog == 1) {
                        storyCallClickView.setVisibility(View.VISIBLE);
                        isStartStoryDialog = 0;
                        storyCallDialogContent.stop();
                        storyCallDialogContent.setText(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                    } else {
                        storyCallClickView.setVisibility(View.GONE);
                        setTimer(0);
                    }
                }

                break;
            case R.id.story_call_connect_btn:
                // The player is stopped and reset only while it is playing, but it is always
                // released and nulled. A second tap therefore finds null and skips the release.
                if (playCallVoice != null) {
                    if (playCallVoice.isPlaying()) {
                        playCallVoice.stop();
                        playCallVoice.reset();
                    }
                    playCallVoice.release();
                    playCallVoice = null;
                }
                storyCallState.setText("\u901a\u8bdd\u4e2d");
                storyCallConnectBtn.setBackgroundResource(R.drawable.hangup);
                // The connect button is made unclickable after the first tap, so the call is
                // connected and the timer started only once.
                storyCallConnectBtn.setClickable(false);
                setTimer(0);
                break;
            case R.id.story_chat_clickView:
                if (eventViewModel.getContent() != null) {
                    if (isStartStoryDialog == 1) {
                        storyChatClickView.setVisibility(View.VISIBLE);
                        isStartStoryDialog = 0;
                        storyChatDialog.stop();
                        storyChatDialog.setText(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                    } else {
                        storyChatDialogParent.setVisibility(View.GONE);
                        storyChatClickView.setVisibility(View.GONE);
                        setTimer(0);
                    }
                }

                break;
            case R.id.story_chat_send:
                if (AppUtils.isFastClick()) {
                    if (eventViewModel != null) {
                        Msg msg = new Msg();
                        msg.setDirection(eventViewModel.getDirection());
                        msg.setContent(eventViewModel.getContent() == null ? null
                                : eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        msg.setBorderType(eventViewModel.getBorderType());
                        msg.setName(loginDataModel.getUserNickName());
                        msg.setIcon(loginDataModel.getProfilePhoto());
                        // Null or empty content is not added to the chat. setTimer(1500) below
                        // still runs in either case.
                        if (msg.getContent() != null && !msg.getContent().equals("")) {
                            msgList.add(msg);
                            // When the list goes from empty to one entry, the adapter is rebuilt
                            // over the same msgList before the insert is notified. After the first
                            // add, size is 1, so notifyItemInserted(0) and scrollToPosition(0) are
                            // called.
                            if (msgList.size() == 1) {
                                adapter = new MsgAdapter(mContext, msgList);
                                storyChatRv.setAdapter(adapter);
                            }
                            adapter.notifyItemInserted(msgList.size() - 1);
                            storyChatRv.scrollToPosition(msgList.size() - 1);
                            storyChatInputTxt.setText("");
                            storyChatSend.setImageResource(R.drawable.chat_btn_send_forbidden);
                            storyChatSend.setClickable(false);
                        }
                    }
                    // The next event is scheduled 1500 ms later, whether or not a message was
                    // added.
                    setTimer(1500);
                }

                break;
            case R.id.story_all_clickView:
                // This full-screen view acts as a backdrop: a tap closes whichever of the task
                // panel and the user sub-panel is open, and hides the backdrop itself.
                if (isShowTaskView == 1) {
                    storyTaskParent.setVisibility(View.GONE);
                    storyAllClickView.setVisibility(View.GONE);
                    isShowTaskView = 0;
                }
                if (userSubParent.getVisibility() == View.VISIBLE) {
                    userSubParent.setVisibility(View.GONE);
                    storyAllClickView.setVisibility(View.GONE);
                }
                break;
            case R.id.story_scene_clickView:
                if (eventViewModel.getContent() != null) {
                    if (isStartStoryDialog == 1) {
                        storySceneClickView.setVisibility(View.VISIBLE);
                        isStartStoryDialog = 0;
                        storySceneDialog.stop();
                        storySceneDialog.setText(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                    } else {
                        storySceneClickView.setVisibility(View.GONE);
                        setTimer(0);
                    }
                }

                break;
            case R.id.stroy_call_option_one:
                stroyCallOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    // The fixed index 0, 1 or 2 must exist in getOptionList(), because get() is
                    // called without a size check. Each button should only be reachable when its
                    // option exists.
                    addRewards(((OptionListModel) eventViewModel.getOptionList().get(0)).getRewards());
                }
                setTimer(0);

                break;
            case R.id.stroy_call_option_two:
                stroyCallOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(((OptionListModel) eventViewModel.getOptionList().get(1)).getRewards());
                }
                setTimer(0);

                break;
            case R.id.stroy_call_option_three:
                stroyCallOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(((OptionListModel) eventViewModel.getOptionList().get(2)).getRewards());
                }
                setTimer(0);

                break;
            case R.id.stroy_chat_option_one:
                stroyChatOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(((OptionListModel) eventViewModel.getOptionList().get(0)).getRewards());
                }
                setTimer(0);

                break;
            case R.id.stroy_chat_option_two:
                stroyChatOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(((OptionListModel) eventViewModel.getOptionList().get(1)).getRewards());
                }
                setTimer(0);

                break;
            case R.id.stroy_chat_option_three:
                stroyChatOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(((OptionListModel) eventViewModel.getOptionList().get(2)).getRewards());
                }
                setTimer(0);

                break;
            case R.id.stroy_scene_option_one:
                selectClick(0);
                break;
            case R.id.stroy_scene_option_two:
                selectClick(1);
                break;
            case R.id.stroy_scene_option_three:
                selectClick(2);
                break;
            default:
                break;
        }
    }

    /**
     * Handles a scene option at index i (0–2). It applies that option's rewards, then moves on
     * either at once or when the select video nears its end, depending on getLoopCount().
     */
    void selectClick(int i) {
        stroySceneOptionParent.setVisibility(View.GONE);
        // For indexes 0 and 1, only the element is checked for null. Index 2 also needs the list
        // to have more than two entries and non-null rewards.
        if (i < 2) {
            if (eventViewModel != null && eventViewModel.getOptionList().get(i) != null) {
                addRewards(((OptionListModel) eventViewModel.getOptionList().get(i)).getRewards());
            }
        } else if (eventViewModel != null && eventViewModel.getOptionList().size() > 2 && eventViewModel.getOptionList().get(2) != null) {//防止出现null
            if (((OptionListModel) eventViewModel.getOptionList().get(i)).getRewards() != null) {
                addRewards(((OptionListModel) eventViewModel.getOptionList().get(i)).getRewards());
            }
        }
        // A loop count of 0 or less skips the video logic and advances straight away.
        if (eventViewModel.getLoopCount() > 0) {
            switch (eventViewModel.getLoopCount()) {
                case 1:
                    // Counts 1 and 2 advance now and set isNext to 1, so the progress listener
                    // below never advances a second time.
                    isNext = 1;
                    solveEvent();
                    break;
                case 2:
                    isNext = 1;
                    solveEvent();
                    break;
                case 3:
                    // Counts 3 and 4 set isNext to 0, so the advance waits for the progress event.
                    // It happens immediately only if the video is not playing. Count 4 also
                    // switches looping off, so the video ends after its current pass.
                    isNext = 0;
                    if (!mVodPlayerSelect.isPlaying()) {
                        solveEvent();
                    }
                    break;
                case 4:
                    isNext = 0;
                    mVodPlayerSelect.setLoop(false);
                    if (!mVodPlayerSelect.isPlaying()) {
                        solveEvent();
                    }
                    break;
                default:
                    break;
            }
            // The listener is replaced on every option choice. Only the latest choice's isNext
            // state matters.
            mVodPlayerSelect.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
                    if (event == 2004) {
                        // playback began
                        txv_video_select.setVisibility(View.VISIBLE);
                        // When the select video starts, the background music and voice are paused
                        // if they are playing.
                        if (playerBg != null && playerBg.isPlaying()) {
                            playerBg.pause();
                        }
                        if (playerVoice != null && playerVoice.isPlaying()) {
                            playerVoice.pause();
                        }
                    } else if (event == 2006) {
                        // playback ended: nothing to do
                    } else if (event == 2005) {
                        // progress: move on 4 seconds before the end
                        if (param.getInt("EVT_PLAY_PROGRESS_MS") / 1000 == param.getInt("EVT_PLAY_DURATION_MS") / 1000 - 4) {
                            // The comparison uses whole seconds, so it matches on every progress
                            // event within one second. For example, a 30500 ms duration gives 30 −
                            // 4 = 26, which matches progress from 26000 to 26999 ms. Resetting
                            // isNext to -1 makes solveEvent run only once in that window.
                            if (isNext == 0) {
                                isNext = -1;
                                solveEvent();
                            }
                        }

                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                }
            });
        } else {
            solveEvent();
        }
    }

    /**
     * Room-mode chapter request. It sends all four intent ids, each of which defaults to 0 when
     * absent.
     */
    void initStoryInfoNet() {
        Map<String, String> map = new HashMap<>();
        map.put("query", "query getChapterByRoomID($storyID :Long!,$chapterID :Long!,$performerID :Long!,$roomID :Long!) {\n    getChapterByRoomID(storyID :$storyID,chapterID :$chapterID,performerID :$performerID,roomID :$roomID)\n    }");
        map.put("variables", "{\n" +
                " \"storyID\" : " + storyID + ",\n" +
                " \"roomID\" : " + roomID + ",\n" +
                " \"performerID\" : " + performerID + ",\n" +
                " \"chapterID\":" + chapter + "\n" +
                "}");
        executeTask(mService.getHttpModel(map), "getChapterByRoomID");
    }
}
