/*
 * Shows one actor's diary entries in a two-column staggered grid inside a pull-to-refresh
 * container, as one page of the person wall pager. initView reads the actor id from the arguments,
 * sets up the list and refresh view, turns the empty view on and sends the getAllDiaryData GraphQL
 * query. onSuccess matches that tag, gives the returned list to the adapter and turns the empty
 * view off only when entries came back. A pull-down refresh sends the same query again with the
 * same fixed filter values. The bound view fields must be set before initView runs, because every
 * setup step uses them.
 */
package com.renvanix.hualu.fragment.personwall;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.actor.PersonWallActivity;
import com.renvanix.hualu.adapter.account.AccountAllAdapter;
import com.renvanix.hualu.fragment.BaseHuaLuFragment;
import com.renvanix.hualu.model.account.HandAccountAllDatasModel;
import com.renvanix.hualu.model.account.HandAccountDayParamsModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.widget.StateLayout;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonWallStoryFragment extends BaseHuaLuFragment {
    /**
     * PersonWallStoryFragment_ViewBinding fills these three fields from the layout. They are
     * package-private so that class, in the same package, can assign them.
     */
    RecyclerView personwallVideoRecycleview;
    XRefreshView accountFreshView;
    StateLayout accountEmpty;
    /**
     * Read from the "actorId" argument in initView and stays 0 until then.
     */
    private long actorUserID = 0;
    /**
     * Copied into every diary request. No code here changes these values, so each refresh asks
     * with the same filter, and allAfter 50 is sent as the after value.
     */
    private int allStatus = -1, allCursorId = -1, allParticipateStatus = -1, allAfter = 50;
    private AccountAllAdapter accountAllAdapter;
    /**
     * Stays null until the first successful response. It is then replaced by whatever list the
     * response holds, which may itself be null.
     */
    private List<HandAccountAllDatasModel> handAccountAllDatasModelList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personwall_video;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
        // Bundle.getLong returns 0 when the key is absent, so a missing argument requests diaries
        // for actor 0.
        actorUserID = getArguments().getLong("actorId");

        // The adapter and layout manager are attached before the request below is sent, so a
        // response finds an adapter to update.
        initAllRecuycleView();
        setPullAndRefresh();
        // The empty view stays on until a response with at least one entry arrives.
        emptyViewVisible(true);

        initGetAllNet();

        // Register this page's list with the parent pager as position 1
        ((PersonWallActivity) getActivity()).mViewPager.setObjectForPosition(personwallVideoRecycleview, 1);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the page becomes visible. If that happens before initView has read the
        // arguments, the label carries the initial 0.
        if (isVisibleToUser) {
            HashMap<String, String> label2 = new HashMap<String, String>();
            // Concatenating with "" turns the long id into the String that the label map needs.
            label2.put("actorid", actorUserID + "");
            HuaLuNetUtil.onEventParent(mActivity, "YZ_In_PersonWall_Story", label2);
        }

    }

    @Override
    public void onSuccess(String tag, HttpResult response) {
        super.onSuccess(tag, response);
        // Only code "1" counts as success. Any other code shows the state layout's error view,
        // whatever the tag.
        if (response.getCode().equals("1")) {
            accountEmpty.setVisibility(View.GONE);
            // Other tags are ignored. After the adapter update this branch registers the list with
            // the pager at position 1 again, as initView does.
            if ("getAllDiaryData".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) response.getData();
                // The new ArrayList is replaced at once by the response's list, so an absent
                // result leaves the field null.
                handAccountAllDatasModelList = new ArrayList<HandAccountAllDatasModel>();
                handAccountAllDatasModelList = httpNetModel.getGetAllDiaryData();
                // Null and empty results both enable the empty view. Both branches pass the result
                // to the adapter, so the grid receives the new list even when it is null or empty.
                if (null == handAccountAllDatasModelList || handAccountAllDatasModelList.size() == 0) {
                    emptyViewVisible(true);
                    accountAllAdapter.update(handAccountAllDatasModelList);
                } else {
                    emptyViewVisible(false);
                    accountAllAdapter.update(handAccountAllDatasModelList);
                }
                ((PersonWallActivity) getActivity()).mViewPager.setObjectForPosition(personwallVideoRecycleview, 1);
            }
        } else {
            accountEmpty.setVisibility(View.VISIBLE);
            accountEmpty.showErrorView();

        }
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);
    }

    /**
     * Builds a GraphQL body with "query" and "variables" keys. The filter model goes under
     * diaryFilterVo as an object, not as a JSON string; the video page serializes its variables
     * with Gson first.
     */
    void initGetAllNet() {
        Map<String, Object> bodyParams = new HashMap<>();
        Map<String, Object> variablesParams = new HashMap<>();

        HandAccountDayParamsModel handAccountDayParamsModel = new HandAccountDayParamsModel();
        handAccountDayParamsModel.setActorUserID(actorUserID);
        handAccountDayParamsModel.setAfter(allAfter);
        handAccountDayParamsModel.setCursorID(allCursorId);
        handAccountDayParamsModel.setStatus(allStatus);
        handAccountDayParamsModel.setParticipateStatus(allParticipateStatus);
        variablesParams.put("diaryFilterVo", handAccountDayParamsModel);

        // Each row requests its own actor, category, participation and sort fields, plus three
        // nested selections: letterView, questVo and storyChapterView.
        String query = "query getAllDiaryData($diaryFilterVo : DiaryFilterVoInput!){\n" +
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
                "    }";
        bodyParams.put("query", query);
        bodyParams.put("variables", variablesParams);
        // The tag must equal the string checked in onSuccess, or the response is not handled.
        executeTask(mService.getHttpModel(bodyParams), "getAllDiaryData");

    }


    /**
     * On first setup handAccountAllDatasModelList is still null, so the adapter starts without
     * data until update is called.
     */
    public void initAllRecuycleView() {
        accountAllAdapter = new AccountAllAdapter(mActivity, handAccountAllDatasModelList, 1);
        // Two columns laid out vertically, with each item placed in the shorter column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        personwallVideoRecycleview.setLayoutManager(layoutManager);
        personwallVideoRecycleview.setAdapter(accountAllAdapter);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on updates.
        personwallVideoRecycleview.setHasFixedSize(true);
        // Turns nested scrolling off, so the list's scrolls are not dispatched to a
        // nested-scrolling parent.
        personwallVideoRecycleview.setNestedScrollingEnabled(false);
    }

    private void setPullAndRefresh() {
        CustomGifHeader header = new CustomGifHeader(mActivity);
        accountFreshView.setCustomHeaderView(header);
        CustomFooterView footerView = new CustomFooterView(mActivity);
        accountFreshView.setCustomFooterView(footerView);
        // The header is pinned for 800 ms.
        accountFreshView.setPinnedTime(800);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setMoveHeadWhenDisablePullRefresh(false);
        accountFreshView.setPullRefreshEnable(true);
        // Only pull-down refresh is enabled. Pull-up loading is off, and onLoadMore below just
        // stops the footer if it is reached.
        accountFreshView.setPullLoadEnable(false);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        // Sets the empty layout's title to a no-data message in the app's shared typeface.
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView textView = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        textView.setText("暂无数据");
        textView.setTypeface(MainApplication.fangzhengttf);

        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Resets the load state before sending the request again. stopRefresh runs right
                // after sending, without waiting for the response.
                accountFreshView.setLoadComplete(false);
                initGetAllNet();
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                accountFreshView.stopLoadMore();

            }

        });
    }

    /**
     * Toggles XRefreshView's own empty view. The StateLayout error view is handled separately in
     * onSuccess.
     */
    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

}
