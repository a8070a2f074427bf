package com.renvanix.hualu.activity.story;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.story.StoryPlayEndTasksAdapter;
import com.renvanix.hualu.adapter.story.StoryPlayEndUsersAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.manager.RongCloudManager;
import com.renvanix.hualu.model.story.EventViewModel;
import com.renvanix.hualu.model.story.RewardModel;
import com.renvanix.hualu.model.story.StoryInfoModel;
import com.renvanix.hualu.model.story.StoryTaskModel;
import com.renvanix.hualu.model.story.ThresholdsModel;
import com.renvanix.hualu.model.storygame.GameStartModel;
import com.renvanix.hualu.model.storygame.GameUserModel;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 剧情直播房间页
 */
public class StoryRoomToPlayActivity extends BaseNoStatusBarActivity implements Handler.Callback {
    @BindView(R.id.story_scene_people_img_parent)
    RelativeLayout storyScenePeopleImgParent;//用来显示人物图片的父布局
    @BindView(R.id.users_rv)
    RecyclerView usersRv;//游戏成员列表
    @BindView(R.id.txv_video)
    TXCloudVideoView txvVideo;//腾讯云播放器
    @BindView(R.id.txv_video_select)
    TXCloudVideoView txv_video_select;//腾讯云播放器
    private StoryGameUsersAdapter storyGameUsersAdapter;
    private TXVodPlayer mVodPlayer;//vod背景播放器
    private TXVodPlayer mVodPlayerSelect;//vod背景播放器
    /**
     * 游戏数据模型
     */
    private StoryInfoModel storyInfoModel;//剧情数据实体类

    /**
     * 当前游戏事件
     */
    private EventViewModel eventViewModel;

    /**
     * 用户信息
     */
    private long performerID;//当前角色ID
    private long lastSectionID;//上次段落id
    private long chapter;//章节id
    private int sectionNum;//悬在那一段落
    private int eventNum;//悬在那一事件
    Handler handlerNew;
    private boolean jump = false;//是否跳转下个事件
    private boolean isRefresh;//是否需要执行轮询
    private boolean paragraphSend;//当前段落是否已经发送给服务器了

    private MediaPlayer playerBg;
    private MediaPlayer playerVoice;
    private MediaPlayer playCallVoice;

    /**
     * 定时器
     */
    private Timer timer;//轮询事件定时
    private TimeCount timeCount;//倒计时计时器
    @BindView(R.id.daojishi_parent_rl)
    RelativeLayout daojishiParentRl;//倒计时容器

    private List<RewardModel> rewardModels;//奖励集合

    /**
     * 下面的游戏成员列表和任务列表
     */
    @BindView(R.id.end_users_top)
    RecyclerView endUsersTop;
    @BindView(R.id.end_tasks_rv)
    RecyclerView endTasksRv;
    private StoryPlayEndUsersAdapter storyPlayEndUsersAdapter;
    private StoryPlayEndTasksAdapter storyPlayEndTasksAdapter;
    private List<StoryTaskModel> myTaskViews;//任务集合

    List<Map<String, ImageView>> peopleImgList = new ArrayList<>();
    /**
     * 等待对方
     */
    private long waitingUserID;
    private long waitingPerformerID;

    private boolean isWaitting;

    private Handler handlerRongYun = new Handler(this);

    /**
     * Every message triggers solveEvent whatever its what code, so the scene number sent by
     * WhoTimerTask does not change what runs here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                solveEvent();
            }
            super.handleMessage(msg);
        }
    };

    private List<GameUserModel> gameUserModels = new ArrayList<>();

    /**
     * Runs on the Timer's background thread, so it only posts a message to the main-thread
     * handler. Any whoScene value other than 1, 2 or 3 posts nothing, and polling then stops.
     */
    class WhoTimerTask extends TimerTask {
        @Override
        public void run() {
            int scene = whoScene;
            if (scene == 1) {
                Message message = new Message();
                message.what = 1;

                handler.sendMessage(message);
            } else if (scene == 2) {
                Message message = new Message();
                message.what = 2;

                handler.sendMessage(message);
            } else if (scene == 3) {
                Message message = new Message();
                message.what = 3;

                handler.sendMessage(message);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The room event handler is only removed when a performer is set, which matches the
        // multiplayer path.
        if (performerID != 0) {
            RongCloudManager.removeEventHandler(handlerRongYun);
        }
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        // The listener is cleared before stopPlay so no player callbacks reach this destroyed
        // activity.
        if (mVodPlayer != null) {
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(false);
        }
        if (mVodPlayerSelect != null) {
            mVodPlayerSelect.setVodListener(null);
            mVodPlayerSelect.stopPlay(false);
        }
        super.onDestroy();
        // Logs where the player left off: the chapter and the event that was current on exit.
        if (eventViewModel != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("chapter", "" + chapter);
            map.put("event_id", "" + eventViewModel.getId());
            HuaLuNetUtil.onEventParent(mContext, "YZ_Story_Center_End", map);
        }
        // Pending messages from all handlers are dropped so nothing queued touches views after
        // destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (handlerImgList != null) {
            handlerImgList.removeCallbacksAndMessages(null);
        }
        if (handlerImgDownload != null) {
            handlerImgDownload.removeCallbacksAndMessages(null);
        }
        if (handlerNew != null) {
            handlerNew.removeCallbacksAndMessages(null);
        }
        if (handlerTimeCount != null) {
            handlerTimeCount.removeCallbacksAndMessages(null);
        }
        if (handlerVodPlayer != null) {
            handlerVodPlayer.removeCallbacksAndMessages(null);
        }
        if (txvVideo != null) {
            txvVideo.onDestroy();
        }
        if (txv_video_select != null) {
            txv_video_select.onDestroy();
        }
        // stop and reset are only called while the player is playing. release always runs and the
        // field is nulled so it is not used again.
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
        // The list is only nulled when non-empty, so the people images are removed from the parent
        // only in that case.
        if (peopleImgList != null && peopleImgList.size() > 0) {
            peopleImgList = null;
            if (storyScenePeopleImgParent != null) {
                storyScenePeopleImgParent.removeAllViews();
            }
        }
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            //millisInFuture倒计时的总时长（毫秒）
            //countDownInterval表示间隔（毫秒）
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division: 2500 ms gives 2. In the final second, seconds is 0 and no tick is
            // posted. onFinish then posts 2222.
            long seconds = millisUntilFinished / 1000;
            if (seconds != 0) {
                if (timeTxt != null) {
                    if (millisUntilFinished != 0) {
                        Message message = new Message();
                        message.what = 1111;
                        message.arg1 = (int) seconds;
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

    /**
     * 设置图片变大的动画效果
     */
    private void setImageAnimationToBig(View view) {
        // The view is made visible first so the animation can be seen even if the view was hidden
        // or gone.
        view.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.story_big_left_right);   //加载动画资源文件
        view.startAnimation(anim);  //开始动画
        //动画的监听事件
        anim.setAnimationListener(new Animation.AnimationListener() {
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
     * 设置场景图片移动出去的动画效果
     */
    private void setImageAnimationOutTop(final View view) {
        view.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.dialog_out_top);   //加载动画资源文件
        view.startAnimation(anim);  //开始动画
        //动画的监听事件
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Out animations leave the view GONE when they end, so it no longer takes layout space
            // after sliding out.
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
     * 设置场景图片右边移入左面移出的动画效果
     */
    private void setImageAnimationInRightOutLeft(final View view) {
        view.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.stroy_in_right_out_left);   //加载动画资源文件
        view.startAnimation(anim);  //开始动画
        //动画的监听事件
        anim.setAnimationListener(new Animation.AnimationListener() {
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
     * 设置场景图片右边移入中间的动画效果
     */
    private void setImageAnimationInRightAtCenter(View view) {
        view.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.stroy_in_right_at_center);   //加载动画资源文件
        view.startAnimation(anim);  //开始动画
        //动画的监听事件
        anim.setAnimationListener(new Animation.AnimationListener() {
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
     * 轮询事件是否进行，时间间隔可自定义
     *
     * @param delay
     */
    private void setTimer(int delay) {
        // A cancelled Timer cannot be reused, so a new one is created. Cancelling first keeps at
        // most one pending poll.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        TimerTask task = new WhoTimerTask();
        // This is a one-shot schedule. Repeated polling depends on setTimer being called again for
        // each round.
        timer.schedule(task, delay);

    }

    /**
     * 初始化人物列表、任务列表和下面的成员列表
     */
    void initTopUsersRV() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        usersRv.setLayoutManager(linearLayoutManager);
        usersRv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // usersRv and endUsersTop are both backed by the same gameUserModels list, so changes to
        // it appear in both lists once each adapter is notified.
        storyGameUsersAdapter = new StoryGameUsersAdapter(gameUserModels);
        usersRv.setAdapter(storyGameUsersAdapter);
        usersRv.setHasFixedSize(true);
        usersRv.setNestedScrollingEnabled(false);

        /**
         * point 任务
         */
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        endTasksRv.setLayoutManager(manager);
        // The tasks adapter is given myTaskViews as it is when this runs.
        storyPlayEndTasksAdapter = new StoryPlayEndTasksAdapter(mContext, myTaskViews);
        endTasksRv.setAdapter(storyPlayEndTasksAdapter);
        endTasksRv.setNestedScrollingEnabled(false);
        endTasksRv.setHasFixedSize(true);

        /**
         * point 下面成员列表
         */
        LinearLayoutManager templayoutManager = new LinearLayoutManager(mContext);
        templayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        endUsersTop.setLayoutManager(templayoutManager);
        storyPlayEndUsersAdapter = new StoryPlayEndUsersAdapter(mContext, gameUserModels);
        endUsersTop.setAdapter(storyPlayEndUsersAdapter);
        endUsersTop.setNestedScrollingEnabled(false);
        endUsersTop.setHasFixedSize(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerBg != null) {
            if (playerBg.isPlaying()) {
                playerBg.pause();
            }
        }
        if (playerVoice != null) {
            if (playerVoice.isPlaying()) {
                playerVoice.pause();
            }
        }
        if (mVodPlayer != null) {//暂停腾讯播放器
            mVodPlayer.pause();
        }
    }

    /**
     * Resumes the background audio, voice and video that onPause paused. start is called on any
     * existing player, including one that was not playing at pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (playerBg != null) {
            playerBg.start();
        }
        if (playerVoice != null) {
            playerVoice.start();
        }
        if (mVodPlayer != null) {//继续腾讯播放器
            mVodPlayer.resume();
        }
    }

    /**
     * 退出房间
     */
    void exitRoom(Long roomId) {
        // Sends a GraphQL mutation whose variables are a JSON string, e.g. roomId 12 gives
        // {"roomId":12}. The "quitRoom" tag identifies the response.
        Map<String, Object> hashMap = new HashMap<>();

        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("roomId", roomId);
        String paginationJson = new Gson().toJson(queryMap);

        hashMap.put("query",
                "mutation quitRoom($roomId : Long!){\n" +
                        "    quitRoom(roomId :$roomId)\n" +
                        "    }");
        hashMap.put("variables", paginationJson);
        executeTask(mService.getHttpModel(hashMap), "quitRoom");

    }

    /**
     * Returns the next event to play, or null when none is left. With a performer set, the head of
     * eventViews is only removed once it is actually consumed, so a waiting event stays queued and
     * is offered again on the next poll. Recursion skips past events whose thresholds fail.
     */
    private EventViewModel getEvent() {
        EventViewModel eventViewModel;
        if (performerID != 0) {

            List<ThresholdsModel> thresholdsModels;
            // With no events left in multiplayer, an empty RewardModel still sends a SendLevel
            // message with no progress before returning null.
            if (storyInfoModel.getEventViews().size() <= 0) {
                sendRewardModelMessage(new RewardModel());

                return null;
            } else {
                eventViewModel = storyInfoModel.getEventViews().get(0);

                thresholdsModels = eventViewModel.getThresholds();

                sectionNum = eventViewModel.getSectionNum();
                eventNum = eventViewModel.getEventNum();
                Log.i("storyevents", eventViewModel.toString());
                long sectionID = eventViewModel.getSectionID();

                // A repeat of the last section ID is a follow-on event of a section already
                // entered. It is consumed, and if that section failed its thresholds (jump) the
                // event is skipped too, so a whole section is dropped, not just its first event.
                if (lastSectionID == sectionID) {
                    storyInfoModel.getEventViews().remove(0);
                    if (jump) {
                        return getEvent();
                    }
                } else {
                    // Only the first event of a new section can block on other players. While
                    // waiting, the event is returned with its waiting flag set and is left at the
                    // head of the list.
                    isWaitting = isWaittingOtherPeople(sectionNum);
                    Log.i("storyiswaitting", isWaitting + "");
                    // paragraphSend makes sure reaching this section is announced to the room
                    // once, not on every poll while waiting. It is cleared below when the section
                    // actually starts.
                    if (!paragraphSend) {
                        sendRewardModelMessage(new RewardModel());
                        paragraphSend = true;
                    }
                    if (isWaitting) {
                        isRefresh = true;
                        eventViewModel.setWaitting(true);
                        return eventViewModel;
                    } else {
                        waitingUserID = 0;
                        storyGameUsersAdapter.notifyDataSetChanged();

                        if (daojishiParentRl != null) {
                            daojishiParentRl.setVisibility(View.GONE);
                        }
                        isRefresh = false;
                        eventViewModel.setWaitting(false);
                        paragraphSend = false;
                        waitingPerformerID = 0;

                        // The section is committed here: lastSectionID is updated before the
                        // threshold check, so a failing section's later events match lastSectionID
                        // and are skipped by the jump branch.
                        storyInfoModel.getEventViews().remove(0);
                        lastSectionID = sectionID;
                        List<ThresholdsModel> thresholdsModels2 = getThresholdsModel(sectionNum);
                        // Both this event's own thresholds and the section-level thresholds from
                        // getThresholdsModel must pass. Failing either skips the section.
                        if (!getThresholdsMethod(thresholdsModels) || !getThresholdsMethodOther(thresholdsModels2)) {

                            jump = true;
                            Log.v("story_info", "达不到门槛");
                            return getEvent();
                        }
                        jump = false;
                    }
                }
            }

            rewardModels = eventViewModel.getRewards();
            if (rewardModels.size() != 0) {
                addRewards(rewardModels);
            }

        } else {
            // Without a performer, nobody waits for other players, so the head event is always
            // removed at once and only the personal thresholds are checked.
            List<ThresholdsModel> thresholdsModels = new ArrayList<>();
            if (storyInfoModel.getEventViews().size() <= 0) {
                return null;
            } else {
                eventViewModel = storyInfoModel.getEventViews().get(0);
                thresholdsModels = storyInfoModel.getEventViews().get(0).getThresholds();
                storyInfoModel.getEventViews().remove(0);
                long sectionID = eventViewModel.getSectionID();
                if (lastSectionID == sectionID) {
                    if (jump) {
                        return getEvent();
                    }
                } else {
                    lastSectionID = sectionID;
                    if (!getThresholdsMethod(thresholdsModels)) {
                        jump = true;
                        Log.v("story-info", "达不到门槛");
                        return getEvent();
                    }
                    jump = false;
                }
            }

            rewardModels = eventViewModel.getRewards();
            if (rewardModels.size() != 0) {
                addRewards(rewardModels);
            }

        }
        return eventViewModel;
    }

    /**
     * 发送通知消息
     */
    private void sendRewardModelMessage(RewardModel rewardModel) {
        // Room messages exist only in multiplayer, so with performerID 0 nothing is sent.
        if (performerID == 0)
            return;
        GameStartModel gameStartModel = new GameStartModel();
        // Only a reward with a positive label ID is attached as progress, stamped with the current
        // section and event numbers. Otherwise the SendLevel message goes out with no progress
        // entry.
        if (rewardModel.getLabelID() > 0) {

            rewardModel.setEventNum(eventNum);
            rewardModel.setSectionNum(sectionNum);
            if (gameStartModel.getProgessModel() == null) {
                List<RewardModel> rewardModels = new ArrayList<>();
                rewardModels.add(rewardModel);
                gameStartModel.setProgessModel(rewardModels);
            } else {
                gameStartModel.getProgessModel().add(rewardModel);
            }
        }

        sendMessageBase("SendLevel", gameStartModel);
    }

    private void sendMessageBase(String type, GameStartModel gameStartModel) {
        // The long IDs are narrowed to int, so an ID above Integer.MAX_VALUE would be truncated.
        gameStartModel.setPerformerID((int) performerID);
        // A LevelOut message carries the performer being waited on, not the local one.
        if (type.equals("LevelOut")) {
            gameStartModel.setPerformerID((int) waitingPerformerID);
        }
        gameStartModel.setType(type);
        gameStartModel.setRoomId(RongCloudManager.getCurrentRoomId());
        gameStartModel.setEventNum(eventNum);
        gameStartModel.setSectionNum(sectionNum);
        RongCloudManager.sendMessage(gameStartModel, -1);
    }
}
