/*
 * Builds a search landing screen of six sections (hot searches, activity banners, a short
 * hot-series list, paged recommendations, a horizontal series list and hot themes), each filled
 * from its own GraphQL request. initView wires a RecyclerView and adapter for each section,
 * initData sends all requests, and onSuccess routes each reply by its task tag to the matching
 * adapter and shows or hides that section's container. The page counters for hot searches, themes
 * and recommendations are fields shared by the click handler, the load-more listener and
 * onSuccess. Recommendations pile up across pages. Hot searches and themes replace their content
 * with each page and start again at page 0 after an empty page.
 */
package com.renvanix.hualu.activity.search;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.search.SearchMainActivityAdapter;
import com.renvanix.hualu.adapter.search.SearchMainHotSearchAdapter;
import com.renvanix.hualu.adapter.search.SearchMainHotThemeAdapter;
import com.renvanix.hualu.adapter.search.SearchMainHotTvAdapter;
import com.renvanix.hualu.adapter.search.SearchMainRecommendTvAdapter;
import com.renvanix.hualu.adapter.search.SearchMainTvListTvAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.model.video.series.TvSeriseModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.recycleview.SpaceItemBottomDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 搜索首页
 */

public class SearchMainActivity extends BaseNoStatusBarActivity implements BaseRecyclerViewAdapter.OnItemClickListner {
    /**
     * Views below are injected by ButterKnife from activity_search_main; most sections pair a
     * RelativeLayout parent, shown or hidden in onSuccess, with the RecyclerView holding its
     * items.
     */
    @BindView(R.id.edittext_searchDefaultActivity)
    TextView edittextSearchDefaultActivity;
    @BindView(R.id.search_main_scroll)
    XScrollView searchMainScroll;
    @BindView(R.id.search_main_refresh)
    XRefreshView searchMainRefresh;
    @BindView(R.id.hot_change)
    TextView hotChange;
    @BindView(R.id.search_main_hot_rv)
    RecyclerView searchMainHotRv;
    @BindView(R.id.hot_parent)
    RelativeLayout hotParent;
    @BindView(R.id.search_activity_rv)
    RecyclerView searchActivityRv;
    @BindView(R.id.hot_tv_more)
    TextView hotTvMore;
    @BindView(R.id.hot_tv_rv)
    RecyclerView hotTvRv;
    @BindView(R.id.hot_tv_parent)
    RelativeLayout hotTvParent;
    @BindView(R.id.recommend_tv_title)
    TextView recommendTvTitle;
    @BindView(R.id.recommend_tv_rv)
    RecyclerView recommendTvRv;
    @BindView(R.id.recommend_tv)
    RelativeLayout recommendTv;
    @BindView(R.id.toolbar_close)
    TextView toolbarClose;
    @BindView(R.id.more_author_toolbar)
    Toolbar moreAuthorToolbar;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.actor_back)
    TextView actorBack;
    @BindView(R.id.tvlist_title)
    TextView tvlistTitle;
    @BindView(R.id.tvlist_rv)
    RecyclerView tvlistRv;
    @BindView(R.id.tvlist_parent)
    RelativeLayout tvlistParent;
    @BindView(R.id.hot_theme_change)
    TextView hotThemeChange;
    @BindView(R.id.search_main_hot_theme_rv)
    RecyclerView searchMainHotThemeRv;
    @BindView(R.id.hot_theme_parent)
    RelativeLayout hotThemeParent;

    private List<HomePageEpisodesModel> hotSearch;//热搜
    /**
     * Page index sent with the hot-search request; the change button increments it, and onSuccess
     * sets it to -1 after an empty page so the next tap asks for page 0 again.
     */
    private int hotSearchNum;
    /**
     * Next recommendations page to request; it only advances after a non-null page arrives, so a
     * failed or null reply is retried later with the same number.
     */
    private int pageRecommend;
    /**
     * True while a recommendations request is running; set in initRecommendationsNet and cleared
     * in onSuccess or onFailure, it keeps onLoadMore from asking for the same page twice.
     */
    private boolean recommendLoading;
    private List<TvSeriseModel> recommendations;//推荐电视剧
    /**
     * All recommendation pages received so far, in arrival order; the recommend adapter is always
     * given this whole list, never just the latest page.
     */
    private List<TvSeriseModel> recommendationsNew = new ArrayList<>();
    private SearchMainHotSearchAdapter searchMainHotSearchAdapter;
    private List<HomeBannerModel> getAdvertisement;//活动
    private List<HomeBannerModel> getHaoJuQingDan;//好剧清单
    private SearchMainActivityAdapter searchMainActivityAdapter;
    private List<TvSeriseModel> redList;
    private List<TvSeriseModel> yellowList;
    /**
     * Hot series actually shown: the first three entries of redList, or redList itself when it has
     * three or fewer.
     */
    private List<TvSeriseModel> redListNew;
    private SearchMainHotTvAdapter searchMainHotTvAdapter;
    private SearchMainRecommendTvAdapter searchMainRecommendTvAdapter;
    private SearchMainTvListTvAdapter searchMainTvListTvAdapter;
    private List<HomeLabelModel> themeList;//热门主题
    /**
     * Theme page index; the change button advances it and onSuccess resets it to 0 when a later
     * page comes back empty.
     */
    private int themePageNum;
    private SearchMainHotThemeAdapter hotThemeAdapter;
    /**
     * Counts non-empty theme replies; while it is still 0 an empty reply hides the section instead
     * of wrapping back to page 0.
     */
    private int firstInTheme;

    /**
     * Adds top_view as the status-bar placeholder under the tag SearchMain on top of the base
     * class setup.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view).addTag("SearchMain").init();
    }

    /**
     * Handles the toolbar and section header clicks; both change buttons bump their page counter
     * before re-requesting, so the request reads the new page number.
     */
    @OnClick({R.id.toolbar_close, R.id.hot_change,R.id.hot_theme_change,R.id.edittext_searchDefaultActivity,R.id.hot_tv_more, R.id.actor_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edittext_searchDefaultActivity:
                JumpUtil.startSearchSonActivity(mContext);
                break;
            case R.id.toolbar_close:
            case R.id.actor_back:
                finish();
                break;
            case R.id.hot_theme_change:
                themePageNum++;
                initHotThemeNet();
                break;
            case R.id.hot_change:
                hotSearchNum++;
                initHotSearchNet();
                break;
            case R.id.hot_tv_more:
                JumpUtil.startVideoRankingActivity(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_main;
    }

    /**
     * Sets up each section's RecyclerView and adapter. The list fields handed to the adapters are
     * only assigned in onSuccess, so they are null until a reply arrives; later data reaches the
     * adapters through update. Nested scrolling is turned off on every list so the outer
     * XScrollView does all the scrolling.
     */
    @Override
    protected void initView() {
        super.initView();
        setPullAndRefresh();
        // Hot searches show as a three-column grid; with the pageSize of 6 used in
        // initHotSearchNet one page fills two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        searchMainHotRv.setLayoutManager(gridLayoutManager);
        searchMainHotSearchAdapter = new SearchMainHotSearchAdapter(mContext, hotSearch, R.layout.item_rv_search_main_hot_recommend);
        searchMainHotRv.setHasFixedSize(true);
        searchMainHotRv.setNestedScrollingEnabled(false);
        searchMainHotRv.setAdapter(searchMainHotSearchAdapter);
        //热门活动
        LinearLayoutManager actLayoutManger = new LinearLayoutManager(mContext);
        actLayoutManger.setOrientation(LinearLayoutManager.VERTICAL);
        searchActivityRv.setLayoutManager(actLayoutManger);
        searchMainActivityAdapter = new SearchMainActivityAdapter(mContext, getAdvertisement, R.layout.item_recyclerview_search_main_activity);
        // Only this adapter gets the click listener, which is why onItemClickListner can index
        // getAdvertisement directly.
        searchMainActivityAdapter.setOnItemClickListner(this);
        searchActivityRv.setHasFixedSize(true);
        searchActivityRv.setNestedScrollingEnabled(false);
        searchActivityRv.setAdapter(searchMainActivityAdapter);
        //新剧推荐
        LinearLayoutManager hotTvManger = new LinearLayoutManager(mContext);
        hotTvManger.setOrientation(LinearLayoutManager.VERTICAL);
        hotTvRv.setLayoutManager(hotTvManger);
        searchMainHotTvAdapter = new SearchMainHotTvAdapter(mContext, redList, R.layout.item_rv_search_main_hot_tv);
        hotTvRv.setHasFixedSize(true);
        hotTvRv.setNestedScrollingEnabled(false);
        hotTvRv.setAdapter(searchMainHotTvAdapter);
        //越看越上头
        LinearLayoutManager recommendTvManger = new LinearLayoutManager(mContext);
        recommendTvManger.setOrientation(LinearLayoutManager.VERTICAL);
        recommendTvRv.setLayoutManager(recommendTvManger);
        searchMainRecommendTvAdapter = new SearchMainRecommendTvAdapter(mContext, recommendations, R.layout.item_rv_search_main_recommend_tv);
        recommendTvRv.setHasFixedSize(true);
        recommendTvRv.setNestedScrollingEnabled(false);
        recommendTvRv.setAdapter(searchMainRecommendTvAdapter);

        //好剧清单
        LinearLayoutManager tvlistTvManger = new LinearLayoutManager(mContext);
        // The good-series list scrolls sideways, unlike the other sections, which stack
        // vertically.
        tvlistTvManger.setOrientation(LinearLayoutManager.HORIZONTAL);
        tvlistRv.setLayoutManager(tvlistTvManger);
        searchMainTvListTvAdapter = new SearchMainTvListTvAdapter(mContext, getHaoJuQingDan, R.layout.item_rv_search_main_tvlist_tv);
        tvlistRv.setHasFixedSize(true);
        tvlistRv.setNestedScrollingEnabled(false);
        tvlistRv.setAdapter(searchMainTvListTvAdapter);
        tvlistRv.addItemDecoration(new SpaceItemBottomDecoration(40));
        //热门主题
        LinearLayoutManager hotThemeManger = new LinearLayoutManager(mContext);
        hotThemeManger.setOrientation(LinearLayoutManager.VERTICAL);
        searchMainHotThemeRv.setLayoutManager(hotThemeManger);
        hotThemeAdapter = new SearchMainHotThemeAdapter(mContext,themeList);
        searchMainHotThemeRv.setAdapter(hotThemeAdapter);
        searchMainHotThemeRv.setHasFixedSize(true);
        searchMainHotThemeRv.setNestedScrollingEnabled(false);

    }

    /**
     * Sends every section request at once; each reply is matched to its section only by the tag
     * passed to executeTask. The hot-series section is loaded through initRedListNet3, which asks
     * for three items.
     */
    @Override
    protected void initData() {
        super.initData();

        initHaoJuQingDanNet();
        initHotSearchNet();
        initActivityNet();
        initRedListNet3();
        initRecommendationsNet();
        initHotThemeNet();
    }

    /**
     * Requests one page of hot searches. Gson turns the variables map into a JSON string, which is
     * sent beside the GraphQL query text in the params map (the shape every request method here
     * uses); the tag hotSearch routes the reply in onSuccess.
     */
    void initHotSearchNet() {
        Map<String, Object> variables = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        variables.put("categoryType", 13);
        variables.put("pageSize", 6);
        // Reads the current counter, so after the -1 wrap and one tap this asks for page 0.
        variables.put("pageNum", hotSearchNum);

        String param = new Gson().toJson(variables);
        params.put("query", "query hotSearch($categoryType :Int!,$pageSize :Int!,$pageNum : Int!){\n" +
                "    hotSearch(categoryType :$categoryType,pageSize :$pageSize,pageNum: $pageNum){\n" +
                "    cover,\n" +
                "    id,\n" +
                "    isVertical,\n" +
                "    subject,\n" +
                "    label{\n" +
                "    label,\n" +
                "    rgb\n" +
                "    }\n" +
                "    }\n" +
                "    }");
        params.put("variables", param);
        executeTask(mService.getHttpModelTwo(params), "hotSearch");
    }

    /**
     * Loads activity banners with advertisementType 3 under the tag getAdvertisement; the reply
     * list also backs onItemClickListner, which reads linkType, link, subject and isVertical from
     * it.
     */
    void initActivityNet() {
        Map<String, Object> variables = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        variables.put("advertisementType", 3);

        String param = new Gson().toJson(variables);
        params.put("query", "query getAdvertisement($advertisementType:Int!) {\n" +
                "    getAdvertisement(advertisementType : $advertisementType) {\n" +
                "        id\n" +
                "        img\n" +
                "        linkType\n" +
                "        link\n" +
                "        subject\n" +
                "        isVertical\n" +
                "        descriptions\n" +
                "        channelId\n" +
                "        channel{\n" +
                "            id\n" +
                "            label\n" +
                "            labelId,\n" +
                "            profilePhoto,\n" +
                "            userNickName,\n"+
                "pickedAmount,\n" +
                "                createdTime,\n" +
                "                isPicked,\n" +
                "                userType\n" +
                "} series{\n" +
                "                id\n" +
                "                subject\n" +
                "                introduction\n" +
                "                cover\n" +
                "                uploader\n" +
                "                isVertical\n" +
                "                episodeCount\n" +
                "                status\n" +
                "                labelId\n" +
                "                updateInfo\n" +
                "                startTime\n" +
                "                endTime\n" +
                "                maxEpisodeNum\n" +
                "                orderNum\n" +
                "                label\n" +
                "                            {\n" +
                "                                id\n" +
                "                                label\n" +
                "                            }\n" +
                "                            labels\n" +
                "                            {\n" +
                "                                id\n" +
                "                                label\n" +
                "                            }\n" +
                "                        }\n" +
                "                    }\n" +
                "                }\n");
        params.put("variables", param);
        executeTask(mService.getHttpModelTwo(params), "getAdvertisement");
    }
    /**
     * Requests five themes at themePageNum under the tag getThemeList; onSuccess also calls it to
     * restart at page 0 after an empty page.
     */
    void initHotThemeNet() {
        Map<String, Object> variables = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        variables.put("pageNum", themePageNum);
        variables.put("pageSize", 5);

        String param = new Gson().toJson(variables);
        params.put("query", "query getThemeList($pageNum : Int!,$pageSize :Int!){\n" +
                "                getThemeList(pageNum:$pageNum,pageSize: $pageSize){\n" +
                "                    id,\n" +
                "                    rgb,\n" +
                "                    isPicked,\n" +
                "                    intro,\n" +
                "                    topImg,\n" +
                "                    backImg,\n" +
                "                    label,\n" +
                "                    hotAmount,\n" +
                "                    pickedAmount,\n" +
                "                    episodeNum,\n" +
                "                    tvseriesNum,\n" +
                "                    themesList{\n" +
                "                    rgb,\n" +
                "                    isPicked,\n" +
                "                    intro,\n" +
                "                    topImg,\n" +
                "                    label,\n" +
                "                    hotAmount,\n" +
                "                    pickedAmount,\n" +
                "                    episodeNum,\n" +
                "                    tvseriesNum\n" +
                "                    }\n" +
                "                }    \n" +
                "            }");
        params.put("variables", param);
        executeTask(mService.getHttpModelTwo(params), "getThemeList");
    }
    /**
     * Sends the same query as initActivityNet but with advertisementType 8 and its own tag, so
     * onSuccess can tell the two replies apart and route this one to the horizontal list.
     */
    void initHaoJuQingDanNet() {
        Map<String, Object> variables = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        variables.put("advertisementType", 8);

        String param = new Gson().toJson(variables);
        params.put("query", "query getAdvertisement($advertisementType:Int!) {\n" +
                "    getAdvertisement(advertisementType : $advertisementType) {\n" +
                "        id\n" +
                "        img\n" +
                "        linkType\n" +
                "        link\n" +
                "        subject\n" +
                "        isVertical\n" +
                "        descriptions\n" +
                "        channelId\n" +
                "        channel{\n" +
                "            id\n" +
                "            label\n" +
                "            labelId,\n" +
                "            profilePhoto,\n" +
                "            userNickName,\n"+
                "pickedAmount,\n" +
                "                createdTime,\n" +
                "                isPicked,\n" +
                "                userType\n" +
                "} series{\n" +
                "                id\n" +
                "                subject\n" +
                "                introduction\n" +
                "                cover\n" +
                "                uploader\n" +
                "                isVertical\n" +
                "                episodeCount\n" +
                "                status\n" +
                "                labelId\n" +
                "                updateInfo\n" +
                "                startTime\n" +
                "                endTime\n" +
                "                maxEpisodeNum\n" +
                "                orderNum\n" +
                "                label\n" +
                "                            {\n" +
                "                                id\n" +
                "                                label\n" +
                "                            }\n" +
                "                            labels\n" +
                "                            {\n" +
                "                                id\n" +
                "                                label\n" +
                "                            }\n" +
                "                        }\n" +
                "                    }\n" +
                "                }\n");
        params.put("variables", param);
        executeTask(mService.getHttpModelTwo(params), "getAdvertisementHaoJu");
    }

    /**
     * Requests redList by page and type with no page size; it shares the tag redList with
     * initRedListNet3, so its reply would go through the same three-item trimming in onSuccess.
     */
    void initRedListNet() {
        Map<String, Object> variables = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        variables.put("pageNum", 0);
        variables.put("type", 0);

        String param = new Gson().toJson(variables);
        params.put("query", "query redList($pageNum : Int!,$type  : Int!){\n" +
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
        params.put("variables", param);
        executeTask(mService.getHttpModelTwo(params), "redList");
    }
    /**
     * Requests the first page of redList limited to three items, the same number of rows onSuccess
     * shows.
     */
    void initRedListNet3() {
        Map<String, Object> variables = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        variables.put("pageNum", 0);
        variables.put("pageSize", 3);

        String param = new Gson().toJson(variables);
        params.put("query", "query redList($pageNum  : Int!,$pageSize  : Int!){\n" +
                "    redList(pageNum :$pageNum, pageSize :$pageSize){\n" +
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
        params.put("variables", param);
        executeTask(mService.getHttpModelTwo(params), "redList");
    }

    /**
     * Requests the recommendations page at pageRecommend and marks a load as running; onSuccess or
     * onFailure clears the mark whatever the result code.
     */
    void initRecommendationsNet() {
        Map<String, Object> variables = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        variables.put("pageNum", pageRecommend);
        recommendLoading = true;

        String param = new Gson().toJson(variables);
        params.put("query", "query recommendations($pageNum : Int!){\n" +
                "       recommendations(pageNum: $pageNum){\n" +
                "       cover,\n" +
                "       episodeCount,\n" +
                "       id,\n" +
                "       introduction,\n" +
                "       isVertical,\n" +
                "       orderNum,\n" +
                "       subject,\n" +
                "    label{\n" +
                "    label,\n" +
                "    rgb\n" +
                "    }\n" +
                "       }\n" +
                "       }");
        params.put("variables", param);
        executeTask(mService.getHttpModelTwo(params), "recommendations");
    }

    /**
     * Dispatches each reply by its tag. recommendLoading is cleared before the result code is
     * checked, so a reply whose code is not "1" still lets the next load-more go out; every other
     * non-success reply is ignored and leaves its section as it was.
     */
    @Override
    public void onSuccess(String method, HttpResult result) {
        super.onSuccess(method, result);
        if ("recommendations".equals(method)) {
            recommendLoading = false;
        }
        if (result.getCode().equals("1")) {
            if ("hotSearch".equals(method)) {
                hotSearch = ((HttpNetTwoModel) result.getData()).getHotSearch();
                if (hotSearch != null) {
                    // An empty page means the pages ran out: the counter goes to -1 so the next
                    // change tap asks for page 0, and the items already shown stay until then.
                    // With pages 0 to 2 filled, the tap asking for page 3 gets nothing and sets
                    // -1, and the following tap loads page 0.
                    if (hotSearch.size() == 0) {
                        hotSearchNum = -1;
                    } else {
                        hotParent.setVisibility(View.VISIBLE);
                        searchMainHotSearchAdapter.update(hotSearch);
                    }
                } else {
                    // Only a null list hides the hot-search section; an empty one leaves it as it
                    // was.
                    hotParent.setVisibility(View.GONE);
                }
            } else if ("getAdvertisement".equals(method)) {
                getAdvertisement = ((HttpNetTwoModel) result.getData()).getGetAdvertisement();
                // Hidden on a null or empty list, since this RecyclerView is the whole section.
                if (getAdvertisement != null && getAdvertisement.size() > 0) {
                    visible(searchActivityRv);
                    searchMainActivityAdapter.update(getAdvertisement);
                } else {
                    gone(searchActivityRv);
                }
            } else if ("getAdvertisementHaoJu".equals(method)) {
                getHaoJuQingDan = ((HttpNetTwoModel) result.getData()).getGetAdvertisement();
                if (getHaoJuQingDan != null && getHaoJuQingDan.size() > 0) {
                    visible(tvlistParent);
                    searchMainTvListTvAdapter.update(getHaoJuQingDan);
                } else {
                    gone(tvlistParent);
                }
            }
            else if ("redList".equals(method)) {
                // The section is shown for any non-null list, including an empty one.
                redList = ((HttpNetTwoModel) result.getData()).getRedList();
                if (redList != null) {
                    visible(hotTvParent);
                    // subList returns a view backed by redList, not a copy; five items give rows 0
                    // to 2, while two items are shown as they are.
                    if (redList.size()>3){
                        redListNew = redList.subList(0,3);
                    }else {
                        redListNew = redList;
                    }

                    searchMainHotTvAdapter.update(redListNew);
                } else {
                    gone(hotTvParent);
                }
            } else if ("recommendations".equals(method)) {
                HttpNetTwoModel model = ((HttpNetTwoModel) result.getData());
                recommendations = new ArrayList<>();
                recommendations = model.getRecommendations();
                if (recommendations != null) {
                    // An empty page marks load-more as complete, but the section stays visible and
                    // pageRecommend still advances.
                    if (recommendations.size() == 0) {
                        searchMainRefresh.setLoadComplete(true);
                    }
                    visible(recommendTv);
                    // Pages are appended and the adapter gets the whole list; two pages of 10
                    // leave 20 rows and pageRecommend at 2.
                    recommendationsNew.addAll(recommendations);
                    if (pageRecommend == 0) {
                        searchMainRecommendTvAdapter.update(recommendationsNew);
                    } else {
                        searchMainRecommendTvAdapter.update(recommendationsNew);
                    }
                    pageRecommend++;
                } else {
                    gone(recommendTv);
                }
            }else if ("getThemeList".equals(method)){
                themeList = ((HttpNetTwoModel) result.getData()).getGetThemeList();
                if (themeList != null && themeList.size()>0) {
                    // Each non-empty page counts towards firstInTheme and replaces the themes
                    // shown.
                    firstInTheme++;
                    hotThemeParent.setVisibility(View.VISIBLE);
                    hotThemeAdapter.update(themeList);
                } else {
                    // If no theme page has ever been shown, an empty reply hides the section;
                    // after at least one page was shown, an empty reply means the later pages ran
                    // out.
                    if (firstInTheme==0){
                        hotThemeParent.setVisibility(View.GONE);
                    }else {
                        // 翻到末页后从第一页重新加载
                        themePageNum=0;
                        initHotThemeNet();
                    }

                }
            }
        }

    }

    /**
     * Only clears the load mark for recommendations so load-more can retry the same page; other
     * failed sections keep whatever they last showed.
     */
    @Override
    public void onFailure(String method, Throwable e) {
        super.onFailure(method, e);
        if ("recommendations".equals(method)) {
            recommendLoading = false;
        }
    }

    /*设置下拉刷新控件*/
    private void setPullAndRefresh() {
        //设置Header
        CustomGifHeader customGifHeader = new CustomGifHeader(mContext);
        // The GIF header and the footer replace XRefreshView's default views for pull-down and
        // pull-up.
        searchMainRefresh.setCustomHeaderView(customGifHeader);
        //设置Footer
        CustomFooterView customFooterView = new CustomFooterView(mContext);
        searchMainRefresh.setCustomFooterView(customFooterView);
        //设置刷新完成以后，headerview固定的时间
        searchMainRefresh.setPinnedTime(1500);
        searchMainRefresh.setMoveForHorizontal(true);
        // Pull-down refresh is off and pull-up load is on but not automatic, so a new
        // recommendations page is requested only when the user pulls up at the bottom; the calls
        // after it set XRefreshView's pull-up behaviour.
        searchMainRefresh.setPullRefreshEnable(false);
        searchMainRefresh.setPullLoadEnable(true);
        searchMainRefresh.setAutoLoadMore(false);
        searchMainRefresh.enableReleaseToLoadMore(true);
        searchMainRefresh.enableRecyclerViewPullUp(true);
        searchMainRefresh.enablePullUpWhenLoadCompleted(true);
        //设置空布局
        searchMainRefresh.setEmptyView(R.layout.empty_view);
        // The empty layout's title text is set here once; whether the layout shows is switched by
        // emptyViewVisible.
        TextView tv = (TextView) searchMainRefresh.getEmptyView().findViewById(R.id.empty_title);
        tv.setText("暂无数据～");
        searchMainRefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Clears the load-complete state that onSuccess sets after an empty
                // recommendations page.
                searchMainRefresh.setLoadComplete(false);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Stops the footer at once instead of waiting for the reply, and skips the request
                // while one is still running, so repeated pulls cannot ask for the same page
                // twice.
                searchMainRefresh.stopLoadMore();
                if (!recommendLoading) {
                    initRecommendationsNet();
                }
            }

        });
    }

    /*设置空布局*/
    private void emptyViewVisible(boolean isShow) {
        // Switches the empty layout set up in setPullAndRefresh on or off.
        if (isShow) {
            searchMainRefresh.enableEmptyView(true);
        } else {
            searchMainRefresh.enableEmptyView(false);
        }
    }
    @Override
    public void onItemClickListner(View view, int position) {
        // Position indexes getAdvertisement. linkType 1 opens a web view titled with subject at
        // link; types 2 and 3 treat link as a series id for the video page; any other type does
        // nothing.
        if (getAdvertisement.get(position).getLinkType() == 1) {
            JumpUtil.startWebViewActivity(mContext, getAdvertisement.get(position).getSubject(),
                    getAdvertisement.get(position).getLink());
        } else if (getAdvertisement.get(position).getLinkType() == 2||getAdvertisement.get(position).getLinkType() == 3) {
            // Integer.parseInt throws NumberFormatException unless link holds a decimal integer,
            // so these link types need a numeric link; isVertical, 0L and false go along
            // unchanged.
            JumpUtil.startVideoInfoActivity(mContext,
                    Integer.parseInt(getAdvertisement.get(position).getLink()),
                    getAdvertisement.get(position).getIsVertical(), 0L, false);

        }
    }

}
