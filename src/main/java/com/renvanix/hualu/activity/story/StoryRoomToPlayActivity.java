/*
 * Plays an interactive story chapter: the chapter JSON from the server is parsed by Gson into
 * StoryInfoModel, whoEvent picks one of three presentations (dialogue scene, voice call, text
 * chat), and solveEvent consumes the event queue through getEvent. The next step is scheduled by
 * setTimer, whose Timer thread posts to handler so that solveEvent runs again on the main thread;
 * taps, option choices and video progress callbacks feed the same loop. In room mode, performers
 * exchange GameStartModel progress messages through RongCloudManager, which hold sections until
 * other players catch up and drive the final scoring. Label values changed by rewards live in
 * userLabelModels, and applied reward ids collect in actionRecords for the save request.
 */
package com.renvanix.hualu.activity.story;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.story.StoryLabelAdapter;
import com.renvanix.hualu.adapter.story.StoryPlayEndTasksAdapter;
import com.renvanix.hualu.adapter.story.StoryPlayEndUsersAdapter;
import com.renvanix.hualu.adapter.story.StoryPlayTaskLabelAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.AnimationEndListener;
import com.renvanix.hualu.dialog.story.HuaLuBaseDialog;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.manager.RongCloudManager;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.story.AccountStoryListModel;
import com.renvanix.hualu.model.story.EventViewModel;
import com.renvanix.hualu.model.story.MediaLibrarieModel;
import com.renvanix.hualu.model.story.Msg;
import com.renvanix.hualu.model.story.PerformersLabelActionModel;
import com.renvanix.hualu.model.story.RewardModel;
import com.renvanix.hualu.model.story.StoryInfoModel;
import com.renvanix.hualu.model.story.StoryTaskModel;
import com.renvanix.hualu.model.story.ThresholdsModel;
import com.renvanix.hualu.model.story.UserLabelModel;
import com.renvanix.hualu.model.storygame.GameDataModel;
import com.renvanix.hualu.model.storygame.GameStartModel;
import com.renvanix.hualu.model.storygame.GameUserModel;
import com.renvanix.hualu.utils.AnimationUtil;
import com.renvanix.hualu.utils.AppUtils;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.TiaoZiUtil;
import com.renvanix.hualu.widget.TypeTextView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 剧情直播房间页
 * <p>
 * Story playback screen with two modes: when performerID is nonzero it runs as a shared room whose
 * events arrive through handlerRongYun; otherwise it loads a single chapter by storyID and chapter
 * alone. Room-only views and adapters are set up only on the first path.
 * <p>
 * Plays a story as a chain of events. solveEvent handles one event and then either sets a timer
 * for the next one, or returns and leaves the chain waiting.
 */
public class StoryRoomToPlayActivity extends BaseNoStatusBarActivity implements Handler.Callback {
    View topView;
    ImageView yujiazai_img;

    TextView timeTxt;
    RelativeLayout waittingRl;
    int count = 0;
    RelativeLayout daojishiParentRl;
    RelativeLayout timeParentRl;
    RelativeLayout endPaimingParent;
    RelativeLayout storyCallParentRl;
    LinearLayout endParent;
    RelativeLayout storyParentLl;

    private long storyID;

    private long chapter;
    private int chapterNum;
    private long roomID;
    private int sectionNum;
    private String storyTitle;
    /**
     * Filled from the chapter reply. addRewards changes values in place, getValue reads them for
     * threshold checks, and getLabel appends a zero-valued entry for a label id it has not seen,
     * so the list can grow during play.
     */
    private List<UserLabelModel> userLabelModels;//存放本人打得标签
    private int isScoreMe;
    /**
     * Index of the next picture that handlerImgList loads from imgList. The slideshow branch of
     * solveEvent resets it to 0 before posting the first message.
     */
    int item;


    private int height;
    /**
     * 场景一号
     */
    RelativeLayout storySceneParentRl;
    ImageView storySceneBg;
    ImageView storySceneShade;
    LinearLayout stroySceneOptionParent;
    TypeTextView storySceneDialog;
    RelativeLayout storySceneDialogParent;
    TextView stroySceneOptionOne;
    TextView stroySceneOptionTwo;
    TextView stroySceneOptionThree;

    RelativeLayout storyScenePeopleImgParent;
    ImageView storyScenePeopleImg;
    TextView storySceneDialogName;
    View storySceneClickView;
    View storyAllClickView;

    /**
     * 聊天模块
     */
    RelativeLayout storyChatParentLl;
    ImageView storyChatBg;
    ImageView storyChatShade;
    TextView stroyChatOptionOne;
    TextView stroyChatOptionTwo;
    TextView stroyChatOptionThree;
    TextView storyChatTitle;
    RecyclerView storyChatRv;
    TextView storyChatInputTxt;
    ImageButton storyChatSend;
    RelativeLayout storyChatDialogParent;
    TypeTextView storyChatDialog;
    TextView storyChatDialogName;
    View storyChatClickView;
    ImageView storyChatRightBtn;

    ImageView storyChatClose;
    ImageView storyClose;

    /**
     * 视频通话模块
     */
    ImageView storyCallBg;
    ImageView storyCallShade;
    CircleView storyCallIcon;
    TextView storyCallState;


    LinearLayout storyDialogParentLl;
    CircleView storyCallDialogIcon;
    TextView storyCallDialogName;
    RelativeLayout storyCallPeopleImgParent;
    ImageView storyCallPeopleImg;
    TextView stroyCallOptionOne;
    TextView stroyCallOptionTwo;
    TextView stroyCallOptionThree;
    TypeTextView storyCallDialogContent;
    View storyCallClickView;

    ImageButton storyCallConnectBtn;
    /**
     * 评论
     */

    RelativeLayout userSubParent;
    CircleView userSubIcon;
    TextView userSubName;
    EditText userSubCont;

    RecyclerView labelRv;// 标签
    TextView biaoqianClick;
    /**
     * Parsed chapter. getEvent treats getEventViews() as a queue and removes entries from its
     * front, so the list shrinks as the story plays and an empty list means the chapter is over.
     */
    private StoryInfoModel storyInfoModel;
    private StoryPlayTaskLabelAdapter storyPlayTaskLabelAdapter;
    private StoryLabelAdapter storyLabelAdapter;
    private StoryPlayEndTasksAdapter storyPlayEndTasksAdapter;
    private StoryPlayEndUsersAdapter storyPlayEndUsersAdapter;
    private StoryGameUsersAdapter storyGameUsersAdapter;
    /**
     * Event currently on screen. Both whoEvent and solveEvent overwrite it with getEvent's result,
     * and the click handlers read its content and option list, so a tap acts on whatever event was
     * fetched last.
     */
    private EventViewModel eventViewModel;

    private boolean isComplete;// 当前小节是否完结


    /**
     * True while a section start is held back for another performer. While it is set,
     * handleMessage posts to handler on every arriving room message, so solveEvent re-runs the
     * wait check.
     */
    private boolean isRefresh = false;

    ImageView storyTaskBtn;

    public static final int Scene_Mark = 1;
    public static final int Call_Mark = 2;
    public static final int Chat_Mark = 3;
    // 我的任务
    RecyclerView tasksRv;
    // 其他任务
    RelativeLayout storyTaskParent;
    TextView storyTaskTitle;
    RecyclerView usersRv;
    // 结算页面
    RecyclerView endUsersTop;
    RecyclerView endTasksRv;
    TextView endTitle;
    TextView endDone;

    private TiaoZiUtil tiaoZiUtil;

    private boolean jump = false;// 阅读也历史是否跳转
    /**
     * Chat lines shown by MsgAdapter. A chat header with a new name replaces this field with a new
     * list, so the adapter is rebuilt when the first line of the new list is added.
     */
    private List<Msg> msgList = new ArrayList<>();

    private MsgAdapter adapter;


    /**
     * Holds 1 for the scene, 2 for the call and 3 for the chat presentation, set by whoEvent.
     * WhoTimerTask posts nothing while it is 0, so setTimer has no effect before a scene has been
     * chosen.
     */
    private int whoScene = 0;// 是谁触发这个剧情

    private int isStartStoryDialog = 0;// 用来区分,场景1,2是通话选项后的剧情,还是本来的剧情
    /**
     * Delay in milliseconds passed to setTimer at the end of a type-2 event. solveEvent resets it
     * to 0 before each event, and the branches overwrite it with fixed or computed values.
     */
    private int executeTime = 0;// 执行时间



    /**
     * Reward ids applied during play, from events, chosen options and, when a room ends, other
     * performers' recorded progress. Being a set, an id applied twice is reported once in the save
     * request.
     */
    private Set<Long> actionRecords = new HashSet<>();



    /**
     * Set after getEvent sends the section-start SendLevel, so a section start that keeps waiting
     * reports itself once. It is cleared when the section finally proceeds.
     */
    private boolean paragraphSend = false;

    int i = 0;// 用来记录返回时间的条数

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("StoryInfoPlay").init();
    }


    private int biaoqian = 0;// 用来区分，是不是标签操作
    String voiceUrl;

    // 需要播放的图片的集合
    private List<String> imgList;
    /**
     * Target view of the slideshow, looked up by character name in peopleImgList. It may be null,
     * in which case handlerImgList loads nothing.
     */
    ImageView finalImageView = null;
    /**
     * Rewards of the event getEvent last handed out; they are applied through addRewards at that
     * moment.
     */
    private List<RewardModel> rewardModels;

    /**
     * Media list of the chapter. handlerImgDownload prefetches its webp pictures into Glide's
     * cache soon after the chapter loads.
     */
    private List<MediaLibrarieModel> mediaLibraries;


    /**
     * Section id of the last event accepted by getEvent. A different id marks a section start,
     * where the waiting and threshold checks run; it is 0 before the first event.
     */
    private long lastSectionID;

    /**
     * Copied together with sectionNum into every message built by sendMessageBase and into each
     * reward sent by sendRewardModelMessage, so other players can see how far this one has got.
     */
    private int eventNum;// 触发事件数量
    private int eventId;
    /**
     * Reset to 0 when a selection video starts. The first playback-begin event of that player sets
     * it to 1, so the fade-in logic runs once per video even if the video loops.
     */
    int isLoop = 0;// 用来标记剧情发送状态
    /**
     * Counts selection-video starts. While it is 0 the first start posts handlerVodPlayer message
     * 2 at once; later videos post it after 2500 ms.
     */
    int wcjjj = 0;


    /**
     * Written by imageIntoAnimation in cases 5 to 8 immediately before it is passed to the
     * animation call.
     */
    float imageViewScale = 1.0f;// 图片放大的倍数

    /**
     * Character views on the scene, stored as one single-key map per view from the character name
     * to its ImageView, in order of entry. Exit events remove matching entries.
     */
    List<Map<String, ImageView>> peopleImgList = new ArrayList<>();
    /**
     * Scale of a character that entered with animation 5 to 8 or a scale above 1, keyed by name.
     * It is read back when the character replays in place (action 15) or leaves, with 1.0 used
     * when absent.
     */
    Map<String, Float> peopleImgListScale = new HashMap<>();



    /**
     * Room data passed in the intent in room mode. It supplies the user list and, when a user
     * avatar is tapped, the performer descriptions.
     */
    private GameDataModel gameDataModel;


    private int isShowTaskView = 0;//判断我的任务 是值显示 2  还是 其他的任务 显示为 1


    /**
     * Option rows of the call and chat scenes. Event type 6 shows them and the matching option
     * click hides them again.
     */
    LinearLayout stroyCallOptionParent;
    LinearLayout stroyChatOptionParent;


    /**
     * 视频
     */

    TXCloudVideoView txvVideo;
    /**
     * txvVideo shows story videos (event type 11) and txv_video_select shows the video behind
     * scene options; handlerVodPlayer switches between the two.
     */
    TXCloudVideoView txv_video_select;
    // 视频播放器

    private TXVodPlayer mVodPlayer;
    /**
     * Players for the two video views above. Each is stopped and replaced when a new video of its
     * kind starts, and onDestroy stops both.
     */
    private TXVodPlayer mVodPlayerSelect;


    /**
     * Looping ambient track started by event type 2. whoEvent releases it whenever it switches the
     * presentation.
     */
    private MediaPlayer playerBg;
    /**
     * Current voice clip. playVoice releases the previous clip before creating a new one.
     */
    private MediaPlayer playerVoice;
    private boolean voicePaused;//onPause paused the voice clip


    /**
     * Looping R.raw.waiting clip of the call scene. It is released when the connect button is
     * tapped.
     */
    private MediaPlayer playCallVoice;


    private String storyStr;


    private long performerID; // 上场表演者的ID

    /**
     * Result of the last isWaittingOtherPeople check made by getEvent at a section start.
     */
    private boolean isWaitting = false;


    /**
     * Section thresholds keyed by the section number as a string; read through getThresholdsModel.
     */
    private Map<String, List<ThresholdsModel>> sectionLabelActions;

    private List<ThresholdsModel> thresholdsModelList;

    /**
     * Own tasks from the room chapter reply. They are scored against the player's own labels when
     * the room ends.
     */
    private List<StoryTaskModel> myTaskViews;

    /**
     * Scripted label actions per performer, keyed by performer id as a string. Used to move
     * offline performers forward so they do not hold up the room.
     */
    private Map<String, List<PerformersLabelActionModel>> permersLabelMap;

    /**
     * Other performers' tasks keyed by performer id as a string; read through getTaskModel during
     * scoring.
     */
    private Map<String, List<StoryTaskModel>> storyTaskOther;

    /**
     * Registered with RongCloudManager in room mode, so room events are delivered to this
     * activity's handleMessage(Message). onDestroy unregisters it.
     */
    private Handler handlerRongYun = new Handler(this);

    /**
     * Target of WhoTimerTask and of direct posts from handleMessage. Every non-null message runs
     * solveEvent on the main thread; the what value is not read.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                solveEvent();
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Slideshow loop: each message loads imgList at index item into finalImageView and posts
     * itself again 2 s later, until item reaches the list size. With three pictures and a first
     * message at 1 s, loads happen at 1, 3 and 5 s.
     */
    Handler handlerImgList = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (imgList.size() > 0 && finalImageView != null) {
                if (item < imgList.size()) {
                    Glide.with((Context) mContext).load(imgList.get(item)).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).animate(R.anim.stroy_in_right_at_center).into(finalImageView);
                    item++;
                    sendEmptyMessageDelayed(1, 2 * 1000);

                }


            }
        }
    };


    // 下载图片

    Handler handlerImgDownload = new Handler() {
        // Prefetches every webp picture with media type 1 from mediaLibraries at screen size
        // through Glide's downloadOnly, so later scene loads can be served from the disk cache.
        // mediaLibraries must be set before this message is posted.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            for (int i = 0; i < mediaLibraries.size(); i++) {

                if (mediaLibraries.get(i).getMediaType() == 1 && mediaLibraries.get(i).getFileType().equals(".webp")) {
                    Glide.with((Context) mContext).load(mediaLibraries.get(i).getMedia()).downloadOnly(ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenHeight(mContext));
                }

            }
        }
    };

    /**
     * Runs playVoice with whatever voiceUrl holds at the moment the message is handled, not when
     * it was posted.
     */
    Handler handlerPlayVoice = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            playVoice(voiceUrl);
        }
    };


    /**
     * Makes the scene click layer visible, so the next tap on it continues the story.
     */
    Handler handlerSceneClick = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (storySceneClickView != null) {
                storySceneClickView.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Switches between the two video views using AnimationUtil.jianBian over 1000 ms. Message 1
     * runs 0.5 to 1.0 on the story video and, if the selection view is visible, 1.0 to 0.0 on it;
     * message 2 does the reverse and also brings in the scene options. When an outgoing run ends,
     * its view is hidden, its player is unhooked, stopped and nulled, and the view is destroyed.
     */
    Handler handlerVodPlayer = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                AnimationUtil.jianBian(mContext, txvVideo, 1000, new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (txvVideo != null)
                            txvVideo.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (txvVideo != null)
                            txvVideo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 0.5f, 1.0f);
                if (txv_video_select.getVisibility() == View.VISIBLE) {
                    AnimationUtil.jianBian(mContext, txv_video_select, 1000, new AnimationEndListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (txv_video_select != null) {
                                txv_video_select.setVisibility(View.GONE);
                                if (mVodPlayerSelect != null) {
                                    if (mVodPlayerSelect.isPlaying()) {
                                        mVodPlayerSelect.pause();
                                    }
                                    mVodPlayerSelect.setVodListener(null);
                                    mVodPlayerSelect.stopPlay(false);
                                    mVodPlayerSelect = null;

                                }
                                txv_video_select.onDestroy();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, 1.0f, 0.0f);
                }
            } else if (msg.what == 2) {
                AnimationUtil.jianBian(mContext, txv_video_select, 1000, new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (txv_video_select != null) {
                            txv_video_select.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 0.5f, 1.0f);
                AnimationUtil.jianBian(mContext, stroySceneOptionParent, 1000, new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (stroySceneOptionParent != null) {
                            stroySceneOptionParent.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (stroySceneOptionParent != null) {
                            stroySceneOptionParent.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 0.5f, 1.0f);
                if (txvVideo.getVisibility() == View.VISIBLE) {
                    AnimationUtil.jianBian(mContext, txvVideo, 1000, new AnimationEndListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (txvVideo != null) {
                                txvVideo.setVisibility(View.GONE);
                                if (mVodPlayer != null) {
                                    mVodPlayer.setVodListener(null);
                                    mVodPlayer.stopPlay(false);
                                    mVodPlayer = null;

                                }
                                txvVideo.onDestroy();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, 1.0f, 0.0f);

                }


            }
        }
    };


    /**
     * Scratch labels for one other performer. getValueOther replaces this list on each call and
     * replays that performer's rewards into it.
     */
    private List<UserLabelModel> userLabelModelsOther = new ArrayList<>();

    /**
     * Int flag, separate from the method selectClick: 1 makes the selection video stop when it
     * reports its end, 0 is used for looping modes, and -1 means the video already stopped.
     */
    int selectClick = -1;// 记录通话选项点击

    /**
     * Tells the selection-video listener whether to advance: 0 means advance 4 seconds before the
     * end, and it is set to -1 once that happens. 1 means selectClick already advanced at once.
     */
    int isNext = -1;


    /**
     * Room users from gameDataModel. More than one user turns on the waiting gate in solveEvent;
     * the end ranking is also built from these users.
     */
    private List<GameUserModel> gameUserModels = new ArrayList<>();


    /**
     * 倒计时
     */

    private GameStartModel gameStartModel;


    /**
     * Progress record per performer, created lazily by getGameStartModel and updated from room
     * messages and from the offline fast-forward.
     */
    private List<GameStartModel> gameStartModelList = new ArrayList<>();
    float removeImgScale = 0;// 图片消失的放大倍数

    /**
     * Countdown running while another performer is awaited. solveEvent starts it only while it is
     * null, and nulls it again when the wait ends or the screen closes.
     */
    private TimeCount timeCount;

    /**
     * The single pending advance. setTimer cancels it before scheduling a replacement, so at most
     * one advance is waiting.
     */
    private Timer timer;


    /**
     * Relays the countdown to handlerTimeCount as messages: 1111 with the whole seconds left on
     * each tick, 2222 when it runs out.
     */
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时间
         * @param countDownInterval 间隔时间
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            //onTick方法每隔countDownInter的时间就会调用一次
            //也就是每隔countDownInter的时间会更新一次剩余时间
            long time = millisUntilFinished / 1000;
            // Integer seconds: 119500 ms left gives 119, shown as "119s". With less than 1000 ms
            // left the value is 0 and no tick message is sent.
            if (time != 0) {
                if (timeTxt != null)
                    if (millisUntilFinished != 0) {
                        Message message = new Message();
                        message.what = 1111;// 时间
                        message.arg1 = (int) time;
                        handlerTimeCount.sendMessage(message);
                    }
            }
        }


        @Override
        public void onFinish() {
            //当计时结束的时候会调用onFinish方法
            Message message = new Message();
            message.what = 2222;// 超时
            handlerTimeCount.sendMessage(message);

        }
    }

    /**
     * 1111 updates the countdown label. 2222 means the wait expired: if a performer is awaited,
     * LevelOut is sent for them (sendMessageBase swaps in waitingPerformerID), the countdown is
     * hidden, the room wait flag is dropped and the waiting mark in the user list is cleared.
     */
    @SuppressLint("HandlerLeak")
    Handler handlerTimeCount = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg != null) {
                if (msg.what == 1111) {
                    timeTxt.setText(msg.arg1 + "s");
                } else if (msg.what == 2222) {
                    if (waitingPerformerID != 0) {
                        sendMessageBase("LevelOut", new GameStartModel());
                        if (daojishiParentRl != null) {
                            daojishiParentRl.setVisibility(View.GONE);
                        }
                        isRefresh = false;
                        waitingUserID = 0;
                        storyGameUsersAdapter.notifyDataSetChanged();
                    }

                }
            }
            super.handleMessage(msg);

        }
    };


    /**
     * Handler of the 800 ms delayed background change. It is kept in a field so onDestroy can drop
     * its pending Runnable.
     */
    Handler handlerNew;

    private long waitingUserID;// 等待用户的ID
    private long waitingPerformerID;// 等待表演者的ID
    /**
     * Current user. The nickname replaces {nick} in story text and names the player's own lines,
     * and the profile photo is used when a call line has no icon.
     */
    private LoginDataModel loginDataModel;

    /**
     * Reads the intent and starts loading the chapter. The reply arrives in onSuccess, which
     * starts playback through whoEvent, so nothing plays before the request finishes.
     */
    @Override
    protected void initData() {
        super.initData();

        Intent intent = getIntent();
        storyID = intent.getLongExtra("storyID", 0);
        chapter = intent.getLongExtra("chapter", 0);
        chapterNum = intent.getIntExtra("chapterNum", 0);

        roomID = intent.getLongExtra("roomID", 0);
        performerID = intent.getLongExtra("performerID", 0);
        // Room mode. initTopUsersRV must run before storyGameUsersAdapter.update below, because it
        // creates that adapter and the end-screen adapters.
        if (performerID != 0) {
            initTopUsersRV();
            // gameDataModel is read without a null check, so room mode needs it in the intent.
            gameDataModel = intent.getParcelableExtra("gameDataModel");
            gameUserModels = gameDataModel.getUsers();
            // From here on, room events are delivered to handleMessage(Message).
            RongCloudManager.addEventHandler(handlerRongYun);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            getSwipeBackLayout().setEnableGesture(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            tasksRv.setLayoutManager(linearLayoutManager);
            // myTaskViews is still null at this point; onSuccess passes the loaded list through
            // storyPlayTaskLabelAdapter.update.
            storyPlayTaskLabelAdapter = new StoryPlayTaskLabelAdapter(mContext, myTaskViews);
            tasksRv.setAdapter(storyPlayTaskLabelAdapter);
            tasksRv.setNestedScrollingEnabled(false);
            tasksRv.setHasFixedSize(true);
            storyGameUsersAdapter.update(gameUserModels);
            // Requests the room version of the chapter, keyed by story, room, performer and
            // chapter; the reply key is getChapterByRoomID.
            initStoryInfoNet();
            if (gameUserModels != null && gameUserModels.size() > 0) {
                usersRv.setVisibility(View.VISIBLE);
            }
            storyTaskBtn.setVisibility(View.VISIBLE);
            storyTaskTitle.setVisibility(View.VISIBLE);
        } else {
            Map<String, String> map = new HashMap<>();
            // Single-player mode fetches the chapter alone. The variables are built as a JSON
            // string by concatenation; the ids are longs, so they appear as bare JSON numbers.
            map.put("query", "query getChapter($storyID :Long!,$chapterID :Long!) {\n        getChapter(storyID :$storyID,chapterID:$chapterID)\n    }");
            map.put("variables", "{\n" +
                    " \"storyID\" : " + storyID + ",\n" +
                    " \"chapterID\":" + chapter + "\n" +
                    "}");
            executeTask(mService.getHttpModel(map), "getChapter");
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("storyID", storyID + "");
        // Analytics event carrying the story id, sent in both modes.
        HuaLuNetUtil.onEventParent(mContext, "YZ_Story_Click_Event", map);

        loginDataModel = new LoginDataModel();
        loginDataModel = MainApplication.getInstance().getUserInfo();

        // Both dialogue views report typing state: isStartStoryDialog is 1 between onTypeStart and
        // onTypeOver, which makes a tap on the click layer complete the text instead of advancing.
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
        // Send stays inactive until a chat event with direction 2 places text in the input field.
        storyChatSend.setClickable(false);
    }

    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        storyChatRv.setLayoutManager(linearLayoutManager);
        // The adapter holds the list object it is given, so replacing msgList later requires
        // binding a new adapter.
        adapter = new MsgAdapter(mContext, msgList);
        storyChatRv.setAdapter(adapter);

    }

    /**
     * Click dispatch for the screen's views. Several cases resume the event chain, either through
     * setTimer(0) or through selectClick.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.story_close:
                // isFastClick filters repeated taps on close, end_done, the task button and send;
                // the option and click-layer cases are not filtered.
                if (AppUtils.isFastClick()) {
                    if (performerID != 0) {

                        // In room mode closing goes through a dialog: its cancel view sends
                        // LevelExit, and handleMessage leaves the room once that message is
                        // reported as sent; its confirm view only dismisses the dialog.
                        final HuaLuBaseDialog dialog = new HuaLuBaseDialog(mContext, "\u60a8\u786e\u5b9a\u9000\u51fa\u623f\u95f4\u4e48?", "\u6b8b\u5fcd\u9000\u51fa", "\u624b\u6ed1\u70b9\u9519",
                                R.drawable.story_start_suo);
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
                    // Asks the server for the following chapter; the getNextChapter branch of
                    // onSuccess decides what to offer.
                    getNextChapter();
                }
                break;

            case R.id.story_task_btn:
                if (AppUtils.isFastClick()) {
                    // Toggles the task panel. Opening it hides the user card and shows the
                    // full-screen click layer, which closes the panel on the next tap.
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
                // Two-tap pattern shared by the scene, call and chat click layers. While the text
                // is still typing, the first tap stops it and shows the whole line with {nick}
                // filled in; the next tap hides the layer and advances at once. An event with null
                // content ignores taps.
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
                // Answering the call: the waiting clip is stopped and freed, the state text and
                // button image change, the button is made inactive and the story advances at once.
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
            // Sends the prefilled chat line. The message is rebuilt from the current event with
            // the user's own nickname and photo, and added only when its content is not empty. The
            // advance is scheduled 1.5 s later in either case.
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
                        if (msg.getContent() != null && !msg.getContent().equals("")) {
                            msgList.add(msg);
                            // First line after msgList was replaced: bind a new adapter so the
                            // list shown is the current one.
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
                    // Runs even when no line was added, so a tap on Send always moves the story on
                    // after 1.5 s.
                    setTimer(1500);
                }

                break;
            // The full-screen layer closes whichever of the task panel and the user card is open.
            case R.id.story_all_clickView:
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
            // Call and chat options: the chosen option's rewards are applied, the row is hidden
            // and the story advances at once. The index 0, 1 or 2 matches the tapped option view.
            case R.id.stroy_call_option_one:
                stroyCallOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(eventViewModel.getOptionList().get(0).getRewards());
                }
                setTimer(0);

                break;
            case R.id.stroy_call_option_two:
                stroyCallOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(eventViewModel.getOptionList().get(1).getRewards());
                }
                setTimer(0);

                break;
            case R.id.stroy_call_option_three:
                stroyCallOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(eventViewModel.getOptionList().get(2).getRewards());
                }
                setTimer(0);

                break;
            case R.id.stroy_chat_option_one:
                stroyChatOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(eventViewModel.getOptionList().get(0).getRewards());
                }
                setTimer(0);

                break;
            case R.id.stroy_chat_option_two:
                stroyChatOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(eventViewModel.getOptionList().get(1).getRewards());
                }
                setTimer(0);

                break;
            case R.id.stroy_chat_option_three:
                stroyChatOptionParent.setVisibility(View.GONE);
                if (eventViewModel != null) {
                    addRewards(eventViewModel.getOptionList().get(2).getRewards());
                }
                setTimer(0);

                break;
            // Scene options go through selectClick, which also deals with the video playing behind
            // them.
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
     * Applies the chosen scene option and decides when to advance. With a selection video
     * (loopCount 1 to 4), modes 1 and 2 advance at once; modes 3 and 4 advance at once only if the
     * video is not playing, otherwise the listener set below advances 4 s before its end. Mode 4
     * also turns looping off so the video can reach that point.
     */
    void selectClick(int i) {
        stroySceneOptionParent.setVisibility(View.GONE);
        // Options 0 and 1 are read directly; option 2 is read only after checking that the list
        // holds more than two entries and that its rewards are not null.
        if (i < 2) {
            if (eventViewModel != null && eventViewModel.getOptionList().get(i) != null) {
                addRewards(eventViewModel.getOptionList().get(i).getRewards());
            }
        } else if (eventViewModel != null && eventViewModel.getOptionList().size() > 2 && eventViewModel.getOptionList().get(2) != null) {//防止出现null
            if (eventViewModel.getOptionList().get(i).getRewards() != null) {
                addRewards(eventViewModel.getOptionList().get(i).getRewards());
            }
        }
        // A loopCount of 0 means no selection video, and the story simply advances.
        if (eventViewModel.getLoopCount() > 0) {
            switch (eventViewModel.getLoopCount()) {
                case 1:
                    isNext = 1;
                    solveEvent();
                    break;
                case 2:
                    isNext = 1;
                    solveEvent();
                    break;
                case 3:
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
            // Replaces the listener installed by solveEvent, so from now on the end-of-video
            // advance comes from this listener.
            mVodPlayerSelect.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
                    // Playback start shows the selection view and pauses the ambient and voice
                    // audio; this listener does not restart them.
                    if (event == 2004) {
                        // playback began
                        txv_video_select.setVisibility(View.VISIBLE);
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
                            // Integer seconds: a 30500 ms video has duration 30, so progress from
                            // 26000 to 26999 ms matches 26. Several progress events can fall
                            // inside that second; setting isNext to -1 lets only the first one
                            // advance.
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
            // No selection video: move straight on to the next event.
            solveEvent();
        }
    }

    void initStoryInfoNet() {
        Map<String, String> map = new HashMap<>();
        // Same shape as the single-player query, with room and performer ids added; all ids are
        // written as bare JSON numbers.
        map.put("query", "query getChapterByRoomID($storyID :Long!,$chapterID :Long!,$performerID :Long!,$roomID :Long!) {\n    getChapterByRoomID(storyID :$storyID,chapterID :$chapterID,performerID :$performerID,roomID :$roomID)\n    }");
        map.put("variables", "{\n" +
                " \"storyID\" : " + storyID + ",\n" +
                " \"roomID\" : " + roomID + ",\n" +
                " \"performerID\" : " + performerID + ",\n" +
                " \"chapterID\":" + chapter + "\n" +
                "}");
        executeTask(mService.getHttpModel(map), "getChapterByRoomID");
    }

    /**
     * Asks which chapter follows the current one, including the playable chapter's id, number and
     * time window; the reply goes to the getNextChapter branch of onSuccess.
     */
    void getNextChapter() {
        Map<String, Object> jsonParams = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        params.put("storyID", storyID);
        params.put("currentChapterID", chapter);

        // Here the variables come from Gson, so the ids are serialized as JSON numbers without
        // hand-built text.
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
        jsonParams.put("variables", json);

        executeTask(mService.getHttpModel(jsonParams), "getNextChapter");
    }

    /**
     * Routes replies by the key passed to executeTask. A result code other than "1" closes the
     * screen, as does a null payload in either chapter branch.
     */
    @Override
    public void onSuccess(String successKey, HttpResult baseResult) {
        super.onSuccess(successKey, baseResult);
        if (baseResult.getCode().equals("1")) {
            if ("getChapterByRoomID".equals(successKey)) {
                HttpNetModel httpNetModel = (HttpNetModel) baseResult.getData();
                if (httpNetModel == null) {
                    finish();
                    return;
                }

                // The chapter arrives as a JSON string inside the reply, so it is parsed a second
                // time into StoryInfoModel.
                storyStr = httpNetModel.getGetChapterByRoomID();
                Gson gson = new Gson();

                storyInfoModel = new StoryInfoModel();
                storyInfoModel = gson.fromJson(storyStr, StoryInfoModel.class);

                // Room lookups are copied into fields before playback starts, because getEvent,
                // the waiting check and the scoring code read these fields rather than the model.
                this.userLabelModels = storyInfoModel.getUserLabels();

                this.permersLabelMap = storyInfoModel.getPerformersLabelActions();

                this.sectionLabelActions = storyInfoModel.getSectionLabelActions();

                this.storyTaskOther = storyInfoModel.getOthersTaskViews();

                this.myTaskViews = storyInfoModel.getMyTaskViews();

                this.mediaLibraries = storyInfoModel.getMediaLibraries();

                // Prefetch is posted with no delay, so it runs on a later turn of the main loop,
                // after mediaLibraries has been set.
                handlerImgDownload.sendEmptyMessageDelayed(1, 0);

                // Binds the task list that initData could not pass yet.
                storyPlayTaskLabelAdapter.update(myTaskViews);
                // Starts playback: whoEvent takes the first event and sets up the scene.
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

                // Single-player start; the room-only lookups stay null and the helpers treat them
                // as empty.
                whoEvent();

            } else if ("quitRoom".equals(successKey)) {
                RongCloudManager.removeEventHandler(handler);
                if (timeCount != null) {
                    timeCount.cancel();
                    timeCount = null;
                }
                finish();
            } else if ("saveRecord".equals(successKey)) {
                HttpNetModel httpNetModel = (HttpNetModel) baseResult.getData();
                // An id above 0 means the score record was stored, and story_end is posted on
                // EventBus; otherwise a toast is shown and the screen closes.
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
                // Single-player save succeeded: post story_end and ask for the next chapter.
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
                // A canPlayChapterID of 0 means there is no chapter to offer, so the screen
                // closes.
                if (accountStoryListModel.getCanPlayChapterID() != 0) {

                    // When TimeFormatUtil returns 2 for the playable window, the dialog opens a
                    // web page through JumpUtil and then finishes; any other value offers to play
                    // the next chapter.
                    int state = TimeFormatUtil.getIsLookVideo(accountStoryListModel.getCanPlayChapterStartTime(), accountStoryListModel.getCanPlayChapterEndTime());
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

                        // Audio and the pending timer are stopped before the dialog is shown, so
                        // no sound or story advance runs behind it.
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
                        // Touches outside do not close this dialog; only its two buttons do.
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
                                // A chapterNum of 0 in the reply skips launching the next chapter,
                                // but the screen still finishes.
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

    /**
     * A failed request of any kind closes the screen.
     */
    @Override
    public void onFailure(String failureKey, Throwable throwable) {
        super.onFailure(failureKey, throwable);
        finish();

    }

    /**
     * Takes the next event from the queue and, when it chooses a presentation, sets that up and
     * calls solveEvent for the following event. When the queue is empty the chapter ends:
     * CompleteLevel in room mode, the saveRecord request otherwise.
     */
    private void whoEvent() {
        eventViewModel = getEvent();

        if (eventViewModel != null) {
            // sceneType 0, or sceneType 1 with sceneMode 0, returns here without scheduling
            // anything.
            if (eventViewModel.getSceneType() == 0) {
                return;
            } else if (eventViewModel.getSceneType() == 1) {
                if (eventViewModel.getSceneMode() == 0) {
                    return;
                }
                if (gameUserModels != null && gameUserModels.size() > 0) {
                    usersRv.setVisibility(View.VISIBLE);
                }
                // Each mode releases the ambient track, shows its own panel and hides the others,
                // then sets whoScene so WhoTimerTask can post.
                switch (eventViewModel.getSceneMode()) {
                    case 1: //对话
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
                        // The chat mode hides the top user row but keeps its space (INVISIBLE),
                        // and uses a different page background.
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

            if (performerID != 0) {
                sendMessageBase("CompleteLevel", new GameStartModel());
            } else {
                initSaveRecordNetOld();
            }
        }
    }

    /**
     * 解析事件
     */
    private void solveEvent() {
        //设置全局延时时间，延时完成再执行下一个事件
        executeTime = 0;
        //获取事件
        eventViewModel = getEvent();


        // End of the queue: report completion to the room in room mode, or save the record alone.
        if (eventViewModel == null) {
            if (performerID != 0) {
                sendMessageBase("CompleteLevel", new GameStartModel());
            } else {
                initSaveRecordNetOld();
            }

            return;
        }

        // Room waiting gate, used when there is more than one user. A waiting event (marked by
        // getEvent and left at the head of the queue) starts the 2 min countdown once and returns;
        // the chain resumes when a room message finds isRefresh set and posts to handler.
        if (gameUserModels != null && gameUserModels.size() > 1) {
            if (performerID != 0) {
                if (eventViewModel.isWaitting()) {
                    if (timeCount == null) {
                        if (daojishiParentRl != null) {
                            daojishiParentRl.setVisibility(View.VISIBLE);

                        }
                        // Maps the awaited performer id to a user id, so the top list can mark
                        // that user.
                        for (int i = 0; i < gameUserModels.size(); i++) {
                            if (waitingPerformerID == gameUserModels.get(i).getPerformerID()) {
                                waitingUserID = gameUserModels.get(i).getId();
                                break;
                            }
                        }
                        storyGameUsersAdapter.notifyDataSetChanged();

                        // 120000 ms in 1000 ms ticks.
                        timeCount = new TimeCount(120000, 1000);
                        timeCount.start();
                    }

                    // Returning without setTimer leaves the chain waiting; the waiting event is
                    // still first in the queue for the retry.
                    return;
                } else {
                    // The wait is over: hide the countdown, clear the mark and cancel the
                    // countdown.
                    if (timeCount != null) {
                        if (daojishiParentRl != null) {
                            daojishiParentRl.setVisibility(View.GONE);

                        }
                        waitingUserID = 0;
                        storyGameUsersAdapter.notifyDataSetChanged();


                        if (timeCount != null) {
                            timeCount.cancel();
                            timeCount = null;
                        }


                    }
                }
            }
        } else {
            // Room with at most one user: handlerTimeCount acts on 2222 only when a performer is
            // awaited, in which case LevelOut is sent for them.
            if (performerID != 0) {
                Message message = new Message();
                message.what = 2222;
                handlerTimeCount.sendMessage(message);
            }
        }


        if (eventViewModel.getSceneType() == 0) {//剧本结束
            finish();
            return;
        } else if (eventViewModel.getSceneType() == 1) {
            // Mode 0 re-enters whoEvent, which takes the next event and may choose a new
            // presentation.
            if (eventViewModel.getSceneMode() == 0) {
                whoEvent();
                return;
            }


        } else if (eventViewModel.getSceneType() == 2) {
            // Any event other than a video destroys a visible selection video view.
            if (eventViewModel.getType() != 11) {
                if (txv_video_select.getVisibility() == View.VISIBLE) {
                    txv_video_select.onDestroy();
                    txv_video_select.setVisibility(View.GONE);

                }
            }
            // Each type sets executeTime for the advance below, or returns early when a tap, a
            // click or a video callback will advance instead.
            switch (eventViewModel.getType()) {
                case 1://添加事件
                    if (whoScene == 1) {

                        // New background. Animations 5 to 8 or a scale above 1 use FIT_XY; the
                        // entry animation starts once Glide reports the image ready.
                        if (eventViewModel.getActionType() == 1) {
                            if (eventViewModel.getAnimations() == 5 || eventViewModel.getAnimations() == 6 || eventViewModel.getAnimations() == 7 || eventViewModel.getAnimations() == 8 || eventViewModel.getScale() > 1) {
                                storySceneBg.setScaleType(ImageView.ScaleType.FIT_XY);
                            } else {
                                storySceneBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                            storySceneDialogParent.setVisibility(View.GONE);
                            storySceneBg.setVisibility(View.VISIBLE);


                            // Memory cache is skipped and the source is kept on disk. The listener
                            // returns false, so Glide still sets the image itself after the
                            // animation call.
                            Glide.with(mContext).load(eventViewModel.getImg()).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    //图片加载完成后执行进入动画
                                    imageIntoAnimation(eventViewModel, storySceneBg);
                                    return false;
                                }
                            }).into(storySceneBg);

                            storySceneShade.setImageResource(R.drawable.bg_s);
                            setImageAnimationOutTop(storySceneShade);
                            // Effects 2 and 3 wait for a tap: the click layer is shown through
                            // handlerSceneClick and no timer is set.
                            if (eventViewModel.getEffect() == 2 || eventViewModel.getEffect() == 3) {
                                handlerSceneClick.sendEmptyMessageDelayed(1, 0);
                                return;
                            } else {
                                executeTime = 0;
                            }


                        } else if (eventViewModel.getActionType() == 4) {
                            // Background change in two steps: the shade plays its pass at once,
                            // and 800 ms later the new picture loads, sized to its aspect ratio at
                            // the view's width; the story advances 2 s after the event.
                            executeTime = 2000;
                            storySceneDialogParent.setVisibility(View.GONE);


                            storySceneShade.setImageResource(R.drawable.bg_v);
                            setImageAnimationInRightOutLeft(storySceneShade);

                            handlerNew = new Handler();
                            handlerNew.postDelayed(new Runnable() {
                                @Override
                                public void run() {


                                    storySceneBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    storySceneBg.setVisibility(View.VISIBLE);

                                    Glide.with(StoryRoomToPlayActivity.this).load(eventViewModel.getImg()).into(new GlideDrawableImageViewTarget(storySceneBg) {
                                        @Override
                                        public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> anim) {
                                            super.onResourceReady(drawable, anim);
                                            if (drawable != null) {
                                                // Example: a 1080x1920 drawable in a 720 px wide
                                                // view gives a ratio of about 1.778, so the height
                                                // is set to 1280 px. A width of 0, before layout,
                                                // falls back to the screen width.
                                                float width = drawable.getIntrinsicWidth();
                                                float height = drawable.getIntrinsicHeight();
                                                float myImageWidth = storySceneBg.getWidth();
                                                float scale = 0;
                                                if (myImageWidth == 0) {
                                                    myImageWidth = storySceneBg.getResources().getDisplayMetrics().widthPixels;
                                                }
                                                scale = height / width;
                                                int myImageHeight = (int) (scale * myImageWidth);
                                                ViewGroup.LayoutParams para = storySceneBg.getLayoutParams();
                                                para.height = myImageHeight;
                                                storySceneBg.setLayoutParams(para);
                                            }
                                        }
                                    });
                                }
                            }, 800);
                        } else if (eventViewModel.getActionType() == 5) {
                            // Action 5 shows a picture with the story_big_left_right animation and
                            // no caching, and advances after 5 s.
                            storyScenePeopleImg.setVisibility(View.GONE);
                            storySceneDialogParent.setVisibility(View.GONE);
                            executeTime = 5000;
                            storySceneBg.setVisibility(View.VISIBLE);
                            storySceneBg.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(this).load(eventViewModel.getImg()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).animate(R.anim.story_big_left_right).into(storySceneBg);
                        }

                    } else if (whoScene == 3) {
                        storyChatDialogParent.setVisibility(View.GONE);
                        // Chat header: title and background, advancing after 1 s.
                        executeTime = 1000;
                        storyChatTitle.setText(eventViewModel.getName());


                        Glide.with(this).load(eventViewModel.getImg()).dontAnimate().into(storyChatBg);

                        setImageAnimationOutTop(storyChatShade);

                    } else if (whoScene == 2) {
                        // Call setup: background, caller icon and name are set only when present,
                        // and the state text falls back to empty.
                        if (null != eventViewModel.getImg()){
                            Glide.with(this).load(eventViewModel.getImg()).dontAnimate().into(storyCallBg);

                        }

                        setImageAnimationOutTop(storyCallShade);
                        if (null != eventViewModel.getIcon()){
                            Glide.with(this).load(eventViewModel.getIcon()).dontAnimate().into(storyCallIcon);

                        }
                        storyCallState.setText(null != eventViewModel.getName()?eventViewModel.getName():"");

                        if (playCallVoice != null) {
                            playCallVoice.release();
                        }
                        // The R.raw.waiting clip loops while the connect button is shown but
                        // inactive; event type 7 makes the button clickable.
                        playCallVoice = MediaPlayer.create(this, R.raw.waiting);
                        playCallVoice.start();
                        playCallVoice.setLooping(true);
                        storyCallConnectBtn.setBackgroundResource(R.drawable.connect);
                        storyCallConnectBtn.setClickable(false);


                    }
                    break;
                case 2://播放背景音乐

                    // Ambient track; a null URL simply stops the current one, and the story
                    // advances at once.
                    playBgVoice(eventViewModel.getVoice());
                    break;
                case 3://根据动画切换场景
                    if (whoScene == 1) {
                        if (eventViewModel.getActionType() == 1) {
                            //添加角色
                            ImageView imageView = new ImageView(mContext);

                            // The view is added before its layout params are read, because addView
                            // gives it RelativeLayout params that can then be widened to match the
                            // parent.
                            storyScenePeopleImgParent.addView(imageView);
                            if (eventViewModel.getAnimations() == 5 || eventViewModel.getAnimations() == 6 || eventViewModel.getAnimations() == 7 || eventViewModel.getAnimations() == 8 || eventViewModel.getScale() > 1) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                // The scale is kept under the character name so a later replay or
                                // exit can reuse it.
                                peopleImgListScale.put(eventViewModel.getName(), eventViewModel.getScale());
                            } else {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                            RelativeLayout.LayoutParams pa = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                            pa.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                            pa.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                            imageView.setLayoutParams(pa);

                            Map<String, ImageView> map = new HashMap<>();
                            map.put(eventViewModel.getName(), imageView);
                            peopleImgList.add(map);

                            storySceneDialogParent.setVisibility(View.GONE);
                            // Zooming entries load without memory or disk cache; others are
                            // center-cropped with the source cached. In both cases the entry
                            // animation runs from the ready callback.
                            if (eventViewModel.getAnimations() == 5 || eventViewModel.getAnimations() == 6 || eventViewModel.getAnimations() == 7 || eventViewModel.getAnimations() == 8 || eventViewModel.getScale() > 1) {
                                Glide.with(this).load(eventViewModel.getImg()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        //图片加载完成后执行进入动画
                                        imageIntoAnimation(eventViewModel, imageView);

                                        return false;
                                    }
                                }).into(imageView);
                            } else {
                                Glide.with(mContext).load(eventViewModel.getImg()).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        //图片加载完成后执行进入动画
                                        imageIntoAnimation(eventViewModel, imageView);

                                        return false;
                                    }
                                }).into(imageView);

                            }


                            //todo 如果是进入的动画之前应该先删除
                        } else if (eventViewModel.getActionType() == 2 || eventViewModel.getActionType() == 15) {//2是退出动画,15是原位播放动画
                            // Exit (2) or in-place replay (15) of a named character. For an exit,
                            // entries whose single key equals the name are removed from
                            // peopleImgList.
                            if (peopleImgList.size() > 0) {
                                ImageView imageView = null;
                                for (int i = 0; i < peopleImgList.size(); i++) {
                                    Map<String, ImageView> map = new HashMap<>();
                                    map = peopleImgList.get(i);
                                    imageView = map.get(eventViewModel.getName());
                                    if (eventViewModel.getActionType() == 2) {
                                        String next = map.keySet().iterator().next();
                                        if (next.equals(eventViewModel.getName())) {
                                            peopleImgList.remove(i);
                                        }
                                    }

                                }
                                if (null != imageView) {
                                    if (eventViewModel.getActionType() == 15) {
                                        imageIntoAnimation(eventViewModel, imageView);

                                    } else if (eventViewModel.getActionType() == 2) {
                                        imageOutAnimation(eventViewModel, imageView);

                                    }
                                }
                            }

                        }

                        // Effect 3 shows the click layer once the animation's duration has passed
                        // and then waits for a tap; otherwise the story advances after that
                        // duration.
                        if (eventViewModel.getEffect() == 3) {
                            handlerSceneClick.sendEmptyMessageDelayed(1, (long) eventViewModel.getDuration());
                            return;
                        } else {
                            executeTime = (int) eventViewModel.getDuration();
                        }

                    } else if (whoScene == 2) {
                        // Call-scene character: peopleImgList is reset to this one character, the
                        // picture slides in with stroy_in_right_at_center, and the story advances
                        // after 2 s.
                        executeTime = 2000;
                        if (eventViewModel.getActionType() == 1) {
                            peopleImgList = new ArrayList<>();
                            ImageView imageView = new ImageView(mContext);
                            storyScenePeopleImgParent.addView(imageView);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            RelativeLayout.LayoutParams pa = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                            pa.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                            pa.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                            imageView.setLayoutParams(pa);
                            Map<String, ImageView> map = new HashMap<>();
                            map.put(eventViewModel.getName(), imageView);
                            peopleImgList.add(map);
                            storySceneDialogParent.setVisibility(View.GONE);

                            Glide.with(mContext).load(eventViewModel.getImg()).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).animate(R.anim.stroy_in_right_at_center).into(imageView);

                            //todo 如果是进入的动画之前应该先删除
                        } else if (eventViewModel.getActionType() == 2) {//2是退出动画
                            if (peopleImgList.size() > 0) {
                                ImageView imageView = null;
                                for (int i = 0; i < peopleImgList.size(); i++) {
                                    Map<String, ImageView> map = new HashMap<>();
                                    map = peopleImgList.get(i);
                                    imageView = map.get(eventViewModel.getName());

                                    String next = map.keySet().iterator().next();
                                    if (next.equals(eventViewModel.getName())) {
                                        peopleImgList.remove(i);
                                    }
                                }
                                // Exit plays AnimationUtil.setImageAnimationInCenterOutRight on
                                // the looked-up view.
                                AnimationUtil.setImageAnimationInCenterOutRight(mContext, imageView, storyCallPeopleImgParent);

                            }

                        }

                    } else if (whoScene == 3) {
                        // A chat header with a different name starts a new conversation: msgList
                        // gets a new list and the old list is cleared through the adapter. The
                        // story advances at once.
                        executeTime = 0;
                        if (storyTitle != null) {
                            if (!storyTitle.equals(eventViewModel.getName())) {
                                msgList = new ArrayList<>();
                                adapter.clearData();
                            }

                        }
                        if (eventViewModel.getName() != null) {
                            storyTitle = eventViewModel.getName();
                            storyChatTitle.setText(eventViewModel.getName());
                        }
                        Glide.with(this).load(eventViewModel.getImg()).dontAnimate().into(storyChatBg);
                    }
                    break;
                case 4://播放一段语音
                    // Voice line in the scene: the clip plays through handlerPlayVoice. Effect 2
                    // waits for the event's duration; otherwise executeTime stays 0 and the story
                    // advances at once. Other scenes skip this event.
                    if (whoScene == 1) {
                        if (eventViewModel.getVoice() != null) {
                            voiceUrl = eventViewModel.getVoice();
                            handlerPlayVoice.sendEmptyMessageDelayed(1, 0);
                        }
                        if (eventViewModel.getEffect() == 2) {
                            executeTime = (int) eventViewModel.getDuration();
                        }
                    }

                    break;

                case 5://发送对话框

                    if (whoScene == 1) {
                        String userNickName = "";
                        // A source user id of -1 marks the player's own line, which is labelled
                        // with the player's nickname.
                        if (eventViewModel.getSourceUserID() == -1) {
                            userNickName = loginDataModel.getUserNickName();
                        } else {
                            userNickName = eventViewModel.getName();
                        }
                        storySceneDialogParent.setVisibility(View.VISIBLE);
                        storySceneDialog.setTypeface(MainApplication.fangzhengttf);
                        storySceneDialogName.setTypeface(MainApplication.fangzhengttf);
                        // The text is cleared first, so a line that types out does not briefly
                        // show the previous one.
                        storySceneDialog.setText("");
                        storySceneDialogName.setTextSize(15);


                        // Padding by border type: 0 to 3 use one layout, 7 and 107 a full-width
                        // 120 dp box with larger bold name text, and the rest another layout.
                        if (eventViewModel.getBorderType() == 1 || eventViewModel.getBorderType() == 2 || eventViewModel.getBorderType() == 3 || eventViewModel.getBorderType() == 0) {
                            storySceneDialogParent.setPadding(ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(17), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(44));
                        } else if (eventViewModel.getBorderType() == 7 || eventViewModel.getBorderType() == 107) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) storySceneDialogParent.getLayoutParams();
                            layoutParams.width = ScreenUtils.getScreenWidth(mContext);
                            layoutParams.height = ScreenUtils.dpToPxInt(120);
                            storySceneDialogParent.setLayoutParams(layoutParams);
                            storySceneDialog.setTypeface(Typeface.SANS_SERIF);
                            storySceneDialogName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                            storySceneDialogName.setTextSize(17);
                            storySceneDialogParent.setPadding(ScreenUtils.dpToPxInt(25), ScreenUtils.dpToPxInt(20), ScreenUtils.dpToPxInt(25), ScreenUtils.dpToPxInt(20));
                        } else {
                            storySceneDialogParent.setPadding(ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(56), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(5));
                        }
                        //todo 先设置默认值
                        stroySceneOptionOne.setBackgroundResource(R.drawable.chat_btn_option);
                        // Option styling is reset on every line, so the white style of border
                        // types 7 and 107 does not carry over to later lines.
                        stroySceneOptionTwo.setBackgroundResource(R.drawable.chat_btn_option);
                        stroySceneOptionThree.setBackgroundResource(R.drawable.chat_btn_option);
                        stroySceneOptionOne.setTextColor(getResources().getColor(R.color.webView_black_toolbar));
                        stroySceneOptionTwo.setTextColor(getResources().getColor(R.color.webView_black_toolbar));
                        stroySceneOptionThree.setTextColor(getResources().getColor(R.color.webView_black_toolbar));

                        storySceneDialogName.setTextColor(getResources().getColor(R.color.webView_black_toolbar));
                        storySceneDialog.setTextColor(getResources().getColor(R.color.webView_black_toolbar));

                        stroySceneOptionOne.setTypeface(MainApplication.fangzhengttf);
                        stroySceneOptionTwo.setTypeface(MainApplication.fangzhengttf);
                        stroySceneOptionThree.setTypeface(MainApplication.fangzhengttf);
                        // Background and name alignment by border type: 0 to 7 align the name
                        // right, 101 to 107 left. Types 7 and 107 also switch the text and options
                        // to white on the sbx art.
                        switch (eventViewModel.getBorderType()) {
                            case 0:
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
                            case 7:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.story_sence_talkdialog_bg);
                                stroySceneOptionOne.setBackgroundResource(R.mipmap.sbx);
                                stroySceneOptionTwo.setBackgroundResource(R.mipmap.sbx);
                                stroySceneOptionThree.setBackgroundResource(R.mipmap.sbx);

                                storySceneDialogName.setTextColor(getResources().getColor(R.color.white));
                                storySceneDialog.setTextColor(getResources().getColor(R.color.white));

                                stroySceneOptionOne.setTextColor(getResources().getColor(R.color.white));
                                stroySceneOptionTwo.setTextColor(getResources().getColor(R.color.white));
                                stroySceneOptionThree.setTextColor(getResources().getColor(R.color.white));

                                stroySceneOptionOne.setTypeface(Typeface.SANS_SERIF);
                                stroySceneOptionTwo.setTypeface(Typeface.SANS_SERIF);
                                stroySceneOptionThree.setTypeface(Typeface.SANS_SERIF);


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
                            case 107:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.story_sence_talkdialog_bg);
                                storySceneDialogName.setTextColor(getResources().getColor(R.color.white));
                                storySceneDialog.setTextColor(getResources().getColor(R.color.white));
                                stroySceneOptionOne.setBackgroundResource(R.mipmap.sbx);
                                stroySceneOptionTwo.setBackgroundResource(R.mipmap.sbx);
                                stroySceneOptionThree.setBackgroundResource(R.mipmap.sbx);

                                stroySceneOptionOne.setTextColor(getResources().getColor(R.color.white));
                                stroySceneOptionTwo.setTextColor(getResources().getColor(R.color.white));
                                stroySceneOptionThree.setTextColor(getResources().getColor(R.color.white));
                                stroySceneOptionOne.setTypeface(Typeface.SANS_SERIF);
                                stroySceneOptionTwo.setTypeface(Typeface.SANS_SERIF);
                                stroySceneOptionThree.setTypeface(Typeface.SANS_SERIF);
                                break;
                            default:
                                break;
                        }

                        storySceneDialogName.setText(userNickName);
                        // Step 1 types the text out through TypeTextView.start; other values show
                        // it at once.
                        if (eventViewModel.getStep() == 1) {
                            storySceneDialog.start(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        } else {
                            storySceneDialog.setText(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        }
                        // Shake: the dialog box runs setImageAnimationShake and the device
                        // vibrates for 1000 ms.
                        if (eventViewModel.getShake() == 1) {

                            AnimationUtil.setImageAnimationShake(mContext, storySceneDialogParent);
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(1000);
                        }

                        if (eventViewModel.getVoice() != null) {
                            voiceUrl = eventViewModel.getVoice();
                            handlerPlayVoice.sendEmptyMessageDelayed(1, 0);
                        }
                        // Effect 3 waits for a tap. Otherwise the delay is integer arithmetic on
                        // the text length: 20 characters give 2000/450 = 4, so 4000 ms, while 4
                        // characters give 0 ms.
                        if (eventViewModel.getEffect() == 3) {
                            storySceneClickView.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            executeTime = eventViewModel.getContent().length() * 100 / 450 * 1000;
                        }

                    } else if (whoScene == 2) {
                        // Call-scene line, with the same length-based delay; the speaker's icon is
                        // used when present, otherwise the player's photo.
                        storyDialogParentLl.setVisibility(View.VISIBLE);

                        executeTime = eventViewModel.getContent().length() * 100 / 450 * 1000;
                        if (eventViewModel.getIcon() != null) {
                            storyCallDialogIcon.setVisibility(View.VISIBLE);
                            Glide.with(this).load(eventViewModel.getIcon()).into(storyCallDialogIcon);
                        } else {
                            storyCallDialogIcon.setVisibility(View.VISIBLE);
                            Glide.with(this).load(loginDataModel.getProfilePhoto()).into(storyCallDialogIcon);
                        }

                        storyCallDialogName.setTypeface(MainApplication.fangzhengttf);

                        String userNickName = "";
                        if (eventViewModel.getSourceUserID() == -1) {
                            userNickName = loginDataModel.getUserNickName();
                        } else {
                            userNickName = eventViewModel.getName();
                        }

                        storyCallDialogName.setText(userNickName);

                        storyCallDialogContent.setTypeface(MainApplication.fangzhengttf);

                        if (eventViewModel.getStep() == 1) {
                            storyCallDialogContent.start(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        } else {
                            storyCallDialogContent.setText(eventViewModel.getContent() != null ? eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()) : "");
                        }
                        // Effect 3 waits for a tap on the call click layer.
                        if (eventViewModel.getEffect() == 3) {
                            storyCallClickView.setVisibility(View.VISIBLE);
                            return;
                        }
                    } else if (whoScene == 3) {
                        // Border types below 200 show an overlay bubble like the scene; 200 and
                        // above become entries in the chat list.
                        if (eventViewModel.getBorderType() < 200) {
                            String userNickName = "";
                            if (eventViewModel.getSourceUserID() == -1) {
                                userNickName = loginDataModel.getUserNickName();
                            } else {
                                userNickName = eventViewModel.getName();
                            }
                            storyChatDialogParent.setVisibility(View.VISIBLE);


                            storyChatDialog.setTypeface(MainApplication.fangzhengttf);
                            storyChatDialogName.setTypeface(MainApplication.fangzhengttf);
                            storyChatDialog.setText("");
                            if (eventViewModel.getBorderType() == 1 || eventViewModel.getBorderType() == 2 || eventViewModel.getBorderType() == 3 || eventViewModel.getBorderType() == 0) {
                                storyChatDialogParent.setPadding(ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(17), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(44));

                            } else {
                                storyChatDialogParent.setPadding(ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(56), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(5));
                            }
                            switch (eventViewModel.getBorderType()) {
                                case 1:
                                    storyChatDialogName.setGravity(Gravity.RIGHT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.story_up_new_two);
                                    break;
                                case 2:
                                    storyChatDialogName.setGravity(Gravity.RIGHT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.story_up_new_three);
                                    break;
                                case 3:
                                    storyChatDialogName.setGravity(Gravity.RIGHT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.story_up_new_one);
                                    break;
                                case 4:
                                    storyChatDialogName.setGravity(Gravity.RIGHT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_left_red_think);
                                    break;
                                case 5:
                                    storyChatDialogName.setGravity(Gravity.RIGHT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_left_red_think_s);
                                    break;
                                case 6:
                                    storyChatDialogName.setGravity(Gravity.RIGHT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_left_red_think_t);
                                    break;
                                case 101:
                                    storyChatDialogName.setGravity(Gravity.LEFT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_left_black_s);

                                    break;
                                case 102:
                                    storyChatDialogName.setGravity(Gravity.LEFT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_left_black_t);

                                    break;
                                case 103:
                                    storyChatDialogName.setGravity(Gravity.LEFT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_left_black);

                                    break;
                                case 104:
                                    storyChatDialogName.setGravity(Gravity.LEFT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_think_black_t);

                                    break;
                                case 105:
                                    storyChatDialogName.setGravity(Gravity.LEFT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_think_black);

                                    break;
                                case 106:
                                    storyChatDialogName.setGravity(Gravity.LEFT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_think_black_s);

                                    break;
                                default:
                                    break;
                            }

                            storyChatDialogName.setText(userNickName);
                            if (eventViewModel.getStep() == 1) {
                                storyChatDialog.start(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            } else {
                                storyChatDialog.setText(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            }

                            if (eventViewModel.getShake() == 1) {
                                AnimationUtil.setImageAnimationShake(mContext, storyChatDialogParent);
                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(1000);
                            }

                            if (eventViewModel.getVoice() != null) {
                                voiceUrl = eventViewModel.getVoice();
                                handlerPlayVoice.sendEmptyMessageDelayed(1, 0);
                            }
                            if (eventViewModel.getEffect() == 3) {
                                storyChatClickView.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                executeTime = eventViewModel.getContent().length() * 100 / 450 * 1000;
                            }
                        } else {
                            // Direction 2 is the player's own line: it is placed in the input,
                            // Send is activated, and the chain waits for the tap.
                            if (eventViewModel.getDirection() == 2) {
                                storyChatSend.setImageResource(R.drawable.chat_btn_send_default);
                                storyChatSend.setClickable(true);
                                storyChatInputTxt.setText(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                                return;
                            } else {
                                // Other directions post the message straight into the list and
                                // advance after 1.5 s.
                                storyChatSend.setImageResource(R.drawable.chat_btn_send_forbidden);
                                storyChatSend.setClickable(false);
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
                                // A line that is empty after the {nick} replacement is skipped by
                                // moving on to the next event at once.
                                if (msg.getContent().equals("")) {
                                    solveEvent();
                                    return;
                                }
                                msgList.add(msg);
                                // First line after the list was replaced binds a new adapter to
                                // the current list.
                                if (msgList.size() == 1) {
                                    adapter = new MsgAdapter(mContext, msgList);
                                    storyChatRv.setAdapter(adapter);
                                }
                                //当有新消息时，刷新列表中的显示
                                if (msgList.size() == 0) {
                                    adapter.notifyItemInserted(0);
                                    //将列表定位到第一行
                                    storyChatRv.scrollToPosition(0);
                                } else {
                                    //当有新消息时，刷新列表中的显示
                                    adapter.notifyItemInserted(msgList.size() - 1);
                                    //将列表定位到最后一行
                                    storyChatRv.scrollToPosition(msgList.size() - 1);
                                }
                            }
                        }

                    }


                    break;
                case 11://播放视频
                    // Video event; the URL travels in the voice field. Without a URL any selection
                    // video is dropped and the story moves on.
                    if (eventViewModel.getVoice() == null) {
                        if (txv_video_select.getVisibility() == View.VISIBLE) {
                            txv_video_select.onDestroy();
                            txv_video_select.setVisibility(View.GONE);
                        }
                        solveEvent();
                        return;
                    }
                    // The previous story player is unhooked and stopped before a new one is
                    // created for this URL.
                    if (mVodPlayer != null) {
                        mVodPlayer.setVodListener(null);
                        mVodPlayer.stopPlay(false);
                    }
                    mVodPlayer = new TXVodPlayer(mContext);
                    mVodPlayer.startPlay(eventViewModel.getVoice());
                    mVodPlayer.enableHardwareDecode(true);
                    mVodPlayer.setPlayerView(txvVideo);
                    mVodPlayer.setLoop(false);
                    mVodPlayer.setRenderMode(0);
                    // The selection player's listener is removed so its progress callback cannot
                    // advance the chain while the story video plays.
                    if (mVodPlayerSelect != null) {
                        mVodPlayerSelect.setVodListener(null);
                    }
                    mVodPlayer.setVodListener(new ITXVodPlayListener() {
                        @Override
                        public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                            // On start, handlerVodPlayer message 1 brings the story video in after
                            // 2.5 s, and the ambient and voice audio pause.
                            if (event == 2004) {
                                handlerVodPlayer.sendEmptyMessageDelayed(1, 2500);
                                if (playerBg != null && playerBg.isPlaying()) {
                                    playerBg.pause();
                                }
                                if (playerVoice != null && playerVoice.isPlaying()) {
                                    playerVoice.pause();
                                }
                            } else if (event == 2005 && param.getInt("EVT_PLAY_PROGRESS_MS") / 1000 == param.getInt("EVT_PLAY_DURATION_MS") / 1000 - 4L) {
                                //视频结束前4秒执行下一个事件并恢复音频
                                player.setVodListener(null);
                                // The listener was removed first, so later progress events in the
                                // same second do not advance again; ambient and voice audio
                                // restart before the next event.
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
                        public void onNetStatus(TXVodPlayer player, Bundle status) {

                        }
                    });

                    // Type 11 sets no timer; the progress listener above advances instead.
                    break;
                case 12://部分开幕/闭幕
                    // Opens the task panel on action 1 and closes it otherwise, then advances
                    // after 2 s.
                    executeTime = 2000;
                    if (storyTaskParent != null) {
                        if (eventViewModel.getActionType() == 1) {
                            storyTaskParent.setVisibility(View.VISIBLE);
                        } else {
                            storyTaskParent.setVisibility(View.GONE);

                        }
                    }
                    setTimer(executeTime);

                    break;

                case 6://选项
                    // Typefaces of the call and chat option rows are set on every option event,
                    // whatever the scene.
                    stroyChatOptionOne.setTypeface(MainApplication.fangzhengttf);
                    stroyChatOptionTwo.setTypeface(MainApplication.fangzhengttf);
                    stroyChatOptionThree.setTypeface(MainApplication.fangzhengttf);

                    stroyCallOptionOne.setTypeface(MainApplication.fangzhengttf);
                    stroyCallOptionTwo.setTypeface(MainApplication.fangzhengttf);
                    stroyCallOptionThree.setTypeface(MainApplication.fangzhengttf);


                    if (whoScene == 1) {
                        // A loopCount above 0 puts the options over a selection video, played with
                        // a cache folder on external storage holding up to 20 items.
                        if (eventViewModel.getLoopCount() > 0) {
                            stroySceneOptionOne.setBackgroundResource(R.mipmap.sbx);
                            stroySceneOptionTwo.setBackgroundResource(R.mipmap.sbx);
                            stroySceneOptionThree.setBackgroundResource(R.mipmap.sbx);

                            stroySceneOptionOne.setTextColor(getResources().getColor(R.color.white));
                            stroySceneOptionTwo.setTextColor(getResources().getColor(R.color.white));
                            stroySceneOptionThree.setTextColor(getResources().getColor(R.color.white));

                            stroySceneOptionOne.setTypeface(Typeface.SANS_SERIF);
                            stroySceneOptionTwo.setTypeface(Typeface.SANS_SERIF);
                            stroySceneOptionThree.setTypeface(Typeface.SANS_SERIF);

                            if (mVodPlayerSelect != null) {
                                mVodPlayerSelect.setVodListener(null);
                                mVodPlayerSelect.stopPlay(false);
                            }
                            mVodPlayerSelect = new TXVodPlayer(mContext);
                            TXVodPlayConfig config = new TXVodPlayConfig();

                            config.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
                            config.setMaxCacheItems(20);
                            mVodPlayerSelect.setConfig(config);
                            mVodPlayerSelect.enableHardwareDecode(true);
                            mVodPlayerSelect.setPlayerView(txv_video_select);
                            // loopCount 1 and 3 play once and stop at their end; 2 and 4 loop.
                            // selectClick later decides how the chosen option advances.
                            switch (eventViewModel.getLoopCount()) {
                                case 1:
                                    selectClick = 1;
                                    mVodPlayerSelect.setLoop(false);

                                    break;
                                case 2:
                                    selectClick = 0;
                                    mVodPlayerSelect.setLoop(true);
                                    break;
                                case 3:
                                    selectClick = 1;
                                    mVodPlayerSelect.setLoop(false);
                                    break;
                                case 4:
                                    selectClick = 0;
                                    mVodPlayerSelect.setLoop(true);
                                    break;
                                default:
                                    break;
                            }


                            // The story player's listener is removed, so its 4-second advance
                            // cannot fire while the options are shown.
                            if (mVodPlayer != null) {
                                mVodPlayer.setVodListener(null);
                            }
                            isLoop = 0;

                            mVodPlayerSelect.setRenderMode(0);
                            mVodPlayerSelect.startPlay(eventViewModel.getVoice());
                            mVodPlayerSelect.setVodListener(new ITXVodPlayListener() {
                                @Override
                                public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                                    if (event == 2004) {
                                        // Acts on the first start of this video only, because a
                                        // looping video reports a start on each pass.
                                        if (isLoop == 0) {
                                            isLoop = 1;
                                            if (wcjjj == 0) {
                                                handlerVodPlayer.sendEmptyMessageDelayed(2, 0);
                                                wcjjj++;
                                            } else {
                                                handlerVodPlayer.sendEmptyMessageDelayed(2, 2500);
                                            }
                                            // Ambient and voice audio pause while the selection
                                            // video plays; this listener does not restart them.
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
                                        }

                                    } else if (event == 2006) {
                                        // A video that plays once is stopped when it reports its
                                        // end, and the flag is cleared.
                                        if (selectClick == 1) {
                                            selectClick = -1;
                                            mVodPlayerSelect.stopPlay(false);
                                        }
                                    }
                                }

                                @Override
                                public void onNetStatus(TXVodPlayer player, Bundle status) {

                                }
                            });

                        } else {
                            // Without a video the option row is shown at once; with one,
                            // handlerVodPlayer message 2 brings it in when the video starts.
                            stroySceneOptionParent.setVisibility(View.VISIBLE);

                        }


                        // Only lists of exactly two or three entries are written. With two, the
                        // third option view is hidden. Any other size leaves all option texts
                        // unchanged.
                        if (eventViewModel.getOptionList().size() == 2) {
                            stroySceneOptionThree.setVisibility(View.GONE);

                            stroySceneOptionOne.setText(eventViewModel.getOptionList().get(0).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroySceneOptionTwo.setText(eventViewModel.getOptionList().get(1).getContent().replace("{nick}", loginDataModel.getUserNickName()));

                        } else if (eventViewModel.getOptionList().size() == 3) {
                            stroySceneOptionThree.setVisibility(View.VISIBLE);
                            stroySceneOptionOne.setText(eventViewModel.getOptionList().get(0).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroySceneOptionTwo.setText(eventViewModel.getOptionList().get(1).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroySceneOptionThree.setText(eventViewModel.getOptionList().get(2).getContent().replace("{nick}", loginDataModel.getUserNickName()));

                        }

                        // Effects 2 and 3 wait for an option tap with the click layer hidden;
                        // other effects fall through to the common advance with executeTime 0.
                        if (eventViewModel.getEffect() == 3 || eventViewModel.getEffect() == 2) {
                            storySceneClickView.setVisibility(View.GONE);
                            return;
                        }

                    } else if (whoScene == 2) {
                        // Call and chat option rows: effects 2 and 3 wait for a tap on an option,
                        // others advance at once.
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


                        if (eventViewModel.getEffect() == 3) {
                            return;
                        } else if
                                (eventViewModel.getEffect() == 2) {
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


                        if (eventViewModel.getEffect() == 3) {
                            return;
                        } else if
                                (eventViewModel.getEffect() == 2) {
                            return;
                        }
                    }


                    break;
                case 7:

                    // Type 7 waits for the player to answer; the connect button handler calls
                    // setTimer(0).
                    storyCallConnectBtn.setClickable(true);


                    return;
            }
            // Common advance for type-2 events that did not return. Video events rely on their
            // listener. Type 12 has already scheduled the same delay, and this call replaces that
            // timer.
            if (eventViewModel.getType() != 11) {
                setTimer(executeTime);
            }
        } else if (eventViewModel.getSceneType() == 3) {
            // Scene type 3 works on characters already on screen, and first stops and frees any
            // voice clip.
            if (playerVoice != null) {
                if (playerVoice.isPlaying()) {
                    playerVoice.stop();
                    playerVoice.reset();
                }
                playerVoice.release();
                playerVoice = null;
            }
            switch (eventViewModel.getActionType()) {
                // Action 4 loads a new picture into the named character's view with
                // stroy_in_right_at_center, and advances after 2 s.
                case 4:
                    executeTime = 2000;
                    storySceneDialogParent.setVisibility(View.GONE);
                    ImageView imageView = null;
                    if (peopleImgList.size() > 0) {

                        for (int i = 0; i < peopleImgList.size(); i++) {
                            Map<String, ImageView> map = new HashMap<>();
                            map = peopleImgList.get(i);
                            imageView = map.get(eventViewModel.getName());
                        }
                        if (null != imageView) {
                            Glide.with(mContext).load(eventViewModel.getImg()).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).animate(R.anim.stroy_in_right_at_center).into(imageView);
                        }

                    }
                    setTimer(executeTime);
                    break;
                case 6:
                    // Action 6 runs a slideshow on a named character. Total delay is 2 s plus 2 s
                    // per picture: three pictures give 8000 ms, while handlerImgList loads them at
                    // 1, 3 and 5 s.
                    if (eventViewModel.getImgList().size() > 0) {
                        executeTime = 2000 + eventViewModel.getImgList().size() * 2000;
                        imgList = new ArrayList<>();
                        imgList = eventViewModel.getImgList();
                        storySceneDialogParent.setVisibility(View.GONE);
                        ImageView imageView1 = null;
                        if (peopleImgList.size() > 0) {
                            for (int i = 0; i < peopleImgList.size(); i++) {
                                Map<String, ImageView> map = new HashMap<>();
                                map = peopleImgList.get(i);
                                imageView1 = map.get(eventViewModel.getName());
                            }
                        }
                        finalImageView = imageView1;
                        count = imgList.size();
                        item = 0;
                        handlerImgList.sendEmptyMessageDelayed(1, 1000);
                        setTimer(executeTime);

                    } else {
                        // No pictures: move on to the next event at once.
                        solveEvent();
                    }
                    break;
                default:
                    // Other scene type 3 actions are skipped.
                    solveEvent();
                    break;
            }

        }


    }

    /**
     * Starts the entry or in-place animation chosen by model.getAnimations on a view whose image
     * is ready. Cases 1 to 4 move the view in from an offset of getIphoneHeight or the screen
     * width, 5 to 8 move it from a scale-dependent offset, and 9 to 13 run jianBian, suoFang, tada
     * or a pulse. The listeners do nothing; timing comes from the caller, except in the default
     * case, which schedules its own 2 s advance.
     */
    private void imageIntoAnimation(EventViewModel model, ImageView enterImageView) {

        switch (model.getAnimations()) {
            case 1: //向下

                //大于默认尺寸
                if (model.getScale() > 1) {
                    // From -getIphoneHeight to 0 on the Y axis; a scale above 1 goes through
                    // xBigAndInY with that scale.
                    AnimationUtil.xBigAndInY(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, model.getScale(), -ScreenUtils.getIphoneHeight (mContext), 0);
                } else {
                    AnimationUtil.moveY(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, -ScreenUtils.getIphoneHeight (mContext), 0);
                }


                break;
            // Same as case 1 with the start at +getIphoneHeight.
            case 2: //向上

                //大于默认尺寸
                if (model.getScale() > 1) {
                    AnimationUtil.xBigAndInY(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, model.getScale(), ScreenUtils.getIphoneHeight (mContext), 0);
                } else {
                    AnimationUtil.moveY(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, ScreenUtils.getIphoneHeight (mContext), 0);
                }

                break;
            // Horizontal versions: case 3 starts at minus the screen width, case 4 at plus the
            // screen width, both ending at 0.
            case 3: //向右

                //大于默认尺寸
                if (model.getScale() > 1) {
                    AnimationUtil.yBigAndInX(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, model.getScale(), -ScreenUtils.getScreenWidth(mContext), 0);
                } else {
                    AnimationUtil.moveX(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, -ScreenUtils.getScreenWidth(mContext), 0);
                }


                break;
            case 4: //向左

                //大于默认尺寸
                if (model.getScale() > 1) {
                    AnimationUtil.yBigAndInX(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, model.getScale(), ScreenUtils.getScreenWidth(mContext), 0);
                } else {
                    AnimationUtil.moveX(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, ScreenUtils.getScreenWidth(mContext), 0);
                }


                break;
            case 5: //大变小向下

                // A replay (action 15) reuses the scale stored when the character entered, 1.0 if
                // none; otherwise the event's own scale is used.
                if (model.getActionType() == 15) {   //判断是图片还是单人模板


                    imageViewScale = peopleImgListScale.get(model.getName()) == null ? 1.0f : peopleImgListScale.get
                            (model.getName());    //根据图片随时间变化的动作

                } else {
                    imageViewScale = model.getScale();
                }
                // Y offset of -getIphoneHeight times (scale - 1): with scale 1.5 and a height of
                // 2000 px the view runs from -1000 to 0. Case 6 runs the same range in the other
                // direction.
                AnimationUtil.yBigAndIn(mContext, enterImageView, (int) model.getDuration(), new
                        AnimationEndListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationStart(Animator animation) {


                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }, imageViewScale, (int) (-ScreenUtils.getIphoneHeight (mContext) * (imageViewScale - 1)), 0);


                break;
            case 6:   //大变小向上


                if (model.getActionType() == 15) {   //判断是图片还是单人模板

                    imageViewScale = peopleImgListScale.get(model.getName()) == null ? 1.0f : peopleImgListScale.get
                            (model.getName());    //根据图片随时间变化的动作

                } else {
                    imageViewScale = model.getScale();
                }
                AnimationUtil.yBigAndIn(mContext, enterImageView, (int) model.getDuration(), new
                        AnimationEndListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationStart(Animator animation) {


                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }, imageViewScale, 0, (int) (-ScreenUtils.getIphoneHeight (mContext) * (imageViewScale - 1)));

                break;
            case 7:   //大变小向右

                if (model.getActionType() == 15) {   //判断是图片还是单人模板

                    imageViewScale = peopleImgListScale.get(model.getName()) == null ? 1.0f : peopleImgListScale.get
                            (model.getName());    //根据图片随时间变化的动作

                } else {
                    imageViewScale = model.getScale();
                }
                // Horizontal zoom versions with an offset of minus the screen width times (scale -
                // 1): case 7 runs from that offset to 0, case 8 from 0 to it.
                AnimationUtil.xBigAndIn(mContext, enterImageView, (int) model.getDuration(), new
                        AnimationEndListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationStart(Animator animation) {


                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }, imageViewScale, (int) (-ScreenUtils.getScreenWidth(mContext) * (imageViewScale - 1)), 0);


                break;
            case 8:   //大变小向左

                if (model.getActionType() == 15) {   //判断是图片还是单人模板


                    imageViewScale = peopleImgListScale.get(model.getName()) == null ? 1.0f : peopleImgListScale.get
                            (model.getName());    //根据图片随时间变化的动作

                } else {
                    imageViewScale = model.getScale();
                }
                AnimationUtil.xBigAndIn(mContext, enterImageView, (int) model.getDuration(), new
                        AnimationEndListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationStart(Animator animation) {


                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }, imageViewScale, 0, (int) (-ScreenUtils.getScreenWidth(mContext) * (imageViewScale - 1)));
                break;
            case 9: //渐变
                // jianBian from 0 to 1 over the event's duration.
                AnimationUtil.jianBian(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 0, 1);
                break;
            case 10: //变大
                // suoFang with 1, 2, 1, 2; case 11 below passes 1, 0.5, 1, 0.5.
                AnimationUtil.suoFang(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 1, 2, 1, 2);
                break;
            case 11:	//缩小
                AnimationUtil.suoFang(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 1, (float) 0.5, 1, (float) 0.5);
                break;
            case 12:    //摇晃
                ObjectAnimator objectAnimator = AnimationUtil.tada(enterImageView, 1500);
                // Repeat count is duration/1500 in whole numbers: 4500 ms gives 3 repeats after
                // the first run. The vibration lasts the full duration.
                objectAnimator.setRepeatCount(((int) model.getDuration()) / 1500);
                objectAnimator.start();
                //震动
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate((int) model.getDuration());
                break;
            case 13:    //跳动
                // Scales to 0.7 and back in 1000 ms cycles, repeated duration/1000 times: 3000 ms
                // gives 3 repeats after the first cycle.
                int repeat = (int) model.getDuration() / 1000;
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(enterImageView, "scaleX", 1.0f, 0.7f, 1.0f);
                scaleX.setRepeatCount(repeat);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(enterImageView, "scaleY", 1.0f, 0.7f, 1.0f);
                scaleY.setRepeatCount(repeat);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(scaleX).with(scaleY);
                animatorSet.setDuration(1000);
                animatorSet.start();
                break;
            default:
                // Unknown animation value: nothing moves, and the story advances after 2 s.
                executeTime = 2000;
                setTimer(executeTime);
                break;
        }
    }

    /**
     * Exit animation of a named character. In every case with a listener, the view is hidden and
     * removed from the scene when the animation ends. Cases 5 to 8 share the paths of 1 to 4,
     * using the scale stored at entry.
     */
    private void imageOutAnimation(EventViewModel model, ImageView enterImageView) {
        // Scale stored when the character entered, 1.0 when the name was never zoomed.
        removeImgScale = peopleImgListScale.get(model.getName()) == null ? 1.0f : peopleImgListScale.get(model
                .getName());


        switch (model.getAnimations()) {
            case 1: //向下
            case 5: //大变小向下

                // Moves from the current Y to -getIphoneHeight, or to -getIphoneHeight times the
                // scale for a view no wider than the screen: scale 1.5 on a 2000 px height gives
                // -3000.
                AnimationUtil.moveY(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        enterImageView.setVisibility(View.GONE);
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {


                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, enterImageView.getY(), enterImageView.getWidth() > ScreenUtils.getScreenWidth(mContext) ?
                        -ScreenUtils.getIphoneHeight(mContext) : -ScreenUtils.getIphoneHeight(mContext) * removeImgScale);


                break;
            case 2: //向上
            case 6: //大变小向上

                // Moves from the current Y to +getIphoneHeight.
                AnimationUtil.moveY(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                        enterImageView.setVisibility(View.GONE);
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {


                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, enterImageView.getY(), ScreenUtils.getIphoneHeight(mContext));

                break;
            case 3: //向右
            case 7:   //大变小向右


                // Moves from the current X to minus the screen width, or minus the screen width
                // times the scale for a view no taller than getIphoneHeight.
                AnimationUtil.moveX(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                        enterImageView.setVisibility(View.GONE);
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {


                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, enterImageView.getX(),
                        enterImageView.getHeight() > ScreenUtils.getIphoneHeight(mContext) ?
                                -ScreenUtils.getScreenWidth(mContext) :
                                -ScreenUtils.getScreenWidth(mContext) * removeImgScale);


                break;
            case 4: //向左
            case 8:   //大变小向左

                // Moves from the current X to plus the screen width.
                AnimationUtil.moveX(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        enterImageView.setVisibility(View.GONE);
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {


                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, enterImageView.getX(), ScreenUtils.getScreenWidth(mContext));


                break;
            case 9: //渐变
                // jianBian from 1 to 0, then removal.
                AnimationUtil.jianBian(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {


                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        enterImageView.setVisibility(View.GONE);
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 1, 0);
                break;
            case 10: //变大
                // suoFang with 2, 1, 2, 1 before removal; case 11 passes 1, 2, 1, 2.
                AnimationUtil.suoFang(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        enterImageView.setVisibility(View.GONE);
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 2, 1, 2, 1);
                break;
            case 11:	//缩小
                AnimationUtil.suoFang(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        enterImageView.setVisibility(View.GONE);
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 1, 2, 1, 2);
                break;
            default:
                // Unknown animation value: setImageAnimationInCenterOutRight on the view, and the
                // story advances after 2 s.
                AnimationUtil.setImageAnimationInCenterOutRight(mContext, enterImageView,
                        storyScenePeopleImgParent);
                setTimer(2000);
                break;
        }
    }

    /**************************分割线**********************************/

    //播放环境音
    public void playBgVoice(String path) {
        // The current track is stopped and freed first, so a null path just silences the ambient
        // sound.
        if (playerBg != null) {
            if (playerBg.isPlaying()) {
                playerBg.stop();
                playerBg.reset();
            }
            playerBg.release();
            playerBg = null;
        }
        if (path == null) {
            return;
        }
        try {
            playerBg = new MediaPlayer();
            playerBg.reset();
            playerBg.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Volume 0.7 on the music stream. prepareAsync returns at once, and playback starts
            // from onPrepared and loops.
            playerBg.setVolume(0.7f, 0.7f);
            playerBg.setDataSource(path);
            playerBg.prepareAsync();
            playerBg.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    playerBg.start();
                }
            });
            playerBg.setLooping(true);//循环播放。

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

    //播放文本人物说话音
    public void playVoice(String path) {
        // A null path returns before anything is released, so the current clip keeps playing,
        // unlike playBgVoice.
        if (path == null) {
            return;
        }
        if (playerVoice != null) {
            playerVoice.release();
            playerVoice = null;
            // The released clip's pause flag is cleared, so onResume does not treat the new clip
            // as one that onPause stopped.
            voicePaused = false;
        }
        try {
            playerVoice = new MediaPlayer();
            playerVoice.setVolume(1f, 1f);
            playerVoice.setAudioStreamType(AudioManager.STREAM_MUSIC);
            playerVoice.reset();// 恢复到未初始化的状态
            playerVoice.setDataSource(path);
            playerVoice.setLooping(false);
            // Preparation is asynchronous, so playback starts in onPrepared and this method
            // returns first.
            playerVoice.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Preparation starts after the listener is set; the clip plays once.
            playerVoice.prepareAsync();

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
     * Runs on the Timer's own thread, so it touches no views: it posts to handler, whose messages
     * run solveEvent on the main thread. Nothing is posted while whoScene is 0.
     */
    class WhoTimerTask extends TimerTask {
        @Override
        public void run() {
            // whoScene is read once into a local, so the branch tested and the message sent agree.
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

    /**
     * Stops what could call back into the closed screen: the room handler, the countdown, both
     * video players, pending handler messages, the video views, the audio players, the timer and
     * the character views.
     */
    @Override
    protected void onDestroy() {
        if (performerID != 0) {
            RongCloudManager.removeEventHandler(handlerRongYun);
        }
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        if (mVodPlayer != null) {
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(false);
        }
        if (mVodPlayerSelect != null) {
            mVodPlayerSelect.setVodListener(null);
            mVodPlayerSelect.stopPlay(false);
        }
        super.onDestroy();
        // Analytics event with the chapter and the id of the event on screen when the screen
        // closed.
        if (eventViewModel != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("chapter", "" + chapter);
            map.put("event_id", "" + eventViewModel.getId());
            HuaLuNetUtil.onEventParent(mContext, "YZ_Story_Center_End", map);
        }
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
        // peopleImgList is set to null here, so nothing may add characters after this point.
        if (peopleImgList != null && peopleImgList.size() > 0) {
            peopleImgList = null;
            if (storyScenePeopleImgParent != null) {
                storyScenePeopleImgParent.removeAllViews();
            }
        }
    }

    /**
     * 设置图片变大的动画效果
     */
    private void setImageAnimationToBig(View view) {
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
        // Shows the view, plays dialog_out_top once, and hides the view when that animation ends,
        // so the shade does not stay over the scene.
        view.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.dialog_out_top);   //加载动画资源文件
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
     * 设置场景图片右边移入左面移出的动画效果
     */
    private void setImageAnimationInRightOutLeft(final View view) {
        // Same pattern with stroy_in_right_out_left: the view is hidden when the animation ends.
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
        // Replacing the Timer cancels any earlier pending advance, so only the latest delay fires.
        // Example: setTimer(4000) followed by setTimer(0) advances once, straight away.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        TimerTask task = new WhoTimerTask();
        // One-shot: WhoTimerTask runs once after delay milliseconds.
        timer.schedule(task, delay);

    }

    /**
     * 初始化人物列表、任务列表和下面的成员列表
     */
    void initTopUsersRV() {
        // Room-mode lists: a horizontal top user row, a vertical end-of-room task list and a
        // horizontal end ranking. initData calls this before storyGameUsersAdapter.update.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        usersRv.setLayoutManager(linearLayoutManager);
        usersRv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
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
        // myTaskViews is still null here; delatCompleteMessage passes the loaded tasks through
        // update when the room ends.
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
        // voicePaused is set only when the clip was playing, so a clip that had already finished
        // is not restarted by onResume.
        if (playerVoice != null) {
            if (playerVoice.isPlaying()) {
                playerVoice.pause();
                voicePaused = true;
            }
        }
        if (mVodPlayer != null) {//暂停腾讯播放器
            mVodPlayer.pause();
        }
    }

    /**
     * Resumes the background audio, voice and video that onPause paused. start is called on any
     * existing background player, including one that was not playing at pause. The voice clip
     * restarts only if onPause paused it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (playerBg != null) {
            playerBg.start();
        }
        if (playerVoice != null && voicePaused) {
            playerVoice.start();
        }
        voicePaused = false;
        if (mVodPlayer != null) {//继续腾讯播放器
            mVodPlayer.resume();
        }
    }

    /**
     * 退出房间
     */
    void exitRoom(Long roomId) {
        // Sends the quitRoom mutation; the quitRoom branch of onSuccess cancels the countdown and
        // finishes the screen.
        Map<String, Object> hashMap = new HashMap<>();

        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("roomId", roomId);
        // roomId is a Long, so Gson writes it as a JSON number.
        String paginationJson = new Gson().toJson(queryMap);

        hashMap.put("query",
                "mutation quitRoom($roomId : Long!){\n" +
                        "    quitRoom(roomId :$roomId)\n" +
                        "    }");
        hashMap.put("variables", paginationJson);
        executeTask(mService.getHttpModel(hashMap), "quitRoom");

    }

    /**
     * Returns the next event to play and advances the queue. Room mode peeks first: a section
     * start that must wait for another performer is returned marked as waiting and left in place,
     * so a later call sees it again. A section whose thresholds fail sets jump and recurses, and
     * later events with the same section id are dropped while jump stays set. Rewards of the
     * returned event are applied before it is returned.
     */
    private EventViewModel getEvent() {
        EventViewModel eventViewModel;
        if (performerID != 0) {

            List<ThresholdsModel> thresholdsModels;
            // Queue empty: a final SendLevel with an empty reward goes out before null is
            // returned.
            if (storyInfoModel.getEventViews().size() <= 0) {
                sendRewardModelMessage(new RewardModel());

                return null;
            } else {
                eventViewModel = storyInfoModel.getEventViews().get(0);

                thresholdsModels = eventViewModel.getThresholds();

                // sectionNum and eventNum are kept for the room messages built later.
                sectionNum = eventViewModel.getSectionNum();
                eventNum = eventViewModel.getEventNum();
                Log.i("storyevents", eventViewModel.toString());
                long sectionID = eventViewModel.getSectionID();

                // Inside the current section the event is consumed; while jump is set the whole
                // section keeps being skipped.
                if (lastSectionID == sectionID) {
                    storyInfoModel.getEventViews().remove(0);
                    if (jump) {
                        return getEvent();
                    }
                } else {
                    // First event of a new section: check whether another performer has to catch
                    // up first.
                    isWaitting = isWaittingOtherPeople(sectionNum);
                    Log.i("storyiswaitting", isWaitting + "");
                    // Reports progress to the room once per section start, however many times the
                    // wait check is repeated.
                    if (!paragraphSend) {
                        sendRewardModelMessage(new RewardModel());
                        paragraphSend = true;
                    }
                    // isRefresh makes handleMessage retry solveEvent on the next room message.
                    if (isWaitting) {
                        isRefresh = true;
                        eventViewModel.setWaitting(true);
                        return eventViewModel;
                    } else {
                        // The section can start: clear the waiting mark, the countdown and the
                        // wait state.
                        waitingUserID = 0;
                        storyGameUsersAdapter.notifyDataSetChanged();

                        if (daojishiParentRl != null) {
                            daojishiParentRl.setVisibility(View.GONE);
                        }
                        isRefresh = false;
                        eventViewModel.setWaitting(false);
                        paragraphSend = false;
                        waitingPerformerID = 0;

                        storyInfoModel.getEventViews().remove(0);
                        lastSectionID = sectionID;
                        // A section must pass both the player's own label thresholds and the
                        // section thresholds on other performers' labels.
                        List<ThresholdsModel> thresholdsModels2 = getThresholdsModel(sectionNum);
                        if (!getThresholdsMethod(thresholdsModels) || !getThresholdsMethodOther(thresholdsModels2)) {

                            jump = true;
                            Log.v("story_info", "达不到门槛");
                            return getEvent();
                        }
                        jump = false;
                    }
                }
            }

            // Rewards are applied as the event is handed out; in room mode addRewards also sends
            // each one to the room.
            rewardModels = eventViewModel.getRewards();
            if (rewardModels.size() != 0) {
                addRewards(rewardModels);
            }

        } else {
            // Single-player mode removes the head at once and checks only the player's own
            // thresholds at section starts.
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
        // Room mode only. A reward with a label id above 0 is stamped with the current section and
        // event and carried in the message; otherwise SendLevel carries only the progress fields.
        if (performerID == 0)
            return;
        GameStartModel gameStartModel = new GameStartModel();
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

    /**
     * Fills the shared fields of a room message and sends it. LevelOut is sent on behalf of the
     * awaited performer, so that id replaces this player's. Performer ids are narrowed to int.
     */
    private void sendMessageBase(String type, GameStartModel gameStartModel) {
        gameStartModel.setPerformerID((int) performerID);
        if (type.equals("LevelOut")) {
            gameStartModel.setPerformerID((int) waitingPerformerID);
        }
        gameStartModel.setType(type);
        gameStartModel.setRoomId(RongCloudManager.getCurrentRoomId());
        gameStartModel.setEventNum(eventNum);
        gameStartModel.setSectionNum(sectionNum);
        RongCloudManager.sendMessage(gameStartModel, -1);
    }

    /**
     * Room events from RongCloudManager. MESSAGE_SENT reports this player's own messages once
     * sent, MESSAGE_ARRIVED brings other players' messages, and both update the per-performer
     * records. Returns false.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case RongCloudManager.MESSAGE_SEND_ERROR:
                // A send error closes the screen; for code 23410 a toast is shown first.
                if (message.arg1 == 23410) {
                    ToastUtils.showToast("游戏已结束");
                    finish();
                } else {
                    finish();
                }
                break;
            case RongCloudManager.MESSAGE_SENT:
                io.rong.imlib.model.Message mesage2 = (io.rong.imlib.model.Message) message.obj;
                MessageContent messageContent = mesage2.getContent();
                if (messageContent instanceof GameStartModel) {
                    GameStartModel m = (GameStartModel) messageContent;
                    // Own LevelExit has gone out: leave the room on the server and the chat room.
                    // The quitRoom reply then finishes the screen.
                    if (m.getType().equals("LevelExit")) {
                        exitRoom(Long.parseLong(RongCloudManager.getCurrentRoomId()));
                        RongCloudManager.quitChatRoom(new RongIMClient.OperationCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    } else if (m.getType().equals("SendLevel")) {
                        Log.i("storystartsendlevel", m.toString());
                        // Own progress is recorded like anyone else's, so the end check includes
                        // this player too.
                        delatMessage(m);
                    } else if (m.getType().equals("CompleteLevel")) {
                        Log.i("storystartCompleteLevel", m.toString());
                        delatCompleteMessage(m);
                    } else if (m.getType().equals("LevelOut")) {
                        // Own LevelOut, sent when a wait timed out, carries the awaited
                        // performer's id: that performer is marked offline and solveEvent runs
                        // again, where the wait check moves offline performers forward.
                        getGameStartModel(m.getPerformerID()).setOnline(false);
                        Message mn = new Message();
                        mn.what=1;
                        handler.sendMessage(mn);
                    }
                }
                break;
            case RongCloudManager.MESSAGE_ARRIVED:
                io.rong.imlib.model.Message mesage = (io.rong.imlib.model.Message) message.obj;
                MessageContent gsonMessageContent = mesage.getContent();
                if (gsonMessageContent instanceof GameStartModel) {
                    GameStartModel m = (GameStartModel) gsonMessageContent;
                    if (m.getType().equals("SendLevel")) {
                        Log.i("storystartsendlevel_s", m.toString());
                        delatMessage(m);
                    }else if (m.getType().equals("CompleteLevel")) {
                        Log.i("storystartComplete_s", m.toString());
                        delatCompleteMessage(m);
                    }else if (m.getType().equals("LevelOut")) {
                        // A LevelOut naming this player means another client gave up waiting for
                        // it, so this client unregisters, quits the room and leaves the chat room.
                        if (m.getPerformerID()==performerID){
                            RongCloudManager.removeEventHandler(handlerRongYun);
                            exitRoom(Long.parseLong(RongCloudManager.getCurrentRoomId()));
                            RongCloudManager.quitChatRoom(new RongIMClient.OperationCallback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });
                        }else {
                            getGameStartModel(m.getPerformerID()).setOnline(false);
                        }

                    }else if (m.getType().equals("LevelExit")) {
                        // Another player exited: mark them offline, so the wait and end checks
                        // move them forward instead of waiting.
                        getGameStartModel(m.getPerformerID()).setOnline(false);
                    }
                    // While a section is waiting, every arriving room message triggers another
                    // solveEvent to recheck the wait.
                    if (isRefresh){
                        Message mn = new Message();
                        mn.what=1;
                        handler.sendMessage(mn);
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Stores a performer's latest section and event, and appends the first reward carried in the
     * message when its label id is above 0.
     */
    private void delatMessage(GameStartModel m) {
        GameStartModel gameStartModelN = getGameStartModel(m.getPerformerID());
        gameStartModelN.setSectionNum(m.getSectionNum());
        gameStartModelN.setEventNum(m.getEventNum());
        if (m.getProgessModel()!=null&&m.getProgessModel().size()>0&&m.getProgessModel().get(0).getLabelID()>0){
            if (gameStartModelN.getProgessModel()==null){
                List<RewardModel> strings = new ArrayList<>();
                strings.add(m.getProgessModel().get(0));
                gameStartModelN.setProgessModel(strings);
            }else {
                if (gameStartModelN.getProgessModel()==null){
                    List<RewardModel> strings = new ArrayList<>();
                    strings.add(m.getProgessModel().get(0));
                    gameStartModelN.setProgessModel(strings);
                }else {
                    gameStartModelN.getProgessModel().add(m.getProgessModel().get(0));
                }
            }
        }
    }

    /**
     * Marks a performer complete and checks the room. Offline performers are moved forward in the
     * same pass before their completion is read. When every recorded performer is complete, scores
     * are computed, the record is saved and the end screen shown; otherwise, if the message is
     * this player's, the waiting overlay appears.
     */
    private void delatCompleteMessage(GameStartModel m) {
        getGameStartModel(m.getPerformerID()).setComplete(true);
        boolean isEnd=true;
        for (GameStartModel s:gameStartModelList){
            if (!s.isOnline()){
                delelMesageisEnd(s.getPerformerID());
            }
            if (!s.isComplete()){
                isEnd=false;
            }
        }
        if (isEnd){
            isComplete=true;
            // isComplete was set just before, so getValueOther replays each performer's full
            // history during scoring, and their reward ids join actionRecords.
            List<GameUserModel> users = delelMesage(gameDataModel.getUsers());
            // isScoreMe has been set by delelMesage by this point.
            initSaveRecordNet();
            if (endParent!=null){
                visible(endParent);
            }
            storyPlayEndTasksAdapter.update(myTaskViews);
            storyPlayEndUsersAdapter.update(users);
        }else {
            if (m.getPerformerID()==performerID){
                if (waittingRl !=null){
                    waittingRl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Single-player save: story, chapter, chapter number and the applied reward ids; reply key
     * saveRecordOld.
     */
    void initSaveRecordNetOld() {
        Map<String, Object> params = new HashMap<>();

        Map<String, Object> paramsVariables = new HashMap<>();
        paramsVariables.put("storyID", storyID);
        paramsVariables.put("chapterID", chapter);
        paramsVariables.put("chapterNum", chapterNum);
        // The HashSet is serialized by Gson as a JSON array of ids.
        paramsVariables.put("actionRecords", actionRecords);


        String params2Json = new Gson().toJson(paramsVariables);

        String query = " mutation saveRecord($storyID :Long!,$chapterID : Long!,$chapterNum : Int!,$actionRecords : [Long]!){\n" +
                "        saveRecord(storyID:$storyID,chapterID :$chapterID,chapterNum:$chapterNum,actionRecords:$actionRecords)\n" +
                "    }";
        params.put("query", query);
        params.put("variables", params2Json);

        executeTask(mService.getHttpModel(params), "saveRecordOld");
    }

    /**
     * Room save: this player's score from isScoreMe, wrapped in recordVo; reply key saveRecord.
     */
    void initSaveRecordNet( ) {
        final Map<String, Object> params = new HashMap<>();


        Map<String, Object> paramsVariables = new HashMap<>();
        Map<String, Object> paramsVariables2 = new HashMap<>();
        paramsVariables.put("storyID", storyID);
        paramsVariables.put("chapterID", chapter);
        // The room id comes from the chat room as a string and must parse as a long.
        paramsVariables.put("roomID", Long.parseLong(RongCloudManager.getCurrentRoomId()));
        paramsVariables.put("userID", MainApplication.getInstance().getUserInfo().getId());
        paramsVariables.put("performerID", performerID);

        paramsVariables.put("score", isScoreMe);


        paramsVariables2.put("recordVo", paramsVariables);
        final String query = "mutation saveStoryRoomScoreRecord($recordVo :StoryRoomScoreRecordVoInput!){\n" +
                "          saveStoryRoomScoreRecord(recordVo:$recordVo){\n" +
                "            id\n" +
                "        }\n" +
                "      }";
        final String params2Json = new Gson().toJson(paramsVariables2);
        params.put("query", query);
        params.put("variables", params2Json);
        executeTask(mService.getHttpModel(params), "saveRecord");
    }

    /**
     * Back in room mode opens the same exit dialog as the close button; otherwise the screen
     * finishes. super is not called, and false is returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (performerID!=0){
                    HuaLuBaseDialog huaLuBaseDialog = new HuaLuBaseDialog(mContext, "您确定退出房间么?", "残忍退出", "手滑点错", R.drawable.story_start_suo);
                    huaLuBaseDialog.cancelTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sendMessageBase("LevelExit", new GameStartModel());
                        }
                    });
                    huaLuBaseDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            huaLuBaseDialog.dismiss();
                        }
                    });
                }else{
                    finish();
                }

                break;

        }
        return false;
    }

    /**
     * End-of-room scoring. Each user's tasks are checked against labels: own tasks with
     * getThresholdsMethodMe on userLabelModels, others with getThresholdsMethodOther on their
     * recorded progress. Values of completed tasks are summed into the user's score, users are
     * sorted high to low, and each performer's progress reward ids are added to actionRecords.
     */
    private List<GameUserModel> delelMesage(List<GameUserModel> gameDataModel) {
        for (GameUserModel model : gameDataModel) {
            List<StoryTaskModel> taskModels;
            boolean isMe = false;
            int scoreMe = 0;
            if (model.getPerformerID() == performerID) {
                taskModels = myTaskViews;
                isMe = true;
            } else {
                taskModels = getTaskModel(model.getPerformerID());
            }
            // A null task list is treated as empty.
            if (taskModels == null) {
                taskModels = new ArrayList<>();
            }
            for (StoryTaskModel t : taskModels) {
                boolean complete;
                if (isMe) {
                    complete = getThresholdsMethodMe(t.getLabelActions());
                } else {

                    complete = getThresholdsMethodOther(t.getLabelActions());
                }
                if (complete) {
                    scoreMe += t.getTaskValue();
                }
                // Inside the loop, so isScoreMe ends holding the sum over all of the player's
                // tasks.
                if (isMe) {
                    isScoreMe = scoreMe;
                }
                t.setComplete(complete);
                model.setIsScore(scoreMe);
            }
        }
        Collections.sort(gameDataModel, new Comparator<GameUserModel>() {
            @Override
            public int compare(GameUserModel user1, GameUserModel user2) {
                // Descending order: scores 30 and 50 sort as 50, then 30.
                int diff = user2.getIsScore()-user1.getIsScore();
                    return diff ;
            }
        });
        for (GameUserModel model : gameDataModel) {
            Log.i("story_user_score", model.getIsScore()+"");
            GameStartModel gameStartModel = getGameStartModel(model.getPerformerID());
            if (gameStartModel.getProgessModel()!=null){
                for (RewardModel rewardModel:gameStartModel.getProgessModel()){
                    if (rewardModel!=null){
                        actionRecords.add(rewardModel.getId());
                    }
                }

            }

        }
        return gameDataModel;
    }

    /**
     * True when a threshold of this section names a performer who has not reached the threshold's
     * section and event; waitingPerformerID is set to the first such performer. Offline performers
     * are moved forward first, so they do not hold the room.
     */
    private boolean isWaittingOtherPeople(int sectionNum) {

        if (storyInfoModel.getSectionLabelActions().get("" + sectionNum) != null) {
            thresholdsModelList = new ArrayList<>();
            thresholdsModelList = getThresholdsModel(sectionNum);
            for (ThresholdsModel models : thresholdsModelList) {
                GameStartModel gameStartModelModel = getGameStartModel(models.getPerformerID());
                if (!gameStartModelModel.isOnline()){
                    delelMesage(gameStartModelModel, models);
                }
              // Reached means a later section, or the same section at an equal or later event.
              // Example: required (3, 2); a performer at (3, 1) is waited for, while one at (3, 2)
              // or (4, 0) is not.
              if (gameStartModelModel.getSectionNum() > models.getSectionNum() || (gameStartModelModel.getSectionNum() == models.getSectionNum() && gameStartModelModel.getEventNum() >= models.getEventNum())) {

                  } else {
                      waitingPerformerID = models.getPerformerID();
                      return true;
                  }
            }


        }
        return false;
    }

    /**
     * Moves an offline performer to their last scripted entry and marks them complete when they
     * land exactly on it.
     */
    private void delelMesageisEnd(int s) {
        GameStartModel gameStartModelModel = getGameStartModel(s);
        List<PerformersLabelActionModel> models = getStoryPerformersModel(gameStartModelModel.getPerformerID());
        // With no scripted entry there is no event left to reach, so the performer counts as
        // complete.
        if (models.isEmpty()) {
            gameStartModelModel.setComplete(true);
            return;
        }
        // The last entry of the performer's scripted list is taken as their end point.
        PerformersLabelActionModel models1 = models.get(models.size()-1);
        ThresholdsModel thresholdsModel = new ThresholdsModel();
        thresholdsModel.setSectionNum(models1.getSectionNum());
        thresholdsModel.setEventNum(models1.getEventNum());
        delelMesage(gameStartModelModel,thresholdsModel);
        if (thresholdsModel.getSectionNum()==gameStartModelModel.getSectionNum()&&thresholdsModel.getEventNum()==gameStartModelModel.getEventNum()){
            gameStartModelModel.setComplete(true);

        }
    }

    // Moves the performer forward up to the given section/event, collecting the label actions passed on the way.
    private void delelMesage(GameStartModel gameStartModelModel,ThresholdsModel thresholdsModel) {
        // Example: performer at (1, 2), target (2, 4), scripted entries (1, 1), (1, 5), (2, 3),
        // (2, 6). Only (1, 5) and (2, 3) lie after the position and at or before the target, so
        // the performer ends at (2, 3) with both entries' label actions added.
        if (gameStartModelModel.getSectionNum() < thresholdsModel.getSectionNum() || (gameStartModelModel.getSectionNum() == thresholdsModel.getSectionNum() && gameStartModelModel.getEventNum() < thresholdsModel.getEventNum())) {
            List<PerformersLabelActionModel> models = getStoryPerformersModel(gameStartModelModel.getPerformerID());
            for (PerformersLabelActionModel m : models) {
                if (m.getSectionNum() > gameStartModelModel.getSectionNum() || (m.getSectionNum() == gameStartModelModel.getSectionNum() && m.getEventNum() > gameStartModelModel.getEventNum())) {

                    if (m.getSectionNum() < thresholdsModel.getSectionNum() || (m.getSectionNum() == thresholdsModel.getSectionNum() && m.getEventNum() <= thresholdsModel.getEventNum())) {
                        gameStartModelModel.setSectionNum(m.getSectionNum());
                        gameStartModelModel.setEventNum(m.getEventNum());
                        if (gameStartModelModel.getProgessModel()==null){
                            List<RewardModel> strings = new ArrayList<>();
                            strings.addAll( m.getStoryLabelActions());
                            gameStartModelModel.setProgessModel(strings);
                        }else {
                            gameStartModelModel.getProgessModel().addAll( m.getStoryLabelActions());
                        }



                    }
                }
            }
        }
    }

    /**
     * Lookup with creation: an unknown performer gets a fresh record appended to
     * gameStartModelList, so every caller receives a record. The id is narrowed to int.
     */
    private GameStartModel getGameStartModel(long performerID) {
        for (GameStartModel gameStartModelModel : gameStartModelList) {
            if (gameStartModelModel.getPerformerID() == performerID) {
                return gameStartModelModel;
            }
        }
        GameStartModel gameStartModelModel = new GameStartModel();
        gameStartModelModel.setPerformerID((int) performerID);
        gameStartModelList.add(gameStartModelModel);

        return gameStartModelModel;

    }

    private List<ThresholdsModel> getThresholdsModel(int sectionNum) {

        List<ThresholdsModel> thresholdsModelList;
        // A missing map or section gives an empty list, which passes every threshold check.
        if (sectionLabelActions == null || sectionLabelActions.get("" + sectionNum) == null) {
            thresholdsModelList = new ArrayList<>();
        } else {
            thresholdsModelList = sectionLabelActions.get("" + sectionNum);
        }
        return thresholdsModelList;
    }

    private List<PerformersLabelActionModel> getStoryPerformersModel(int performersLabelActionModel) {
        List<PerformersLabelActionModel> user = new ArrayList<>();
        // Keys are the performer id as a string; a missing map or key gives an empty list.
        if (permersLabelMap == null || permersLabelMap.get("" + performersLabelActionModel) == null) {
            user = new ArrayList<>();
        } else {
            user = permersLabelMap.get("" + performersLabelActionModel);
        }
        return user;
    }

    private List<StoryTaskModel> getTaskModel(int performersLabelActionModel) {
        List<StoryTaskModel> user = new ArrayList<>();
        if (storyTaskOther == null || storyTaskOther.get("" + performersLabelActionModel) == null) {
            user = new ArrayList<>();
        } else {
            user = storyTaskOther.get("" + performersLabelActionModel);
        }
        return user;
    }

    /**
     * Own thresholds at a section start; every entry must pass. Operation 1 checks equality and 2
     * inequality; 3 passes when the threshold value is greater than the current value (threshold
     * 5, value 3 passes) and 4 when it is smaller. Other operations are ignored, and an unknown
     * label counts as 0.
     */
    private boolean getThresholdsMethod(List<ThresholdsModel> labelActions) {
        boolean complete = true;

        for (int ii = 0; ii < labelActions.size(); ii++) {

            switch (labelActions.get(ii).getOperation()) {
                case 1:
                    if (!(labelActions.get(ii).getLabelValue() == getValue(labelActions.get(ii).getLabelID()))) {
                        complete = false;
                    }

                    break;
                case 2:
                    if (!(labelActions.get(ii).getLabelValue() != getValue(labelActions.get(ii).getLabelID()))) {
                        complete = false;
                    }
                    break;
                case 3:
                    if (!(labelActions.get(ii).getLabelValue() > getValue(labelActions.get(ii).getLabelID()))) {
                        complete = false;
                    }
                    break;
                case 4:
                    if (!(labelActions.get(ii).getLabelValue() < getValue(labelActions.get(ii).getLabelID()))) {
                        complete = false;
                    }
                    break;
            }

        }

        return complete;
    }

    /**
     * Check for the player's own tasks. Operations 3 and 4 compare the other way round from
     * getThresholdsMethod: 3 passes when the current value is greater than the threshold (value 7
     * against 5 passes), 4 when it is smaller.
     */
    private boolean getThresholdsMethodMe(List<ThresholdsModel> labelActions) {
        boolean complete = true;

        for (int ii = 0; ii < labelActions.size(); ii++) {

            switch (labelActions.get(ii).getOperation()) {
                case 1:
                    if (!(labelActions.get(ii).getLabelValue() == getValue(labelActions.get(ii).getLabelID()))) {
                        complete = false;
                    }

                    break;
                case 2:
                    if (!(labelActions.get(ii).getLabelValue() != getValue(labelActions.get(ii).getLabelID()))) {
                        complete = false;
                    }
                    break;
                case 3:
                    if (!( getValue(labelActions.get(ii).getLabelID())>labelActions.get(ii).getLabelValue())) {
                        complete = false;
                    }
                    break;
                case 4:
                    if (!( getValue(labelActions.get(ii).getLabelID())<labelActions.get(ii).getLabelValue())) {
                        complete = false;
                    }
                    break;
            }

        }

        return complete;
    }

    /**
     * Same comparisons as getThresholdsMethodMe, with the value rebuilt from the named performer's
     * recorded progress by getValueOther.
     */
    private boolean getThresholdsMethodOther(List<ThresholdsModel> labelActions) {
        boolean complete = true;

        for (int ii = 0; ii < labelActions.size(); ii++) {

            switch (labelActions.get(ii).getOperation()) {
                case 1:
                    if (!(labelActions.get(ii).getLabelValue() == getValueOther(labelActions.get(ii)))) {
                        complete = false;
                    }

                    break;
                case 2:
                    if (!(labelActions.get(ii).getLabelValue() != getValueOther(labelActions.get(ii)))) {
                        complete = false;
                    }
                    break;
                case 3:
                    if (!( getValueOther(labelActions.get(ii))>labelActions.get(ii).getLabelValue())) {
                        complete = false;
                    }
                    break;
                case 4:
                    if (!( getValueOther(labelActions.get(ii))<labelActions.get(ii).getLabelValue())) {
                        complete = false;
                    }
                    break;
            }

        }

        return complete;
    }

    /**
     * Applies label operations: 5 adds, 6 subtracts, 7 multiplies. Example: a value of 3 with
     * operation 7 and labelValue 2 becomes 6. Each id goes into actionRecords first, and in room
     * mode each reward is also sent to the room; other operations only record the id.
     */
    private void addRewards(List<RewardModel> labelActions) {
        if (labelActions == null) {
            return;
        }
        for (int ii = 0; ii < labelActions.size(); ii++) {
            actionRecords.add(labelActions.get(ii).getId());
            // getLabel creates a zero-valued entry for an unknown label and sets its index.
            UserLabelModel userLabelModel1 = getLabel(labelActions.get(ii).getLabelID());
            if (userLabelModel1 == null) {
                return;
            }

            if(performerID!=0){
                sendRewardModelMessage(labelActions.get(ii));
            }
            switch (labelActions.get(ii).getOperation()) {
                case 5:
                    // Written through the index getLabel stored, which is the entry's position in
                    // userLabelModels.
                    userLabelModels.get(userLabelModel1.getIndex()).setLabelValue(userLabelModel1.getLabelValue() + labelActions.get(ii).getLabelValue());
                    continue;
                case 6:
                    userLabelModels.get(userLabelModel1.getIndex()).setLabelValue(userLabelModel1.getLabelValue() - labelActions.get(ii).getLabelValue());
                    continue;
                case 7:
                    userLabelModels.get(userLabelModel1.getIndex()).setLabelValue(userLabelModel1.getLabelValue() * labelActions.get(ii).getLabelValue());
                    continue;
            }

        }
    }

    /**
     * Finds or appends the label; setIndex records its position for addRewards.
     */
    private UserLabelModel getLabel(long labelID) {
        for (int ii = 0; ii < userLabelModels.size(); ii++) {
            if (userLabelModels.get(ii).getLabelID() == labelID) {
                userLabelModels.get(ii).setIndex(ii);
                return userLabelModels.get(ii);
            }
        }
        UserLabelModel userLabelModel = new UserLabelModel();
        userLabelModel.setLabelID(labelID);
        userLabelModel.setIndex(userLabelModels.size());
        userLabelModels.add(userLabelModel);
        return userLabelModel;
    }

    /**
     * Current own value of a label, 0 when the label is unknown or the list is missing.
     */
    private int getValue(long LabelId){
        if (userLabelModels==null){
            return 0;
        }
        for (int i = 0; i < userLabelModels.size(); i++) {
            if (userLabelModels.get(i).getLabelID()==LabelId){
                return userLabelModels.get(i).getLabelValue();
            }
        }
        return 0;
    }

    /**
     * Find or append in the scratch list for another performer; new entries start at 0.
     */
    private UserLabelModel getLabelOther(long LabelId){
        for (int i = 0; i < userLabelModelsOther.size(); i++) {
            if (userLabelModelsOther.get(i).getLabelID()==LabelId){
                userLabelModelsOther.get(i).setIndex(i);
                return userLabelModelsOther.get(i);
            }
        }
        UserLabelModel userLabelModel=new UserLabelModel();
        userLabelModel.setLabelID(LabelId);

        userLabelModelsOther.add(userLabelModel);
        return userLabelModel;
    }

    /**
     * Value of the threshold's label for another performer, rebuilt from nothing: their recorded
     * rewards are replayed into userLabelModelsOther and the label is looked up, 0 if absent. Once
     * the room is complete all their rewards count; before that, only rewards up to the
     * threshold's section and event.
     */
    private int getValueOther(ThresholdsModel thresholdsModel){
        userLabelModelsOther=new ArrayList<>();
        GameStartModel  gameStartModel = getGameStartModel(thresholdsModel.getPerformerID());
       List<RewardModel> rewardModels=new ArrayList<>();
        if (isComplete){
            if (gameStartModel.getProgessModel() == null) {
                gameStartModel.setProgessModel(new ArrayList<RewardModel>());
                rewardModels.addAll(gameStartModel.getProgessModel());
            } else {
                rewardModels.addAll(gameStartModel.getProgessModel());
            }
        }else {
            // Rewards are read in order and the scan stops at the first one past the threshold.
            // Example: threshold (2, 5) with rewards at (1, 9), (2, 3), (2, 5), (2, 6) keeps the
            // first three.
            if (gameStartModel.getProgessModel() != null) {
                for (int j = 0; j < gameStartModel.getProgessModel().size(); j++) {
                    RewardModel rewardModel = gameStartModel.getProgessModel().get(j);
                    if (rewardModel.getSectionNum() >= thresholdsModel.getSectionNum()) {
                        if (rewardModel.getSectionNum() != thresholdsModel.getSectionNum()) {
                            break;
                        }
                        if (rewardModel.getEventNum() > thresholdsModel.getEventNum()) {
                            break;
                        } else {
                            rewardModels.add(rewardModel);
                        }
                    } else {
                        rewardModels.add(rewardModel);
                    }
                }
            }
        }
        addRewardsOther(rewardModels);
        for (int i = 0; i < userLabelModelsOther.size(); i++) {
            if (userLabelModelsOther.get(i).getLabelID()==thresholdsModel.getLabelID()){
                return userLabelModelsOther.get(i).getLabelValue();
            }
        }
        return 0;
    }

    private void addRewardsOther(List<RewardModel> rewards)   {
        for (RewardModel rewardModel: rewards                ) {
            UserLabelModel userLabelModel = getLabelOther(rewardModel.getLabelID());
            // Same operations as addRewards, applied to the scratch list: 5 adds, 6 subtracts, 7
            // multiplies.
            switch (rewardModel.getOperation()) {
                case 5:
                    userLabelModel.setLabelValue(userLabelModel.getLabelValue() + rewardModel.getLabelValue());
                    break;
                case 6:
                    userLabelModel.setLabelValue(userLabelModel.getLabelValue() - rewardModel.getLabelValue());
                    break;
                case 7:
                    userLabelModel.setLabelValue(userLabelModel.getLabelValue() * rewardModel.getLabelValue());
                    break;
            }
        }

    }

   @Override
    protected int setLayoutId() {
        return R.layout.activity_account_story_info_parent_new;
    }

    /**
     * Top row of room users: binds avatars, the waiting mark for waitingUserID, and a tap that
     * opens the user card.
     */
    class StoryGameUsersAdapter extends RecyclerView.Adapter<StoryGameUsersAdapter.ItemView> {
        //数据源
        private List<GameUserModel> mList = null;


        public StoryGameUsersAdapter(List<GameUserModel> mList) {

            this.mList = mList;
        }

        /**
         * Replaces the list reference and redraws the whole row.
         */
        public void update(List<GameUserModel> gameUsers) {
            this.mList = gameUsers;
            notifyDataSetChanged();
        }

        public void deleteUser(boolean isTrue) {
            for (int i = 0; i < mList.size(); i++) {
                if (isTrue) {
                    mList.get(i).setShowDeletel(true);
                } else {
                    mList.get(i).setShowDeletel(false);
                }

            }
            this.notifyDataSetChanged();
        }

        @Override
        public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
            // 填充布局
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_rv_story_play_users_top, parent, false);
            ItemView holder = new ItemView(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ItemView holder, int position) {

            final GameUserModel gameUserModel = mList.get(position);
            // Items whose isData is false are left unbound.
            if (gameUserModel.isData()) {
                // The item binding binds no waitingMark, so it may be null.
                if (holder.waitingMark != null) {
                    // waitingUserID is set while the countdown runs; the notifyDataSetChanged
                    // calls elsewhere redraw this mark when it changes.
                    if (waitingUserID!=0&&waitingUserID==gameUserModel.getId()){
                        holder.waitingMark.setVisibility(View.VISIBLE);
                    }else {
                        holder.waitingMark.setVisibility(View.GONE);
                    }
                }
                Glide.with(mContext)
                        .load(gameUserModel.getProfilePhoto())  // 在线加载
                        .into(holder.storyGameRoomUsersIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         if (storyTaskParent.getVisibility()==View.VISIBLE){
                             storyTaskParent.setVisibility(View.GONE);
                         }
                         userSubParent.setVisibility(View.VISIBLE);
                         storyAllClickView.setVisibility(View.VISIBLE);
                         // Matches the tapped user by user id among the room's performers and
                         // fills the card from the first match.
                         for (int i = 0; i < gameDataModel.getStoryRoomInfoView().getStoryPerformers().size(); i++) {
                          if (gameDataModel.getStoryRoomInfoView().getStoryPerformers().get(i).getUser()!=null&&gameDataModel.getStoryRoomInfoView().getStoryPerformers().get(i).getUser().getId()==gameUserModel.getId()){
                              userSubCont.setText(gameDataModel.getStoryRoomInfoView().getStoryPerformers().get(i).getPerformerDesc());
                              userSubName.setText(gameDataModel.getStoryRoomInfoView().getStoryPerformers().get(i).getUserNickName());
                              Glide.with(mContext)
                                      .load(gameDataModel.getStoryRoomInfoView().getStoryPerformers().get(i).getProfilePhoto())  // 在线加载
                                      .into(userSubIcon);
                              break;
                          }
                         }
                    }
                });
            }


        }

        @Override
        public int getItemCount() {
            if (mList == null || mList.size() == 0) {
                return 0;
            } else {
                return mList.size();
            }
        }

         class ItemView extends RecyclerView.ViewHolder {




            @BindView(R.id.waiting_mark)
             TextView waitingMark;

            @BindView(R.id.story_game_room_users_icon)
            CircleView storyGameRoomUsersIcon;

            @BindView(R.id.zb)
            TextView zb;

             public ItemView(View view) {


                 super(view);
                 ButterKnife.bind(this, view);


             }
        }
    }

    /**
     * Chat lines of the text scene. It keeps the list object it was built with, which is why a
     * replaced msgList needs a new adapter.
     */
    class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {
        private Context mContext;

        private List<Msg> mMsgList;

        public MsgAdapter(Context mContext, List<Msg> msgList) {
            mMsgList = msgList;
            this.mContext = mContext;
        }

        /**
         * Clears the held list in place and redraws.
         */
        public void clearData() {
            mMsgList.clear();
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.left_layout)
            LinearLayout leftLayout;

            @BindView(R.id.chat_left_img)
            CircleView chatLeftImg;

            @BindView(R.id.chat_name)
            TextView chatName;

            @BindView(R.id.left_msg)
            TextView leftMsg;

            @BindView(R.id.chat_left_voice)
            ImageButton chatLeftVoice;


            @BindView(R.id.chat_right_img)
            CircleView chatRightImg;

            @BindView(R.id.chat_right_name)
            TextView chatRightName;

            @BindView(R.id.chat_right_msg_bigger_bg)
            TextView chatRightMsgBiggerBg;

            @BindView(R.id.chat_right_voice)
            ImageButton chatRightVoice;

            @BindView(R.id.chat_left_msg_bigger_bg)
            TextView chatLeftMsgBiggerBg;

            @BindView(R.id.right_msg)
            TextView rightMsg;

            @BindView(R.id.right_layout)
            LinearLayout rightLayout;

            public ViewHolder(View view) {

                super(view);
                ButterKnife.bind(this, view);



            }
        }


        @Override
        public MsgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_story_chat, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final Msg msg = mMsgList.get(position);

            // The left voice button plays the message's clip through handlerPlayVoice; a message
            // without a clip ignores the tap.
            holder.chatLeftVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (msg.getVoice() == null) {
                        return;
                    }
                    voiceUrl = msg.getVoice();
                    handlerPlayVoice.sendEmptyMessageDelayed(1, 0);
                   holder.chatLeftVoice.setImageResource(R.drawable.chat_play_left);
                }
            });
            holder.leftMsg.setTypeface(MainApplication.fangzhengttf);
            holder.chatLeftMsgBiggerBg.setTypeface(MainApplication.fangzhengttf);
            holder.rightMsg.setTypeface(MainApplication.fangzhengttf);
            holder.chatRightMsgBiggerBg.setTypeface(MainApplication.fangzhengttf);

            // direction 1 is a message on the left side
            if (msg.getDirection() == 1) {
                holder.leftLayout.setVisibility(View.VISIBLE);
                holder.rightLayout.setVisibility(View.GONE);
                if (msg.getVoice() != null) {
                    holder.chatLeftVoice.setVisibility(View.VISIBLE);

                }
                holder.chatName.setText(msg.getName());
                // Border types 201 to 206 put the text on chatLeftMsgBiggerBg with their own
                // padding and drawable, while 200 and other values use leftMsg. Type 206 shows the
                // raw text without the {nick} replacement.
                switch (msg.getBorderType()){
                    case 200:
                        holder.leftMsg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                        holder.leftMsg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setVisibility(View.GONE);
                        break;
                    case 201:
                        holder.leftMsg.setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(30),ScreenUtils.dpToPxInt(10),ScreenUtils.dpToPxInt(20));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_sorrow));
                        break;
                    case 202:
                        holder.leftMsg.setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(20),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_amazed));
                        break;
                    case 203:
                        holder.leftMsg.setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(30),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_happy));
                        break;
                    case 204:
                        holder.leftMsg.setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_angry));
                        break;
                    case 205:
                        holder.leftMsg.setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(20),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_awkward));
                        break;
                    case 206:
                        holder.leftMsg.setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent());
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(30),ScreenUtils.dpToPxInt(50),ScreenUtils.dpToPxInt(30),ScreenUtils.dpToPxInt(20));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_agitation));
                        break;
                     default:
                         holder.leftMsg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                         holder.leftMsg.setVisibility(View.VISIBLE);
                         holder.chatLeftMsgBiggerBg.setVisibility(View.GONE);
                        break;
                }
                Glide.with(mContext).load(msg.getIcon()).into(holder.chatLeftImg);

            } else {

                // Other directions are right-side lines; the icon is loaded only when present.
                holder.rightLayout.setVisibility(View.VISIBLE);
                holder.leftLayout.setVisibility(View.GONE);
                if (msg.getIcon()!=null){
                    Glide.with(mContext).load(msg.getIcon()).into(holder.chatRightImg);
                }

                holder.chatRightName.setText(msg.getName());
                holder.rightMsg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                holder.rightMsg.setVisibility(View.VISIBLE);

            }
        }

        @Override
        public int getItemCount() {
            if (msgList == null || msgList.size() == 0) {
                return 0;
            } else {
                return mMsgList.size();
            }
        }


    }
}
