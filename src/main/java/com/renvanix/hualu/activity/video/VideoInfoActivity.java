/*
 * Plays one episode and surrounds it with its details, related episodes, actors, diary entries,
 * recommendations, topic comments, danmaku, likes, follows, sharing and sign-in. initData reads
 * the intent, builds the list adapters and requests the episode. When isSeries is set, it first
 * resolves the episode from the series' latest play record. Every request goes through executeTask
 * with a tag, and onSuccess dispatches on that tag; the episode response then requests sign info,
 * danmaku, the first topic page and, for logged-in users, followed actors. Player callbacks switch
 * episodes, saving the position of the episode being left (episodeIDHistory) before loading
 * episodeID.
 */
package com.renvanix.hualu.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.barlibrary.BarHide;
import com.lzy.widget.CircleImageView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.HomePageVideoInfoHistoryAdapter;
import com.renvanix.hualu.adapter.account.AccountAllAdapter;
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
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.model.account.HandAccountAllDatasModel;
import com.renvanix.hualu.model.actor.ActorFocusModel;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.actor.AllPickActorModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.comment.TopicInfoModel;
import com.renvanix.hualu.model.danmu.AcFunDanmakuModel;
import com.renvanix.hualu.model.danmu.DanMuModel;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.model.sign.SignForAwardModel;
import com.renvanix.hualu.model.sign.SignInfoModel;
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.model.video.VideoInfoAllModel;
import com.renvanix.hualu.model.video.series.TvSeriseModel;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.utils.SharedUtils;
import com.renvanix.hualu.utils.SoftKeyBoardListener;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.DividerItemDecoration;
import com.renvanix.hualu.widget.recycleview.SpaceItemDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The player calls back into this activity through PlayerViewCallback: hideViews and showViews
 * when full screen is entered or left, onQuit, share, isToLogin, openCommentEdit, and video_start,
 * video_end and video_next for playback events. Most of those callbacks read or change the episode
 * state held in the fields below.
 */
public class VideoInfoActivity extends BaseNoStatusBarActivity implements SuperPlayerView.PlayerViewCallback {
    private static final String TAG = "SuperPlayerActivity";
    SuperPlayerView mSuperPlayerView;
    View topView;
    TextView videoInfoDianzan;
    TextView videoInfoComment;
    TextView videoInfoShare;
    RecyclerView videoInfoChoiseActorRecycleview;
    TextView chioseActorTitle;
    TextView videoCommentsTitle;
    RecyclerView videoInfoCommentRecycleview;
    TextView videoInfoCommentPublishBtn;
    TextView videoNewTitle;
    TextView videoHotNumber;
    TextView tvVideoInfoTitle;
    ExpandableTextView expandTextView;
    TextView videoEyerydayTitle;
    CircleImageView videoUploaderImg;
    TextView videoUploaderName;
    TextView videoUploaderTime;
    Button videoChoiseUploader;
    TextView historyVideoTitle;
    RecyclerView videoInfoHistoryRecycleview;
    TextView recommendHandTitle;
    RecyclerView videoRecommendHandRecycleview;
    TextView recommendLikeTitle;
    RecyclerView videoRecommendLikeRecycleview;
    EditText videoInfoCommentEdit;
    TextView publish;
    TextView videoInfoDescription;
    TextView videoNoComment;
    /**
     * Read from the intent extra of the same name. When true, initData requests the episode
     * through initVideoNetFromPop instead of initVideoNet. The "saveEpisodePlayRecordHistory"
     * branch of onSuccess also does not reload the episode while it is true.
     */
    public boolean 来自推荐 = false;
    /**
     * episodeID is the episode requested or shown, and onSuccess resets it to the returned id.
     * seriesId is read only when isSeries is set. episodeIDHistory holds the episode being left,
     * so saveEpisodePlayRecordMine can save its position after episodeID already points at the
     * next one.
     */
    private long episodeID, seriesId, episodeIDHistory;
    /**
     * After each episode response this is the same object as videoInfoAllModel.getGetEpisode(). It
     * stays null until the first response, so initLoadMore, initGetReviewListNet and video_start
     * must not run before then.
     */
    private VideoInfo videoInfo;
    private VideoInfoAllModel videoInfoAllModel;
    /**
     * Replaced by the response's relatedEpisodes list on each episode load. getPosition,
     * video_end, video_next and shareTo index into it, and the history adapter receives the new
     * reference in initDataView.
     */
    private ArrayList<HomePageEpisodesModel> homePageEpisodesModels = new ArrayList<>();
    private HomePageVideoInfoActorAdapter homePageVideoInfoActorAdapter;
    private HomePageVideoInfoHistoryAdapter homePageVideoInfoHistoryAdapter;
    /**
     * Shared with the actor adapter. Each episode response replaces the reference, and
     * markPickedActors hands the new list to the adapter through update.
     */
    private List<ActorModel> actorInfos = new ArrayList<>();
    private boolean isSeries;
    private VideoTopicsAdapter videoTopicsAdapter;
    private List<UserModel> userModels = new ArrayList<>();
    /**
     * Holds the shown topic comments. A "getTopicList" response replaces it, "loadMore" appends to
     * it, and a published comment is inserted at index 0. Because the adapter holds the same
     * reference after update, those in-place changes appear after a notify.
     */
    private List<TopicInfoModel> topicInfoModels = new ArrayList<>();
    /**
     * Temporary holder for the page returned by "loadMore", pruned of ids already in
     * topicInfoModels before being appended.
     */
    private List<TopicInfoModel> topicInfoModelsNew = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    LinearLayout imageH;
    LinearLayout image_h_full;
    LinearLayout llScInfo;
    LinearLayout shareWeixinFriend;
    LinearLayout shareWeixinQuan;
    LinearLayout shareQq;
    LinearLayout shareQqKongjian;
    LinearLayout shareWeibo;
    RelativeLayout videoFullShare;
    View videoFullShareZhezhao;
    LinearLayout videoInfoEditParent;
    RelativeLayout videoPlayerParent;
    ImageView haibaoImg;
    XScrollView csvSmaller;
    TextView videoHintTitle;
    RelativeLayout videoHintParent;
    TextView erjiNoData;
    RecyclerView videoErjiRv;
    LinearLayout videoErjiHuifuParent;
    LinearLayout videoInfoGuanfangxinxi;
    RelativeLayout xianzhikaParentRl;
    View video_click_view;
    RelativeLayout videoDogParent;
    LinearLayout videoHaibaoParent;
    TextView commentUserName;
    TextView commentTime;
    TextView commentLike;
    TextView commentHuifuNumber;
    RecyclerView recommendSeries;
    ImageView videoErjiClose;
    RelativeLayout activityMain;
    TextView videoXianzhikaGet;
    RelativeLayout accountAllRl;
    XRefreshView accountFreshView;
    CircleView itemVideoInfoActorImage;
    TextView itemVideoInfoActorTitle;
    private AccountAllAdapter accountAllAdapter;
    /**
     * True while the player is full screen, set by hideViews and cleared by showViews. It gates
     * the danmaku keyboard handling and decides which poster layout isToLogin's click shows.
     */
    private boolean isFull = false;
    /**
     * Actors the logged-in user follows, filled by the "getPickDactors" response. It is empty
     * until then, so showConcern reports "not followed" and markPickedActors marks nothing.
     */
    ArrayList<ActorModel> pickModelArrayList = new ArrayList<>();
    EditText danmuEdit;
    TextView danmuEditBtn;
    LinearLayout danmuEditParent;
    /**
     * Set by the "getDanmakuList" response and turned into JSON by getDanmuJsonStr when playback
     * starts in video_start.
     */
    private List<DanMuModel> danMuModelList;
    /**
     * Set by openCommentEdit and cleared when the keyboard hides or full screen ends. If still
     * true in showViews, the keyboard is toggled after 200 ms.
     */
    private boolean clickDanmuJianPan;
    private List<HandAccountAllDatasModel> handAccountAllDatasModels = new ArrayList<>();
    /**
     * 0 means the next episode response may call play(); play() sets it to 1. Every path that
     * switches episode resets it to 0 first, so a reload of the same episode, such as after login,
     * does not restart playback.
     */
    private int isPlaying = 0;
    /**
     * True until the first episode response has been fully handled. While true, a response may
     * redirect to the series' recorded episode, and the saved playedSeconds is used directly as
     * the start position.
     */
    private boolean isFirstIn = true;
    /**
     * Start position in seconds, passed to setPlaySeek in video_start. It is 0 except on the first
     * load when a played record exists.
     */
    private int duration;
    /**
     * When the activity is opened from a review list, the first episode response opens the
     * matching reply dialog for fromReviewUserModel. The flag is then cleared so later loads do
     * not reopen it.
     */
    private boolean isFromReviewList;
    private UserModel fromReviewUserModel;
    /**
     * Cursor for topic paging. -1 requests the first page; onLoadMore replaces it with the
     * createdTime of the last shown topic.
     */
    private long lastCursor = -1;
    private SignInfoModel signInfoModel;
    /**
     * The episode the user opened before a redirect to the series' recorded episode. Hint type 1
     * offers a jump back to it.
     */
    private VideoInfo videoInfoold;
    private VideoInfo getLatestPlayRecordBySeriesId;
    /**
     * Whether the uploader is followed. It chooses between delChoiseActor and choiseActor when the
     * follow button is tapped, and is set by showConcern and the "addPickedActor" response.
     */
    private boolean isChiose;

    /**
     * Configures the topic list's refresh view: pull-down refresh is off and pull-up loading
     * happens on release, not automatically. It also installs the custom header and footer, the
     * empty view, and a scroll listener on the outer scroll view.
     */
    private void setPullAndRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(customGifHeader);

        customFooterView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(customFooterView);
        // Keeps the header or footer pinned for 1500 ms after a refresh or load ends.
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);

        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(false);
        accountFreshView.setPullLoadEnable(true);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        //设置默认空布局
        accountFreshView.setEmptyView(R.layout.empty_view);
        // getEmptyView is only usable after setEmptyView has inflated the layout, so this line
        // must stay after the call above it.
        final TextView textView = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        textView.setText("暂无数据");
        textView.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            // Pull-down refresh is disabled above, so this only clears the "load complete" state
            // and stops the header without requesting data.
            @Override
            public void onRefresh(boolean isPullDown) {
                accountFreshView.setLoadComplete(false);
                accountFreshView.stopRefresh();

            }

            // Uses the last shown topic's createdTime as the cursor for the next page. For
            // example, a last item with createdTime "12345" gives lastCursor 12345; a non-numeric
            // value makes Long.parseLong throw. Nothing is requested when the list is empty.
            @Override
            public void onLoadMore(boolean isSilence) {
                if (topicInfoModels != null && topicInfoModels.size() > 0) {
                    lastCursor = Long.parseLong(topicInfoModels.get(topicInfoModels.size() - 1).getCreatedTime());
                    initLoadMore();
                }
                // Stops the footer right away, before the response arrives; the "loadMore" branch
                // of onSuccess later marks loading complete when the page comes back empty.
                accountFreshView.stopLoadMore();
            }
        });

        // Reports an analytics event each time the outer scroll view reports reaching the bottom;
        // onScroll is unused.
        csvSmaller.setOnScrollListener(new XScrollView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(ScrollView view, int scrollState, boolean isBottom) {
                if (isBottom) {
                    HuaLuNetUtil.onEventParent(VideoInfoActivity.this.mContext, "YZ_Video_To_Bottom", null);
                }
            }

            @Override
            public void onScroll(int dx, int dy, int computeVerticalScrollRange, int computeVerticalScrollExtent) {

            }
        });
    }

    /**
     * Sends the same getTopicList query as initGetReviewListNet, with the series id, categoryType
     * 13, lastCursor and after 20. It uses the tag "loadMore", so onSuccess appends the result
     * instead of replacing the list. videoInfo must already be set.
     */
    void initLoadMore() {
        Map<String, Object> param;
        param = new HashMap<>();
        String paramsStrs;
        String query;
        Map mapOne = new HashMap();
        mapOne.put("associatedID", videoInfo.getTvSeriesID());
        mapOne.put("categoryType", 13);
        mapOne.put("cursor", lastCursor);
        mapOne.put("after", 20);
        // Gson turns the raw map into the JSON variables string; the long ids and cursor become
        // JSON numbers.
        paramsStrs = new Gson().toJson(mapOne);
        query = "query getTopicList ($associatedID :Long!,$cursor : Long!,$after :Int!,$categoryType :Int!) {\n" +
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
                "    }    imageURI,\n" +
                "    likeView{\n" +
                "      likeAmount\n" +
                "      hateAmount\n" +
                "      isHated\n" +
                "      isLiked\n" +
                "      likeHateAmount\n" +
                "    }    }\n" +
                "    }\n";
        param.put("query", query);
        param.put("variables", paramsStrs);
        executeTask(mService.getHttpModel(param), "loadMore");
    }

    private CustomFooterView customFooterView;

    /**
     * Turns the refresh view's empty layout on or off.
     */
    private void emptyViewVisible(boolean bool) {
        if (bool) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_video_info;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The "PicAndColor" tag registers this bar configuration so hideViews, showViews and
        // onRestart can fetch it with getTag and change only the bar visibility.
        mImmersionBar.statusBarView(R.id.top_view).statusBarDarkFont(false).addTag("PicAndColor").init();
    }

    /**
     * Setup order matters: the player callback and all list adapters are created before any
     * request is sent, because onSuccess calls update on those adapters. Only then is the episode
     * requested.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        mSuperPlayerView.setPlayerViewCallback(this);
        Intent intent = getIntent();
        episodeID = intent.getLongExtra("episodeID", 0);
        seriesId = intent.getLongExtra("seriesId", 0);
        isSeries = intent.getBooleanExtra("isSeries", false);
        this.来自推荐 = intent.getBooleanExtra("来自推荐", false);
        // The episode being left starts out equal to the opened one; switches later overwrite it
        // before changing episodeID.
        episodeIDHistory = episodeID;
        isFromReviewList = intent.getBooleanExtra("isFromReviewList", false);
        // The review-list user model is read only when the flag is set, so it stays null
        // otherwise; the topic dialog opened from the comment list receives that null.
        if (isFromReviewList) {
            fromReviewUserModel = (UserModel) intent.getSerializableExtra("fromReviewUserModel");
        }
        Log.i("hualu-videoID", episodeID + "");
        initCommentsView();
        initAllRecuycleView();
        initVideoInfoHistoryRV();
        // For a series entry, the episodeID extra is ignored and the episode comes from the
        // "getLatestPlayRecordBySeriesId" response. For a single episode, id 0 shows a toast and
        // finishes before any request is sent.
        if (isSeries) {
            initSeriesVideoNet();
        } else {
            if (episodeID == 0) {
                ToastUtils.showToast("视频数据有误");
                finish();
                return;
            }
            if (来自推荐) {
                initVideoNetFromPop();
            } else {
                initVideoNet();
            }
        }
        // Danmaku stay hidden in the normal layout; hideViews opens them when the player goes full
        // screen.
        mSuperPlayerView.closeDanmukuView();
        video_click_view.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for the series' latest played episode id; the "getLatestPlayRecordBySeriesId" branch of
     * onSuccess then loads that episode.
     */
    void initSeriesVideoNet() {
        Map<String, Object> param = new HashMap<>();
        String query, paramsStr;
        Map params = new HashMap();
        params.put("seriesId", seriesId);
        paramsStr = new Gson().toJson(params);
        query = "query getLatestPlayRecordBySeriesId($seriesId : Long!) {\n" +
                "    getLatestPlayRecordBySeriesId(seriesId :$seriesId){\n" +
                "    episodeId\n" +
                "    }\n" +
                "    }";
        param.put("query", query);
        param.put("variables", paramsStr);
        executeTask(mService.getHttpModel(param), "getLatestPlayRecordBySeriesId");
    }

    /**
     * Requests today's sign-in information; it is sent again on every episode response and carries
     * no variables.
     */
    void initSignDataNet() {
        Map<String, Object> param = new HashMap<>();
        String query;
        query = "query signInfo{\n" +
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
                "    }";
        param.put("query", query);
        executeTask(mService.getHttpModel(param), "getSignInfo");
    }

    /**
     * Requests the full episode for episodeID, with played records, likes, related episodes,
     * actors, diary data and recommendations. The variables string is built by hand and carries
     * only episodeID, so $from is left out. The response is tagged "getEpisode".
     */
    void initVideoNet() {
        Map<String, Object> param = new HashMap<>();
        String query;
        query = "query getEpisode ($episodeID:Long!,$from:String) {\n" +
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
                "    }";
        param.put("query", query);
        param.put("variables", "{\n" +
                "  \"episodeID\":" + episodeID + "\n" +
                "}");
        // getEpisode on the service is used here instead of getHttpModel, so the result is cast to
        // VideoInfoAllModel in onSuccess.
        executeTask(mService.getEpisode(param), "getEpisode");
    }

    /**
     * Same query as initVideoNet, but with from set to "pop" and the tag "getEpisodeFromPop".
     * onSuccess handles that tag's played-record hints differently.
     */
    void initVideoNetFromPop() {
        Map<String, Object> param = new HashMap<>();
        String query, paramsStr;
        Map params = new HashMap();
        params.put("episodeID", episodeID);
        params.put("from", "pop");
        paramsStr = new Gson().toJson(params);
        query = "query getEpisode ($episodeID:Long!,$from:String) {\n" +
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
                "    }";
        param.put("query", query);
        param.put("variables", paramsStr);
        executeTask(mService.getEpisode(param), "getEpisodeFromPop");
    }


    /**
     * Saves the current position of episodeID directly through HuaLuNetUtil instead of
     * executeTask, so no onSuccess callback follows. Nothing is saved when getIsLookVideo returns
     * 2, when nothing has played yet or when episodeID is 0. onDestroy calls it with "OnDestory".
     */
    void saveEpisodePlayRecord(String source) {
        if (TimeFormatUtil.getIsLookVideo(videoInfo.getStartTime(), videoInfo.getEndTime()) == 2) {
            // A "History" caller still needs the next episode loaded even when saving is skipped
            // for this episode.
            if ("History".equals(source)) {
                initVideoNet();
                return;
            }
            return;
        } else {
            if (mSuperPlayerView != null) {
                if (mSuperPlayerView.getCurrentTime() <= 0) {
                    return;
                }
                if (episodeID == 0) {
                    return;
                }
                Map paramOne = new HashMap();
                Map paramTwo = new HashMap();
                // The record id is 0L when the episode came back without a playedRecord; otherwise
                // the existing record's id is sent with the new position.
                paramTwo.put("id", videoInfo.getPlayedRecord() != null ? videoInfo.getPlayedRecord().getId() : 0L);
                paramTwo.put("playedSeconds", (int) (mSuperPlayerView != null ? mSuperPlayerView.getCurrentTime() : 0));
                paramTwo.put("episodeId", episodeID);
                paramTwo.put("tvSeriesId", videoInfo.getTvSeriesID());
                paramOne.put("playRecord", paramTwo);
                HuaLuNetUtil.initVideoRecodeNetCall("https://api.video-app.example/app-api/graphql", new Gson().toJson(paramOne));
            }
        }


    }

    /**
     * Saves the position of the episode being left. It uses episodeIDHistory, while videoInfo
     * still describes that old episode, so id and tvSeriesId match it. The result comes back
     * tagged "saveEpisodePlayRecord" + source. For source "History", that response triggers the
     * fetch of the new episodeID, so the switch follows a successful save. When getIsLookVideo
     * returns 2, nothing is saved and "History" loads the new episode directly instead; the same
     * happens when nothing has played yet.
     */
    void saveEpisodePlayRecordMine(String source) {
        // videoInfo still describes the episode being left at this point, because the switch has
        // only changed episodeID.
        if (TimeFormatUtil.getIsLookVideo(videoInfo.getStartTime(), videoInfo.getEndTime()) == 2) {
            if ("History".equals(source)) {
                initVideoNet();
                return;
            }
            return;
        } else {
            if (mSuperPlayerView != null) {
                if (mSuperPlayerView.getCurrentTime() <= 0) {
                    if ("History".equals(source)) {
                        initVideoNet();
                    }
                    return;
                }
                // With no previous episode id there is nothing to save, and the method returns
                // without loading anything.
                if (episodeIDHistory == 0) {
                    return;
                }
                Map<String, Object> param = new HashMap<>();
                Map paramOne = new HashMap();
                Map paramTwo = new HashMap();
                paramTwo.put("id", videoInfo.getPlayedRecord() != null ? videoInfo.getPlayedRecord().getId() : 0L);
                paramTwo.put("playedSeconds", (int) (mSuperPlayerView != null ? mSuperPlayerView.getCurrentTime() : 0));
                paramTwo.put("episodeId", episodeIDHistory);
                paramTwo.put("tvSeriesId", videoInfo.getTvSeriesID());
                paramOne.put("playRecord", paramTwo);
                String query, paramsStr;
                paramsStr = new Gson().toJson(paramOne);
                query = "mutation saveEpisodePlayRecord($playRecord: EpisodePlayRecordInput!) {\n" +
                        "    saveEpisodePlayRecord(playRecord: $playRecord){\n" +
                        "    id\n" +
                        "    }\n" +
                        "    }";
                param.put("query", query);
                param.put("variables", paramsStr);
                // The source is appended to the tag, so "History" yields
                // "saveEpisodePlayRecordHistory", the branch of onSuccess that loads the new
                // episode.
                executeTask(mService.getHttpModel(param), "saveEpisodePlayRecord" + source);
            }
        }


    }

    /**
     * Only delegates; the activity does not rebuild or resize any views itself on a configuration
     * change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Keeps the screen on while this activity is visible, configures the topic list refresh, and
     * tracks the soft keyboard so the full-screen danmaku input bar can follow it.
     */
    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setPullAndRefresh();
        //发送弹幕时候处理软键盘
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Acts only in full screen, after openCommentEdit has set clickDanmu, and while
                // the input bar is hidden. Playback pauses unless the play mode is 3, and the
                // bar's bottom margin is set to the keyboard height so it sits on top of the
                // keyboard. For example, a 600 px keyboard gives bottomMargin 600. Clearing
                // clickDanmu keeps later keyboard shows from reopening the bar.
                if (isFull && clickDanmu && danmuEditParent.getVisibility() == View.GONE) {
                    if (mSuperPlayerView.getPlayMode() != 3) {
                        mSuperPlayerView.onPause();
                    }
                    danmuEditParent.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) danmuEditParent.getLayoutParams();
                    layoutParams.bottomMargin = height;
                    //设置当前运动参数到parent
                    danmuEditParent.setLayoutParams(layoutParams);
                    clickDanmu = false;
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // Hides the input bar, drops its margin back to 0 and resumes the player when its
                // state is 2.
                if (isFull && danmuEditParent.getVisibility() == View.VISIBLE) {
                    clickDanmuJianPan = false;
                    danmuEditParent.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) danmuEditParent.getLayoutParams();
                    layoutParams.bottomMargin = 0;
                    //设置当前运动参数到parent
                    danmuEditParent.setLayoutParams(layoutParams);
                    if (mSuperPlayerView.getPlayState() == 2) {
                        Log.i(TAG, "onResume state :" + mSuperPlayerView.getPlayState());
                        mSuperPlayerView.onResume();
                    }
                }
            }
        });

        // The expandable description sits inside the included "sample1" layout, so it is looked up
        // through that view; the state listener does nothing.
        expandTextView = findViewById(R.id.sample1).findViewById(R.id.expand_text_view);
        expandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {

            }
        });


    }

    /**
     * Sets up three horizontal lists: diary entries, related actors and recommended series.
     * linearLayoutManager is reassigned before each setLayoutManager, so each list gets its own
     * manager instance.
     */
    public void initAllRecuycleView() {
        accountAllAdapter = new AccountAllAdapter(mContext, handAccountAllDatasModels, 2);
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        videoRecommendHandRecycleview.setLayoutManager(linearLayoutManager);
        videoRecommendHandRecycleview.setAdapter(accountAllAdapter);
        videoRecommendHandRecycleview.setHasFixedSize(true);
        videoRecommendHandRecycleview.setNestedScrollingEnabled(false);
        // Adds 30 px spacing between horizontal items, here and in the other horizontal lists.
        videoRecommendHandRecycleview.addItemDecoration(new SpaceItemDecoration(30, 0));


        //左右滑动的RecyclerView
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        videoInfoChoiseActorRecycleview.setLayoutManager(linearLayoutManager);
        videoInfoChoiseActorRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        homePageVideoInfoActorAdapter = new HomePageVideoInfoActorAdapter(this
                , actorInfos);
        videoInfoChoiseActorRecycleview.setAdapter(homePageVideoInfoActorAdapter);
        videoInfoChoiseActorRecycleview.setHasFixedSize(true);
        videoInfoChoiseActorRecycleview.setNestedScrollingEnabled(false);
        videoInfoChoiseActorRecycleview.addItemDecoration(new SpaceItemDecoration(30, 0));


        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        videoRecommendLikeRecycleview.setLayoutManager(linearLayoutManager);
        videoRecommendLikeRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // recommendations is still null here; the adapter gets the real list through update once
        // an episode response has recommendations.
        videoRecommendLikeAdapter = new VideoRecommendLikeAdapter(mContext, recommendations, R.layout.item_recyclerview_video_recommend_like);
        videoRecommendLikeRecycleview.setAdapter(videoRecommendLikeAdapter);
        videoRecommendLikeRecycleview.setHasFixedSize(true);
        videoRecommendLikeRecycleview.setNestedScrollingEnabled(false);
        videoRecommendLikeRecycleview.addItemDecoration(new SpaceItemDecoration(30, 0));
    }

    /**
     * Styles the uploader follow button from showConcern: the "unfocus" text and default
     * background when the uploader is already followed, the "focus" text otherwise.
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

    /**
     * Scans the followed actors for one whose user id equals the episode's uploader id. It sets
     * isChiose as a side effect, so the follow button's next tap sends the matching mutation.
     * videoInfoAllModel must be loaded; the only shown caller runs after the episode response.
     */
    private boolean showConcern() {
        for (int i = 0; i < pickModelArrayList.size(); i++) {
            if (videoInfoAllModel.getGetEpisode().getUploader() == pickModelArrayList.get(i).getUserInfo().getId()) {
                isChiose = true;
                return true;
            }

        }
        isChiose = false;
        return false;
    }

    /**
     * Adapter for the episode's related actors, with avatar, name and a follow toggle. It is an
     * inner class so it can send the follow mutations through the activity's executeTask and
     * mService.
     */
    class HomePageVideoInfoActorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Payload passed to notifyItemChanged so a follow toggle redraws only the button, without
         * reloading the avatar.
         */
        public static final int NOTIFY_TV = 10086;
        private List<ActorModel> mList;
        private Activity mContext;

        public HomePageVideoInfoActorAdapter(Activity mContext,
                                             List<ActorModel> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        /**
         * Replaces the list reference and redraws everything; the activity's markPickedActors is
         * its caller.
         */
        public void update(List<ActorModel> models) {
            this.mList = models;
            notifyDataSetChanged();
        }


        class ItemView extends RecyclerView.ViewHolder {

            CircleView itemVideoInfoActorImage;
            TextView itemVideoInfoActorTitle;
            TextView itemVideoInfoActorChiose;

            /**
             * ButterKnife binds the holder's actor image, title and follow button from the
             * inflated item view.
             */
            public ItemView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            ItemView layoutView = new ItemView(inflater.inflate(R.layout.item_video_info_actor,
                    parent, false));
            return layoutView;
        }

        /**
         * Left empty because RecyclerView binds through the payload overload below, which gets an
         * empty payload list for full binds.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        }


        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
            // The follow state is captured at bind time; the button's click later toggles from
            // this captured value.
            final Boolean isPick = mList.get(position).isPick();
            // A NOTIFY_TV payload updates only the follow button's background and text. An empty
            // payload list does a full bind of name, avatar, click target and button state.
            if (!payloads.isEmpty()) {
                if (payloads.size() > 0 && payloads.get(0) instanceof Integer) {
                    if ((int) payloads.get(0) == NOTIFY_TV) {
                        if (mList.get(position).isPick()) {
                            ((ItemView) holder).itemVideoInfoActorChiose.setBackgroundResource(R.drawable.jianbanno_video_bg);
                            ((ItemView) holder).itemVideoInfoActorChiose.setText("已关注");
                        } else {
                            ((ItemView) holder).itemVideoInfoActorChiose.setBackgroundResource(R.drawable.jianban_video_bg);
                            ((ItemView) holder).itemVideoInfoActorChiose.setText(getString(R.string.string_choise_actor_focus));
                        }
                    }
                }
            } else {
                ((ItemView) holder).itemVideoInfoActorTitle.setText(mList.get(position).getUserInfo().getUserNickName());

                // Glide loads the actor's profile photo into the round image view.
                Glide.with(mContext).load(mList.get(position).getUserInfo().getProfilePhoto())
                        .into(((ItemView) holder).itemVideoInfoActorImage);
                ((ItemView) holder).itemVideoInfoActorImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        JumpUtil.startActorInfoActivity(mContext, mList.get(position).getUserInfo().getId());

                    }
                });

                // Full bind: picked actors get the "followed" background, others the "follow" one.
                if (mList.get(position).isPick()) {
                    ((ItemView) holder).itemVideoInfoActorChiose.setBackgroundResource(R.drawable.jianbanno_video_bg);
                    ((ItemView) holder).itemVideoInfoActorChiose.setText("已关注");
                } else {
                    ((ItemView) holder).itemVideoInfoActorChiose.setBackgroundResource(R.drawable.jianban_video_bg);
                    ((ItemView) holder).itemVideoInfoActorChiose.setText("+关注");
                }
            }
            ((ItemView) holder).itemVideoInfoActorImage.setOnClickListener(new View.OnClickListener() {
                // This listener and the follow listener below are set after both branches, so a
                // partial NOTIFY_TV rebind also attaches them for the current position.
                @Override
                public void onClick(View view) {
                    JumpUtil.startActorInfoActivity(mContext, mList.get(position).getUserInfo().getId());
                }
            });
            ((ItemView) holder).itemVideoInfoActorChiose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The pick flag flips and the row redraws before the request is sent. A
                    // captured true sends delPickedActor and a captured false sends
                    // addPickedActor, both through mService.addPickedActor with the tag
                    // "addPickedActorVideo".
                    if (isPick) {
                        mList.get(position).setPick(!isPick);
                        notifyItemChanged(position, NOTIFY_TV);
                        Map<String, Object> param = new HashMap<>();
                        String query;
                        query = "mutation delPickedActor ($actorID:Long!){\n" +
                                "        delPickedActor(actorID:$actorID)\n" +
                                "    }";
                        param.put("query", query);
                        // The actor id is written into the variables JSON by string concatenation,
                        // so it goes out as a bare number.
                        param.put("variables", "{\n" +
                                "  \"actorID\":" + mList.get(position).getUserInfo().getId() + "\n" +
                                "}");
                        executeTask(mService.addPickedActor(param), "addPickedActorVideo");
                    } else {
                        mList.get(position).setPick(!isPick);
                        notifyItemChanged(position, NOTIFY_TV);
                        Map<String, Object> param = new HashMap<>();
                        String query;
                        query = "mutation addPickedActor ($actorID:Long!){\n" +
                                "        addPickedActor(actorID:$actorID)\n" +
                                "    }";
                        param.put("query", query);
                        param.put("variables", "{\n" +
                                "  \"actorID\":" + mList.get(position).getUserInfo().getId() + "\n" +
                                "}");
                        executeTask(mService.addPickedActor(param), "addPickedActorVideo");
                    }


                }
            });
        }


        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mList == null ? 0 : mList.size();
        }


    }


    /**
     * Finds the index of episodeID among the related episodes. For ids [11, 12, 13] and episodeID
     * 12 it returns 1. An id not in the list returns 0, so callers treat an unknown episode like
     * the first one.
     */
    private int getPosition() {

        for (int i = 0; i < homePageEpisodesModels.size(); i++) {
            if (episodeID == homePageEpisodesModels.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Fills the detail views from videoInfoAllModel. onSuccess calls it after replacing
     * homePageEpisodesModels and actorInfos, so the history and actor adapters get the new lists
     * here.
     */
    void initDataView() {
        // The stored sign-in flag picks the share row's look: the share icon with the share count
        // once signed today, the other icon with a plain share label and the player's large share
        // image otherwise.
        if (SharedPreferencesUtil.getInstance().getBoolean("hualu_isSignToday")) {
            setShareDrawable(0);
        } else {
            setShareDrawable(1);
        }

        Glide.with(mContext).load(videoInfoAllModel.getGetEpisode().getCover()).error(R.drawable.placeholder).into(haibaoImg);
        tvVideoInfoTitle.setText(videoInfoAllModel.getGetEpisode().getSubject());
        // The empty-string prefix makes a null description show as the text "null" instead of
        // throwing.
        expandTextView.setText("" + videoInfoAllModel.getGetEpisode().getDescriptions());
        videoEyerydayTitle.setText(videoInfoAllModel.getGetEpisode().getUpdateInfo());
        videoInfoDianzan.setText(NumberUtils.intChangeStr(videoInfoAllModel.getGetEpisode().getLikeView().getLikeAmount()));
        videoInfoComment.setText(NumberUtils.intChangeStr(videoInfoAllModel.getGetEpisode().getReviewAmount()));
        videoHotNumber.setText(NumberUtils.intChangeStr(videoInfoAllModel.getGetEpisode().getHotAmount()));
        Glide.with(this).load(videoInfoAllModel.getGetEpisode().getUploaderProfilePhoto()).error(R.drawable.icon_head).into(videoUploaderImg);
        videoUploaderName.setText(videoInfoAllModel.getGetEpisode().getUploaderNickName());
        videoUploaderTime.setText(TimeFormatUtil.getStringToLongDate(videoInfoAllModel.getGetEpisode().getCreatedTime()) + " 发布");
        // The like icon follows the server's isLiked flag, and the video_info_dianzan click
        // handler checks the same flag before sending addLike.
        if (videoInfoAllModel.getGetEpisode().getLikeView().isLiked()) {
            setDrawableLike(videoInfoDianzan);
        } else {
            setDrawableDisLike(videoInfoDianzan);
        }
        markPickedActors();
        // Scrolls the history list to the current episode's index before handing the adapter the
        // new list and current id.
        videoInfoHistoryRecycleview.scrollToPosition(getPosition());
        homePageVideoInfoHistoryAdapter.update(homePageEpisodesModels, episodeID);
    }

    /**
     * Run when the episode is shown and again when the followed actors arrive.
     */
    void markPickedActors() {
        // Collects the ids of followed actors into a list so each related actor can be checked
        // with contains.
        List<Long> longs = new ArrayList<>();
        for (ActorModel actorModel : pickModelArrayList) {
            longs.add(actorModel.getUserInfo().getId());
        }
        for (ActorModel homePageRelatedActorModel : actorInfos) {
            // contains uses Long.equals, so ids match by value, not by boxed identity. Matching
            // actors are marked picked, and the adapter then redraws from the updated flags.
            if (longs.contains(homePageRelatedActorModel.getUserInfo().getId())) {
                homePageRelatedActorModel.setPick(true);
            }
        }
        homePageVideoInfoActorAdapter.update(actorInfos);
    }

    /**
     * Builds the horizontal related-episode list. Tapping an item switches to that episode, saving
     * the position of the one being left when playback has started.
     */
    void initVideoInfoHistoryRV() {

        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        videoInfoHistoryRecycleview.setLayoutManager(linearLayoutManager);
        videoInfoHistoryRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        homePageVideoInfoHistoryAdapter = new HomePageVideoInfoHistoryAdapter(this
                , homePageEpisodesModels, episodeID, new RecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // isPlaying resets so the new episode's response starts playback, and the old id
                // moves to episodeIDHistory before episodeID changes, as saveEpisodePlayRecordMine
                // expects.
                isPlaying = 0;
                episodeIDHistory = episodeID;
                episodeID = homePageEpisodesModels.get(position).getId();
                // The save and analytics event happen only when the tapped id is non-zero and the
                // player reports a positive current time; otherwise the new episode is just
                // requested.
                if (episodeID != 0 && mSuperPlayerView != null && mSuperPlayerView.getCurrentTime() > 0) {
                    HashMap<String, String> parames = new HashMap<>();
                    parames.put("videoID", episodeID + "");
                    HuaLuNetUtil.onEventParent(mContext, "YZ_playHistory_into_videoplayer", parames);
                    saveEpisodePlayRecordMine("History");
                    initVideoNet();
                } else {
                    initVideoNet();
                }
            }

            @Override
            public void onScrollTo(int position) {

            }
        });
        videoInfoHistoryRecycleview.setAdapter(homePageVideoInfoHistoryAdapter);
        videoInfoHistoryRecycleview.setHasFixedSize(true);
        videoInfoHistoryRecycleview.setNestedScrollingEnabled(false);
        videoInfoHistoryRecycleview.addItemDecoration(new SpaceItemDecoration(30, 0));
    }

    /**
     * null until the first episode response assigns the response's recommendations list.
     */
    private List<TvSeriseModel> recommendations;
    private VideoRecommendLikeAdapter videoRecommendLikeAdapter;

    /**
     * 0 selects the signed-in look with the share count; any other value selects the
     * not-yet-signed look with a plain share label. The player's large share image follows the
     * same choice.
     */
    private void setShareDrawable(int zoom) {
        if (zoom == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.share);
            // setCompoundDrawables draws a drawable with its own bounds, so the bounds are set to
            // its minimum size first or nothing would show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            videoInfoShare.setCompoundDrawables(drawable, null, null, null);
            videoInfoShare.setText("" + videoInfoAllModel.getGetEpisode().getShareCount());
            mSuperPlayerView.setLargeShareImg(false);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.dog);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            videoInfoShare.setCompoundDrawables(drawable, null, null, null);
            videoInfoShare.setText("分享");
            mSuperPlayerView.setLargeShareImg(true);

        }
    }

    /**
     * Puts the "liked" icon at the left of the given text view.
     */
    private void setDrawableLike(TextView textView) {

        Drawable drawable = getResources().getDrawable(R.drawable.like);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);

    }

    /**
     * Puts the "not liked" icon at the left of the given text view.
     */
    private void setDrawableDisLike(TextView textView) {

        Drawable drawable = getResources().getDrawable(R.drawable.dislike);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);

    }

    /**
     * Starts the loaded episode: its content URL, subject and cover go into a SuperPlayerModel for
     * playWithMode. isPlaying becomes 1 so a later response for the same episode does not start it
     * again. It does nothing before the first episode response.
     */
    public void play() {
        if (videoInfoAllModel == null) {
            return;
        }
        SharedPreferencesUtil.getInstance().putInt("isFristVideoIn", 1);
        isPlaying = 1;
        SuperPlayerModel model = new SuperPlayerModel();
        model.videoURL = videoInfoAllModel.getGetEpisode().getContent();
        model.title = videoInfoAllModel.getGetEpisode().getSubject();
        model.placeholderImage = videoInfoAllModel.getGetEpisode().getCover();
        mSuperPlayerView.playWithMode(model);
    }

    /**
     * Only delegates to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every tagged request ends here. The base class sees the result first, then only results with
     * code "1" are handled, each branch keyed by the tag passed to executeTask. Any other code
     * falls through without action.
     */
    @Override
    public void onSuccess(String tag, HttpResult httpResult) {

        super.onSuccess(tag, httpResult);
        if (httpResult.getCode().equals("1")) {

            if ("getEpisode".equals(tag) || "getEpisodeFromPop".equals(tag)) {

                // Sign info is requested again for each loaded episode, before the response is
                // read.
                initSignDataNet();
                videoInfoAllModel = new VideoInfoAllModel();
                videoInfoAllModel = (VideoInfoAllModel) httpResult.getData();
                videoInfo = new VideoInfo();
                // videoInfo and videoInfoAllModel.getGetEpisode() now refer to the same object, so
                // a change through one is seen through the other.
                videoInfo = videoInfoAllModel.getGetEpisode();
                HashMap<String, String> parames = new HashMap<>();
                parames.put("video_id", videoInfo.getId() + "");
                HuaLuNetUtil.onEventParent(mContext, "YZ_In_Video_PageView", parames);
                // The series recommendation row and the hint bar are hidden for every newly loaded
                // episode; later branches may show the hint again.
                recommendSeries.setVisibility(View.GONE);
                videoHintParent.setVisibility(View.GONE);
                // When getIsLookVideo returns 2, the player parent and the card overlay are shown
                // and playback is not started. Otherwise both are hidden, and play() runs if
                // isPlaying is still 0.
                if (TimeFormatUtil.getIsLookVideo(videoInfoAllModel.getGetEpisode().getStartTime(),
                        videoInfoAllModel.getGetEpisode().getEndTime()) == 2) {
                    videoPlayerParent.setVisibility(View.VISIBLE);
                    xianzhikaParentRl.setVisibility(View.VISIBLE);

                } else {
                    videoPlayerParent.setVisibility(View.GONE);
                    xianzhikaParentRl.setVisibility(View.GONE);
                    if (isPlaying == 0) {
                        play();
                    }
                }
                // An entry from a review list opens the reply dialog once. A parentReviewID of 0
                // opens VideoTopicErJiDialogFragment on the target topic; any other value opens
                // VideoTopicCommentSanJiDialogFragment. The flag is then cleared so later loads
                // skip this.
                if (isFromReviewList) {
                    if (fromReviewUserModel.getParentReviewID() == 0) {
                        VideoTopicErJiDialogFragment
                                .newInstance(videoInfo.getTvSeriesID(), episodeID, fromReviewUserModel.getTargetTopicView(), new VideoTopicErJiDialogFragment.SendListener() {
                                    @Override
                                    public void dismiss(String code) {
                                    }
                                }, isFromReviewList, fromReviewUserModel)
                                .show(getSupportFragmentManager(), "fromCommentHuatiErji");
                    } else {
                        VideoTopicCommentSanJiDialogFragment
                                .newInstance("story", videoInfo.getTvSeriesID(), isFromReviewList, fromReviewUserModel, new VideoTopicCommentSanJiDialogFragment.SendListener() {
                                    @Override
                                    public void dismiss(String code) {

                                    }
                                })
                                .show(getSupportFragmentManager(), "commentSanJi");
                    }
                    isFromReviewList = false;
                }
                // For the "pop" entry no redirect happens. With hasSeen 0, the stored preferences
                // record this series' first entry and the episode's id and order name; otherwise
                // hint type 2 offers the recorded episode.
                if ("getEpisodeFromPop".equals(tag)) {
                    if (videoInfo.getTvSeriesPlayedRecord().getHasSeen() == 0) {
                        SharedPreferencesUtil.getInstance().putBoolean("isFristInSerise", true);
                        SharedPreferencesUtil.getInstance().putLong("vertical_last_id", videoInfo.getId());
                        SharedPreferencesUtil.getInstance().putString("vertical_last_order_name", videoInfo.getOrderName());
                    } else {
                        initHintPlayedRecord(2, "记录您上次观看到(" + videoInfo.getTvSeriesPlayedRecord().getOrderName() + "),戳我跳转至播放记录~");

                    }
                    // On the first load of a "pop" entry, a record that points to another episode
                    // shows hint type 2 when hasSeen is non-zero.
                    if (videoInfo.getTvSeriesPlayedRecord().getEpisodeId() != 0
                            && videoInfo.getTvSeriesPlayedRecord().getEpisodeId() != episodeID) {
                        if (isFirstIn) {
                            if (videoInfo.getTvSeriesPlayedRecord().getHasSeen() != 0) {
                                initHintPlayedRecord(2, "记录您上次观看到(" + videoInfo.getTvSeriesPlayedRecord().getOrderName() + "),戳我跳转至播放记录~");
                            }
                        }
                    }
                } else {
                    // On the first load, a series record that points to a different episode and
                    // has hasSeen 0 redirects playback. The opened episode is kept in videoInfoold
                    // and the recorded one is requested. The early return skips the rest of this
                    // response, and isFirstIn stays true for the redirected load.
                    if (videoInfo.getTvSeriesPlayedRecord().getEpisodeId() != 0
                            && videoInfo.getTvSeriesPlayedRecord().getEpisodeId() != episodeID) {
                        if (isFirstIn) {
                            if (videoInfo.getTvSeriesPlayedRecord().getHasSeen() == 0) {
                                videoInfoold = new VideoInfo();
                                videoInfoold = videoInfo;
                                episodeID = videoInfo.getTvSeriesPlayedRecord().getEpisodeId();
                                isPlaying = 0;
                                initVideoNet();
                                return;
                            } else {
                                // When the record has been seen, playback stays on the opened
                                // episode and hint type 2 offers the recorded one.
                                initHintPlayedRecord(2, "记录您上次观看到(" + videoInfo.getTvSeriesPlayedRecord().getOrderName() + "),戳我跳转至播放记录~");
                            }

                        }
                    }
                }
                // Follows a redirect. If episode 12 was opened and the record pointed to episode
                // 10 with hasSeen 0, episode 10 loads. Its record now matches episodeID, so no
                // second redirect happens, and hint type 1 offers a jump back to episode 12.
                if (videoInfo.getTvSeriesPlayedRecord().getHasSeen() == 0) {
                    if (isFirstIn) {
                        if (videoInfoold != null) {
                            initHintPlayedRecord(1, "现为您重头播放该系列视频，想看(" + videoInfoold.getOrderName() + "),戳我跳转");
                        }
                    }
                }

                // Picks the start position: 0 when getIsLookVideo returns 2 or there is no played
                // record, and the saved seconds on the first load. Later loads start at 0 and, for
                // a saved position above 5 s, show hint type 3. For example, 125 s saved shows
                // secToTime(125) and a tap seeks there.
                if (TimeFormatUtil.getIsLookVideo(videoInfoAllModel.getGetEpisode().getStartTime(),
                        videoInfoAllModel.getGetEpisode().getEndTime()) == 2) {
                    duration = 0;
                } else {
                    if (videoInfo.getPlayedRecord() != null) {
                        if (isFirstIn) {
                            duration = videoInfo.getPlayedRecord().getPlayedSeconds();
                        } else {
                            duration = 0;
                            if (videoInfo.getPlayedRecord().getPlayedSeconds() > 5) {
                                initHintPlayedRecord(3, "您已观看至(" + TimeFormatUtil.secToTime(videoInfo.getPlayedRecord().getPlayedSeconds()) + "),沿记录继续播放~");

                            }
                        }
                    } else {
                        duration = 0;
                    }
                }
                // From here on, responses never redirect. episodeID is synced to the returned id,
                // which getDanMuList and getPosition read afterwards.
                isFirstIn = false;
                episodeID = videoInfo.getId();
                // The cast replaces the list reference; the history adapter only receives it in
                // initDataView, which runs further down.
                homePageEpisodesModels = (ArrayList<HomePageEpisodesModel>) videoInfoAllModel.getGetEpisode().getRelatedEpisodes();
                // A null diary list clears the previous entries.
                if (videoInfoAllModel.getGetEpisode().getRelatedDiaryData() != null) {
                    handAccountAllDatasModels = videoInfoAllModel.getGetEpisode().getRelatedDiaryData();
                } else {
                    handAccountAllDatasModels = new ArrayList<>();
                }
                // The diary section title is hidden when the episode has no diary entries.
                if (handAccountAllDatasModels.size() == 0) {
                    recommendHandTitle.setVisibility(View.GONE);
                } else {
                    recommendHandTitle.setVisibility(View.VISIBLE);
                }
                accountAllAdapter.update(handAccountAllDatasModels);
                if (homePageEpisodesModels.size() == 0) {
                    historyVideoTitle.setVisibility(View.GONE);
                } else {
                    historyVideoTitle.setVisibility(View.VISIBLE);
                }
                // The actor title is hidden when the episode has no related actors; the adapter
                // receives the new list through markPickedActors in initDataView.
                actorInfos = videoInfoAllModel.getGetEpisode().getEpisodeRelatedActors();
                if (actorInfos.size() == 0) {

                    chioseActorTitle.setVisibility(View.GONE);
                } else {
                    chioseActorTitle.setVisibility(View.VISIBLE);
                }

                // With no recommendations, both the title and the list are hidden and the adapter
                // keeps its old data.
                recommendations = new ArrayList<>();
                recommendations = videoInfoAllModel.getGetEpisode().getRecommendations();
                if (recommendations.size() == 0) {
                    recommendLikeTitle.setVisibility(View.GONE);
                    videoRecommendLikeRecycleview.setVisibility(View.GONE);
                } else {
                    recommendLikeTitle.setVisibility(View.VISIBLE);
                    videoRecommendLikeRecycleview.setVisibility(View.VISIBLE);
                    videoRecommendLikeAdapter.update(recommendations);
                }

                // Loads danmaku, fills the views, loads the first topic page from a reset
                // lastCursor, then loads followed actors for logged-in users only.
                getDanMuList();
                initDataView();
                lastCursor = -1;
                initGetReviewListNet();
                if (JumpUtil.getIsLogin()) {
                    getPickerActor();
                }
            } else if ("getTopicList".equals(tag)) {

                // The first topic page replaces the shown list. A non-empty page re-enables
                // pull-up loading and hides the "no comments" text; an empty page marks loading
                // complete and shows it.
                topicInfoModels = ((HttpNetModel) httpResult.getData()).getGetTopicList();
                if (topicInfoModels.size() != 0) {
                    accountFreshView.setLoadComplete(false);
                    videoNoComment.setVisibility(View.GONE);
                } else {
                    accountFreshView.setLoadComplete(true);
                    videoNoComment.setVisibility(View.VISIBLE);
                }
                // The adapter now holds this exact list, so later appends from "loadMore" and
                // inserts from a published comment change what it shows.
                videoTopicsAdapter.update(topicInfoModels);
            } else if ("addLike".equals(tag)) {
                // The shown count is likeAmount + 1, while the model's amount stays unchanged.
                // setLiked(true) makes a second tap show a toast instead of sending again. Any
                // other result shows a failure toast. The dialog closes after 2000 ms.
                if (((HttpNetModel) httpResult.getData()).getAddLike() == 1) {
                    // The model's like flag becomes true so the like button shows a toast on the
                    // next tap.
                    videoInfoAllModel.getGetEpisode().getLikeView().setLiked(true);
                    setDrawableLike(videoInfoDianzan);
                    videoInfoDianzan.setText(NumberUtils.intChangeStr(videoInfoAllModel.getGetEpisode().getLikeView().getLikeAmount() + 1));
                    DianZanXinDialog dianZanDialog = new DianZanXinDialog(mContext);
                    dianZanDialog.ad.setCanceledOnTouchOutside(false);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dianZanDialog.dismiss();
                        }
                    }, 2000);
                } else {
                    ToastUtils.showToast("点赞失败～");
                }
            } else if ("getPickDactors".equals(tag)) {
                // The followed actors arrive after the episode, so both the uploader follow button
                // and the related actors' follow marks are refreshed here.
                pickModelArrayList = (ArrayList<ActorModel>) ((AllPickActorModel) httpResult.getData()).getPickedActorsData();
                isShowConcern();
                markPickedActors();
            } else if ("addPickedActor".equals(tag)) {
                // choiseActor and delChoiseActor both use the "addPickedActor" tag, so the result
                // is checked for either mutation. An add result of 1 switches the button to
                // "followed", and a delete result of 1 switches it back.
                ActorFocusModel actorFocusModel = (ActorFocusModel) httpResult.getData();
                if (actorFocusModel.getAddPickedActor() == 1) {
                    isChiose = true;
                    videoChoiseUploader.setBackgroundResource(R.drawable.bg_login_next_def);
                    videoChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                    videoChoiseUploader.setTextColor(getResources().getColor(R.color.white));
                }
                if (actorFocusModel.getDelPickedActor() == 1) {
                    isChiose = false;
                    videoChoiseUploader.setBackgroundResource(R.drawable.bg_login_next);
                    videoChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_focus));
                    videoChoiseUploader.setTextColor(getResources().getColor(R.color.white));
                }

            } else if ("getLatestPlayRecordBySeriesId".equals(tag)) {
                // Series entry: the latest played episode of the series becomes both episodeID and
                // episodeIDHistory before it is loaded. An id of 0 shows a toast and closes the
                // activity.
                getLatestPlayRecordBySeriesId = ((HttpNetModel) httpResult.getData()).getGetLatestPlayRecordBySeriesId();
                episodeID = getLatestPlayRecordBySeriesId.getEpisodeId();
                if (episodeID == 0) {
                    ToastUtils.showToast("视频数据有误");
                    finish();
                    return;
                }
                episodeIDHistory = episodeID;
                initVideoNet();
            } else if ("getDanmakuList".equals(tag)) {
                // Stored until playback starts; video_start passes it to the player as JSON.
                danMuModelList = ((HttpNetModel) httpResult.getData()).getGetDanmakuList();
            } else if ("addDanmakuRecord".equals(tag)) {
                // On success the text is added to the player's danmaku at the current time, cast
                // to long. The edit text is read before it is cleared, and the keyboard is toggled
                // closed after 200 ms. Any other result shows a retry toast.
                if (((HttpNetModel) httpResult.getData()).getAddDanmakuRecord() == 1) {
                    Log.i("danmu-time", (long) mSuperPlayerView.getCurrentTime() + "");
                    mSuperPlayerView.addOwnDanmu(danmuEdit.getText().toString(), (long) mSuperPlayerView.getCurrentTime());
                    danmuEdit.setText("");
                    danmuEdit.clearFocus();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }, 200);
                } else {
                    ToastUtils.showToast("请稍后再试");
                }
            } else if ("saveEpisodePlayRecordHistory".equals(tag)) {
                // The position of the episode being left has been saved, so the new episodeID is
                // requested with the same query as initVideoNet and the tag "getEpisode". Nothing
                // is requested here when 来自推荐 is true.
                if (!来自推荐) {
                    Map<String, Object> param = new HashMap<>();
                    String query;
                    query = "query getEpisode ($episodeID:Long!,$from:String) {\n" +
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
                            "    }";
                    param.put("query", query);
                    param.put("variables", "{\n" +
                            "  \"episodeID\":" + episodeID + "\n" +
                            "}");
                    executeTask(mService.getEpisode(param), "getEpisode");
                }

            } else if ("addReviewLike".equals(tag)) {
                // A successful like on a topic shows a dialog that closes itself after 1200 ms;
                // other results are ignored.
                if (((HttpNetModel) httpResult.getData()).getAddReviewLike() == 1) {
                    DianZanDialog dianZanDialog = new DianZanDialog(mContext);
                    dianZanDialog.ad.setCanceledOnTouchOutside(false);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dianZanDialog.dismiss();
                        }
                    }, 1200);
                }

            } else if ("delLike".equals(tag)) {
                ((HttpNetModel) httpResult.getData()).getDelLike();
            } else if ("addReviewHateV1".equals(tag)) {
                ((HttpNetModel) httpResult.getData()).getAddReviewHateV1();
            } else if ("delReviewHateV1".equals(tag)) {
                ((HttpNetModel) httpResult.getData()).getDelReviewHateV1();
            } else if ("loadMore".equals(tag)) {
                // An empty page marks loading complete. Otherwise the new page is appended after
                // dropping ids already shown. For example, shown [a, b, c] and page [c, d] append
                // only d. notifyDataSetChanged works because the adapter holds this same list.
                HttpNetModel httpNetModel = ((HttpNetModel) httpResult.getData());
                if (httpNetModel.getGetTopicList().size() == 0) {
                    accountFreshView.setLoadComplete(true);
                } else {
                    topicInfoModelsNew = httpNetModel.getGetTopicList();
                    // drop items of the new page that are already shown
                    for (int i = 0; i < topicInfoModels.size(); i++) {
                        for (int j = 0; j < topicInfoModelsNew.size(); j++) {
                            if (topicInfoModels.get(i).getId() == topicInfoModelsNew.get(j).getId()) {
                                topicInfoModelsNew.remove(j);
                            }
                        }
                    }

                    topicInfoModels.addAll(topicInfoModelsNew);
                    videoTopicsAdapter.notifyDataSetChanged();
                }
            } else if ("seriesRecommendList".equals(tag)) {
                // Reached after the last related episode ends. A non-empty list of recommended
                // series is shown in the hint area. Tapping one opens VideoInfoActivity with
                // episode id 0L, the item's isVertical and id, and true, and this activity
                // finishes.
                final List<TvSeriseModel> tvSeriseModels = ((HttpNetModel) httpResult.getData()).getSeriesRecommendList();
                if (tvSeriseModels != null && tvSeriseModels.size() != 0) {
                    videoHintParent.setVisibility(View.VISIBLE);
                    recommendSeries.setVisibility(View.VISIBLE);
                    linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    recommendSeries.setLayoutManager(linearLayoutManager);
                    recommendSeries.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    VideoRecommendSeriesAdapter videoRecommendSeriesAdapter = new VideoRecommendSeriesAdapter(this, tvSeriseModels, new RecycleViewItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            JumpUtil.startVideoInfoActivity(mContext, 0L, tvSeriseModels.get(position).getIsVertical(), tvSeriseModels.get(position).getId(), true);
                            finish();
                        }

                        @Override
                        public void onScrollTo(int position) {

                        }
                    }, 1);
                    recommendSeries.setAdapter(videoRecommendSeriesAdapter);
                    recommendSeries.setHasFixedSize(true);
                    recommendSeries.setNestedScrollingEnabled(false);
                }
            } else if ("signForAward".equals(tag)) {
                // A non-null award stores the "signed today" flag and switches the share row to
                // its signed look. A signDays of 28 opens SignInFourthDayDialog and any other
                // value SignInEveryDayDialog. Both close after 4000 ms and offer a button to the
                // awards screen.
                HttpNetModel httpNetModel = (HttpNetModel) httpResult.getData();
                SignForAwardModel signForAwardModel = new SignForAwardModel();
                signForAwardModel = httpNetModel.getSignForAward();
                if (signForAwardModel != null) {
                    SharedPreferencesUtil.getInstance().putBoolean("hualu_isSignToday", true);
                    setShareDrawable(0);
                    if (signForAwardModel.getSignDays() == 28) {
                        SignInFourthDayDialog dianZanDialog = new SignInFourthDayDialog(mContext);
                        dianZanDialog.ad.setCanceledOnTouchOutside(false);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dianZanDialog.dismiss();
                            }
                        }, 4000);
                        dianZanDialog.dialogSignGetAwardBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                JumpUtil.startSignAwadsActivity(mContext);
                            }
                        });
                    } else {
                        SignInEveryDayDialog dianZanDialog = new SignInEveryDayDialog(mContext);
                        dianZanDialog.ad.setCanceledOnTouchOutside(false);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dianZanDialog.dismiss();
                            }
                        }, 4000);
                        dianZanDialog.dialogSignGetAwardBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                JumpUtil.startSignAwadsActivity(mContext);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Failures are left to the base class; no branch here restores state for a failed request.
     */
    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);
    }

    /**
     * One handler posts the hint auto-hide, so onDestroy can remove the pending runnable from it.
     */
    private Handler mHandler = new Handler();

    // 1: back to the episode shown before the jump, 2: open the series' last played episode, 3: seek to the saved position
    void initHintPlayedRecord(int hintPLayedType, String hint) {
        videoHintParent.setVisibility(View.VISIBLE);
        videoDogParent.setVisibility(View.VISIBLE);
        videoHintTitle.setText(hint);
        // The hint hides itself after 5000 ms through mBackgroundRunnable unless tapped first.
        mHandler.postDelayed(mBackgroundRunnable, 5000);
        // The click listener is replaced on every call, so only the latest hint type reacts to a
        // tap.
        videoDogParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (hintPLayedType) {
                    case 1:
                        videoHintParent.setVisibility(View.GONE);
                        videoDogParent.setVisibility(View.GONE);
                        // Type 1 requests the episode kept before the redirect, then replaces
                        // videoInfoold with a blank VideoInfo.
                        episodeID = videoInfoold.getId();
                        isPlaying = 0;
                        initVideoNet();
                        videoInfoold = new VideoInfo();
                        break;
                    case 2:
                        videoHintParent.setVisibility(View.GONE);
                        videoDogParent.setVisibility(View.GONE);
                        // Type 2 requests the episode named by the series played record of the
                        // episode now shown.
                        episodeID = videoInfo.getTvSeriesPlayedRecord().getEpisodeId();
                        isPlaying = 0;
                        initVideoNet();
                        break;
                    case 3:
                        videoHintParent.setVisibility(View.GONE);
                        videoDogParent.setVisibility(View.GONE);
                        if (mSuperPlayerView != null) {
                            // Type 3 stays on the current episode and seeks to its saved
                            // playedSeconds.
                            mSuperPlayerView.setPlaySeek(videoInfo.getPlayedRecord().getPlayedSeconds());
                        }
                        break;
                }

            }
        });
    }

    /**
     * Hides the hint bar, the hint button and the sign-in poster together, whichever of them is
     * showing.
     */
    private Runnable mBackgroundRunnable = new Runnable() {
        @Override
        public void run() {
            videoHintParent.setVisibility(View.GONE);
            videoDogParent.setVisibility(View.GONE);
            videoHaibaoParent.setVisibility(View.GONE);
        }
    };

    /**
     * Requests the first topic page for the episode's series, with categoryType 13 and after 20.
     * onSuccess sets lastCursor to -1 just before calling it. The tag "getTopicList" makes the
     * result replace the shown list.
     */
    void initGetReviewListNet() {
        Map<String, Object> param;
        param = new HashMap<>();
        String paramsStrs;
        String query;
        Map mapOne = new HashMap();
        mapOne.put("associatedID", videoInfo.getTvSeriesID());
        mapOne.put("categoryType", 13);
        mapOne.put("cursor", lastCursor);
        mapOne.put("after", 20);
        paramsStrs = new Gson().toJson(mapOne);
        query = "query getTopicList ($associatedID :Long!,$cursor : Long!,$after :Int!,$categoryType :Int!) {\n" +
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
                "    }    imageURI,\n" +
                "    likeView{\n" +
                "      likeAmount\n" +
                "      hateAmount\n" +
                "      isHated\n" +
                "      isLiked\n" +
                "      likeHateAmount\n" +
                "    }    }\n" +
                "    }\n";
        param.put("query", query);
        param.put("variables", paramsStrs);
        executeTask(mService.getHttpModel(param), "getTopicList");
    }

    /**
     * Requests the danmaku of episodeID with categoryType 0. onSuccess calls it after syncing
     * episodeID to the returned episode.
     */
    private void getDanMuList() {
        Map<String, Object> param;
        param = new HashMap<>();
        String paramsStrs;
        String query;
        Map mapOne = new HashMap();
        mapOne.put("associatedID", episodeID);
        mapOne.put("categoryType", 0);
        paramsStrs = new Gson().toJson(mapOne);
        query = "query getDanmakuList($associatedID :Long!,$categoryType :Int!) {\n" +
                "    getDanmakuList(associatedID :$associatedID,categoryType :$categoryType){\n" +
                "    id,\n" +
                "    content,\n" +
                "    createdTime,\n" +
                "    danmakuTime\n" +
                "    }\n" +
                "    }";
        param.put("query", query);
        param.put("variables", paramsStrs);
        executeTask(mService.getHttpModel(param), "getDanmakuList");
    }


    /**
     * Wraps each loaded danmaku in an AcFunDanmakuModel whose m field holds the content, and
     * serialises the list with Gson. Two loaded items become a two-element JSON array. With none
     * loaded, or before the list arrives, it returns an empty string.
     */
    private String getDanmuJsonStr() {
        List<AcFunDanmakuModel> acFunDanmakuModels = new ArrayList<>();
        if (danMuModelList != null && danMuModelList.size() != 0) {
            for (int i = 0; i < danMuModelList.size(); i++) {
                AcFunDanmakuModel acFunDanmakuModel = new AcFunDanmakuModel();
                acFunDanmakuModel.setDanmaku(danMuModelList.get(i));
                acFunDanmakuModel.setM(danMuModelList.get(i).getContent());
                acFunDanmakuModels.add(acFunDanmakuModel);
            }
            return new Gson().toJson(acFunDanmakuModels);

        } else {
            return "";
        }
    }

    /**
     * Likes a topic or review. The comment list calls it with categoryType 20, the topic id and
     * creator, and the series id with parent category 13. The result tag is "addReviewLike".
     */
    void initAddLike(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        Map<String, Object> param = new HashMap<>();
        Map paramOne = new HashMap();
        paramOne.put("categoryType", categoryType);
        paramOne.put("associatedID", associatedID);
        paramOne.put("targetUserID", targetUserID);
        paramOne.put("parentAssociatedID", parentAssociatedID);
        paramOne.put("parentCategoryType", parentCategoryType);
        String query, paramsStr;
        paramsStr = new Gson().toJson(paramOne);
        query = "mutation addReviewLikeV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID:Long!,$parentCategoryType:Int!){\n" +
                "    addReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }";
        param.put("query", query);
        param.put("variables", paramsStr);
        executeTask(mService.getHttpModel(param), "addReviewLike");
    }

    /**
     * Removes a like. The mutation declares no target user, so targetUserID is accepted but not
     * sent.
     */
    void initDelLike(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        Map<String, Object> param;
        param = new HashMap<>();
        Map paramOne = new HashMap();
        paramOne.put("categoryType", categoryType);
        paramOne.put("associatedID", associatedID);
        paramOne.put("parentAssociatedID", parentAssociatedID);
        paramOne.put("parentCategoryType", parentCategoryType);
        String query, paramsStr;
        paramsStr = new Gson().toJson(paramOne);
        query = "mutation delReviewLikeV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "    delReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }";
        param.put("query", query);
        param.put("variables", paramsStr);
        executeTask(mService.getHttpModel(param), "delLike");
    }

    /**
     * Adds a dislike, with the same arguments as initAddLike, including the target user; the
     * result tag is "addReviewHateV1".
     */
    void initAddHate(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        Map<String, Object> param;
        param = new HashMap<>();
        Map paramOne = new HashMap();
        paramOne.put("categoryType", categoryType);
        paramOne.put("associatedID", associatedID);
        paramOne.put("targetUserID", targetUserID);
        paramOne.put("parentAssociatedID", parentAssociatedID);
        paramOne.put("parentCategoryType", parentCategoryType);
        String query, paramsStr;
        paramsStr = new Gson().toJson(paramOne);
        query = "mutation addReviewHateV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "    addReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }";
        param.put("query", query);
        param.put("variables", paramsStr);
        executeTask(mService.getHttpModel(param), "addReviewHateV1");
    }

    /**
     * Removes a dislike. As in initDelLike, targetUserID is not part of the mutation's variables.
     */
    void initDelHate(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        Map<String, Object> param;
        param = new HashMap<>();
        Map paramOne = new HashMap();
        paramOne.put("categoryType", categoryType);
        paramOne.put("associatedID", associatedID);
        paramOne.put("parentAssociatedID", parentAssociatedID);
        paramOne.put("parentCategoryType", parentCategoryType);
        String query, paramsStr;
        paramsStr = new Gson().toJson(paramOne);
        query = "mutation delReviewHateV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "       delReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "       }";
        param.put("query", query);
        param.put("variables", paramsStr);
        executeTask(mService.getHttpModel(param), "delReviewHateV1");
    }


    /**
     * Likes the episode itself, with categoryType 0 and the episode id. The "addLike" branch of
     * onSuccess updates the icon and count.
     */
    void initLikeNet() {
        Map<String, Object> param;
        param = new HashMap<>();
        Map paramOne = new HashMap();
        paramOne.put("categoryType", 0);
        paramOne.put("associatedID", videoInfoAllModel.getGetEpisode().getId());
        String query, paramsStr;
        paramsStr = new Gson().toJson(paramOne);
        query = "mutation addLike($categoryType :Int!,$associatedID:Long!){\n" +
                "        addLike(categoryType :$categoryType , associatedID:$associatedID)\n" +
                "    }";
        param.put("query", query);
        param.put("variables", paramsStr);
        executeTask(mService.getHttpModel(param), "addLike");
    }

    /**
     * Builds the vertical topic list. Each callback resolves the topic by position in
     * topicInfoModels and sends the matching like, unlike, dislike or undislike mutation against
     * the series with parent category 13.
     */
    void initCommentsView() {
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        videoInfoCommentRecycleview.setLayoutManager(linearLayoutManager);
        videoInfoCommentRecycleview.addItemDecoration(new DividerItemDecoration(VideoInfoActivity.this, 1));
        videoInfoCommentRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        videoInfoCommentRecycleview.setHasFixedSize(true);
        videoInfoCommentRecycleview.setNestedScrollingEnabled(false);
        videoTopicsAdapter = new VideoTopicsAdapter(this, topicInfoModels, new VideoTopicItemClickListener() {
            @Override
            public void onItemClick(long videoID, final int position) {
                // Opening a topic shows its replies in VideoTopicErJiDialogFragment with the
                // series and episode ids. When the dialog closes with code "1" or "0", that row is
                // redrawn.
                VideoTopicErJiDialogFragment
                        .newInstance(videoInfo.getTvSeriesID(), episodeID, topicInfoModels.get(position), new VideoTopicErJiDialogFragment.SendListener() {
                            @Override
                            public void dismiss(String code) {
                                if (code.equals("1")) {
                                    videoTopicsAdapter.notifyItemChanged(position);
                                } else if (code.equals("0")) {
                                    videoTopicsAdapter.notifyItemChanged(position);
                                }

                            }
                        }, false, fromReviewUserModel)
                        .show(getSupportFragmentManager(), "huatierji");
            }

            @Override
            public void onLikeClick(long videoID, int position) {
                TopicInfoModel topicInfoModel = topicInfoModels.get(position);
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
            public void onReplyClick(long videoID, int position) {
            }
        });
        videoInfoCommentRecycleview.setAdapter(videoTopicsAdapter);
    }

    /**
     * Delivered on the main thread by EventBus. After a "close_login" event the current episode is
     * requested again, so like and follow data reflect the logged-in user. isPlaying is not reset,
     * so an episode already playing is not restarted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEventModel event) {
        if (event.getMessageEvent().equals("close_login")) {
            initVideoNet();
        }
    }

    /**
     * Dispatches clicks by view id. The five share buttons pass channels 0 to 4 in the order
     * listed to shareTo, the same mapping videoShare uses.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.video_choise_uploader:
                // Following needs a login and a loaded episode. isChiose chooses between removing
                // and adding the follow, and anyone not logged in is sent to the login screen.
                if (JumpUtil.getIsLogin() && videoInfoAllModel != null) {
                    if (isChiose) {
                        delChoiseActor();
                    } else {
                        choiseActor();
                    }
                } else {
                    JumpUtil.startLoginActivity(mContext, 0);
                }

                break;
            case R.id.share_weixin_friend:
                shareTo(0);
                break;
            case R.id.share_weixin_quan:
                shareTo(1);
                break;
            case R.id.share_qq:
                shareTo(2);
                break;
            case R.id.share_qq_kongjian:
                shareTo(3);
                break;
            case R.id.share_weibo:
                shareTo(4);
                break;
            case R.id.publish:
                if (videoInfo != null) {
                    new VideoTopicInputDailogFragment("", episodeID, videoInfo.getTvSeriesID(), new VideoTopicInputDailogFragment.SendBackListener() {
                        @Override
                        public void sendBack(TopicInfoModel topicInfoModel) {
                            // A newly published topic goes to the top of the shared list, and the
                            // "no comments" text is hidden once the list is non-empty.
                            topicInfoModels.add(0, topicInfoModel);
                            videoTopicsAdapter.update(topicInfoModels);
                            if (topicInfoModels.size() != 0) {
                                videoNoComment.setVisibility(View.GONE);
                            } else {
                                videoNoComment.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void dissmiss() {
                            // The keyboard is hidden through whichever view holds focus; with no
                            // focused view nothing is done.
                            View focus = getCurrentFocus();
                            if (focus != null) {
                                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                    }).show(getSupportFragmentManager(), "comment");

                }

                break;
            case R.id.video_erji_close:
                if (isFromReviewList) {
                    isFromReviewList = false;
                }
                // Closing the reply panel also ends a review-list entry and restores the default
                // comment hint.
                gone(videoErjiHuifuParent);
                videoInfoCommentEdit.setHint("请输入评论");
                break;
            case R.id.video_info_dianzan:
                // Liking needs a login and a loaded episode. An episode already liked only shows a
                // toast, so addLike is sent at most once per loaded state.
                if (JumpUtil.getIsLogin() && videoInfoAllModel != null) {
                    if (videoInfoAllModel.getGetEpisode().getLikeView().isLiked()) {
                        ToastUtils.showToast("你已经点过赞了～");
                    } else {
                        initLikeNet();
                    }
                } else {
                    JumpUtil.startLoginActivity(mContext, 0);
                }

                break;
            case R.id.video_full_share_zhezhao:
                videoFullShare.setVisibility(View.GONE);
                break;
            case R.id.video_info_share:
                if (videoInfoAllModel != null) {
                    videoShare();
                }
                break;
            case R.id.video_xianzhika_get:
                JumpUtil.startWebViewActivity(mContext, "花路先知卡", "", "xianzhika");
                break;
            case R.id.video_info_guanfangxinxi:
                if (videoInfoAllModel != null) {
                    JumpUtil.startActorInfoActivity(mContext, videoInfoAllModel.getGetEpisode().getUploader());
                }
                break;
            case R.id.danmu_edit_btn:
                publishDanmuComment();
                break;
            default:
                break;
        }
    }

    /**
     * Wires each channel button of a ShareDialog to shareTo with the same 0 to 4 mapping as the
     * inline buttons, dismissing the dialog after each choice.
     */
    void videoShare() {
        final ShareDialog shareDialog = new ShareDialog(this, false);
        shareDialog.shareWeixinFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTo(0);
                shareDialog.dismiss();
            }
        });
        shareDialog.shareWeixinQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTo(1);
                shareDialog.dismiss();
            }
        });
        shareDialog.shareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTo(2);
                shareDialog.dismiss();
            }
        });
        shareDialog.shareQqKongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTo(3);
                shareDialog.dismiss();
            }
        });
        shareDialog.shareWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTo(4);
                shareDialog.dismiss();
            }
        });
    }

    /**
     * Shares a link to episodeID with the episode's subject and description. The image is the
     * cover of the first related episode, or null when there are none. Nothing happens before an
     * episode is loaded.
     */
    void shareTo(final int channel) {
        if (videoInfoAllModel == null) {
            return;
        }
        if (videoInfoAllModel.getGetEpisode() == null) {
            return;
        }
        String img = null;
        if (homePageEpisodesModels != null) {
            if (homePageEpisodesModels.size() > 0) {
                img = homePageEpisodesModels.get(0).getCover();
            }
        }
        SharedUtils.shareLink(this, mContext, channel, videoInfoAllModel.getGetEpisode().getSubject(), img, videoInfoAllModel.getGetEpisode().getDescriptions(), "https://video-app.example/videoSharing.html?episodeID=" + episodeID, new ShareCallBackListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // On a completed share, the local share count goes up by one and is shown at once,
                // the full-screen share panel closes, and the forward is reported for the chosen
                // channel.
                videoInfoAllModel.getGetEpisode().setShareCount(videoInfoAllModel.getGetEpisode().getShareCount() + 1);
                videoInfoShare.setText("" + videoInfoAllModel.getGetEpisode().getShareCount());
                videoFullShare.setVisibility(View.GONE);
                addShareCount(channel);
                // The first share on a day not yet signed also sends signForAward, whose response
                // stores the flag and shows the reward dialog.
                if (!SharedPreferencesUtil.getInstance().getBoolean("hualu_isSignToday")) {
                    Map<String, Object> param;
                    param = new HashMap<>();
                    String query;
                    query = "mutation signForAward {\n" +
                            "    signForAward{\n" +
                            "    associatedId,\n" +
                            "    categoryType,\n" +
                            "    ruleName,\n" +
                            "    ruleId,\n" +
                            "    id,\n" +
                            "    signDays,\n" +
                            "    }\n" +
                            "    }";
                    param.put("query", query);
                    executeTask(mService.getHttpModel(param), "signForAward");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        });
    }

    /**
     * Reports a share as a forward of episodeID, with categoryType 0 and the channel number passed
     * to shareTo.
     */
    void addShareCount(final int channel) {
        Map<String, Object> param;
        param = new HashMap<>();
        Map paramOne = new HashMap();
        paramOne.put("categoryType", 0);
        paramOne.put("associatedID", episodeID);
        paramOne.put("forwardChannel", channel);
        String query, paramsStr;
        paramsStr = new Gson().toJson(paramOne);
        query = "mutation addForward($categoryType :Int!,$associatedID:Long!,$forwardChannel : Int!){\n" +
                "    addForward(categoryType :$categoryType ,associatedID:$associatedID, forwardChannel :$forwardChannel)\n" +
                "}";
        param.put("query", query);
        param.put("variables", paramsStr);
        executeTask(mService.getHttpModel(param), "addForward");
    }

    /**
     * Sends the typed danmaku for episodeID at the player's current time multiplied by 1000, so a
     * current time of 12 gives 12000. Empty text only shows a toast. The "addDanmakuRecord"
     * response adds it to the screen and clears the input.
     */
    void publishDanmuComment() {
        if (TextUtils.isEmpty(danmuEdit.getText().toString())) {
            ToastUtils.showToast("请输入要发表的弹幕");
            return;
        }
        Map<String, Object> param;
        param = new HashMap<>();
        Map paramOne = new HashMap();
        Map paramTwo = new HashMap();
        paramTwo.put("associatedID", episodeID);
        paramTwo.put("categoryType", 0);
        paramTwo.put("content", danmuEdit.getText().toString());
        paramTwo.put("danmakuTime", mSuperPlayerView.getCurrentTime()*1000);
        paramOne.put("danmaku", paramTwo);
        String query, paramsStr;
        paramsStr = new Gson().toJson(paramOne);
        query = "mutation addDanmakuRecord($danmaku : DanmakuRecordInput!){\n" +
                "    addDanmakuRecord(danmaku:$danmaku)\n" +
                "    }";
        param.put("query", query);
        param.put("variables", paramsStr);
        executeTask(mService.getHttpModel(param), "addDanmakuRecord");
    }

    /**
     * Follows the episode's uploader; the result comes back under the shared "addPickedActor" tag.
     */
    void choiseActor() {
        Map<String, Object> param = new HashMap<>();
        String query;
        query = "mutation addPickedActor ($actorID:Long!){\n" +
                "        addPickedActor(actorID:$actorID)\n" +
                "    }";
        param.put("query", query);
        param.put("variables", "{\n" +
                "  \"actorID\":" + videoInfoAllModel.getGetEpisode().getUploader() + "\n" +
                "}");
        executeTask(mService.addPickedActor(param), "addPickedActor");
    }

    /**
     * Unfollows the uploader through the same service call and tag as choiseActor; the response's
     * delete field tells the two apart.
     */
    void delChoiseActor() {
        Map<String, Object> param = new HashMap<>();
        String query;
        query = "mutation delPickedActor ($actorID:Long!){\n" +
                "        delPickedActor(actorID:$actorID)\n" +
                "    }";
        param.put("query", query);
        param.put("variables", "{\n" +
                "  \"actorID\":" + videoInfoAllModel.getGetEpisode().getUploader() + "\n" +
                "}");
        executeTask(mService.addPickedActor(param), "addPickedActor");
    }

    /**
     * Loads every actor the user follows; the "getPickDactors" response marks the uploader button
     * and related actors.
     */
    void getPickerActor() {
        Map<String, Object> param;
        param = new HashMap<>();
        String query;
        query = "query pickedActorsData{\n" +
                "        pickedActorsData {\n" +
                "            id,\n" +
                "            userInfo {\n" +
                "                id,\n" +
                "                userNickName,\n" +
                "                profilePhoto,\n" +
                "                thumbnail\n" +
                "            }\n" +
                "        }\n" +
                "    }";
        param.put("query", query);
        executeTask(mService.getPickAllArts(param), "getPickDactors");
    }

    /**
     * Only delegates; playback is resumed by the keyboard-hide handler or the player, not here.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pauses the player when the activity leaves the foreground, unless the player's mode is 3.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause state :" + mSuperPlayerView.getPlayState());
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.onPause();
        }


    }

    /**
     * The position is saved before release, while the player can still report its current time,
     * and only once an episode has loaded. The pending hint auto-hide is then removed and the
     * EventBus subscription ends before the base class is destroyed.
     */
    @Override
    protected void onDestroy() {
        Log.v("hualu-video", "start");
        if (mSuperPlayerView != null) {
            if (episodeID != 0 && videoInfoAllModel != null) {
                saveEpisodePlayRecord("OnDestory");
            }
            Log.v("hualu-video", "end");
            mSuperPlayerView.release();
            mSuperPlayerView.resetPlayer();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mBackgroundRunnable);
        }

        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacks(mBackgroundRunnable);
        super.onDestroy();
    }

    /**
     * Share SDK logins and shares return through activity results, so each result is forwarded to
     * UMShareAPI.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Entering full screen: danmaku appear, the comment bar hides and the system bars are hidden
     * through the "PicAndColor" bar configuration.
     */
    @Override
    public void hideViews() {
        isFull = true;
        mSuperPlayerView.openDanmukuView();
        videoInfoEditParent.setVisibility(View.GONE);
        mImmersionBar.getTag("PicAndColor").statusBarView(R.id.top_view).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }


    /**
     * Set by openCommentEdit and consumed by the first keyboard show in full screen, which then
     * reveals the danmaku input bar.
     */
    private boolean clickDanmu;

    /**
     * Leaving full screen reverses hideViews. A keyboard opened for danmaku is toggled closed
     * after 200 ms, the history list scrolls back to the current episode, and the danmaku input
     * bar is hidden.
     */
    @Override
    public void showViews() {
        if (clickDanmuJianPan) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }, 200);
        }
        clickDanmuJianPan = false;
        isFull = false;
        mSuperPlayerView.closeDanmukuView();
        videoInfoHistoryRecycleview.scrollToPosition(getPosition());
        mImmersionBar.getTag("PicAndColor").statusBarView(R.id.top_view).hideBar(BarHide.FLAG_SHOW_BAR).init();
        videoInfoEditParent.setVisibility(View.VISIBLE);
        danmuEditParent.setVisibility(View.GONE);
    }

    /**
     * Reasons 3 and 1 both reset the player and close the activity; for reason 1 the play state
     * makes no difference. Other reasons are ignored.
     */
    @Override
    public void onQuit(int reason) {
        if (reason == 3) {
            mSuperPlayerView.resetPlayer();
            finish();
        } else if (reason == 1) {
            if (mSuperPlayerView.getPlayState() == 1) {
                mSuperPlayerView.resetPlayer();
                finish();
            } else {
                mSuperPlayerView.resetPlayer();
                finish();
            }

        }
    }

    /**
     * Opens the full-screen share panel on top of the player.
     */
    @Override
    public void share() {
        videoFullShare.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the sign-in poster only while today's sign-in is not stored, hiding it after 6000 ms.
     * A tap opens the share panel, with the full-screen or normal image depending on isFull.
     */
    @Override
    public void isToLogin() {
        if (!SharedPreferencesUtil.getInstance().getBoolean("hualu_isSignToday")) {
            videoHintParent.setVisibility(View.VISIBLE);
            videoDogParent.setVisibility(View.GONE);
            videoHaibaoParent.setVisibility(View.VISIBLE);
            mHandler.postDelayed(mBackgroundRunnable, 6000);
            videoHaibaoParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    videoFullShare.setVisibility(View.VISIBLE);
                    if (isFull) {
                        image_h_full.setVisibility(View.VISIBLE);
                        imageH.setVisibility(View.GONE);
                    } else {
                        imageH.setVisibility(View.VISIBLE);
                        image_h_full.setVisibility(View.GONE);
                    }

                }
            });
        }

    }

    /**
     * Arms both danmaku flags, focuses the input and asks for the keyboard. The keyboard listener
     * then shows the input bar above it and pauses playback.
     */
    @Override
    public void openCommentEdit() {
        clickDanmu = true;
        clickDanmuJianPan = true;
        danmuEdit.setFocusable(true);
        danmuEdit.setFocusableInTouchMode(true);
        danmuEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) danmuEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(danmuEdit, 0);

    }

    /**
     * On playback start, the tap cover hides, the saved start position is applied through
     * duration, and the loaded danmaku are passed as JSON. It reads videoInfo, so it relies on an
     * episode having loaded.
     */
    @Override
    public void video_start() {
        mSuperPlayerView.setBackgroundColor(getResources().getColor(R.color.black));
        video_click_view.setVisibility(View.GONE);
        HashMap<String, String> parames = new HashMap<>();
        parames.put("play_video_id", videoInfo.getId() + "");
        HuaLuNetUtil.onEventParent(mContext, "YZ_In_Video_PageView_And_Play", parames);
        mSuperPlayerView.setPlaySeek(duration);
        mSuperPlayerView.addDanmu(getDanmuJsonStr());
    }

    /**
     * Automatic next without wrapping. With 3 related episodes, an end at index 0 moves to index
     * 1. An end at index 2 gives position 3, beyond the last index, so recommended series are
     * requested instead. lastCursor is reset for the next episode's comments.
     */
    @Override
    public void video_end() {
        mSuperPlayerView.setBackground(getResources().getDrawable(R.drawable.video_bg));
        video_click_view.setVisibility(View.GONE);
        lastCursor = -1;
        int position = getPosition() + 1;
        if (position <= homePageEpisodesModels.size() - 1) {
            isPlaying = 0;
            episodeIDHistory = episodeID;
            episodeID = homePageEpisodesModels.get(position).getId();
            // The new episode is not requested here. It is loaded by the
            // "saveEpisodePlayRecordHistory" branch of onSuccess, or directly by
            // saveEpisodePlayRecordMine when getIsLookVideo returns 2 or nothing has played yet.
            saveEpisodePlayRecordMine("History");
        } else {
            // Asks for series recommended after the current one; the "seriesRecommendList" branch
            // of onSuccess shows them.
            Map<String, Object> param;
            param = new HashMap<>();
            String query, paramsStr;
            Map paramOne = new HashMap();
            paramOne.put("seriesId", videoInfo.getTvSeriesID());
            paramsStr = new Gson().toJson(paramOne);
            query = "query seriesRecommendList($seriesId : Long!){\n" +
                    "    seriesRecommendList(seriesId : $seriesId){\n" +
                    "        cover\n" +
                    "        episodeCount\n" +
                    "        introduction\n" +
                    "        isVertical\n" +
                    "        subject\n" +
                    "        id\n" +
                    "        }\n" +
                    "    }\n";
            param.put("query", query);
            param.put("variables", paramsStr);
            executeTask(mService.getHttpModel(param), "seriesRecommendList");

        }


    }

    /**
     * Manual next. A single related episode, or none, only shows a toast. Otherwise the index wraps to the
     * start: with 3 episodes and the current one at index 2, position 3 becomes 0.
     */
    @Override
    public void video_next() {
        // Position wrap examples are in the comment above; the rest mirrors video_end. The old id
        // moves to episodeIDHistory, and the save call is what loads the new episode.
        if (homePageEpisodesModels.size() <= 1) {
            ToastUtils.showLongToast("还未更新下一集");
        } else {
            mSuperPlayerView.setBackground(getResources().getDrawable(R.drawable.video_bg));
            video_click_view.setVisibility(View.GONE);
            lastCursor = -1;
            int position = getPosition() + 1;
            if (position > homePageEpisodesModels.size() - 1) {
                position = 0;
            }
            isPlaying = 0;
            episodeIDHistory = episodeID;
            episodeID = homePageEpisodesModels.get(position).getId();
            saveEpisodePlayRecordMine("History");


        }

    }

    /**
     * Coming back to a full-screen player re-applies hidden bars with a black status bar, since
     * the system may have shown them while the activity was stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isFull) {
            mImmersionBar.getTag("PicAndColor").statusBarView(R.id.top_view).fitsSystemWindows(false).statusBarColor(R.color.black).hideBar(BarHide.FLAG_HIDE_BAR).init();

        }
    }

}
