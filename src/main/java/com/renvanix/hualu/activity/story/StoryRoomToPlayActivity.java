package com.renvanix.hualu.activity.story;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.story.StoryLabelAdapter;
import com.renvanix.hualu.adapter.story.StoryPlayEndTasksAdapter;
import com.renvanix.hualu.adapter.story.StoryPlayEndUsersAdapter;
import com.renvanix.hualu.adapter.story.StoryPlayTaskLabelAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.AnimationEndListener;
import com.renvanix.hualu.model.login.LoginDataModel;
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
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.TiaoZiUtil;
import com.renvanix.hualu.widget.TypeTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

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

    private long storyID;

    private long chapter;
    private int chapterNum;
    private int sectionNum;
    private String storyTitle;
    private List<UserLabelModel> userLabelModels;//存放本人打得标签
    private int isScoreMe;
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
    private StoryInfoModel storyInfoModel;
    private StoryPlayTaskLabelAdapter storyPlayTaskLabelAdapter;
    private StoryLabelAdapter storyLabelAdapter;
    private StoryPlayEndTasksAdapter storyPlayEndTasksAdapter;
    private StoryPlayEndUsersAdapter storyPlayEndUsersAdapter;
    private StoryGameUsersAdapter storyGameUsersAdapter;
    private EventViewModel eventViewModel;

    private boolean isComplete;// 当前小节是否完结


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
    private List<Msg> msgList = new ArrayList<>();

    private MsgAdapter adapter;


    private int whoScene = 0;// 是谁触发这个剧情

    private int isStartStoryDialog = 0;// 用来区分,场景1,2是通话选项后的剧情,还是本来的剧情
    private int executeTime = 0;// 执行时间



    /**
     * Because this is a set, recording an id a second time has no effect.
     */
    private Set<Long> actionRecords = new HashSet<>();



    private boolean paragraphSend = false;

    int i = 0;// 用来记录返回时间的条数

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // super runs first so that mImmersionBar exists before it is configured. keyboardEnable
        // lets the bar adjust for the soft keyboard on input screens.
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("StoryInfoPlay").init();
    }


    private int biaoqian = 0;// 用来区分，是不是标签操作
    String voiceUrl;

    // 需要播放的图片的集合
    private List<String> imgList;
    ImageView finalImageView = null;
    private List<RewardModel> rewardModels;

    private List<MediaLibrarieModel> mediaLibraries;


    private long lastSectionID;

    private int eventNum;// 触发事件数量
    private int eventId;
    int isLoop = 0;// 用来标记剧情发送状态
    int wcjjj = 0;


    /**
     * 1.0 means no zoom. Larger values enlarge the image.
     */
    float imageViewScale = 1.0f;// 图片放大的倍数

    List<Map<String, ImageView>> peopleImgList = new ArrayList<>();
    Map<String, Float> peopleImgListScale = new HashMap<>();



    private GameDataModel gameDataModel;


    private int isShowTaskView = 0;//判断我的任务 是值显示 2  还是 其他的任务 显示为 1


    LinearLayout stroyCallOptionParent;
    LinearLayout stroyChatOptionParent;


    /**
     * 视频
     */

    TXCloudVideoView txvVideo;
    TXCloudVideoView txv_video_select;
    // 视频播放器

    private TXVodPlayer mVodPlayer;
    private TXVodPlayer mVodPlayerSelect;


    private MediaPlayer playerBg;
    private MediaPlayer playerVoice;


    private MediaPlayer playCallVoice;


    private String storyStr;


    private long performerID; // 上场表演者的ID

    private boolean isWaitting = false;


    private Map<String, List<ThresholdsModel>> sectionLabelActions;

    private List<ThresholdsModel> thresholdsModelList;

    private List<StoryTaskModel> myTaskViews;

    private Map<String, List<PerformersLabelActionModel>> permersLabelMap;

    private Map<String, List<StoryTaskModel>> storyTaskOther;

    /**
     * Messages posted here are routed to this activity's handleMessage through Handler.Callback.
     */
    private Handler handlerRongYun = new Handler(this);

    /**
     * Every non-null message triggers solveEvent, whatever its what value is.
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
     * This handler runs a slideshow. Each message shows imgList[item], advances item and schedules
     * the next message 2000 ms later. The chain stops once item reaches imgList.size(). item is
     * not reset here, so a new run starts from wherever item was left.
     */
    Handler handlerImgList = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // imgList must be set before the first message arrives, because size() is called
            // without a null check. An empty list or a missing finalImageView ends the chain.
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
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // This only warms Glide's cache at screen size for entries with media type 1 and file
            // type ".webp". The type check runs first, so getFileType() is only read for type-1
            // entries, and it must not be null for those.
            for (int i = 0; i < mediaLibraries.size(); i++) {

                if (mediaLibraries.get(i).getMediaType() == 1 && mediaLibraries.get(i).getFileType().equals(".webp")) {
                    Glide.with((Context) mContext).load(mediaLibraries.get(i).getMedia()).downloadOnly(ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenHeight(mContext));
                }

            }
        }
    };

    Handler handlerPlayVoice = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // This reads voiceUrl when the message is handled, not when it was posted, so a later
            // assignment changes which clip plays.
            playVoice(voiceUrl);
        }
    };


    Handler handlerSceneClick = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // This shows the scene click view again after a delay. The null check covers a message
            // that arrives after the views are gone.
            if (storySceneClickView != null) {
                storySceneClickView.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Message 1 cross-fades from the select player to the main player, and message 2 does the
     * reverse. Each fade takes 1000 ms: fade-ins go from 0.5 to 1.0 and fade-outs from 1.0 to 0.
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
                // The select view is only faded out and torn down if it is currently visible, so a
                // second message 1 does not release it again.
                if (txv_video_select.getVisibility() == View.VISIBLE) {
                    AnimationUtil.jianBian(mContext, txv_video_select, 1000, new AnimationEndListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Teardown runs in this order: hide the view, pause, detach the
                            // listener, stop, drop the player, then destroy the view. The null
                            // checks cover an animation that ends after the fields were cleared.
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
                // Message 2 shows the scene options together with the select video, so the choices
                // appear as the clip fades in.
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
                // Like the branch above, the main player is released only while its view is
                // visible. mVodPlayer is not paused first; stopPlay handles it directly.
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


    private List<UserLabelModel> userLabelModelsOther = new ArrayList<>();

    /**
     * This starts at -1, before any call option has been recorded.
     */
    int selectClick = -1;// 记录通话选项点击

    int isNext = -1;


    private List<GameUserModel> gameUserModels = new ArrayList<>();


    /**
     * 倒计时
     */

    private GameStartModel gameStartModel;


    private List<GameStartModel> gameStartModelList = new ArrayList<>();
    float removeImgScale = 0;// 图片消失的放大倍数

    private TimeCount timeCount;

    private Timer timer;


    /**
     * This is a countdown that only posts codes to handlerTimeCount and never touches views
     * itself. The total time and tick interval are passed in milliseconds.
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
            // Integer division floors the seconds, so 9500 ms shows as 9. Once less than 1000 ms
            // is left, time is 0 and no tick is sent, so the label keeps its last value until
            // onFinish.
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
            // 2222 is the timeout code that handlerTimeCount acts on; 1111 carries the remaining
            // seconds in arg1.
            message.what = 2222;// 超时
            handlerTimeCount.sendMessage(message);

        }
    }

    /**
     * This handler receives the TimeCount codes on the thread it was created on, so all view
     * updates happen there and not in the timer callbacks.
     */
    @SuppressLint("HandlerLeak")
    Handler handlerTimeCount = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg != null) {
                if (msg.what == 1111) {
                    timeTxt.setText(msg.arg1 + "s");
                } else if (msg.what == 2222) {
                    // A timeout only takes effect while waitingPerformerID is non-zero. Otherwise
                    // the message is dropped and nothing is reset.
                    if (waitingPerformerID != 0) {
                        // The order matters: "LevelOut" is sent first, then the countdown is
                        // hidden and waitingUserID is cleared, so the user list is redrawn without
                        // the waiting user.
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


    Handler handlerNew;

    private long waitingUserID;// 等待用户的ID
    private long waitingPerformerID;// 等待表演者的ID
    private LoginDataModel loginDataModel;


}
