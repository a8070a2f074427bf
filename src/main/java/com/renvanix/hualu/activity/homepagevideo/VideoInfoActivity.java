/*
 * Shows one episode: it plays the video and lists related episodes, diary entries, actors and
 * comments, and a logged-in user can like, comment, share and follow. initData sets up the
 * adapters and requests the episode. Every request goes through executeTask with a tag, and
 * onSuccess dispatches on that tag. The episode reply in turn starts playback, fills the views,
 * fetches comments and, after a login, fetches the followed actors. Follow state lives in
 * pickModelArrayList and isChiose, which drive the uploader button and the actor row marks. The
 * player view reports mode changes back through hideViews, showViews and onQuit.
 */
package com.renvanix.hualu.activity.homepagevideo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.HomePageVideoInfoCommentsAdapter;
import com.renvanix.hualu.adapter.HomePageVideoInfoHistoryAdapter;
import com.renvanix.hualu.adapter.account.AccountAllAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.RecycleViewItemClickListener;
import com.renvanix.hualu.callback.ShareCallBackListener;
import com.renvanix.hualu.dialog.share.ShareDialog;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.model.ActorFocusModel;
import com.renvanix.hualu.model.ActorModel;
import com.renvanix.hualu.model.AllPickActorModel;
import com.renvanix.hualu.model.CommentsModel;
import com.renvanix.hualu.model.HandAccountAllDatasModel;
import com.renvanix.hualu.model.HomePageEpisodesModel;
import com.renvanix.hualu.model.HttpResult;
import com.renvanix.hualu.model.UserModel;
import com.renvanix.hualu.model.VideoInfoAllModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedUtils;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoInfoActivity extends BaseNoStatusBarActivity
        implements SuperPlayerView.PlayerViewCallback {
    private static final String TAG = "SuperPlayerActivity";
    //视频控件
    @BindView(R.id.videoplayer)
    SuperPlayerView mSuperPlayerView;
    @BindView(R.id.video_info_history_recycleview)
    RecyclerView videoInfoHistoryRecycleview;
    @BindView(R.id.tv_video_info_title)
    TextView tvVideoInfoTitle;
    @BindView(R.id.video_info_dianzan)
    TextView videoInfoDianzan;
    @BindView(R.id.video_info_comment)
    TextView videoInfoComment;
    @BindView(R.id.video_info_share)
    TextView videoInfoShare;
    @BindView(R.id.video_uploader_img)
    CircleImageView videoUploaderImg;
    @BindView(R.id.video_uploader_name)
    TextView videoUploaderName;
    @BindView(R.id.video_uploader_time)
    TextView videoUploaderTime;
    @BindView(R.id.video_choise_uploader)
    Button videoChoiseUploader;
    @BindView(R.id.video_info_comment_publish_btn)
    TextView videoInfoCommentPublishBtn;
    @BindView(R.id.video_info_comment_edit)
    EditText videoInfoCommentEdit;
    @BindView(R.id.video_info_comment_recycleview)
    RecyclerView videoInfoCommentRecycleview;
    @BindView(R.id.video_info_guanfangxinxi)
    LinearLayout videoInfoGuanfangxinxi;
    @BindView(R.id.video_info_choise_actor_recycleview)
    RecyclerView videoInfoChoiseActorRecycleview;
    @BindView(R.id.video_recommend_hand_recycleview)
    RecyclerView videoRecommendHandRecycleview;
    @BindView(R.id.ll_sc_info)
    LinearLayout llScInfo;
    /**
     * Not bound by annotation: initView looks it up inside the sample1 view, so it stays null
     * until initView has run.
     */
    ExpandableTextView expandTextView;

    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.csv_smaller)
    XScrollView csvSmaller;
    @BindView(R.id.video_info_edit_parent_ll)
    LinearLayout videoInfoEditParent;
    @BindView(R.id.video_no_comment)
    TextView videoNoComment;
    @BindView(R.id.recommend_hand_title)
    TextView recommendHandTitle;
    @BindView(R.id.history_video_title)
    TextView historyVideoTitle;
    @BindView(R.id.video_hot_number)
    TextView videoHotNumber;
    @BindView(R.id.video_comments_title)
    TextView videoCommentsTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.chiose_actor_title)
    TextView chioseActorTitle;
    TextView videoInfoDescription;

    private HomePageVideoInfoCommentsAdapter homePageVideoInfoCommentsAdapter;
    private HomePageVideoInfoActorAdapter homePageVideoInfoActorAdapter;
    private AccountAllAdapter accountAllAdapter;
    private boolean isFull;
    private ArrayList<HomePageEpisodesModel> homePageEpisodesModels
            = new ArrayList<>();

    private LinearLayoutManager linearLayoutManager;
    /**
     * Id of the episode on screen. It is read from the episodeID extra, or 0 when the extra is
     * missing, and replaced when a related episode is picked. Every query, the share link and
     * getPosition read it.
     */
    private int episodeID;
    /**
     * Replaced by each episode reply; the actor adapter shows whatever list markPickedActors
     * passes to update.
     */
    private List<ActorModel> actorInfos = new ArrayList<>();
    private List<UserModel> userModels = new ArrayList<>();
    /**
     * Null until the first getEpisode reply arrives; click handlers and play check it before
     * reading the episode.
     */
    private VideoInfoAllModel videoInfoAllModel;
    private boolean isStartPlay = false;
    public ProgressDialog progDialog;
    private Timer timer;
    private float systemWidth;
    private float systemHeight;
    long[] mHits = new long[3];
    /**
     * Actors the user follows, taken from the latest getPickDactors reply. It stays empty until
     * such a reply arrives, so until then no actor or uploader is marked as followed.
     */
    ArrayList<ActorModel> pickModelArrayList = new ArrayList<>();
    //true已经关注  false未关注
    private boolean isChiose;
    private List<HandAccountAllDatasModel> handAccountAllDatasModels = new ArrayList<>();
    private String editTextContent;
    /**
     * 0 means the next getEpisode reply starts playback. play sets it to 1, and picking a related
     * episode sets it back to 0.
     */
    private int isPlaying = 0;

    /**
     * Black status bar drawn into top_view, with keyboard handling on; showViews applies this same
     * set again when full screen ends.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view)
                .statusBarColor(R.color.black)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .addTag("PicAndColor")
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_video_info;
    }

    /**
     * The two adapter setup calls must come before initVideoNet, because the reply handling in
     * onSuccess calls update on those adapters. The EventBus registration here is paired with the
     * unregister call in onDestroy.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        mSuperPlayerView.setPlayerViewCallback(this); //设置回调
        episodeID = getIntent().getIntExtra("episodeID", 0);
        initCommentsView();
        initAllRecuycleView();
        initVideoNet();
    }

    //初始化 视频信息
    void initVideoNet() {
        // Builds a GraphQL request as a map of query and variables strings and routes the reply to
        // onSuccess under the getEpisode tag. episodeID is concatenated into the variables JSON,
        // so for 57 it reads {"episodeID":57}. The related-episode click handler in initDataView
        // repeats this query text, so a field added here has to be added there as well.
        Map<String, Object> map = new HashMap<>();
        map.put("query", "query getEpisode (" + "$episodeID:" + "Long!" + ") {\n" +
                "        getEpisode(episodeID : " + "$episodeID" + "){\n" +
                "            id,\n" +
                "            subject,\n" +
                "            cover,\n" +
                "            content,\n" +
                "            descriptions,\n" +
                "            reviewAmount,\n" +
                "            uploader,\n" +
                "            updatedTime,\n" +
                "            uploaderNickName,\n" +
                "            uploaderProfilePhoto,\n" +
                "            relatedEpisodes {\n" +
                "                id,\n" +
                "                subject,\n" +
                "                cover,\n" +
                "                content\n" +
                "            },\n" +
                "            likeView {\n" +
                "                likeAmount,\n" +
                "                isLiked,\n" +
                "            },\n" +
                "            episodeRelatedActors {\n" +
                "                actorUserID,\n" +
                "                userInfo {\n" +
                "                    id,\n" +
                "                    userNickName,\n" +
                "                    profilePhoto\n" +
                "                }\n" +
                "            },\n" +
                "relatedDiaryData{\n" +
                "      actorUserID\n" +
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
                "                    likeAmount\n" +
                "                    isLiked\n" +
                "                }\n" +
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
                "                    id\n" +
                "                    userNickName\n" +
                "                    profilePhoto\n" +
                "                }\n" +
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
                "            }\n" +
                "    }\n" +
                "        }\n" +
                "    }");
        map.put("variables", "{\n" +
                "  \"episodeID\":" + episodeID + "\n" +
                "}");
        executeTask(mService.getEpisode(map), "getEpisode");
    }

    @Override
    protected void initView() {
        // The expand listener is empty, so expanding or collapsing has no effect beyond the widget
        // itself.
        expandTextView = findViewById(R.id.sample1).findViewById(R.id.expand_text_view);
        expandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
            }
        });
        // Limits a comment to 200 characters; characters past that are dropped while typing.
        videoInfoCommentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        //获取多行edittext的return键事件，使其收起键盘
        videoInfoCommentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the Done action hides the cursor and the keyboard. Returning true consumes
                // every editor action, so none of them gets the default handling.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    videoInfoCommentEdit.setCursorVisible(false);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return true;
            }
        });
        videoInfoCommentEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field shows the cursor again after Done hid it. Returning false
                // lets the EditText still handle the touch and take focus.
                videoInfoCommentEdit.setCursorVisible(true);
                return false;
            }
        });
    }

    //初始化评论列表
    void initGetReviewListNet() {
        // Fetches the comments with categoryType 0, the same category that addReivew and addLike
        // send. The cursor and after values are fixed, and the reply replaces userModels, so each
        // call redraws the whole list instead of adding to it.
        Map<String, Object> map = new HashMap<>();
        map.put("query", " query getReviewList($associatedID :Long!,$cursor : Long!,$after :Int!,$categoryType :Int!) {\n" +
                "        getReviewList(associatedID :$associatedID,cursor:$cursor,after: $after,categoryType :$categoryType){\n" +
                "            id,\n" +
                "            content,\n" +
                "            userNickName,\n" +
                "            profilePhoto,\n" +
                "            createdTime\n" +
                "        }\n" +
                "    }");
        map.put("variables", "{\n" +
                "  \"associatedID\": " + episodeID + ",\n" +
                "                \"categoryType\": 0,\n" +
                "                \"cursor\": -1,\n" +
                "                \"after\": 100\n" +
                "}");
        executeTask(mService.getReviewList(map), "getReviewList");
    }

    /**
     * Runs on the main thread. Only the close_login message re-runs the episode query, which
     * refreshes the like state and, once JumpUtil reports a login, the followed actors. isPlaying
     * is still 1 at that point, so the playing video is not restarted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEventModel loginEventModel) {
        if (loginEventModel.getMessageEvent().equals("close_login")) {
            initVideoNet();
        }
    }

    @Override
    public void onSuccess(String tag, HttpResult httpResult) {
        super.onSuccess(tag, httpResult);
        // A reply whose code is not "1" gets nothing here beyond the base class handling. Each
        // branch below matches the tag that was passed to executeTask.
        if (httpResult.getCode().equals("1")) {
            if ("getEpisode".equals(tag)) {
                // These casts hold only while the service returns a VideoInfoAllModel for this tag
                // and the related episodes as an ArrayList. Otherwise a ClassCastException is
                // thrown here.
                videoInfoAllModel = (VideoInfoAllModel) httpResult.getData();
                homePageEpisodesModels = (ArrayList<HomePageEpisodesModel>) videoInfoAllModel.getGetEpisode().getRelatedEpisodes();
                // When no diary data comes back, the list is emptied so the previous episode's
                // entries are not kept.
                if (videoInfoAllModel.getGetEpisode().getRelatedDiaryData() != null) {
                    handAccountAllDatasModels = videoInfoAllModel.getGetEpisode().getRelatedDiaryData();
                } else {
                    handAccountAllDatasModels = new ArrayList<>();
                }

                // An empty list hides the title and clears the adapter.
                if (handAccountAllDatasModels.size() == 0) {
                    recommendHandTitle.setVisibility(View.GONE);
                    accountAllAdapter.update(handAccountAllDatasModels);
                } else {
                    recommendHandTitle.setVisibility(View.VISIBLE);
                    accountAllAdapter.update(handAccountAllDatasModels);
                }
                // A reply with no related episodes hides the history title, but initDataView still
                // builds the history adapter with the empty list.
                if (homePageEpisodesModels.size() == 0) {
                    historyVideoTitle.setVisibility(View.GONE);
                } else {
                    historyVideoTitle.setVisibility(View.VISIBLE);
                }

                actorInfos = videoInfoAllModel.getGetEpisode().getEpisodeRelatedActors();
                // Hides the actor title when there are no actors; the list itself is emptied
                // later, when markPickedActors hands it to the adapter.
                if (actorInfos.size() == 0) {
                    chioseActorTitle.setVisibility(View.GONE);
                } else {
                    chioseActorTitle.setVisibility(View.VISIBLE);
                }
                // Starts playback only on the first load or after a related episode is picked; a
                // reload caused by the login event leaves the player alone.
                if (isPlaying == 0) {
                    play();
                }
                // initDataView marks actors from pickModelArrayList as it is at this moment. The
                // getPickerActor reply that follows refreshes the uploader button, through
                // isShowConcern, and marks the actors again.
                initDataView();
                // Comments and followed actors are requested only after this reply, so
                // videoInfoAllModel is already set when their replies reach showConcern.
                initGetReviewListNet();
                if (JumpUtil.getIsLogin()) {
                    getPickerActor();
                }
            } else if ("getReviewList".equals(tag)) {
                // An empty list shows the no-comment text; the adapter gets the list in both
                // cases.
                userModels = ((CommentsModel) httpResult.getData()).getGetReviewList();
                if (userModels.size() != 0) {
                    videoNoComment.setVisibility(View.GONE);
                } else {
                    videoNoComment.setVisibility(View.VISIBLE);
                }
                homePageVideoInfoCommentsAdapter.update(userModels);
            } else if ("addReivew".equals(tag)) {
                CommentsModel commentsModel = (CommentsModel) httpResult.getData();
                // A comment counts as posted only when the result is 1. Then the field is cleared,
                // the keyboard is hidden and the list is fetched again so the new comment appears.
                // Any other value leaves the text in place.
                if (commentsModel.getAddReivew() == 1) {
                    videoInfoCommentEdit.setText("");
                    videoInfoCommentEdit.clearFocus();
                    editTextContent = "";
                    //隐藏键盘逻辑
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(videoInfoCommentEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    initGetReviewListNet();
                }
            } else if ("addLike".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) httpResult.getData();
                if (httpNetModel.getAddLike() == 1) {
                    // Marks the cached episode as liked, so a second tap shows the already-liked
                    // toast. The label shows the stored count plus one without changing the stored
                    // count: with likeAmount 41 the label reads 42.
                    videoInfoAllModel.getGetEpisode().getLikeView().setLiked(true);
                    setDrawableLike(videoInfoDianzan);
                    videoInfoDianzan.setText(videoInfoAllModel.getGetEpisode().getLikeView().getLikeAmount() + 1
                            + "");
                } else {
                    ToastUtils.showToast(httpResult.getCode());
                }

            } else if ("getPickDactors".equals(tag)) {
                // Replaces the followed list, then refreshes the uploader button and the actor
                // marks. isShowConcern also updates isChiose.
                AllPickActorModel allPickActorModel = (AllPickActorModel) httpResult.getData();
                pickModelArrayList = (ArrayList<ActorModel>) allPickActorModel.getPickedActorsData();
                isShowConcern();
                markPickedActors();
            } else if ("addPickedActor".equals(tag)) {
                ActorFocusModel actorFocusModel = (ActorFocusModel) httpResult.getData();
                // delChoiseActor sends its mutation under this same tag, so both result fields are
                // checked. A 1 from addPickedActor gives the followed look and a 1 from
                // delPickedActor gives the unfollowed look. isChiose follows along, so the next
                // tap sends the opposite mutation.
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
            }
        }
    }

    /**
     * Run when the episode is shown and again when the followed actors arrive.
     */
    void markPickedActors() {
        // Collects the followed user ids, then sets pick on each actor whose id is among them.
        // Example: followed ids [4, 9] and actor ids [9, 11] mark only actor 9. Flags are only
        // ever set to true here, so an actor that is no longer followed keeps its mark until
        // actorInfos is replaced.
        List<Integer> pickIds = new ArrayList<>();
        for (ActorModel pickModel : pickModelArrayList) {
            pickIds.add(pickModel.getUserInfo().getId());
        }
        for (ActorModel actorModel : actorInfos) {
            if (pickIds.contains(actorModel.getUserInfo().getId())) {
                actorModel.setPick(true);
            }
        }
        // Passing the current actorInfos also swaps the adapter onto the list from the latest
        // episode reply.
        homePageVideoInfoActorAdapter.update(actorInfos);
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, because a manager can be attached to
     * only one RecyclerView at a time; the shared field only keeps the latest one. Turning off
     * nested scrolling leaves vertical scrolling to the outer scroll view.
     */
    public void initAllRecuycleView() {
        accountAllAdapter = new AccountAllAdapter(mContext, handAccountAllDatasModels,2);
        //设置recyclerview
        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        videoRecommendHandRecycleview.setLayoutManager(linearLayoutManager);
        videoRecommendHandRecycleview.setAdapter(accountAllAdapter);
        videoRecommendHandRecycleview.setHasFixedSize(true);
        videoRecommendHandRecycleview.setNestedScrollingEnabled(false);
        //初始化剧星列表
        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        videoInfoChoiseActorRecycleview.setLayoutManager(linearLayoutManager);
        videoInfoChoiseActorRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter starts with the empty initial actorInfos; markPickedActors later gives it
        // each new list.
        homePageVideoInfoActorAdapter = new HomePageVideoInfoActorAdapter(this, actorInfos);
        videoInfoChoiseActorRecycleview.setAdapter(homePageVideoInfoActorAdapter);
        videoInfoChoiseActorRecycleview.setHasFixedSize(true);
        videoInfoChoiseActorRecycleview.setNestedScrollingEnabled(false);
    }

    /**
     * There are two looks for the uploader button. Followed uses bg_login_next_def with the
     * unfocus label, unfollowed uses bg_login_next with the focus label, and the addPickedActor
     * reply branch sets the same pairs.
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
     * Scans the followed actors for the uploader id and stores the answer in isChiose, which
     * onViewClicked reads to choose between follow and unfollow. Example: uploader 9 with followed
     * ids [4, 9] returns true on the second entry. An empty list returns false. videoInfoAllModel
     * must already be set.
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
     * Follows the uploader of the episode; the reply reaches the addPickedActor branch of
     * onSuccess.
     */
    void choiseActor() {
        Map<String, Object> map = new HashMap<>();
        map.put("query", "mutation addPickedActor ($actorID:Long!){\n" +
                "        addPickedActor(actorID:$actorID)\n" +
                "    }");
        map.put("variables", "{\n" +
                "  \"actorID\":" + videoInfoAllModel.getGetEpisode().getUploader() + "\n" +
                "}");
        executeTask(mService.addPickedActor(map), "addPickedActor");
    }

    /**
     * Unfollows the uploader through the same service method and tag as choiseActor, so onSuccess
     * tells the two apart by which result field equals 1.
     */
    void delChoiseActor() {
        Map<String, Object> map = new HashMap<>();
        map.put("query", "mutation delPickedActor ($actorID:Long!){\n" +
                "        delPickedActor(actorID:$actorID)\n" +
                "    }");
        map.put("variables", "{\n" +
                "  \"actorID\":" + videoInfoAllModel.getGetEpisode().getUploader() + "\n" +
                "}");
        executeTask(mService.addPickedActor(map), "addPickedActor");

    }

    /**
     * The query carries no variables. It is called only when JumpUtil.getIsLogin is true, and its
     * reply comes back under the getPickDactors tag that onSuccess matches.
     */
    void getPickerActor() {
        Map<String, Object> map = new HashMap<>();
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
     * Vertical comment list inside the outer scroll view. It starts with the empty userModels, and
     * each getReviewList reply replaces the list through update.
     */
    void initCommentsView() {
        //设置recyclerview
        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        videoInfoCommentRecycleview.setLayoutManager(linearLayoutManager);
        videoInfoCommentRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        videoInfoCommentRecycleview.setHasFixedSize(true);
        videoInfoCommentRecycleview.setNestedScrollingEnabled(false);
        homePageVideoInfoCommentsAdapter = new HomePageVideoInfoCommentsAdapter(this, userModels,true);
        videoInfoCommentRecycleview.setAdapter(homePageVideoInfoCommentsAdapter);

    }

    /**
     * Fills the header from the cached episode and then builds a new history adapter on each
     * reply, so that adapter is always given the current episodeID. At the end it marks the actors
     * and scrolls to the current episode.
     */
    void initDataView() {
        tvVideoInfoTitle.setText(videoInfoAllModel.getGetEpisode().getSubject());
        expandTextView.setText("视频简介:" + videoInfoAllModel.getGetEpisode().getDescriptions());
        videoInfoDianzan.setText(videoInfoAllModel.getGetEpisode().getLikeView().getLikeAmount()
                + "");
        videoInfoComment.setText(videoInfoAllModel.getGetEpisode().getReviewAmount() + "");
        videoHotNumber.setText(videoInfoAllModel.getGetEpisode().getHotAmount() + "");
        Glide.with(VideoInfoActivity.this).load(videoInfoAllModel.getGetEpisode().getUploaderProfilePhoto())
                .error(R.drawable.icon_head)
                .into(videoUploaderImg);
        videoUploaderName.setText(videoInfoAllModel.getGetEpisode().getUploaderNickName());
        videoUploaderTime.setText(TimeFormatUtil.getStringToLongDate
                (videoInfoAllModel.getGetEpisode().getUpdatedTime()) + " 发布");
        // The like icon follows the cached isLiked flag; addLike replies later switch it to liked
        // without rebuilding the header.
        if (videoInfoAllModel.getGetEpisode().getLikeView().isLiked()) {
            setDrawableLike(videoInfoDianzan);
        } else {
            setDrawableDisLike(videoInfoDianzan);
        }
        // A new manager on each call replaces the one from the previous reply on this same
        // RecyclerView.
        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        videoInfoHistoryRecycleview.setLayoutManager(linearLayoutManager);
        videoInfoHistoryRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        HomePageVideoInfoHistoryAdapter adapter = new HomePageVideoInfoHistoryAdapter(this, homePageEpisodesModels
                , episodeID, new RecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Resets isPlaying so the reply starts the new video. episodeID is set before the
                // request because the variables, getPosition and shareTo all read it.
                isPlaying = 0;
                episodeID = homePageEpisodesModels.get(position).getId();
                Map<String, Object> map = new HashMap<>();
                map.put("query", "query getEpisode (" + "$episodeID:" + "Long!" + ") {\n" +
                        "        getEpisode(episodeID : " + "$episodeID" + "){\n" +
                        "            id,\n" +
                        "            subject,\n" +
                        "            cover,\n" +
                        "            content,\n" +
                        "            descriptions,\n" +
                        "            reviewAmount,\n" +
                        "            uploader,\n" +
                        "            updatedTime,\n" +
                        "            uploaderNickName,\n" +
                        "            uploaderProfilePhoto,\n" +
                        "            relatedEpisodes {\n" +
                        "                id,\n" +
                        "                subject,\n" +
                        "                cover,\n" +
                        "                content\n" +
                        "            },\n" +
                        "            likeView {\n" +
                        "                likeAmount,\n" +
                        "                isLiked,\n" +
                        "            },\n" +
                        "            episodeRelatedActors {\n" +
                        "                actorUserID,\n" +
                        "                userInfo {\n" +
                        "                    id,\n" +
                        "                    userNickName,\n" +
                        "                    profilePhoto\n" +
                        "                }\n" +
                        "            },\n" +
                        "relatedDiaryData{\n" +
                        "      actorUserID\n" +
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
                        "                    likeAmount\n" +
                        "                    isLiked\n" +
                        "                }\n" +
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
                        "                    id\n" +
                        "                    userNickName\n" +
                        "                    profilePhoto\n" +
                        "                }\n" +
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
                        "            }\n" +
                        "    }\n" +
                        "        }\n" +
                        "    }");
                map.put("variables", "{\n" +
                        "  \"episodeID\":" + episodeID + "\n" +
                        "}");
                executeTask(mService.getEpisode(map), "getEpisode");
            }

            @Override
            public void onScrollTo(int position) {

            }
        });
        videoInfoHistoryRecycleview.setAdapter(adapter);
        videoInfoHistoryRecycleview.setHasFixedSize(true);
        videoInfoHistoryRecycleview.setNestedScrollingEnabled(false);
        markPickedActors();
        // Scrolls the history list to the entry of the current episode.
        videoInfoHistoryRecycleview.scrollToPosition(getPosition());
    }


    /**
     * Returns the index of episodeID in the related list, or 0 when it is not there. Example: ids
     * [7, 12, 15] with episodeID 12 give 1. With episodeID 20 the list goes back to its start.
     */
    private int getPosition() {
        for (int i = 0; i < homePageEpisodesModels.size(); i++) {
            if (episodeID == homePageEpisodesModels.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }

    private void setDrawableLike(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.like);
        //如果不设置 drawable 的 bounds ，则 drawable 在控件上不会显示，只会占用相应的空间
        //需要注意的是 这个是必须要做的
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    private void setDrawableDisLike(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.dislike);
        //如果不设置 drawable 的 bounds ，则 drawable 在控件上不会显示，只会占用相应的空间
        //需要注意的是 这个是必须要做的
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    //播放视频
    public void play() {
        // With no episode yet, play retries every 500 ms on a Handler tied to the looper of the
        // calling thread, until the model is set. After that, isPlaying becomes 1 and the player
        // gets the episode's content URL, subject and cover.
        if (videoInfoAllModel != null) {
            isPlaying = 1;
            SuperPlayerModel model = new SuperPlayerModel();
            model.videoURL = videoInfoAllModel.getGetEpisode().getContent();
            model.title = videoInfoAllModel.getGetEpisode().getSubject();
            model.placeholderImage = videoInfoAllModel.getGetEpisode().getCover();
            // 直接播放
            mSuperPlayerView.playWithMode(model);
        } else {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    play();
                }
            }, 500);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //获取宽高
    public void getWH(@NonNull final Context context,
                      @NonNull final Window window) {
        // Reads the full display size including system bars on API 17 and later. On older versions
        // the point stays at 0,0, so both fields become 0.
        Display display = window.getWindowManager().getDefaultDisplay();
        //创建存放手机分辨率的对象
        Point point = new Point();
        //如果 Android 版本大于 4.2
        if (Build.VERSION.SDK_INT >= 17) {
            //执行这个方法
            display.getRealSize(point);
        }
        systemHeight = point.y;
        systemWidth = point.x;
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);
    }

    @OnClick({R.id.video_info_comment_publish_btn, R.id.video_info_comment, R.id.video_choise_uploader
            , R.id.video_info_guanfangxinxi, R.id.video_info_dianzan, R.id.video_info_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_choise_uploader:
                if (JumpUtil.getIsLogin()) {
                    // isChiose comes from the last showConcern call or follow reply, so each tap
                    // sends the opposite of the current state.
                    if (isChiose) {
                        delChoiseActor();
                    } else {
                        choiseActor();
                    }
                } else {
                    // Without a login, the follow, comment and like buttons open the login screen
                    // instead of sending anything.
                    JumpUtil.startLoginActivity(mContext);
                }
                break;
            case R.id.video_info_comment_publish_btn:
                if (JumpUtil.getIsLogin()) {
                    publishComment();
                } else {
                    JumpUtil.startLoginActivity(mContext);
                }
                break;
            case R.id.video_info_guanfangxinxi:
                // Clicks can come before the first episode reply; in that case these buttons do
                // nothing until videoInfoAllModel is set.
                if (videoInfoAllModel == null) {
                    break;
                }
                JumpUtil.startActorInfoActivity(mContext, videoInfoAllModel.getGetEpisode().getUploader());
                break;
            case R.id.video_info_dianzan:
                if (JumpUtil.getIsLogin()) {
                    if (videoInfoAllModel == null) {
                        break;
                    }
                    // A like cannot be undone here: an episode that is already liked only shows a
                    // toast.
                    if (videoInfoAllModel.getGetEpisode().getLikeView().isLiked()) {
                        ToastUtils.showToast("你已经点过赞了～");
                    } else {
                        initLikeNet();
                    }
                } else {
                    JumpUtil.startLoginActivity(mContext);
                }
                break;
            case R.id.video_info_share:
                if (videoInfoAllModel == null) {
                    break;
                }
                // The dialog is built on every tap. Each of its five buttons passes a code from 0
                // to 4 to shareTo and then dismisses the dialog.
                final ShareDialog dialog = new ShareDialog(VideoInfoActivity.this);
                dialog.shareWeixinFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareTo(0);
                        dialog.dismiss();
                    }
                });
                dialog.shareWeixinQuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareTo(1);
                        dialog.dismiss();
                    }
                });
                dialog.shareQq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareTo(2);
                        dialog.dismiss();
                    }
                });
                dialog.shareQqKongjian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareTo(3);
                        dialog.dismiss();
                    }
                });
                dialog.shareWeibo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareTo(4);
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Gson writes the variables here, so they become a JSON object such as
     * {"categoryType":0,"associatedID":57}. Key order from the HashMap is not fixed, which makes
     * no difference to a JSON object.
     */
    void initLikeNet() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> varList = new HashMap<>();
        varList.put("categoryType", 0);
        varList.put("associatedID", videoInfoAllModel.getGetEpisode().getId());
        Gson gson = new Gson();
        String json = gson.toJson(varList);
        map.put("query", "mutation addLike($categoryType :Int!,$associatedID:Long!){\n" +
                "        addLike(categoryType :$categoryType , associatedID:$associatedID)\n" +
                "    }");
        map.put("variables", json);
        executeTask(mService.getHttpModel(map), "addLike");
    }

    /**
     * The thumbnail is the cover of the first related episode, or this episode's cover when the
     * related list is empty.
     */
    void shareTo(int share) {
        // The share link carries episodeID as a query parameter. All four listener methods are
        // empty, so the outcome of a share is not shown to the user.
        SharedUtils.shareLink(VideoInfoActivity.this, mContext, share, videoInfoAllModel.getGetEpisode().getSubject(),
                homePageEpisodesModels.isEmpty() ? videoInfoAllModel.getGetEpisode().getCover() : homePageEpisodesModels.get(0).getCover()
                , videoInfoAllModel.getGetEpisode().getDescriptions(),
                "https://share.example/videoSharing.html?episodeID=" + episodeID,
                new ShareCallBackListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {

                    }
                });
    }

    //发表评论
    void publishComment() {
        // Only an empty field is rejected here; text made only of spaces passes TextUtils.isEmpty.
        // The reply comes back under the addReivew tag.
        if (!TextUtils.isEmpty(videoInfoCommentEdit.getText().toString())) {
            Map<String, Object> map = new HashMap<>();
            map.put("query", " mutation addReivew($associatedID:Long!,$categoryType:Int!,$content:String!){\n" +
                    "        addReivew(associatedID:$associatedID,categoryType:$categoryType,content:$content)\n" +
                    "    }");
            // 评论内容经 Gson 转义为 JSON 字符串
            map.put("variables", "{\n" +
                    " \"associatedID\": " + episodeID + ",\n" +
                    "            \"categoryType\": 0,\n" +
                    "            \"content\": " + new Gson().toJson(videoInfoCommentEdit.getText().toString()) + "\n" +
                    "}");
            executeTask(mService.getReviewList(map), "addReivew");
        } else {
            ToastUtils.showToast("请输入评论内容");
        }
    }


    /**
     * Resumes the player only when its play state is 1, and on return it asks to switch from mode
     * 3 back to mode 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mSuperPlayerView.getPlayState() == 1) {
            Log.i(TAG, "onResume state :" + mSuperPlayerView.getPlayState());
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayMode() == 3) {
                mSuperPlayerView.requestPlayMode(1);
            }
        }
    }

    /**
     * In mode 3 the player is not paused and keeps running while the activity is in the
     * background; in any other mode it is paused.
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
     * release runs every time, but resetPlayer is skipped in mode 3. Unregistering from EventBus
     * ends the event delivery that initData set up.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSuperPlayerView != null) {
            mSuperPlayerView.release();
            if (mSuperPlayerView.getPlayMode() != 3) {
                mSuperPlayerView.resetPlayer();
            }
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Forwards every activity result to the share API, which uses it to finish shares started from
     * shareTo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called by the player view. It hides the status and navigation bars, turns fitsSystemWindows
     * off and hides the comment input.
     */
    @Override
    public void hideViews() {
        mImmersionBar.statusBarView(R.id.top_view)
                .statusBarColor(R.color.black)
                .fitsSystemWindows(false)
                .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏状态栏和导航栏
                .keyboardEnable(true)
                .addTag("PicAndColor")
                .init();
        videoInfoEditParent.setVisibility(View.GONE);
    }

    /**
     * Called by the player view to undo hideViews: it applies the initImmersionBar settings again,
     * shows the input again and scrolls the history list back to the current episode.
     */
    @Override
    public void showViews() {
        videoInfoHistoryRecycleview.scrollToPosition(getPosition());
        mImmersionBar.statusBarView(R.id.top_view)
                .statusBarColor(R.color.black)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .addTag("PicAndColor")
                .init();
        videoInfoEditParent.setVisibility(View.VISIBLE);
    }

    /**
     * Modes 1 and 3 both reset the player and close the activity; for any other mode the activity
     * stays open.
     */
    @Override
    public void onQuit(int playMode) {
        if (playMode == 3) {
            mSuperPlayerView.resetPlayer();
            finish();
        } else if (playMode == 1) {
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
     * Adapter for the actor rows. It keeps the list it is given, with no copy, and its follow
     * button flips the row's pick flag locally before sending the add or delete mutation.
     */
    class HomePageVideoInfoActorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Activity mContext;
        private List<ActorModel> mList;

        public HomePageVideoInfoActorAdapter(Activity mContext, List<ActorModel> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        /**
         * Swaps in the new list and redraws all rows with no payload, so each row gets a full
         * bind.
         */
        public void update(List<ActorModel> list) {

            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params; RecyclerView attaches the row itself.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemView view = new ItemView(inflater.inflate(R.layout.item_video_info_actor, parent, false));
            return view;
        }

        /**
         * Payload value that tells onBindViewHolder to redraw only a row's follow button.
         */
        public static final int NOTIFY_TV = 10086;

        /**
         * Left empty because RecyclerView calls the payload overload below on every bind, and that
         * overload does all the binding.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, @NonNull List<Object> payloads) {
            // Read before the click listener is built. Every bind, with or without a payload, sets
            // the listeners again, so after each toggle the captured value matches the row.
            final Boolean isPick = mList.get(position).isPick();
            // An empty payload list means a full bind: name, photo, photo click and follow button.
            if (payloads.isEmpty()) {
                ItemView tempHolder = (ItemView) holder;
                tempHolder.itemVideoInfoActorTitle.setText(mList.get(position).getUserInfo().getUserNickName());
                Glide.with(mContext).load(mList.get(position).getUserInfo().getProfilePhoto())
                        .into(tempHolder.itemVideoInfoActorImage);
                tempHolder.itemVideoInfoActorImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.startActorInfoActivity(mContext, mList.get(position).getUserInfo().getId());
                    }
                });
                if (mList.get(position).isPick()) {
                    tempHolder.itemVideoInfoActorChiose.setBackgroundResource(R.drawable.jianbanno_video_bg);
                    tempHolder.itemVideoInfoActorChiose.setText("已关注");
                } else {
                    tempHolder.itemVideoInfoActorChiose.setBackgroundResource(R.drawable.jianban_video_bg);
                    tempHolder.itemVideoInfoActorChiose.setText("+关注");
                }
            } else if ((payloads.size() > 0)) {
                // A NOTIFY_TV payload redraws only the button. The followed label is a literal
                // here, and the other label comes from a string resource.
                if (payloads.get(0) instanceof Integer) {
                    if ((int) payloads.get(0) == NOTIFY_TV) {//处理点击NOTIFY_TV
                        if (mList.get(position).isPick()) {
                            ItemView tempHolder = (ItemView) holder;
                            tempHolder.itemVideoInfoActorChiose.setBackgroundResource(R.drawable.jianbanno_video_bg);
                            tempHolder.itemVideoInfoActorChiose.setText("已关注");
                        } else {
                            ItemView tempHolder = (ItemView) holder;
                            tempHolder.itemVideoInfoActorChiose.setBackgroundResource(R.drawable.jianban_video_bg);
                            tempHolder.itemVideoInfoActorChiose.setText(getString(R.string.string_choise_actor_focus));
                        }
                    }
                }
            }
            // Listeners are set after both kinds of bind; a photo click opens the actor's page
            // with the row's user id.
            ItemView tempHolder = (ItemView) holder;

            tempHolder.itemVideoInfoActorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JumpUtil.startActorInfoActivity(mContext, mList.get(position).getUserInfo().getId());
                }
            });
            tempHolder.itemVideoInfoActorChiose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the flag and redraws the button before the request goes out. onSuccess
                    // has no branch for the addPickedActorVideo tag, so the row keeps its new
                    // state whatever the reply is.
                    if (isPick) {
                        mList.get(position).setPick(!isPick);
                        notifyItemChanged(position, NOTIFY_TV);
                        Map<String, Object> map = new HashMap<>();
                        map.put("query", "mutation delPickedActor ($actorID:Long!){\n" +
                                "        delPickedActor(actorID:$actorID)\n" +
                                "    }");
                        map.put("variables", "{\n" +
                                "  \"actorID\":" + mList.get(position).getUserInfo().getId() + "\n" +
                                "}");
                        executeTask(mService.addPickedActor(map), "addPickedActorVideo");
                    } else {
                        mList.get(position).setPick(!isPick);
                        notifyItemChanged(position, NOTIFY_TV);
                        Map<String, Object> map = new HashMap<>();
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

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            if (mList != null) {
                return mList.size();
            } else {
                return 0;
            }
        }

        /**
         * ButterKnife.bind fills the three fields through the generated binding class, which
         * assigns them directly, so they must not be private.
         */
        class ItemView extends RecyclerView.ViewHolder {
            @BindView(R.id.item_video_info_actor_image)
            CircleView itemVideoInfoActorImage;
            @BindView(R.id.item_video_info_actor_title)
            TextView itemVideoInfoActorTitle;
            @BindView(R.id.item_video_info_actor_chiose)
            TextView itemVideoInfoActorChiose;

            public ItemView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
