/*
 * Shows the user's official messages in pages of 20. The first page is requested with cursor -1,
 * and each later page uses the id of the last message already loaded. Responses come back to
 * onSuccess, which uses the service-name tag to choose a branch, and the "More" suffix makes it
 * append. After every successful first-page load, the activity sends readUserOfficialMessageAll,
 * and when that succeeds the stored unread count for official messages is reset. An empty list is
 * shown by setting text on emptyTitle and hiding the RecyclerView.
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
import com.renvanix.hualu.adapter.message.MessageOffcialAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.mine.message.UserOfficialMessageModel;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.widget.DividerItemDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class MessageOfficialActivity extends BaseNoStatusBarActivity {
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
     * Bound from the activity's own layout. onSuccess sets its text to show or clear the
     * no-content message.
     */
    @BindView(R.id.empty_title)
    TextView emptyTitle;

    /**
     * Set only in onLoadMore, just before a request, to the id of the last message loaded, or to
     * -1 when nothing is loaded.
     */
    private long allCursorId;
    /**
     * Rows currently shown. First-page responses replace it, and load-more responses append to it,
     * or stand in for it when it is still null or empty.
     */
    private List<UserOfficialMessageModel> userOfficialMessageModels;
    /**
     * Holds the most recent load-more page until it has been merged into
     * userOfficialMessageModels.
     */
    private List<UserOfficialMessageModel> userOfficialMessageModelsMore;
    private MessageOffcialAdapter messageOffcialAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("MessageOfficial").init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_official;
    }

    @Override
    protected void initView() {
        super.initView();
        // The refresh listener is registered before the adapter is created. Its callbacks run only
        // on user gestures, after initView has finished.
        setPullAndRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, 1);
        messageLikeRv.setLayoutManager(linearLayoutManager);

        // The list passed in may still be null. Rows arrive through update once the first response
        // succeeds.
        messageOffcialAdapter = new MessageOffcialAdapter(mContext, userOfficialMessageModels);
        messageLikeRv.setAdapter(messageOffcialAdapter);

    }

    @Override
    protected void initData() {
        super.initData();
        // A cursor of -1 together with the empty suffix asks for the first page under the tag
        // getUserOfficialMessageList.
        initGetUserOfficialMessageList(-1L, "");
    }

    @Override
    public void onSuccess(String serviceName, HttpResult httpResult) {
        super.onSuccess(serviceName, httpResult);
        // Only results with code "1" are handled here, and any other code is ignored.
        if (httpResult.getCode().equals("1")) {
            if ("getUserOfficialMessageList".equals(serviceName)) {
                HttpNetTwoModel httpNetTwoModel = (HttpNetTwoModel) httpResult.getData();
                userOfficialMessageModels = httpNetTwoModel.getGetUserOfficialMessageList();
                // An empty first page shows the no-content text, hides the list and marks loading
                // as complete.
                if (userOfficialMessageModels.size() == 0) {
                    emptyTitle.setText("暂无内容哦！");
                    messageLikeRv.setVisibility(View.GONE);
                    accountFreshView.setLoadComplete(true);
                } else {
                    messageLikeRv.setVisibility(View.VISIBLE);
                    emptyTitle.setText("");
                    messageOffcialAdapter.update(userOfficialMessageModels);
                }
                // The read-all mutation is sent after every successful first-page load, even an
                // empty one. Its body has a query and no variables.
                Map<String, Object> map = new HashMap<>();
                String stringQuery = "mutation readUserOfficialMessageAll{readUserOfficialMessageAll}";
                map.put("query", stringQuery);
                executeTask(mService.getHttpModelTwo(map), "readUserOfficialMessageAll");
            } else if ("readUserOfficialMessageAll".equals(serviceName)) {
                HttpNetTwoModel httpModel = (HttpNetTwoModel) httpResult.getData();
                long getUnreadOfficialAmount = httpModel.getReadUserOfficialMessageAll();
                // Any non-negative result resets the stored unread count for official messages to
                // 0.
                if (getUnreadOfficialAmount >= 0) {
                    SharedPreferencesUtil.getInstance().putInt("getUnreadOfficialMsgAmount", 0);
                }
            } else if ("getUserOfficialMessageListMore".equals(serviceName)) {
                HttpNetTwoModel httpNetTwoModel = (HttpNetTwoModel) httpResult.getData();
                userOfficialMessageModelsMore = httpNetTwoModel.getGetUserOfficialMessageList();
                // An empty load-more page marks loading as complete. A non-empty page clears that
                // mark so that the next pull-up fetches again.
                if (userOfficialMessageModelsMore.size() == 0) {
                    accountFreshView.setLoadComplete(true);
                } else {
                    accountFreshView.setLoadComplete(false);
                    // When nothing has been loaded yet, onLoadMore sent cursor -1, so this page is
                    // shown as the first page rather than appended.
                    if (userOfficialMessageModels == null || userOfficialMessageModels.isEmpty()) {
                        userOfficialMessageModels = userOfficialMessageModelsMore;
                        messageLikeRv.setVisibility(View.VISIBLE);
                        emptyTitle.setText("");
                        messageOffcialAdapter.update(userOfficialMessageModels);
                    } else {
                        // Example: with 20 rows loaded and the last id at 980, the pull-up sent
                        // cursor 980. If 5 rows come back, the list grows to 25 and the next
                        // cursor becomes the id of row 25.
                        userOfficialMessageModels.addAll(userOfficialMessageModelsMore);
                        messageOffcialAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }

    @Override
    public void onFailure(String serviceName, Throwable throwable) {
        // Only delegates to the base class. The list, the cursor and the empty text are left as
        // they were.
        super.onFailure(serviceName, throwable);
    }

    @OnClick(R.id.actor_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;
        }
    }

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
        TextView mEmptyTitle = accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        mEmptyTitle.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(final boolean isPullDown) {
                // Pull-down clears the load-complete flag and requests the first page again with
                // cursor -1. stopRefresh then runs without waiting for the response.
                accountFreshView.setLoadComplete(false);
                initGetUserOfficialMessageList(-1L, "");
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // the id of the last loaded message is the cursor for the next page
                if (null != userOfficialMessageModels && !userOfficialMessageModels.isEmpty()) {
                    allCursorId = userOfficialMessageModels.get(userOfficialMessageModels.size() - 1).getId();
                } else {
                    allCursorId = -1L;
                }
                initGetUserOfficialMessageList(allCursorId,"More");
                accountFreshView.stopLoadMore();
            }
        });
    }

    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

    /**
     * The parameter named after is sent as the cursor variable, and the page size of 20 is sent as
     * the after variable. isMore is appended to the tag, which chooses the replace branch or the
     * append branch in onSuccess.
     */
    void initGetUserOfficialMessageList(long after,String isMore) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> variables = new HashMap<>();
        variables.put("cursor", after);
        variables.put("after", 20);
        Gson gson = new Gson();
        String variablesString = gson.toJson(variables);
        String stringQuery = "query getUserOfficialMessageList($cursor : Long!,$after :Int!) {\n" +
                "                    getUserOfficialMessageList(cursor:$cursor,after: $after){\n" +
                "                        receiverUid\n" +
                "                        id\n" +
                "                        createdTime\n" +
                "                        receiverUid\n" +
                "                        msgType\n" +
                "                        subject\n" +
                "                        descriptions\n" +
                "                        url\n" +
                "                        readTime\n" +
                "                        img\n" +
                "                        isRead\n" +
                "                        userSeerCardRecordView{\n" +
                "                            cardStatus,\n" +
                "                            cover,\n" +
                "                            descriptions,\n" +
                "                            foreseeDays,\n" +
                "                            id,\n" +
                "                            isRead,\n" +
                "                            seerTime,\n" +
                "                            subject,\n" +
                "                            useTime,\n" +
                "                            associatedID,\n" +
                "                            createdTime,\n" +
                "                            updatedTime,\n" +
                "                            cardTemplateID\n" +
                "                        },\n" +
                "                        episodeView{\n" +
                "                            id\n" +
                "                            tvSeriesID\n" +
                "                            subject\n" +
                "                            cover\n" +
                "                            content\n" +
                "                            reviewAmount\n" +
                "                            uploader\n" +
                "                            createdTime\n" +
                "                            isVertical\n" +
                "                            descriptions\n" +
                "                            uploaderNickName\n" +
                "                            uploaderProfilePhoto\n" +
                "                            orderName\n" +
                "                            hotAmount\n" +
                "                            startTime\n" +
                "                            endTime\n" +
                "                            updateInfo\n" +
                "                            shareCount\n" +
                "                        }\n" +
                "                    }\n" +
                "                } ";
        map.put("query", stringQuery);
        map.put("variables", variablesString);
        executeTask(mService.getHttpModelTwo(map), "getUserOfficialMessageList"+isMore);
    }
}
