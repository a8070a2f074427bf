/*
 * Plays episodes of a vertical-video series and shows their details, comments, actors and
 * recommendations on one screen, with an end-side drawer that holds a vertical pager of episode
 * pages. Data comes from GraphQL-style query strings sent through executeTask, and replies come
 * back to onSuccess, where the tag string picks the branch. One reply often triggers the next: the
 * series lookup leads to getEpisode, which builds the pager and ID list and calls initVideo; that
 * yields getEpisodeNew for details, which in turn starts the comment and picked-actor requests.
 * State shared across these steps lives in fields, chiefly episodeID, urlList, the static position
 * and videoInfoAllModel, so the order in which replies arrive decides what the screen shows.
 * Opening the drawer sets the player helper to mode 0, and closing it binds the shared player to
 * this screen's video view; page changes and episode ends are exchanged with other components
 * through EventBus while this activity is registered.
 */
package com.renvanix.hualu.activity.video.verticalvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.widget.CircleImageView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.tencent.liteav.demo.play.utils.TCTimeUtils;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.HomePageVideoInfoHistoryAdapter;
import com.renvanix.hualu.adapter.account.AccountAllAdapter;
import com.renvanix.hualu.adapter.verticalvideo.VerticalVideoRecordAdapter;
import com.renvanix.hualu.adapter.verticalvideo.VerticalViewPagerAdapter;
import com.renvanix.hualu.adapter.video.VideoRecommendLikeAdapter;
import com.renvanix.hualu.adapter.video.VideoRecommendSeriesAdapter;
import com.renvanix.hualu.adapter.video.VideoTopicsAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.RecycleViewItemClickListener;
import com.renvanix.hualu.callback.ShareCallBackListener;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.dialog.dianzan.DianZanDialog;
import com.renvanix.hualu.dialog.dianzan.DianZanXinDialog;
import com.renvanix.hualu.dialog.share.ShareDialog;
import com.renvanix.hualu.dialog.sign.SignInEveryDayDialog;
import com.renvanix.hualu.dialog.sign.SignInFourthDayDialog;
import com.renvanix.hualu.dialog.video.VideoTopicCommentSanJiDialogFragment;
import com.renvanix.hualu.dialog.video.VideoTopicErJiDialogFragment;
import com.renvanix.hualu.dialog.video.VideoTopicInputDailogFragment;
import com.renvanix.hualu.event.VerticalVideoEventModel;
import com.renvanix.hualu.event.VerticalVideoOpenEventModel;
import com.renvanix.hualu.model.account.HandAccountAllDatasModel;
import com.renvanix.hualu.model.actor.ActorFocusModel;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.actor.AllPickActorModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.comment.TopicInfoModel;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.model.homepage.look.LookDiscoveryAdvertisementsModel;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.model.sign.SignForAwardModel;
import com.renvanix.hualu.model.sign.SignInfoModel;
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.model.video.VideoInfoAllModel;
import com.renvanix.hualu.model.video.series.TvSeriseModel;
import com.renvanix.hualu.service.HuaLuPlayer;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.utils.SharedUtils;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.DividerItemDecoration;
import com.renvanix.hualu.widget.HuaLuViewPager;
import com.renvanix.hualu.widget.VerticalViewPager;
import com.renvanix.hualu.widget.recycleview.SpaceItemDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 观看视频页面
 */
public class VerticalVideoInfoActivity extends BaseNoStatusBarActivity implements BaseRecyclerViewAdapter.OnItemClickListner {
    private static final String TAG = "SuperPlayerActivity";
    /**
     * Static, so its value is shared by every instance of this activity and outlives a finished
     * one. initDataView sets it to 1 once episode details have been drawn, and the drawer-closed
     * handler refreshes the share icon only when it is 1 and a detail model exists. Nothing in
     * this class sets it back to 0.
     */
    public static int initDataSuccess;
    /**
     * Static index of the current episode inside urlList and the pager. The getEpisode branch of
     * onSuccess and onEvent write it. When the current episode ID is not found in the list, it
     * keeps whatever value an earlier load, or an earlier instance of this activity, left behind,
     * and that value is then passed to setCurrentItem and urlList.get.
     */
    public static int position;
    RecyclerView videoInfoHistoryRecycleview;
    TextView videoInfoShare;
    TextView videoInfoDianzan;
    TextView videoInfoComment;
    TextView videoHotNumber;
    //精选角色评论
    RecyclerView videoInfoCommentRecycleview;
    //推荐手账
    RecyclerView videoRecommendHandRecycleview;
    //推荐选择喜欢角色
    RecyclerView videoInfoChoiseActorRecycleview;
    //推荐喜欢
    RecyclerView videoRecommendLikeRecycleview;
    ImageButton expandCollapse;
    TextView expandableText;
    LinearLayout videoInfoEditParentLl;
    TextView videoInfoCommentPublishBtn;
    EditText videoInfoCommentEdit;
    //各列表标题
    TextView chioseActorTitle;
    TextView recommendLikeTitle;
    TextView recommendHandTitle;
    TextView historyVideoTitle;
    RelativeLayout accountAllRl;
    //更新信息
    TextView videoEyerydayTitle;
    CircleImageView videoUploaderImg;
    TextView videoUploaderTime;
    TextView videoUploaderName;
    Button videoChoiseUploader;
    TextView videoCommentsTitle;
    TextView videoNoComment;
    TextView commentHuifuNumber;
    TextView commentLike;
    TextView commentTime;
    TextView commentUserName;
    CircleView itemVideoInfoActorImage;
    TextView itemVideoInfoActorTitle;
    LinearLayout layoutBottom;
    TextView publish;
    RecyclerView recommendSeries;
    View topView;
    TextView tvTitle;
    //暂停
    ImageView ivPause;
    TextView tvCurrent, tvDuration;
    TCPointSeekBar seekbarProgress;
    ImageView ivBack;
    /**
     * Assigned from huaLuPlayer each time the drawer closes; before the first close it is null,
     * which is what the null checks in the seek listener, the pause branch's first test and the
     * played-record hint guard against.
     */
    private TXVodPlayer mVodPlayer;
    LinearLayout top_parent;
    //右侧选集
    RecyclerView verticalVideoRv;
    /**
     * Vertical pager with one page per ID in urlList. Its adapter is rebuilt on every getEpisode
     * or getEpisodeFromPop reply, and moving it to a new page is what makes the page-change
     * listener load that episode's details.
     */
    VerticalViewPager vvpBackPlay;
    //视频简介
    ExpandableTextView expandTextView;
    LinearLayout rlBackRight;
    /**
     * Episode selection list. It receives the episode list and the current ID through
     * verticalVideoUpdate so it can mark the current item, and its item clicks come back to
     * onItemClickListner as indices that are used directly as pager positions.
     */
    private VerticalVideoRecordAdapter verticalVideoRecordAdapter;
    private List<LookDiscoveryAdvertisementsModel> lookDiscoveryAdvertisementsModels = new ArrayList<>();
    /**
     * Read from the intent extra of the same name. When it is true and isSeries is false,
     * initFristDataView sends the first request through initVideoNetFromPop, which adds from "pop"
     * to the query variables.
     */
    public boolean 来自推荐 = false;
    //接收传递的视频id
    public long episodeID;
    LinearLayout llScInfo;
    private boolean isFull;
    /**
     * Read only by initSeriesVideoNet. The recommendation grid overwrites it with the tapped
     * series before restarting the series path.
     */
    private long seriesId;
    private boolean isSeries;
    private int duration;
    /**
     * Holds the reply of the series lookup; only its episode ID is read, to seed episodeID.
     */
    private VideoInfo getLatestPlayRecordBySeriesId;
    private SignInfoModel signInfoModel;
    private float x1;
    private float x2;
    private float y1;
    private float y2;

    /**
     * Lets the base class create mImmersionBar first, then ties status-bar spacing to the top_view
     * view, keeps light status-bar text and registers this configuration under the tag
     * VerticalVideo before applying it.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarView(R.id.top_view)
                .statusBarDarkFont(false)
                .addTag("VerticalVideo")
                .init();
    }

    /**
     * Registers with EventBus on creation. onResume also registers, guarded by isRegistered,
     * because registering the same subscriber twice makes EventBus throw.
     */
    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
    }

    /**
     * First step of the series path: asks the server for the most recently played episode of
     * seriesId. The ID is concatenated into the variables text, so the intent default of 0 is sent
     * as 0. The reply arrives in onSuccess under getLatestPlayRecordBySeriesId, which copies the
     * episode ID into episodeID and continues with initVideoNet.
     */
    void initSeriesVideoNet(){
        Map<String, Object> map = new HashMap();
        map.put("query", "query getLatestPlayRecordBySeriesId($seriesId : Long!) {\n   " +
                " getLatestPlayRecordBySeriesId(seriesId :$seriesId){\n    " +
                "episodeId\n    " +
                "}\n    " +
                "}");
        map.put("variables", "{\n" +
                "  \"seriesId\":" + seriesId + "\n" +
                "}");
        executeTask(mService.getHttpModel(map), "getLatestPlayRecordBySeriesId");
    }

    /**
     * Reads the launch extras and wires the views before any network call. The player helper, the
     * comment list and the side rows must exist before initFristDataView, because the replies it
     * triggers call update on their adapters. The end drawer is opened on entry, and its closed
     * callback is what binds the player to txvVideoParent and reloads the details.
     */
    @Override
    protected void initView() {
        super.initView();
        // Keeps the screen awake while this window is shown, so the display timeout does not
        // interrupt a video; the flag belongs to this window and goes away with it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        // Missing extras fall back to 0 and false, so an intent without episodeID starts the
        // direct path with ID 0.
        episodeID = intent.getLongExtra("episodeID", 0);
        seriesId = intent.getLongExtra("seriesId", 0);
        isSeries = intent.getBooleanExtra("isSeries", false);
        来自推荐 = intent.getBooleanExtra("来自推荐", false);
        isFromReviewList = intent.getBooleanExtra("isFromReviewList", false);
        SharedPreferencesUtil.getInstance().putBoolean("isFristInVerticalVideo", true);

        // On notched screens the video view is pushed down by 30 dp so the cutout does not cover
        // the picture; the else branch resets the top margin to 0. Both build new params from the
        // current ones so the view keeps its width and height.
        if (ImmersionBar.hasNotchScreen(this)) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(txvVideoParent.getLayoutParams());
            lp.setMargins(0, ScreenUtils.dpToPxInt(30), 0, 0);
            txvVideoParent.setLayoutParams(lp);
        } else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(txvVideoParent.getLayoutParams());
            lp.setMargins(0, 0, 0, 0);
            txvVideoParent.setLayoutParams(lp);
        }
        // Created before the drawer listener is attached, because that listener calls setPlayMode
        // and getmVodPlayer on it.
        huaLuPlayer = new HuaLuPlayer(mContext);
        // These three calls create the adapters and containers that later onSuccess branches
        // update, so they have to run before initFristDataView starts the first request.
        setPullAndRefresh();
        initCommentsView();
        initAllRecuycleView();
        // Starts with the end drawer open; the detail view only receives the player once the user
        // closes it.
        dlBackPlay.openDrawer(Gravity.END);
        dlBackPlay.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            // Switches the player helper to mode 0 whenever the drawer finishes opening;
            // onDrawerClosed sets mode 1 again, so the two modes follow the drawer state.
            @Override
            public void onDrawerOpened(View drawerView) {
                huaLuPlayer.setPlayMode(0);
            }

            // Runs each time the drawer finishes closing. It re-enables swipe-back, locks the
            // drawer closed so an edge drag cannot reopen it until the open button unlocks it, and
            // requests details for episodeID. It then binds the shared player to txvVideoParent
            // and installs fresh seek and playback listeners, replacing those set on the previous
            // close.
            @Override
            public void onDrawerClosed(View drawerView) {
                getSwipeBackLayout().setEnableGesture(true);
                dlBackPlay.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                moreVideo.setVisibility(View.GONE);
                initVideo(episodeID);
                // If the time-window check on start and end time returns 2, the activity finishes
                // instead of binding the player. The model checked is the one from the previous
                // reply, because the initVideo request just above has not answered yet.
                if (videoInfoAllModel!=null){
                    if (TimeFormatUtil.getIsLookVideo(videoInfoAllModel.getGetEpisode().getStartTime(),videoInfoAllModel.getGetEpisode().getEndTime())==2){
                        finish();
                        return;
                    }
                }
                //绑定播放器
                mVodPlayer = getPlayerObject();
                // Binds the player held by huaLuPlayer to this screen's video view; the player is
                // not recreated, so its current playing state decides which icon is set just
                // below.
                mVodPlayer.setPlayerView(txvVideoParent);
                huaLuPlayer.setPlayMode(1);
                if (mVodPlayer != null && mVodPlayer.isPlaying()) {
                    ivPause.setImageResource(R.drawable.ic_vod_pause_normal);
                } else {
                    ivPause.setImageResource(R.drawable.ic_vod_play_normal);
                }
                // Refreshes the share icon only after details have loaded at least once, because
                // setShareDrawable(0) reads the share count from videoInfoAllModel.
                if (initDataSuccess == 1 && videoInfoAllModel != null) {
                    //获取今日是否已经签到
                    if (SharedPreferencesUtil.getInstance().getBoolean("hualu_isSignToday")) {
                        setShareDrawable(0);
                    } else {
                        setShareDrawable(1);
                    }
                }
                seekbarProgress.setOnSeekBarChangeListener(new TCPointSeekBar.OnSeekBarChangeListener() {
                    // While the thumb is dragged only the time label follows it; the real seek
                    // happens once on release in onStopTrackingTouch, so the player is not asked
                    // to seek on every move.
                    @Override
                    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            // Example: with a bar max of 100, the thumb at 25 and a 120-second
                            // video, getDuration returns 30 and the label shows that time.
                            updateProgressTextWithDuration(getDuration(seekBar.getProgress()));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(TCPointSeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(TCPointSeekBar seekBar) {
                        // The null check matters because the bar can be touched before a player
                        // has been bound.
                        if (mVodPlayer != null) {
                            mVodPlayer.seek(getDuration(seekBar.getProgress()));
                        }
                    }
                });
                // Stops the drawer from intercepting touches that begin on the seek bar, so a drag
                // scrubs the video instead of pulling the drawer. Returning false leaves the event
                // to the seek bar itself.
                seekbarProgress.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        dlBackPlay.requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                mVodPlayer.setVodListener(new ITXVodPlayListener() {
                    @Override
                    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                        //2005：播放进度
                        if (event == 2005) {
                            // Progress events give both the played time and the total in
                            // milliseconds; dividing by 1000 turns them into seconds for the
                            // labels.
                            int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                            tvCurrent.setText(TCTimeUtils.formattedTime(progress / 1000) == null ? "" : TCTimeUtils.formattedTime(progress / 1000));
                            int duration = param.getInt("EVT_PLAY_DURATION_MS");
                            tvDuration.setText(TCTimeUtils.formattedTime(duration / 1000) == null ? "" : TCTimeUtils.formattedTime(duration / 1000));
                            // Scales played time to the bar: with 30000 ms played of 120000 ms and
                            // a bar max of 100, the float division gives 0.25 and the bar is set
                            // to 25. The float cast avoids integer division, which would give 0 at
                            // every point before the end.
                            int playProgress = (int) (seekbarProgress.getMax() * (param.getInt("EVT_PLAY_PROGRESS_MS") / (float) param.getInt("EVT_PLAY_DURATION_MS")));
                            seekbarProgress.setProgress(playProgress);
                        } else if (event == 2013) {
                        } else if (event == 2006) {
                            //播放结束
                            ivPause.setImageResource(R.drawable.ic_vod_play_normal);
                            // On the end event the drawer is opened again, which also runs
                            // onDrawerOpened and switches the helper back to mode 0 while the next
                            // episode is chosen.
                            dlBackPlay.openDrawer(Gravity.END);
                            //自动播放下一集
                            int position = 0;
                            // The local position shadows the static field, so the field is not
                            // changed here. It ends as the index after the current ID, or 0 if the
                            // ID is not in urlList: for urlList [11, 12, 13] and episodeID 12 it
                            // becomes 2; for 13 it becomes 3, which is past the end.
                            for (int i = 0; i < urlList.size(); i++) {
                                if (episodeID == urlList.get(i)) {
                                    position = i;
                                    position++;

                                    break;
                                }
                            }
                            // Past the last episode, episodeID wraps to the first ID and a
                            // recommendation list for the series is requested; the
                            // seriesRecommendList branch of onSuccess then shows the grid. The
                            // pager itself is not moved in this case.
                            if (position > urlList.size() - 1) {
                                episodeID = urlList.get(0);
                                //最后一集结束，请求剧集推荐列表
                                Map<String, Object> map = new HashMap();
                                Map<String, Object> variables = new HashMap();
                                // The series ID comes from the detail model, so this branch relies
                                // on details having been loaded before playback could end.
                                variables.put("seriesId", videoInfoAllModel.getGetEpisode().getTvSeriesID());
                                Gson gson = new Gson();
                                String mapJson = gson.toJson(variables);
                                map.put("query", "query seriesRecommendList($seriesId : Long!){\n" +
                                        "    seriesRecommendList(seriesId : $seriesId){\n" +
                                        "        cover\n" +
                                        "        episodeCount\n" +
                                        "        introduction\n" +
                                        "        isVertical\n" +
                                        "        subject\n" +
                                        "        id\n" +
                                        "        }\n" +
                                        "    }\n");
                                map.put("variables", mapJson);
                                executeTask(mService.getHttpModel(map), "seriesRecommendList");
                            } else {
                                // Otherwise any recommendation grid is hidden, the pager and the
                                // selection list move to the next index, and that episode becomes
                                // current.
                                verticalrecommendSeries.setVisibility(View.GONE);
                                recommendSeriesParent.setVisibility(View.GONE);
                                vvpBackPlay.setCurrentItem(position);
                                verticalVideoRv.scrollToPosition(position);
                                episodeID = urlList.get(position);
                            }
                        } else if (event == 2013) {
                            ivPause.setImageResource(R.drawable.ic_vod_pause_normal);
                        }
                    }

                    @Override
                    public void onNetStatus(TXVodPlayer player, Bundle status) {
                    }
                });

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // The user model for the review entry is read only when the review flag is set; the
        // getEpisode branch later uses its parent review ID to choose between the second-level and
        // third-level comment dialogs.
        if (isFromReviewList) {
            fromReviewUserModel = (UserModel) intent.getSerializableExtra("fromReviewUserModel");
        }
        //竖屏选集
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        verticalVideoRv.setLayoutManager(linearLayoutManager);
        // The selection adapter starts with the still-empty episode list and the launch ID;
        // verticalVideoUpdate refills it once the episode list arrives.
        verticalVideoRecordAdapter = new VerticalVideoRecordAdapter(mContext, homePageEpisodesModels, episodeID, R.layout.item_recyclerview_vertical_video);
        verticalVideoRecordAdapter.setOnItemClickListner(this);
        verticalVideoRv.setAdapter(verticalVideoRecordAdapter);
        // setHasFixedSize tells RecyclerView that adapter changes do not change the list's own
        // size, so it can skip a full layout pass on updates.
        verticalVideoRv.setHasFixedSize(true);
        verticalVideoRv.setNestedScrollingEnabled(false);
        //文字伸展信息
        View view = findViewById(R.id.sample1);
        // The expandable text widget sits inside the included sample1 layout, so it is looked up
        // through that view rather than through the activity.
        expandTextView = (ExpandableTextView) view.findViewById(R.id.expand_text_view);
        expandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {

            }
        });
        //加载数据
        initFristDataView();

        // When the stored isNewLunch value is 0, swipe-back is enabled and the drawer is locked
        // open. onDestroy writes 1, so later entries skip this and leave locking to the drawer
        // listener and to setPlay and setNotPlay.
        if (SharedPreferencesUtil.getInstance().getInt("isNewLunch") == 0) {
            getSwipeBackLayout().setEnableGesture(true);
            dlBackPlay.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
        }
    }

    /**
     * Both accessors hand out objects owned by huaLuPlayer, which onDestroy releases through
     * destory(), so they must not be used after this activity is destroyed.
     */
    public TXVodPlayer getPlayerObject() {
        return huaLuPlayer.getmVodPlayer();
    }

    public HuaLuPlayer getHualuPlayer() {
        return huaLuPlayer;
    }

    /**
     * Acts only once isNewLunch is no longer 0: it disables swipe-back and locks the drawer open,
     * which keeps the user in the drawer.
     */
    public void setNotPlay() {
        if (SharedPreferencesUtil.getInstance().getInt("isNewLunch") != 0) {
            getSwipeBackLayout().setEnableGesture(false);
            dlBackPlay.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
        }
    }

    /**
     * Same isNewLunch gate and swipe-back setting as setNotPlay, but the drawer is unlocked, so a
     * gesture can close it and reach onDrawerClosed, which binds the player.
     */
    public void setPlay() {
        if (SharedPreferencesUtil.getInstance().getInt("isNewLunch") != 0) {
            getSwipeBackLayout().setEnableGesture(false);
            dlBackPlay.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * Chooses the first request: a series launch first resolves the latest played episode, a
     * recommendation launch uses the variant with the from variable, and any other launch loads
     * episodeID directly. All three end in a reply that builds the pager. The recommendation grid
     * also calls this after setting isSeries and seriesId, which restarts the chain for a
     * different series inside the same activity.
     */
    void initFristDataView() {
        //如果有这个seriesId  需要调用新的接口  先调用接口  接口获取到了 episodeID
        if (isSeries) {
            initSeriesVideoNet();
        } else {
            if (来自推荐) {
                initVideoNetFromPop();
            } else {
                initVideoNet();
            }
        }
    }



    /**
     * Shows a time in seconds in the current-time label while the thumb is dragged; the cast drops
     * the fractional part.
     */
    private void updateProgressTextWithDuration(float duration) {
        tvCurrent.setText(TCTimeUtils.formattedTime((long) duration));
    }

    /**
     * Maps a bar position to a time in the player's duration units: for a max of 100, progress 50
     * and a 90-second video it returns 45. It reads mVodPlayer, so it is only reached from
     * listeners installed after the player is bound, and the int cast truncates toward zero.
     */
    private int getDuration(int progress) {
        int duration = (int) (mVodPlayer.getDuration() * ((float) progress / seekbarProgress.getMax()));
        return duration;
    }

    /**
     * Single dispatcher for the requests this activity sends through executeTask; the tag given
     * when the request was made selects the branch. Only replies whose code is the string "1" are
     * handled here, any other code stops after the base class has seen it, and tags with no
     * branch, such as addForward, are left alone.
     */
    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        if (result.getCode().equals("1")) {

            // Both tags rebuild the whole pager and the ID list. The page change listener is added
            // only the first time this branch runs, and it reads urlList, so it follows each rebuild.
            if ("getEpisode".equals(tag) || "getEpisodeFromPop".equals(tag)) {
                // A recommendation grid left from a previous series end is hidden because a new
                // episode list is about to be shown.
                recommendSeriesParent.setVisibility(View.GONE);
                verticalrecommendSeries.setVisibility(View.GONE);

                videoInfoAllModel = (VideoInfoAllModel) result.getData();

                HashMap<String, String> 观看注册量 = new HashMap();
                // Reports a page view for the loaded episode ID through HuaLuNetUtil before the UI
                // is rebuilt.
                观看注册量.put("video_id", videoInfoAllModel.getGetEpisode().getId() + "");
                HuaLuNetUtil.onEventParent(mContext, "YZ_In_Video_PageView", 观看注册量);

                // The cast assumes the related-episode list is an ArrayList. The field now points
                // at this new list, which is why the selection adapter is handed it again through
                // verticalVideoUpdate: it was built with the earlier list.
                homePageEpisodesModels = (ArrayList<HomePageEpisodesModel>) videoInfoAllModel.getGetEpisode().getRelatedEpisodes();
                verticalVideoRecordAdapter.verticalVideoUpdate(homePageEpisodesModels, episodeID);
                // A new adapter is made for each load rather than reusing the old one. The
                // off-screen limit is set to the episode count, so the pager keeps that many pages
                // on either side and none of them is dropped while browsing the series.
                pagerAdapter = new VerticalViewPagerAdapter(getSupportFragmentManager());
                vvpBackPlay.setVertical(true);
                vvpBackPlay.setOffscreenPageLimit(homePageEpisodesModels.size());
                //获取所有ID
                urlList = new ArrayList<>();
                isFromReviewListBoolean=new ArrayList<>();
                for (HomePageEpisodesModel model : homePageEpisodesModels) {
                    urlList.add(model.getId());
                }
                //初始化一定是当前播放的ID
                if (!isFromReviewList) {
                    // Outside the review entry, position becomes the index of episodeID; if the ID
                    // is absent the static field keeps its earlier value.
                    for (int i = 0; i < urlList.size(); i++) {
                        if (episodeID == urlList.get(i)) {
                            position = i;
                            break;
                        }
                    }
                    pagerAdapter.setIsFromReview(false);
                } else {
                    // A parent review ID of 0 opens the second-level topic dialog for this
                    // episode, and any other value opens the third-level comment dialog. Both
                    // dismiss callbacks are empty, so closing them does not refresh this screen.
                    if (fromReviewUserModel.getParentReviewID() == 0) {
                        //弹出二级评论讨论区
                        VideoTopicErJiDialogFragment.newInstance(videoInfoAllModel.getGetEpisode().getTvSeriesID(),
                                episodeID, fromReviewUserModel.getTargetTopicView(), new VideoTopicErJiDialogFragment.SendListener() {
                                    @Override
                                    public void dismiss(String isUpDate) {

                                    }
                                }, isFromReviewList, fromReviewUserModel)
                                .show(getSupportFragmentManager(), "fromCommentHuatiErji");

                    } else {
                        //弹出三级评论
                        VideoTopicCommentSanJiDialogFragment.newInstance("video", videoInfoAllModel.getGetEpisode().getTvSeriesID(),
                                isFromReviewList, fromReviewUserModel, new VideoTopicCommentSanJiDialogFragment.SendListener() {
                                    @Override
                                    public void dismiss(String isUpDate) {

                                    }
                                }).show(getSupportFragmentManager(), "commentSanJi");
                    }
                    //现在定位到这个
                    for (int i = 0; i < urlList.size(); i++) {
                        // Builds one flag per episode, true only where the ID equals episodeID, so
                        // the pager adapter can tell which page came from the review entry. Unlike
                        // the loop above there is no break, so position ends at the last match:
                        // for IDs [7, 8, 9] and episodeID 8 the flags are [false, true, false] and
                        // position is 1.
                        if (episodeID == urlList.get(i)) {
                            position = i;
                            isFromReviewListBoolean.add(true);
                        }else {
                            isFromReviewListBoolean.add(false);
                        }
                    }
                    pagerAdapter.setIsFromReview(true);
                    pagerAdapter.setIsFromReviewList(isFromReviewListBoolean);
                }
                pagerAdapter.setUrlList(urlList);
                vvpBackPlay.setAdapter(pagerAdapter);
                // Jumps to the current page without animation, requests its details, and posts an
                // open event carrying the episode ID through setPosition together with the marker
                // 123, the same pair onPageSelected posts after a swipe.
                vvpBackPlay.setCurrentItem(position, false);
                initVideo(urlList.get(position));
                VerticalVideoOpenEventModel eventBack = new VerticalVideoOpenEventModel();
                eventBack.setIsPlayEnd(123);
                eventBack.setPosition(urlList.get(position));
                EventBus.getDefault().post(eventBack);

                if (!pageChangeListenerAdded) {
                pageChangeListenerAdded = true;
                // Each swipe to page i loads the details of urlList.get(i), posts the same open
                // event as the initial load, and logs an analytics event with that episode ID.
                vvpBackPlay.addOnPageChangeListener(new HuaLuViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // The empty-list check stops urlList.get from being called on a list that
                        // holds no episodes.
                        if (urlList.size() != 0) {
                            initVideo(urlList.get(i));

                            VerticalVideoOpenEventModel event = new VerticalVideoOpenEventModel();
                            event.setIsPlayEnd(123);
                            event.setPosition(urlList.get(i));
                            EventBus.getDefault().post(event);

                            HashMap<String, String> 手账切换 = new HashMap();
                            手账切换.put("videoID", urlList.get(i) + "");
                            HuaLuNetUtil.onEventParent(mContext, "YZ_Swipe_into_Videoplayer", 手账切换);

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                }
                // Widens the drawer's right-edge drag zone to the full screen width, so an
                // end-side drag anywhere can open the drawer when its lock mode allows it.
                setDrawerRightEdgeSize(this, dlBackPlay, 1f);
            } else if ("getLatestPlayRecordBySeriesId".equals(tag)) {
                // Series path, second step: the latest played episode becomes episodeID and the
                // normal getEpisode request follows, which builds the pager around that episode.
                getLatestPlayRecordBySeriesId = ((HttpNetModel) result.getData()).getGetLatestPlayRecordBySeriesId();
                episodeID = getLatestPlayRecordBySeriesId.getEpisodeId();
                initVideoNet();
            } else if ("getEpisodeNew".equals(tag)) {
                // Detail refresh for one episode, requested by initVideo after a page change or a
                // drawer close. It replaces videoInfoAllModel and videoInfo, resets episodeID to
                // the returned ID, fills the side rows and titles, then starts the comment request
                // and, for a logged-in user, the picked-actor request. The objects created just
                // before each assignment are replaced at once.
                videoInfoAllModel = new VideoInfoAllModel();
                videoInfoAllModel = (VideoInfoAllModel) result.getData();
                videoInfo = new VideoInfo();
                videoInfo = videoInfoAllModel.getGetEpisode();
                episodeID = videoInfo.getId();

                homePageEpisodesModels = (ArrayList<HomePageEpisodesModel>) videoInfoAllModel.getGetEpisode().getRelatedEpisodes();
                // Related diary data replaces the list only when the reply has it; on null the
                // previous episode's list stays, and the title visibility below is computed from
                // that older list.
                if (videoInfoAllModel.getGetEpisode().getRelatedDiaryData() != null) {
                    handAccountAllDatasModels = videoInfoAllModel.getGetEpisode().getRelatedDiaryData();
                }
                if (handAccountAllDatasModels.size() == 0) {
                    //隐藏 相关手账 这个字
                    recommendHandTitle.setVisibility(View.GONE);
                } else {
                    //刷新相关手账的adapter
                    recommendHandTitle.setVisibility(View.VISIBLE);
                    accountAllAdapter.update(handAccountAllDatasModels);
                }
                if (homePageEpisodesModels.size() == 0) {
                    historyVideoTitle.setVisibility(View.GONE);
                } else {
                    historyVideoTitle.setVisibility(View.VISIBLE);
                }

                // The actor list is handed to the actor adapter later, in initDataView, after the
                // pick flags have been set on it.
                actorInfos = videoInfoAllModel.getGetEpisode().getEpisodeRelatedActors();
                //选择角色
                if (actorInfos.size() == 0) {
                    chioseActorTitle.setVisibility(View.GONE);
                } else {
                    chioseActorTitle.setVisibility(View.VISIBLE);
                }
                //推荐剧集
                recommendations = new ArrayList<>();
                // The new reference replaces the list the like adapter was built with, so the
                // adapter only sees it through the update call below.
                recommendations = videoInfoAllModel.getGetEpisode().getRecommendations();
                if (recommendations.size() == 0) {
                    //推荐查看
                    recommendLikeTitle.setVisibility(View.GONE);
                    videoRecommendLikeRecycleview.setVisibility(View.GONE);
                } else {
                    //推荐查看
                    recommendLikeTitle.setVisibility(View.VISIBLE);
                    videoRecommendLikeRecycleview.setVisibility(View.VISIBLE);
                    videoRecommendLikeAdapter.update(recommendations);
                }
                // Must run after actorInfos and recommendations are set, because it fills the
                // labels and marks picked actors. It reads pickModelArrayList as left by the last
                // getPickDactors reply, since the picked-actor request further down has not
                // returned yet.
                initDataView();

                //获取评论列表
                initGetReviewListNet();
                // Comments are keyed on the series ID inside initGetReviewListNet, so switching
                // episodes within one series reloads the same thread from its first page.
                if (JumpUtil.getIsLogin()) {
                    getPickerActor();
                }
            } else if ("getTopicList".equals(tag)) {
                //评论列表
                topicInfoModels = ((HttpNetModel) result.getData()).getGetTopicList();
                // The first page replaces the list reference. An empty page marks loading complete
                // so a pull-up finds no more data, while a non-empty page turns loading back on.
                if (topicInfoModels.size() != 0) {
                    //隐藏无评论提示
                    accountFreshView.setLoadComplete(false);
                    videoNoComment.setVisibility(View.GONE);
                } else {
                    //显示无评论提示
                    accountFreshView.setLoadComplete(true);
                    videoNoComment.setVisibility(View.VISIBLE);
                }
                videoTopicsAdapter.update(topicInfoModels);
            } else if ("addLike".equals(tag)) {
                // A result of 1 means the like was stored. The model is marked liked so a later
                // tap only shows a toast, and the label shows the old amount plus one, for example
                // 99 becomes 100; likeAmount in the model itself stays as it was.
                if (((HttpNetModel) result.getData()).getAddLike() == 1) {
                    //刷新点赞图片
                    videoInfoAllModel.getGetEpisode().getLikeView().setLiked(true);
                    setDrawableLike(videoInfoDianzan);
                    int i = videoInfoAllModel.getGetEpisode().getLikeView().getLikeAmount();
                    i = i + 1;
                    videoInfoDianzan.setText(NumberUtils.intChangeStr(i));

                    //显示点赞
                    DianZanXinDialog dianZanDialog = new DianZanXinDialog(mContext);
                    // Outside taps do not close the heart dialog; a handler dismisses it after
                    // 2000 ms.
                    dianZanDialog.ad.setCanceledOnTouchOutside(false);
                    new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
                            dianZanDialog.dismiss();
                        }
                    }, 2000);

                } else {
                    ToastUtils.showToast("点赞失败～");
                }
            } else if ("getPickDactors".equals(tag)) {
                // Stores the user's picked actors and redraws the follow button for the uploader;
                // isShowConcern also sets isChiose, which the button uses to choose between delete
                // and add.
                AllPickActorModel actorModel = (AllPickActorModel) result.getData();

                pickModelArrayList = (ArrayList<ActorModel>) actorModel.getPickedActorsData();

                isShowConcern();
            } else if ("addPickedActor".equals(tag)) {
                // The add and delete mutations both use this tag, and the reply field that equals
                // 1 tells which one succeeded, so the button text, background and isChiose are
                // switched to match.
                ActorFocusModel focusModel = (ActorFocusModel) result.getData();
                //关注
                if (focusModel.getAddPickedActor() == 1) {
                    isChiose = true;
                    videoChoiseUploader.setBackgroundResource(R.drawable.bg_login_next_def);
                    videoChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                    videoChoiseUploader.setTextColor(getResources().getColor(R.color.white));
                }
                if (focusModel.getDelPickedActor() == 1) {
                    //取消关注
                    isChiose = false;
                    videoChoiseUploader.setBackgroundResource(R.drawable.bg_login_next);
                    videoChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_focus));
                    videoChoiseUploader.setTextColor(getResources().getColor(R.color.white));
                }

            } else if ("addReviewLike".equals(tag)) {
                // A liked comment shows a shorter confirmation of 1200 ms; the comment list itself
                // is not refreshed here.
                if (((HttpNetModel) result.getData()).getAddReviewLike() == 1) {
                    DianZanDialog dianZanDialog = new DianZanDialog(mContext);
                    dianZanDialog.ad.setCanceledOnTouchOutside(false);
                    new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
                            dianZanDialog.dismiss();
                        }
                    }, 1200);
                }
            } else if ("delLike".equals(tag)) {
                if (((HttpNetModel) result.getData()).getDelLike() == 1) {
                    ToastUtils.showToast("取消点赞成功～");
                }
            } else if ("addReviewHateV1".equals(tag)) {
                ((HttpNetModel) result.getData()).getAddReviewHateV1();
            } else if ("delReviewHateV1".equals(tag)) {
                if (((HttpNetModel) result.getData()).getDelReviewHateV1() == 1) {
                    ToastUtils.showToast("取消踩成功～");
                }
            } else if ("loadMore".equals(tag)) {
                // An empty page marks loading complete. Otherwise entries whose ID already appears
                // in topicInfoModels are removed from the new page before it is appended: existing
                // IDs [5, 4] and a new page [4, 3] leave [3], and the list becomes [5, 4, 3].
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                if (httpNetModel.getGetTopicList().size() == 0) {
                    accountFreshView.setLoadComplete(true);
                } else {
                    topicInfoModelsNew = httpNetModel.getGetTopicList();

                    //去除重复的评论
                    for (int i = 0; i < topicInfoModels.size(); i++) {
                        // The nested scan costs one comparison per pair of old and new entries,
                        // for example 40 old by 20 new gives 800 comparisons.
                        for (int j = 0; j < topicInfoModelsNew.size(); j++) {
                            if (topicInfoModels.get(i).getId() == topicInfoModelsNew.get(j).getId()) {
                                topicInfoModelsNew.remove(j);
                                // After remove(j) the next element slides into index j, so j--
                                // makes the loop test that slot again instead of skipping it.
                                j--;
                            }
                        }
                    }
                    topicInfoModels.addAll(topicInfoModelsNew);
                    // The new entries are appended in place and the adapter is asked to redraw its
                    // whole list.
                    videoTopicsAdapter.notifyDataSetChanged();

                }
            } else if ("signForAward".equals(tag)) {
                // A non-null award means today's sign-in went through: the flag is saved so later
                // shares skip this request, the share button switches to the icon with the count,
                // and a dialog is shown for 4000 ms with a button leading to the awards screen.
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                SignForAwardModel signForAward = new SignForAwardModel();
                signForAward = httpNetModel.getSignForAward();
                if (signForAward != null) {
                    SharedPreferencesUtil.getInstance().putBoolean("hualu_isSignToday", true);
                    setShareDrawable(0);

                    //已经签到  弹出dialog
                    if (signForAward.getSignDays() == 28) {
                        // A signDays value of 28 picks the fourth-day dialog; every other value
                        // picks the everyday dialog.
                        SignInFourthDayDialog dianZanDialog = new SignInFourthDayDialog(mContext);
                        dianZanDialog.ad.setCanceledOnTouchOutside(false);
                        new android.os.Handler().postDelayed(new Runnable() {
                            public void run() {
                                dianZanDialog.dismiss();
                            }
                        }, 4000);
                        dianZanDialog.dialogSignGetAwardBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpUtil.startSignAwadsActivity(mContext);
                            }
                        });
                    } else {
                        SignInEveryDayDialog dianZanDialog = new SignInEveryDayDialog(mContext);
                        dianZanDialog.ad.setCanceledOnTouchOutside(false);
                        new android.os.Handler().postDelayed(new Runnable() {
                            public void run() {
                                dianZanDialog.dismiss();
                            }
                        }, 4000);
                        dianZanDialog.dialogSignGetAwardBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpUtil.startSignAwadsActivity(mContext);
                            }
                        });
                    }
                }

            } else if ("seriesRecommendList".equals(tag)) {
                //推荐列表
                List<TvSeriseModel> tvSeriseModels = ((HttpNetModel) result.getData()).getSeriesRecommendList();
                // Shows a two-column grid of series, with a new adapter built on each reply.
                recommendSeriesParent.setVisibility(View.VISIBLE);
                verticalrecommendSeries.setVisibility(View.VISIBLE);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
                verticalrecommendSeries.setLayoutManager(gridLayoutManager);
                verticalrecommendSeries.setOverScrollMode(View.OVER_SCROLL_NEVER);
                VideoRecommendSeriesAdapter videoRecommendSeriesAdapter = new VideoRecommendSeriesAdapter(this, tvSeriseModels, new RecycleViewItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        //切换到所选剧集
                        isSeries = true;
                        // Tapping a series switches this same activity to it: isSeries and
                        // seriesId are set and initFristDataView reruns, which starts from the
                        // latest played episode of that series.
                        seriesId=tvSeriseModels.get(position).getId();
                        initFristDataView();
                        recommendSeriesParent.setVisibility(View.GONE);
                        verticalrecommendSeries.setVisibility(View.GONE);
                    }

                    @Override
                    public void onScrollTo(int position) {
                    }
                }, 0);
                verticalrecommendSeries.setAdapter(videoRecommendSeriesAdapter);
                verticalrecommendSeries.setHasFixedSize(true);
                verticalrecommendSeries.setNestedScrollingEnabled(false);
            }
        }
    }


    /**
     * Failures are handled only by the base class; no branch in this class reacts to a failed tag,
     * so the screen keeps what it showed before.
     */
    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);

    }

    /**
     * Index of episodeID in homePageEpisodesModels, or 0 when it is absent or the list is empty;
     * initDataView uses it to scroll the history row to the current episode.
     */
    private int getPosition() {
        int position = 0;
        for (int i = 0; i < homePageEpisodesModels.size(); i++) {
            if (episodeID == homePageEpisodesModels.get(i).getId()) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Loads details for the given ID under the tag getEpisodeNew and does not rebuild the pager.
     * The variables text carries only episodeID, so the optional $from variable is not sent.
     */
    void initVideo(long id) {
        Map<String, Object> map = new HashMap();
        map.put("query", "query getEpisode ($episodeID:Long!,$from:String) {\n" +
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
                "           " +
                "recommendations{\n" +
                "                cover\n" +
                "                episodeCount\n" +
                "                introduction\n" +
                "                isVertical\n" +
                "                subject\n" +
                "                id\n" +
                "            }" +
                "            playedRecord{\n" +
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
        // The ID is concatenated into JSON text; a long prints as plain digits, so the text stays
        // valid JSON.
        map.put("variables", "{\n" +
                "  \"episodeID\":" + id + "\n" +
                "}");
        executeTask(mService.getEpisode(map), "getEpisodeNew");
    }

    /**
     * Same query as initVideo, but it reads the episodeID field and uses the tag getEpisode, whose
     * branch rebuilds the pager, the ID list and the selection list and then calls initVideo. One
     * call therefore leads to two getEpisode queries: this one for the episode list and
     * initVideo's for the details.
     */
    void initVideoNet() {
        Map<String, Object> map = new HashMap();
        map.put("query", "query getEpisode ($episodeID:Long!,$from:String) {\n" +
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
                "           " +
                "recommendations{\n" +
                "                cover\n" +
                "                episodeCount\n" +
                "                introduction\n" +
                "                isVertical\n" +
                "                subject\n" +
                "                id\n" +
                "            }" +
                "            playedRecord{\n" +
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
        // As in initVideo, no from value is sent, which is what separates this request from the
        // pop variant.
        map.put("variables", "{\n" +
                "  \"episodeID\":" + episodeID + "\n" +
                "}");
        executeTask(mService.getEpisode(map), "getEpisode");
    }

    /**
     * Variant used when 来自推荐 is set. The variables are built with Gson and include from "pop", and
     * its tag shares the pager-building branch with getEpisode.
     */
    void initVideoNetFromPop() {
        Map<String, Object> map = new HashMap();
        Map<String, Object> variables = new HashMap();
        variables.put("episodeID", episodeID);
        variables.put("from", "pop");
        Gson gson = new Gson();
        String mapJson = gson.toJson(variables);
        map.put("query", "query getEpisode ($episodeID:Long!,$from:String) {\n" +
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
                "           " +
                "recommendations{\n" +
                "                cover\n" +
                "                episodeCount\n" +
                "                introduction\n" +
                "                isVertical\n" +
                "                subject\n" +
                "                id\n" +
                "            }" +
                "            playedRecord{\n" +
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
        map.put("variables", mapJson);
        executeTask(mService.getEpisode(map), "getEpisodeFromPop");
    }

    /**
     * Receives taps from the selection list, whose order matches urlList, so the tapped position
     * is used as a pager index directly. This method does not call initVideo itself; moving the
     * pager is what changes the episode.
     */
    @Override
    public void onItemClickListner(View view, int position) {
        if (urlList.size() != 0) {
            vvpBackPlay.setCurrentItem(position);
            moreVideo.setVisibility(View.GONE);
            HashMap<String, String> 选集切换 = new HashMap();
            选集切换.put("videoID", urlList.get(position) + "");
            HuaLuNetUtil.onEventParent(mContext, "YZ_selectAll_into_videoplayer", 选集切换);
        }
    }

    TextView open;
    TextView drawerShadeClick;
    ImageView replayVideo;
    /**
     * End-side drawer. Its lock mode is switched between locked open, unlocked and locked closed
     * by initView, the open button, setPlay, setNotPlay and onDrawerClosed.
     */
    DrawerLayout dlBackPlay;
    RelativeLayout videoPlayerParent;
    /**
     * Video surface of the detail view; the shared player is bound to it when the drawer closes
     * and it is detached in onDestroy.
     */
    TXCloudVideoView txvVideoParent;
    TextView tvVideoInfoTitle;
    LinearLayout videoInfoGuanfangxinxi;
    TextView videoHintTitle;
    RelativeLayout videoDogParent;
    TextView videoXianzhikaGet;
    TextView videoXianzhikaTitle;
    RelativeLayout xianzhikaParentRl;
    RelativeLayout videoHintParent;
    RecyclerView verticalrecommendSeries;
    RelativeLayout video_parent;
    RelativeLayout moreVideo;
    ImageView haibaoImg;
    LinearLayout videoHaibaoParent;
    RelativeLayout recommendSeriesParent;
    /**
     * Comment container configured in setPullAndRefresh for pull-up loading only.
     */
    XRefreshView accountFreshView;
    TextView erjiNoData;
    ImageView videoErjiClose;
    LinearLayout videoErjiHuifuParent;
    RecyclerView videoErjiRv;
    XScrollView csvSmaller;

    /**
     * Click handler shared by the screen's buttons, switched on view ID. Several branches read the
     * latest detail reply, so they check videoInfoAllModel or videoInfo first and do nothing until
     * details have loaded.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.drawer_shade_click:
                moreVideo.setVisibility(View.GONE);
                break;
            case R.id.open:
                // Disables swipe-back and unlocks the drawer, which onDrawerClosed had locked
                // closed, then posts the current episode ID and opens the drawer.
                getSwipeBackLayout().setEnableGesture(false);
                dlBackPlay.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                VerticalVideoOpenEventModel event = new VerticalVideoOpenEventModel();
                event.setPosition(episodeID);
                EventBus.getDefault().post(event);
                dlBackPlay.openDrawer(Gravity.END);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pause:
                VerticalVideoOpenEventModel event2 = new VerticalVideoOpenEventModel();
                // Toggles playback and posts 1 for a pause or 2 for a resume in a
                // VerticalVideoOpenEventModel, a different type from the VerticalVideoEventModel
                // that onEvent takes.
                if (mVodPlayer != null && mVodPlayer.isPlaying()) {
                    event2.setIsPlayEnd(1);
                    mVodPlayer.pause();
                    ivPause.setImageResource(R.drawable.ic_vod_play_normal);
                } else {
                    event2.setIsPlayEnd(2);
                    mVodPlayer.resume();
                    ivPause.setImageResource(R.drawable.ic_vod_pause_normal);
                }
                EventBus.getDefault().post(event2);
                break;

            case R.id.video_xianzhika_get:
                // Opens the web page with a fixed title and the key xianzhika; no episode data is
                // passed.
                JumpUtil.startWebViewActivity(mContext, "花路先知卡", "", "xianzhika");
                break;
            case R.id.video_info_guanfangxinxi:
                if (videoInfoAllModel != null) {
                    //进入发布者主页
                    JumpUtil.startActorInfoActivity(mContext, videoInfoAllModel.getGetEpisode().getUploader());
                }

                break;
            case R.id.video_info_share:
                if (videoInfoAllModel != null) {
                    videoShare();
                }
                break;
            case R.id.replay_video:
                //跳转第一集
                verticalrecommendSeries.setVisibility(View.GONE);
                recommendSeriesParent.setVisibility(View.GONE);
                // Jumps back to the first page without animation and scrolls the selection list to
                // the top, after hiding the end-of-series recommendations.
                vvpBackPlay.setCurrentItem(0, false);
                verticalVideoRv.scrollToPosition(0);

                break;
            case R.id.video_choise_uploader:
                // Logged-in users toggle following of the uploader: isChiose, set by showConcern
                // or by the addPickedActor reply, chooses delete or add. Logged-out users are sent
                // to login.
                if (JumpUtil.getIsLogin()) {
                    //选择角色
                    if (videoInfoAllModel != null) {
                        //已关注则取消关注，否则关注
                        if (isChiose) {
                            delChoiseActor();
                        } else {
                            choiseActor();
                        }
                    }
                } else {
                    JumpUtil.startLoginActivity(mContext, 0);
                }

                break;
            case R.id.video_info_dianzan:
                // Episode likes go one way here: once the model says liked, a tap only shows a
                // toast, since no request to remove the like is made.
                if (JumpUtil.getIsLogin() && videoInfoAllModel != null) {
                    //未点赞则点赞
                    if (!videoInfoAllModel.getGetEpisode().getLikeView().isLiked()) {
                        initLikeNet();
                    } else {
                        ToastUtils.showToast("你已经点过赞了～");
                    }
                } else {
                    JumpUtil.startLoginActivity(mContext, 0);
                }
                break;

            case R.id.publish:
                // The dialog needs videoInfo for the series ID, so publishing does nothing before
                // details have loaded.
                if (videoInfo == null) {
                    break;
                }
                //发表评论
                VideoTopicInputDailogFragment videoTopicInputDailogFragment = new VideoTopicInputDailogFragment("",
                        episodeID, videoInfo.getTvSeriesID(), new VideoTopicInputDailogFragment.SendBackListener() {
                    @Override
                    public void sendBack(TopicInfoModel new_twoModel) {
                        // A sent comment is inserted at the top of the local list without
                        // reloading from the server, so the empty-comment hint is hidden from the
                        // list size right away.
                        topicInfoModels.add(0, new_twoModel);
                        videoTopicsAdapter.update(topicInfoModels);
                        if (topicInfoModels.size() != 0) {
                            //隐藏无评论提示
                            videoNoComment.setVisibility(View.GONE);
                        } else {
                            //显示无评论提示
                            videoNoComment.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void dissmiss() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the keyboard using the view that currently has focus, if any.
                        View focus = getCurrentFocus();
                        if (focus != null) {
                            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }

                    }
                });
                videoTopicInputDailogFragment.show(getSupportFragmentManager(), "comment");
                break;
            case R.id.video_erji_close:
                // Closing the second-level reply panel clears the review-entry flag, so later
                // getEpisode replies in this activity take the normal branch instead of reopening
                // the review dialogs.
                if (isFromReviewList) {
                    isFromReviewList = false;
                }
                gone(videoErjiHuifuParent);
                videoInfoCommentEdit.setHint("请输入评论");
                break;
        }
    }

    /**
     * Reads the support DrawerLayout's private right ViewDragHelper and its edge size through
     * reflection, then raises the edge to a share of the screen width without ever lowering it.
     * With a display 1080 pixels wide and 1f the edge becomes 1080, so the whole width counts as
     * the right edge. If the fields are missing or cannot be accessed, the exceptions are caught
     * and the default edge stays.
     */
    private void setDrawerRightEdgeSize(Activity activity, DrawerLayout drawerLayout, float displayWidthPercentage) {
        if (activity == null || drawerLayout == null) return;
        try {
            Field rightDraggerField = drawerLayout.getClass().getDeclaredField("mRightDragger");
            rightDraggerField.setAccessible(true);
            ViewDragHelper rightDragger = (ViewDragHelper) rightDraggerField.get(drawerLayout);
            Field edgeSizeField = rightDragger.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            int edgeSize = edgeSizeField.getInt(rightDragger);
            Point displaySize = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
            edgeSizeField.setInt(rightDragger, Math.max(edgeSize, (int) (displaySize.x * displayWidthPercentage)));
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * 竖屏视频事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VerticalVideoEventModel model) {
        // Receives VerticalVideoEventModel posts on the main thread while registered. Marker 666
        // shows the more-videos panel and 888 closes the drawer, and both return before episode
        // state is touched. Any other value treats getPosition() as an episode ID: the selection
        // list marks it, episodeID takes it, and position becomes its index in urlList.
        if (model.getIsPlayEnd()==666){
            //弹出更多视频
            moreVideo.setVisibility(View.VISIBLE);
            return;
        }

        if (model.getIsPlayEnd()==888){
            //关闭drawer
            dlBackPlay.closeDrawers();
            return;
        }

        // The adapter is given the ID carried by the event, not an index.
        verticalVideoRecordAdapter.verticalVideoUpdate(homePageEpisodesModels, model.getPosition());

        episodeID = model.getPosition();
        // The loop has no break, so with duplicate IDs the last match wins. For urlList [11, 12,
        // 13] and ID 13, position becomes 2 and nextPosition 3, which is past the end; if the ID
        // is absent, nextPosition stays 0 and position keeps its earlier value.
        int nextPosition = 0;
        for (int i = 0; i < urlList.size(); i++) {
            if (model.getPosition() == urlList.get(i)) {
                position = i;
                nextPosition = i + 1;
            }
        }
        // Value 1 advances like the player's end event: past the last episode it wraps episodeID
        // to the first ID, opens the drawer and requests series recommendations; otherwise it
        // moves the pager and the selection list to the next index.
        if (model.getIsPlayEnd() == 1) {
            //自动播放下一集
            if (nextPosition > urlList.size() - 1) {
                episodeID = urlList.get(0);
                //最后一集结束，弹出右侧并请求剧集推荐列表
                dlBackPlay.openDrawer(Gravity.END);
                Map<String, Object> map = new HashMap();
                Map<String, Object> variables = new HashMap();
                // The series ID comes from the detail model, so this request relies on details
                // having been loaded.
                variables.put("seriesId", videoInfoAllModel.getGetEpisode().getTvSeriesID());
                Gson gson = new Gson();
                String mapJson = gson.toJson(variables);
                map.put("query", "query seriesRecommendList($seriesId : Long!){\n" +
                        "    seriesRecommendList(seriesId : $seriesId){\n" +
                        "        cover\n" +
                        "        episodeCount\n" +
                        "        introduction\n" +
                        "        isVertical\n" +
                        "        subject\n" +
                        "        id\n" +
                        "        }\n" +
                        "    }\n");
                map.put("variables", mapJson);
                executeTask(mService.getHttpModel(map), "seriesRecommendList");

            } else {
                verticalrecommendSeries.setVisibility(View.GONE);
                recommendSeriesParent.setVisibility(View.GONE);
                // Animated move to the next page; value 2 below uses the non-animated form to snap
                // back to the current one.
                vvpBackPlay.setCurrentItem(nextPosition);
                verticalVideoRv.scrollToPosition(nextPosition);
                episodeID = urlList.get(nextPosition);
            }
        } else if (model.getIsPlayEnd() == 0) {
            //选集滚动
            verticalVideoRv.scrollToPosition(position);
        } else if (model.getIsPlayEnd() == 2) {
            //继续播放
            vvpBackPlay.setCurrentItem(position, false);
            verticalVideoRv.scrollToPosition(position);

        }
    }

    /**
     * Unregisters from EventBus so page events are not handled while the activity is in the
     * background, and shows the play icon; the player itself is not paused here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ivPause.setImageResource(R.drawable.ic_vod_play_normal);
    }

    /**
     * Registers again after the guard and shows the pause icon, whether or not the player is
     * actually playing at that moment.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ivPause.setImageResource(R.drawable.ic_vod_pause_normal);
    }

    /**
     * Reports one forward of the current episode with categoryType 0; shareType is the channel
     * index, 0 to 4, chosen in videoShare.
     */
    void addShareCount(int shareType) {
        //增加分享总数量
        Map<String, Object> map = new HashMap();
        Map<String, Object> variables = new HashMap();
        variables.put("categoryType", 0);
        variables.put("associatedID", episodeID);
        variables.put("forwardChannel", shareType);
        Gson gson = new Gson();
        String mapJson = gson.toJson(variables);
        map.put("query", "mutation addForward($categoryType :Int!,$associatedID:Long!,$forwardChannel : Int!){\n" +
                "    addForward(categoryType :$categoryType ,associatedID:$associatedID, forwardChannel :$forwardChannel)\n" +
                "}");
        map.put("variables", mapJson);
        executeTask(mService.getHttpModel(map), "addForward");
    }

    /**
     * Writes isNewLunch = 1 first, so later launches of this screen skip the locked-open setup in
     * initView and let setPlay and setNotPlay act. It then unregisters from EventBus, removes the
     * pending hint-hiding runnable so it cannot touch views after destruction, detaches the video
     * view and releases the player helper.
     */
    @Override
    protected void onDestroy() {
        SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (mHandler != null) {
            mHandler.removeCallbacks(mBackgroundRunnable);
        }
        if (txvVideoParent != null) {
            txvVideoParent.removeVideoView();
        }
        huaLuPlayer.destory();
    }

    private CustomFooterView customFooterView;
    private List<Boolean> isFromReviewListBoolean;

    /**
     * Sets up the comment container for pull-up loading only: pull-down refresh is off, auto-load
     * is off so the user must pull and release to load, and the pinned time keeps the finished
     * state visible for 1500 ms.
     */
    private void setPullAndRefresh() {
        CustomGifHeader gifHeader = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(gifHeader);
        customFooterView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(customFooterView);
        //刷新完成后的停留时间
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        //不可刷新
        accountFreshView.setPullRefreshEnable(false);
        //可以加载
        accountFreshView.setPullLoadEnable(true);
        //不可自动加载
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);

        //设置空布局
        accountFreshView.setEmptyView(R.layout.empty_view);
        // The empty layout is inflated by the container itself, so its title is reached through
        // getEmptyView and given the app's shared typeface.
        TextView emptyTitle = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        emptyTitle.setText("暂无数据");
        emptyTitle.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            //刷新
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down refresh is disabled above, so this handler only resets the complete
                // flag and ends the refresh at once.
                accountFreshView.setLoadComplete(false);
                accountFreshView.stopRefresh();
            }

            //加载更多的时候
            @Override
            public void onLoadMore(boolean isSilence) {
                // Uses the last comment's creation time, parsed from its string form to a long, as
                // the cursor for the next page, so the list has to stay in creation-time order.
                // With no comments nothing is requested.
                if (topicInfoModels != null) {
                    if (topicInfoModels.size() > 0) {
                        lastCursor = Long.parseLong(topicInfoModels.get(topicInfoModels.size() - 1).getCreatedTime());
                        initLoadMore();
                    }
                }

                // Ends the loading state immediately, before the request answers; the loadMore
                // branch of onSuccess is what later marks the list complete when a page comes back
                // empty.
                accountFreshView.stopLoadMore();
            }
        });
    }

    /**
     * Requests the next 20 comments after lastCursor for the series; categoryType 13 matches the
     * first-page request in initGetReviewListNet, and the reply goes to the loadMore branch, which
     * appends to the list.
     */
    void initLoadMore() {
        Map<String, Object> map = new HashMap();
        Map<String, Object> variables = new HashMap();
        variables.put("associatedID", videoInfoAllModel.getGetEpisode().getTvSeriesID());
        variables.put("categoryType", 13);
        variables.put("cursor", lastCursor);
        variables.put("after", 20);
        Gson gson = new Gson();
        String mapJson = gson.toJson(variables);
        map.put("query", "query getTopicList ($associatedID :Long!,$cursor : Long!,$after :Int!,$categoryType :Int!) {\n" +
                "    getTopicList(associatedID :$associatedID,cursor:$cursor,after: $after,categoryType :$categoryType){\n" +
                "    id,\n" +
                "    creator,\n" +
                "    createdTime,\n" +
                "    userNickName,\n" +
                "    profilePhoto,\n" +
                "    replyAmt,\n" +
                "    subject,\n" +
                "    content,\n" +
                "    isUp,\n" +
                "    isVIP,\n" +
                "    categoryType,\n" +
                "    bestReviewContent,\n" +
                "    bestReviewCreateTime\n" +
                "    bestReviewCreator{\n" +
                "      userNickName\n" +
                "      profilePhoto\n" +
                "      createdTime\n" +
                "      isVIP\n" +
                "    }" +
                "    imageURI,\n" +
                "    likeView{\n" +
                "      likeAmount\n" +
                "      hateAmount\n" +
                "      isHated\n" +
                "      isLiked\n" +
                "      likeHateAmount\n" +
                "    }" +
                "    }\n" +
                "    }\n");
        map.put("variables", mapJson);
        executeTask(mService.getHttpModel(map), "loadMore");
    }

    /**
     * Toggles the container's empty view by hand; nothing in this class calls it, so list contents
     * alone do not switch it.
     */
    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

    /**
     * Same query as load-more under the "getTopicList" tag, which replaces the list. It first
     * resets the shared lastCursor field to its starting value -1.
     */
    void initGetReviewListNet() {
        lastCursor = -1;
        Map<String, Object> map = new HashMap();
        Map<String, Object> variables = new HashMap();
        // The key is the series ID, not the episode ID, so episodes of one series share a single
        // comment thread.
        variables.put("associatedID", videoInfoAllModel.getGetEpisode().getTvSeriesID());
        variables.put("categoryType", 13);
        variables.put("cursor", lastCursor);
        variables.put("after", 20);
        Gson gson = new Gson();
        String mapJson = gson.toJson(variables);
        map.put("query", "query getTopicList ($associatedID :Long!,$cursor : Long!,$after :Int!,$categoryType :Int!) {\n" +
                "    getTopicList(associatedID :$associatedID,cursor:$cursor,after: $after,categoryType :$categoryType){\n" +
                "    id,\n" +
                "    creator,\n" +
                "    createdTime,\n" +
                "    userNickName,\n" +
                "    profilePhoto,\n" +
                "    replyAmt,\n" +
                "    subject,\n" +
                "    content,\n" +
                "    isUp,\n" +
                "    isVIP,\n" +
                "    categoryType,\n" +
                "    bestReviewContent,\n" +
                "    bestReviewCreateTime\n" +
                "    bestReviewCreator{\n" +
                "      userNickName\n" +
                "      profilePhoto\n" +
                "      createdTime\n" +
                "      isVIP\n" +
                "    }" +
                "    imageURI,\n" +
                "    likeView{\n" +
                "      likeAmount\n" +
                "      hateAmount\n" +
                "      isHated\n" +
                "      isLiked\n" +
                "      likeHateAmount\n" +
                "    }" +
                "    }\n" +
                "    }\n");
        map.put("variables", mapJson);
        executeTask(mService.getHttpModel(map), "getTopicList");
    }

    /**
     * Shows the play-record hint and schedules mBackgroundRunnable to hide it after 5000 ms. A tap
     * acts on type: 1 reloads the episode held in videoInfoold, 2 jumps to the series record's
     * episode, and 3 sets the player's start time from the episode's played seconds. Types 1 and 2
     * go through initVideoNet, which rebuilds the pager. Each call schedules another hide without
     * cancelling earlier ones.
     */
    void initHintPlayedRecord(int type, String name) {
        videoHintParent.setVisibility(View.VISIBLE);
        videoDogParent.setVisibility(View.VISIBLE);
        videoHintTitle.setText(name);
        mHandler.postDelayed(mBackgroundRunnable, 5000);
        videoHintParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 1:
                        //播放之前的视频
                        videoHintParent.setVisibility(View.GONE);
                        videoDogParent.setVisibility(View.GONE);
                        // The old episode ID is taken before videoInfoold is replaced with a new
                        // empty object.
                        episodeID = videoInfoold.getId();
                        initVideoNet();
                        videoInfoold = new VideoInfo();
                        break;
                    case 2:
                        //继续播放剧集记录
                        videoHintParent.setVisibility(View.GONE);
                        videoDogParent.setVisibility(View.GONE);
                        episodeID = videoInfo.getTvSeriesPlayedRecord().getEpisodeId();
                        initVideoNet();
                        break;
                    case 3:
                        videoHintParent.setVisibility(View.GONE);
                        videoDogParent.setVisibility(View.GONE);
                        //从播放记录处开始播放
                        if (mVodPlayer != null) {
                            // The null check covers the case where the drawer has not closed yet
                            // and no player is bound.
                            mVodPlayer.setStartTime(videoInfo.getPlayedRecord().getPlayedSeconds());
                        }
                        break;
                }
            }
        });
    }

    //隐藏提示
    private Runnable mBackgroundRunnable = new Runnable() {
        @Override
        public void run() {
            // Kept in a field so onDestroy can remove exactly this runnable from mHandler.
            videoHintParent.setVisibility(View.GONE);
            videoDogParent.setVisibility(View.GONE);
            videoHaibaoParent.setVisibility(View.GONE);
        }
    };
    /**
     * Created in initView and released in onDestroy; mVodPlayer is taken from it on each drawer
     * close.
     */
    private HuaLuPlayer huaLuPlayer;
    /**
     * Related episodes of the current series. The history adapter and the selection adapter got
     * the initial empty list in their constructors, and later replies replace this reference, so
     * they see new data only through their update calls.
     */
    private ArrayList<HomePageEpisodesModel> homePageEpisodesModels = new ArrayList<>();
    private HomePageVideoInfoHistoryAdapter homePageVideoInfoHistoryAdapter;
    private HomePageVideoInfoActorAdapter homePageVideoInfoActorAdapter;
    private List<ActorModel> actorInfos = new ArrayList<>();
    private List<UserModel> userModels = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * The first comment page replaces it, load-more appends to it, and new posts are inserted at
     * index 0.
     */
    private List<TopicInfoModel> topicInfoModels = new ArrayList<>();
    private List<TopicInfoModel> topicInfoModelsNew = new ArrayList<>();
    private VideoTopicsAdapter videoTopicsAdapter;
    /**
     * Whether the uploader is followed; set by showConcern and by the addPickedActor branch, and
     * read by the follow button.
     */
    private boolean isChiose;
    ArrayList<ActorModel> pickModelArrayList = new ArrayList<>();
    private List<HandAccountAllDatasModel> handAccountAllDatasModels = new ArrayList<>();
    private AccountAllAdapter accountAllAdapter;
    private VideoRecommendLikeAdapter videoRecommendLikeAdapter;
    private List<TvSeriseModel> recommendations;
    private int isPlaying = 0;
    private boolean isFirstIn = true;
    private VerticalViewPagerAdapter pagerAdapter;
    private boolean pageChangeListenerAdded;
    private boolean isFromReviewList;
    private List<Long> urlList;
    private UserModel fromReviewUserModel;
    /**
     * -1 stands for the first page; after a pull-up it holds the creation time of the last loaded
     * comment.
     */
    private long lastCursor = -1;
    /**
     * Created during construction on the main thread, so runnables posted to it run on that thread
     * and may touch views.
     */
    private Handler mHandler = new Handler();
    private VideoInfo videoInfo;
    private VideoInfo videoInfoold;
    /**
     * videoInfo is the episode object from the last getEpisodeNew reply, while videoInfoAllModel
     * is also set by the getEpisode branch, so for a short time the two can come from different
     * replies.
     */
    private VideoInfoAllModel videoInfoAllModel;
    private boolean clickDanmu;
    private boolean clickDanmuJianPan;

    /**
     * Sets up four horizontal rows, for history, related diary data, actors and recommendations,
     * each with its own LayoutManager because RecyclerView rejects a LayoutManager that is already
     * attached to another list. The linearLayoutManager field is reassigned for each row and ends
     * up pointing at the recommendation row's manager.
     */
    public void initAllRecuycleView() {
        //历史
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        videoInfoHistoryRecycleview.setLayoutManager(linearLayoutManager);
        videoInfoHistoryRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A tapped history item is mapped from its model ID to an index in urlList, then the
        // drawer is opened and the pager moved there. The analytics entry records that index under
        // videoID.
        homePageVideoInfoHistoryAdapter = new HomePageVideoInfoHistoryAdapter(this, homePageEpisodesModels, episodeID, new RecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                dlBackPlay.openDrawer(Gravity.END);
                //找到ID对应的位置
                int position_id = 0;

                // No break, so the last matching index wins; if none matches, the pager goes to
                // page 0.
                for (int j = 0; j < urlList.size(); j++) {
                    if (homePageEpisodesModels.get(position).getId() == urlList.get(j)) {
                        position_id = j;
                    }
                }
                vvpBackPlay.setCurrentItem(position_id);
                HashMap<String, String> 历史记录点击 = new HashMap();
                历史记录点击.put("videoID", position_id + "");
                HuaLuNetUtil.onEventParent(mContext, "YZ_playHistory_into_videoplayer", 历史记录点击);
            }

            @Override
            public void onScrollTo(int position) {

            }
        });
        videoInfoHistoryRecycleview.setAdapter(homePageVideoInfoHistoryAdapter);
        videoInfoHistoryRecycleview.setHasFixedSize(true);
        videoInfoHistoryRecycleview.setNestedScrollingEnabled(false);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(30, 0);
        videoInfoHistoryRecycleview.addItemDecoration(spaceItemDecoration);
        //相关手账
        accountAllAdapter = new AccountAllAdapter(mContext,handAccountAllDatasModels, 2);
        LinearLayoutManager linearLayoutManagerHand = new LinearLayoutManager(mContext);
        linearLayoutManagerHand.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager = linearLayoutManagerHand;
        videoRecommendHandRecycleview.setLayoutManager(linearLayoutManagerHand);
        videoRecommendHandRecycleview.setAdapter(accountAllAdapter);
        videoRecommendHandRecycleview.setHasFixedSize(true);
        videoRecommendHandRecycleview.setNestedScrollingEnabled(false);
        SpaceItemDecoration spaceItemDecorationHand = new SpaceItemDecoration(30, 0);
        videoRecommendHandRecycleview.addItemDecoration(spaceItemDecorationHand);
        //选择角色
        LinearLayoutManager linearLayoutManagerActor = new LinearLayoutManager(mContext);
        linearLayoutManagerActor.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager = linearLayoutManagerActor;
        videoInfoChoiseActorRecycleview.setLayoutManager(linearLayoutManagerActor);
        videoInfoChoiseActorRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        homePageVideoInfoActorAdapter = new HomePageVideoInfoActorAdapter(this, actorInfos);
        videoInfoChoiseActorRecycleview.setAdapter(homePageVideoInfoActorAdapter);
        videoInfoChoiseActorRecycleview.setHasFixedSize(true);
        videoInfoChoiseActorRecycleview.setNestedScrollingEnabled(false);
        SpaceItemDecoration spaceItemDecorationChoiseActor = new SpaceItemDecoration(30, 0);
        videoInfoChoiseActorRecycleview.addItemDecoration(spaceItemDecorationChoiseActor);
        //推荐喜欢
        LinearLayoutManager linearLayoutManagerLike = new LinearLayoutManager(mContext);
        linearLayoutManagerLike.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager = linearLayoutManagerLike;
        videoRecommendLikeRecycleview.setLayoutManager(linearLayoutManagerLike);
        videoRecommendLikeRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // recommendations is still null when this runs; the getEpisodeNew branch supplies the list
        // later through update.
        videoRecommendLikeAdapter = new VideoRecommendLikeAdapter(mContext, recommendations, R.layout.item_recyclerview_video_recommend_like);
        videoRecommendLikeRecycleview.setAdapter(videoRecommendLikeAdapter);
        videoRecommendLikeRecycleview.setHasFixedSize(true);
        videoRecommendLikeRecycleview.setNestedScrollingEnabled(false);
        SpaceItemDecoration spaceItemDecorationLike = new SpaceItemDecoration(30, 0);
        videoRecommendLikeRecycleview.addItemDecoration(spaceItemDecorationLike);

    }

    /**
     * Redraws the follow button from showConcern. It needs both pickModelArrayList and
     * videoInfoAllModel, which holds because getPickerActor is only requested from the
     * getEpisodeNew branch, after the model is set.
     */
    void isShowConcern() {
        if (showConcern()) {
            videoChoiseUploader.setBackgroundResource(R.drawable.bg_login_next_def);
            videoChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_unfocus));
            videoChoiseUploader.setTextColor(getResources().getColor(R.color.white));
        } else {
            videoChoiseUploader.setBackgroundResource(R.drawable.bg_login_next);
            videoChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_focus));
            videoChoiseUploader.setTextColor(getResources().getColor(R.color.white));
        }
    }

    //是否已关注发布者
    private boolean showConcern() {
        // Linear scan comparing the uploader's ID with each picked actor's user ID; the result is
        // also stored in isChiose, so calling it changes state as well as answering.
        for (int i = 0; i < pickModelArrayList.size(); i++) {
            if (videoInfoAllModel.getGetEpisode().getUploader() == pickModelArrayList.get(i).getUserInfo().getId()) {
                isChiose = true;
                return true;
            }
        }
        isChiose = false;
        return false;
    }

    //选择角色
    void choiseActor() {
        //选择角色
        Map<String, Object> map = new HashMap();
        // Follows the uploader of the current episode. This and delChoiseActor both go through the
        // addPickedActor service call and tag, and only the mutation text differs.
        map.put("query", "mutation addPickedActor ($actorID:Long!){\n" +
                "        addPickedActor(actorID:$actorID)\n" +
                "    }");
        map.put("variables", "{\n" +
                "  \"actorID\":" + videoInfoAllModel.getGetEpisode().getUploader() + "\n" +
                "}");
        executeTask(mService.addPickedActor(map), "addPickedActor");

    }

    //删除选择角色
    void delChoiseActor() {
        //删除角色
        Map<String, Object> map = new HashMap();
        // Unfollows the uploader; the shared addPickedActor tag means the reply is read by
        // checking getDelPickedActor in onSuccess.
        map.put("query", "mutation delPickedActor ($actorID:Long!){\n" +
                "        delPickedActor(actorID:$actorID)\n" +
                "    }");
        map.put("variables", "{\n" +
                "  \"actorID\":" + videoInfoAllModel.getGetEpisode().getUploader() + "\n" +
                "}");
        executeTask(mService.addPickedActor(map), "addPickedActor");
    }

    /**
     * Fetches every actor the logged-in user has picked; the getPickDactors branch stores them and
     * redraws the follow button.
     */
    void getPickerActor() {
        Map<String, Object> map = new HashMap();
        map.put("query", "query pickedActorsData{\n" +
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
        executeTask(mService.getPickAllArts(map), "getPickDactors");
    }

    /**
     * Queries the danmaku list for the current episode with categoryType 0, the same category
     * value that initLikeNet and addShareCount send with an episode ID.
     */
    private void getDanMuList() {
        //查询弹幕
        Map<String, Object> map = new HashMap();
        Map<String, Object> variables = new HashMap();
        variables.put("associatedID", episodeID);
        variables.put("categoryType", 0);
        Gson gson = new Gson();
        String mapJson = gson.toJson(variables);
        map.put("query", "query getDanmakuList($associatedID :Long!,$categoryType :Int!) {\n" +
                "    getDanmakuList(associatedID :$associatedID,categoryType :$categoryType){\n" +
                "    id,\n" +
                "    content,\n" +
                "    createdTime,\n" +
                "    danmakuTime\n" +
                "    }\n" +
                "    }");
        map.put("variables", mapJson);
        executeTask(mService.getHttpModel(map), "getDanmakuList");
    }

    //评论点赞
    void initAddLike(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        // The values come from the comment callbacks in initCommentsView, which pass 20 for the
        // comment and the series ID with 13 as its parent; the reply is handled under
        // addReviewLike.
        Map<String, Object> map = new HashMap();
        Map<String, Object> variables = new HashMap();
        variables.put("categoryType", categoryType);
        variables.put("associatedID", associatedID);
        variables.put("targetUserID", targetUserID);
        variables.put("parentAssociatedID", parentAssociatedID);
        variables.put("parentCategoryType", parentCategoryType);
        Gson gson = new Gson();
        String mapJson = gson.toJson(variables);
        map.put("query", "mutation addReviewLikeV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID:Long!,$parentCategoryType:Int!){\n" +
                "    addReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        map.put("variables", mapJson);
        executeTask(mService.getHttpModel(map), "addReviewLike");
    }

    //评论取消点赞
    void initDelLike(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        // Same argument layout as initAddLike; the reply is handled under delLike, which shows a
        // toast on success.
        Map<String, Object> map = new HashMap();
        Map<String, Object> variables = new HashMap();
        variables.put("categoryType", categoryType);
        variables.put("associatedID", associatedID);
        variables.put("targetUserID", targetUserID);
        variables.put("parentAssociatedID", parentAssociatedID);
        variables.put("parentCategoryType", parentCategoryType);
        Gson gson = new Gson();
        String mapJson = gson.toJson(variables);
        map.put("query", "mutation delReviewLikeV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "    delReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        map.put("variables", mapJson);
        executeTask(mService.getHttpModel(map), "delLike");
    }

    /**
     * Dislike for a comment with the same argument layout; the addReviewHateV1 branch reads the
     * result without changing the screen.
     */
    void initAddHate(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        Map<String, Object> map = new HashMap();
        Map<String, Object> variables = new HashMap();
        variables.put("categoryType", categoryType);
        variables.put("associatedID", associatedID);
        variables.put("targetUserID", targetUserID);
        variables.put("parentAssociatedID", parentAssociatedID);
        variables.put("parentCategoryType", parentCategoryType);
        Gson gson = new Gson();
        String mapJson = gson.toJson(variables);
        map.put("query", "mutation addReviewHateV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "    addReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        map.put("variables", mapJson);
        executeTask(mService.getHttpModel(map), "addReviewHateV1");
    }

    //评论区取消踩
    void initDelHate(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        // Reverses a dislike; the reply is handled under delReviewHateV1, which shows a toast on
        // success.
        Map<String, Object> map = new HashMap();
        Map<String, Object> variables = new HashMap();
        variables.put("categoryType", categoryType);
        variables.put("associatedID", associatedID);
        variables.put("parentAssociatedID", parentAssociatedID);
        variables.put("parentCategoryType", parentCategoryType);
        Gson gson = new Gson();
        String mapJson = gson.toJson(variables);
        map.put("query", "mutation delReviewHateV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "       delReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "       }");
        map.put("variables", mapJson);
        executeTask(mService.getHttpModel(map), "delReviewHateV1");
    }

    //视频点赞
    void initLikeNet() {
        // Likes the loaded episode with categoryType 0; onViewClicked calls it only while the
        // model says the episode is not yet liked.
        Map<String, Object> map = new HashMap();
        Map<String, Object> variables = new HashMap();
        variables.put("categoryType", 0);
        variables.put("associatedID", videoInfoAllModel.getGetEpisode().getId());
        Gson gson = new Gson();
        String mapJson = gson.toJson(variables);
        map.put("query", "mutation addLike($categoryType :Int!,$associatedID:Long!){\n" +
                "        addLike(categoryType :$categoryType , associatedID:$associatedID)\n" +
                "    }");
        map.put("variables", mapJson);
        executeTask(mService.getHttpModel(map), "addLike");
    }

    /**
     * Builds the comment list around topicInfoModels and turns each row action into a request. A
     * tap opens the second-level dialog; like, unlike, dislike and undo-dislike call the matching
     * init method with categoryType 20 and the series as parent with category 13. The callbacks
     * read videoInfo, which is set before the list is first filled, because comments are only
     * requested from the getEpisodeNew branch.
     */
    void initCommentsView() {
        //评论列表
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        videoInfoCommentRecycleview.setLayoutManager(linearLayoutManager);
        videoInfoCommentRecycleview.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        videoInfoCommentRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        videoInfoCommentRecycleview.setHasFixedSize(true);
        videoInfoCommentRecycleview.setNestedScrollingEnabled(false);
        videoTopicsAdapter = new VideoTopicsAdapter(this, topicInfoModels, new VideoTopicItemClickListener() {
            @Override
            public void onItemClick(long user, int position) {
                VideoTopicErJiDialogFragment.newInstance(videoInfo.getTvSeriesID(), episodeID, topicInfoModels.get(position), new VideoTopicErJiDialogFragment.SendListener() {
                    @Override
                    public void dismiss(String isUpDate) {
                        // Both dismiss results redraw the tapped row from its model after the
                        // dialog closes.
                        if (isUpDate.equals("1")) {
                            videoTopicsAdapter.notifyItemChanged(position);
                        } else if (isUpDate.equals("0")) {
                            videoTopicsAdapter.notifyItemChanged(position);
                        }
                    }
                }, false, fromReviewUserModel).show(getSupportFragmentManager(), "huatierji");
            }
            @Override
            public void onLikeClick(long user, int position) {
                TopicInfoModel topicInfoModel = topicInfoModels.get(position);
                // The comment's creator ID is passed as the target user, so the server knows whose
                // comment was liked.
                initAddLike(20, topicInfoModel.getId(), topicInfoModel.getCreator(), videoInfo.getTvSeriesID(), 13);
            }

            @Override
            public void onDislikeClick(int position) {
                TopicInfoModel topicInfoModel = topicInfoModels.get(position);
                initDelLike(20, topicInfoModel.getId(), topicInfoModel.getCreator(), videoInfo.getTvSeriesID(), 13);

            }

            @Override
            public void onHateClick(int position) {
                TopicInfoModel topicInfoModel = topicInfoModels.get(position);
                initAddHate(20, topicInfoModel.getId(), topicInfoModel.getCreator(), videoInfo.getTvSeriesID(), 13);
            }

            @Override
            public void onDisHateClick(int position) {
                TopicInfoModel topicInfoModel = topicInfoModels.get(position);
                initDelHate(20, topicInfoModel.getId(), topicInfoModel.getCreator(), videoInfo.getTvSeriesID(), 13);

            }

            @Override
            public void onReplyClick(long user, int position) {

            }
        });
        videoInfoCommentRecycleview.setAdapter(videoTopicsAdapter);
    }

    /**
     * Fills the detail area from videoInfoAllModel: marks initDataSuccess, picks the share icon
     * from today's sign-in flag, binds the texts and images, and marks the related actors the user
     * has picked.
     */
    void initDataView() {
        homePageVideoInfoHistoryAdapter.update(homePageEpisodesModels, episodeID);
        initDataSuccess = 1;
        if (SharedPreferencesUtil.getInstance().getBoolean("hualu_isSignToday")) {
            setShareDrawable(0);
        } else {
            setShareDrawable(1);
        }
        // Glide loads the cover asynchronously and shows the placeholder drawable if loading
        // fails.
        Glide.with(mContext).load(videoInfoAllModel.getGetEpisode().getCover()).error(R.drawable.placeholder).into(haibaoImg);
        tvVideoInfoTitle.setText(videoInfoAllModel.getGetEpisode().getSubject());
        expandTextView.setText("视频简介:" + videoInfoAllModel.getGetEpisode().getDescriptions());
        videoEyerydayTitle.setText(videoInfoAllModel.getGetEpisode().getUpdateInfo());
        videoInfoDianzan.setText(NumberUtils.intChangeStr(videoInfoAllModel.getGetEpisode().getLikeView().getLikeAmount()));
        videoInfoComment.setText(NumberUtils.intChangeStr(videoInfoAllModel.getGetEpisode().getReviewAmount()));
        //获取评论总人数  总热度
        videoHotNumber.setText(NumberUtils.intChangeStr(videoInfoAllModel.getGetEpisode().getHotAmount()));
        Glide.with(this).load(videoInfoAllModel.getGetEpisode().getUploaderProfilePhoto()).error(R.drawable.icon_head).into(videoUploaderImg);
        videoUploaderName.setText(videoInfoAllModel.getGetEpisode().getUploaderNickName());
        // The creation time is formatted by TimeFormatUtil and followed by the published label.
        videoUploaderTime.setText(TimeFormatUtil.getStringToLongDate(videoInfoAllModel.getGetEpisode().getCreatedTime()) + " 发布");
        if (videoInfoAllModel.getGetEpisode().getLikeView().isLiked()) {
            setDrawableLike(videoInfoDianzan);
        } else {
            setDrawableDisLike(videoInfoDianzan);
        }
        // Collecting the picked IDs first turns the nested comparison into one contains call per
        // actor: for picks [3, 9] and actors [9, 4], only the actor with ID 9 is flagged. Flags
        // are set to true here but not cleared; the actor adapter's follow button is what sets
        // them back to false.
        List<Long> longs = new ArrayList<>();
        for (ActorModel actorModel : pickModelArrayList) {
            longs.add(actorModel.getUserInfo().getId());
        }
        for (ActorModel actorModel : actorInfos) {
            if (longs.contains(actorModel.getUserInfo().getId())) {
                actorModel.setPick(true);
            }
        }

        homePageVideoInfoActorAdapter.update(actorInfos);
        // Scrolls the history row so the current episode is in view.
        videoInfoHistoryRecycleview.scrollToPosition(getPosition());
    }

    /**
     * A value of 0 shows the share icon with the share count from videoInfoAllModel, so it needs
     * details loaded; any other value shows the dog icon with the plain share label. Callers pass
     * 0 once today's sign-in is recorded.
     */
    private void setShareDrawable(int isShare) {
        if (isShare == 0) {
            Drawable shareDrawable = getResources().getDrawable(R.drawable.share);
            // setCompoundDrawables draws a drawable inside its own bounds, so the bounds are set
            // to the minimum size first; without them the icon would not appear.
            shareDrawable.setBounds(0, 0, shareDrawable.getMinimumWidth(), shareDrawable.getMinimumHeight()); //设置边界
            videoInfoShare.setCompoundDrawables(shareDrawable, null, null, null);
            videoInfoShare.setText(videoInfoAllModel.getGetEpisode().getShareCount()+"");
        } else {
            Drawable shareDrawable = getResources().getDrawable(R.drawable.dog);
            shareDrawable.setBounds(0, 0, shareDrawable.getMinimumWidth(), shareDrawable.getMinimumHeight()); //设置边界
            videoInfoShare.setCompoundDrawables(shareDrawable, null, null, null);
            videoInfoShare.setText("分享");
        }
    }

    private void setDrawableLike(TextView textView) {
        Drawable likeDrawable = getResources().getDrawable(R.drawable.like);
        likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight()); //设置边界
        textView.setCompoundDrawables(likeDrawable, null, null, null);

    }

    private void setDrawableDisLike(TextView textView) {
        Drawable dislikeDrawable = getResources().getDrawable(R.drawable.dislike);
        dislikeDrawable.setBounds(0, 0, dislikeDrawable.getMinimumWidth(), dislikeDrawable.getMinimumHeight()); //设置边界
        textView.setCompoundDrawables(dislikeDrawable, null, null, null);
    }

    /**
     * Each channel button passes its index, 0 to 4, to shareTo, which uses it both for the share
     * call and as forwardChannel in addShareCount, and then closes the dialog.
     */
    void videoShare() {
        ShareDialog shareDialog = new ShareDialog(mContext, false);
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

    /**
     * Returns at once when no details are loaded, since the title and description come from the
     * model.
     */
    void shareTo(int type) {
        if (videoInfoAllModel == null) {
            return;
        }
        String imgUrl = null;
        // The image is the first related episode's cover, not necessarily the current episode's,
        // and stays null when the list is empty.
        if (homePageEpisodesModels != null && homePageEpisodesModels.size() > 0) {
            //获取当前展示的图片
            imgUrl = homePageEpisodesModels.get(0).getCover();
        }
        SharedUtils.shareLink(this, mContext, type, videoInfoAllModel.getGetEpisode().getSubject(), imgUrl, videoInfoAllModel.getGetEpisode().getDescriptions(), "https://share.example/videoSharing.html?episodeID=" + episodeID, new ShareCallBackListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {

                Log.i("share-start", "开始分享");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // On a reported success the share count is raised by one locally and shown, and
                // the server is told through addShareCount.
                videoInfoAllModel.getGetEpisode().setShareCount(videoInfoAllModel.getGetEpisode().getShareCount()+1);
                videoInfoShare.setText(videoInfoAllModel.getGetEpisode().getShareCount()+"");
                addShareCount(type);
                Log.i("share-success", "分享成功");
                // If today's sign-in flag is not set, a successful share also requests
                // signForAward; its branch in onSuccess saves the flag, so the next share skips
                // this request.
                if (!SharedPreferencesUtil.getInstance().getBoolean("hualu_isSignToday")) {
                    //签到情况要获取
                    Map<String, Object> map = new HashMap();
                    map.put("query", "mutation signForAward {\n" +
                            "    signForAward{\n" +
                            "    associatedId,\n" +
                            "    categoryType,\n" +
                            "    ruleName,\n" +
                            "    ruleId,\n" +
                            "    id,\n" +
                            "    signDays,\n" +
                            "    }\n" +
                            "    }");
                    executeTask(mService.getHttpModel(map), "signForAward");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Log.i("share-error", "分享错误");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Log.i("share-cancl", "分享取消");
            }
        });
    }


    /**
     * 以下代码展示分享功能回调回来时，需要调用 UMShareAPI
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share callbacks passed in shareTo are delivered
        // after the target app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vertical_video_info;
    }

    /**
     * Actor row adapter kept as an inner class because its follow button sends requests through
     * the activity's executeTask and mService. All binding happens in the payload overload; a
     * NOTIFY_TV payload redraws only the follow label.
     */
    class HomePageVideoInfoActorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Payload for notifyItemChanged that limits the rebind to the follow label, so the avatar
         * is not reloaded.
         */
        public static final int NOTIFY_TV = 10086;
        private Activity mContext;
        private List<ActorModel> mList;

        public HomePageVideoInfoActorAdapter(Activity mContext, List<ActorModel> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        /**
         * Replaces the held reference rather than copying the list, then redraws every row.
         */
        public void update(List<ActorModel> mList) {
            this.mList = mList;
            notifyDataSetChanged();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
            View scrollView = mLayoutInflater.inflate(R.layout.item_video_info_actor, parent, false);
            // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
            return new ItemView(scrollView);
        }

        class ItemView extends RecyclerView.ViewHolder {
            TextView itemVideoInfoActorChiose;
            CircleView itemVideoInfoActorImage;
            TextView itemVideoInfoActorTitle;

            public ItemView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            // isPick is captured at bind time for the click listener below. After a tap the row is
            // rebound with NOTIFY_TV, which installs a new listener holding the flipped value, so
            // consecutive taps alternate between delete and add.
            Boolean isPick = mList.get(position).isPick();
            // An empty payload list means a full bind: name, avatar, avatar click and follow
            // label. The avatar click listener set here is set again after the if block.
            if (payloads.isEmpty()) {
                ((ItemView) holder).itemVideoInfoActorTitle.setText(mList.get(position).getUserInfo().getUserNickName());
                Glide.with(mContext).load(mList.get(position).getUserInfo().getProfilePhoto()).into((((ItemView) holder).itemVideoInfoActorImage));
                ((ItemView) holder).itemVideoInfoActorImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.startActorInfoActivity(mContext, mList.get(position).getUserInfo().getId());

                    }
                });
                if (mList.get(position).isPick()) {
                    //显示已经关注
                    ((ItemView) holder).itemVideoInfoActorChiose.setBackgroundResource(R.drawable.jianbanno_video_bg);
                    ((ItemView) holder).itemVideoInfoActorChiose.setText("已关注");
                } else {
                    //显示关注角色
                    ((ItemView) holder).itemVideoInfoActorChiose.setBackgroundResource(R.drawable.jianban_video_bg);
                    ((ItemView) holder).itemVideoInfoActorChiose.setText("+关注");
                }
            } else if (payloads.size() > 0 && payloads.get(0) instanceof Integer) {
                // Partial bind: only a NOTIFY_TV payload in the first slot is acted on, and it
                // redraws only the follow label from the model.
                int type = (int) payloads.get(0);
                if (type == NOTIFY_TV) {
                    if (mList.get(position).isPick()) {
                        //显示已经关注
                        ((ItemView) holder).itemVideoInfoActorChiose.setBackgroundResource(R.drawable.jianbanno_video_bg);
                        ((ItemView) holder).itemVideoInfoActorChiose.setText("已关注");
                    } else {
                        //显示关注角色
                        ((ItemView) holder).itemVideoInfoActorChiose.setBackgroundResource(R.drawable.jianban_video_bg);
                        ((ItemView) holder).itemVideoInfoActorChiose.setText(getString(R.string.string_choise_actor_focus));
                    }
                }
            }

            ((ItemView) holder).itemVideoInfoActorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.startActorInfoActivity(mContext, mList.get(position).getUserInfo().getId());
                }
            });
            ((ItemView) holder).itemVideoInfoActorChiose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is flipped and the row redrawn before the request is sent, so the
                    // label changes before the server answers; both mutations use the tag
                    // addPickedActorVideo.
                    if (isPick) {
                        //取消关注角色
                        mList.get(position).setPick(!isPick);
                        notifyItemChanged(position, NOTIFY_TV);
                        Map<String, Object> map = new HashMap();
                        map.put("query", "mutation delPickedActor ($actorID:Long!){\n" +
                                "        delPickedActor(actorID:$actorID)\n" +
                                "    }");
                        map.put("variables", "{\n" +
                                "  \"actorID\":" + mList.get(position).getUserInfo().getId() + "\n" +
                                "}");
                        executeTask(mService.addPickedActor(map), "addPickedActorVideo");
                    } else {
                        //关注角色
                        mList.get(position).setPick(!isPick);
                        notifyItemChanged(position, NOTIFY_TV);
                        Map<String, Object> map = new HashMap();
                        map.put("query", "mutation addPickedActor ($actorID:Long!){\n" +
                                "        addPickedActor(actorID:$actorID)\n" +
                                "    }");
                        map.put("variables", "{\n" +
                                "  \"actorID\":" + mList.get(position).getUserInfo().getId() + "\n" +
                                "}");
                        executeTask(mService.addPickedActor(map), "addPickedActorVideo");
                    }
                }
            });

        }

        /**
         * Left empty because RecyclerView calls the payload overload above, which is overridden
         * here and does not delegate to this one.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list so RecyclerView can ask for a count before any data
            // arrives.
            return mList == null ? 0 : mList.size();
        }
    }

}
