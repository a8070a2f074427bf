/*
 * Shows one topic post as a bottom dialog, with its author, time, text, optional image and
 * like/dislike score, above a paged list of replies to it. The creation arguments drive everything
 * else: type sets the window height and the parent category sent with topic likes, and
 * isFromReview pins a given review at the top of the list. Each network call goes through
 * executeTask with a tag string, and onSuccess picks the branch by that tag, so the tag passed and
 * the tag compared must match exactly. The like and dislike buttons change the topic's counters
 * locally and redraw before the mutation is sent. Posting a reply or a comment resets cursor to 1
 * and fetches the first page again, which replaces the list shown.
 */
package com.renvanix.hualu.dialog.video;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.video.VideoTopicCommentsAdapter;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.dialog.AttachDialogFragment;
import com.renvanix.hualu.dialog.dianzan.DianZanDialog;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.comment.CommentsModel;
import com.renvanix.hualu.model.comment.TopicInfoModel;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoTopicErJiDialogFragment extends AttachDialogFragment {
    @BindView(R.id.video_erji_close)
    ImageView videoErjiClose;
    @BindView(R.id.circleView)
    CircleView actorImage;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.like)
    ImageView like;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.dislike)
    ImageView dislike;
    @BindView(R.id.video_erji_rv)
    RecyclerView videoErjiRv;
    @BindView(R.id.account_all_rl)
    RelativeLayout accountAllRl;
    @BindView(R.id.account_fresh_view)
    XRefreshView accountFreshView;
    @BindView(R.id.video_info_comment_edit)
    EditText videoInfoCommentEdit;
    @BindView(R.id.video_erji_huifu_parent)
    LinearLayout videoErjiHuifuParent;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.video_info_edit_parent_ll)
    LinearLayout videoInfoEditParentLl;
    @BindView(R.id.video_info_comment_publish_btn)
    TextView videoInfoCommentPublishBtn;
    @BindView(R.id.is_vip)
    ImageView isVip;
    @BindView(R.id.erji_no_data)
    TextView erjiNoData;
    @BindView(R.id.title_number)
    TextView title_number;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    Unbinder unbinder;
    private int position;
    private TopicInfoModel mTopicInfoModel;
    private long videoID;
    private long tvSeriesID;
    private VideoTopicCommentsAdapter videoTopicCommentsAdapter;
    /**
     * Raw review list from the latest response. The getReviewList and loadMore branches of
     * onSuccess reassign it before filtering it into getReplyReviewListNew.
     */
    private List<UserModel> getReplyReviewList = new ArrayList<>();
    /**
     * The list the adapter shows. Every row callback in initCommentsView indexes into it by
     * adapter position, so it must be the same list last passed to
     * videoTopicCommentsAdapter.update.
     */
    private List<UserModel> getReplyReviewListNew = new ArrayList<>();
    /**
     * Page index for getReviewList. It starts at 1, grows on load-more and goes back to 1 when
     * the first page is fetched again after a post.
     */
    private int cursor = 1;
    /**
     * Page size sent by initLoadMore. The first-page fetches pass the literal 20 instead of this
     * field.
     */
    private int after = 20;
    private LinearLayoutManager linearLayoutManager;
    private CustomFooterView customFooterView;
    /**
     * "story" selects the taller height ratios in onCreateView and parent category 2. Any other
     * value uses the shorter ratios and category 13.
     */
    private String type = "video";
    /**
     * Parent category sent with like and hate mutations on the topic itself. onCreateView sets it
     * again from type before any click can happen.
     */
    private int parentCategoryType = 13;
    /**
     * When true, the first-page result is rebuilt so that isFromReviewUserModel comes first, and
     * the header background depends on whether that review has content.
     */
    private boolean isFromReview = false;
    private UserModel isFromReviewUserModel;


    /**
     * Creates the dialog with the default type "video". All values are stored in fields, and all
     * but sendListener in the arguments too, from which onCreate sets them again when the system
     * recreates the dialog.
     */
    public static VideoTopicErJiDialogFragment newInstance(long tvSeriesID, long videoID, TopicInfoModel topicModel, SendListener sendListener, boolean isFromReview, UserModel isFromReviewUserModel) {
        VideoTopicErJiDialogFragment dialogFragment = new VideoTopicErJiDialogFragment();
        dialogFragment.tvSeriesID = tvSeriesID;
        dialogFragment.videoID = videoID;
        dialogFragment.mTopicInfoModel = topicModel;
        dialogFragment.sendListener = sendListener;
        dialogFragment.isFromReview = isFromReview;
        dialogFragment.isFromReviewUserModel = isFromReviewUserModel;
        return withArguments(dialogFragment);
    }

    /**
     * Same as the other factory but sets type explicitly, which onCreateView uses to size the
     * window and pick the parent category.
     */
    public static VideoTopicErJiDialogFragment newInstance(String type, long tvSeriesID, long videoID, TopicInfoModel topicModel, SendListener sendListener, boolean isFromReview, UserModel isFromReviewUserModel) {
        VideoTopicErJiDialogFragment dialogFragment = new VideoTopicErJiDialogFragment();
        dialogFragment.tvSeriesID = tvSeriesID;
        dialogFragment.type = type;
        dialogFragment.videoID = videoID;
        dialogFragment.mTopicInfoModel = topicModel;
        dialogFragment.sendListener = sendListener;
        dialogFragment.isFromReview = isFromReview;
        dialogFragment.isFromReviewUserModel = isFromReviewUserModel;
        return withArguments(dialogFragment);
    }

    /**
     * Copies the factory-set fields into the arguments Bundle under the keys that onCreate reads
     * back. A key renamed here must also be renamed there.
     */
    private static VideoTopicErJiDialogFragment withArguments(VideoTopicErJiDialogFragment dialogFragment) {
        Bundle args = new Bundle();
        args.putString("type", dialogFragment.type);
        args.putLong("tvSeriesID", dialogFragment.tvSeriesID);
        args.putLong("videoID", dialogFragment.videoID);
        args.putSerializable("mTopicInfoModel", dialogFragment.mTopicInfoModel);
        args.putBoolean("isFromReview", dialogFragment.isFromReview);
        args.putSerializable("isFromReviewUserModel", dialogFragment.isFromReviewUserModel);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * Argument values override whatever the factory set, so after recreation the fields come only
     * from the Bundle. sendListener stays null in that case.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
            tvSeriesID = args.getLong("tvSeriesID");
            videoID = args.getLong("videoID");
            mTopicInfoModel = (TopicInfoModel) args.getSerializable("mTopicInfoModel");
            isFromReview = args.getBoolean("isFromReview");
            isFromReviewUserModel = (UserModel) args.getSerializable("isFromReviewUserModel");
        }
        setStyle(STYLE_NORMAL, R.style.VideoVerticalDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Configures the dialog window (no title, bottom-centred, full width, dimmed behind, height a
     * fraction of the screen) before inflating. It then binds views and loads data.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int mScreenHeight = dm.heightPixels;
        // Screens taller than 1300 px get the larger ratios. For 1920 px, a video dialog is 1920 *
        // 0.78 = 1497.6, and the compound *= narrows it back to int, giving 1497; a story dialog
        // is 1843. For 1280 px, video gives 870 and story gives 1152.
        if (mScreenHeight > 1300) {
            if (type.equals("story"))
                mScreenHeight *= 0.96;
            else
                mScreenHeight *= 0.78;
        } else {
            if (type.equals("story"))
                mScreenHeight *= 0.9;
            else
                mScreenHeight *= 0.68;
        }
        windowParams.alpha = 1.0f; //设置本身透明度
        windowParams.dimAmount = 0.2f; //设置黑暗度
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window height is the truncated pixel value computed above, not a wrap or match
        // constant.
        windowParams.height = mScreenHeight;
        getDialog().getWindow().setAttributes(windowParams);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        View view = inflater.inflate(R.layout.dialog_video_huati_huifu, container);
        // Binding must come before initDataView, because every init step writes to the @BindView
        // fields.
        unbinder = ButterKnife.bind(this, view);
        // "story".equals is used here and tolerates a null type. The height code above calls
        // type.equals and needs type to be non-null.
        if ("story".equals(type)) {
            parentCategoryType = 2;
        } else {
            parentCategoryType = 13;
        }
        initDataView();
        return view;
    }


    /**
     * One handler for the close, like, dislike and publish views. Like and dislike change the
     * local counts and redraw first, then send the matching mutation with category 20 for the
     * topic.
     */
    @OnClick({R.id.video_erji_close, R.id.like, R.id.dislike, R.id.publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_erji_close:
                dismiss();
                break;
            case R.id.like:
                // Removing an existing like lowers both the net score (likeHateAmount) and
                // likeAmount by one, for example 5 and 3 become 4 and 2.
                if (mTopicInfoModel.getLikeView().isLiked()) {
                    mTopicInfoModel.getLikeView().setLiked(false);
                    mTopicInfoModel.getLikeView().setLikeHateAmount(mTopicInfoModel.getLikeView().getLikeHateAmount() - 1);
                    mTopicInfoModel.getLikeView().setLikeAmount(mTopicInfoModel.getLikeView().getLikeAmount() - 1);
                    initLikeOrDislike();
                    initDelLike(20, mTopicInfoModel.getId(), mTopicInfoModel.getCreator(), tvSeriesID, parentCategoryType);
                } else {
                    mTopicInfoModel.getLikeView().setLiked(true);
                    // isHated must be read before setHated(false) below. Switching from hated to
                    // liked moves the net score by 2, so score 5, likes 3, hates 2 become 7, 4 and
                    // 1.
                    if (mTopicInfoModel.getLikeView().isHated()) {
                        mTopicInfoModel.getLikeView().setLikeHateAmount(mTopicInfoModel.getLikeView().getLikeHateAmount() + 2);
                        mTopicInfoModel.getLikeView().setLikeAmount(mTopicInfoModel.getLikeView().getLikeAmount() + 1);
                        mTopicInfoModel.getLikeView().setHateAmount(mTopicInfoModel.getLikeView().getHateAmount() - 1);
                    } else {
                        mTopicInfoModel.getLikeView().setLikeHateAmount(mTopicInfoModel.getLikeView().getLikeHateAmount() + 1);
                        mTopicInfoModel.getLikeView().setLikeAmount(mTopicInfoModel.getLikeView().getLikeAmount() + 1);
                    }
                    // Like and hate are kept exclusive: setting one clears the other after the
                    // counts are adjusted.
                    mTopicInfoModel.getLikeView().setHated(false);
                    initLikeOrDislike();
                    initAddLike(20, mTopicInfoModel.getId(), mTopicInfoModel.getCreator(), tvSeriesID, parentCategoryType);
                }
                break;
            case R.id.dislike:
                // Removing a dislike raises the net score by one and lowers hateAmount by one.
                if (mTopicInfoModel.getLikeView().isHated()) {
                    mTopicInfoModel.getLikeView().setHated(false);
                    mTopicInfoModel.getLikeView().setLikeHateAmount(mTopicInfoModel.getLikeView().getLikeHateAmount() + 1);
                    mTopicInfoModel.getLikeView().setHateAmount(mTopicInfoModel.getLikeView().getHateAmount() - 1);
                    initLikeOrDislike();
                    initDelHate(20, mTopicInfoModel.getId(), mTopicInfoModel.getCreator(), tvSeriesID, parentCategoryType);
                } else {
                    mTopicInfoModel.getLikeView().setHated(true);
                    // isLiked is read before setLiked(false). Switching from liked to hated lowers
                    // the net score by 2 and moves one count from likeAmount to hateAmount.
                    if (mTopicInfoModel.getLikeView().isLiked()) {
                        mTopicInfoModel.getLikeView().setLikeHateAmount(mTopicInfoModel.getLikeView().getLikeHateAmount() - 2);
                        mTopicInfoModel.getLikeView().setLikeAmount(mTopicInfoModel.getLikeView().getLikeAmount() - 1);
                        mTopicInfoModel.getLikeView().setHateAmount(mTopicInfoModel.getLikeView().getHateAmount() + 1);
                    } else {
                        mTopicInfoModel.getLikeView().setLikeHateAmount(mTopicInfoModel.getLikeView().getLikeHateAmount() - 1);
                        mTopicInfoModel.getLikeView().setHateAmount(mTopicInfoModel.getLikeView().getHateAmount() + 1);
                    }
                    mTopicInfoModel.getLikeView().setLiked(false);
                    initLikeOrDislike();
                    initAddHate(20, mTopicInfoModel.getId(), mTopicInfoModel.getCreator(), tvSeriesID, parentCategoryType);
                }
                break;
            // Opens an input dialog. On send, it posts a top-level comment on the topic, category
            // 20, addressed to the topic's creator.
            case R.id.publish:
                new CommentDialog("说点啥吧..", new CommentDialog.SendListener() {
                    @Override
                    public void sendComment(String input) {
                        Map<String, Object> params = new HashMap<>();
                        Map variablesMap = new HashMap();
                        variablesMap.put("associatedID", mTopicInfoModel.getId());
                        variablesMap.put("categoryType", 20);
                        variablesMap.put("content", input);
                        variablesMap.put("targetUserID", mTopicInfoModel.getCreator());
                        // Gson serializes the variables map to a JSON string, which travels as a
                        // single "variables" parameter next to the query text. Every request in
                        // this class is built this way.
                        String gql = new Gson().toJson(variablesMap);
                        params.put("query", " mutation addReview($associatedID:Long!,$categoryType:Int!,$content:String!,$targetUserID:Long!){\n" +
                                "        addReview(associatedID:$associatedID,categoryType:$categoryType,content:$content,targetUserID:$targetUserID)\n" +
                                "    }");
                        params.put("variables", gql);
                        // The tag "addReivew" is spelled this way and matched with the same
                        // spelling in onSuccess. Only a response with getAddReview() == 1 triggers
                        // the first-page refresh.
                        executeTask(mService.getReviewList(params), "addReivew");
                    }

                    @Override
                    public void dismiss() {

                    }
                }).show(getFragmentManager(), "TopicErJiHuiFu");
                break;
        }
    }

    /**
     * Redraws the topic's net score and both icons from the topic's likeView. The text colour is
     * set in order: hated gives cai_bg, then liked overwrites it with colorPrimary, and neither
     * gives black, so liked wins if both flags are set.
     */
    void initLikeOrDislike() {
        // Shows likeHateAmount, the net score, formatted by NumberUtils. This replaces the
        // likeAmount text that initErJiHuiFu wrote earlier.
        number.setText(NumberUtils.intChangeStr(mTopicInfoModel.getLikeView().getLikeHateAmount()));
        if (mTopicInfoModel.getLikeView().isHated()) {
            dislike.setImageResource(R.drawable.dislike_new);
            number.setTextColor(mContext.getResources().getColor(R.color.cai_bg));
        } else {
            dislike.setImageResource(R.drawable.dislike_yinying);
        }

        if (mTopicInfoModel.getLikeView().isLiked()) {
            like.setImageResource(R.drawable.like_new);
            number.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            like.setImageResource(R.drawable.like_yinying);
        }
        if (!mTopicInfoModel.getLikeView().isLiked() && !mTopicInfoModel.getLikeView().isHated()) {
            number.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // The listener is set again on each redraw. It reads the current counts when tapped, so
        // the list screen opened gets the latest likeAmount and hateAmount with category 20.
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.startZanOrCaiActivity(mContext, mTopicInfoModel.getId(), mTopicInfoModel.getLikeView().getLikeAmount(),
                        mTopicInfoModel.getLikeView().getHateAmount(), 20);
            }
        });
    }

    /**
     * The order matters. The adapter must exist before the first-page fetch can report back, and
     * initLikeOrDislike must run after initErJiHuiFu so the net score replaces the likeAmount
     * text.
     */
    private void initDataView() {
        initCommentsView();
        // First page of replies, page 1 with 20 per page. The result arrives under the tag
        // "getReviewList".
        initGetReviewListNet(mTopicInfoModel.getId(), 1, 20);
        initErJiHuiFu();
        initLikeOrDislike();
        setPullAndRefresh();
    }

    /**
     * Sets up the refresh container around the reply list. Pull-down refresh is disabled, and
     * load-more fires only when the user releases a pull-up, not automatically.
     */
    private void setPullAndRefresh() {
        CustomGifHeader headerView = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(headerView);
        customFooterView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(customFooterView);
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        // 刷新
        accountFreshView.setPullRefreshEnable(false);
        accountFreshView.setPullLoadEnable(true);
        // 设置是否开启自动加载更多
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);

        // The container's empty view gets a fixed title in the app font. Emptiness in onSuccess is
        // shown through erjiNoData instead.
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView emptyTitle = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        emptyTitle.setText("暂无数据");
        emptyTitle.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Only resets the page index and clears the load-complete state. No request is
                // sent from here.
                cursor = 1;
                accountFreshView.setLoadComplete(false);
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Paging starts only after a non-empty list is shown. The cursor grows before the
                // request, so the first load-more asks for page 2.
                if (getReplyReviewListNew.size() > 0) {
                    cursor++;
                    initLoadMore();
                    // The footer stops right after the request is sent, without waiting for the
                    // response. The loadMore branch of onSuccess ends paging with
                    // setLoadComplete(true) when an empty page comes back.
                    accountFreshView.stopLoadMore();
                }
            }
        });
    }

    /**
     * Requests the page at the current cursor with the same fields as the first-page query. Its
     * "loadMore" tag makes onSuccess append rather than replace.
     */
    void initLoadMore() {
        Map<String, Object> params = new HashMap<>();
        Map variablesMap = new HashMap();
        variablesMap.put("associatedID", mTopicInfoModel.getId());
        variablesMap.put("categoryType", 20);
        variablesMap.put("cursor", cursor);
        variablesMap.put("after", after);
        String gql = new Gson().toJson(variablesMap);
        params.put("query", " query getReviewList($associatedID :Long!,$cursor : Long!,$after :Int!,$categoryType :Int!) {\n" +
                "        getReviewList(associatedID :$associatedID,cursor:$cursor,after: $after,categoryType :$categoryType){\n" +
                "            id,\n" +
                "            creator,\n" +
                "            content,\n" +
                "            createdTime,\n" +
                "            userNickName,\n" +
                "            profilePhoto,\n" +
                "            parentReviewID,\n" +
                "            replyAmt,\n" +
                "            isVIP,\n" +
                "            categoryType,\n" +
                "            likeView{\n" +
                "               hateAmount,\n" +
                "               isHated,\n" +
                "               likeHateAmount,\n" +
                "               likeAmount,\n" +
                "               isLiked\n" +
                "            },\n" +
                "            targetUserNickName,\n" +
                "            targetProfilePhoto,\n" +
                "            targetReviewContent,\n" +
                "            targetReviewID,\n" +
                "            targetUserID,\n" +
                "            repliedReviews{\n" +
                "               userNickName,\n" +
                "               content,\n" +
                "               profilePhoto,\n" +
                "               isVIP,\n" +
                "               createdTime\n" +
                "            }\n" +
                "        }\n" +
                "    }");
        params.put("variables", gql);
        executeTask(mService.getReviewList(params), "loadMore");
    }

    /**
     * Fills the header with the topic's author, avatar, time, title, body and optional image.
     */
    private void initErJiHuiFu() {
        title_number.setText("全部回复:");
        Glide.with(mContext).load(mTopicInfoModel.getProfilePhoto()).into(actorImage);//头像
        userName.setText(mTopicInfoModel.getUserNickName());//昵称
        // createdTime is held as a string and must be a decimal number of the form TimeFormatUtil
        // expects. Long.parseLong throws NumberFormatException for anything else, including null.
        time.setText(TimeFormatUtil.getTimePoint(Long.valueOf(Long.parseLong(mTopicInfoModel.getCreatedTime()))));
        description.setText(mTopicInfoModel.getContent());
        content.setText(mTopicInfoModel.getSubject());
        // TextUtils.isEmpty covers both null and "", and either hides the image row.
        if (TextUtils.isEmpty(mTopicInfoModel.getImageURI())) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mTopicInfoModel.getImageURI()).placeholder(R.drawable.placeholder).into(image);
        }
        number.setText(mTopicInfoModel.getLikeView().getLikeAmount() + "");
        if (mTopicInfoModel.isVIP()) {
            isVip.setVisibility(View.VISIBLE);
        } else {
            isVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, when the dialog exists, so a tap outside the window cancels it.
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Handles every response tag sent by this class. Anything with a code other than "1" is
     * ignored here after the superclass has seen it.
     */
    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        if (result.getCode().equals("1")) {
            if ("getReviewList".equals(tag)) {
                CommentsModel commentsModel = (CommentsModel) result.getData();
                // The new ArrayList is immediately replaced by the list from the response, so the
                // adapter ends up holding the response's list object or a new list built from it.
                getReplyReviewList = new ArrayList<>();
                getReplyReviewList = commentsModel.getGetReviewList();
                if (isFromReview) {
                    // A pinned review with null content gets the message_mine background, and any
                    // other gets white.
                    if (isFromReviewUserModel.getContent() == null) {
                        ll_bg.setBackgroundColor(mContext.getResources().getColor(R.color.message_mine));
                    } else {
                        ll_bg.setBackgroundColor(Color.WHITE);
                    }
                    // With more than one result, the pinned review goes first and the entries
                    // sharing its id are removed from the server page. For example, a page of A,
                    // B, C with B pinned becomes B, A, C.
                    if (getReplyReviewList.size() > 1) {
                        getReplyReviewListNew = new ArrayList<>();
                        getReplyReviewListNew.add(0, isFromReviewUserModel);
                        for (int i = 0; i < getReplyReviewList.size(); i++) {
                            if (getReplyReviewList.get(i).getId() == isFromReviewUserModel.getId()) {
                                getReplyReviewList.remove(i);
                            }
                        }
                        getReplyReviewListNew.addAll(getReplyReviewList);
                    } else {
                        // With exactly one result, the pinned model is not inserted. That single
                        // server entry is flagged for highlight and shown as is, and an empty page
                        // stays empty.
                        if (getReplyReviewList.size() != 0)
                            getReplyReviewList.get(0).setIsHightLight(1);
                        getReplyReviewListNew = getReplyReviewList;
                    }
                } else {
                    getReplyReviewListNew = getReplyReviewList;
                }
                // A non-empty first page clears the load-complete state so load-more works again.
                // An empty one blocks load-more and swaps the list for the no-data text.
                if (getReplyReviewListNew.size() != 0 && getReplyReviewListNew != null) {
                    accountFreshView.setLoadComplete(false);
                    videoErjiRv.setVisibility(View.VISIBLE);
                    erjiNoData.setVisibility(View.GONE);
                    videoTopicCommentsAdapter.update(getReplyReviewListNew);
                } else {
                    accountFreshView.setLoadComplete(true);
                    erjiNoData.setVisibility(View.VISIBLE);
                    videoErjiRv.setVisibility(View.GONE);
                }
            } else if ("replyReview".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                // A successful reply resets paging and reloads page 1. That replaces the whole
                // list, so pages loaded earlier are dropped.
                cursor = 1;
                initGetReviewListNet(mTopicInfoModel.getId(), 1, 20);
            } else if ("addReivew".equals(tag)) {
                CommentsModel commentsModel = (CommentsModel) result.getData();
                if (commentsModel.getAddReview() == 1) {
                    cursor = 1;
                    initGetReviewListNet(mTopicInfoModel.getId(), 1, 20);
                }
            } else if ("addReviewLike".equals(tag)) {
                // This tag is used both for topic likes and for reply likes from the adapter, so a
                // reply like also calls sendListener with "1" and shows the like popup.
                HttpNetModel model = (HttpNetModel) result.getData();
                if (model.getAddReviewLike() == 1) {
                    dislike.setClickable(true);
                    if (sendListener != null) {
                        sendListener.dismiss("1");
                    }
                    DianZanDialog dianZanDialog = new DianZanDialog(mContext);
                    dianZanDialog.ad.setCanceledOnTouchOutside(false);
                    // The popup closes itself 1200 ms later on the main thread. It is not tied to
                    // the dialog's lifecycle.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dianZanDialog.dismiss();
                        }
                    }, 1200);
                }
            } else if ("delLike".equals(tag)) {
                // As with adding, a removed reply like also reports "0" to sendListener, because
                // it shares this tag.
                HttpNetModel model = (HttpNetModel) result.getData();
                if (model.getDelLike() == 1) {
                    if (sendListener != null) {
                        sendListener.dismiss("0");
                    }
                    like.setClickable(true);

                }
            } else if ("addReviewHateV1".equals(tag)) {
                HttpNetModel model = (HttpNetModel) result.getData();
                model.getAddReviewHateV1();

            } else if ("delReviewHateV1".equals(tag)) {
                HttpNetModel model = (HttpNetModel) result.getData();
                if (model.getDelReviewHateV1() == 1) {
                    ToastUtils.showToast("取消踩成功～");
                }
            } else if ("loadMore".equals(tag)) {
                // An empty page marks loading complete. Otherwise, entries equal to ones already
                // shown (by UserModel.equals) are dropped and the rest are appended to the shown
                // list and pushed to the adapter.
                CommentsModel commentsModel = (CommentsModel) result.getData();
                if (commentsModel.getGetReviewList().size() == 0) {
                    accountFreshView.setLoadComplete(true);
                } else {
                    getReplyReviewList = new ArrayList<>();
                    getReplyReviewList = commentsModel.getGetReviewList();
                    getReplyReviewList.removeAll(getReplyReviewListNew);
                    getReplyReviewListNew.addAll(getReplyReviewList);

                    videoTopicCommentsAdapter.update(getReplyReviewListNew);
                }
            }
        }
    }

    @Override
    public void onFailure(String tag, Throwable throwable) {
        super.onFailure(tag, throwable);
    }


    /**
     * 根据关联ID获取话题信息列表
     *
     * @param associatedID
     * @param curso
     * @param after
     */
    void initGetReviewListNet(long associatedID, int curso, int after) {
        Map<String, Object> params = new HashMap<>();
        Map variablesMap = new HashMap();
        variablesMap.put("associatedID", associatedID);
        variablesMap.put("categoryType", 20);
        // curso and after go out as ints, and the query declares cursor as Long!. This call always
        // uses the "getReviewList" tag, whose branch replaces the shown list.
        variablesMap.put("cursor", curso);
        variablesMap.put("after", after);
        String gql = new Gson().toJson(variablesMap);
        params.put("query", " query getReviewList($associatedID :Long!,$cursor : Long!,$after :Int!,$categoryType :Int!) {\n" +
                "        getReviewList(associatedID :$associatedID,cursor:$cursor,after: $after,categoryType :$categoryType){\n" +
                "            id,\n" +
                "            creator,\n" +
                "            content,\n" +
                "            createdTime,\n" +
                "            userNickName,\n" +
                "            profilePhoto,\n" +
                "            parentReviewID,\n" +
                "            replyAmt,\n" +
                "            isVIP,\n" +
                "            categoryType,\n" +
                "            likeView{\n" +
                "               hateAmount,\n" +
                "               isHated,\n" +
                "               likeHateAmount,\n" +
                "               likeAmount,\n" +
                "               isLiked\n" +
                "            },\n" +
                "            targetUserNickName,\n" +
                "            targetProfilePhoto,\n" +
                "            targetReviewContent,\n" +
                "            targetReviewID,\n" +
                "            targetUserID,\n" +
                "            repliedReviews{\n" +
                "               userNickName,\n" +
                "               content,\n" +
                "               profilePhoto,\n" +
                "               isVIP,\n" +
                "               createdTime\n" +
                "            }\n" +
                "        }\n" +
                "    }");
        params.put("variables", gql);
        executeTask(mService.getReviewList(params), "getReviewList");
    }

    /**
     * 点赞
     *
     * @param categoryType
     * @param associatedID
     * @param targetUserID
     * @param aParentAssociatedID
     */
    void initAddLike(int categoryType, long associatedID, long targetUserID, long aParentAssociatedID, int parentCategoryType) {
        Map<String, Object> params = new HashMap<>();
        Map variablesMap = new HashMap();
        variablesMap.put("categoryType", categoryType);
        variablesMap.put("associatedID", associatedID);
        variablesMap.put("targetUserID", targetUserID);
        variablesMap.put("parentAssociatedID", aParentAssociatedID);
        variablesMap.put("parentCategoryType", parentCategoryType);
        String gql = new Gson().toJson(variablesMap);
        params.put("query", "mutation addReviewLikeV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID:Long!,$parentCategoryType:Int!){\n" +
                "    addReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        params.put("variables", gql);
        executeTask(mService.getHttpModel(params), "addReviewLike");
    }

    /**
     * 取消点赞
     */
    void initDelLike(int categoryType, long associatedID, long targetUserID, long aParentAssociatedID, int parentCategoryType) {
        Map<String, Object> params = new HashMap<>();
        Map variablesMap = new HashMap();
        variablesMap.put("categoryType", categoryType);
        variablesMap.put("associatedID", associatedID);
        variablesMap.put("targetUserID", targetUserID);
        variablesMap.put("parentAssociatedID", aParentAssociatedID);
        variablesMap.put("parentCategoryType", parentCategoryType);
        String gql = new Gson().toJson(variablesMap);
        params.put("query", "mutation delReviewLikeV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "    delReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        params.put("variables", gql);
        executeTask(mService.getHttpModel(params), "delLike");
    }

    /**
     * 踩
     */
    void initAddHate(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        Map<String, Object> params = new HashMap<>();
        Map variablesMap = new HashMap();
        variablesMap.put("categoryType", categoryType);
        variablesMap.put("associatedID", associatedID);
        variablesMap.put("targetUserID", targetUserID);
        variablesMap.put("parentAssociatedID", parentAssociatedID);
        variablesMap.put("parentCategoryType", parentCategoryType);
        String gql = new Gson().toJson(variablesMap);
        params.put("query", "mutation addReviewHateV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "    addReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        params.put("variables", gql);
        executeTask(mService.getHttpModel(params), "addReviewHateV1");
    }


    /**
     * 取消踩
     */
    void initDelHate(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        Map<String, Object> params = new HashMap<>();
        Map variablesMap = new HashMap();
        variablesMap.put("categoryType", categoryType);
        variablesMap.put("associatedID", associatedID);
        variablesMap.put("parentAssociatedID", parentAssociatedID);
        variablesMap.put("parentCategoryType", parentCategoryType);
        String gql = new Gson().toJson(variablesMap);
        params.put("query", "mutation delReviewHateV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "       delReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "       }");
        params.put("variables", gql);
        executeTask(mService.getHttpModel(params), "delReviewHateV1");
    }

    /**
     * Builds the vertical reply list with nested scrolling off, so the refresh container handles
     * the drag. Row callbacks turn taps into reply, like or hate requests against the row at
     * getReplyReviewListNew.get(position).
     */
    void initCommentsView() {
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        videoErjiRv.setLayoutManager(linearLayoutManager);
        videoErjiRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        videoErjiRv.setHasFixedSize(true);
        videoErjiRv.setNestedScrollingEnabled(false);
        videoTopicCommentsAdapter = new VideoTopicCommentsAdapter(mContext, getReplyReviewListNew, new VideoTopicItemClickListener() {
            @Override
            public void onItemClick(long l, int position) {//回复按钮
                new CommentDialog("回复 " + getReplyReviewListNew.get(position).getUserNickName() + ":", new CommentDialog.SendListener() {
                    @Override
                    public void sendComment(String input) {
                        UserModel model = getReplyReviewListNew.get(position);
                        Map<String, Object> params = new HashMap<>();
                        Map variablesMap = new HashMap();
                        Map reviewMap = new HashMap();
                        variablesMap.put("associatedID", mTopicInfoModel.getId());
                        variablesMap.put("categoryType", 20);
                        variablesMap.put("content", input);
                        // Replies to replies stay under one top-level review. A row with id 55 and
                        // parent 0 gives parentReviewID 55, and a row with id 70 and parent 55
                        // also gives 55, with targetReviewID 70.
                        variablesMap.put("parentReviewID", model.getParentReviewID() == 0 ? model.getId() : model.getParentReviewID());
                        variablesMap.put("targetReviewID", model.getId());
                        variablesMap.put("targetReviewContent", model.getContent());
                        variablesMap.put("targetUserID", model.getCreator());
                        // replyReview takes a single ReviewInput, so the fields are nested under
                        // "review" and that outer map is what gets serialized.
                        reviewMap.put("review", variablesMap);
                        String gql = new Gson().toJson(reviewMap);
                        params.put("query", "mutation replyReview($review : ReviewInput!){\n" +
                                "    replyReview(review:$review)\n" +
                                "    }");
                        params.put("variables", gql);
                        executeTask(mService.getHttpModel(params), "replyReview");
                    }

                    @Override
                    public void dismiss() {

                    }
                }).show(getFragmentManager(), "TopicErJiHuiFu");
            }

            @Override
            public void onLikeClick(long l, int position) {//点赞 点赞按钮
                UserModel model = getReplyReviewListNew.get(position);
                // Reply rows use category 16 for both the review and its parent, with the topic id
                // as the parent. Only the request is sent here; this method changes none of the
                // row's counts.
                initAddLike(16, model.getId(), model.getCreator(), mTopicInfoModel.getId(), 16);
            }

            @Override
            public void onDislikeClick(int position) {//取消点赞
                UserModel model = getReplyReviewListNew.get(position);
                initDelLike(16, model.getId(), model.getCreator(), mTopicInfoModel.getId(), 16);
            }

            @Override
            public void onHateClick(int position) {
                UserModel model = getReplyReviewListNew.get(position);
                initAddHate(16, model.getId(), model.getCreator(), mTopicInfoModel.getId(), 16);
            }

            @Override
            public void onDisHateClick(int position) {
                UserModel model = getReplyReviewListNew.get(position);
                initDelHate(16, model.getId(), model.getCreator(), mTopicInfoModel.getId(), 16);
            }

            @Override
            public void onReplyClick(long l, int position) {//子评论
                // Opens the third-level dialog for the row's review. Its callback redraws only
                // that row when it closes.
                VideoTopicCommentSanJiDialogFragment.newInstance(type, mTopicInfoModel.getId(), false, getReplyReviewListNew.get(position), new VideoTopicCommentSanJiDialogFragment.SendListener() {
                    @Override
                    public void dismiss(String str) {
                        videoTopicCommentsAdapter.notifyItemChanged(position);
                    }
                }).show(getFragmentManager(), "topicSanJi");
            }
        });
        videoErjiRv.setAdapter(videoTopicCommentsAdapter);
    }

    /**
     * Called with "1" after a like is added and "0" after a like is removed, for the topic or any
     * reply row.
     */
    public interface SendListener {
        void dismiss(String str);
    }

    /**
     * Set only by the factories and not stored in the arguments, so every use in onSuccess checks
     * it for null.
     */
    public SendListener sendListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
