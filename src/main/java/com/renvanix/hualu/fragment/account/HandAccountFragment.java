/*
 * Shows a two-column list of diary entries fetched page by page from a GraphQL endpoint, with
 * pull-to-refresh and release-to-load-more. onCreateView binds views, registers for EventBus
 * events and sets up the refresh view and adapter before the first request, because onSuccess
 * writes into both. initGetAllNet builds the query from the cursor and filter fields and tags it
 * as either a first page or a "More" page. onSuccess routes each reply by that tag, either
 * replacing the list or appending only chapters not yet shown. The same request path also fetches
 * and stores a RongCloud token when none is saved and a user is logged in.
 */
package com.renvanix.hualu.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.account.AccountAllAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.model.account.HandAccountAllDatasModel;
import com.renvanix.hualu.model.account.HandAccountDayParamsModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.storygame.RongYunTokenModel;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.StateLayout;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HandAccountFragment extends BaseFragment {

    private Unbinder unbinder;
    @BindView(R.id.moreAuthor_toolbar_title)
    TextView moreAuthorToolbarTitle;
    @BindView(R.id.moreAuthor_toolbar)
    Toolbar moreAuthorToolbar;
    @BindView(R.id.hand_account_all_data_rl)
    RecyclerView handAccountAllDataRl;
    @BindView(R.id.account_scrollView)
    XScrollView accountScrollView;
    @BindView(R.id.account_freshView)
    XRefreshView accountFreshView;
    @BindView(R.id.account_empty)
    StateLayout accountEmpty;
    @BindView(R.id.hompage_search)
    ImageView hompageSearch;


    /**
     * Latest first-page reply. The sortID of its last entry becomes the load-more cursor, and its
     * chapters are used to drop duplicates from a more-page reply.
     */
    private List<HandAccountAllDatasModel> handAccountAllDatasModels;
    /**
     * Latest more-page reply, trimmed in place of chapters already in handAccountAllDatasModels
     * before being appended.
     */
    private List<HandAccountAllDatasModel> handAccountAllDatasModelsMore;


    /**
     * Never reassigned in this class, so every showDailyOrLetter == 0 check below passes.
     */
    private int showDailyOrLetter = 0;


    /**
     * Filter values copied into each request. The id and both status filters are always sent as
     * -1, and allCursorId is -1 for a request from the start.
     */
    private long actorUserID = -1;
    private int allStatus = -1;
    private int allCursorId = -1;
    private int allParticipateStatus = -1;
    /**
     * Sent as the after field of every request, 20 each time.
     */
    private int allAfter = 20;


    private AccountAllAdapter accountAllAdapter;


    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // Binding must come first, since initView uses the bound refresh view, list and state
        // layout.
        unbinder = ButterKnife.bind(this, view);
        //注册EventBus
        EventBus.getDefault().register(this);
        // initView creates the adapter and the empty layout that onSuccess relies on, so it runs
        // before the first request.
        initView();
        // The empty layout stays shown until the first non-empty page arrives.
        emptyViewVisible(true);


        isCreateView = true;
        // First page: an empty path gives the tag getAllDiaryData.
        initGetAllNet("");
        return view;
    }

    /**
     * Set when the view is created and cleared the first time the fragment then becomes visible;
     * nothing else in this class reads it.
     */
    private boolean isCreateView = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isCreateView) {
            isCreateView = false;
        }
    }


    void initView() {
        setPullAndRefresh();
        initAllRecuycleView();

        // The toolbar title is display-only.
        moreAuthorToolbarTitle.setClickable(false);
        accountEmpty.setOnReloadListener(new StateLayout.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload retries only the first-page request, starting again from the beginning.
                if (showDailyOrLetter == 0) {
                    // Without this reset, the reply would still be tagged as a first page but
                    // would start after the old cursor.
                    allCursorId = -1;
                    initGetAllNet("");
                }
            }
        });
    }

    private void setPullAndRefresh() {
        final CustomGifHeader header = new CustomGifHeader(getContext());
        accountFreshView.setCustomHeaderView(header);

        CustomFooterView footer = new CustomFooterView(mActivity);
        accountFreshView.setCustomFooterView(footer);

        // The header stays shown for 1500 ms after a refresh completes.
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(true);
        // Load more fires only when the user pulls up past the bottom and releases, not
        // automatically on reaching it.
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        // Lets the user pull up again even after setLoadComplete(true) has marked the list as
        // fully loaded.
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        //自定义空布局
        accountFreshView.setEmptyView(R.layout.empty_view);
        // The empty view can only be looked up after setEmptyView has inflated it; its title uses
        // the app's shared typeface.
        TextView textView = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        textView.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A refresh clears any earlier end-of-list mark, so load more works again on the
                // new list.
                accountFreshView.setLoadComplete(false);
                if (showDailyOrLetter == 0) {
                    allCursorId = -1;
                    initGetAllNet("");
                }
                // Refresh is stopped right after the request is issued, not when the reply comes
                // back in onSuccess.
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The cursor is the sortID of the last chapter in the latest first-page reply;
                // with no such reply yet, it falls back to -1, the start.
                if (handAccountAllDatasModels != null) {
                    allCursorId = handAccountAllDatasModels.get(handAccountAllDatasModels.size() - 1).getStoryChapterView().getSortID();
                } else {
                    allCursorId = -1;
                }

                // The More path tags the reply getAllDiaryDataMore, so onSuccess appends instead
                // of replacing.
                initGetAllNet("More");

                // As with refresh, the footer is released at once rather than after the reply.
                accountFreshView.stopLoadMore();


            }
        });
    }


    /**
     * Toggles the refresh view's own empty layout, set up in setPullAndRefresh; accountEmpty is a
     * separate error view handled in onSuccess and onFailure.
     */
    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

    /**
     * 接收到登录信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEventModel event) {
        // story_end reloads the list from the start; close_login only requests a RongCloud token,
        // and only if none is stored.
        if (event.getMessageEvent().equals("story_end")) {
            //刷新数据
            if (showDailyOrLetter == 0) {
                allCursorId = -1;
                initGetAllNet("");
            }
        } else if(event.getMessageEvent().equals("close_login")) {
            // A stored token skips the request. A logged-in user is also required, since the
            // user's id, photo and nickname are sent.
            if(SharedPreferencesUtil.getInstance().getString("RongToken") == null){
                if(MainApplication.getInstance().getUserInfo() != null){
                    Map<String, Object> params0 = new HashMap<>();
                    Map user = new HashMap();
                    Map variable0 = new HashMap();

                    user.put("id", MainApplication.getInstance().getUserInfo().getId());
                    user.put("profilePhoto", MainApplication.getInstance().getUserInfo().getProfilePhoto());
                    user.put("userNickName", MainApplication.getInstance().getUserInfo().getUserNickName());

                    variable0.put("user", user);
                    // Unlike the diary query, the variables here are sent as a JSON string rather
                    // than as a map.
                    String variable0String = new Gson().toJson(variable0);
                    params0.put("query", "query getRongCloudToken($user : UserViewInput!) {\n" +
                            "    getRongCloudToken(user:$user)\n" +
                            "    }");
                    params0.put("variables", variable0String);
                    executeTask(mService.getHttpModel(params0), "getRongCloudToken");
                }
            }

        }
    }


    /**
     * 获取首页数据
     */

    void initGetAllNet(String path) {
        // Builds one diary request from the current cursor and filter fields, so callers must set
        // allCursorId first: -1 for a fresh list, or a sortID for the next page.
        Map<String, Object> params0 = new HashMap<>();
        Map variable0 = new HashMap();
        HandAccountDayParamsModel handAccountParamsModel = new HandAccountDayParamsModel();
        handAccountParamsModel.setActorUserID(actorUserID);
        handAccountParamsModel.setAfter(allAfter);
        handAccountParamsModel.setCursorID(allCursorId);
        handAccountParamsModel.setStatus(allStatus);
        handAccountParamsModel.setParticipateStatus(allParticipateStatus);
        // The filter model is keyed by the GraphQL variable name diaryFilterVo.
        variable0.put("diaryFilterVo", handAccountParamsModel);

        // Each entry can carry a letterView, questVo and storyChapterView. This class reads only
        // the id and sortID of storyChapterView and leaves the rest to the adapter.
        params0.put("query", "query getAllDiaryData($diaryFilterVo : DiaryFilterVoInput!){\n" +
                "        getAllDiaryData(diaryFilterVo:$diaryFilterVo) {\n" +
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
                "                fontBorderColor\n" +
                "                startTime\n" +
                "                canPlayChapterStartTime\n" +
                "                endTime\n" +
                "                canPlayChapterEndTime\n" +
                "                performerAmt\n" +
                "                hasPlayed\n" +
                "            }\n" +
                "        }\n" +
                "    }");
        params0.put("variables", variable0);
        // For example, path "" gives the tag getAllDiaryData and path "More" gives
        // getAllDiaryDataMore; onSuccess matches these exact strings.
        executeTask(mService.getHttpModel(params0), "getAllDiaryData" + path);

        // Every list request also fetches a RongCloud token while none is stored; once onSuccess
        // saves one, this block is skipped.
        if(SharedPreferencesUtil.getInstance().getString("RongToken") == null){
            if(MainApplication.getInstance().getUserInfo() != null){
                Map<String, Object> params = new HashMap<>();
                Map user = new HashMap();
                Map variable = new HashMap();

                user.put("id", MainApplication.getInstance().getUserInfo().getId());
                user.put("profilePhoto", MainApplication.getInstance().getUserInfo().getProfilePhoto());
                user.put("userNickName", MainApplication.getInstance().getUserInfo().getUserNickName());

                variable.put("user", user);
                String variableString = new Gson().toJson(variable);
                params.put("query", "query getRongCloudToken($user : UserViewInput!) {\n" +
                        "    getRongCloudToken(user:$user)\n" +
                        "    }");
                params.put("variables", variableString);
                executeTask(mService.getHttpModel(params), "getRongCloudToken");
            }
        }

    }


    @Override
    public void onSuccess(String tag, HttpResult baseBean) {
        super.onSuccess(tag, baseBean);
        // Code "1" is success. "20001" only shows the message and leaves the screen as it is; any
        // other code swaps the list for the error view.
        if (baseBean.getCode().equals("1")) {
            // Any success, including a token reply, brings the list back from an earlier error
            // state.
            accountFreshView.setVisibility(View.VISIBLE);
            accountEmpty.setVisibility(View.GONE);
            if ("getAllDiaryData".equals(tag)) {
                //首页全部数据
                HttpNetModel httpNetModel = new HttpNetModel();
                httpNetModel = (HttpNetModel) baseBean.getData();
                // A first page replaces both the stored list and the adapter's contents.
                handAccountAllDatasModels = httpNetModel.getGetAllDiaryData();
                if (handAccountAllDatasModels != null && handAccountAllDatasModels.size() != 0) {
                    emptyViewVisible(false);
                    accountAllAdapter.update(handAccountAllDatasModels);
                    // A non-empty page allows load more again.
                    accountFreshView.setLoadComplete(false);
                } else {
                    // An empty or missing page marks the list complete and shows the empty layout.
                    accountFreshView.setLoadComplete(true);
                    emptyViewVisible(true);
                }
            }else if ("getRongCloudToken".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) baseBean.getData();
                if(httpNetModel.getGetRongCloudToken() != null){
                    // The token field is itself a JSON string, so it is parsed again to reach the
                    // token.
                    RongYunTokenModel rongToken = new Gson().fromJson(httpNetModel.getGetRongCloudToken(), RongYunTokenModel.class);
                    // Saving under RongToken stops both request sites from asking again.
                    SharedPreferencesUtil.getInstance().putString("RongToken",rongToken.getToken());
                }
            } else if ("getAllDiaryDataMore".equals(tag)) {
                HttpNetModel httpNetModel = new HttpNetModel();
                httpNetModel = (HttpNetModel) baseBean.getData();
                handAccountAllDatasModelsMore = httpNetModel.getGetAllDiaryData();
                if (handAccountAllDatasModelsMore != null && handAccountAllDatasModelsMore.size() != 0) {
                    accountFreshView.setLoadComplete(false);
                    // 去掉已加载过的章节
                    for (int i = 0; i < handAccountAllDatasModels.size(); i++) {
                        for (int j = 0; j < handAccountAllDatasModelsMore.size(); j++) {
                            if (handAccountAllDatasModels.get(i).getStoryChapterView().getId() == handAccountAllDatasModelsMore.get(j).getStoryChapterView().getId()) {
                                handAccountAllDatasModelsMore.remove(j);
                                // Step back so the element shifted into slot j is not skipped.
                                j--;
                            }
                        }
                    }
                    if (handAccountAllDatasModelsMore.size() > 0) {
                        accountAllAdapter.addData(handAccountAllDatasModelsMore);
                    } else {
                        // Every returned chapter was already shown, so the list is treated as
                        // finished.
                        accountFreshView.setLoadComplete(true);
                    }
                } else {
                    // An empty more page means nothing is left to load.
                    accountFreshView.setLoadComplete(true);
                }
            }

        } else if (baseBean.getCode().equals("20001")) {
            ToastUtils.showToast(baseBean.getMsg());

        } else {
            accountFreshView.setVisibility(View.GONE);
            accountEmpty.setVisibility(View.VISIBLE);
            accountEmpty.showErrorView();
            ToastUtils.showToast(baseBean.getMsg());

        }
    }

    @Override
    public void onFailure(String tag, Throwable error) {
        super.onFailure(tag, error);
        // Any failed request, whatever its tag, replaces the list with the error view; the reload
        // listener on that view retries the first page.
        accountFreshView.setVisibility(View.GONE);
        accountEmpty.setVisibility(View.VISIBLE);
        accountEmpty.showErrorView();
    }

    public void initAllRecuycleView() {

        // The adapter starts from handAccountAllDatasModels, which is still null here; data
        // arrives later through update and addData.
        accountAllAdapter = new AccountAllAdapter(mActivity, handAccountAllDatasModels, 1);
        // Two columns, vertical orientation (1), not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2, 1, false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, 1, false);

        handAccountAllDataRl.setLayoutManager(gridLayoutManager);

        handAccountAllDataRl.setAdapter(accountAllAdapter);
        handAccountAllDataRl.setHasFixedSize(true);
        // Nested scrolling is off; reaching the bottom is also detected from accountScrollView
        // below.
        handAccountAllDataRl.setNestedScrollingEnabled(false);
        handAccountAllDataRl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The grid layout manager is a LinearLayoutManager subclass, so this cast holds.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Bottom means the last item is fully visible, for example position 9 of 10 items.
                // This only logs and reports an analytics event; loading is left to the refresh
                // view.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                    Log.i(TAG, "滑动到底部");
                    HuaLuNetUtil.onEventParent(mActivity, "YZ_Story_List_To_Bottom", null);

                }
            }
        });


        //XScrollView监听滚动到底部
        accountScrollView.setOnScrollListener(new XScrollView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(ScrollView view, int scrollY, boolean clampedY) {
                // When clampedY is set, the same bottom event is reported as from the list
                // listener.
                if (clampedY) {
                    HuaLuNetUtil.onEventParent(mActivity, "YZ_Story_List_To_Bottom", null);
                }
            }

            @Override
            public void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views; EventBus is unregistered to match the register call in
        // onCreateView.
        unbinder.unbind();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fragment统计页面时长
     */
    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the time in between counts
        // for that page.
        MobclickAgent.onPageStart("Main_Story");
    }


    /**
     * Fragment统计页面时长
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Main_Story");
    }


    @OnClick(R.id.hompage_search)
    public void onViewClicked() {
        // The search entry event is reported before the search screen opens.
        MobclickAgent.onEvent(mActivity, "YZ_In_Search_PageView", "YZ_In_Search_PageView");
        //查看搜索页
        JumpUtil.startSearchActivity(mActivity);

    }
}
