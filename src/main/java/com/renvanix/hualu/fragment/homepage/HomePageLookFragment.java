/*
 * Drives a discovery page with three separate data sections: an advertisement list in a vertical
 * RecyclerView, an auto-playing image banner, and a two-column episode grid. initView wires the
 * views and adapters once the layout is inflated. Requests start from setUserVisibleHint, from
 * pull-to-refresh or from the error view's reload. Every response comes back through onSuccess or
 * onFailure, which use the request tag to fill the matching list and adapter. The episode grid
 * pages by a cursor taken from the last item's hotAmount; it is kept in lastCursor and reset to -1
 * on refresh.
 */
package com.renvanix.hualu.fragment.homepage;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.look.LookJuDanActivity;
import com.renvanix.hualu.activity.look.LookJuKuActivity;
import com.renvanix.hualu.activity.look.LookPaiQiBiqoActivity;
import com.renvanix.hualu.activity.look.LookRankingActivity;
import com.renvanix.hualu.adapter.homepage.HomepageLookAllVideoAdapter;
import com.renvanix.hualu.adapter.homepage.HomepageLookParentAdapter;
import com.renvanix.hualu.base.BaseFragment;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnBannerListener so the banner reports taps to OnBannerClick with the tapped slide's
 * position.
 */
public class HomePageLookFragment extends BaseFragment implements OnBannerListener {

    /**
     * These view fields are filled by HomePageLookFragment_ViewBinding when ButterKnife.bind runs
     * in onCreateView, so they are null before that and after unbind.
     */
    StateLayout accountEmpty;
    Banner banner;
    TextView homepageLookRvTitle;
    RecyclerView homepageLookRv;
    XScrollView lookScrollView;
    XRefreshView accountFreshView;
    RelativeLayout subscibeAllRl;
    TextView homepageLookAllRvTitle;
    RecyclerView homepageLookAllRv;
    RelativeLayout lookAllRl;
    RelativeLayout videoNoMoreParent;
    TextView lookPaihang;
    TextView lookJudan;
    TextView videoBottom;

    private HomepageLookParentAdapter homepageLookParentAdapter;
    private HomepageLookAllVideoAdapter homepageLookAllVideoAdapter;
    private CustomFooterView customFooterView;
    private ArrayList<HomePageModel> homePageModels = new ArrayList<>();
    /**
     * images and titles start empty; the banner is started with them in serBannerSetting and gets
     * real data later through banner.update.
     */
    List images = new ArrayList();
    List<String> titles = new ArrayList<>();
    private List<LookDiscoveryAdvertisementsModel> lookDiscoveryAdvertisementsModels = new ArrayList<>();
    private List<HomePageEpisodesModel> homePageEpisodesModels = new ArrayList<>();
    /**
     * Every episode shown so far, so that a loadMore page can be filtered against it and entries
     * already in the grid are not appended twice.
     */
    private List<HomePageEpisodesModel> homePageEpisodesModelsLoadMore = new ArrayList<>();
    private List<HomePageEpisodesModel> homePageEpisodesModelsLoadMoreNew = new ArrayList<>();
    private GridSpacingItemDecoration gridSpacingItemDecoration;
    boolean includeEdge = true;
    /**
     * Two columns with spacing 10 and edge spacing on, used to build the grid item decoration.
     */
    int spanCount = 2;
    int spacing = 10;
    private List<HomeBannerModel> lookBannerModels = new ArrayList<>();
    /**
     * Paging cursor sent as the query variable: -1 asks for the first page, and otherwise it holds
     * the hotAmount of the last episode received.
     */
    private long lastCursor = -1;
    /**
     * True from the end of initView until the first onSuccess of any tag; while it is true,
     * becoming visible fires the three requests.
     */
    private boolean isCreateView = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens once per fragment instance, before super.onCreate.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_homepage_look, container, false);
        // Binding must come before initView, because initView dereferences the bound views
        // straight away.
        ButterKnife.bind(this, itemView);
        initView();
        return itemView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    void initView() {
        gridSpacingItemDecoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);
        // The error view's reload re-requests only the advertisements and the banner; the episode
        // grid is not refetched from here.
        accountEmpty.setOnReloadListener(new StateLayout.OnReloadListener() {
            @Override
            public void onReload() {
                initAdvertisementNet();
                initBannerNet();

            }
        });
        serBannerSetting();
        setPullAndRefresh();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        homepageLookRv.setLayoutManager(layoutManager);
        homepageLookParentAdapter = new HomepageLookParentAdapter(lookDiscoveryAdvertisementsModels, mActivity);
        homepageLookRv.setAdapter(homepageLookParentAdapter);
        // Fixed size and disabled nested scrolling keep the list from scrolling on its own inside
        // the outer XScrollView.
        homepageLookRv.setHasFixedSize(true);
        homepageLookRv.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);
        homepageLookAllRv.setLayoutManager(gridLayoutManager);
        // The adapter starts on homePageEpisodesModels; onSuccess later swaps that field for a new
        // list and hands it over through update.
        homepageLookAllVideoAdapter = new HomepageLookAllVideoAdapter(mActivity, homePageEpisodesModels, R.layout.item_recyclerview_look);
        homepageLookAllRv.setAdapter(homepageLookAllVideoAdapter);
        homepageLookAllRv.setHasFixedSize(true);
        homepageLookAllRv.setNestedScrollingEnabled(false);
        // The refresh view's empty layout stays on until the first non-empty episode page arrives.
        emptyViewVisible(true);
        isCreateView = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before onCreateView, while isCreateView is still false, so no
        // request goes out before the views are bound. Once the first onSuccess clears the flag,
        // later visibility changes only log the analytics event.
        if (isVisibleToUser && isCreateView) {//第一次初始化和不可见切可见的时候请求网络
            initAdvertisementNet();
            initBannerNet();
            initAllVideoNet();
        }

        if (isVisibleToUser) {
            // This event is logged on every switch to visible, whether or not requests were sent.
            HuaLuNetUtil.onEventParent(mActivity, "YZ_Discovery_Init_Event", null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    void serBannerSetting() {
        //设置banner样式
        banner.setOnBannerListener(this);
        banner.setBannerStyle(3);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoaderBanner());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置banner标题集合（与图片对应）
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
    public void onSuccess(String tag, HttpResult response) {
        super.onSuccess(tag, response);
        // The flag is cleared for any tag and any result code, so one response of any kind stops
        // the requests on visibility.
        isCreateView = false;
        // Code "1" means success; any other code hides the content and shows the StateLayout error
        // view.
        if (response.getCode().equals("1")) {
            accountEmpty.setVisibility(View.GONE);
            accountFreshView.setVisibility(View.VISIBLE);
            if ("getDiscoveryAdvertisements".equals(tag)) {
                HttpNetModel data = (HttpNetModel) response.getData();
                lookDiscoveryAdvertisementsModels.clear();
                // The adapter is updated only when the new list is non-empty. A null result
                // becomes an empty list so later code can use the field, and the adapter keeps
                // whatever it showed before.
                lookDiscoveryAdvertisementsModels = data.getGetDiscoveryAdvertisements();//数据解析
                if (lookDiscoveryAdvertisementsModels == null || lookDiscoveryAdvertisementsModels.size() == 0) {
                    if (lookDiscoveryAdvertisementsModels == null) {
                        lookDiscoveryAdvertisementsModels = new ArrayList<>();
                    }
                } else {
                    if (lookDiscoveryAdvertisementsModels != null) {
                        homepageLookParentAdapter.update(lookDiscoveryAdvertisementsModels, mActivity);
                    }
                }
                accountFreshView.setLoadComplete(true);
            } else if (tag.equals("getDiscoveryBannerList")) {
                //banner 请求
                HttpNetModel data = (HttpNetModel) response.getData();
                // Kept in the field because OnBannerClick looks up the tapped entry in it by the
                // banner's position index.
                lookBannerModels = data.getGetDiscoveryBannerList();
                if (lookBannerModels != null && lookBannerModels.size() > 0) {
                    // Image URLs and subjects are built in parallel lists, so title i belongs to
                    // image i. The banner is updated on each pass, and after the last pass it
                    // holds every entry. A null or empty list leaves the banner unchanged.
                    List<String> time = new ArrayList<>();
                    List imgUrl = new ArrayList();
                    for (int i = 0; i < lookBannerModels.size(); i++) {
                        imgUrl.add(lookBannerModels.get(i).getImg());
                        time.add(lookBannerModels.get(i).getSubject());
                        banner.update(imgUrl, time);
                        banner.setVisibility(View.VISIBLE);
                    }
                }


            } else if ("getDiscoveryEpisodeList".equals(tag)) {
                HttpNetModel data = (HttpNetModel) response.getData();
                homePageEpisodesModels.clear();
                homePageEpisodesModels = data.getGetDiscoveryEpisodeList();//数据解析
                if (homePageEpisodesModels != null) {
                    if (homePageEpisodesModels.size() != 0) {
                        // Example: if the last item of a page has hotAmount 5230, lastCursor
                        // becomes 5230, and the next initAllVideoNet sends it as the cursor.
                        lastCursor = homePageEpisodesModels.get(homePageEpisodesModels.size() - 1).getHotAmount();
                        emptyViewVisible(false);
                        // Records the shown episodes so that the loadMore branch can filter
                        // duplicates; the grid itself is replaced, not appended, through update.
                        homePageEpisodesModelsLoadMore.addAll(homePageEpisodesModels);
                        homepageLookAllVideoAdapter.update(homePageEpisodesModels);
                    } else {
                        emptyViewVisible(true);
                    }
                } else {
                    emptyViewVisible(true);

                }
            } else if ("loadMore".equals(tag)) {
                HttpNetModel data = (HttpNetModel) response.getData();
                // An empty page marks loading complete and reveals the no-more footer.
                if (data.getGetDiscoveryEpisodeList().size() == 0) {
                    accountFreshView.setLoadComplete(true);
                    videoNoMoreParent.setVisibility(View.VISIBLE);
                } else {
                    homePageEpisodesModelsLoadMoreNew = data.getGetDiscoveryEpisodeList();
                    // The cursor is taken before filtering, so it still moves forward even when
                    // every entry in the page turns out to be a duplicate.
                    lastCursor = homePageEpisodesModelsLoadMoreNew.get(homePageEpisodesModelsLoadMoreNew.size() - 1).getHotAmount();
                    //去重
                    homePageEpisodesModelsLoadMoreNew.removeAll(homePageEpisodesModelsLoadMore);
                    homePageEpisodesModelsLoadMore.addAll(homePageEpisodesModelsLoadMoreNew);
                    homepageLookAllVideoAdapter.addData(homePageEpisodesModelsLoadMoreNew);

                }

            }
        } else {
            // For a non-success code, the refresh view and its empty layout are hidden, and the
            // error view's reload listener can re-request.
            accountFreshView.setVisibility(View.GONE);
            emptyViewVisible(false);
            accountEmpty.setVisibility(View.VISIBLE);
            accountEmpty.showErrorView();
        }

    }

    @Override
    public void onFailure(String tag, Throwable e) {
        // Any failed request, whatever its tag, shows the same error state. isCreateView is not
        // cleared here, so the next switch to visible requests again.
        super.onFailure(tag, e);
        accountFreshView.setVisibility(View.GONE);
        accountEmpty.setVisibility(View.VISIBLE);
        emptyViewVisible(false);
        accountEmpty.showErrorView();

    }

    @Override
    public void OnBannerClick(int position) {
        Map<String, String> map = new HashMap<>();
        // The banner's id is sent as a string parameter with the click analytics event.
        map.put("bannerId", "" + lookBannerModels.get(position).getId());
        HuaLuNetUtil.onEventParent(mActivity, "YZ_Banner_Click", map);
        // Link types 2 and 3 open video info with the link parsed as an integer id, the vertical
        // flag, 0L and false. Type 1 opens a detail page or a web view. Any other type is only
        // logged.
        if (lookBannerModels.get(position).getLinkType() == 2 || lookBannerModels.get(position).getLinkType() == 3) {
            JumpUtil.startVideoInfoActivity(mActivity, Integer.parseInt(lookBannerModels.get(position).getLink()), lookBannerModels.get(position).getIsVertical(), 0L, false);
        } else if (lookBannerModels.get(position).getLinkType() == 1) {
            if (lookBannerModels.get(position).getLink().contains("share.example/activity/show/cnJuDan.html")) {
                // The id is the link's "id" parameter. A link ending "?id=42" gives 42, and a link
                // without a numeric id opens as a web page instead.
                String link = lookBannerModels.get(position).getLink();
                try {
                    JumpUtil.startJuDanDetailsActivity(mActivity, Long.parseLong(Uri.parse(link).getQueryParameter("id")));
                } catch (NumberFormatException e) {
                    JumpUtil.startWebViewActivity(mActivity, lookBannerModels.get(position).getSubject(), link);
                }
            } else {
                // Other type-1 links open in a web view titled with the banner's subject.
                JumpUtil.startWebViewActivity(mActivity, lookBannerModels.get(position).getSubject(), lookBannerModels.get(position).getLink());
            }
        }


    }

    //广告栏请求
    private void initAdvertisementNet() {
        // The GraphQL query text goes under "query" with no variables; the tag passed to
        // executeTask is what onSuccess uses to route the response.
        HashMap<String, Object> bodyModel = new HashMap<>();
        bodyModel.put("query", "query getDiscoveryAdvertisements{\n" +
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
                "}");

        executeTask(mService.getHttpModel(bodyModel), "getDiscoveryAdvertisements");
    }

    //轮播图请求
    private void initBannerNet() {
        HashMap<String, Object> bodyModel = new HashMap<>();
        // Requests the banner fields; onSuccess uses img, subject, id, linkType, link and
        // isVertical.
        bodyModel.put("query", "query getDiscoveryBannerList{\n" +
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
                "}");

        executeTask(mService.getHttpModel(bodyModel), "getDiscoveryBannerList");
    }

    //首页视频请求
    private void initAllVideoNet() {
        HashMap<String, Object> bodyModel = new HashMap<>();
        Map<String, Object> variables = new HashMap<String, Object>();
        // Cursor and page size are serialized with Gson into one JSON string under "variables".
        // The first request sends cursor -1 with after 10.
        variables.put("cursor", lastCursor);
        variables.put("after", 10);
        String json = new Gson().toJson(variables);

        bodyModel.put("query", "query getDiscoveryEpisodeList($cursor: Long!,$after:Int!){\n" +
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
                "}");

        bodyModel.put("variables", json);

        // Responses to this tag replace the grid's contents rather than append to them.
        executeTask(mService.getHttpModel(bodyModel), "getDiscoveryEpisodeList");
    }

    private void setPullAndRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(mActivity);
        accountFreshView.setCustomHeaderView(customGifHeader);

        customFooterView = new CustomFooterView(mActivity);
        accountFreshView.setCustomFooterView(customFooterView);


        // The header stays pinned for 1500 ms after a refresh.
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(true);
        // Pull-up loading is off, and onLoadMore below only stops the load state.
        accountFreshView.setPullLoadEnable(false);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(false);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        accountFreshView.setEmptyView(R.layout.empty_view_homepage);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Refresh resets paging to the first page, hides the no-more footer and fires all
                // three requests. stopRefresh runs right away, so the header closes without
                // waiting for the responses.
                accountFreshView.setLoadComplete(true);
                videoNoMoreParent.setVisibility(View.GONE);
                lastCursor = -1;
                initAdvertisementNet();
                initBannerNet();
                initAllVideoNet();
                accountFreshView.stopRefresh();//这个是所有下拉的停止事件
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                accountFreshView.stopLoadMore();
            }
        });


    }

    /**
     * Switches the refresh view's empty layout, set to empty_view_homepage in setPullAndRefresh,
     * on or off.
     */
    private void emptyViewVisible(boolean visible) {
        if (visible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskGoToPageEventModel model) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The binding routes clicks on four ids here, and each one opens its activity through jumpTo;
     * any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_paihang:
                jumpTo(LookRankingActivity.class);
                break;
            case R.id.look_judan:
                jumpTo(LookJuDanActivity.class);
                break;
            case R.id.look_juku:
                jumpTo(LookJuKuActivity.class);
                break;
            case R.id.look_zhuiju:
                jumpTo(LookPaiQiBiqoActivity.class);
                break;
        }
    }
}
