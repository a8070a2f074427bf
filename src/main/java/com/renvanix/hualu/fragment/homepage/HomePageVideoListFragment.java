/*
 * Shows one day's episode list in a vertical RecyclerView inside a pull-to-refresh XRefreshView,
 * with a StateLayout for errors. onViewCreated reads the day and tab title from the arguments,
 * builds the views, and starts the calendar query either at once or, through setUserVisibleHint,
 * when the page first becomes visible. The response comes back through onSuccess or onFailure
 * under the "getHomepageByCalendar" tag. A scroll listener tracks which item is marked as playing
 * (position_play): onScrolled detects when that item is more than a quarter hidden and records the
 * direction in looperFlag, and onScrollStateChanged moves the mark when scrolling stops.
 * Pull-to-refresh and the error view's reload both repeat the query.
 */
package com.renvanix.hualu.fragment.homepage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.HomePageVideoListAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.widget.StateLayout;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageVideoListFragment extends BaseFragment {


    /**
     * Assigned by ButterKnife.bind in onCreateView; the three views are used from onViewCreated
     * onward.
     */
    RecyclerView homepageVideoRecycleview;
    XRefreshView accountFreshView;
    StateLayout accountEmpty;
    /**
     * Holds the episodes from the latest successful response; each response replaces the field,
     * and the adapter receives the list through update.
     */
    private List<HomePageEpisodesModel> homePageEpisodesModels = new ArrayList<>();
    /**
     * True when the view exists but its first load waits for a visible hint; setUserVisibleHint
     * clears it before loading, so that load runs once.
     */
    private boolean isCreateView = false;
    /**
     * False until the first onViewCreated finishes; a later, recreated view then relies on the
     * refresh view's auto refresh instead of an immediate load.
     */
    private boolean isFristCreateView = false;
    /**
     * Sent as the dayOfMonth variable of the query; weekTitle chooses the analytics events and
     * names the analytics page.
     */
    private String week;
    private String weekTitle;
    private HomePageVideoListAdapter homePageVideoListAdapter;
    /**
     * -1 until the first settled scroll sets it; onSuccess flags item 0 but does not change this
     * field.
     */
    private int position_play = -1;//标记那是正在播放的item
    private boolean isLooper = false;
    /**
     * 0 means nothing pending, 1 means the marked item was pushed out at the bottom while
     * scrolling up (dy < 0), and 2 means it was pushed out at the top while scrolling down;
     * starting at 2 makes the first settle move the mark with no occlusion seen.
     */
    private int looperFlag = 2;
    /**
     * Every position that has been marked, plus a 0 appended on each settle; when the mark moves,
     * all entries other than the new one are reset with 0.
     */
    private List<Integer> positionList = new ArrayList<>();

    public HomePageVideoListFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_video_list, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments bundle must be set, otherwise getArguments returns null and this line
        // throws NullPointerException.
        week = getArguments().getString("HomePageVideoList");
        weekTitle = getArguments().getString("week");
        // First creation while visible: loadNow is true, isCreateView false, and the load runs
        // below. First creation while hidden: loadNow is false and isCreateView true, so the next
        // visible hint loads. Any later creation: loadNow is false.
        boolean loadNow = !isFristCreateView && getUserVisibleHint();
        initView();
        emptyViewVisible(true);
        // Only a recreated view that is already visible asks the refresh view to refresh on its
        // own.
        if (isFristCreateView) {
            if (getUserVisibleHint()) {
                accountFreshView.setAutoRefresh(true);
            }
        }
        isFristCreateView = true;
        // This is also set on recreation, so a recreated view loads again on its next visible
        // hint.
        isCreateView = !loadNow;
        if (loadNow) {
            initdata();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Hints can arrive before the view exists; a page already visible then loads in
            // onViewCreated, any other on its first visible hint after onViewCreated.
            if (isCreateView) {
                isCreateView = false;
                initdata();
            }
        }
        // weekTitle is null until the first onViewCreated, so hints that arrive earlier send no
        // analytics.
        if (weekTitle != null) {
            if (isVisibleToUser && weekTitle.equals("昨天")) {
                HuaLuNetUtil.onEventParent(mActivity, "YZ_YesterdayPage_Init_Event", null);
            } else if (!isVisibleToUser && weekTitle.equals("昨天")) {
                HuaLuNetUtil.onEventParent(mActivity, "YZ_YesterdayPage_Leave_Event", null);
            }

            // Each visible hint starts, and each hidden hint ends, a page named from the title, so
            // the calls come in pairs.
            if (isVisibleToUser) {
                MobclickAgent.onPageStart("首页视频列表" + weekTitle);
            } else {
                MobclickAgent.onPageEnd("首页视频列表" + weekTitle);
            }
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Builds the request body: "query" holds the query text and "variables" holds the Gson JSON of
     * dayOfMonth set to week, e.g. week "5" gives {"dayOfMonth":"5"}; the result returns later
     * through onSuccess or onFailure.
     */
    void initdata() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> variablesMap = new HashMap<>();
        variablesMap.put("dayOfMonth", week);
        Gson gson = new Gson();
        String   variablesJson = gson.toJson(variablesMap);
        params.put("query", "query getHomePageByCalendarForView ($dayOfMonth:Int!){\n" +
                "    getHomePageByCalendarForView(dayOfMonth : $dayOfMonth){\n" +
                "    id,\n" +
                "    subject,\n" +
                "    descriptions,\n" +
                "    cover,\n" +
                "    hotAmount,\n" +
                "    isVertical,\n" +
                "    tvSeriesID,\n" +
                "    episodeCount,\n" +
                "    slogan,\n" +
                "    sloganColor,\n" +
                "    animatedCover,\n" +
                "    startTime,\n" +
                "    endTime,\n" +
                "    latestOrderName,\n" +
                "    label{\n" +
                "    label,\n" +
                "    rgb\n" +
                "    }\n" +
                "    }\n" +
                "    }");
        params.put("variables", variablesJson);
        // The tag must match the one onSuccess checks, or the list is never filled.
        executeTask(mService.getHttpModel(params), "getHomepageByCalendar");
    }

    /**
     * Runs on every onViewCreated, so each new view gets a new adapter over the current list and
     * new listeners.
     */
    void initView() {
        //初始化刷新控件
        setPullAndRefresh();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        homepageVideoRecycleview.setLayoutManager(linearLayoutManager);
        homePageVideoListAdapter = new HomePageVideoListAdapter(mActivity, this.homePageEpisodesModels, weekTitle);
        homepageVideoRecycleview.setAdapter(homePageVideoListAdapter);
        homepageVideoRecycleview.setNestedScrollingEnabled(false);
        homepageVideoRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个完全显示的ItemPosition
                int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                Log.i(TAG, "lastCompletelyVisibleItemPosition: " + lastCompletelyVisibleItemPosition);
                // This event fires on every onScrolled call while the last item is fully visible,
                // not once per arrival at the bottom.
                if (lastCompletelyVisibleItemPosition == (linearLayoutManager.getItemCount() - 1)) {
                    Log.i(TAG, "滑动到底部");
                    if ("今天".equals(weekTitle)) {
                        HuaLuNetUtil.onEventParent(mActivity, "YZ_TodayPageBottom_Click_Event", null);
                    }
                }

                //获取当前播放项的视图
                View itemView = linearLayoutManager.findViewByPosition(position_play);
                if (itemView != null) {

                    int[] rcLocation = ScreenUtils.getViewScreenLocation(homepageVideoRecycleview);

                    // Both the list's and the item's edges are screen y coordinates, so they
                    // compare directly.
                    int upLocation = rcLocation[1];
                    int downLocation = upLocation + homepageVideoRecycleview.getHeight();

                    int[] locations = ScreenUtils.getViewScreenLocation(itemView);
                    int upLocationd = locations[1];
                    int itemHeight = itemView.getHeight();
                    int downLocationd = upLocationd + itemHeight;

                    // Worked: item height 400, list top 200, item top 80 means 120 px hidden,
                    // which is more than 100, so the item is reset with 0 and looperFlag becomes
                    // 2; with item top 150, only 50 px is hidden and nothing changes.
                    if (dy > 0) {//向下滑
                        if (upLocation > upLocationd) {//部分遮挡
                            if ((upLocation - upLocationd) > ((itemHeight * 1.0f) / 4)) {//大于四分之一遮挡

                                homePageVideoListAdapter.updateItem(position_play, 0);
                                looperFlag = 2;
                            }
                        }
                    } else if (dy < 0) {//向上滑
                        // Mirror case at the bottom edge; flag 1 makes the settle step count from
                        // the last visible item.
                        if (downLocationd > downLocation) {//部分遮挡
                            if ((downLocationd - downLocation) > ((itemHeight * 1.0f) / 4)) {//大于四分之一遮挡
                                homePageVideoListAdapter.updateItem(position_play, 0);
                                looperFlag = 1;
                            }
                        }
                    }


                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Acts once per detected occlusion (or the initial 2), because looperFlag is
                    // reset to 0 at the end.
                    if (looperFlag != 0) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                        switch (looperFlag) {
                            case 1://拖到上
                                // Case 1: last visible 7 with position_play 7 gives 6, last
                                // visible 5 gives 4. Case 2: first visible 3 with position_play 3
                                // gives 4, first visible 5 gives 6.
                                int position = layoutManager.findLastVisibleItemPosition();
                                if (position == position_play) {
                                    position_play--;
                                } else {
                                    position_play = position - 1;
                                }
                                break;
                            case 2://拖到下
                                int frist = layoutManager.findFirstVisibleItemPosition();
                                if (frist == position_play) {
                                    position_play++;
                                } else {
                                    position_play = frist + 1;
                                }

                                break;
                        }
                        // A 0 is appended on every settle, so the list keeps growing with
                        // duplicate zeros, and position 0 is reset unless it is the new mark.
                        positionList.add(0);
                        boolean addFlag = false;
                        for (int i = 0; i < positionList.size(); i++) {
                            if (position_play == positionList.get(i)) {
                                addFlag = true;
                                break;
                            }
                        }
                        if (!addFlag) {
                            positionList.add(position_play);
                        }


                        // Entries equal to position_play get 1 and every other entry gets 0, so
                        // among recorded positions only the new mark keeps 1.
                        for (int i = 0; i < positionList.size(); i++) {
                            if (position_play == positionList.get(i)) {
                                homePageVideoListAdapter.updateItem(position_play, 1);
                            } else {
                                homePageVideoListAdapter.updateItem(positionList.get(i), 0);
                            }
                        }

                        looperFlag = 0;
                    }
                }
            }
        });

        // Retrying from the error view reuses the same query as the first load.
        accountEmpty.setOnReloadListener(new StateLayout.OnReloadListener() {
            @Override
            public void onReload() {
                initdata();
            }
        });

    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);

        // Any code other than "1" shows the error view; a "1" with another tag only hides it.
        if (result.getCode().equals("1")) {
            accountEmpty.setVisibility(View.GONE);
            if ("getHomepageByCalendar".equals(tag)) {
                HttpNetModel model = (HttpNetModel) result.getData();
                // The field takes the server's list, or an empty list when the server sends none;
                // the previous list, which the adapter may still hold, is left untouched.
                List<HomePageEpisodesModel> episodes = model.getGetHomePageByCalendarForView();
                homePageEpisodesModels = episodes != null ? episodes : new ArrayList<HomePageEpisodesModel>();
                if ((homePageEpisodesModels == null) || (homePageEpisodesModels.size() == 0)) {
                    emptyViewVisible(true);
                } else {
                    emptyViewVisible(false);
                    // The first episode is flagged with setPlay(1) before the adapter receives the
                    // list.
                    homePageEpisodesModels.get(0).setPlay(1);
                    homePageVideoListAdapter.update(homePageEpisodesModels);
                }
            }
        } else {
            accountEmpty.setVisibility(View.VISIBLE);
            accountEmpty.showErrorView();
        }
    }

    @Override
    public void onFailure(String tag, Throwable t) {
        super.onFailure(tag, t);
        // A failure for any tag shows the error view; the list and the adapter keep their previous
        // contents.
        accountEmpty.setVisibility(View.VISIBLE);
        accountEmpty.showErrorView();
    }

    /**
     * Sets up pull-down refresh with a GIF header held for 800 ms after refreshing, while
     * load-more stays disabled.
     */
    private void setPullAndRefresh() {
        CustomGifHeader header = new CustomGifHeader(mActivity);
        accountFreshView.setCustomHeaderView(header);

        CustomFooterView footerView = new CustomFooterView(mActivity);

        //设置自定义底部FooterView View
        accountFreshView.setCustomFooterView(footerView);
        // 设置刷新完成以后，headerview固定的时间
        accountFreshView.setPinnedTime(800);

        //设置是在任何情况都可以左右滑动，还是只有当内容填充满一屏的时候才可以左右滑动
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setMoveHeadWhenDisablePullRefresh(false);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setPullRefreshEnable(true);

        //设置是否可以上拉加载
        accountFreshView.setPullLoadEnable(false);
        accountFreshView.setAutoLoadMore(false);

        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        //设置是否可以松开自动加载更多
        accountFreshView.enableReleaseToLoadMore(true);
        //设置空View
        accountFreshView.setEmptyView(R.layout.empty_view_homepage);

        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // stopRefresh runs as soon as initdata returns, not when the response arrives.
                accountFreshView.setLoadComplete(false);
                initdata();
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more is disabled above; if it still fires, it stops at once and sends no
                // request.
                accountFreshView.stopLoadMore();
            }
        });
        // This second listener only logs the last fully visible position when scrolling stops.
        accountFreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.i("video-list", layoutManager.findLastCompletelyVisibleItemPosition() + "");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * When enabled, the refresh view shows empty_view_homepage; onViewCreated enables it until a
     * non-empty list arrives.
     */
    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
