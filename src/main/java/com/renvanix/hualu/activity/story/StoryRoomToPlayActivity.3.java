package com.renvanix.hualu.activity.story;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.story.StoryPlayTaskLabelAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.dialog.story.HuaLuBaseDialog;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.manager.RongCloudManager;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.story.AccountStoryListModel;
import com.renvanix.hualu.model.story.EventViewModel;
import com.renvanix.hualu.model.story.MediaLibrarieModel;
import com.renvanix.hualu.model.story.PerformersLabelActionModel;
import com.renvanix.hualu.model.story.StoryInfoModel;
import com.renvanix.hualu.model.story.StoryTaskModel;
import com.renvanix.hualu.model.story.ThresholdsModel;
import com.renvanix.hualu.model.story.UserLabelModel;
import com.renvanix.hualu.model.storygame.GameStartModel;
import com.renvanix.hualu.model.storygame.GameUserModel;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

public class StoryRoomToPlayActivity extends BaseNoStatusBarActivity implements Handler.Callback {

    private long chapter;
    private long storyID;
    private Map<String, List<ThresholdsModel>> sectionLabelActions;
    private Map<String, List<PerformersLabelActionModel>> permersLabelMap;
    private List<UserLabelModel> userLabelModels;
    private Map<String, List<StoryTaskModel>> storyTaskOther;
    private List<StoryTaskModel> myTaskViews;
    private List<MediaLibrarieModel> mediaLibraries;
    private StoryInfoModel storyInfoModel;
    private String storyStr;
    private EventViewModel eventViewModel;
    private TimeCount timeCount;
    private Timer timer;


    RelativeLayout storyParentLl;

    RelativeLayout storyChatParentLl;

    RelativeLayout storySceneParentRl;


    RelativeLayout storyCallParentRl;

    ImageView storyScenePeopleImg;

    ImageView storyCallPeopleImg;

    TextView storyChatInputTxt;

    RecyclerView usersRv;

    RelativeLayout storyChatDialogParent;

    //当前环节剧情
    private int whoScene = 0; // 0是无特殊场景，1场景对话，2语音通话，3 聊天场景

    private StoryPlayTaskLabelAdapter storyPlayTaskLabelAdapter;

    /**
     * Zero selects the single-player save path when the chapter ends; any other value selects the
     * CompleteLevel room message.
     */
    private long performerID = 0;

    private List<GameUserModel> gameUserModels = new ArrayList<>();


    private MediaPlayer playerBg, playerVoice,playCallVoice;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any non-null message advances the story one step, whatever its what value is. The
            // handler is removed from RongCloudManager on quitRoom, so room events stop driving
            // solveEvent once the screen closes.
            if (msg != null) {
                solveEvent();
            }
            super.handleMessage(msg);
        }
    };

    void getNextChapter() {
        Map<String, Object> jsonParams = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        params.put("storyID", storyID);
        params.put("currentChapterID", chapter);

        String json = new Gson().toJson(params);

        String q = "query getNextChapter( $storyID: Long!,$currentChapterID : Long! ){\n" +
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
                "}";
        jsonParams.put("query", q);
        // The variables go out as a JSON string, not as a nested map. The "getNextChapter" key
        // routes the reply to the matching branch of onSuccess.
        jsonParams.put("variables", json);

        executeTask(mService.getHttpModel(jsonParams), "getNextChapter");
    }


    @Override
    public void onSuccess(String successKey, HttpResult baseResult) {
        super.onSuccess(successKey, baseResult);
        // Only code "1" counts as success. Any other code closes the screen, whichever request it
        // answers.
        if (baseResult.getCode().equals("1")) {
            if ("getChapterByRoomID".equals(successKey)) {
                HttpNetModel httpNetModel = (HttpNetModel) baseResult.getData();
                if (httpNetModel == null) {
                    finish();
                    return;
                }

                // Only this branch refreshes the label, task and other-task maps and the task
                // adapter. The getChapter branch below replaces just the user labels and media
                // libraries.
                storyStr = httpNetModel.getGetChapterByRoomID();
                Gson gson = new Gson();

                storyInfoModel = new StoryInfoModel();
                storyInfoModel = gson.fromJson(storyStr, StoryInfoModel.class);

                this.userLabelModels = storyInfoModel.getUserLabels();

                this.permersLabelMap = storyInfoModel.getPerformersLabelActions();

                this.sectionLabelActions = storyInfoModel.getSectionLabelActions();

                this.storyTaskOther = storyInfoModel.getOthersTaskViews();

                this.myTaskViews = storyInfoModel.getMyTaskViews();

                this.mediaLibraries = storyInfoModel.getMediaLibraries();

                // Even with zero delay the message goes through the handler's queue, so the image
                // download does not run inline before the adapter update and whoEvent().
                handlerImgDownload.sendEmptyMessageDelayed(1, 0);

                storyPlayTaskLabelAdapter.update(myTaskViews);
                whoEvent();

            } else if ("getChapter".equals(successKey)) {
                HttpNetModel httpNetModel = (HttpNetModel) baseResult.getData();
                if (httpNetModel == null) {
                    finish();
                    return;
                }

                storyStr = httpNetModel.getGetChapter();
                Gson gson = new Gson();

                storyInfoModel = new StoryInfoModel();
                storyInfoModel = gson.fromJson(storyStr, StoryInfoModel.class);

                this.userLabelModels = storyInfoModel.getUserLabels();

                this.mediaLibraries = storyInfoModel.getMediaLibraries();

                handlerImgDownload.sendEmptyMessageDelayed(1, 0);

                whoEvent();

            } else if ("quitRoom".equals(successKey)) {
                // The event handler is detached and the countdown cancelled before finishing, so
                // neither room events nor timer ticks reach this activity after it closes.
                RongCloudManager.removeEventHandler(handler);
                if (timeCount != null) {
                    timeCount.cancel();
                    timeCount = null;
                }
                finish();
            } else if ("saveRecord".equals(successKey)) {
                HttpNetModel httpNetModel = (HttpNetModel) baseResult.getData();
                // A positive record id counts as saved. Unlike saveRecordOld, this path posts
                // story_end but does not request the next chapter or close the screen.
                if (httpNetModel.getSaveStoryRoomScoreRecord().getId() > 0) {
                    LoginEventModel loginEventModel = new LoginEventModel();
                    loginEventModel.setMessageEvent("story_end");
                    EventBus.getDefault().post(loginEventModel);


                } else {
                    ToastUtils.showToast("提交失败");
                    finish();
                }


            } else if ("saveRecordOld".equals(successKey)) {

                HttpNetModel httpNetModel = (HttpNetModel) baseResult.getData();
                if (httpNetModel.isSaveRecord()) {
                    LoginEventModel loginEventModel = new LoginEventModel();
                    loginEventModel.setMessageEvent("story_end");
                    EventBus.getDefault().post(loginEventModel);
                    getNextChapter();

                } else {
                    ToastUtils.showToast("提交失败");
                    finish();
                }
            } else if ("getNextChapter".equals(successKey)) {
                HttpNetModel httpNetModel = (HttpNetModel) baseResult.getData();
                AccountStoryListModel accountStoryListModel = httpNetModel.getGetNextChapter();
                // A zero canPlayChapterID means there is no playable next chapter, and the screen
                // just closes.
                if (accountStoryListModel.getCanPlayChapterID() != 0) {

                    int state = TimeFormatUtil.getIsLookVideo(accountStoryListModel.getCanPlayChapterStartTime(), accountStoryListModel.getCanPlayChapterEndTime());
                    // State 2 from getIsLookVideo is treated as the next chapter being outside its
                    // open window, and the locked-story prompt is offered instead.
                    if (state == 2) {
                        HuaLuBaseDialog storyRoomDialog = new HuaLuBaseDialog(mContext, "当前故事不在开放时间，请领取先知卡再来试玩～", "取消", "去领取", R.drawable.story_suo);
                        storyRoomDialog.cancelTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });
                        storyRoomDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                JumpUtil.startWebViewActivity(mContext, "花路先知卡", "", "xianzhika");
                                storyRoomDialog.dismiss();

                                Map<String, String> dataMap = new HashMap<>();
                                dataMap.put("chapter", chapter + "");
                                HuaLuNetUtil.onEventParent(mContext, "YZ_Play_Story_End", dataMap);
                                finish();
                            }
                        });
                    } else {

                        // All three players are released before the continue prompt, so no audio
                        // keeps playing while it is open, whichever button is chosen. stop() and
                        // reset() run only while playing, release() always runs, and nulling the
                        // field makes later null checks skip it.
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

                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }

                        HuaLuBaseDialog huaLuBaseDialog = new HuaLuBaseDialog(mContext, "当前章节故事已经玩完，是否自动播放下一章节？", "取消", "确定", R.drawable.story_suo);
                        // Touching outside cannot dismiss the prompt, so the user must pick a
                        // button, and both buttons end in finish().
                        huaLuBaseDialog.ad.setCanceledOnTouchOutside(false);
                        huaLuBaseDialog.cancelTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                huaLuBaseDialog.dismiss();
                                Map<String, String> dataMap = new HashMap<>();
                                dataMap.put("chapter", chapter + "");
                                HuaLuNetUtil.onEventParent(mContext, "YZ_Play_Story_End", dataMap);
                                finish();
                            }
                        });

                        huaLuBaseDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Map<String, String> dataMap = new HashMap<>();
                                dataMap.put("next_chapter", accountStoryListModel.getCanPlayChapterID() + "");
                                dataMap.put("storyId", storyID + "");
                                HuaLuNetUtil.onEventParent(mContext, "YZ_Play_Story_End_And_Next", dataMap);

                                huaLuBaseDialog.dismiss();
                                // With a chapterNum of 0 the next chapter is not opened; the
                                // screen still finishes.
                                if (accountStoryListModel.getChapterNum() != 0) {
                                    JumpUtil.startAccountDailyStoryInfoActivity(mContext, accountStoryListModel.getStoryID(),
                                            accountStoryListModel.getCanPlayChapterID(), accountStoryListModel.getCanPlayChapterNum(),
                                            accountStoryListModel.getPerformerAmt());

                                }
                                finish();
                            }
                        });
                    }

                } else {
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    @Override
    public void onFailure(String failureKey, Throwable throwable) {
        super.onFailure(failureKey, throwable);
        finish();

    }



    private void whoEvent() {
        eventViewModel = getEvent();

        if (eventViewModel != null) {
            // Scene type 0, or type 1 with scene mode 0, leaves the current layout and whoScene as
            // they are and does not advance the story.
            if (eventViewModel.getSceneType() == 0) {
                return;
            } else if (eventViewModel.getSceneType() == 1) {
                if (eventViewModel.getSceneMode() == 0) {
                    return;
                }
                // The player list is shown only when there are game users; an empty or null list
                // leaves its visibility untouched.
                if (gameUserModels != null && gameUserModels.size() > 0) {
                    usersRv.setVisibility(View.VISIBLE);
                }
                switch (eventViewModel.getSceneMode()) {
                    case 1: //对话
                        // Each scene mode releases the background music player before switching
                        // layouts.
                        if (playerBg != null) {
                            if (playerBg.isPlaying()) {
                                playerBg.stop();
                                playerBg.reset();
                            }
                            playerBg.release();
                            playerBg = null;
                        }
                        storyParentLl.setBackgroundColor(getResources().getColor(R.color.color_black));
                        storyChatParentLl.setVisibility(View.GONE);
                        storyCallParentRl.setVisibility(View.GONE);
                        storyCallPeopleImg.setVisibility(View.GONE);
                        storyScenePeopleImg.setVisibility(View.GONE);
                        storySceneParentRl.setVisibility(View.VISIBLE);
                        whoScene = 1;
                        solveEvent();

                        break;
                    case 2: //语音通话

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
                    case 3://文字聊天
                        // INVISIBLE hides the player list during text chat but keeps its space in
                        // the layout.
                        if (gameUserModels != null && gameUserModels.size() > 0) {
                            usersRv.setVisibility(View.INVISIBLE);
                        }
                        storyParentLl.setBackgroundColor(getResources().getColor(R.color.color_homeTab_false));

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
                        storyChatInputTxt.setTypeface(MainApplication.fangzhengttf);
                        storySceneParentRl.setVisibility(View.GONE);
                        storyCallParentRl.setVisibility(View.GONE);
                        storyChatDialogParent.setVisibility(View.GONE);
                        solveEvent();
                        break;
                    default:
                        break;
                }
            }
        } else {

            // Reaching here means getEvent() has no further event, so the chapter is over. A
            // non-zero performerID sends CompleteLevel through the room messaging; otherwise the
            // score is saved through the saveRecordOld request, whose reply then asks for the next
            // chapter.
            if (performerID != 0) {
                sendMessageBase("CompleteLevel", new GameStartModel());
            } else {
                initSaveRecordNetOld();
            }
        }
    }

    /**
     * Turns countdown callbacks into messages for handlerTimeCount: what 1111 carries the whole
     * seconds left in arg1, and what 2222 marks the end.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, for example 2999 ms gives 2 and 999 ms gives 0.
            long s = millisUntilFinished / 1000;

            // A tick with under one second left posts nothing, so 0 is never sent as a tick. The
            // end is reported only by onFinish. Ticks are also dropped while timeTxt is null.
            if (s != 0) {
                if(timeTxt!=null){
                    if (millisUntilFinished != 0) {
                        Message message = new Message();
                        message.what = 1111;
                        message.arg1 = (int) s;
                        handlerTimeCount.sendMessage(message);
                    }
                }
            }
        }

        @Override
        public void onFinish() {


            Message message = new Message();
            message.what = 2222;
            handlerTimeCount.sendMessage(message);

        }
    }

}
