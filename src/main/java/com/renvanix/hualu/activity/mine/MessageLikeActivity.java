/*
 * Shows the likes the current user has received, one page of 20 at a time. Every request goes
 * through executeTask with a GraphQL query and a service-name tag, and each response comes back to
 * onSuccess, which uses that tag to pick a branch. A pull-down resets the page cursor to 1 and
 * replaces the list. A pull-up moves the cursor on and tags the request with a "More" suffix, so
 * onSuccess appends the page. Tapping a row marks it read on screen, sends a read mutation and
 * fetches the liked object. When that fetch returns, onSuccess opens either the story screen or
 * the video screen. likeListModelList is shared by the click handler, the load-more listener and
 * onFailure.
 */
package com.renvanix.hualu.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.message.MessageLikeAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.model.mine.message.LikeListModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.widget.DividerItemDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class MessageLikeActivity extends BaseNoStatusBarActivity {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.actor_back)
    TextView actorBack;
    @BindView(R.id.moreAuthor_toolbar_title)
    TextView moreAuthorToolbarTitle;
    @BindView(R.id.actor_jump)
    TextView actorJump;
    @BindView(R.id.moreAuthor_toolbar)
    Toolbar moreAuthorToolbar;
    @BindView(R.id.message_like_rv)
    RecyclerView messageLikeRv;
    @BindView(R.id.message_refresh)
    XRefreshView accountFreshView;
    /**
     * Page number sent as the cursor. It starts at 1, a refresh resets it to 1, each load-more
     * adds 1 and a failed load-more takes 1 back. For example, after two successful pull-ups it is
     * 3.
     */
    private int allCursorId = 1;

    /**
     * Stays null until the first getLikeList response arrives. onLoadMore checks for null to
     * decide whether to append a page or to request the first page again, and the click handler
     * reads rows from it by adapter position.
     */
    private List<LikeListModel> likeListModelList;
    private MessageLikeAdapter messageLikeAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_like;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Puts top_view under the status bar and lets the layout adjust for the keyboard. The tag
        // names this activity's immersion-bar settings.
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("MessageLike").init();
    }

    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, 1);
        messageLikeRv.addItemDecoration(dividerItemDecoration);
        messageLikeRv.setLayoutManager(linearLayoutManager);

        // The list passed in here may still be null. Rows reach the adapter later through update
        // in the getLikeList branch of onSuccess.
        messageLikeAdapter = new MessageLikeAdapter(mContext, likeListModelList, R.layout.item_rv_message_like, 1);
        messageLikeAdapter.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // Only an unread row (isRead 0) is flipped to 1 and redrawn. The read mutation and
                // the detail fetch below are sent on every tap, even if the row was already read.
                if (likeListModelList.get(position).getIsRead()==0){
                    likeListModelList.get(position).setIsRead(1);
                    messageLikeAdapter.notifyItemChanged(position);
                }
                // These two requests are independent. Their responses may arrive in either order
                // and are handled by separate branches of onSuccess.
                initReadLikeList(likeListModelList.get(position).getId());
                initGetReview(likeListModelList.get(position).getCategoryType(),likeListModelList.get(position).getAssociatedID());
            }
        });
        messageLikeRv.setAdapter(messageLikeAdapter);

        setPullAndRefresh();
    }

    @Override
    protected void initData() {
        super.initData();
        initMessageList("");
    }

    /**
     * Asks for the record of the liked object, identified by category type and associated id, with
     * after set to 1 and cursor set to -1. The response is handled by the
     * get1ObjectLikedOrHatedByOthersV1 branch of onSuccess, which uses only the first record
     * returned.
     */
    void initGetReview(int  CategoryType, long AssociatedID) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> variables = new HashMap<>();
        variables.put("after", 1);
        variables.put("categoryType", CategoryType);
        variables.put("cursor", -1);
        variables.put("objectID", AssociatedID);
        Gson gson = new Gson();
        // The variables are serialised to a JSON string, so the request body carries "variables"
        // as a string value, not as a nested map.
        String variablesString = gson.toJson(variables);
        String stringQuery = "query get1ObjectLikedOrHatedByOthersV1( $after:Int!, $categoryType:Int!,$cursor:Long!,$objectID:Long! ) {\n" +
                "  get1ObjectLikedOrHatedByOthersV1(after: $after, categoryType: $categoryType, cursor: $cursor, objectID:$objectID){\n" +
                "    associatedID\n" +
                "    categoryType\n" +
                "    content\n" +
                "    createdTime\n" +
                "    creator\n" +
                "    id\n" +
                "    isRead\n" +
                "    isVIP\n" +
                "    isVertical\n" +
                "    likeView{\n" +
                "      hateAmount\n" +
                "      isHated\n" +
                "      isLiked\n" +
                "      likeAmount\n" +
                "      likeHateAmount\n" +
                "    }\n" +
                "    parentReviewID\n" +
                "    profilePhoto\n" +
                "    replyAmt\n" +
                "    repliedReviews{\n" +
                "      content\n" +
                "      isVIP\n" +
                "    }\n" +
                "    status\n" +
                "    targetLikeView{\n" +
                "      hateAmount\n" +
                "      isHated\n" +
                "      isLiked\n" +
                "      likeAmount\n" +
                "      likeHateAmount\n" +
                "    }\n" +
                "    targetProfilePhoto\n" +
                "    targetReviewContent\n" +
                "    targetReviewID\n" +
                "    targetUserID\n" +
                "    targetUserIsVIP\n" +
                "    targetUserNickName\n" +
                "    userID\n" +
                "    userNickName\n" +
                "    targetTopicView{\n" +
                "      id\n" +
                "      content\n" +
                "      isVIP\n" +
                "      associatedID\n" +
                "      createdTime\n" +
                "      userNickName\n" +
                "      profilePhoto\n" +
                "      categoryType\n" +
                "      imageURI\n" +
                "      subject\n" +
                "      likeView{\n" +
                "        hateAmount\n" +
                "        isHated\n" +
                "        isLiked\n" +
                "        likeAmount\n" +
                "        likeHateAmount\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}";
        map.put("query", stringQuery);
        map.put("variables", variablesString);
        // The tag given here must match the string that onSuccess compares against, or the
        // response will not reach its branch.
        executeTask(mService.getHttpModel(map), "get1ObjectLikedOrHatedByOthersV1");

    }

    /**
     * Sends the readLikeRecordV1 mutation for a single like record, tagged with that mutation's
     * name.
     */
    void initReadLikeList(long RecordID) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> variables = new HashMap<>();
        variables.put("recordID", RecordID);

        Gson gson = new Gson();
        String variablesString = gson.toJson(variables);
        String stringQuery = "mutation readLikeRecordV1($recordID : Long!){\n" +
                "  readLikeRecordV1(recordID:$recordID)\n" +
                "}";
        map.put("query", stringQuery);
        map.put("variables", variablesString);
        executeTask(mService.getHttpModel(map), "readLikeRecordV1");

    }

    /**
     * LoadMore is either "" or "More". It picks the tag "getLikeList" or "getLikeListMore", and
     * that tag decides whether onSuccess replaces the list or appends to it. For example,
     * initMessageList("More") with allCursorId at 2 sends after 20 and cursor 2 under the tag
     * getLikeListMore.
     */
    void initMessageList(String LoadMore) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> variables = new HashMap<>();
        variables.put("after", 20);
        variables.put("cursor", allCursorId);


        Gson gson = new Gson();
        String variablesString = gson.toJson(variables);
        String stringQuery = "query getLikedListV1($after: Int!, $cursor: Long!){\n" +
                "    getLikedListV1(after: $after, cursor: $cursor){\n" +
                "    createdTime,\n" +
                "    userNickName,\n" +
                "    creator,\n" +
                "    updater,\n" +
                "    isLike,\n" +
                "    isRead,\n" +
                "    isVIP,\n" +
                "    id,\n" +
                "    categoryType,\n" +
                "    associatedID,\n" +
                "    profilePhoto\n" +
                "    }\n" +
                "    }";
        map.put("query", stringQuery);
        map.put("variables", variablesString);
        executeTask(mService.getHttpModel(map), "getLikeList" + LoadMore);
    }


    @Override
    public void onSuccess(String serviceName, HttpResult httpResult) {
        // The base class handles the response first. Here only results with code "1" are acted on,
        // and any other code is ignored.
        super.onSuccess(serviceName, httpResult);
        if (httpResult.getCode().equals("1")) {
            if ("getLikeList".equals(serviceName)) {
                HttpNetModel httpModel = (HttpNetModel) httpResult.getData();
                // Replaces the list reference outright, so a refresh drops every row loaded by
                // earlier pull-ups.
                likeListModelList = httpModel.getGetLikedListV1();
                // An empty first page turns on XRefreshView's empty layout and hides the list.
                // Only a non-empty page is passed to the adapter.
                if (likeListModelList .size()==0){
                    emptyViewVisible(true);
                    messageLikeRv.setVisibility(View.GONE);
                }else {
                    emptyViewVisible(false);
                    messageLikeRv.setVisibility(View.VISIBLE);
                    messageLikeAdapter.update(likeListModelList);
                }

            } else if ("getLikeListMore".equals(serviceName)) {
                HttpNetModel httpModel = (HttpNetModel) httpResult.getData();
                // A null or empty page marks loading as complete. Since
                // enablePullUpWhenLoadCompleted is on, the user can still pull up, and a refresh
                // clears the flag again.
                if (null != httpModel.getGetLikedListV1()&&httpModel.getGetLikedListV1().size()!=0) {
                    // Rows are appended to the same list, so the positions of rows already on
                    // screen stay the same for the click handler.
                    likeListModelList.addAll(httpModel.getGetLikedListV1());
                    messageLikeAdapter.notifyDataSetChanged();
                } else {
                    accountFreshView.setLoadComplete(true);
                }
            } else if ("readLikeList".equals(serviceName)) {
                HttpNetModel httpModel = (HttpNetModel) httpResult.getData();
                long getUnreadLikeAmount = httpModel.getReadLikeList();
                // Any non-negative result resets the stored unread-like count to 0.
                if (getUnreadLikeAmount >= 0) {
                    SharedPreferencesUtil.getInstance().putInt("getUnreadLikeAmount", 0);
                }
            }else if ("get1ObjectLikedOrHatedByOthersV1".equals(serviceName)) {
                HttpNetModel httpModel = (HttpNetModel) httpResult.getData();
                if (null != httpModel.getGet1ObjectLikedOrHatedByOthersV1()&&httpModel.getGet1ObjectLikedOrHatedByOthersV1().size()!=0) {
                    // Only the first record is used. It is flagged for highlighting, and its id is
                    // saved under fromReviewToVideoId before it is passed on to the next screen.
                    UserModel LikeinfoModel =httpModel.getGet1ObjectLikedOrHatedByOthersV1().get(0);
                    LikeinfoModel.setIsHightLight(1);
                    SharedPreferencesUtil.getInstance().putLong("fromReviewToVideoId",LikeinfoModel.getId());
                    // Category type 2 opens the story info screen for the associated id. Every
                    // other type opens the video info screen, passing the record's isVertical
                    // value.
                    if (LikeinfoModel.getTargetTopicView().getCategoryType()==2){
                        JumpUtil.startStoryAllInfoActivity(mContext,LikeinfoModel.getTargetTopicView().getAssociatedID(),true,LikeinfoModel);
                    }else {
                        JumpUtil.startVideoInfoActivity(mContext, 0L, LikeinfoModel.getIsVertical(), LikeinfoModel.getTargetTopicView().getAssociatedID(), true,true,LikeinfoModel);
                    }

                }
            }
        }

    }

    @Override
    public void onFailure(String serviceName, Throwable throwable) {
        super.onFailure(serviceName, throwable);
        // A failed load-more gives its page back so the next pull-up asks for it again.
        if ("getLikeListMore".equals(serviceName) && allCursorId > 1) {
            allCursorId = allCursorId - 1;
        }
        // A failed request shows the empty layout only when no rows have loaded.
        if (null == likeListModelList || likeListModelList.size() == 0) {
            emptyViewVisible(true);
        }
    }

    /**
     * Reached through the binding's debounced listener. The only id handled is the back view,
     * which closes this activity.
     */
    @OnClick(R.id.actor_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;
        }
    }

    /**
     * Sets up the refresh view. It uses a gif header and a custom footer, does not load more
     * automatically, and loads the next page only when a pull-up is released. Pull-up stays
     * possible after loading is marked complete.
     */
    private void setPullAndRefresh() {
        // 设置自定义的下拉刷新 gif
        CustomGifHeader header = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(header);

        CustomFooterView footerView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(footerView);
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(true);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        accountFreshView.setEmptyView(R.layout.empty_view);
        // The empty layout's title is given the app's font from MainApplication.
        TextView mEmptyTitle = accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        mEmptyTitle.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(final boolean isPullDown) {
                // Clearing the load-complete flag lets pull-up load again after an earlier page
                // came back empty.
                accountFreshView.setLoadComplete(false);
                allCursorId = 1;
                initMessageList("");
                // stopRefresh runs right after the request is sent, so the header closes before
                // the response arrives.
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // If no first page has arrived yet, load more asks for page 1 again as a first page.
                if (null != likeListModelList) {
                    // Example: with the first page loaded at cursor 1, this sends cursor 2 under
                    // the tag getLikeListMore.
                    allCursorId= allCursorId+1;
                    initMessageList("More");
                } else {
                    allCursorId = 1;
                    initMessageList("");
                }
                // Like stopRefresh, this closes the footer without waiting for the response.
                accountFreshView.stopLoadMore();
            }
        });
    }

    /**
     * Turns XRefreshView's empty layout on or off. Only onSuccess and onFailure call it.
     */
    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }
}
