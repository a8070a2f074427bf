/*
 * Shows one story's detail page: introduction, like, hot and comment counts, the uploader with a
 * focus button, sharing, a start-story action and a paged comment list. The story model arrives in
 * the fragment arguments and fills the views in onCreateView, which then starts the focus-state
 * and first comment-page requests. Every request goes through executeTask with a string tag, and
 * onSuccess dispatches the reply on that tag, so each tag must match a branch there. The fields
 * topicInfoModels, lastCursor, isChiose and storyDetailModel are shared between the click
 * handlers, the refresh listener and the reply handler. EventBus is registered in initView and
 * unregistered in onDestroyView, and onEventMessage can open the comment input from outside.
 */
package com.renvanix.hualu.fragment.story;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.widget.CircleImageView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.story.StoryAllInfoActivity;
import com.renvanix.hualu.adapter.video.VideoTopicsAdapter;
import com.renvanix.hualu.callback.ShareCallBackListener;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.dialog.dianzan.DianZanDialog;
import com.renvanix.hualu.dialog.dianzan.DianZanXinDialog;
import com.renvanix.hualu.dialog.share.ShareDialog;
import com.renvanix.hualu.dialog.video.VideoTopicErJiDialogFragment;
import com.renvanix.hualu.dialog.video.VideoTopicInputDailogFragment;
import com.renvanix.hualu.event.StoryPublishCommentEventModel;
import com.renvanix.hualu.fragment.BaseHuaLuFragment;
import com.renvanix.hualu.model.actor.ActorFocusModel;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.actor.AllPickActorModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.comment.TopicInfoModel;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.model.story.AccountStoryListModel;
import com.renvanix.hualu.model.story.StoryDetailModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.SharedUtils;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.DividerItemDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoryDetailFragment extends BaseHuaLuFragment {

    @BindView(R.id.detail_parent)
    RelativeLayout detailParent;
    @BindView(R.id.expandable_text)
    TextView expandableText;
    @BindView(R.id.expand_collapse)
    ImageButton expandCollapse;
    /**
     * Looked up by hand in onCreateView through the nested sample1 container, not bound by
     * ButterKnife, so it stays set after unbind.
     */
    ExpandableTextView expandTextView;
    @BindView(R.id.video_mainContent_layout)
    LinearLayout llScInfo;


    @BindView(R.id.video_info_dianzan)
    TextView videoInfoDianzan;
    @BindView(R.id.tv_video_info_title)
    TextView tvVideoInfoTitle;
    @BindView(R.id.video_no_comment)
    TextView videoNoComment;
    @BindView(R.id.video_hot_number)
    TextView videoHotNumber;
    @BindView(R.id.video_uploader_img)
    CircleImageView videoUploaderImg;
    @BindView(R.id.video_uploader_name)
    TextView videoUploaderName;
    @BindView(R.id.video_uploader_time)
    TextView videoUploaderTime;
    @BindView(R.id.video_choise_uploader)
    Button videoChoiseUploader;
    @BindView(R.id.video_comments_title)
    TextView videoCommentsTitle;
    @BindView(R.id.video_info_comment)
    TextView videoInfoComment;
    @BindView(R.id.video_info_share)
    TextView videoInfoShare;
    @BindView(R.id.video_info_edit_parent_ll)
    LinearLayout videoInfoEditParentLl;
    @BindView(R.id.video_info_comment_recycleview)
    RecyclerView videoInfoCommentRecycleview;
    @BindView(R.id.account_fresh_view)
    XRefreshView accountFreshView;
    @BindView(R.id.cs_smaller)
    XScrollView csvSmaller;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.video_info_guanfangxinxi)
    LinearLayout videoInfoGuanfangxinxi;

    /**
     * Kept as a field because it is created in setPullAndRefresh and handed to the refresh view as
     * its footer.
     */
    private CustomFooterView customFooterView;

    /**
     * Stays 0 until onCreateView copies the id of the argument model; every request built here
     * sends this value as the story id.
     */
    private long storyId = 0;
    /**
     * Set from the "storyDetail" argument in onCreateView and replaced when a
     * getStoryDetailByStoryId reply arrives; most handlers dereference it without a null check.
     */
    private StoryDetailModel storyDetailModel;
    /**
     * Replaced with the server list on each getPickDactors reply; showConcern scans it for the
     * uploader's user id.
     */
    ArrayList<ActorModel> pickModelArrayList = new ArrayList<>();
    /**
     * Backs the comment list; adapter callbacks index it by row position, so rows and this list
     * must stay in the same order.
     */
    private List<TopicInfoModel> topicInfoModels = new ArrayList<>();
    /**
     * Holds the latest loadMore page while ids already in topicInfoModels are removed from it
     * before the append.
     */
    private List<TopicInfoModel> topicInfoModelsNew = new ArrayList<>();

    private VideoTopicsAdapter videoTopicsAdapter;
    private UserModel fromReviewUserModel;

    /**
     * Mirrors whether the uploader is focused; onViewClicked reads it to choose between the add
     * and delete focus requests.
     */
    private boolean isChiose = false;
    /**
     * Sent as the cursor of the topic list query; -1 is what the first page sends, and onLoadMore
     * overwrites it with the createdTime of the last loaded topic.
     */
    private long lastCursor = -1;

    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_story_detail;
    }

    /**
     * Registration here is paired with the unregister in onDestroyView; onEventMessage is the
     * subscriber it enables.
     */
    @Override
    protected void initView() {
        //初始化EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // Replies whose code is not "1" reach only super.onSuccess; no branch below runs for them.
        if (result.getCode().equals("1")) {

            if ("getStoryDetailByStoryId".equals(tag)) {

                storyDetailModel = new StoryDetailModel();

                // Stores the server model only; none of the views filled in onCreateView are
                // refreshed from it here.
                storyDetailModel = ((HttpNetModel) result.getData()).getGetStoryDetailByStoryId();

            } else if ("getPickDactors".equals(tag)) {

                AllPickActorModel actorModels = (AllPickActorModel) result.getData();
                // The list is replaced before isShowConcern runs, so the button state and isChiose
                // reflect this reply.
                pickModelArrayList = (ArrayList<ActorModel>) actorModels.getPickedActorsData();
                isShowConcern();
            } else if ("addPickedActor".equals(tag)) {

                // Focus and unfocus requests share this tag, so whichever of the two flags is 1
                // decides the new button state and isChiose.
                ActorFocusModel focusModel = (ActorFocusModel) result.getData();
                if (focusModel.getAddPickedActor() == 1) {
                    isChiose = true;
                    videoChoiseUploader.setBackgroundResource(R.drawable.bg_login_next_def);
                    videoChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                    videoChoiseUploader.setTextColor(getResources().getColor(R.color.white));
                }
                if (focusModel.getDelPickedActor() == 1) {
                    isChiose = false;
                    videoChoiseUploader.setBackgroundResource(R.drawable.bg_login_next);
                    videoChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_focus));
                    videoChoiseUploader.setTextColor(getResources().getColor(R.color.white));
                }
            } else if ("addLike".equals(tag)) {
                //点赞

                HttpNetModel netModel = (HttpNetModel) result.getData();


                // Only isLiked changes in the model; likeAmount is not incremented, so the text
                // below adds one itself.
                if (netModel.getAddLike() == 1) {
                    storyDetailModel.getLikeView().setLiked(true);
                    setDrawableLike(videoInfoDianzan);
                    // Built from the stored amount plus one as a raw number, for example 41 gives
                    // "42", without the NumberUtils formatting used in onCreateView.
                    videoInfoDianzan.setText((storyDetailModel.getLikeView().getLikeAmount() + 1) + "");
                    // The dialog is closed by a Runnable posted to a Handler on the calling
                    // thread's looper after 2000 ms.
                    final DianZanXinDialog dialog = new DianZanXinDialog(mActivity);
                    dialog.ad.setCanceledOnTouchOutside(false);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    }, 2000);

                } else {

                    ToastUtils.showToast("点赞失败～");

                }
            } else if ("getTopicList".equals(tag)) {

                HttpNetModel netModel = (HttpNetModel) result.getData();
                // The whole list is replaced by the first page; onLoadMore later reads the last
                // element of this list for its cursor.
                topicInfoModels = netModel.getGetTopicList();


                // An empty first page marks loading complete and shows the no-comment text; a
                // non-empty one re-enables pull-up loading.
                if (topicInfoModels.size() != 0) {
                    accountFreshView.setLoadComplete(false);
                    videoNoComment.setVisibility(View.GONE);
                } else {
                    accountFreshView.setLoadComplete(true);
                    videoNoComment.setVisibility(View.VISIBLE);
                }
                // Hands the new list instance to the adapter, since topicInfoModels now points to
                // a different list than the one the adapter was built with.
                videoTopicsAdapter.update(topicInfoModels);

            } else if ("loadMore".equals(tag)) {


                HttpNetModel dataModel = (HttpNetModel) result.getData();
                // An empty page ends loading; the list and adapter stay as they were.
                if (dataModel.getGetTopicList().size() == 0) {
                    accountFreshView.setLoadComplete(true);
                } else {
                    topicInfoModelsNew = dataModel.getGetTopicList();

                    // Drops every new item whose id is already loaded, for example loaded ids
                    // 1,2,3 and a page of 3,4 leave only 4 to append.
                    for (int i = 0; i < topicInfoModels.size(); i++) {
                        for (int j = 0; j < topicInfoModelsNew.size(); j++) {
                            if (topicInfoModels.get(i).getId() == topicInfoModelsNew.get(j).getId()) {
                                topicInfoModelsNew.remove(j);
                            }
                        }
                    }
                    // Appends in place to topicInfoModels, so positions of existing rows do not
                    // change before notifyDataSetChanged.
                    topicInfoModels.addAll(topicInfoModelsNew);
                    videoTopicsAdapter.notifyDataSetChanged();
                }

            } else if ("addReviewLike".equals(tag)) {//点赞

                HttpNetModel netModel = (HttpNetModel) result.getData();

                // Only a reply of 1 shows the short dialog, closed after 1200 ms; other values
                // show nothing.
                if (netModel.getAddReviewLike() == 1) {

                    final DianZanDialog dialog = new DianZanDialog(mActivity);
                    dialog.ad.setCanceledOnTouchOutside(false);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    }, 1200);

                }

            } else if ("delLike".equals(tag)) {//取消点赞

                HttpNetModel netModel = (HttpNetModel) result.getData();
                // Only the success value produces a toast; the row is not changed here.
                if (netModel.getDelLike() == 1) {
                    ToastUtils.showToast("取消点赞成功～");
                }


            } else if ("addReviewHateV1".equals(tag)) {//踩
                HttpNetModel netModel = (HttpNetModel) result.getData();
                netModel.getAddReviewHateV1();

            } else if ("delReviewHateV1".equals(tag)) {

                HttpNetModel netModel = (HttpNetModel) result.getData();
                // Only the success value produces a toast; the row is not changed here.
                if (netModel.getDelReviewHateV1() == 1) {
                    ToastUtils.showToast("取消踩成功～");
                }

            } else if ("startStory".equals(tag)) {

                HttpNetTwoModel netModel = (HttpNetTwoModel) result.getData();
                // A null startStory leaves the user on this page with no message.
                if (netModel.getStartStory() != null) {
                    AccountStoryListModel model = netModel.getStartStory();

                    // Opens the story player with the story id, record id, chapter number and
                    // performer amount from the reply.
                    JumpUtil.startAccountDailyStoryInfoActivity(mActivity, model.getStoryID(), model.getId(), model.getChapterNum(), model.getPerformerAmt());
                }
            }

        }
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        // Failures are left wholly to the base class; no view is reset here.
        super.onFailure(tag, e);
    }

    /**
     * Recomputes isChiose through showConcern and styles the focus button to match; both branches
     * keep white text and differ in background and label.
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
     * 是否点亮关注按钮
     */
    private boolean showConcern() {
        // Compares the uploader's user id with each picked actor's user id; the first match sets
        // isChiose true, and an empty list or no match sets it false.
        for (int i = 0; i < pickModelArrayList.size(); i++) {
            if (storyDetailModel.getUser().getId() == pickModelArrayList.get(i).getUserInfo().getId()) {
                isChiose = true;
                return true;
            }
        }

        isChiose = false;
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from the base class, and every lookup and bind below needs it.
        View view = super.onCreateView(inflater, container, savedInstanceState);


        // The expandable text view is reached through its sample1 container before ButterKnife
        // binds the other fields.
        expandTextView = (ExpandableTextView) view.findViewById(R.id.sample1).findViewById(R.id.expand_text_view);
        unbinder = ButterKnife.bind(this, view);
        // The fragment must be created with a Serializable "storyDetail" argument; without it the
        // model is null and the storyId line below throws.
        Bundle args = getArguments();

        storyDetailModel = new StoryDetailModel();
        storyDetailModel = (StoryDetailModel) args.getSerializable("storyDetail");


        // storyId equals storyDetailModel.getId() from here on, so both values sent by the dialogs
        // below are the same id.
        storyId = storyDetailModel.getId();


        // The refresh view is configured before the first page is requested so that its
        // load-complete calls have a set-up footer.
        setPullAndRefresh();
        // The adapter must exist before initGetReviewListNet, because the getTopicList reply calls
        // videoTopicsAdapter.update.
        initCommentsView();
        // Sent after storyDetailModel is set, since the reply runs showConcern, which reads the
        // uploader id from it.
        getPickerActor();

        expandTextView.setText(storyDetailModel.getIntroductions());

        // Counts go through NumberUtils.intChangeStr for display, unlike the raw number written
        // after a successful like.
        videoInfoDianzan.setText(NumberUtils.intChangeStr(storyDetailModel.getLikeView().getLikeAmount()));
        videoInfoComment.setText(NumberUtils.intChangeStr(storyDetailModel.getReviewAmount()));
        videoHotNumber.setText(NumberUtils.intChangeStr(storyDetailModel.getHotAmount()));
        Glide.with(this).load(storyDetailModel.getUser().getProfilePhoto()).error(R.drawable.icon_head).into(videoUploaderImg);
        videoUploaderName.setText(storyDetailModel.getUser().getUserNickName());
        // The formatted creation time is shown with a suffix appended.
        videoUploaderTime.setText(TimeFormatUtil.getStringToLongDate(storyDetailModel.getCreatedTime()) + " 发布");

        // The icon follows the server isLiked flag; the like click handler also reads that flag to
        // refuse a second like.
        if (storyDetailModel.getLikeView().isLiked()) {
            setDrawableLike(videoInfoDianzan);
        } else {
            setDrawableDisLike(videoInfoDianzan);
        }

        // Requests the first comment page with lastCursor still at -1; the following statement
        // casts the host to StoryAllInfoActivity, so this fragment must live in that activity, and
        // registers csvSmaller as the scroll view for pager position 0.
        initGetReviewListNet();


        ((StoryAllInfoActivity) getActivity()).mViewPager.setObjectForPosition(csvSmaller, 0);
        return view;
    }

    void initCommentsView() {
        // Vertical list with no overscroll glow; fixed size lets the RecyclerView skip relayout
        // when only item contents change.
        videoInfoCommentRecycleview.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        videoInfoCommentRecycleview.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        videoInfoCommentRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        videoInfoCommentRecycleview.setHasFixedSize(true);

        // The adapter gets the current topicInfoModels list; each callback reads the row's topic
        // from that field by position.
        videoTopicsAdapter = new VideoTopicsAdapter(mActivity, topicInfoModels, new VideoTopicItemClickListener() {
            @Override
            public void onItemClick(long id, final int position) {

                // Opens the reply dialog for the tapped topic with the "story" kind and this
                // story's id; the dismiss result "1" or "0" redraws only that row.
                VideoTopicErJiDialogFragment.newInstance("story", storyId, storyDetailModel.getId(), topicInfoModels.get(position), new VideoTopicErJiDialogFragment.SendListener() {
                    @Override
                    public void dismiss(String s) {
                        if (s.equals("1")) {
                            videoTopicsAdapter.notifyItemChanged(position);
                        } else if (s.equals("0")) {
                            videoTopicsAdapter.notifyItemChanged(position);
                        }
                    }
                }, false, fromReviewUserModel).show(getFragmentManager(), "huatierji");

            }

            @Override
            public void onLikeClick(long id, int position) {
                //点赞
                TopicInfoModel topicInfoModel = topicInfoModels.get(position);
                // Likes a comment: 20 is the comment's category, its id and creator are the
                // target, and storyId with 2 name the parent, the same category value this
                // fragment sends for story topic lists.
                initAddLike(20, topicInfoModel.getId(), topicInfoModel.getCreator(), storyId, 2);

            }

            @Override
            public void onDislikeClick(int position) {
                //取消点赞
                TopicInfoModel topicInfoModel = topicInfoModels.get(position);
                // Same arguments as the like call, sent to the remove-like mutation.
                initDelLike(20, topicInfoModel.getId(), topicInfoModel.getCreator(), storyId, 2);
            }

            @Override
            public void onHateClick(int position) {
                //踩
                TopicInfoModel topicInfoModel = topicInfoModels.get(position);
                // Same arguments as the like call, sent to the hate mutation.
                initAddHate(20, topicInfoModel.getId(), topicInfoModel.getCreator(), storyId, 2);
            }

            @Override
            public void onDisHateClick(int position) {
                //取消踩
                TopicInfoModel topicInfoModel = topicInfoModels.get(position);
                // Same arguments, though initDelHate leaves the creator out of its variables.
                initDelHate(20, topicInfoModel.getId(), topicInfoModel.getCreator(), storyId, 2);

            }

            // Reply taps have no action in this fragment.
            @Override
            public void onReplyClick(long id, int position) {


            }
        });

        videoInfoCommentRecycleview.setAdapter(videoTopicsAdapter);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound before the EventBus unregister, so the subscriber must not fire in
        // between; both run on the main thread here.
        unbinder.unbind();
        //解除EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * setCompoundDrawables uses the drawable's bounds as given, so they are set to its minimum
     * size first, or the icon would have no size.
     */
    private void setDrawableLike(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.like);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);//只放左边
    }

    private void setDrawableDisLike(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.dislike);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);//只放左边
    }


    /**
     * One handler for six views; the switch on view id routes each click.
     */
    @OnClick({R.id.video_choise_uploader, R.id.video_info_dianzan, R.id.video_info_share, R.id.publish, R.id.video_info_guanfangxinxi, R.id.open_story})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_choise_uploader:
                // isChiose picks the request; the button itself changes only when the
                // addPickedActor reply arrives.
                if (isChiose) {
                    delChoiseActor();
                } else {
                    choiseActor();
                }

                break;
            // The local isLiked flag blocks a second like request; it turns true only after a
            // successful addLike reply.
            case R.id.video_info_dianzan:
                //点赞
                if (storyDetailModel.getLikeView().isLiked()) {
                    ToastUtils.showToast("你已经点过赞了～");

                } else {
                    //点赞接口
                    initLikeNet();

                }

                break;
            case R.id.video_info_share:

                storyShare();
                break;
            // Opens the comment input for this story; a sent comment is inserted at position 0 so
            // it appears first, and the no-comment text is hidden.
            case R.id.publish:
                //评论


                VideoTopicInputDailogFragment topicInputDailogFragment = new VideoTopicInputDailogFragment("story", storyDetailModel.getId(), storyId, new VideoTopicInputDailogFragment.SendBackListener() {
                    @Override
                    public void sendBack(TopicInfoModel topicInfoModel) {
                        // Inserting at index 0 shifts every existing row by one, which is why the
                        // full update follows instead of a single-item change.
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

                    }
                });
                // The input dialog is shown with the tag "comment"; the same tag is used by
                // onEventMessage.
                topicInputDailogFragment.show(getFragmentManager(), "comment");
                break;
            case R.id.video_info_guanfangxinxi:
                // Opens the uploader's actor page using the story's user id.
                JumpUtil.startActorInfoActivity(mActivity, storyDetailModel.getUser().getId());
                break;
            case R.id.open_story:
                // Logged-out users are sent to login and no startStory request is made.
                if (JumpUtil.getIsLogin()) {
                    Map<String, Object> params1 = new HashMap<>();

                    Map<String, Object> map1 = new HashMap();
                    // Gson serialises the variables, for example a storyId of 15 becomes
                    // {"storyID":15}.
                    map1.put("storyID", storyId);
                    Gson gson1 = new Gson();
                    String json1 = gson1.toJson(map1);
                    // The query asks for the fields the startStory branch of onSuccess uses, among
                    // others.
                    params1.put("query", "query startStory($storyID :Long!){\n" +
                            "    startStory(storyID : $storyID){\n" +
                            "    id,\n" +
                            "    actorUserID,\n" +
                            "    canPlay,\n" +
                            "    storyID,\n" +
                            "    chapterNum,\n" +
                            "    sortID,\n" +
                            "    subject,\n" +
                            "    descriptions,\n" +
                            "    cover,\n" +
                            "    participateStatus,\n" +
                            "    canPlayChapterID,\n" +
                            "    canPlayChapterNum,\n" +
                            "    startTime,\n" +
                            "    endTime,\n" +
                            "    canPlayChapterEndTime,\n" +
                            "    canPlayChapterStartTime,\n" +
                            "    fontBorderColor,\n" +
                            "    performerAmt\n" +
                            "    }\n" +
                            "    }\n");

                    params1.put("variables", json1);
                    // Sent through getHttpModelTwo, whose reply onSuccess casts to
                    // HttpNetTwoModel.
                    executeTask(mService.getHttpModelTwo(params1), "startStory");


                } else {
                    // The second argument is passed to the login screen as is.
                    JumpUtil.startLoginActivity(mActivity, 0);
                }
                break;

        }
    }

    /**
     * 分享
     */
    void storyShare() {
        // Each of the five share buttons maps to a type index from 0 to 4 for shareTo and closes
        // the dialog after starting the share.
        final ShareDialog mShareDialog = new ShareDialog(mActivity, false);

        mShareDialog.shareWeixinFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is handed straight to SharedUtils.shareLink as the share type.
                shareTo(0);
                mShareDialog.dismiss();
            }
        });

        mShareDialog.shareWeixinQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(1);
                mShareDialog.dismiss();
            }
        });

        mShareDialog.shareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(2);
                mShareDialog.dismiss();
            }
        });

        mShareDialog.shareQqKongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(3);
                mShareDialog.dismiss();
            }
        });

        mShareDialog.shareWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(4);
                mShareDialog.dismiss();
            }
        });
    }


    void shareTo(int type) {

        // The link carries storyId as its only query parameter.
        String url = "https://app.example/videoSharing.html?episodeID=" + storyId;
        // The story subject, cover and descriptions are passed as the shared title, image and
        // text.
        SharedUtils.shareLink(mActivity, mActivity, type, storyDetailModel.getSubject(), storyDetailModel.getCover(), storyDetailModel.getDescriptions(), url, new ShareCallBackListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {

                // A completed share sends the signForAward mutation, which takes no variables.
                Map<String, Object> params = new HashMap<>();
                params.put("query", "mutation signForAward {\n" +
                        "    signForAward{\n" +
                        "    associatedId,\n" +
                        "    categoryType,\n" +
                        "    ruleName,\n" +
                        "    ruleId,\n" +
                        "    id,\n" +
                        "    signDays,\n" +
                        "    }\n" +
                        "    }");
                // onSuccess has no branch for the "signForAward" tag, so its reply reaches only
                // super.onSuccess.
                executeTask(mService.getHttpModel(params), "signForAward");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }
        });
    }

    private void setPullAndRefresh() {
        // Uses a custom GIF header and a custom footer; the content is pinned for 1500 ms after a
        // load.
        CustomGifHeader header = new CustomGifHeader(mActivity);
        accountFreshView.setCustomHeaderView(header);

        customFooterView = new CustomFooterView(mActivity);
        accountFreshView.setCustomFooterView(customFooterView);
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);

        // Pull-down refresh is off and pull-up loading is on; a load starts on release, not
        // automatically, and stays possible after loading is marked complete.
        accountFreshView.setPullRefreshEnable(false);
        accountFreshView.setPullLoadEnable(true);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        //设置emptyView
        accountFreshView.setEmptyView(R.layout.empty_view);
        // The empty view's title is set to the app font held by MainApplication.
        View mEmptyView = accountFreshView.getEmptyView();
        TextView emptyTitle = (TextView) mEmptyView.findViewById(R.id.empty_title);
        emptyTitle.setText("暂无数据");
        emptyTitle.setTypeface(MainApplication.fangzhengttf);


        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down refresh is disabled above, so this only resets the load-complete state
                // and stops at once.
                accountFreshView.setLoadComplete(false);
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The cursor for the next page is the createdTime of the last loaded topic, parsed
                // as a long. For example, a last createdTime of "1500000000000" sends cursor
                // 1500000000000. An empty list has no cursor, so loading is marked complete.
                // createdTime must be a decimal string, or this line throws.
                if (topicInfoModels.isEmpty()) {
                    accountFreshView.setLoadComplete(true);
                    accountFreshView.stopLoadMore();
                    return;
                }
                lastCursor = Long.parseLong(topicInfoModels.get(topicInfoModels.size() - 1).getCreatedTime());

                initLoadMore();
                // stopLoadMore runs right after the request is sent, not when its reply arrives.
                accountFreshView.stopLoadMore();

            }
        });

    }

    void initLoadMore() {
        // Same query and variables as initGetReviewListNet; only the "loadMore" tag differs, and
        // it makes onSuccess append instead of replace.
        Map<String, Object> params = new HashMap<>();

        Map<String, Object> map1 = new HashMap();
        // Variables for this story with categoryType 2, the current lastCursor and 20 as after;
        // Gson writes them in HashMap order, for example
        // {"associatedID":15,"categoryType":2,"cursor":1500000000000,"after":20}.
        map1.put("associatedID", storyId);
        map1.put("categoryType", 2);
        map1.put("cursor", lastCursor);
        map1.put("after", 20);
        Gson gson1 = new Gson();
        String json1 = gson1.toJson(map1);
        params.put("query", "query getTopicList ($associatedID :Long!,$cursor : Long!,$after :Int!,$categoryType :Int!) {\n" +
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
        params.put("variables", json1);
        // The reply is handled by the loadMore branch, which drops duplicate ids before appending.
        executeTask(mService.getHttpModel(params), "loadMore");
    }

    /**
     * 获取评论列表
     */
    void initGetReviewListNet() {
        // Built like initLoadMore but tagged "getTopicList", so the reply replaces the list;
        // called from onCreateView while lastCursor is -1.
        Map<String, Object> params = new HashMap<>();

        Map<String, Object> map1 = new HashMap();
        map1.put("associatedID", storyId);
        map1.put("categoryType", 2);
        map1.put("cursor", lastCursor);
        map1.put("after", 20);
        Gson gson1 = new Gson();
        String json1 = gson1.toJson(map1);
        params.put("query", "query getTopicList ($associatedID :Long!,$cursor : Long!,$after :Int!,$categoryType :Int!) {\n" +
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

        params.put("variables", json1);
        // onSuccess uses this reply to set the empty view state and load-complete flag.
        executeTask(mService.getHttpModel(params), "getTopicList");
    }

    /**
     * 关注主演接口
     */
    void choiseActor() {
        Map<String, Object> params = new HashMap<>();
        // Asks the server to add the uploader to the picked actors.
        params.put("query", "mutation addPickedActor ($actorID:Long!){\n" +
                "        addPickedActor(actorID:$actorID)\n" +
                "    }");
        // The variables JSON is built by string concatenation, for example a user id of 88 gives
        // {"actorID":88} with line breaks.
        params.put("variables", "{\n" +
                "  \"actorID\":" + storyDetailModel.getUser().getId() + "\n" +
                "}");
        // The "addPickedActor" branch reads getAddPickedActor for this call.
        executeTask(mService.addPickedActor(params), "addPickedActor");
    }

    /**
     * 取消关注主演接口
     */
    void delChoiseActor() {
        Map<String, Object> params = new HashMap<>();
        // Asks the server to remove the uploader from the picked actors.
        params.put("query", "mutation delPickedActor ($actorID:Long!){\n" +
                "        delPickedActor(actorID:$actorID)\n" +
                "    }");

        params.put("variables", "{\n" +
                "  \"actorID\":" + storyDetailModel.getUser().getId() + "\n" +
                "}");
        // Uses the same service method and tag as choiseActor, so the shared reply branch reads
        // getDelPickedActor to recognise this call.
        executeTask(mService.addPickedActor(params), "addPickedActor");
    }

    /**
     * 获取选择的主演数据
     */
    void getPickerActor() {

        Map<String, Object> params = new HashMap<>();
        // Takes no variables; the reply holds the picked actors with each one's user info, whose
        // id showConcern compares.
        params.put("query", "query pickedActorsData{\n" +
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
        // Tagged "getPickDactors", which is the exact string onSuccess checks.
        executeTask(mService.getPickAllArts(params), "getPickDactors");
    }

    /**
     * 点赞接口
     */
    void initLikeNet() {
        Map<String, Object> params = new HashMap<>();

        Map<String, Object> map1 = new HashMap();
        // Likes the story itself with categoryType 2 and storyId, the same pair used for its topic
        // list.
        map1.put("categoryType", 2);
        map1.put("associatedID", storyId);
        Gson gson1 = new Gson();
        String json1 = gson1.toJson(map1);
        params.put("query", "mutation addLike($categoryType :Int!,$associatedID:Long!){\n" +
                "        addLike(categoryType :$categoryType , associatedID:$associatedID)\n" +
                "    }");
        params.put("variables", json1);
        // The addLike reply sets isLiked, swaps the icon and shows the like dialog.
        executeTask(mService.getHttpModel(params), "addLike");
    }

    /**
     * 获取故事详情的接口
     */
    void initGetAllNet(long storyId) {
        // The storyId parameter hides the field, so the request uses the value passed in.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> map1 = new HashMap();
        map1.put("storyId", storyId);
        Gson gson1 = new Gson();
        String json1 = gson1.toJson(map1);
        params.put("query", "query getStoryDetailByStoryId($storyId :Long!) {\n" +
                "    getStoryDetailByStoryId(storyId : $storyId){\n" +
                "    cover,\n" +
                "    createdTime,\n" +
                "    creator,\n" +
                "    descriptions,\n" +
                "    introductions,\n" +
                "    id,\n" +
                "    subject,\n" +
                "    hotAmount,\n" +
                "    hasPlayed,\n" +
                "    user{\n" +
                "    id,\n" +
                "    profilePhoto,\n" +
                "    userNickName\n" +
                "    }\n" +
                "    likeView {\n" +
                "    likeAmount,\n" +
                "    isLiked\n" +
                "    }\n" +
                "    }\n" +
                "    }");
        params.put("variables", json1);
        // The reply only replaces storyDetailModel; views keep their earlier values.
        executeTask(mService.getHttpModel(params), "getStoryDetailByStoryId");
    }

    /**
     * 评论点赞接口
     */
    void initAddLike(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        // Sends all five arguments as variables to the comment like mutation.
        Map<String, Object> params = new HashMap<>();

        Map<String, Object> map1 = new HashMap();
        map1.put("categoryType", categoryType);
        map1.put("associatedID", associatedID);
        map1.put("targetUserID", targetUserID);
        map1.put("parentAssociatedID", parentAssociatedID);
        map1.put("parentCategoryType", parentCategoryType);
        Gson gson1 = new Gson();
        String json1 = gson1.toJson(map1);
        // The mutation declares all five variables that the map holds.
        params.put("query", "mutation addReviewLikeV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID:Long!,$parentCategoryType:Int!){\n" +
                "    addReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        params.put("variables", json1);
        // Tagged "addReviewLike"; that branch shows a dialog only when the reply value is 1.
        executeTask(mService.getHttpModel(params), "addReviewLike");
    }

    /**
     * 取消赞接口
     */
    void initDelLike(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        Map<String, Object> params = new HashMap<>();

        Map<String, Object> map1 = new HashMap();
        map1.put("categoryType", categoryType);
        map1.put("associatedID", associatedID);
        map1.put("targetUserID", targetUserID);
        map1.put("parentAssociatedID", parentAssociatedID);
        map1.put("parentCategoryType", parentCategoryType);
        Gson gson1 = new Gson();
        String json1 = gson1.toJson(map1);
        params.put("query", "mutation delReviewLikeV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "    delReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        params.put("variables", json1);
        // Tagged "delLike"; its branch shows a toast on a reply of 1.
        executeTask(mService.getHttpModel(params), "delLike");
    }

    /**
     * 踩接口
     */
    void initAddHate(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        Map<String, Object> params = new HashMap<>();

        Map<String, Object> map1 = new HashMap();
        map1.put("categoryType", categoryType);
        map1.put("associatedID", associatedID);
        map1.put("targetUserID", targetUserID);
        map1.put("parentAssociatedID", parentAssociatedID);
        map1.put("parentCategoryType", parentCategoryType);
        Gson gson1 = new Gson();
        String json1 = gson1.toJson(map1);
        params.put("query", "mutation addReviewHateV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "    addReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        params.put("variables", json1);
        // Tagged "addReviewHateV1" for the matching branch in onSuccess.
        executeTask(mService.getHttpModel(params), "addReviewHateV1");
    }

    /**
     * 取消踩
     */
    void initDelHate(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        Map<String, Object> params = new HashMap<>();

        Map<String, Object> map1 = new HashMap();
        map1.put("categoryType", categoryType);
        map1.put("associatedID", associatedID);
        // Only four of the five arguments go into the variables; targetUserID is not part of this
        // mutation.
        map1.put("parentAssociatedID", parentAssociatedID);
        map1.put("parentCategoryType", parentCategoryType);
        Gson gson1 = new Gson();
        String json1 = gson1.toJson(map1);
        params.put("query", "mutation delReviewHateV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "       delReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "       }");
        params.put("variables", json1);
        // Tagged "delReviewHateV1"; its branch shows a toast on a reply of 1.
        executeTask(mService.getHttpModel(params), "delReviewHateV1");
    }


    /**
     * 接收打开评论输入框的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(StoryPublishCommentEventModel eventTestModel) {

        // Only an open value of 1 opens the comment input; other events are ignored.
        if (eventTestModel.getOpen() == 1) {
            // Same dialog and insert-at-top behaviour as the publish click, so a comment sent from
            // either path lands first in the list.
            VideoTopicInputDailogFragment topicInputDailogFragment = new VideoTopicInputDailogFragment("story", storyDetailModel.getId(), storyId, new VideoTopicInputDailogFragment.SendBackListener() {
                @Override
                public void sendBack(TopicInfoModel topicInfoModel) {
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

                }
            });
            // Shown with the same "comment" tag as the publish click.
            topicInputDailogFragment.show(getFragmentManager(), "comment");

        }
    }
}
