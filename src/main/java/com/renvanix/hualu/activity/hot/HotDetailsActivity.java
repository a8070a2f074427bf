/*
 * Shows the detail page of one hot topic: it reads bankId, title and imgUrl from the launching
 * Intent, shows the title and image, and fills a vertical list with pages of items fetched by a
 * GraphQL-style query. Each request is tagged "getBank" or "getBankMore", and onSuccess and
 * onFailure use that tag to either replace the list or append to it. pageNum is the shared state
 * between the pull-up listener, the request builder and the failure handler. The view fields are
 * assigned by HotDetailsActivity_ViewBinding, and a scroll listener fades in a top bar once the
 * header image is half scrolled away.
 */
package com.renvanix.hualu.activity.hot;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.homepage.home.HomeVideoBaseAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.constant.Common;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.utils.BlurTransformation;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//热播专题详情
public class HotDetailsActivity extends BaseNoStatusBarActivity {
    /**
     * Package-private view fields, because HotDetailsActivity_ViewBinding writes them directly and
     * clears them again in unbind().
     */
    View topView;
    ImageView hotDetailsImg;
    RecyclerView quanziRv;
    XScrollView dongtaiScroll;
    XRefreshView accountFreshView;
    TextView actorBack;
    ImageView dongtaiTopImg;
    TextView actorTopBack;
    TextView dongtaiTopTitle;
    RelativeLayout dongtaiTopParent;
    TextView hotDetailTitle;
    /**
     * Zero-based page index sent as the pageNum variable: starts at 0, goes up by one before each
     * load-more request, goes back down when that request fails, and is reset to 0 by onRefresh.
     */
    private int pageNum;
    private HomeVideoBaseAdapter homePageVideoListAdapter;
    /**
     * The list the adapter shows: a "getBank" response replaces it, and "getBankMore" responses
     * are added to it; it stays null until a response supplies items.
     */
    private List<HomeBannerModel> homeBannerModels;
    private List<HomeBannerModel> homeBannerModelsMore;
    /**
     * 0 means the Intent carried no id (0L is the default passed to getLongExtra).
     */
    private long bankId;
    private String title;
    private String imgUrl;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the status bar with the top_view view, so the page can draw under the status bar.
        mImmersionBar
                .statusBarView(R.id.top_view)
                .addTag("HotDetailsActivity")
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_hot_details;
    }

    @Override
    protected void initView() {
        super.initView();
        //上拉下拉刷新
        setPullAndRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        quanziRv.setLayoutManager(linearLayoutManager);
        // homeBannerModels may still be null here; later data reaches the adapter through update()
        // or notifyDataSetChanged() in onSuccess.
        homePageVideoListAdapter = new HomeVideoBaseAdapter(mContext, homeBannerModels);
        quanziRv.setAdapter(homePageVideoListAdapter);
        quanziRv.setHasFixedSize(true);
        // The list sits inside dongtaiScroll, so nested scrolling is turned off and the outer
        // scroll view does the scrolling.
        quanziRv.setNestedScrollingEnabled(false);

        dongtaiScroll.setOnScrollListener(new XScrollView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(ScrollView view, int scrollState, boolean clampedY) {
            }

            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // Fades the top bar in after half the header image has scrolled off. With an image
                // 600 px high: t up to 300 gives alpha 0 and shows actorBack; t = 450 gives
                // 450/600 = 0.75; t = 600 gives 1.0. Just past 300 the alpha jumps from 0 to about
                // 0.5.
                if (t > hotDetailsImg.getHeight() / 2) {
                    dongtaiTopParent.setAlpha((float) t / (hotDetailsImg.getHeight()));
                    actorBack.setVisibility(View.INVISIBLE);
                } else {
                    dongtaiTopParent.setAlpha(0);
                    actorBack.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        //记录上个页面传过来的id
        bankId = getIntent().getLongExtra("bankId", 0L);
        title = getIntent().getStringExtra("title");
        imgUrl = getIntent().getStringExtra("imgUrl");
        if (bankId == 0L) {
            ToastUtils.showToast("id为0");
            finish();
        }
        dongtaiTopTitle.setText(title);
        hotDetailTitle.setText(title);
        // The same URL is loaded twice: sharp into the header image, and blurred by
        // BlurTransformation into the top bar's background. Both use the placeholder on error.
        Glide.with(mContext)
                .load(imgUrl)
                .error(R.drawable.placeholder)
                .into(hotDetailsImg);

        Glide.with(mContext)
                .load(imgUrl)
                .bitmapTransform(new BlurTransformation(mContext))
                .error(R.drawable.placeholder)
                .into(dongtaiTopImg);
        // An empty suffix tags the request "getBank", so its response replaces the list as page 0.
        initQuanZiNet("");
    }

    @Override
    public void onSuccess(String method, HttpResult httpNetModel) {
        super.onSuccess(method, httpNetModel);
        if ("1".equals(httpNetModel.getCode())) {
            if ("getBank".equals(method)) {
                homeBannerModels = ((HttpNetTwoModel) httpNetModel.getData()).getGetBank();
                // A first page that is null or empty shows the empty view instead of the list.
                if (homeBannerModels != null && homeBannerModels.size() > 0) {
                    homePageVideoListAdapter.update(homeBannerModels);
                    emptyViewVisible(false);
                } else {
                    emptyViewVisible(true);
                }
            } else if (("getBankMore".equals(method))) {
                homeBannerModelsMore = ((HttpNetTwoModel) httpNetModel.getData()).getGetBank();
                if (homeBannerModelsMore != null && homeBannerModelsMore.size() > 0) {
                    // homeBannerModels can be null if no first page ever came back. The more-page
                    // is then copied into a new ArrayList that becomes the list; otherwise the
                    // items are appended to the existing list.
                    if (homeBannerModels == null) {
                        homeBannerModels = new ArrayList<>(homeBannerModelsMore);
                        homePageVideoListAdapter.update(homeBannerModels);
                    } else {
                        homeBannerModels.addAll(homeBannerModelsMore);
                        homePageVideoListAdapter.notifyDataSetChanged();
                    }
                    emptyViewVisible(false);
                } else {
                    // An empty more-page marks loading complete. onRefresh clears this flag again.
                    accountFreshView.setLoadComplete(true);
                }
            }
        }
    }

    @Override
    public void onFailure(String method, Throwable error) {
        super.onFailure(method, error);
        // Only a failed load-more undoes the increment made in onLoadMore. For example, if
        // fetching page 2 fails, pageNum goes back to 1, so the next pull-up asks for page 2
        // again. The > 0 check keeps the index from going negative.
        if ("getBankMore".equals(method) && pageNum > 0) {
            pageNum--;
        }
    }

    /**
     * 获取专辑
     */
    void initQuanZiNet(String type) {
        Map<String, String> map = new HashMap<>();
        // The variables are serialized separately and sent as a JSON string under "variables", for
        // example an object with bankId 12, pageNum 0 and the shared Common.pageSize.
        Map<String, Object> map2 = new HashMap<>();
        map2.put("bankId", bankId);
        map2.put("pageNum", pageNum);
        map2.put("pageSize", Common.pageSize);
        Gson gson = new Gson();
        String toJson = gson.toJson(map2);
        // Declares bankId as Long! and the page arguments as Int!, matching the long and int
        // values put into map2. onSuccess reads the getBank result through getGetBank().
        String query = "query getBank($bankId : Long!,$pageNum : Int!,$pageSize :Int!){\n" +
                "            getBank(bankId:$bankId,pageNum:$pageNum,pageSize: $pageSize){\n" +
                "                id\n" +
                "                img\n" +
                "                linkType\n" +
                "                link\n" +
                "                subject\n" +
                "                isVertical\n" +
                "                descriptions\n" +
                "                channelId\n" +
                "                careFrom\n" +
                "                themes{\n" +
                "                id,rgb,isPicked,intro,topImg,label,hotAmount,pickedAmount,episodeNum,tvseriesNum,circlesList{rgb,isPicked,intro,topImg,label,hotAmount,pickedAmount,episodeNum,tvseriesNum}\n" +
                "                }\n" +
                "                circles{\n" +
                "                id,rgb,isPicked,intro,topImg,label,hotAmount,pickedAmount,episodeNum,tvseriesNum\n" +
                "                }\n" +
                "                channel{id,label,labelId,profilePhoto,userNickName,pickedAmount,createdTime,isPicked,userType}\n" +
                "                episode{id,tvSeriesID,subject,cover\n" +
                "                    content\n" +
                "                    reviewAmount\n" +
                "                    uploader\n" +
                "                    createdTime\n" +
                "                    descriptions\n" +
                "                    uploaderNickName\n" +
                "                    uploaderProfilePhoto\n" +
                "                    orderName\n" +
                "                    hotAmount\n" +
                "                    startTime\n" +
                "                    endTime\n" +
                "                    updateInfo\n" +
                "                    shareCount\n" +
                "                }\n" +
                "                series{\n" +
                "                    id\n" +
                "                    subject\n" +
                "                    introduction\n" +
                "                    hotAmount\n" +
                "                    cover\n" +
                "                    uploader\n" +
                "                    isVertical\n" +
                "                    episodeCount\n" +
                "                    status\n" +
                "                    labelId\n" +
                "                    updateInfo\n" +
                "                    startTime\n" +
                "                    endTime\n" +
                "                    maxEpisodeNum\n" +
                "                    orderNum\n" +
                "                    label\n" +
                "                    {\n" +
                "                        id\n" +
                "                        label\n" +
                "                    }\n" +
                "                    labels\n" +
                "                    {\n" +
                "                        id\n" +
                "                        label\n" +
                "                    }\n" +
                "                }\n" +
                "            }    \n" +
                "        } ";
        map.put("query", query);
        map.put("variables", toJson);
        executeTask(mService.getHttpModelTwo(map), "getBank" + type);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Both back buttons close the page. HotDetailsActivity_ViewBinding routes their clicks here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
            case R.id.actor_top_back:
                finish();
                break;
        }
    }

    /**
     * 下拉上拉刷新
     */
    private void setPullAndRefresh() {
        final CustomGifHeader header = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(header);                                                            //设置header
        CustomFooterView footerView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(footerView);
        //设置刷新完成以后，headerview固定的时间
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setMoveForHorizontal(false);
        accountFreshView.setMoveHeadWhenDisablePullRefresh(false);
        // Pull-down refresh is switched off and only pull-up loading is on, with auto-load when
        // the bottom is reached.
        accountFreshView.setPullRefreshEnable(false);
        accountFreshView.setPullLoadEnable(true);

        accountFreshView.setAutoLoadMore(true);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        // This empty layout is shown or hidden by emptyViewVisible, depending on whether the first
        // page has items.
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView emptyTitle = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        //刷新的监听事件  ----->    内部实现了下拉和上拉的监听接口
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {               //刷新
                // A refresh clears the load-complete flag and restarts from page 0. The header is
                // released at once, without waiting for the response.
                accountFreshView.setLoadComplete(false);
                pageNum = 0;
                initQuanZiNet("");
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {                //上拉加载
                // The footer is released right away, not when the response arrives. The page index
                // is bumped before the request, so it names the page being fetched. A failed
                // request takes it back down.
                accountFreshView.stopLoadMore();
                pageNum++;
                initQuanZiNet("More");
            }
        });
    }

    /**
     * Passes show straight to enableEmptyView: true hides the list behind the empty layout, and
     * false brings the list back.
     */
    private void emptyViewVisible(boolean show) {
        if (show) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }
}
