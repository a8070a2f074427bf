/*
 * Shows a bottom-anchored dialog listing the topics for a series, with pull-up paging, a composer
 * for new topics and like or hate actions on each row. The ids arrive through newInstance
 * arguments, onCreate restores them, and onCreateView binds the layout and calls initDataView to
 * set up the refresh view and the list and to fetch the first page. Every request goes through
 * executeTask with a tag, and onSuccess branches on that tag to update the UI. topicInfoModels is
 * the shared list: the adapter displays it, load-more reads its last item for the cursor, and the
 * click callbacks index into it by position.
 */
package com.renvanix.hualu.dialog.video;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.video.VideoTopicsAdapter;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.dialog.AttachDialogFragment;
import com.renvanix.hualu.dialog.dianzan.DianZanDialog;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.comment.TopicInfoModel;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.DividerItemDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoVerticalTopicsDialogFragment extends AttachDialogFragment {
    /**
     * Views injected by ButterKnife.bind in onCreateView; they are null before that call.
     */
    @BindView(R.id.vertical_video_comments_title)
    TextView verticalVideoCommentsTitle;
    @BindView(R.id.video_info_comment_recycleview)
    RecyclerView videoInfoCommentRecycleview;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.video_no_comment)
    TextView videoNoComment;
    @BindView(R.id.video_info_edit_parent_ll)
    LinearLayout videoInfoEditParentLl;
    private Unbinder unbinder;
    /**
     * Ids and flag set by newInstance and restored from arguments in onCreate; tvSeriesID is the
     * associatedID for topic queries and the parent id for like and hate mutations.
     */
    private long videoID;
    private long tvSeriesID;
    private boolean isFromReview;
    private UserModel isFromReviewUserModel;
    private VideoTopicsAdapter videoTopicsAdapter;
    private LinearLayoutManager linearLayoutManager;


    //接口变量
    private long cursor = -1;
    //数据
    private List<TopicInfoModel> topicInfoModels = new ArrayList<>();
    /**
     * Holds the most recent load-more page while duplicates are removed, before it is appended.
     */
    private List<TopicInfoModel> topicInfoModelsNew = new ArrayList<>();
    @BindView(R.id.account_fresh_view)
    XRefreshView accountFreshView;
    private CustomFooterView customFooterView;

    /**
     * The ids and the flag are written into fields and arguments, and they are read when the view
     * is built and when requests are made.
     */
    public static VideoVerticalTopicsDialogFragment newInstance(long tvSeriesID, long videoID, boolean isFromReview) {
        VideoVerticalTopicsDialogFragment fragment = new VideoVerticalTopicsDialogFragment();
        fragment.videoID = videoID;
        fragment.tvSeriesID = tvSeriesID;
        fragment.isFromReview = isFromReview;
        // Values are also written into arguments because fields set directly are lost when the
        // system recreates the fragment through its no-arg constructor.
        Bundle args = new Bundle();
        args.putLong("videoID", videoID);
        args.putLong("tvSeriesID", tvSeriesID);
        args.putBoolean("isFromReview", isFromReview);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // If there are no arguments, the fields keep whatever newInstance assigned.
        if (args != null) {
            videoID = args.getLong("videoID");
            tvSeriesID = args.getLong("tvSeriesID");
            isFromReview = args.getBoolean("isFromReview");
        }
        setStyle(STYLE_NORMAL, R.style.VideoVerticalDialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the title bar and anchors the window to the bottom center before the content view
        // is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams param = getDialog().getWindow().getAttributes();
        param.gravity = Gravity.CENTER | Gravity.BOTTOM;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(param);
        View view = inflater.inflate(R.layout.dialog_vertical_video_topics, container);
        // Binding has to happen before initDataView, because every setup step uses the injected
        // views.
        unbinder = ButterKnife.bind(this, view);
        initDataView();
        return view;
    }

    private void initDataView() {
        //分页刷新
        setPullAndRefresh();
        initCommentsView();
        //获取相关评论
        initGetReviewListNet();
        //二级回复
        initErJiHuiFu();
    }

    /**
     * Configures the refresh view for load-more only: pull-down refresh is off, pull-up load is
     * on, and loading starts when the user releases rather than automatically.
     */
    private void setPullAndRefresh() {
        CustomGifHeader header = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(header);
        customFooterView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(customFooterView);
        // After a load finishes, the content stays pinned for 1500 ms.
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(false);
        accountFreshView.setPullLoadEnable(true);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        // The empty view's title is set to a placeholder text and given the app's shared typeface.
        accountFreshView.setEmptyView(R.layout.empty_view);
        ((TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title)).setText("暂无数据");
        TextView emptyTextView = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        emptyTextView.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            // Sends no request; it clears the load-complete flag and ends the refresh at once.
            @Override
            public void onRefresh(boolean isPullDown) {
                accountFreshView.setLoadComplete(false);
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isAutoLoad) {
                // With an empty list no request is made. Otherwise the last item's createdTime
                // becomes the cursor, so if it is "1234" the next page asks for topics after
                // cursor 1234; a non-numeric value would throw NumberFormatException.
                if (topicInfoModels != null && topicInfoModels.size() != 0) {
                    cursor = Long.parseLong(topicInfoModels.get(topicInfoModels.size() - 1).getCreatedTime());
                    initLoadMore();
                }
                // The spinner stops right away, before the load-more response arrives, whether or
                // not a request was sent.
                accountFreshView.stopLoadMore();
            }
        });
    }

    /**
     * Asks for the next page using the same topic query as the first page, but takes cursor from
     * the field and uses tag "loadMore", so onSuccess appends instead of replacing.
     */
    void initLoadMore() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> mVariables = new HashMap<>();
        mVariables.put("associatedID", tvSeriesID);
        mVariables.put("categoryType", 13);
        mVariables.put("cursor", cursor);
        mVariables.put("after", 20);
        // The variables are serialized to a JSON string and sent under "variables" next to the
        // query text under "query", so each $name in the query must have a matching key here.
        String s = new Gson().toJson(mVariables);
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
        params.put("variables", s);
        executeTask(mService.getHttpModel(params), "loadMore");
    }

    void initCommentsView() {
        // Vertical list with dividers and no overscroll glow; the adapter is built with the
        // current topicInfoModels list.
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        videoInfoCommentRecycleview.setLayoutManager(linearLayoutManager);
        videoInfoCommentRecycleview.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        videoInfoCommentRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        videoInfoCommentRecycleview.setHasFixedSize(true);
        videoInfoCommentRecycleview.setNestedScrollingEnabled(false);
        videoTopicsAdapter = new VideoTopicsAdapter(mContext, topicInfoModels, new VideoTopicItemClickListener() {
            @Override
            public void onItemClick(long id, final int position) {
                VideoTopicErJiDialogFragment.newInstance(tvSeriesID, videoID, topicInfoModels.get(position), new VideoTopicErJiDialogFragment.SendListener() {
                    @Override
                    public void dismiss(String type) {
                        if (type.equals("1")) {
                            videoTopicsAdapter.notifyItemChanged(position);
                        } else if (type.equals("0")) {
                            videoTopicsAdapter.notifyItemChanged(position);
                        }
                    }
                }, false, isFromReviewUserModel).show(getFragmentManager(), "huatierji");
            }

            @Override
            public void onLikeClick(long id, final int position) {
                // Each like or hate action sends the topic's id and creator with category 20, and
                // passes the series id as parent with category 16.
                TopicInfoModel topicInfoModel = topicInfoModels.get(position);
                initAddLike(20, topicInfoModel.getId(),topicInfoModel.getCreator(),tvSeriesID,16);

            }

            @Override
            public void onDislikeClick(final int position) {
                TopicInfoModel topicInfoModel = topicInfoModels.get(position);
                initDelLike(20, topicInfoModel.getId(),topicInfoModel.getCreator(),tvSeriesID,16);
            }

            @Override
            public void onHateClick(final int position) {
                TopicInfoModel topicInfoModel = topicInfoModels.get(position);
                initAddHate(20, topicInfoModel.getId(),topicInfoModel.getCreator(),tvSeriesID,16);
            }

            @Override
            public void onDisHateClick(final int position) {
                TopicInfoModel topicInfoModel = topicInfoModels.get(position);
                initDelHate(20, topicInfoModel.getId(),topicInfoModel.getCreator(),tvSeriesID,16);
            }

            @Override
            public void onReplyClick(long id, int position) {

            }

        });
        videoInfoCommentRecycleview.setAdapter(videoTopicsAdapter);
    }

    private void initErJiHuiFu() {
    }

    /**
     * Opens the composer. A topic it sends back is inserted at index 0 and the whole list is
     * pushed to the adapter; the "no comment" label is hidden when the list has items.
     */
    @OnClick(R.id.video_info_edit_parent_ll)
    public void onViewClicked() {
        VideoTopicInputDailogFragment videoTopicInputDailogFragment = new VideoTopicInputDailogFragment("", videoID, tvSeriesID, new VideoTopicInputDailogFragment.SendBackListener() {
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
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                View focus = getActivity().getCurrentFocus();
                if (focus != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        videoTopicInputDailogFragment.show(getFragmentManager(), "vvcomment");
    }

    @Override
    public void onStart() {
        super.onStart();
        int height = mContext.getResources().getDisplayMetrics().heightPixels;
        double aa = 0;
        int i = 0;
        if (height > 1300) {
            aa = height * 0.78;
            i = (int) aa;
        } else {
            aa = height * 0.68;
            i = (int) aa;
        }
        // The size is set here, once the dialog window exists, so it replaces the size the window
        // was given at creation.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, i);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        if (result.getCode().equals("1")) {
            if ("getReviewList".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                // topicInfoModels is reassigned to the response list, and update hands that new
                // list to the adapter. An empty page marks loading complete and shows the "no
                // comment" label.
                topicInfoModels = httpNetModel.getGetTopicList();
                if (topicInfoModels.size() != 0) {
                    accountFreshView.setLoadComplete(false);
                    videoNoComment.setVisibility(View.GONE);
                } else {
                    accountFreshView.setLoadComplete(true);
                    videoNoComment.setVisibility(View.VISIBLE);
                }
                videoTopicsAdapter.update(topicInfoModels);
            } else if ("addReviewLike".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                int addReviewLike = httpNetModel.getAddReviewLike();
                // When the server returns 1, an animation dialog is shown and then dismissed 1200
                // ms later by a Handler on the calling thread's looper.
                if (addReviewLike == 1) {
                    final DianZanDialog ad = new DianZanDialog(mContext);
                    ad.ad.setCanceledOnTouchOutside(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ad.dismiss();
                        }
                    }, 1200);
                }
            } else if ("delLike".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                int addReviewLike = httpNetModel.getDelLike();
                if (addReviewLike == 1) {
                    ToastUtils.showToast("取消点赞成功～");
                }
            } else if ("addReviewHateV1".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                int addReviewLike = httpNetModel.getAddReviewHateV1();
            } else if ("delReviewHateV1".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                int addReviewLike = httpNetModel.getDelReviewHateV1();
                if (addReviewLike == 1) {
                    ToastUtils.showToast("取消踩成功～");
                }
            } else if ("loadMore".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                topicInfoModelsNew = new ArrayList<>();
                // An empty page marks loading complete, so further pull-ups show the finished
                // footer.
                topicInfoModelsNew = httpNetModel.getGetTopicList();
                if (topicInfoModelsNew.size() == 0) {
                    accountFreshView.setLoadComplete(true);
                } else {
                    //去掉重复
                    for (int i = 0; i < topicInfoModels.size(); i++) {
                        for (int j = 0; j < topicInfoModelsNew.size(); j++) {
                            if (topicInfoModels.get(i).getId() == topicInfoModelsNew.get(j).getId()) {
                                topicInfoModelsNew.remove(j);
                            }
                        }
                    }
                    topicInfoModels.addAll(topicInfoModelsNew);
                    // A full redraw follows because items were added to the list the adapter
                    // already holds.
                    videoTopicsAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);

    }

    //获取话题列表
    void initGetReviewListNet() {
        //网络请求参数
        //请求body
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> mVariables = new HashMap<>();
        mVariables.put("associatedID", tvSeriesID);
        mVariables.put("categoryType", 13);
        mVariables.put("cursor", -1);
        mVariables.put("after", 20);
        String s = new Gson().toJson(mVariables);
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
        params.put("variables", s);
        executeTask(mService.getHttpModel(params), "getReviewList");
    }

    //点赞接口
    void initAddLike(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> mVariables = new HashMap<>();
        mVariables.put("categoryType", categoryType);
        //点赞的id
        mVariables.put("associatedID", associatedID);
        //这个用户的id
        mVariables.put("targetUserID", targetUserID);
        mVariables.put("parentAssociatedID", parentAssociatedID);
        mVariables.put("parentCategoryType", parentCategoryType);
        String s = new Gson().toJson(mVariables);
        params.put("query", "mutation addReviewLikeV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID:Long!,$parentCategoryType:Int!){\n" +
                "    addReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        params.put("variables", s);
        executeTask(mService.getHttpModel(params), "addReviewLike");
    }

    //取消点赞
    void initDelLike(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> mVariables = new HashMap<>();
        mVariables.put("categoryType", categoryType);
        mVariables.put("associatedID", associatedID);
        //这个用户的id
        mVariables.put("targetUserID", targetUserID);
        mVariables.put("parentAssociatedID", parentAssociatedID);
        mVariables.put("parentCategoryType", parentCategoryType);
        String s = new Gson().toJson(mVariables);
        params.put("query", "mutation delReviewLikeV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "    delReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        params.put("variables", s);
        executeTask(mService.getHttpModel(params), "delLike");
    }

    //吐槽
    void initAddHate(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {

        Map<String, Object> params = new HashMap<>();
        Map<String, Object> mVariables = new HashMap<>();
        mVariables.put("categoryType", categoryType);
        mVariables.put("associatedID", associatedID);
        //这个用户的id
        mVariables.put("targetUserID", targetUserID);
        mVariables.put("parentAssociatedID", parentAssociatedID);
        mVariables.put("parentCategoryType", parentCategoryType);
        String s = new Gson().toJson(mVariables);
        params.put("query", "mutation addReviewHateV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "    addReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        params.put("variables", s);
        executeTask(mService.getHttpModel(params), "addReviewHateV1");
    }

    //取消吐槽
    void initDelHate(int categoryType, long associatedID, long targetUserID, long parentAssociatedID, int parentCategoryType) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> mVariables = new HashMap<>();
        mVariables.put("categoryType", categoryType);
        mVariables.put("associatedID", associatedID);
        mVariables.put("parentAssociatedID", parentAssociatedID);
        mVariables.put("parentCategoryType", parentCategoryType);
        String s = new Gson().toJson(mVariables);
        params.put("query", "mutation delReviewHateV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "       delReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "       }");
        params.put("variables", s);
        executeTask(mService.getHttpModel(params), "delReviewHateV1");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
