/*
 * Shows a discovery screen with an auto-playing banner, a vertical list of advertisement cards and
 * a two-column grid of episodes. Each part is filled by a GraphQL-style query sent through
 * executeTask with a method tag. Every reply comes back to onSuccess, which branches on that tag
 * and either refreshes the matching adapter or banner, or switches the StateLayout to its error
 * view when the result code is not "1" or the request fails. initView wires the views and fires
 * the card and banner queries, while the episode grid is requested on pull-to-refresh and paged by
 * a cursor taken from the last episode's hot amount. Banner taps and the toolbar and shortcut
 * buttons open other screens.
 */
package com.renvanix.hualu.activity.hot;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.look.LookJuDanActivity;
import com.renvanix.hualu.activity.look.LookJuKuActivity;
import com.renvanix.hualu.activity.look.LookPaiQiBiqoActivity;
import com.renvanix.hualu.activity.look.LookRankingActivity;
import com.renvanix.hualu.activity.search.SearchMainActivity;
import com.renvanix.hualu.activity.video.VideoHistoryActivity;
import com.renvanix.hualu.adapter.homepage.HomepageLookAllVideoAdapter;
import com.renvanix.hualu.adapter.homepage.HomepageLookParentAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.event.TaskGoToPageEventModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.model.homepage.HomePageModel;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.model.homepage.look.LookDiscoveryAdvertisementsModel;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.GlideImageLoaderBanner;
import com.renvanix.hualu.widget.GridSpacingItemDecoration;
import com.renvanix.hualu.widget.StateLayout;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnBannerListener so the banner reports taps to OnBannerClick with the index of the
 * tapped slide, which is then looked up in lookBannerModels.
 */
public class HotLookActivity extends BaseNoStatusBarActivity implements OnBannerListener {
    @BindView(R.id.account_empty)
    StateLayout accountEmpty;
    @BindView(R.id.homepage_look_banner)
    Banner banner;
    @BindView(R.id.homepage_look_rv_title)
    TextView homepageLookRvTitle;
    @BindView(R.id.homepage_look_rv)
    RecyclerView homepageLookRv;
    @BindView(R.id.look_paihang)
    TextView lookPaihang;
    @BindView(R.id.look_judan)
    TextView lookJudan;
    @BindView(R.id.look_juku)
    TextView lookJuku;
    @BindView(R.id.look_zhuiju)
    TextView lookZhuiju;
    @BindView(R.id.look_scrollView)
    XScrollView lookScrollView;
    @BindView(R.id.look_freshView)
    XRefreshView accountFreshView;
    @BindView(R.id.subscibe_all_rl)
    RelativeLayout subscibeAllRl;
    @BindView(R.id.homepage_look_all_rv_title)
    TextView homepageLookAllRvTitle;
    @BindView(R.id.homepage_look_all_rv)
    RecyclerView homepageLookAllRv;
    @BindView(R.id.look_all_rl)
    RelativeLayout lookAllRl;
    @BindView(R.id.video_bottom)
    TextView videoBottom;
    @BindView(R.id.video_no_more_parent)
    RelativeLayout videoNoMoreParent;
    @BindView(R.id.basetoolbar_back)
    TextView basetoolbarBack;
    @BindView(R.id.basetoolbar_title)
    TextView basetoolbarTitle;
    @BindView(R.id.hompage_history)
    ImageView hompageHistory;
    @BindView(R.id.hompage_search)
    ImageView hompageSearch;
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;

    private ArrayList<HomePageModel> homePageModels = new ArrayList<>();

    /**
     * Empty lists handed to the banner when it is first set up; later images and titles reach the
     * banner as new lists through banner.update instead of through these fields.
     */
    List images = new ArrayList<>();//banner图片
    List<String> titles = new ArrayList<>();
    private HomepageLookParentAdapter homepageLookParentAdapter;
    private HomepageLookAllVideoAdapter homepageLookAllVideoAdapter;

    /**
     * Card data for homepageLookParentAdapter; each successful card response reassigns this field,
     * so it does not stay the same list object that was passed to the adapter's constructor.
     */
    private List<LookDiscoveryAdvertisementsModel> lookDiscoveryAdvertisementsModels = new ArrayList<>();
    /**
     * Current page of episodes, replaced by the list from each getDiscoveryEpisodeList response.
     */
    private List<HomePageEpisodesModel> homePageEpisodesModels = new ArrayList<>();
    /**
     * Every episode received so far across pages; the loadMore branch removes these from a new
     * page so an episode already in the grid is not added again.
     */
    private List<HomePageEpisodesModel> homePageEpisodesModelsLoadMore = new ArrayList<>();
    /**
     * Latest page from the loadMore branch, holding only the entries not already in
     * homePageEpisodesModelsLoadMore.
     */
    private List<HomePageEpisodesModel> homePageEpisodesModelsLoadMoreNew = new ArrayList<>();


    boolean includeEdge = true;//是否需要边缘间距（第一行上面是否需要间距）
    /**
     * Two columns and 10 units of spacing, passed to GridSpacingItemDecoration in initView.
     */
    int spanCount = 2;
    int spacing = 10;


    /**
     * Banner entries in display order; OnBannerClick reads the tapped index from here, so this
     * order must match the order of the images given to the banner.
     */
    private List<HomeBannerModel> lookBannerModels = new ArrayList<>();//发现bannr




    //分页
    private long lastCursor = -1L;
    private boolean isCreateView = false;
    private GridSpacingItemDecoration gridSpacingItemDecoration;
    private CustomFooterView customFooterView;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_hot_look;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the status-bar spacer view, uses dark status-bar icons, and stores this setup under
        // the activity's name as a tag.
        mImmersionBar.statusBarView(R.id.top_view).statusBarDarkFont(true).addTag("HotLookActivity").init();
    }




    @Override
    protected void initView() {
        super.initView();
        gridSpacingItemDecoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);
        // Retry from the error view repeats the card and banner requests only; the episode grid is
        // loaded again through pull-to-refresh.
        accountEmpty.setOnReloadListener(new StateLayout.OnReloadListener() {
            @Override
            public void onReload() {
                initAdvertisementNet();
                  initBannerNet();
            }
        });

        serBannerSetting();
        setPullAndRefresh();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        homepageLookRv.setLayoutManager(linearLayoutManager);
        // The adapter starts with the current card list; later responses reach it through update
        // rather than through this reference.
        homepageLookParentAdapter = new HomepageLookParentAdapter(lookDiscoveryAdvertisementsModels, mContext);
        homepageLookRv.setAdapter(homepageLookParentAdapter);
        homepageLookRv.setHasFixedSize(true);
        // Nested scrolling is turned off on both lists, so neither RecyclerView takes part in
        // nested scrolling with its parent.
        homepageLookRv.setNestedScrollingEnabled(false);

        //全部视频
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        homepageLookAllRv.setLayoutManager(gridLayoutManager);
        // Each grid cell uses item_recyclerview_look, two cells per row.
        homepageLookAllVideoAdapter = new HomepageLookAllVideoAdapter(mContext, homePageEpisodesModels, R.layout.item_recyclerview_look);
        homepageLookAllRv.setAdapter(homepageLookAllVideoAdapter);
        homepageLookAllRv.setHasFixedSize(true);
        homepageLookAllRv.setNestedScrollingEnabled(false);

        // The empty view stays enabled until a non-empty episode page arrives in onSuccess.
        emptyViewVisible(true);
        isCreateView = true;
        initAdvertisementNet();
          initBannerNet();


    }








    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Configures the banner once with the empty images and titles lists and starts it; real
     * content arrives later through banner.update in onSuccess. Slides advance every 3000 ms with
     * a depth-page animation.
     */
    void serBannerSetting() {
        //设置点击监听事件
        banner.setOnBannerListener(this);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoaderBanner());
        //设置图片集合
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(titles);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }


    @Override
    public void onSuccess(String method, HttpResult baseBean) {
        super.onSuccess(method, baseBean);
        isCreateView = false;
        if (baseBean.getCode().equals("1")) {
            accountEmpty.setVisibility(View.GONE);
            accountFreshView.setVisibility(View.VISIBLE);
            if ("getDiscoveryAdvertisements".equals(method)) {
                HttpNetModel httpNetModel = (HttpNetModel) baseBean.getData();

                //-----看番页面的列表数据卡片
                if (lookDiscoveryAdvertisementsModels != null) {
                    lookDiscoveryAdvertisementsModels.clear();
                }
                List<LookDiscoveryAdvertisementsModel> getDiscoveryAdvertisements = httpNetModel.getGetDiscoveryAdvertisements();
                lookDiscoveryAdvertisementsModels = getDiscoveryAdvertisements;
                // A null or empty card list leaves the adapter unchanged; only a non-empty list is
                // pushed to it.
                if (lookDiscoveryAdvertisementsModels != null && lookDiscoveryAdvertisementsModels.size() != 0) {
                    homepageLookParentAdapter.update(lookDiscoveryAdvertisementsModels, mContext);
                }
                // Tells the refresh view that loading is complete once the cards have arrived.
                accountFreshView.setLoadComplete(true);

            } else if (method.equals("getDiscoveryBannerList")) {
                HttpNetModel httpNetModel = (HttpNetModel) baseBean.getData();
                List<HomeBannerModel> getDiscoveryBannerList = httpNetModel.getGetDiscoveryBannerList();

                //-----banner
                // When no banner data arrives, the banner keeps its previous images and
                // visibility.
                if (getDiscoveryBannerList != null && getDiscoveryBannerList.size() > 0) {
                    lookBannerModels = getDiscoveryBannerList;
                    // Titles and image links are built as new lists in the same order as
                    // lookBannerModels, so a tapped index points to the matching model.
                    List<String> titles = new ArrayList<>();//标题
                    List banners = new ArrayList<>();//图片链接
                    for (int i = 0; i < lookBannerModels.size(); i++) {
                        banners.add(lookBannerModels.get(i).getImg());
                        titles.add(lookBannerModels.get(i).getSubject());
                        // The update runs on every pass of the loop, so the banner ends up with
                        // all entries only after the last pass; a list of three slides calls it
                        // with one, then two, then three items.
                        banner.update(banners, titles);
                        banner.setVisibility(View.VISIBLE);
                    }
                }


            }else if ("getDiscoveryEpisodeList".equals(method)) {
                HttpNetModel httpNetModel = (HttpNetModel) baseBean.getData();

                //-----全部视频
                if (homePageEpisodesModels != null) {
                    homePageEpisodesModels.clear();
                }
                List<HomePageEpisodesModel> getDiscoveryEpisodeList = httpNetModel.getGetDiscoveryEpisodeList();
                // The response list replaces the field; when it is null or empty the grid keeps
                // its old items and only the empty view is turned back on.
                homePageEpisodesModels = getDiscoveryEpisodeList;
                if (homePageEpisodesModels != null && homePageEpisodesModels.size() != 0) {
                    //----接口分页
                    lastCursor = homePageEpisodesModels.get(homePageEpisodesModels.size() - 1).getHotAmount();
                    emptyViewVisible(false);
                    // Kept for the duplicate check in the loadMore branch.
                    homePageEpisodesModelsLoadMore.addAll(homePageEpisodesModels);
                    homepageLookAllVideoAdapter.update(homePageEpisodesModels);
                } else {
                    emptyViewVisible(true);
                }

            }else if ("loadMore".equals(method)) {
                // An empty further page shows the no-more footer; otherwise the cursor moves to
                // the page's last item and only episodes not seen before are appended to the grid.
                HttpNetModel httpNetModel = (HttpNetModel) baseBean.getData();
                if (httpNetModel.getGetDiscoveryEpisodeList().size()==0) {
                    accountFreshView.setLoadComplete(true);
                    videoNoMoreParent.setVisibility(View.VISIBLE);
                }else {
                     List<HomePageEpisodesModel> getDiscoveryEpisodeList = httpNetModel.getGetDiscoveryEpisodeList();
                    homePageEpisodesModelsLoadMoreNew = getDiscoveryEpisodeList;
                    // The cursor is read before duplicates are removed, so it comes from the last
                    // item the server sent even when that item is dropped as a repeat.
                    lastCursor = homePageEpisodesModelsLoadMoreNew.get(homePageEpisodesModelsLoadMoreNew.size() - 1).getHotAmount();
                    // removeAll compares entries with the model's equals; for example, a new page
                    // of ten that holds two episodes already shown appends eight.
                    homePageEpisodesModelsLoadMoreNew.removeAll(homePageEpisodesModelsLoadMore);//去重
                    homePageEpisodesModelsLoadMore.addAll( homePageEpisodesModelsLoadMoreNew);
                    homepageLookAllVideoAdapter.addData( homePageEpisodesModelsLoadMoreNew);

                }
            }
        } else {
            // A result code other than "1" hides the content and shows the StateLayout's error
            // view, whose reload listener retries the card and banner requests.
            accountFreshView.setVisibility(View.GONE);
            emptyViewVisible(false);
            accountEmpty.setVisibility(View.VISIBLE);
            accountEmpty.showErrorView();
        }
    }

    @Override
    public void onFailure(String method, Throwable ex) {
        super.onFailure(method, ex);
        accountFreshView.setVisibility(View.GONE);
        accountEmpty.setVisibility(View.VISIBLE);
        emptyViewVisible(false);
        accountEmpty.showErrorView();
    }

    @Override
    public void OnBannerClick(int position) {
        HashMap<String, String> paramsBanner = new HashMap<>();
        paramsBanner.put("bannerId", "" + lookBannerModels.get(position).getId());
        HuaLuNetUtil.onEventParent(mContext, "YZ_Banner_Click", paramsBanner);
        if (lookBannerModels.get(position).getLinkType() == 2 || lookBannerModels.get(position).getLinkType() == 3) {//短剧id
            // The link text is parsed as an integer id and passed on together with the banner's
            // isVertical flag.
            JumpUtil.startVideoInfoActivity(mContext, Integer.parseInt(lookBannerModels.get(position).getLink()),
                    lookBannerModels.get(position).getIsVertical(), 0L, false);
        } else if (lookBannerModels.get(position).getLinkType() == 1) {
            // The id is the link's "id" parameter, so "...?id=42" gives 42. A link without a
            // numeric id opens as a web page instead.
            if (lookBannerModels.get(position).getLink().contains("media.example/activity/show/cnJuDan.html")) {//矩单text
                String link = lookBannerModels.get(position).getLink();
                long juDanId;
                try {
                    // getQueryParameter returns null when the link has no id parameter, and
                    // Long.parseLong then throws NumberFormatException, so that case also opens
                    // the web page.
                    juDanId = Long.parseLong(Uri.parse(link).getQueryParameter("id"));
                } catch (NumberFormatException e) {
                    JumpUtil.startWebViewActivity(mContext, lookBannerModels.get(position).getSubject(), link);
                    // Returns so the detail screen is not opened after the web-page fallback.
                    return;
                }
                JumpUtil.startJuDanDetailsActivity(mContext, juDanId);

            } else {
                JumpUtil.startWebViewActivity(mContext, lookBannerModels.get(position).getSubject(), lookBannerModels.get(position).getLink());
            }
        }
    }


    /**
     * 看番页面卡片广告数据请求
     */
    private void initAdvertisementNet() {
        Map<String, Object> params = new HashMap<>();
        String query = "query getDiscoveryAdvertisements{\n" +
                "  getDiscoveryAdvertisements{\n" +
                "    ads{\n" +
                "        subject\n" +
                "        id\n" +
                "        linkType\n" +
                "        link\n" +
                "        img\n" +
                "        label{ \n" +
                "             label, \n" +
                "             rgb \n" +
                "        }            isVertical\n" +
                "        descriptions\n" +
                "    }\n" +
                "     subject\n" +
                "  }\n" +
                "}";
        params.put("query", query);
        executeTask(mService.getHttpModel(params), "getDiscoveryAdvertisements");
    }

    /**
     * 看番banner
     */
    private void initBannerNet() {
        Map<String, Object> params = new HashMap<>();
        String query = "query getDiscoveryBannerList{\n" +
                "  getDiscoveryBannerList{\n" +
                "    createdTime\n" +
                "    creator\n" +
                "    delFlag\n" +
                "    id\n" +
                "    img\n" +
                "    link\n" +
                "    linkType\n" +
                "    orderNum\n" +
                "    subject\n" +
                "    updatedTime\n" +
                "    updater\n" +
                "    isVertical\n" +
                "  }\n" +
                "}";
        params.put("query", query);

        executeTask(mService.getHttpModel(params), "getDiscoveryBannerList");
    }

       /**
     * 全部视频
     */
    private void initAllVideoNet() {
        //1..接口参数
        Map<String, Object> paramsPlus = new HashMap<>();
        Map<String, Object> variables = new HashMap<>();
        variables.put("cursor",lastCursor);
        variables.put("after", 10);
        Gson gson = new Gson();
        String variablesStr = gson.toJson(variables);

        String query = "query getDiscoveryEpisodeList($cursor: Long!,$after:Int!){\n" +
                "  getDiscoveryEpisodeList(cursor: $cursor,after:$after){\n" +
                "    subject\n" +
                "    content\n" +
                "    cover\n" +
                "    hotAmount\n" +
                "    id\n" +
                "    isVertical\n" +
                "    startTime\n" +
                "    endTime\n" +
                "    descriptions\n" +
                "  }\n" +
                "}";
        paramsPlus.put("query", query);
        paramsPlus.put("variables", variablesStr);
        //2...发起请求
        executeTask(mService.getHttpModel(paramsPlus), "getDiscoveryEpisodeList");

    }



    /**
     * Enables pull-down refresh only: pull-up loading, auto load and release-to-load are all off,
     * and onLoadMore just ends any load that starts.
     */
    private void setPullAndRefresh() {
        //下拉刷新
        CustomGifHeader header = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(header);

        //上拉加载更多
        customFooterView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(customFooterView);

        // 设置刷新完成以后，headerview固定的时间
        accountFreshView.setPinnedTime(1500);
        // Keeps the content in place while the header is pulled down.
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(false);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(false);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                // Resets paging to the first page with cursor -1, hides the no-more footer and
                // fires all three requests. stopRefresh runs straight away rather than when the
                // replies arrive, so the header closes while the requests are still in flight.
                accountFreshView.setLoadComplete(true);
                videoNoMoreParent.setVisibility(View.GONE);
                lastCursor=-1L;
                initAdvertisementNet();
                  initBannerNet();
                initAllVideoNet();
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                accountFreshView.stopLoadMore();
            }
        });

    }

    /**
     * Turns the refresh view's built-in empty view on or off. It is shown until episodes arrive
     * and hidden whenever the error view takes over.
     */
    private void emptyViewVisible(boolean visible) {
        if (visible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.look_paihang, R.id.look_judan, R.id.basetoolbar_back, R.id.hompage_history, R.id.hompage_search
    ,R.id.look_juku,R.id.look_zhuiju
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
               case R.id.look_zhuiju:
                jumpTo(LookPaiQiBiqoActivity.class);
                break;
            case R.id.look_juku:
                jumpTo(LookJuKuActivity.class);
                break;
            case R.id.look_paihang:
                jumpTo(LookRankingActivity.class);
                break;
            case R.id.look_judan:
                jumpTo(LookJuDanActivity.class);
                break;
             case R.id.hompage_search:
                 jumpTo(SearchMainActivity.class);
                break;
            case R.id.hompage_history:
                jumpTo(VideoHistoryActivity.class);
                break;
            case R.id.basetoolbar_back:
                finish();
                break;
            default:
                break;
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskGoToPageEventModel videoInfoModel) {

    }

}
