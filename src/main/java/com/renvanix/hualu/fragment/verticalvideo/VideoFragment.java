/*
 * Plays one episode of a vertical video series inside a VerticalVideoInfoActivity host, takes the
 * VOD player from that host, and overlays controls, danmaku, guides and hint bars on the video.
 * EventBus drives the page flow. VerticalVideoOpenEventModel codes tell this fragment to activate,
 * attach the shared player, or pause and resume its UI. The fragment posts VerticalVideoEventModel
 * codes back for jumps, episode switches and ends. Network calls are GraphQL-style query maps sent
 * through executeTask, and their replies come back to onSuccess keyed by a tag string. Three
 * Handlers run the overlay auto-hide, the once-a-second progress loop and the hint timeout, and
 * the lifecycle methods cancel them.
 */
package com.renvanix.hualu.fragment.verticalvideo;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.widget.CircleImageView;
import com.tencent.liteav.demo.play.utils.TCTimeUtils;
import com.tencent.liteav.demo.play.view.TCDanmuView;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.video.verticalvideo.VerticalVideoInfoActivity;
import com.renvanix.hualu.callback.ShareCallBackListener;
import com.renvanix.hualu.dialog.dianzan.DianZanXinDialog;
import com.renvanix.hualu.dialog.share.ShareDialog;
import com.renvanix.hualu.dialog.sign.SignInEveryDayDialog;
import com.renvanix.hualu.dialog.sign.SignInFourthDayDialog;
import com.renvanix.hualu.dialog.video.CommentDialog;
import com.renvanix.hualu.dialog.video.VideoVerticalTopicsDialogFragment;
import com.renvanix.hualu.event.VerticalVideoEventModel;
import com.renvanix.hualu.event.VerticalVideoOpenEventModel;
import com.renvanix.hualu.fragment.BaseHuaLuFragment;
import com.renvanix.hualu.model.actor.ActorFocusModel;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.actor.AllPickActorModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.danmu.AcFunDanmakuModel;
import com.renvanix.hualu.model.danmu.DanMuModel;
import com.renvanix.hualu.model.sign.SignForAwardModel;
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.model.video.VideoInfoAllModel;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.utils.SharedUtils;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//竖排视频播放fragment
public class VideoFragment extends BaseHuaLuFragment {
    //点击进入的时候的参数
    public static final String URL = "URL";
    //是否是从回顾模块走得
    public static final String ISFROMREVIEW = "ISFROMREVIEW";

    @BindView(R.id.txv_video)
    TXCloudVideoView txvVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.iv_play_thun)
    ImageView ivPlayThun;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.seekbar_progress)
    TCPointSeekBar seekbarProgress;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.danmu_view)
    TCDanmuView mDanmuView;
    @BindView(R.id.danmu_on)
    ImageView danmu_on;
    @BindView(R.id.danmu_edit)
    EditText danmuEdit;
    @BindView(R.id.danmu_edit_btn)
    TextView danmuEditBtn;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.danmu_edit_parent)
    LinearLayout danmuEditParent;
    @BindView(R.id.video_player_parent)
    RelativeLayout videoPlayerParent;
    @BindView(R.id.fm_video_click_view)
    View fmVideoClickView;
    @BindView(R.id.vertical_video_right_view)
    LinearLayout verticalVideoRightView;
    @BindView(R.id.shu_up)
    ImageView shuUp;
    @BindView(R.id.shu_look)
    ImageView shuLook;
    @BindView(R.id.shu_like)
    ImageView shuLike;
    @BindView(R.id.shu_all)
    ImageView shuAll;
    @BindView(R.id.xuanji)
    TextView xuanji;
    @BindView(R.id.video_hint_parent)
    RelativeLayout videoHintParent;
    @BindView(R.id.video_hint_title)
    TextView videoHintTitle;
    @BindView(R.id.right_shocut_true)
    ImageView rightAdd;
    @BindView(R.id.right_like)
    ImageView rightLike;
    @BindView(R.id.right_comment)
    ImageView rightComment;
    @BindView(R.id.right_share)
    ImageView rightShare;
    @BindView(R.id.right_icon)
    CircleImageView rightIcon;
    @BindView(R.id.right_like_number)
    TextView rightLikeNumber;
    @BindView(R.id.right_share_number)
    TextView rightShareNumber;
    @BindView(R.id.right_comment_number)
    TextView rightCommentNumber;
    @BindView(R.id.video_hint_paernt)
    RelativeLayout videoDogParent;
    @BindView(R.id.video_haibao_parent)
    LinearLayout videoHaibaoParent;
    @BindView(R.id.haibao_img)
    ImageView haibaoImg;
    @BindView(R.id.xianzhika_parent_rl)
    LinearLayout xianzhikaParentRl;
    @BindView(R.id.video_xianzhika_get)
    TextView videoXianzhikaGet;
    @BindView(R.id.video_xianzhika_title)
    TextView videoXianzhikaTitle;

    /**
     * Set in onCreateView and consumed in onDestroyView; the views are usable only between those
     * two calls.
     */
    Unbinder unbinder;
    /**
     * Not created here: it is either taken from the host in onEvent code 0 or returned by the
     * host's player in play(), and it is set back to null when another episode becomes active, so
     * later lifecycle callbacks skip player work.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * Static, so every instance of this fragment shares it; it stays true only during the 500 ms
     * window after a first tap, and a tap that arrives while it is true is treated as a double
     * tap.
     */
    private static Boolean isExit = false;
    //控件显示状态 0显示  1隐藏  2双击后显示
    private int isShowOtherView = 0;
    /**
     * Three separate Handlers so each task can be cancelled on its own: mHandler runs the overlay
     * auto-hide, mHandlerProgress runs the progress loop, and mHandlerHint hides the hint bars.
     */
    private Handler mHandler = new Handler();
    private Handler mHandlerProgress = new Handler();
    private Handler mHandlerHint = new Handler();
    /**
     * Used only as the delay before mBackgroundRunnable hides the overlays; initView overwrites
     * this starting value depending on the stored isNewLunch flag.
     */
    private long UPDATE_PROGRESS_INTERVAL = 20 * 1000;
    private long episodeID;//当前播放视频Id
    private long episodeIDNew;//要跳转的视频Id
    /**
     * Replaced by each getEpisode or getEpisodeNew reply; most click handlers and share code read
     * getGetEpisode() from it, so they need a reply to have arrived first.
     */
    private VideoInfoAllModel videoInfoAllModel;
    private VideoInfo videoInfo;
    /**
     * Null until the getDanmakuList reply arrives; play() and the seek bar skip danmaku seeks
     * while it is null, because that reply and the episode reply can arrive in either order.
     */
    private List<DanMuModel> danMuModelList;
    /**
     * Followed actors from the getPickDactors reply, scanned by showConcern to decide the follow
     * button state.
     */
    ArrayList<ActorModel> pickModelArrayList = new ArrayList<>();
    /**
     * Becomes true on PLAY_EVT_VOD_PLAY_PREPARED and false when another episode is activated, so
     * only a fragment that really played saves history and tears down.
     */
    private boolean isPlay;//是否已开始播放
    /**
     * Set only in initView; setUserVisibleHint reads it.
     */
    private boolean isCreateView = false;
    /**
     * Whether the uploader is followed; right_add sends a delete request when true and an add
     * request when false.
     */
    private boolean isChiose;
    /**
     * Start offset in seconds that play() seeks to on prepare; it stays 0 unless this is the first
     * entry and a played record exists.
     */
    private int duration = 0;
    private boolean isFromReview;//是否是回顾模块进入

    /**
     * Registers for EventBus first, then reads the arguments, chooses the auto-hide delay, and
     * sets the video view margins for the screen shape. Playback does not start here; it waits for
     * activation code 123.
     */
    @Override
    protected void initView() {
        isCreateView = true;
        EventBus.getDefault().register(this);
        // Falls back to -1 when the argument is missing, and -1 never matches an event position
        // that is a real id.
        episodeID = getArguments().getLong(URL, -1);
        isFromReview = getArguments().getBoolean(ISFROMREVIEW, false);
        //新用户延长控件自动隐藏的时间
        if (SharedPreferencesUtil.getInstance().getInt("isNewLunch") == 0) {
            // isNewLunch stays 0 until the playback guide reaches second 15 or later, so
            // first-time users get 20 s before the overlays hide and everyone else gets 5 s.
            UPDATE_PROGRESS_INTERVAL = 20 * 1000;
        } else {
            UPDATE_PROGRESS_INTERVAL = 5 * 1000;
        }
        //判断屏幕是否是刘海屏
        if (ImmersionBar.hasNotchScreen(mActivity)) {
            //刘海屏需要留出上下边距
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(txvVideo.getLayoutParams());
            // New params built from the current ones keep only width and height; the 30 dp top and
            // 50 dp bottom margins keep the video clear of the notch area and the bottom controls.
            params.setMargins(0, ScreenUtils.dpToPxInt(30), 0, ScreenUtils.dpToPxInt(50));
            txvVideo.setLayoutParams(params);
        } else {
            // Screens taller than 1400 px get the same margins as notched ones only when
            // getPingMuSize reports more than 13; every other screen gets zero margins.
            if (ScreenUtils.getScreenHeight(mActivity) > 1400) {
                if (ScreenUtils.getPingMuSize(mActivity) > 13) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(txvVideo.getLayoutParams());
                    params.setMargins(0, ScreenUtils.dpToPxInt(30), 0, ScreenUtils.dpToPxInt(50));
                    txvVideo.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(txvVideo.getLayoutParams());
                    params.setMargins(0, 0, 0, 0);
                    txvVideo.setLayoutParams(params);
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(txvVideo.getLayoutParams());
                params.setMargins(0, 0, 0, 0);
                txvVideo.setLayoutParams(params);
            }
        }
        // Placeholder background that shows until a video frame replaces it.
        ivPlayThun.setImageResource(R.drawable.vertical_video_bg);
    }

    /**
     * Auto-hide task. It marks the state as hidden (1), hides the four overlay groups and adds the
     * fullscreen window flag. The show paths re-post it, and it is cancelled when a tap or double
     * tap changes the overlay state first.
     */
    private Runnable mBackgroundRunnable = new Runnable() {
        @Override
        public void run() {

            isShowOtherView = 1;
            if (layoutTop != null) {
                layoutTop.setVisibility(View.INVISIBLE);
            }
            if (layoutBottom != null) {
                layoutBottom.setVisibility(View.INVISIBLE);
            }
            if (verticalVideoRightView != null) {
                verticalVideoRightView.setVisibility(View.INVISIBLE);
            }
            if (danmuEditParent != null) {
                danmuEditParent.setVisibility(View.INVISIBLE);
            }
            // Fullscreen hides the status bar together with the overlays; every path that shows
            // them again clears this flag.
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VerticalVideoOpenEventModel model) {
        //播放视频
        if (model.getIsPlayEnd() == 0) {
            // Every live fragment receives each event, so only the one whose episode id equals the
            // event position reacts.
            if (model.getPosition() == episodeID) {
                // Reuses the host's player instead of building one, points it at this fragment's
                // video view, then requests the episode under tag getEpisodeNew. That reply only
                // refreshes labels and follow state and does not restart playback.
                mVodPlayer = ((VerticalVideoInfoActivity) getActivity()).getPlayerObject();
                mVodPlayer.setPlayerView(txvVideo);
                initVideoNewNet(episodeID);
            }
        } else if (model.getIsPlayEnd() == 1) {
            // Code 1 only switches the button icon, stops the progress loop and pauses danmaku;
            // the player itself is not paused on this path.
            ivPause.setImageResource(R.drawable.ic_vod_play_normal);
            //暂停弹幕
            mHandlerProgress.removeCallbacks(mProgressCallback);
            if (mDanmuView != null && mDanmuView.isPrepared()) {
                mDanmuView.pause();
            }
        } else if (model.getIsPlayEnd() == 2) {
            // Code 2 is the UI counterpart of code 1: it restores the pause icon, restarts the
            // progress loop and resumes danmaku that was paused.
            ivPause.setImageResource(R.drawable.ic_vod_pause_normal);
            //恢复弹幕
            mHandlerProgress.post(mProgressCallback);
            if (mDanmuView != null && mDanmuView.isPrepared() && mDanmuView.isPaused()) {
                mDanmuView.resume();
            }
        } else if (model.getIsPlayEnd() == 123) {
            // Code 123 names the episode that is now active. The matching fragment shows its views
            // and loads data through initViewWcj, and every other fragment that was playing saves
            // its position and releases its resources.
            if (episodeID == model.getPosition()) {

                // fmVideoClickView stays visible until the PREPARED event hides it.
                fmVideoClickView.setVisibility(View.VISIBLE);
                mDanmuView.setVisibility(View.VISIBLE);
                initViewWcj();
                if (layoutTop != null) {
                    layoutTop.setVisibility(View.VISIBLE);
                }
                if (layoutBottom != null) {
                    layoutBottom.setVisibility(View.VISIBLE);
                }
                if (verticalVideoRightView != null) {
                    verticalVideoRightView.setVisibility(View.VISIBLE);
                }
                if (danmuEditParent != null) {
                    danmuEditParent.setVisibility(View.VISIBLE);
                }
            } else {
                if (isPlay) {
                    if (isPlay) {
                        if (mVodPlayer != null && mVodPlayer.getCurrentPlaybackTime() > 0 && episodeID != 0) {
                            // Sends the current position before the view and player reference are
                            // dropped; saveEpisodePlayRecord repeats these guards itself.
                            saveEpisodePlayRecord("History");
                        }
                    }
                    isPlay = false;
                    mDanmuView.setVisibility(View.GONE);
                    ivPause.setImageResource(R.drawable.ic_vod_play_normal);
                    if (txvVideo != null) {
                        // Releases this fragment's video surface so the shared player can render
                        // into the newly active fragment.
                        txvVideo.onDestroy();
                    }
                    //释放弹幕
                    if (mDanmuView != null && mDanmuView.isPrepared() && mDanmuView.isPaused()) {
                        // Danmaku is released here only when it is prepared and paused; in any
                        // other state it is left for onDestroy to release.
                        mDanmuView.release();
                    }
                    // All three scheduled tasks are cancelled so none of them touches overlays of
                    // a fragment that is no longer active.
                    mHandlerProgress.removeCallbacks(mProgressCallback);
                    mHandler.removeCallbacks(mBackgroundRunnable);
                    mHandlerHint.removeCallbacks(mBackgroundRunnableHint);
                    mVodPlayer = null;
                }
            }
        }
    }

    /**
     * Passes the hint to the base class and does nothing else; activation runs through the
     * EventBus code 123 instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreateView) {
            return;
        }
    }

    /**
     * Called on activation: it resets the host's play state, then starts the episode and danmaku
     * requests. The getEpisode reply later calls play() or shows the restricted view.
     */
    void initViewWcj() {
        //恢复播放器状态
        ((VerticalVideoInfoActivity) getActivity()).setNotPlay();
        initVideoNet(episodeID);
    }

    /**
     * Progress loop. While the player is playing it sets the seek bar to max × current ÷ duration
     * and re-posts itself every second. Example: with max 100, 30 s played of 120 s gives 25. A
     * stopped player or an out-of-range value ends the loop, so the resume paths must post it
     * again.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (mVodPlayer != null && mVodPlayer.isPlaying()) {
                int progress = (int) (seekbarProgress.getMax()
                        * (mVodPlayer.getCurrentPlaybackTime() / mVodPlayer.getDuration()));

                // The time label is updated even when the computed progress is out of range,
                // though the loop stops in that case.
                updateProgressTextWithDuration(mVodPlayer.getCurrentPlaybackTime());
                if (progress >= 0 && progress <= seekbarProgress.getMax()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        seekbarProgress.setProgress(progress);
                    } else {
                        seekbarProgress.setProgress(progress);
                    }

                    // Re-posted only inside the range check, so a bad ratio, such as a zero
                    // duration giving an infinite value, stops the loop.
                    mHandlerProgress.postDelayed(this, 1000);
                }
            }
        }
    };

    /**
     * Single tap versus double tap on the video. A first tap sets isExit and schedules a 500 ms
     * timer that toggles the overlays. A second tap inside that window pauses or resumes playback
     * and shows the overlays. The timer is not cancelled by a double tap; it still fires later
     * and, with the state at 2, takes the show branch.
     */
    private void exitBy2Click() {
        if (!isExit) {
            //如果是新用户，则不走这个流程
            if (SharedPreferencesUtil.getInstance().getInt("isNewLunch") != 0) {
                // When isNewLunch is 0 this block is skipped and isExit stays false, so taps
                // neither toggle overlays nor reach the double-tap branch while the guide is
                // unfinished.
                isExit = true;
                //0.5秒后要做的事情
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing isExit first ends the double-tap window before any view
                                // change.
                                isExit = false;
                                // State 0 means the overlays are visible, so they are hidden at
                                // once and the pending auto-hide is dropped. States 1 and 2 show
                                // the overlays and re-arm the auto-hide.
                                if (isShowOtherView == 0) {
                                    mHandler.removeCallbacks(mBackgroundRunnable);

                                    isShowOtherView = 1;
                                    if (layoutTop != null) {
                                        layoutTop.setVisibility(View.INVISIBLE);
                                    }
                                    if (layoutBottom != null) {
                                        layoutBottom.setVisibility(View.INVISIBLE);
                                    }
                                    if (verticalVideoRightView != null) {
                                        verticalVideoRightView.setVisibility(View.INVISIBLE);
                                    }
                                    if (danmuEditParent != null) {
                                        danmuEditParent.setVisibility(View.INVISIBLE);
                                    }
                                    mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                } else {
                                    mHandler.postDelayed(mBackgroundRunnable, UPDATE_PROGRESS_INTERVAL);

                                    isShowOtherView = 0;
                                    if (layoutTop != null) {
                                        layoutTop.setVisibility(View.VISIBLE);
                                    }
                                    if (layoutBottom != null) {
                                        layoutBottom.setVisibility(View.VISIBLE);
                                    }
                                    if (verticalVideoRightView != null) {
                                        verticalVideoRightView.setVisibility(View.VISIBLE);
                                    }
                                    if (danmuEditParent != null) {
                                        danmuEditParent.setVisibility(View.VISIBLE);
                                    }
                                    mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                }
                            }
                        });
                    }
                };
                timer.schedule(task, 500);
            }
        } else {
            // Double tap: the auto-hide is cancelled and the overlays are shown with state 2. When
            // a player exists the auto-hide is re-armed and playback flips between pause and
            // resume.
            mHandler.removeCallbacks(mBackgroundRunnable);
            isShowOtherView = 2;
            if (layoutTop != null) {
                layoutTop.setVisibility(View.VISIBLE);
            }
            if (layoutBottom != null) {
                layoutBottom.setVisibility(View.VISIBLE);
            }
            if (verticalVideoRightView != null) {
                verticalVideoRightView.setVisibility(View.VISIBLE);
            }
            if (danmuEditParent != null) {
                danmuEditParent.setVisibility(View.VISIBLE);
            }
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // With no player yet, the double tap only reveals the overlays and does not re-arm the
            // auto-hide.
            if (mVodPlayer == null) {
                return;
            }
            mHandler.postDelayed(mBackgroundRunnable, UPDATE_PROGRESS_INTERVAL);
            if (mVodPlayer.isPlaying()) {
                //暂停弹幕
                if (mDanmuView != null && mDanmuView.isPrepared()) {
                    mDanmuView.pause();
                }
                mVodPlayer.pause();
                ivPause.setImageResource(R.drawable.ic_vod_play_normal);
                // Freezes the time labels and seek bar at the pause point because the progress
                // loop is removed just below.
                tvCurrent.setText(TCTimeUtils.formattedTime((long) mVodPlayer.getCurrentPlaybackTime()));
                tvDuration.setText(TCTimeUtils.formattedTime((long) mVodPlayer.getDuration()));
                seekbarProgress.setProgress((int) (seekbarProgress.getMax()
                        * (mVodPlayer.getCurrentPlaybackTime() / mVodPlayer.getDuration())));

                mHandlerProgress.removeCallbacks(mProgressCallback);
            } else {
                //开启弹幕
                if (mDanmuView != null && mDanmuView.isPrepared() && mDanmuView.isPaused()) {
                    mDanmuView.resume();
                }
                // The loop is posted before resume; the loop exits at once if the player has not
                // started playing yet.
                mHandlerProgress.post(mProgressCallback);
                mVodPlayer.resume();
                ivPause.setImageResource(R.drawable.ic_vod_pause_normal);
            }
        }
    }

    /**
     * The value is seconds from the player or from getDuration, truncated to whole seconds before
     * formatting.
     */
    private void updateProgressTextWithDuration(float currentProgress) {
        tvCurrent.setText(TCTimeUtils.formattedTime((long) (currentProgress)));
    }

    /**
     * Hides every hint container at once: the playback hint, its companion view and the sign-in
     * share poster.
     */
    private Runnable mBackgroundRunnableHint = new Runnable() {
        @Override
        public void run() {
            videoHintParent.setVisibility(View.GONE);
            videoDogParent.setVisibility(View.GONE);
            videoHaibaoParent.setVisibility(View.GONE);
        }
    };

    /**
     * 0 shows the share icon with the episode's share count, which needs videoInfoAllModel to be
     * loaded. Any other value shows the alternate icon with a fixed label. initDataView passes 0
     * when today's sign-in is already stored.
     */
    private void setShareDrawable(int isShare) {
        if (isShare == 0) {
            rightShare.setImageResource(R.drawable.icon_share);
            rightShareNumber.setText("" + videoInfoAllModel.getGetEpisode().getShareCount());
        } else {
            rightShare.setImageResource(R.drawable.dog);
            rightShareNumber.setText("分享");
        }
    }

    /**
     * Builds the sign-info query and sends it through executeTask under tag getSignInfo.
     */
    void initSignDataNet() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("query", "query signInfo{\n" +
                "    signInfo{\n" +
                "    hasSignedCount,\n" +
                "    isSignedToday,\n" +
                "    signEpisode{\n" +
                "    cover,\n" +
                "    isVertical,\n" +
                "    id,\n" +
                "    subject,\n" +
                "    createdTime,\n" +
                "    descriptions,\n" +
                "    shortName,\n" +
                "    shortDescription,\n" +
                "    }\n" +
                "    }\n" +
                "    }");
        executeTask(mService.getHttpModel(maps), "getSignInfo");
    }

    /**
     * Shows the hint bar for 5 s and sets what a tap does. Type 1 jumps to the episode id stored
     * under vertical_last_id. Type 2 jumps to the series' played-record episode. Type 3 seeks the
     * current player to the saved seconds. Each call replaces the previous click listener.
     */
    void initHintPlayedRecord(int type, String tips) {
        videoHintParent.setVisibility(View.VISIBLE);
        videoDogParent.setVisibility(View.VISIBLE);
        videoHintTitle.setText(tips);
        mHandlerHint.postDelayed(mBackgroundRunnableHint, 5 * 1000);
        videoHintParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 1:
                        //直接跳最新一集
                        videoHintParent.setVisibility(View.GONE);
                        videoDogParent.setVisibility(View.GONE);
                        // vertical_last_id was stored by onSuccess when this entry redirected to
                        // an unseen earlier episode, so this returns the user to the episode they
                        // opened first.
                        episodeIDNew = SharedPreferencesUtil.getInstance().getLong("vertical_last_id");
                        VerticalVideoEventModel models = new VerticalVideoEventModel();
                        models.setPosition(episodeIDNew);
                        // Code 2 with a position asks EventBus subscribers to switch to that
                        // episode; the same code is posted in onSuccess.
                        models.setIsPlayEnd(2);
                        EventBus.getDefault().post(models);
                        break;
                    case 2:
                        //直接跳转某一集
                        videoHintParent.setVisibility(View.GONE);
                        videoDogParent.setVisibility(View.GONE);
                        episodeIDNew = videoInfo.getTvSeriesPlayedRecord().getEpisodeId();
                        VerticalVideoEventModel model = new VerticalVideoEventModel();
                        model.setPosition(episodeIDNew);
                        model.setIsPlayEnd(2);
                        EventBus.getDefault().post(model);
                        break;
                    case 3:
                        //指定位置播放
                        videoHintParent.setVisibility(View.GONE);
                        videoDogParent.setVisibility(View.GONE);
                        if (mVodPlayer != null) {
                            // playedSeconds is the saved offset for this episode; the seek is
                            // skipped when no player is attached yet.
                            mVodPlayer.seek(videoInfo.getPlayedRecord().getPlayedSeconds());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Replies are ignored unless the response code is "1". The tag then chooses the branch, and
     * each tag matches the one passed to executeTask by a request method below, except the save
     * tag, which is "saveEpisodePlayRecord" plus the type argument.
     */
    @Override
    public void onSuccess(String tag, HttpResult model) {
        super.onSuccess(tag, model);
        if (model.getCode().equals("1")) {
            if ("getEpisode".equals(tag) || "getEpisodeFromPop".equals(tag)) {
                videoInfoAllModel = (VideoInfoAllModel) model.getData();
                videoInfo = new VideoInfo();
                videoInfo = videoInfoAllModel.getGetEpisode();
                // A reply without an episode closes the whole host activity.
                if (videoInfo == null) {
                    getActivity().finish();
                    return;
                }
                initDataView();
                // The series record points to a different episode than the one opened, and this is
                // the first entry (isFristInVerticalVideo). If that episode is unseen (hasSeen 0),
                // the current one is stored as the return target; if it has been seen, a type 2
                // hint offers the jump.
                if (videoInfo.getTvSeriesPlayedRecord().getEpisodeId() != 0 && videoInfo.getTvSeriesPlayedRecord().getEpisodeId() != episodeID) {
                    if (SharedPreferencesUtil.getInstance().getBoolean("isFristInVerticalVideo")) {
                        if ("getEpisodeFromPop".equals(tag)) {
                            if (videoInfo.getTvSeriesPlayedRecord().getHasSeen() == 0) {
                                //存储当前集数值
                                SharedPreferencesUtil.getInstance().putBoolean("isFristInSerise", true);
                                // Saved so that a later episode load can show the type 1 hint
                                // naming this episode.
                                SharedPreferencesUtil.getInstance().putLong("vertical_last_id", videoInfo.getId());
                                SharedPreferencesUtil.getInstance().putString("vertical_last_order_name", videoInfo.getOrderName());
                            } else
                                initHintPlayedRecord(2, "记录您上次观看到(" + videoInfo.getTvSeriesPlayedRecord().getOrderName() + "),戳我跳转至播放记录~");
                        } else {
                            // Trace: the user opens episode 7 and the record says episode 3,
                            // unseen. The code stores 7, posts code 2 for 3 and returns before
                            // playing 7. When 3 loads, isFristInSerise triggers the type 1 hint
                            // naming episode 7's order name.
                            if (videoInfo.getTvSeriesPlayedRecord().getHasSeen() == 0) {
                                //存储当前集数值
                                SharedPreferencesUtil.getInstance().putBoolean("isFristInSerise", true);
                                SharedPreferencesUtil.getInstance().putLong("vertical_last_id", videoInfo.getId());
                                SharedPreferencesUtil.getInstance().putString("vertical_last_order_name", videoInfo.getOrderName());
                                episodeIDNew = videoInfo.getTvSeriesPlayedRecord().getEpisodeId();
                                VerticalVideoEventModel models = new VerticalVideoEventModel();
                                models.setPosition(episodeIDNew);
                                models.setIsPlayEnd(2);
                                EventBus.getDefault().post(models);
                                // Returning here skips playback and the clearing of the
                                // first-entry flag, so the redirected episode's reply still counts
                                // as the first entry.
                                return;
                            } else
                                initHintPlayedRecord(2, "记录您上次观看到(" + videoInfo.getTvSeriesPlayedRecord().getOrderName() + "),戳我跳转至播放记录~");
                        }
                    }
                }
                // isFristInSerise is cleared before the hint is shown, so the type 1 hint appears
                // only once per redirect.
                if (SharedPreferencesUtil.getInstance().getBoolean("isFristInSerise") && SharedPreferencesUtil.getInstance().getString("vertical_last_order_name") != null) {
                    SharedPreferencesUtil.getInstance().putBoolean("isFristInSerise", false);
                    initHintPlayedRecord(1, "现为您重头播放该系列视频，想看(" + SharedPreferencesUtil.getInstance().getString("vertical_last_order_name") + "),戳我跳转");
                }
                if (videoInfo.getPlayedRecord() == null) {
                    duration = 0;
                } else {
                    // On the first entry the saved offset becomes the start position directly.
                    // Later entries start at 0 and offer a type 3 hint only when more than 5 s
                    // were watched; for example, 4 s saved gives no hint.
                    if (SharedPreferencesUtil.getInstance().getBoolean("isFristInVerticalVideo")) {
                        duration = videoInfo.getPlayedRecord().getPlayedSeconds();
                    } else {
                        duration = 0;
                        if (videoInfo.getPlayedRecord().getPlayedSeconds() > 5) {
                            initHintPlayedRecord(3, "您已观看至(" + TimeFormatUtil.secToTime(videoInfo.getPlayedRecord().getPlayedSeconds()) + "),沿记录继续播放~");
                        }
                    }
                }
                //判断时间是否在我们限制之内
                if (TimeFormatUtil.getIsLookVideo(videoInfoAllModel.getGetEpisode().getStartTime(),
                        videoInfoAllModel.getGetEpisode().getEndTime()) == 2) { //受限，显示先知卡提示
                    ((VerticalVideoInfoActivity) getActivity()).setPlay();
                    fmVideoClickView.setVisibility(View.GONE);

                    videoPlayerParent.setVisibility(View.VISIBLE);
                    xianzhikaParentRl.setVisibility(View.VISIBLE);
                    ivPause.setImageResource(R.drawable.ic_vod_play_normal);
                    //播放器若仍在播放则暂停
                    if (((VerticalVideoInfoActivity) getActivity()).getPlayerObject() != null) {
                        if (((VerticalVideoInfoActivity) getActivity()).getPlayerObject().isPlaying()) {
                            ((VerticalVideoInfoActivity) getActivity()).getPlayerObject().pause();
                        }
                    }
                    layoutBottom.setVisibility(View.INVISIBLE);
                } else {
                    //可以观看，直接播放
                    videoPlayerParent.setVisibility(View.GONE);
                    xianzhikaParentRl.setVisibility(View.GONE);
                    play(videoInfoAllModel.getGetEpisode().getContent());
                }
                // Cleared after the first complete reply, so only the first episode shown resumes
                // automatically from its saved offset.
                SharedPreferencesUtil.getInstance().putBoolean("isFristInVerticalVideo", false);
                // The followed-actor list is fetched only for a logged-in user, so the follow
                // button keeps its layout state otherwise.
                if (JumpUtil.getIsLogin()) {
                    getPickerActor();
                }
            } else if ("getEpisodeNew".equals(tag)) {
                // Reply to initVideoNewNet: only labels and follow state are refreshed, and
                // playback continues unchanged.
                videoInfoAllModel = (VideoInfoAllModel) model.getData();
                videoInfo = new VideoInfo();
                videoInfo = videoInfoAllModel.getGetEpisode();
                initDataView();
                if (JumpUtil.getIsLogin()) {
                    getPickerActor();
                }
            } else if ("addLike".equals(tag)) {
                // On success the episode is marked liked locally and the label shows the old
                // amount plus one; for example 99 becomes 100 without changing the stored amount.
                HttpNetModel httpModel = (HttpNetModel) model.getData();
                if (httpModel.getAddLike() == 1) {
                    videoInfoAllModel.getGetEpisode().getLikeView().setLiked(true);
                    rightLike.setImageResource(R.drawable.icon_like_one);
                    rightLikeNumber.setText(NumberUtils.intChangeStr(videoInfoAllModel.getGetEpisode().getLikeView().getLikeAmount() + 1));
                    DianZanXinDialog dianZanDialog = new DianZanXinDialog(mActivity);
                    dianZanDialog.ad.setCanceledOnTouchOutside(false);
                    // A fresh main-thread Handler closes the like dialog after 2 s; outside taps
                    // cannot close it sooner.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dianZanDialog.dismiss();
                        }
                    }, 2 * 1000);
                } else {
                    ToastUtils.showToast("请稍后再试");
                }
            } else if ("getPickDactors".equals(tag)) {
                // Stores the list and refreshes the follow button from it.
                AllPickActorModel allPickActorModel = (AllPickActorModel) model.getData();
                pickModelArrayList = (ArrayList<ActorModel>) allPickActorModel.getPickedActorsData();
                isShowConcern();
            } else if ("addPickedActor".equals(tag)) {
                // Add and delete requests share the tag addPickedActor, so the reply fields tell
                // them apart. A successful add also hides the button.
                ActorFocusModel mModel = (ActorFocusModel) model.getData();
                if (mModel.getAddPickedActor() == 1) {
                    isChiose = true;
                    rightAdd.setImageResource(R.drawable.btn_followed);
                    rightAdd.setVisibility(View.GONE);
                }
                if (mModel.getDelPickedActor() == 1) {
                    isChiose = false;
                    rightAdd.setImageResource(R.drawable.btn_attention);
                }
            } else if ("getDanmakuList".equals(tag)) {
                // All danmaku are converted to one JSON string; a null string, from an empty or
                // missing list, leaves the danmaku view unstarted.
                HttpNetModel mHttpNetModel = (HttpNetModel) model.getData();
                danMuModelList = mHttpNetModel.getGetDanmakuList();
                if (mDanmuView != null) {
                    //开启弹幕
                    String json = getDanmuJsonStr();
                    if (json != null) {
                        mDanmuView.startDanmaku(json);
                    }
                }
            } else if ("addDanmakuRecord".equals(tag)) {
                HttpNetModel httpModel = (HttpNetModel) model.getData();
                // On success only the keyboard is hidden; the edit text is not cleared.
                if (httpModel.getAddDanmakuRecord() == 1) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (getActivity().getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } else {
                    ToastUtils.showToast("请稍后再试");
                }
            } else if ("saveEpisodePlayRecordEnd".equals(tag)) {
                HttpNetModel httpModel = (HttpNetModel) model.getData();
                // Tag saveEpisodePlayRecordEnd comes from saveEpisodePlayRecordMine("End") on
                // playback end; once the record is saved this posts code 1 with this episode's id.
                VerticalVideoEventModel models = new VerticalVideoEventModel();
                models.setPosition(videoInfoAllModel.getGetEpisode().getId());
                models.setIsPlayEnd(1);
                EventBus.getDefault().post(models);
            } else if ("signForAward".equals(tag)) {
                // A non-null sign result stores today's sign-in and switches the share icon back
                // to the counted form. A signDays value of exactly 28 shows the special dialog and
                // any other value the regular one. Both close after 4 s, and their button opens
                // the awards page.
                HttpNetModel httpModel = (HttpNetModel) model.getData();
                SignForAwardModel mModel = new SignForAwardModel();
                mModel = httpModel.getSignForAward();
                if (mModel != null) {
                    SharedPreferencesUtil.getInstance().putBoolean("hualu_isSignToday", true);
                    setShareDrawable(0);
                    if (mModel.getSignDays() == 28) {
                        //显示特别的奖励弹窗
                        SignInFourthDayDialog dianZanDialog = new SignInFourthDayDialog(mActivity);
                        dianZanDialog.ad.setCanceledOnTouchOutside(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dianZanDialog.dismiss();
                            }
                        }, 4 * 1000);
                        dianZanDialog.dialogSignGetAwardBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpUtil.startSignAwadsActivity(mActivity);
                            }
                        });
                    } else {
                        //显示普通的奖励弹窗
                        SignInEveryDayDialog dianZanDialog = new SignInEveryDayDialog(mActivity);
                        dianZanDialog.ad.setCanceledOnTouchOutside(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dianZanDialog.dismiss();
                            }
                        }, 4 * 1000);
                        dianZanDialog.dialogSignGetAwardBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpUtil.startSignAwadsActivity(mActivity);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Failures are left to the base class; no state here is rolled back.
     */
    @Override
    public void onFailure(String tag, Throwable error) {
        super.onFailure(tag, error);
    }

    //主要用户数据的变化
    void initDataView() {
        //判断是否签到，然后对分享图标进行初始化
        if (SharedPreferencesUtil.getInstance().getBoolean("hualu_isSignToday")) {
            // The share icon depends on the stored sign-in flag because an unsigned user's share
            // also triggers signForAward in shareTo.
            setShareDrawable(0);
        } else {
            setShareDrawable(1);
        }

        // The cover fills the share poster image, with a placeholder image when loading fails.
        Glide.with(mActivity).load(videoInfoAllModel.getGetEpisode().getCover()).error(R.drawable.placeholder).into(haibaoImg);
        tvTitle.setText(videoInfoAllModel.getGetEpisode().getSubject());
        //右边头像初始化
        Glide.with(mActivity)
                .load(videoInfoAllModel.getGetEpisode().getUploaderProfilePhoto())
                .dontAnimate()
                .into(rightIcon);
        // Counts are formatted by NumberUtils.intChangeStr before display.
        rightCommentNumber.setText(NumberUtils.intChangeStr(videoInfoAllModel.getGetEpisode().getReviewAmount()));
        rightLikeNumber.setText(NumberUtils.intChangeStr(videoInfoAllModel.getGetEpisode().getLikeView().getLikeAmount()));
        if (videoInfoAllModel.getGetEpisode().getLikeView().isLiked()) {
            rightLike.setImageResource(R.drawable.icon_like_one);
        } else {
            rightLike.setImageResource(R.drawable.icon_like);
        }
    }

    //上传者是否在已关注列表中
    private boolean showConcern() {
        // Linear scan comparing the uploader id to each followed actor's user id. It sets isChiose
        // as a side effect and returns false for an empty list.
        for (int i = 0; i < pickModelArrayList.size(); i++) {
            if (videoInfoAllModel.getGetEpisode().getUploader() == pickModelArrayList.get(i).getUserInfo().getId()) {
                isChiose = true;
                return true;
            }
        }
        isChiose = false;
        return false;
    }

    //是否显示关注按钮
    void isShowConcern() {
        // Only the icon changes here; showConcern has already set isChiose, which the follow click
        // reads.
        if (showConcern()) {
            rightAdd.setImageResource(R.drawable.btn_followed);
        } else {
            rightAdd.setImageResource(R.drawable.btn_attention);
        }
    }

    /**
     * Gets a started player from the host for the given URL, attaches this view and installs the
     * listener. Most UI wiring happens on the prepared event, so taps and seeking do nothing
     * before the first frame is ready.
     */
    void play(String url) {
        mVodPlayer = ((VerticalVideoInfoActivity) getActivity()).getHualuPlayer().playUrl(url);
        mVodPlayer.setPlayerView(txvVideo);
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                //开始播放
                if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
                    //根据记录播放
                    //设置指定进度播放
                    if (mVodPlayer != null) {
                        // Seeks to the start offset chosen in onSuccess, which is 0 unless the
                        // first entry resumes a record.
                        mVodPlayer.seek(duration);
                    }
                    // Danmaku are moved to the same offset only when the list has arrived;
                    // otherwise they start later from their own position.
                    if (mDanmuView != null && danMuModelList != null) {
                        //跳转到特定时间
                        mDanmuView.seekToDanmuKuTime(duration);
                    }
                    //布局显示
                    layoutBottom.setVisibility(View.VISIBLE);

                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("play_video_id", "" + videoInfoAllModel.getGetEpisode().getId());
                    // Analytics event carrying this episode's id.
                    HuaLuNetUtil.onEventParent(mActivity, "YZ_In_Video_PageView_And_Play", map);

                    // The tap handler is installed only after prepare, so taps before that have no
                    // effect.
                    txvVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitBy2Click();
                        }
                    });
                    // Arms the first auto-hide once playback is ready.
                    mHandler.postDelayed(mBackgroundRunnable, UPDATE_PROGRESS_INTERVAL);

                    //进度条拖动改变
                    seekbarProgress.setOnSeekBarChangeListener(new TCPointSeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(TCPointSeekBar seekBar, int pos, boolean fromUser) {
                            // Only user drags update the time label; progress set by the loop does
                            // not call it again.
                            if (fromUser)
                                updateProgressTextWithDuration(getDuration(seekBar.getProgress()));
                        }

                        @Override
                        public void onStartTrackingTouch(TCPointSeekBar seekBar) {
                            // The loop stops while the thumb is dragged so it cannot move the
                            // thumb back under the finger.
                            mHandlerProgress.removeCallbacks(mProgressCallback);
                        }

                        @Override
                        public void onStopTrackingTouch(TCPointSeekBar seekBar) {
                            //更新播放进度
                            mVodPlayer.seek(getDuration(seekBar.getProgress()));
                            // The danmaku follow the seek only when the list has arrived.
                            if (mDanmuView != null && danMuModelList != null) {
                                //跳转到特定时间
                                mDanmuView.seekToDanmuKuTime(getDuration(seekBar.getProgress()));
                            }
                            //开始播放
                            if (mVodPlayer.isPlaying()) {
                                mHandlerProgress.post(mProgressCallback);
                            }
                        }
                    });
                    //处理拖动事件
                    seekbarProgress.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Keeps the host's drawer from taking the drag. Returning false lets
                            // the seek bar still handle the touch.
                            DrawerLayout drawer = (DrawerLayout) getActivity().findViewById(R.id.dl_back_play);
                            drawer.requestDisallowInterceptTouchEvent(true);
                            return false;
                        }
                    });
                    //初始化暂停按钮
                    ivPause.setImageResource(R.drawable.ic_vod_pause_normal);
                    // Sets isFristVideoIn to 1 in shared preferences.
                    SharedPreferencesUtil.getInstance().putInt("isFristVideoIn", 1);
                    isPlay = true;
                    //视频切换
                    VerticalVideoEventModel models = new VerticalVideoEventModel();
                    // Code 0 with this episode's id tells other VerticalVideoEventModel
                    // subscribers that this episode has started.
                    models.setPosition(videoInfoAllModel.getGetEpisode().getId());
                    models.setIsPlayEnd(0);
                    EventBus.getDefault().post(models);
                    //开启线程
                    mHandlerProgress.removeCallbacks(mProgressCallback);
                    // Removing before posting ensures that only one copy of the loop runs.
                    mHandlerProgress.post(mProgressCallback);
                    //显示视频时间
                    tvDuration.setText(TCTimeUtils.formattedTime((long) mVodPlayer.getDuration()));
                    //修改播放状态
                    ((VerticalVideoInfoActivity) getActivity()).setPlay();
                    //首页过来的界面  的状态调整
                    fmVideoClickView.setVisibility(View.GONE);
                }
                //结束
                else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    // The End save goes through executeTask, so its reply posts code 1 in
                    // onSuccess.
                    saveEpisodePlayRecordMine("End");
                }
                //时间更新
                else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    // The bundle values are milliseconds cut to whole seconds, for example 12,345
                    // ms gives 12. This local duration hides the start-offset field.
                    long progress = bundle.getInt("EVT_PLAY_PROGRESS_MS") / 1000;
                    long duration = bundle.getInt("EVT_PLAY_DURATION_MS") / 1000;
                    //首次打开应用时按进度展示手势引导
                    if (MainApplication.getInstance().getIsFirstOpenApp() == 0) {
                        // First-run guide keyed to exact seconds: one image at 1 to 3 s, another
                        // at 5, another at 10 and the last at 15 to 17. Past 17 s all are hidden
                        // and the first-run flag is cleared, and the guide is driven only by these
                        // progress events.
                        if (progress == 1 || progress == 2 || progress == 3) {
                            shuLook.setVisibility(View.VISIBLE);
                        } else if (progress == 5) {
                            shuLook.setVisibility(View.GONE);
                            shuLike.setVisibility(View.VISIBLE);
                        } else if (progress == 10) {
                            shuLike.setVisibility(View.GONE);
                            shuAll.setVisibility(View.VISIBLE);
                        } else if (progress == 15 || progress == 16 || progress == 17) {
                            shuAll.setVisibility(View.GONE);
                            shuUp.setVisibility(View.VISIBLE);
                            // Setting isNewLunch to 1 gives later fragments the 5 s auto-hide and
                            // turns on single and double tap handling.
                            SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
                        } else if (progress > 17) {
                            if (MainApplication.getInstance().getIsFirstOpenApp() == 0) {
                                SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
                                MainApplication.getInstance().setIsFirstOpenApp(1);
                            }
                            if (isVisible(shuUp)) {
                                shuUp.setVisibility(View.GONE);
                            }
                            if (isVisible(shuLook)) {
                                shuLook.setVisibility(View.GONE);
                            }
                            if (isVisible(shuLike)) {
                                shuLike.setVisibility(View.GONE);
                            }
                            if (isVisible(shuAll)) {
                                shuAll.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Fires at the midpoint in whole seconds, for example 60 s of 121 because of
                    // integer division. It is skipped at zero progress or zero duration.
                    if (progress != 0 && duration != 0) {
                        if (progress == duration / 2) {
                            //判断是否签到过了
                            if (!SharedPreferencesUtil.getInstance().getBoolean("hualu_isSignToday")) {
                                // Shows the share poster for 6 s to an unsigned user; tapping it
                                // opens the share dialog in vertical mode.
                                videoHintParent.setVisibility(View.VISIBLE);
                                videoDogParent.setVisibility(View.GONE);
                                videoHaibaoParent.setVisibility(View.VISIBLE);
                                mHandlerHint.postDelayed(mBackgroundRunnableHint, 6 * 1000);
                                videoHaibaoParent.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        videoShare(true);
                                    }
                                });
                            }
                        }
                    }
                }

            }

            // No network status handling.
            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
    }


    // 组装弹幕流json
    private String getDanmuJsonStr() {
        // Wraps each danmaku in AcFunDanmakuModel with its content copied into the m field, then
        // serializes the list with Gson; an empty or missing list returns null.
        List<AcFunDanmakuModel> list = new ArrayList<>();
        if (danMuModelList == null || danMuModelList.size() == 0) {
            return null;
        }
        for (int i = 0; i < danMuModelList.size(); i++) {
            AcFunDanmakuModel mTencentDanmakuModel = new AcFunDanmakuModel();
            mTencentDanmakuModel.setDanmaku(danMuModelList.get(i));
            mTencentDanmakuModel.setM(danMuModelList.get(i).getContent());
            list.add(mTencentDanmakuModel);
        }
        String json = new Gson().toJson(list);
        return json;
    }

    /**
     * Danmaku toggle state: 0 means shown and 1 means hidden.
     */
    int danmu_open = 0;

    void publishDanmuComment() {
        // An empty input only shows a toast. With no player the method returns silently, because
        // the send time comes from the current position.
        if (TextUtils.isEmpty(danmuEdit.getText().toString())) {
            ToastUtils.showToast("请输入要发表的弹幕");
        } else {
            Map<String, Object> maps = new HashMap<>();
            Map<String, Object> mModel = new HashMap<>();
            mModel.put("associatedID", episodeID);
            mModel.put("categoryType", 0);
            mModel.put("content", danmuEdit.getText().toString());
            if (mVodPlayer == null) {
                return;
            }
            // The position in seconds is sent as milliseconds, for example 12.5 s becomes 12500.0.
            mModel.put("danmakuTime", mVodPlayer.getCurrentPlaybackTime() * 1000);
            Map<String, Object> map = new HashMap<>();
            map.put("danmaku", mModel);
            // The variables are sent as a JSON string nested under danmaku, matching the
            // DanmakuRecordInput variable in the mutation.
            String json = new Gson().toJson(map);
            maps.put("query", "mutation addDanmakuRecord($danmaku : DanmakuRecordInput!){\n" +
                    "    addDanmakuRecord(danmaku:$danmaku)\n" +
                    "    }");
            maps.put("variables", json);
            executeTask(mService.getHttpModel(maps), "addDanmakuRecord");
        }
    }

    //根据进度条位置换算播放时长
    private int getDuration(int progress) {
        // Converts a bar position to seconds. Example: duration 200 s, max 100, position 25 gives
        // 50. It reads mVodPlayer, so it needs a player; the seek bar listener is installed only
        // after prepare.
        int duration = (int) (mVodPlayer.getDuration() * ((float) progress / seekbarProgress.getMax()));
        return duration;
    }

    @OnClick({R.id.right_icon, R.id.publish, R.id.danmu_edit_btn, R.id.danmu_on, R.id.iv_back, R.id.iv_pause, R.id.right_add, R.id.right_like, R.id.right_comment, R.id.right_share, R.id.xuanji, R.id.video_xianzhika_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_icon:
                // The guard keeps a click before the episode reply from reading a null model.
                if (videoInfoAllModel != null) {
                    JumpUtil.startActorInfoActivity(mActivity, videoInfoAllModel.getGetEpisode().getUploader());
                }
                break;
            case R.id.danmu_edit_btn:
                publishDanmuComment();
                break;
            case R.id.danmu_on:
                // Only the danmaku view's visibility toggles; loaded danmaku are kept.
                if (danmu_open == 0) {
                    danmu_on.setImageResource(R.drawable.btn_danmu_o);
                    if (mDanmuView != null) {
                        mDanmuView.hide();
                    }
                    danmu_open = 1;
                } else {
                    danmu_on.setImageResource(R.drawable.vv_danmu_bottom);
                    if (mDanmuView != null) {
                        mDanmuView.show();
                    }
                    danmu_open = 0;
                }
                break;
            case R.id.right_comment:
                // The dialog needs the series id and episode id, so the click does nothing before
                // the episode reply.
                if (videoInfo != null) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("video_id", "" + videoInfoAllModel.getGetEpisode().getId());
                    HuaLuNetUtil.onEventParent(mActivity, "YZ_Video_In_HuaTian", map);
                    VideoVerticalTopicsDialogFragment.newInstance(videoInfo.getTvSeriesID(), episodeID, false)
                            .show(getFragmentManager(), "topicsList");
                }
                break;
            //竖排合集界面弹出
            case R.id.xuanji:
                if (videoInfoAllModel != null) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("video_id", "" + videoInfoAllModel.getGetEpisode().getId());
                    HuaLuNetUtil.onEventParent(mActivity, "YZ_Video_In_XuanJI", map);
                }
                // Code 666 is posted even when no episode has loaded yet.
                VerticalVideoEventModel model = new VerticalVideoEventModel();
                model.setIsPlayEnd(666);
                EventBus.getDefault().post(model);
                break;
            case R.id.iv_back:
                // While the guide is unfinished, back closes the host activity directly;
                // afterwards it posts code 888 to subscribers.
                if (SharedPreferencesUtil.getInstance().getInt("isNewLunch") == 0) {
                    getActivity().finish();
                } else {
                    VerticalVideoEventModel models = new VerticalVideoEventModel();
                    models.setIsPlayEnd(888);
                    EventBus.getDefault().post(models);
                }
                break;
            //是点击暂停和播放  不是隐藏视图
            case R.id.iv_pause:
                // Same pause and resume toggle as the double tap, without the overlay changes.
                if (mVodPlayer != null) {
                    if (mVodPlayer.isPlaying()) {
                        //暂停弹幕
                        if (mDanmuView != null && mDanmuView.isPrepared()) {
                            mDanmuView.pause();
                        }
                        mVodPlayer.pause();
                        ivPause.setImageResource(R.drawable.ic_vod_play_normal);
                        tvCurrent.setText(TCTimeUtils.formattedTime((long) mVodPlayer.getCurrentPlaybackTime()));
                        tvDuration.setText(TCTimeUtils.formattedTime((long) mVodPlayer.getDuration()));
                        seekbarProgress.setProgress((int) (seekbarProgress.getMax()
                                * (mVodPlayer.getCurrentPlaybackTime() / mVodPlayer.getDuration())));

                        mHandlerProgress.removeCallbacks(mProgressCallback);
                    } else {
                        //开启弹幕
                        if (mDanmuView != null && mDanmuView.isPrepared() && mDanmuView.isPaused()) {
                            mDanmuView.resume();
                        }
                        mHandlerProgress.post(mProgressCallback);
                        mVodPlayer.resume();
                        ivPause.setImageResource(R.drawable.ic_vod_pause_normal);
                    }
                }
                break;
            case R.id.publish:
                //触发弹窗
                CommentDialog commentDialog = new CommentDialog("来吐槽点啥吧..", new CommentDialog.SendListener() {
                    // Adds the comment to the danmaku view at once at the current position, then
                    // sends the same addDanmakuRecord mutation that publishDanmuComment builds.
                    @Override
                    public void sendComment(String comment) {
                        if (!TextUtils.isEmpty(comment) && mVodPlayer != null) {
                            mDanmuView.addDanmaku(comment, true, (long) mVodPlayer.getCurrentPlaybackTime());
                            Map<String, Object> maps = new HashMap<>();
                            Map<String, Object> mModel = new HashMap<>();
                            mModel.put("associatedID", episodeID);
                            mModel.put("categoryType", 0);
                            mModel.put("content", comment);
                            mModel.put("danmakuTime", mVodPlayer.getCurrentPlaybackTime() * 1000);
                            Map<String, Object> map = new HashMap<>();
                            map.put("danmaku", mModel);
                            String json = new Gson().toJson(map);
                            maps.put("query", "mutation addDanmakuRecord($danmaku : DanmakuRecordInput!){\n" +
                                    "    addDanmakuRecord(danmaku:$danmaku)\n" +
                                    "    }");
                            maps.put("variables", json);
                            executeTask(mService.getHttpModel(maps), "addDanmakuRecord");
                        }
                    }

                    @Override
                    public void dismiss() {
                        // Hides the keyboard 200 ms after the dialog closes; the null checks cover
                        // a fragment already detached or without focus.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null || getActivity().getCurrentFocus() == null) {
                                    return;
                                }
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }, 200);
                    }
                });
                commentDialog.show(getFragmentManager(), "DanMuInputText");
                break;
            case R.id.right_add:
                // Logged-out users are sent to login; otherwise isChiose chooses between delete
                // and add.
                if (JumpUtil.getIsLogin()) {
                    if (isChiose) delChoiseActor();
                    else choiseActor();
                } else
                    JumpUtil.startLoginActivity(mActivity, 0);
                break;
            case R.id.right_like:
                // A missing model returns early; an episode already liked only shows a toast, so
                // no second request is sent.
                if (JumpUtil.getIsLogin()) {
                    if (videoInfoAllModel == null) {
                        return;
                    }
                    if (videoInfoAllModel.getGetEpisode().getLikeView().isLiked()) {
                        ToastUtils.showToast("你已经点过赞了～");
                        return;
                    }
                    initLikeNet();
                } else
                    JumpUtil.startLoginActivity(mActivity, 0);
                break;
            case R.id.right_share:
                // The share icon opens the dialog in non-vertical mode, unlike the midpoint
                // poster.
                videoShare(false);
                break;
            case R.id.video_xianzhika_get:
                JumpUtil.startWebViewActivity(mActivity, "花路先知卡", "", "xianzhika");
                break;
        }
    }

    private void getDanMuList() {
        Map<String, Object> maps = new HashMap<>();
        Map<String, Object> mModel = new HashMap<>();
        // Danmaku are fetched for this episode with category type 0, the same pair used when
        // sending them.
        mModel.put("associatedID", episodeID);
        mModel.put("categoryType", 0);
        String json = new Gson().toJson(mModel);
        maps.put("query", "query getDanmakuList($associatedID :Long!,$categoryType :Int!) {\n" +
                "    getDanmakuList(associatedID :$associatedID,categoryType :$categoryType){\n" +
                "    id,\n" +
                "    content,\n" +
                "    createdTime,\n" +
                "    danmakuTime\n" +
                "    }\n" +
                "    }");
        maps.put("variables", json);
        executeTask(mService.getHttpModel(maps), "getDanmakuList");
    }

    //添加选角
    void choiseActor() {
        // Follows the uploader. The variables JSON is built by joining strings around the uploader
        // id.
        Map<String, Object> maps = new HashMap<>();
        maps.put("query", "mutation addPickedActor ($actorID:Long!){\n" +
                "        addPickedActor(actorID:$actorID)\n" +
                "    }");
        maps.put("variables", "{\n" +
                "  \"actorID\":" + videoInfoAllModel.getGetEpisode().getUploader() +
                "\n" +
                "}");
        executeTask(mService.addPickedActor(maps), "addPickedActor");
    }

    //删除选角
    void delChoiseActor() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("query", "mutation delPickedActor ($actorID:Long!){\n" +
                "        delPickedActor(actorID:$actorID)\n" +
                "    }");
        maps.put("variables", "{\n" +
                "  \"actorID\":" + videoInfoAllModel.getGetEpisode().getUploader() +
                "\n" +
                "}");
        // Uses the same service call and tag as the add, so onSuccess tells them apart by the
        // reply fields.
        executeTask(mService.addPickedActor(maps), "addPickedActor");
    }

    void initLikeNet() {
        // Likes this episode with category type 0; the reply's addLike field is checked in
        // onSuccess.
        Map<String, Object> maps = new HashMap<>();
        Map<String, Object> model = new HashMap<>();
        model.put("categoryType", 0);
        model.put("associatedID", videoInfoAllModel.getGetEpisode().getId());
        String json = new Gson().toJson(model);
        maps.put("query", "mutation addLike($categoryType :Int!,$associatedID:Long!){\n" +
                "        addLike(categoryType :$categoryType , associatedID:$associatedID)\n" +
                "    }");
        maps.put("variables", json);
        executeTask(mService.getHttpModel(maps), "addLike");
    }

    //分享
    void videoShare(boolean isVertical) {
        // Each channel button shares with a fixed channel number, 0 to 4, then closes the dialog.
        // That number also becomes the forwardChannel sent by addShareCount.
        ShareDialog shareDialog = new ShareDialog(getContext(), isVertical);
        shareDialog.shareWeixinFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(0);
                shareDialog.dismiss();
            }
        });
        shareDialog.shareWeixinQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(1);
                shareDialog.dismiss();
            }
        });
        shareDialog.shareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(2);
                shareDialog.dismiss();
            }
        });
        shareDialog.shareQqKongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(3);
                shareDialog.dismiss();
            }
        });
        shareDialog.shareWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(4);
                shareDialog.dismiss();
            }
        });
    }

    void shareTo(int type) {
        // The link carries this fragment's episode id. Success bumps the local share count,
        // reports the forward and, if today's sign-in is not stored yet, sends signForAward, whose
        // reply shows the reward dialog.
        SharedUtils.shareLink(getActivity(), getContext(), type, videoInfoAllModel.getGetEpisode().getSubject(),
                videoInfoAllModel.getGetEpisode().getCover(),
                videoInfoAllModel.getGetEpisode().getDescriptions(), "https://share.example/videoSharing.html?episodeID=" + episodeID, new ShareCallBackListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {

                        Log.i("share-start", "开始分享");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        //分享成功后增加分享次数
                        videoInfoAllModel.getGetEpisode().setShareCount(videoInfoAllModel.getGetEpisode().getShareCount() + 1);
                        // The label is updated from the model after the local increment, so it
                        // matches a later setShareDrawable(0).
                        rightShareNumber.setText("" + videoInfoAllModel.getGetEpisode().getShareCount());
                        addShareCount(type);
                        Log.i("share-success", "分享成功");
                        //可能是还未签到，那就进行签到
                        if (!SharedPreferencesUtil.getInstance().getBoolean("hualu_isSignToday")) {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("query", "mutation signForAward {\n" +
                                    "    signForAward{\n" +
                                    "    associatedId,\n" +
                                    "    categoryType,\n" +
                                    "    ruleName,\n" +
                                    "    ruleId,\n" +
                                    "    id,\n" +
                                    "    signDays,\n" +
                                    "    }\n" +
                                    "    }");
                            executeTask(mService.getHttpModel(maps), "signForAward");
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable t) {
                        //分享失败
                        Log.i("share-error", "分享错误");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        Log.i("share-cancl", "分享取消");
                    }
                });
    }

    void addShareCount(int type) {
        // Reports the share for this episode and channel through executeTask with tag addForward.
        Map<String, Object> maps = new HashMap<>();
        Map<String, Object> model = new HashMap<>();
        model.put("categoryType", 0);
        model.put("associatedID", episodeID);
        model.put("forwardChannel", type);
        String json = new Gson().toJson(model);
        maps.put("query", "mutation addForward($categoryType :Int!,$associatedID:Long!,$forwardChannel : Int!){\n" +
                "    addForward(categoryType :$categoryType ,associatedID:$associatedID, forwardChannel :$forwardChannel)\n" +
                "}");
        maps.put("variables", json);
        executeTask(mService.getHttpModel(maps), "addForward");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {

        // Layout inflated for this fragment.
        return R.layout.fm_video;
    }


    //根据episodeID 获取集数
    void initVideoNet(long episodeID) {
        // Full episode query; the reply under tag getEpisode decides hints, the start offset and
        // restricted or normal playback.
        Map<String, Object> maps = new HashMap<>();
        maps.put("query", "query getEpisode ($episodeID:Long!,$from:String) {\n" +
                "        getEpisode(episodeID:$episodeID,from:$from){\n" +
                "            id\n" +
                "            tvSeriesID\n" +
                "            subject\n" +
                "            cover\n" +
                "            content\n" +
                "            reviewAmount\n" +
                "            uploader\n" +
                "            createdTime\n" +
                "            descriptions\n" +
                "            uploaderNickName\n" +
                "            uploaderProfilePhoto\n" +
                "            orderName\n" +
                "            hotAmount\n" +
                "            startTime\n" +
                "            endTime\n" +
                "            updateInfo\n" +
                "            shareCount\n" +
                "           recommendations{\n" +
                "                cover\n" +
                "                episodeCount\n" +
                "                introduction\n" +
                "                isVertical\n" +
                "                subject\n" +
                "                id\n" +
                "            }            playedRecord{\n" +
                "                playedSeconds\n" +
                "                id\n" +
                "                episodeId\n" +
                "            }\n" +
                "            tvSeriesPlayedRecord{\n" +
                "                playedSeconds\n" +
                "                id\n" +
                "                episodeId\n" +
                "                hasSeen\n" +
                "                orderName\n" +
                "            }\n" +
                "            likeView {\n" +
                "                likeAmount\n" +
                "                isLiked\n" +
                "            }\n" +
                "            relatedEpisodes {\n" +
                "                id,\n" +
                "                subject,\n" +
                "                cover,\n" +
                "                content,\n" +
                "                descriptions,\n" +
                "                startTime,\n" +
                "                endTime\n" +
                "            },\n" +
                "            episodeRelatedActors {\n" +
                "                actorUserID,\n" +
                "                userInfo {\n" +
                "                    id,\n" +
                "                    userNickName,\n" +
                "                    profilePhoto,\n" +
                "                }\n" +
                "            }\n" +
                "        relatedDiaryData{\n" +
                "            actorUserID\n" +
                "            categoryType\n" +
                "            participateStatus\n" +
                "            sortID\n" +
                "            letterView {\n" +
                "                letterId\n" +
                "                questId\n" +
                "                actorUserId\n" +
                "                userNickName\n" +
                "                profilePhoto\n" +
                "                createTime\n" +
                "                thumbnail\n" +
                "                descriptions\n" +
                "                participateStatus\n" +
                "                contentOne\n" +
                "                contentTwo\n" +
                "                contentThree\n" +
                "                reviewNumber\n" +
                "                sortId\n" +
                "                likeView{\n" +
                "                likeAmount\n" +
                "                isLiked\n" +
                "            }\n" +
                "            }\n" +
                "            questVo {\n" +
                "                id\n" +
                "                subject\n" +
                "                participateStatus\n" +
                "                descriptions\n" +
                "                thumbnail\n" +
                "                startTime\n" +
                "                status\n" +
                "                endTime\n" +
                "                questStyle\n" +
                "                questType\n" +
                "                sortId\n" +
                "                userInfo{\n" +
                "                id\n" +
                "                userNickName\n" +
                "                profilePhoto\n" +
                "            }\n" +
                "            }\n" +
                "            storyChapterView {\n" +
                "                id\n" +
                "                actorUserID\n" +
                "                canPlay\n" +
                "                storyID\n" +
                "                chapterNum\n" +
                "                sortID\n" +
                "                subject\n" +
                "                descriptions\n" +
                "                cover\n" +
                "                participateStatus\n" +
                "                canPlayChapterID\n" +
                "                canPlayChapterNum\n" +
                "                fontBorderColor\n" +
                "                startTime\n" +
                "                endTime\n" +
                "                canPlayChapterEndTime\n" +
                "                canPlayChapterStartTime\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "    }");
        // The id is joined into the variables JSON by string concatenation.
        maps.put("variables", "{\n" +
                "  \"episodeID\":" + episodeID +
                "\n" +
                "}");
        executeTask(mService.getEpisode(maps), "getEpisode");
        //同时加载弹幕数据
        getDanMuList();
    }

    void initVideoNewNet(long episodeID) {
        // Same query as initVideoNet but with tag getEpisodeNew, whose reply only refreshes the
        // display, and no danmaku request.
        Map<String, Object> maps = new HashMap<>();
        maps.put("query", "query getEpisode ($episodeID:Long!,$from:String) {\n" +
                "        getEpisode(episodeID:$episodeID,from:$from){\n" +
                "            id\n" +
                "            tvSeriesID\n" +
                "            subject\n" +
                "            cover\n" +
                "            content\n" +
                "            reviewAmount\n" +
                "            uploader\n" +
                "            createdTime\n" +
                "            descriptions\n" +
                "            uploaderNickName\n" +
                "            uploaderProfilePhoto\n" +
                "            orderName\n" +
                "            hotAmount\n" +
                "            startTime\n" +
                "            endTime\n" +
                "            updateInfo\n" +
                "            shareCount\n" +
                "           recommendations{\n" +
                "                cover\n" +
                "                episodeCount\n" +
                "                introduction\n" +
                "                isVertical\n" +
                "                subject\n" +
                "                id\n" +
                "            }            playedRecord{\n" +
                "                playedSeconds\n" +
                "                id\n" +
                "                episodeId\n" +
                "            }\n" +
                "            tvSeriesPlayedRecord{\n" +
                "                playedSeconds\n" +
                "                id\n" +
                "                episodeId\n" +
                "                hasSeen\n" +
                "                orderName\n" +
                "            }\n" +
                "            likeView {\n" +
                "                likeAmount\n" +
                "                isLiked\n" +
                "            }\n" +
                "            relatedEpisodes {\n" +
                "                id,\n" +
                "                subject,\n" +
                "                cover,\n" +
                "                content,\n" +
                "                descriptions,\n" +
                "                startTime,\n" +
                "                endTime\n" +
                "            },\n" +
                "            episodeRelatedActors {\n" +
                "                actorUserID,\n" +
                "                userInfo {\n" +
                "                    id,\n" +
                "                    userNickName,\n" +
                "                    profilePhoto,\n" +
                "                }\n" +
                "            }\n" +
                "        relatedDiaryData{\n" +
                "            actorUserID\n" +
                "            categoryType\n" +
                "            participateStatus\n" +
                "            sortID\n" +
                "            letterView {\n" +
                "                letterId\n" +
                "                questId\n" +
                "                actorUserId\n" +
                "                userNickName\n" +
                "                profilePhoto\n" +
                "                createTime\n" +
                "                thumbnail\n" +
                "                descriptions\n" +
                "                participateStatus\n" +
                "                contentOne\n" +
                "                contentTwo\n" +
                "                contentThree\n" +
                "                reviewNumber\n" +
                "                sortId\n" +
                "                likeView{\n" +
                "                likeAmount\n" +
                "                isLiked\n" +
                "            }\n" +
                "            }\n" +
                "            questVo {\n" +
                "                id\n" +
                "                subject\n" +
                "                participateStatus\n" +
                "                descriptions\n" +
                "                thumbnail\n" +
                "                startTime\n" +
                "                status\n" +
                "                endTime\n" +
                "                questStyle\n" +
                "                questType\n" +
                "                sortId\n" +
                "                userInfo{\n" +
                "                id\n" +
                "                userNickName\n" +
                "                profilePhoto\n" +
                "            }\n" +
                "            }\n" +
                "            storyChapterView {\n" +
                "                id\n" +
                "                actorUserID\n" +
                "                canPlay\n" +
                "                storyID\n" +
                "                chapterNum\n" +
                "                sortID\n" +
                "                subject\n" +
                "                descriptions\n" +
                "                cover\n" +
                "                participateStatus\n" +
                "                canPlayChapterID\n" +
                "                canPlayChapterNum\n" +
                "                fontBorderColor\n" +
                "                startTime\n" +
                "                endTime\n" +
                "                canPlayChapterEndTime\n" +
                "                canPlayChapterStartTime\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "    }");
        maps.put("variables", "{\n" +
                "  \"episodeID\":" + episodeID +
                "\n" +
                "}");
        executeTask(mService.getEpisode(maps), "getEpisodeNew");
    }

    //获取选角
    void getPickerActor() {
        // Fetches the user's followed actors; the reply refreshes the follow button.
        Map<String, Object> maps = new HashMap<>();
        maps.put("query", "query pickedActorsData{\n" +
                "        pickedActorsData {\n" +
                "            id,\n" +
                "            userInfo {\n" +
                "                id,\n" +
                "                userNickName,\n" +
                "                profilePhoto,\n" +
                "                thumbnail\n" +
                "            }\n" +
                "        }\n" +
                "    }");
        executeTask(mService.getPickAllArts(maps), "getPickDactors");
    }

    //退出时候主动拿当前进度存进去
    void saveEpisodePlayRecord(String type) {
        // Sends nothing without a model, without a player, at position 0 or below, or with episode
        // id 0.
        if (videoInfoAllModel == null) return;
        if (mVodPlayer == null) return;
        if (mVodPlayer.getCurrentPlaybackTime() <= 0) return;
        if (episodeID == 0) return;
        Map<String, Object> maps = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map2 = new HashMap<>();
        // A missing played record sends id 0L; the position is truncated to whole seconds.
        map.put("id", videoInfoAllModel.getGetEpisode().getPlayedRecord() != null ? videoInfoAllModel.getGetEpisode().getPlayedRecord().getId() : 0L);
        map.put("playedSeconds", (int) (mVodPlayer != null ? mVodPlayer.getCurrentPlaybackTime() : 0));
        map.put("episodeId", episodeID);
        map.put("tvSeriesId", videoInfoAllModel.getGetEpisode().getTvSeriesID());
        map2.put("playRecord", map);
        String json = new Gson().toJson(map2);

        // Sent directly through HuaLuNetUtil rather than executeTask, so no reply reaches
        // onSuccess; this suits calls made while tearing down.
        HuaLuNetUtil.initVideoRecodeNetCall("https://api.example/app-api/graphql", json);
    }

    //播放结束时保存播放记录
    void saveEpisodePlayRecordMine(String type) {
        // Same guards and payload as saveEpisodePlayRecord, but it goes through executeTask so the
        // reply arrives as "saveEpisodePlayRecord" plus the type.
        if (videoInfoAllModel == null) return;
        if (mVodPlayer == null) return;
        if (mVodPlayer.getCurrentPlaybackTime() <= 0) return;
        if (episodeID == 0) return;
        Map<String, Object> maps = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map2 = new HashMap<>();
        map.put("id", videoInfoAllModel.getGetEpisode().getPlayedRecord() != null ? videoInfoAllModel.getGetEpisode().getPlayedRecord().getId() : 0L);
        map.put("playedSeconds", (int) (mVodPlayer != null ? mVodPlayer.getCurrentPlaybackTime() : 0));
        map.put("episodeId", episodeID);
        map.put("tvSeriesId", videoInfoAllModel.getGetEpisode().getTvSeriesID());
        map2.put("playRecord", map);
        String json = new Gson().toJson(map2);
        maps.put("query", "mutation saveEpisodePlayRecord($playRecord: EpisodePlayRecordInput!) {\n" +
                "    saveEpisodePlayRecord(playRecord: $playRecord){\n" +
                "    id\n" +
                "    }\n" +
                "    }");
        maps.put("variables", json);
        executeTask(mService.getHttpModel(maps), "saveEpisodePlayRecord" + type);
    }

    @Override
    public void onResume() {
        super.onResume();
        //防止eventbus被取消
        if (!EventBus.getDefault().isRegistered(this)) {
            // onPause unregisters, so this registers again; any event posted while paused has been
            // missed.
            EventBus.getDefault().register(this);
        }
        // Only a fragment holding a player resumes playback, shows the overlays, arms the
        // auto-hide, restarts the loop and resumes paused danmaku.
        if (mVodPlayer != null) {
            mVodPlayer.resume();
            ivPause.setImageResource(R.drawable.ic_vod_pause_normal);
            //初始化UI
            isShowOtherView = 0;
            if (layoutTop != null) {
                layoutTop.setVisibility(View.VISIBLE);
            }
            if (layoutBottom != null) {
                layoutBottom.setVisibility(View.VISIBLE);
            }
            if (verticalVideoRightView != null) {
                verticalVideoRightView.setVisibility(View.VISIBLE);
            }
            if (danmuEditParent != null) {
                danmuEditParent.setVisibility(View.VISIBLE);
            }
            mHandler.postDelayed(mBackgroundRunnable, UPDATE_PROGRESS_INTERVAL);
            //重新开启线程
            mHandlerProgress.post(mProgressCallback);

            //恢复弹幕
            if (mDanmuView != null && mDanmuView.isPrepared() && mDanmuView.isPaused()) {
                mDanmuView.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here stops background fragments from reacting to events while paused.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Pausing stops the shared player, freezes the loop and pauses danmaku; onResume reverses
        // each step.
        if (mVodPlayer != null) {
            mVodPlayer.pause();
            ivPause.setImageResource(R.drawable.ic_vod_play_normal);
            //关闭线程

            mHandlerProgress.removeCallbacks(mProgressCallback);
            //暂停弹幕
            if (mDanmuView != null && mDanmuView.isPrepared()) {
                mDanmuView.pause();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saved first, while the player reference and model are still set.
        saveEpisodePlayRecord("Destory");
        // All three scheduled tasks are cancelled so none runs against a destroyed fragment.
        if (mHandler != null) {
            mHandler.removeCallbacks(mBackgroundRunnable);
        }
        if (mHandlerHint != null) {
            mHandlerHint.removeCallbacks(mBackgroundRunnableHint);
        }
        if (mHandlerProgress != null) {
            mHandlerProgress.removeCallbacks(mProgressCallback);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Danmaku are released and the field set to null so no later callback can reach the
        // released view.
        if (mDanmuView != null) {
            mDanmuView.release();
            mDanmuView = null;
        }
        if (txvVideo != null) {
            // Detaches the video view's render surface.
            txvVideo.removeVideoView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding resets the bound view fields to null.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base class inflates the layout; binding right after it makes the view fields usable.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }
}
