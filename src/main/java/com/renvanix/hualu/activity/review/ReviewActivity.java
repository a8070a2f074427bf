/*
 * Shows a paged list of comments for the item given by the associatedID and categoryType intent
 * extras, and lets the user post a new comment. initData reads the extras, wires the comment box's
 * keyboard behaviour, sets up the pull-to-refresh container and the list adapter, then requests
 * page 1. Each request is a GraphQL-style query or mutation string plus JSON variables, sent
 * through executeTask with a tag; onSuccess dispatches on that tag to replace the list, append a
 * page, or reload after a successful post. lastCursor is the page counter shared by these paths.
 * initData dereferences the view fields, so ReviewActivity_ViewBinding must have assigned them
 * first.
 */
package com.renvanix.hualu.activity.review;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.HomePageVideoInfoCommentsAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.VideocommentItemClickListener;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.comment.CommentsModel;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewActivity extends BaseNoStatusBarActivity {

    /**
     * Read from the intent extras with a default of 0, and sent as variables on every list request
     * and on the post mutation.
     */
    private int associatedID;
    private int categoryType;
    /**
     * Handed to the adapter at construction; each full reload replaces this reference with the
     * server's list, or with an empty list when the server sends none.
     */
    private List<UserModel> userModels = new ArrayList<>();
    private HomePageVideoInfoCommentsAdapter homePageVideoInfoCommentsAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page number sent as the cursor variable: it starts at 1, is reset to 1 by pull-to-refresh
     * and by a successful post, and is incremented before each load-more, so after two load-mores
     * it is 3.
     */
    private int lastCursor = 1;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is tied to the top_view placeholder, and keyboardEnable(true) asks the
        // bar library to adjust the layout when the soft keyboard opens, so the comment box at the
        // bottom stays reachable.
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("ReviewActivity").init();
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_review;
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        associatedID = intent.getIntExtra("associatedID", 0);
        categoryType = intent.getIntExtra("categoryType", 0);
        basetoolbarTitle.setText("评论");
        // On Done the caret is hidden and the keyboard dismissed; returning true for every action
        // stops the EditText's default handling of any IME action.
        dailyInfoSelectStatCommentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    dailyInfoSelectStatCommentEdit.setCursorVisible(false);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return true;
            }
        });
        // Touching the box brings the caret back; returning false lets normal touch handling
        // (focus, caret placement, keyboard) carry on.
        dailyInfoSelectStatCommentEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dailyInfoSelectStatCommentEdit.setCursorVisible(true);
                return false;
            }
        });
        // The refresh container and adapter are set up before the first request because onSuccess
        // and the refresh listener use them.
        setPullAndRefresh();
        initCommentsView();
        initGetReviewListNet();
    }

    /**
     * Receives clicks from the back and publish buttons through the debounced listeners set up in
     * ReviewActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_back:
                finish();
                break;
            case R.id.daily_info_select_stat_comment_publish_btn:
                publishComment();
                break;
        }
    }

    /**
     * Requests the page at lastCursor with a page size of 20 (the after variable); the response is
     * routed by the "getReviewList" tag to the replace-list branch of onSuccess.
     */
    void initGetReviewListNet() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> mapIn = new HashMap<>();
        mapIn.put("associatedID", associatedID);
        mapIn.put("categoryType", categoryType);
        mapIn.put("cursor", lastCursor);
        mapIn.put("after", 20);
        // The variables travel as one JSON string inside params, not as a nested map.
        String gson = new Gson().toJson(mapIn);
        // The same selection set is repeated in onLoadMore, so a field added or removed here must
        // be changed there too.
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
        params.put("variables", gson);
        executeTask(mService.getReviewList(params), "getReviewList");
    }

    /**
     * Builds a vertical, non-reversed list whose adapter shares the userModels reference; the
     * item, like and reply callbacks have empty bodies, so those taps have no effect on this
     * screen.
     */
    void initCommentsView() {
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        dailyInfoSelectStat.setLayoutManager(linearLayoutManager);
        dailyInfoSelectStat.setOverScrollMode(View.OVER_SCROLL_NEVER);
        homePageVideoInfoCommentsAdapter = new HomePageVideoInfoCommentsAdapter(this, userModels,
                true, new VideocommentItemClickListener() {
            @Override
            public void onItemClick(long id, int position) {

            }

            @Override
            public void onLikeClick(long id, int position) {

            }

            @Override
            public void onReplyClick(long id, int position) {

            }
        });
        dailyInfoSelectStat.setAdapter(homePageVideoInfoCommentsAdapter);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change, and nested scrolling is turned off for the list.
        dailyInfoSelectStat.setHasFixedSize(true);
        dailyInfoSelectStat.setNestedScrollingEnabled(false);
    }

    /**
     * Package-private so that ReviewActivity_ViewBinding, in the same package, can assign and
     * clear them.
     */
    View topView;
    TextView basetoolbarBack;
    TextView basetoolbarTitle;
    TextView basetoolbarAction;
    Toolbar toolbarMain;
    RecyclerView dailyInfoSelectStat;
    EditText dailyInfoSelectStatCommentEdit;
    TextView dailyInfoSelectStatCommentPublishBtn;
    LinearLayout dailyInfoEditParentLl;
    XScrollView reviewScroll;
    XRefreshView reviewRefresh;

    /**
     * Text is accepted only if it is non-empty and does not start with a space: " hi" is rejected
     * with a toast, while "hi " is sent.
     */
    void publishComment() {
        if (!TextUtils.isEmpty(dailyInfoSelectStatCommentEdit.getText()) && !dailyInfoSelectStatCommentEdit.getText().toString().startsWith(" ")) {
            Map<String, Object> params = new HashMap<>();
            Map<String, Object> mapIn = new HashMap<>();
            mapIn.put("associatedID", associatedID);
            mapIn.put("categoryType", categoryType);
            mapIn.put("content", dailyInfoSelectStatCommentEdit.getText().toString());
            String gson = new Gson().toJson(mapIn);
            // The mutation declares targetUserID as nullable and the variables omit it, so it
            // reaches the server unset.
            params.put("query", " mutation addReview($associatedID:Long!,$categoryType:Int!,$content:String!,$targetUserID:Long){\n" +
                    "        addReview(associatedID:$associatedID,categoryType:$categoryType,content:$content,targetUserID:$targetUserID)\n" +
                    "    }");
            params.put("variables", gson);
            // The tag spelling "addReivew" is matched literally in onSuccess; the two strings must
            // stay identical.
            executeTask(mService.getReviewList(params), "addReivew");
        } else {
            ToastUtils.showToast("请输入评论内容");
        }
    }

    @Override
    public void onSuccess(String name, HttpResult value) {
        super.onSuccess(name, value);
        // Only responses whose code is "1" are handled here; any other code leaves the list and
        // input untouched.
        if (value.getCode().equals("1")) {
            if ("getReviewList".equals(name)) {
                CommentsModel commentsModel = (CommentsModel) value.getData();
                userModels.clear();
                // The server list takes the place of the current reference, and a null result
                // becomes an empty list, so update never receives null.
                userModels = commentsModel.getGetReviewList();
                if (userModels == null) {
                    userModels = new ArrayList<>();
                }
                homePageVideoInfoCommentsAdapter.update(userModels);
            } else if ("addReivew".equals(name)) {
                CommentsModel commentsModel = (CommentsModel) value.getData();
                // An addReview result of 1 means the post succeeded: the box is emptied, the
                // keyboard is hidden, and page 1 is fetched again.
                if (commentsModel.getAddReview() == 1) {
                    dailyInfoSelectStatCommentEdit.setText("");
                    dailyInfoSelectStatCommentEdit.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // after clearFocus() there may be no focused view, so use the edit's own token
                    imm.hideSoftInputFromWindow(dailyInfoSelectStatCommentEdit.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    lastCursor = 1;
                    initGetReviewListNet();
                }
            } else if ("loadMore".equals(name)) {
                CommentsModel commentsModel = (CommentsModel) value.getData();
                // A null or empty page marks loading as complete so the footer stops asking for
                // more; otherwise the page is appended after the rows already shown.
                if (commentsModel.getGetReviewList() == null || commentsModel.getGetReviewList().size() == 0) {
                    reviewRefresh.setLoadComplete(true);
                } else {
                    homePageVideoInfoCommentsAdapter.addData(commentsModel.getGetReviewList());
                }
            }
        }
    }

    @Override
    public void onFailure(String name, Throwable e) {
        // Failures get no handling here beyond the base class.
        super.onFailure(name, e);
    }

    /**
     * Configures the custom header and footer, pull behaviour, the empty view, and the listener
     * that drives refresh and paging.
     */
    private void setPullAndRefresh() {
        CustomGifHeader testReFooterView = new CustomGifHeader(mContext);
        // 设置 头部

        reviewRefresh.setCustomHeaderView(testReFooterView);
        CustomFooterView testReHeaderView = new CustomFooterView(mContext);
        reviewRefresh.setCustomFooterView(testReHeaderView);
        // The header stays pinned for 1500 ms after a refresh finishes.
        reviewRefresh.setPinnedTime(1500);
        reviewRefresh.setMoveForHorizontal(true);
        reviewRefresh.setPullRefreshEnable(true);
        reviewRefresh.setPullLoadEnable(true);
        // With auto load-more off and release-to-load on, the next page is fetched only when the
        // user pulls past the bottom and lets go.
        reviewRefresh.setAutoLoadMore(false);
        reviewRefresh.enableReleaseToLoadMore(true);
        //可以通过这个属性控制，上拉到底部时是否可以继续上拉
        reviewRefresh.enableRecyclerViewPullUp(true);
        // Pull-up stays allowed after setLoadComplete(true), and a later refresh clears that flag.
        reviewRefresh.enablePullUpWhenLoadCompleted(true);

        //设置空布局信息
        reviewRefresh.setEmptyView(R.layout.empty_view);
        // The empty layout's title is filled in and set to the app-wide font held by
        // MainApplication.
        TextView et = (TextView) reviewRefresh.getEmptyView().findViewById(R.id.empty_title);
        et.setText("暂无数据");
        et.setTypeface(MainApplication.fangzhengttf);
        //设置监听
        reviewRefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Clears the load-complete flag so paging works again, restarts at page 1, and
                // ends the refresh animation at once without waiting for the response.
                reviewRefresh.setLoadComplete(false);
                lastCursor = 1;
                initGetReviewListNet();
                reviewRefresh.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // The cursor is incremented before the request, so with page 1 shown this asks for
                // page 2 with the same page size of 20.
                lastCursor = lastCursor+1;
                Map<String, Object> params = new HashMap<>();
                Map<String, Object> mapIn = new HashMap<>();
                mapIn.put("associatedID", associatedID);
                mapIn.put("categoryType", categoryType);
                mapIn.put("cursor", lastCursor);
                mapIn.put("after", 20);
                String gson = new Gson().toJson(mapIn);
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
                params.put("variables", gson);
                // The "loadMore" tag sends the response to the append branch of onSuccess; the
                // footer animation is stopped right away, before the response arrives.
                executeTask(mService.getReviewList(params), "loadMore");
                reviewRefresh.stopLoadMore();

            }
        });
    }

    /**
     * Turns the refresh container's empty view on or off.
     */
    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            reviewRefresh.enableEmptyView(true);
        } else {
            reviewRefresh.enableEmptyView(false);
        }
    }
}
