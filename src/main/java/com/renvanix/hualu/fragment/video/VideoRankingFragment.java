/*
 * Shows one ranked list of series, picked by the "type" argument: 0 uses the red-list query and
 * adapter mode, and 1 the yellow-list query. Each request posts a GraphQL query plus JSON
 * variables through executeTask with a tag, and onSuccess routes the reply by that tag. It then
 * replaces or appends the page in the accumulated list and pushes that list to the adapter. A
 * request-lock field is set when a query starts and cleared in onSuccess and onFailure, which
 * keeps one request in flight. pageNum, advanced after each accepted reply, selects the next page
 * for load-more.
 */
package com.renvanix.hualu.fragment.video;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.search.SearchMainHotTvAdapter;
import com.renvanix.hualu.fragment.BaseHuaLuFragment;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.video.series.TvSeriseModel;
import com.renvanix.hualu.widget.recycleview.SpaceItemBottomDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 视频排行榜
 */

public class VideoRankingFragment extends BaseHuaLuFragment {

    @BindView(R.id.ranking_rv)
    RecyclerView rankingRv;
    @BindView(R.id.video_freshView)
    XRefreshView accountFreshView;

    /**
     * Created in initView for type 0 or 1 only and stays null for any other type; onSuccess feeds
     * it the accumulated list, not the last page.
     */
    private SearchMainHotTvAdapter searchMainHotTvAdapter;

    private int type;//0 红  1 黄
    /**
     * Boxed from the primitive that Bundle.getLong returns; only the red-list query sends it, as
     * its "type" variable.
     */
    private Long typeNet;

    /**
     * Accumulated pages shown by the adapter: replaced when a page-0 reply arrives, appended to
     * for later pages.
     */
    private List<TvSeriseModel> redListNew = new ArrayList<>();
    private List<TvSeriseModel> yellowListNew = new ArrayList<>();

    /**
     * Hold only the latest page from the server; null until the first reply, which is also what
     * initView hands the adapter.
     */
    private List<TvSeriseModel> redList;
    private List<TvSeriseModel> yellowList;
    /**
     * True while a request is in flight; both init methods do nothing while it is set, so repeated
     * refresh, load-more or visibility calls cannot overlap.
     */
    private boolean 拉过后端数据锁 = false;
    /**
     * Set after the first reply with code "1", so setUserVisibleHint stops starting requests; a
     * failed or rejected reply leaves it false, and the next time the page becomes visible it
     * tries again.
     */
    private boolean 拉过后端数据 = false;
    /**
     * Page index sent with the next query; onRefresh resets it to 0 and each accepted reply adds
     * 1.
     */
    private int pageNum = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_ranking;
    }

    @Override
    protected void initView() {
        // Requires arguments to be set, since the bundle is used without a null check.
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        typeNet = bundle.getLong("typeNet");
        setPullAndRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rankingRv.setLayoutManager(linearLayoutManager);
        if (type == 0) {
            searchMainHotTvAdapter = new SearchMainHotTvAdapter(mActivity, redList, R.layout.item_rv_search_main_hot_tv, 0);
        } else if (type == 1) {
            searchMainHotTvAdapter = new SearchMainHotTvAdapter(mActivity, yellowList, R.layout.item_rv_search_main_hot_tv, 1);
        }
        rankingRv.setAdapter(searchMainHotTvAdapter);
        rankingRv.setHasFixedSize(true);
        rankingRv.setNestedScrollingEnabled(false);
        rankingRv.addItemDecoration(new SpaceItemBottomDecoration(30));

        // This check and the one in setUserVisibleHint test typeNet in opposite ways, so the first
        // request starts from one of them, not both.
        if (typeNet == null) {
            if (this.type == 0) {
                initRedListNet();
            } else
                initYellowListNet();
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Starts the first request only when the page is shown, has a typeNet and has not yet had
        // a successful reply; any non-zero type goes to the yellow query here.
        if (isVisibleToUser && !拉过后端数据 && typeNet != null) {
            if (type == 0) {
                initRedListNet();
            } else
                initYellowListNet();
        }
    }

    void initRedListNet() {
        if (!拉过后端数据锁) {
            拉过后端数据锁 = true;
            Map<String, Object> postMap = new HashMap<>();
            Map<String, Object> map = new HashMap<>();
            // Variables go as a JSON string, e.g. pageNum 2 and typeNet 5 give
            // {"pageNum":2,"type":5}, with key order not fixed by the HashMap; the query text
            // declares both as Int!.
            map.put("pageNum", pageNum);
            map.put("type", typeNet);
            String allParams = new Gson().toJson(map);
            postMap.put("query", "query redList($pageNum : Int!,$type  : Int!){\n" +
                    "    redList(pageNum: $pageNum, type :$type){\n" +
                    "    cover,\n" +
                    "    episodeCount,\n" +
                    "    id,\n" +
                    "    introduction,\n" +
                    "    labelId,\n" +
                    "    isVertical,\n" +
                    "    orderNum,\n" +
                    "    subject\n" +
                    "    }\n" +
                    "    }");
            postMap.put("variables", allParams);
            // The tag "redList" is how onSuccess recognises this reply.
            executeTask(mService.getHttpModelTwo(postMap), "redList");
        }
    }

    void initYellowListNet() {
        if (!拉过后端数据锁) {
            拉过后端数据锁 = true;
            Map<String, Object> postMap = new HashMap<>();
            Map<String, Object> map = new HashMap<>();
            // Unlike the red query, no type variable is sent; only pageNum selects the page.
            map.put("pageNum", pageNum);
            String allParams = new Gson().toJson(map);
            postMap.put("query", "query yellowList($pageNum : Int!){\n" +
                    "    yellowList(pageNum: $pageNum){\n" +
                    "    cover,\n" +
                    "    createdTime,\n" +
                    "    creator,\n" +
                    "    episodeCount,\n" +
                    "    id,\n" +
                    "    introduction,\n" +
                    "    isVertical,\n" +
                    "    orderNum,\n" +
                    "    subject\n" +
                    "    }\n" +
                    "    }");
            postMap.put("variables", allParams);
            executeTask(mService.getHttpModelTwo(postMap), "yellowList");
        }
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        // Cleared first so that a later refresh or load-more can send again, whatever the reply
        // holds.
        拉过后端数据锁 = false;
        super.onSuccess(tag, result);
        // Any code other than "1" shows the empty view and leaves the lists and pageNum untouched.
        if (result.getCode().equals("1")) {
            拉过后端数据 = true;
            if ("redList".equals(tag)) {
                HttpNetTwoModel httpNetTwoModel = (HttpNetTwoModel) result.getData();
                redList = new ArrayList<>();
                redList = httpNetTwoModel.getRedList();
                // A null or empty red page shows the empty view and returns before pageNum moves,
                // so load-more asks for the same page again.
                if (redList == null || redList.size() == 0) {
                    emptyViewVisible(true);
                    return;
                }
                emptyViewVisible(false);
                if (redList.size() == 0) {
                    accountFreshView.setLoadComplete(true);
                }
                // Worked example: page 0 with 10 items replaces redListNew with those 10 and
                // pageNum becomes 1; page 1 with 10 more appends to make 20 and pageNum becomes 2.
                if (pageNum == 0) {
                    redListNew = new ArrayList<>();
                    redListNew.addAll(redList);
                } else {
                    redListNew.addAll(redList);
                }
                searchMainHotTvAdapter.update(redListNew);
                pageNum++;
            } else if ("yellowList".equals(tag)) {
                HttpNetTwoModel httpNetTwoModel = (HttpNetTwoModel) result.getData();
                yellowList = new ArrayList<>();
                yellowList = httpNetTwoModel.getYellowList();
                // Only null counts as no data here; an empty yellow page marks loading complete,
                // is appended (adding nothing) and still advances pageNum.
                if (yellowList == null) {
                    emptyViewVisible(true);
                    return;
                }
                emptyViewVisible(false);
                if (yellowList.size() == 0) {
                    accountFreshView.setLoadComplete(true);
                }
                if (pageNum == 0) {
                    yellowListNew = new ArrayList<>();
                    yellowListNew.addAll(yellowList);
                } else {
                    yellowListNew.addAll(yellowList);
                }
                searchMainHotTvAdapter.update(yellowListNew);
                pageNum++;
            }


        } else {
            emptyViewVisible(true);
        }
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        拉过后端数据锁 = false;
        super.onFailure(tag, e);
    }

    private void setPullAndRefresh() {
        CustomGifHeader header = new CustomGifHeader(mActivity);
        accountFreshView.setCustomHeaderView(header);
        CustomFooterView footView = new CustomFooterView(mActivity);
        accountFreshView.setCustomFooterView(footView);
        accountFreshView.setPinnedTime(800);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setMoveHeadWhenDisablePullRefresh(false);
        // Pull-to-refresh and pull-to-load are switched off here, and the shown code never
        // switches them on.
        accountFreshView.setPullRefreshEnable(false);
        accountFreshView.setPullLoadEnable(false);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);

        // Empty view with placeholder text in the app-wide typeface; emptyViewVisible toggles it.
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView txt = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        txt.setText("暂无数据~");
        txt.setTypeface(MainApplication.fangzhengttf);

        // 刷新控制
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            /**
             * 开始下拉刷新
             * @param isPullDown 是否是下拉刷新
             */
            @Override
            public void onRefresh(boolean isPullDown) {
                // Clears the end-of-data flag and restarts at page 0, so the next successful reply
                // replaces the list instead of appending; if a request is still in flight, the
                // lock makes this call a no-op while pageNum stays 0.
                accountFreshView.setLoadComplete(false);
                accountFreshView.stopRefresh();
                pageNum = 0;
                if (type == 0) {
                    initRedListNet();
                } else if (type == 1) {
                    initYellowListNet();
                }
            }

            /**
             * 开始加载更多
             * @param isSilence 是否靜默加载
             */
            @Override
            public void onLoadMore(boolean isSilence) {
                // Requests the page that pageNum already points at, since onSuccess advanced it
                // after the last accepted reply.
                accountFreshView.stopLoadMore();
                if (type == 0) {
                    initRedListNet();
                } else if (type == 1) {
                    initYellowListNet();
                }
            }
        });
    }

    private void emptyViewVisible(boolean visible) {
        if (visible) {
            accountFreshView.enableEmptyView(true);
        } else accountFreshView.enableEmptyView(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
