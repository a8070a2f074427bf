package com.renvanix.hualu.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.message.MessageReviewAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.widget.DividerItemDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCommentActivity extends BaseNoStatusBarActivity implements BaseRecyclerViewAdapter.OnItemClickListner {
    TextView moreAuthorToolbarTitle;
    TextView actorJump;
    Toolbar moreAuthorToolbar;
    View topView;
    TextView actorBack;
    RecyclerView messageLikeRv;
    XRefreshView accountFreshView;
    private MessageReviewAdapter messageReviewAdapter;
    private List<UserModel> getReviewMessageList;
    private int allCursorId = 1;//默认为1
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .addTag("MessageComment")
                .init();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_comment;
    }

    @Override
    protected void initView() {
        super.initView();
        setPullAndRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        messageLikeRv.addItemDecoration(dividerItemDecoration);
        messageLikeRv.setLayoutManager(layoutManager);
        messageReviewAdapter = new MessageReviewAdapter(mContext, getReviewMessageList, R.layout.item_rv_message_review);
        messageReviewAdapter.setOnItemClickListner(this);
        messageLikeRv.setAdapter(messageReviewAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        initMessageList("");
    }

    void initMessageList(String postfix) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> variables = new HashMap<>();
        variables.put("after", 20);
        variables.put("cursor", allCursorId);
        Gson gson = new Gson();
        String jsonVaraibles = gson.toJson(variables);
        String query = "query getReviewMessageListV1($after: Int!, $cursor: Long!){\n" +
                "    getReviewMessageListV1(after: $after, cursor: $cursor){\n" +
                "    id,\n" +
                "    creator,\n" +
                "    content,\n" +
                "    createdTime,\n" +
                "    userNickName,\n" +
                "    profilePhoto,\n" +
                "    parentReviewID,\n" +
                "    replyAmt,\n" +
                "    isRead,\n" +
                "    isVIP,\n" +
                "    likeView{\n" +
                "       likeAmount,\n" +
                "       hateAmount,\n" +
                "       isHated,\n" +
                "       likeHateAmount,\n" +
                "       isLiked\n" +
                "    },\n" +
                "    targetUserNickName,\n" +
                "    targetProfilePhoto,\n" +
                "    targetReviewContent,\n" +
                "    targetReviewID,\n" +
                "    targetUserID,\n" +
                "    associatedID,\n" +
                "    isVertical,\n" +
                "    categoryType\n" +
                "    targetLikeView{\n" +
                "       hateAmount,\n" +
                "       isHated,\n" +
                "       likeHateAmount,\n" +
                "       likeAmount,\n" +
                "       isLiked\n" +
                "    },\n" +
                "    targetTopicView{\n" +
                "        id,\n" +
                "        creator,\n" +
                "        content,\n" +
                "        associatedID,\n" +
                "        createdTime,\n" +
                "        userNickName,\n" +
                "        profilePhoto,\n" +
                "        categoryType,\n" +
                "        imageURI,\n" +
                "        subject,\n" +
                "        likeView{\n" +
                "           hateAmount,\n" +
                "           isHated,\n" +
                "           likeHateAmount,\n" +
                "           likeAmount,\n" +
                "           isLiked\n" +
                "        }\n" +
                "    }\n" +
                "    }\n" +
                "    }";
        map.put("query", query);
        map.put("variables", jsonVaraibles);
        executeTask(mService.getHttpModel(map), "getReviewMessageList" + postfix);
    }

    @Override
    public void onSuccess(String postfix, HttpResult result) {
        super.onSuccess(postfix, result);
        if (result.getCode().equals("1")) {
            if ("getReviewMessageList".equals(postfix)) {
                HttpNetModel model = (HttpNetModel) result.getData();
                getReviewMessageList = model.getGetReviewMessageListV1();
                if (getReviewMessageList.size() == 0) {
                    emptyViewVisible(true);
                    messageLikeRv.setVisibility(View.GONE);
                } else {
                    emptyViewVisible(false);
                    messageLikeRv.setVisibility(View.VISIBLE);
                    messageReviewAdapter.update(getReviewMessageList);
                }
            } else if ("getReviewMessageListMore".equals(postfix)) {
                HttpNetModel model = (HttpNetModel) result.getData();
                if (model.getGetReviewMessageListV1() == null || model.getGetReviewMessageListV1().size() == 0) {
                    accountFreshView.setLoadComplete(true);
                } else if (getReviewMessageList == null) {
                    getReviewMessageList = model.getGetReviewMessageListV1();
                    emptyViewVisible(false);
                    messageLikeRv.setVisibility(View.VISIBLE);
                    messageReviewAdapter.update(getReviewMessageList);
                } else {
                    getReviewMessageList.addAll(model.getGetReviewMessageListV1());
                    messageReviewAdapter.notifyDataSetChanged();
                }
            } else if ("readReviewMessageList".equals(postfix)) {
                HttpNetModel model = (HttpNetModel) result.getData();
                if (model.getReadReviewMessageList() >= 0) {
                    SharedPreferencesUtil.getInstance().putInt("getGetMessageCount", 0);
                }
            }
        }
    }

    @Override
    public void onFailure(String tag, Throwable throwable) {
        super.onFailure(tag, throwable);
        // A failed load-more gives its page back so the next pull-up asks for it again.
        if ("getReviewMessageListMore".equals(tag) && allCursorId > 1) {
            allCursorId = allCursorId - 1;
        }
        if (getReviewMessageList == null || getReviewMessageList.isEmpty()) {
            emptyViewVisible(true);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back://点击返回按钮
                finish();
                break;
        }
    }

    void initReadLikeList(long reviewID) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> variables = new HashMap<>();
        variables.put("reviewID", reviewID);
        Gson gson = new Gson();
        String jsonVaraibles = gson.toJson(variables);
        String query = "mutation readReviewMessageOne($reviewID : Long!) {\n" +
                "    readReviewMessageOne(reviewID : $reviewID)\n" +
                "    }";
        map.put("variables", jsonVaraibles);
        map.put("query", query);
        executeTask(mService.getHttpModel(map), "readReviewMessageOne");
    }

    @Override
    public void onItemClickListner(View view, int position) {
        SharedPreferencesUtil.getInstance().putLong("fromReviewToVideoId", getReviewMessageList.get(position).getId());
        UserModel userModel = getReviewMessageList.get(position);
        initReadLikeList(userModel.getId());
        if (userModel.getIsRead() == 0) {
            userModel.setIsRead(1);
            messageReviewAdapter.notifyItemChanged(position);
        }
        userModel.setIsHightLight(1);
        //类型为2的是故事
        if (userModel.getTargetTopicView().getCategoryType() == 2) {
            JumpUtil.startStoryAllInfoActivity(mContext, userModel.getTargetTopicView().getAssociatedID(), true, userModel);

        } else {
            JumpUtil.startVideoInfoActivity(mContext, 0l, userModel.getIsVertical(), userModel.getTargetTopicView().getAssociatedID(), true, true, userModel);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void setPullAndRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(customGifHeader);
        CustomFooterView customFooterView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(customFooterView);
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(true);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        //设置空数据视图
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView textView = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        textView.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                //重置是否加载完成的状态
                accountFreshView.setLoadComplete(false);
                allCursorId = 1;
                initMessageList("");
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if (getReviewMessageList == null || getReviewMessageList.size() == 0) {
                    allCursorId = 1;
                } else {
                    allCursorId++;
                }
                initMessageList("More");
                accountFreshView.stopLoadMore();
            }

        });
    }

    private void emptyViewVisible(boolean visible) {
        if (visible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }
}
