/*
 * Shows one review and the replies under it in a bottom dialog, loads the reply list page by page,
 * and sends replies, likes and dislikes for those replies. Every request is a query string plus
 * Gson-encoded variables handed to executeTask with a tag, and onSuccess branches on that tag to
 * update the header, the list or a toast. If the dialog was opened from a reply
 * (isFromReviewList), getReview first fetches the parent review into mUserModel, then the header
 * is filled and the first page of replies is requested. Otherwise that header fill and first-page
 * request happen straight away. userModelsNew is the shown list that adapter callbacks index by
 * position; cursor tracks the load-more page.
 */
package com.renvanix.hualu.dialog.video;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on the base class for mContext, mService, executeTask and the onSuccess/onFailure hooks,
 * none of which are declared here.
 */
public class VideoTopicCommentSanJiDialogFragment extends AttachDialogFragment {
    /**
     * userModels holds the page just returned by the server. userModelsNew is the list shown in
     * the RecyclerView, and the click callbacks below look items up in it by position.
     */
    private List<UserModel> userModels, userModelsNew;
    @BindView(R.id.actor_image)
    CircleView actorImage;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.video_erji_close)
    ImageView videoErjiClose;
    @BindView(R.id.is_VIP)
    ImageView isVip;
    @BindView(R.id.video_erji_huifu_parent)
    LinearLayout videoErjiHuifuParent;
    @BindView(R.id.video_erji_rv)
    RecyclerView videoErjiRv;
    Unbinder unbinder;
    private com.renvanix.hualu.adapter.video.VideoTopicCommentCommentsAdapter erjiHuifuAdapter;
    private CustomFooterView customFooterView;
    @BindView(R.id.video_info_edit_parent_ll)
    LinearLayout videoInfoEditParentLl;
    /**
     * The review whose replies are listed, shown in the header and targeted by the publish button.
     * After getReview it is the parent review rather than the tapped reply.
     */
    private UserModel mUserModel;
    /**
     * Keeps the reply that was tapped, so it can be pinned to the top of the list even after
     * mUserModel is replaced.
     */
    private UserModel fromReviewUserModel;
    private boolean isFromReviewList;
    @BindView(R.id.erji_no_data)
    TextView erjiNoData;
    @BindView(R.id.accountFreshView)
    XRefreshView accountFreshView;
    @BindView(R.id.accountAllRl)
    RelativeLayout accountAllRl;
    private String type;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    /**
     * One-based page number for load-more. It is incremented before each load-more request and
     * reset to 1 after a reply is posted.
     */
    private int cursor = 1;
    /**
     * Page size sent only by initLoadMore. First-page requests pass the literal 20 instead.
     */
    private int after = 20;
    public SendListener sendListener;
    private LinearLayoutManager linearLayoutManager;//layoutManager

    /**
     * Called from onDismiss with the string "1" each time the dialog closes while a listener is
     * set.
     */
    public interface SendListener {
        void dismiss(String page);
    }
    /**
     * Sent as associatedID when replying and as parentAssociatedID in list, like and dislike
     * requests.
     */
    private long topicId;
    private VideoTopicCommentsAdapter videoTopicCommentsAdapter;

    /**
     * Sets the fields and keeps all but sendListener in the arguments, from which onCreate sets
     * them again when the system recreates the dialog. mUserModel and fromReviewUserModel start as
     * the same object. If isFromReviewList is true, getReview later replaces mUserModel with the
     * parent review, while fromReviewUserModel keeps the tapped one. A recreated dialog has no
     * sendListener, so its dismissal is reported to nobody.
     */
    public static VideoTopicCommentSanJiDialogFragment newInstance(String type,long topicId, boolean isFromReviewList, UserModel mUserModel, SendListener sendListener) {
        VideoTopicCommentSanJiDialogFragment dialogCommentFragment = new VideoTopicCommentSanJiDialogFragment();
        dialogCommentFragment.topicId = topicId;
        dialogCommentFragment.isFromReviewList = isFromReviewList;
        dialogCommentFragment.mUserModel = mUserModel;
        dialogCommentFragment.fromReviewUserModel = mUserModel;
        dialogCommentFragment.sendListener = sendListener;
        dialogCommentFragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putLong("topicId", topicId);
        args.putBoolean("isFromReviewList", isFromReviewList);
        args.putSerializable("mUserModel", mUserModel);
        dialogCommentFragment.setArguments(args);
        return dialogCommentFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base class runs its dismissal work first. Only then is the listener notified.
        super.onDismiss(dialog);
        // sendListener is null when the fragment was restored from its arguments, so that case
        // reports nothing.
        if (sendListener != null) {
            sendListener.dismiss("1");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields set in newInstance are overwritten here with the same values from the bundle.
        // This keeps them correct after the system recreates the fragment without calling
        // newInstance.
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
            topicId = args.getLong("topicId");
            isFromReviewList = args.getBoolean("isFromReviewList");
            mUserModel = (UserModel) args.getSerializable("mUserModel");
            fromReviewUserModel = mUserModel;
        }
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NORMAL, R.style.VideoVerticalDialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set. DialogFragment
        // sets the view returned here as content only after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getDialog().getWindow()
                .getAttributes();
        // Anchors the dialog to the bottom edge. onStart sets its width and height.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(params);

        View view = inflater.inflate(R.layout.dialog_video_huati_huifu_comment, container);
        // Binding must come before initDataView, which writes to the bound header views and
        // RecyclerView.
        unbinder = ButterKnife.bind(this, view);
        // initDataView builds the adapter before any request is sent, so onSuccess always has
        // erjiHuifuAdapter to update. setPullAndRefresh then wires load-more to the same
        // RecyclerView.
        initDataView();
        setPullAndRefresh();
        return view;
    }

    @Override
    public void onSuccess(String requestUrlTAg, HttpResult mHttpResults) {
        super.onSuccess(requestUrlTAg, mHttpResults);
        // Results whose code is not "1" are ignored for every tag, and onFailure only defers to
        // the base class. A failed request therefore leaves the list and header unchanged.
        if (mHttpResults.getCode().equals("1")) {
            // First page of replies, requested on open and after a reply is posted. The result
            // replaces the shown list rather than appending to it.
            if ("getReplyReviewList".equals(requestUrlTAg)) {
                HttpNetModel httpNetModel = (HttpNetModel) mHttpResults.getData();
                userModels = new ArrayList<>();
                userModels = httpNetModel.getGetReplyReviewList();
                userModelsNew = new ArrayList<>();
                if (isFromReviewList) {
                    // When the tapped reply has no content, the list area gets the message_mine
                    // color. Otherwise it is white.
                    if (fromReviewUserModel.getContent() == null) {
                        ll_bg.setBackgroundColor(mContext.getResources().getColor(R.color.message_mine));
                    } else {
                        ll_bg.setBackgroundColor(Color.WHITE);
                    }
                    // With more than one reply, the tapped reply is put first and any copy of it
                    // is removed from the fetched page. Ids are compared with ==. Example: the
                    // page holds A, B, C and B was tapped, so the list becomes B, A, C.
                    if (userModels.size() > 1) {
                        userModelsNew = new ArrayList<>();
                        userModelsNew.add(0, fromReviewUserModel);
                        for (int i = 0; i < userModels.size(); i++) {
                            if (userModels.get(i).getId() == fromReviewUserModel.getId()) {
                                userModels.remove(i);
                            }
                        }
                        userModelsNew.addAll(userModels);
                    } else {
                        // With zero or one reply, the tapped model is not inserted. A single reply
                        // is flagged with setIsHightLight(1), and an empty page leaves an empty
                        // list.
                        if (userModels.size() != 0)
                            userModels.get(0).setIsHightLight(1);
                        userModelsNew = userModels;
                    }
                    erjiHuifuAdapter.update(userModelsNew);
                } else {
                    // Outside the review-list path, an empty first page shows the no-data text. It
                    // also marks loading complete so the footer stops offering more.
                    if (userModels.size() == 0) {
                        accountFreshView.setLoadComplete(true);
                        erjiNoData.setVisibility(View.VISIBLE);
                        videoErjiRv.setVisibility(View.GONE);
                    } else {
                        accountFreshView.setLoadComplete(false);
                        videoErjiRv.setVisibility(View.VISIBLE);
                        erjiNoData.setVisibility(View.GONE);
                        userModelsNew = userModels;
                        erjiHuifuAdapter.update(userModelsNew);
                    }
                }

            } else if ("replyReview".equals(requestUrlTAg)) {
                // A reply was posted from either the publish button or a row's reply action.
                HttpNetModel httpNetModel = (HttpNetModel) mHttpResults.getData();
                // After a reply is posted, the first 20 replies under mUserModel are reloaded and
                // replace the list. The cursor field goes back to the first page.
                cursor = 1;
                getReplyReviewList(mUserModel.getId(),1,20);
            } else if ("addReviewLike".equals(requestUrlTAg)) {
                HttpNetModel httpNetModel = (HttpNetModel) mHttpResults.getData();
                // A value of 1 means the like was recorded. The like animation dialog is then
                // shown and dismissed after 1200 ms.
                if (httpNetModel.getAddReviewLike() == 1) {
                    DianZanDialog dianZanDialog = new DianZanDialog(mContext);
                    dianZanDialog.ad.setCanceledOnTouchOutside(false);
                    // new Handler() binds to the looper of the thread running onSuccess. The
                    // delayed dismiss therefore runs on that same thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dianZanDialog.dismiss();
                        }
                    }, 1200);
                }

            } else if ("delLike".equals(requestUrlTAg)) {
                HttpNetModel httpNetModel = (HttpNetModel) mHttpResults.getData();
                if (httpNetModel.getDelLike() == 1) {
                    ToastUtils.showToast("取消点赞成功～");
                }
            } else if ("addReviewHateV1".equals(requestUrlTAg)) {
                HttpNetModel httpNetModel = (HttpNetModel) mHttpResults.getData();
                // The dislike result is read, but nothing is shown or changed for it.
                httpNetModel.getAddReviewHateV1();

            } else if ("delReviewHateV1".equals(requestUrlTAg)) {
                HttpNetModel httpNetModel = (HttpNetModel) mHttpResults.getData();
                if (httpNetModel.getDelReviewHateV1() == 1) {
                    ToastUtils.showToast("取消踩成功～");
                }
            } else if ("loadMore".equals(requestUrlTAg)) {
                // Later pages from initLoadMore are appended to the shown list in place rather
                // than replacing it.
                HttpNetModel httpNetModel = (HttpNetModel) mHttpResults.getData();
                userModels = new ArrayList<>();
                userModels = httpNetModel.getGetReplyReviewList();
                // An empty page marks loading complete. The cursor keeps its incremented value.
                if (userModels.size() == 0) {
                    accountFreshView.setLoadComplete(true);
                } else {
                    // removeAll drops fetched items that are equal, by UserModel.equals, to ones
                    // already shown, such as the pinned tapped reply. The rest are then added to
                    // the end of userModelsNew.
                    userModels.removeAll(userModelsNew);
                    userModelsNew.addAll(userModels);
                    erjiHuifuAdapter.notifyDataSetChanged();
                }
            } else if ("getReview".equals(requestUrlTAg)) {
                // The parent of the tapped reply arrives and replaces mUserModel. The header is
                // then filled from it and the first 20 of its replies are requested.
                HttpNetModel httpNetModel = (HttpNetModel) mHttpResults.getData();
                mUserModel = new UserModel();
                mUserModel = httpNetModel.getGetReview();
                initErJiHuiFu();
                getReplyReviewList(mUserModel.getId(),1,20);
            }
        }
    }

    @Override
    public void onFailure(String requestUrlTag, Throwable mThrowable) {
        super.onFailure(requestUrlTag, mThrowable);
    }

    @OnClick({R.id.publish, R.id.video_erji_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish:
                // Opens the input dialog for a reply aimed at the review in the header,
                // mUserModel, rather than at a list row.
                new CommentDialog("说点啥吧..", new CommentDialog.SendListener() {
                    @Override
                    public void sendComment(String inputText) {
                        Map<String, Object> map = new HashMap<>();

                        Map<String, Object> jsonMap = new HashMap<>();
                        Map<String, Object> submitMap = new HashMap<>();
                        jsonMap.put("associatedID", topicId);
                        jsonMap.put("categoryType", 20);
                        jsonMap.put("content", inputText);
                        // A review with parentReviewID 0 is treated as top level, so it becomes
                        // the parent itself. Example: id 42 with parent 0 sends 42, and id 57 with
                        // parent 42 also sends 42.
                        jsonMap.put("parentReviewID", mUserModel.getParentReviewID() == 0 ? mUserModel.getId() : mUserModel.getParentReviewID());
                        jsonMap.put("targetReviewID", mUserModel.getId());
                        jsonMap.put("targetReviewContent", mUserModel.getContent());
                        jsonMap.put("targetUserID", mUserModel.getCreator());
                        submitMap.put("review", jsonMap);

                        Gson gson = new Gson();
                        String s = gson.toJson(submitMap);
                        map.put("query", "mutation replyReview($review : ReviewInput!){\n" +
                                "    replyReview(review:$review)\n" +
                                "    }");
                        map.put("variables", s);
                        // The replyReview tag makes onSuccess reset the cursor and reload the
                        // first page.
                        executeTask(mService.getHttpModel(map), "replyReview");
                    }

                    @Override
                    public void dismiss() {

                    }

                }).show(getFragmentManager(), "TopicErJiHuiFu");
                break;
            case R.id.video_erji_close:
                // dismiss() leads to onDismiss, which notifies sendListener when one is set.
                dismiss();
                break;
        }
    }

    private void initDataView() {
        // The adapter must exist before either request below returns, because both result paths
        // call erjiHuifuAdapter.update.
        initCommentsView();
        if (isFromReviewList) {
            Map<String, Object> map = new HashMap<>();
            Map<String, Object> map1 = new HashMap<>();
            // Uses the tapped reply's parentReviewID as the id of the review to fetch. A top-level
            // review, with parent 0, would request id 0.
            map1.put("id", mUserModel.getParentReviewID());

            Gson gson = new Gson();
            String s = gson.toJson(map1);
            map.put("query", "query getReview($id:Long!) {\n" +
                    "    getReview(id :$id){\n" +
                    "    id,\n" +
                    "    creator,\n" +
                    "    content,\n" +
                    "    createdTime,\n" +
                    "    userNickName,\n" +
                    "    profilePhoto,\n" +
                    "    parentReviewID,\n" +
                    "    replyAmt,\n" +
                    "    isVIP,\n" +
                    "    targetUserNickName,\n" +
                    "    targetProfilePhoto,\n" +
                    "    targetReviewContent,\n" +
                    "    targetProfilePhoto,\n" +
                    "    targetReviewID,\n" +
                    "    targetUserID,\n" +
                    "    likeView{\n" +
                    "    likeAmount,\n" +
                    "    isLiked\n" +
                    "    }\n" +
                    "    }\n" +
                    "    }\n");
            map.put("variables", s);
            executeTask(mService.getHttpModel(map), "getReview");
        } else {
            // Outside the review-list path, mUserModel is already the review to show, so no extra
            // fetch is needed.
            initErJiHuiFu();
            getReplyReviewList(mUserModel.getId(),1,20);
        }
    }

    private void initErJiHuiFu() {
        // Fills the header from mUserModel. On the review-list path it runs only after getReview
        // has replaced mUserModel with the parent review.
        Glide.with(mContext).load(mUserModel.getProfilePhoto()).placeholder(R.drawable.xx_image_x).into(actorImage);
        userName.setText(mUserModel.getUserNickName());
        content.setText(mUserModel.getContent());
        // createdTime is a numeric string of a time value. Long.parseLong throws
        // NumberFormatException for any other text, including null.
        time.setText(TimeFormatUtil.getTimePoint(Long.valueOf(Long.parseLong(mUserModel.getCreatedTime()))));
        if (mUserModel.isVIP()) {
            isVip.setVisibility(View.VISIBLE);
        } else {
            isVip.setVisibility(View.GONE);
        }
    }

    //点赞
    void initAddLike(int reviewCategoryType, long reviewAssociatedID, long targetUserID, long
            TopicId, int newsCategoryType) {
        // Sends the five arguments as the mutation's variables. The row callbacks always pass 16
        // for both category types and topicId as the parent id.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("categoryType", reviewCategoryType);
        map1.put("associatedID", reviewAssociatedID);
        map1.put("targetUserID", targetUserID);
        map1.put("parentAssociatedID", TopicId);
        map1.put("parentCategoryType", newsCategoryType);

        Gson gson = new Gson();
        String s = gson.toJson(map1);
        map.put("query", "mutation addReviewLikeV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID:Long!,$parentCategoryType:Int!){\n" +
                "    addReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        map.put("variables", s);
        // On success with value 1, onSuccess shows the like animation.
        executeTask(mService.getHttpModel(map), "addReviewLike");
    }

    //取消点赞参数
    void initDelLike(int reviewCategoryType, long reviewAssociatedID, long targetUserID, long
            TopicId, int newsCategoryType) {
        // Undoes a like. On success with value 1, onSuccess shows a toast.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("categoryType", reviewCategoryType);
        map1.put("associatedID", reviewAssociatedID);
        map1.put("targetUserID", targetUserID);
        map1.put("parentAssociatedID", TopicId);
        map1.put("parentCategoryType", newsCategoryType);

        Gson gson = new Gson();
        String s = gson.toJson(map1);
        map.put("query", "mutation delReviewLikeV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "    delReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        map.put("variables", s);
        executeTask(mService.getHttpModel(map), "delLike");
    }

    //踩
    void initAddHate(int reviewCategoryType, long reviewAssociatedID, long targetUserID, long
            TopicId, int newsCategoryType) {
        // Sends a dislike with the same five variables used by initAddLike. onSuccess reads its
        // result without showing anything.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("categoryType", reviewCategoryType);
        map1.put("associatedID", reviewAssociatedID);
        map1.put("targetUserID", targetUserID);
        map1.put("parentAssociatedID", TopicId);
        map1.put("parentCategoryType", newsCategoryType);

        Gson gson = new Gson();
        String s = gson.toJson(map1);
        map.put("query", "mutation addReviewHateV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "    addReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        map.put("variables", s);
        executeTask(mService.getHttpModel(map), "addReviewHateV1");
    }

    //取消踩
    void initDelHate(int reviewCategoryType, long reviewAssociatedID, long targetUserID, long
            TopicId, int newsCategoryType) {
        // Removing a dislike sends only four variables. The targetUserID argument is not put into
        // the map.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("categoryType", reviewCategoryType);
        map1.put("associatedID", reviewAssociatedID);
        map1.put("parentAssociatedID", TopicId);
        map1.put("parentCategoryType", newsCategoryType);

        Gson gson = new Gson();
        String s = gson.toJson(map1);
        map.put("query", "mutation delReviewHateV1($categoryType :Int!,$associatedID:Long!,$parentAssociatedID : Long!,$parentCategoryType :Int!){\n" +
                "       delReviewHateV1(categoryType :$categoryType ,associatedID:$associatedID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "       }");
        map.put("variables", s);
        executeTask(mService.getHttpModel(map), "delReviewHateV1");
    }

    /**
     * Sets up the refresh view for pull-up load-more only. Pull-down refresh is turned off, and
     * the footer drives paging through onLoadMore.
     */
    private void setPullAndRefresh() {
        CustomGifHeader header = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(header);
        customFooterView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(customFooterView);
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(false);
        accountFreshView.setPullLoadEnable(true);
        // With auto load-more off, the next page is requested only when the user pulls past the
        // end and releases.
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        // Lets the user keep pulling up after setLoadComplete(true). Each such pull still calls
        // onLoadMore and raises cursor.
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        //设置空布局
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView emptyTitle = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        emptyTitle.setText("暂无数据");
        emptyTitle.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down is disabled, so this only clears the load-complete flag and ends the
                // refresh state.
                accountFreshView.setLoadComplete(false);
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The cursor is incremented before the request. After the first page (1), the
                // first pull asks for page 2.
                cursor++;
                initLoadMore();
                // The footer is stopped right away, without waiting for the loadMore response.
                accountFreshView.stopLoadMore();
            }
        });
    }

    /**
     * Sends the same query as getReplyReviewList but takes the page from the cursor and after
     * fields. It uses the loadMore tag so the result is appended.
     */
    void initLoadMore() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> jsonMap = new HashMap<>();
        // After getReview this is the parent review's id, so later pages belong to the same thread
        // as the first page.
        jsonMap.put("parentReviewID", mUserModel.getId());
        jsonMap.put("cursor", cursor);
        jsonMap.put("after", after);
        jsonMap.put("parentAssociatedID", topicId);
        jsonMap.put("parentCategoryType", 20);
        Gson gson = new Gson();
        String s = gson.toJson(jsonMap);
        map.put("query", "query getReplyReviewList($parentReviewID:Long!,$cursor : Long!,$after :Int!,$parentAssociatedID : Long!,$parentCategoryType : Int!) {\n" +
                "    getReplyReviewList(parentReviewID :$parentReviewID,cursor:$cursor,after: $after,parentAssociatedID:$parentAssociatedID,parentCategoryType:$parentCategoryType){\n" +
                "    id,\n" +
                "    creator,\n" +
                "    content,\n" +
                "    createdTime,\n" +
                "    userNickName,\n" +
                "    profilePhoto,\n" +
                "    parentReviewID,\n" +
                "    replyAmt,\n" +
                "    isVIP,\n" +
                "    categoryType,\n" +
                "    likeView{\n" +
                "    likeAmount,\n" +
                "    isLiked\n" +
                "    hateAmount\n" +
                "    isHated\n" +
                "    likeHateAmount\n" +
                "    },\n" +
                "    targetUserNickName,\n" +
                "    targetProfilePhoto,\n" +
                "    targetReviewContent,\n" +
                "    targetReviewID,\n" +
                "    targetUserID\n" +
                "    }\n" +
                "    }");
        map.put("variables", s);
        executeTask(mService.getHttpModel(map), "loadMore");
    }

    @Override
    public void onStart() {
        // Height is chosen from screen height in pixels and type. Example: 2000 px gives 1920 for
        // "story" and 1560 otherwise. 1280 px gives 1152 for "story" and 870 otherwise (1280 ×
        // 0.68 = 870.4, truncated).
        super.onStart();
        //按屏幕高度的比例设置dialog的高度，宽度铺满
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        int dialogHeight;
        if (screenHeight > 1300) {
            // type must be non-null here, since equals is called on it.
            if (type.equals("story")) {
                dialogHeight = (int) (screenHeight * 0.96);
            } else {
                dialogHeight = (int) (screenHeight * 0.78);
            }
        } else {
            if (type.equals("story")) {
                dialogHeight = (int) (screenHeight * 0.9);
            } else {
                dialogHeight = (int) (screenHeight * 0.68);
            }

        }
        // Width fills the screen and height is the computed value.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
        //点击window外的区域 是否消失
        getDialog().setCanceledOnTouchOutside(true);
    }

    //获取子回复列表
    private void getReplyReviewList(long id, int cursorPage, int after) {
        // Requests one page of replies under review id, using cursorPage and after as given. Every
        // caller passes page 1 and size 20. The getReplyReviewList tag makes onSuccess replace the
        // shown list.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("parentReviewID", id);
        jsonMap.put("cursor", cursorPage);
        jsonMap.put("after", after);
        jsonMap.put("parentAssociatedID", topicId);
        jsonMap.put("parentCategoryType", 20);
        Gson gson = new Gson();
        String s = gson.toJson(jsonMap);
        map.put("query", "query getReplyReviewList($parentReviewID:Long!,$cursor : Long!,$after :Int!,$parentAssociatedID : Long!,$parentCategoryType : Int!) {\n" +
                "    getReplyReviewList(parentReviewID :$parentReviewID,cursor:$cursor,after: $after,parentAssociatedID:$parentAssociatedID,parentCategoryType:$parentCategoryType){\n" +
                "    id,\n" +
                "    creator,\n" +
                "    content,\n" +
                "    createdTime,\n" +
                "    userNickName,\n" +
                "    profilePhoto,\n" +
                "    parentReviewID,\n" +
                "    replyAmt,\n" +
                "    isVIP,\n" +
                "    categoryType,\n" +
                "    likeView{\n" +
                "    likeAmount,\n" +
                "    isLiked\n" +
                "    hateAmount\n" +
                "    isHated\n" +
                "    likeHateAmount\n" +
                "    },\n" +
                "    targetUserNickName,\n" +
                "    targetProfilePhoto,\n" +
                "    targetReviewContent,\n" +
                "    targetReviewID,\n" +
                "    targetUserID\n" +
                "    }\n" +
                "    }");
        map.put("variables", s);
        executeTask(mService.getHttpModel(map), "getReplyReviewList");
    }

    /**
     * Sets up the reply list and its row callbacks. userModelsNew is still null when this runs
     * from initDataView, so rows appear only once onSuccess passes a list to update.
     */
    void initCommentsView() {
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        videoErjiRv.setLayoutManager(linearLayoutManager);
        videoErjiRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size, so it
        // can skip a full layout pass on updates.
        videoErjiRv.setHasFixedSize(true);
        videoErjiRv.setNestedScrollingEnabled(false);
        erjiHuifuAdapter = new com.renvanix.hualu.adapter.video.VideoTopicCommentCommentsAdapter(mContext, userModelsNew, new VideoTopicItemClickListener() {
            @Override
            public void onItemClick(long topicInfoId, int PositionId) {

            }

            @Override
            public void onLikeClick(long reviewId, int position) {
                // position indexes userModelsNew, so it must match the order of the rows the
                // adapter is showing.
                UserModel topicModel = userModelsNew.get(position);
                // Both category types are 16 for a reply row, and topicId is sent as the parent
                // id.
                initAddLike(16, topicModel.getId(), topicModel.getCreator(), topicId, 16);
            }

            @Override
            public void onDislikeClick(int position) {
                UserModel topicModel = userModelsNew.get(position);
                initDelLike(16, topicModel.getId(), topicModel.getCreator(), topicId, 16);
            }

            @Override
            public void onHateClick(int position) {
                UserModel topicModel = userModelsNew.get(position);
                initAddHate(16, topicModel.getId(), topicModel.getCreator(), topicId, 16);
            }

            @Override
            public void onDisHateClick(int position) {
                UserModel topicModel = userModelsNew.get(position);
                initDelHate(16, topicModel.getId(), topicModel.getCreator(), topicId, 16);
            }

            @Override
            public void onReplyClick(long reviewId, int position) {
                // The input dialog's hint names the user being replied to.
                new CommentDialog("回复 " + userModelsNew.get(position).getUserNickName() + ":", new CommentDialog.SendListener() {
                    @Override
                    public void sendComment(String inputText) {
                        // The row's model is looked up again when the text is sent, not when the
                        // dialog opens.
                        UserModel topicModel = userModelsNew.get(position);
                        Map<String, Object> map = new HashMap<>();

                        Map<String, Object> jsonMap = new HashMap<>();
                        Map<String, Object> submitMap = new HashMap<>();
                        jsonMap.put("associatedID", topicId);
                        jsonMap.put("categoryType", 20);
                        jsonMap.put("content", inputText);
                        // Same parent rule as the publish button, but applied to the tapped row. A
                        // reply to a nested reply is filed under that reply's own parent.
                        jsonMap.put("parentReviewID", topicModel.getParentReviewID() == 0 ? topicModel.getId() : topicModel.getParentReviewID());
                        jsonMap.put("targetReviewID", topicModel.getId());
                        jsonMap.put("targetReviewContent", topicModel.getContent());
                        jsonMap.put("targetUserID", topicModel.getCreator());
                        submitMap.put("review", jsonMap);

                        Gson gson = new Gson();
                        String s = gson.toJson(submitMap);
                        map.put("query", "mutation replyReview($review : ReviewInput!){\n" +
                                "    replyReview(review:$review)\n" +
                                "    }");
                        map.put("variables", s);
                        // Shares the replyReview tag with the publish button, so either path
                        // reloads the first page on success.
                        executeTask(mService.getHttpModel(map), "replyReview");
                    }

                    @Override
                    public void dismiss() {

                    }

                }).show(getFragmentManager(), "TopicErJiHuiFu");
            }
        });
        videoErjiRv.setAdapter(erjiHuifuAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, because the view is being
        // destroyed.
        unbinder.unbind();
    }
}
