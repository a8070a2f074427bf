/*
 * Builds the recommendation page: a horizontal strip of hot labels from the getHotBanks query, a
 * vertical feed of items from the getBank query below it, and search and history buttons in the
 * toolbar. The first visible hint after onViewCreated and each pull-down refresh send both
 * queries; load-more asks getBank for the next page under the "getBankMore" tag. onSuccess
 * branches on the request tag and fills homeLabelModels and homeBannerModels, which the two
 * adapters show and the label click handler indexes by position. Pull-up loading is switched off
 * in setPullAndRefresh, while its load-more handler is still registered.
 */
package com.renvanix.hualu.fragment.homepage.newhome;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.hot.HotLookActivity;
import com.renvanix.hualu.activity.search.SearchMainActivity;
import com.renvanix.hualu.activity.video.VideoHistoryActivity;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.homepage.home.HomeVideoBaseAdapter;
import com.renvanix.hualu.adapter.homepage.home.HotThemeLabelAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.constant.Common;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐首页
 */

public class HotFragment extends BaseFragment {
    /**
     * Fields filled by ButterKnife.bind in onCreateView; they are null before that call.
     */
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;
    @BindView(R.id.basetoolbar_back)
    TextView basetoolbarBack;
    @BindView(R.id.basetoolbar_title)
    TextView basetoolbarTitle;
    @BindView(R.id.hotDataRv)
    RecyclerView hotDataRv;
    @BindView(R.id.accountFreshView)
    XRefreshView accountFreshView;
    @BindView(R.id.hompage_search)
    ImageView hompageSearch;
    @BindView(R.id.hompage_history)
    ImageView hompageHistory;
    @BindView(R.id.hotTopRv)
    RecyclerView hotTopRv;
    /**
     * Labels for the top strip; replaced by every getHotBanks reply, even a null or empty one, and
     * read by position in the strip's click handler.
     */
    private List<HomeLabelModel> homeLabelModels;
    /**
     * Feed items; replaced by each first-page getBank reply and extended in place by getBankMore
     * replies.
     */
    private List<HomeBannerModel> homeBannerModels;
    private List<HomeBannerModel> homeBannerModelsMore;
    private HomeVideoBaseAdapter homeVideoBaseAdapter;

    private HotThemeLabelAdapter hotThemeLabelAdapter;
    /**
     * Zero-based page sent to getBank; onRefresh sets it to 0 and each load-more raises it by one.
     */
    private int pageNum = 0;
    /**
     * Set in onViewCreated and cleared by the first visible hint after it, so both queries go out
     * once per created view.
     */
    private boolean isCreateView = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R .layout.fragment_homepage_hot, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visible hint before onViewCreated finds the flag false and loads nothing; the load
        // then waits for a later visible hint or a refresh.
        if (isVisibleToUser) {
            if (isCreateView) {
                isCreateView = false;
                initHotTopNet();
                initHotDataNet("");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreateView = true;
        setPullAndRefresh();
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(mContext);
        layoutManager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The label adapter is built with homeLabelModels, which may still be null here; onSuccess
        // later hands it the loaded list through update.
        hotThemeLabelAdapter = new HotThemeLabelAdapter(mContext, homeLabelModels, R.layout.item_hot_top_label);
        hotThemeLabelAdapter.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View v, int pos) {
                // jumpType 1 opens HotLookActivity; any other value opens the detail screen with
                // the label's id, label text and backImg.
                if (homeLabelModels.get(pos).getJumpType() == 1) {
                    //全平台热番
                    jumpTo(HotLookActivity.class);
                } else {
                    //其他banner
                    JumpUtil.startHotDetailsActivity(mContext, homeLabelModels.get(pos).getId(), homeLabelModels.get(pos).getLabel(),
                            homeLabelModels.get(pos).getBackImg());
                }

            }
        });
        hotTopRv.setLayoutManager(layoutManager0);
        hotTopRv.setAdapter(hotThemeLabelAdapter);
        hotTopRv.setHasFixedSize(true);
        // Nested scrolling is off for both lists so scrolling is left to the enclosing layout.
        hotTopRv.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The feed adapter starts with homeBannerModels, which may be null until the first getBank
        // reply.
        homeVideoBaseAdapter = new HomeVideoBaseAdapter(mContext, homeBannerModels);
        hotDataRv.setLayoutManager(layoutManager);
        hotDataRv.setAdapter(homeVideoBaseAdapter);
        hotDataRv.setHasFixedSize(true);
        hotDataRv.setNestedScrollingEnabled(false);

    }

    /**
     * 热门推荐
     */
    void initHotTopNet() {
        // getHotBanks takes no variables, so the map holds only "query", and its result does not
        // depend on pageNum.
        Map<String, Object> parames = new HashMap<>();
        parames.put("query", "query getHotBanks{\n" +
                "            getHotBanks{\n" +
                "                id,\n" +
                "                rgb,\n" +
                "                isPicked,\n" + "                intro,\n" +
                "                topImg,\n" +
                "                label,\n" +
                "                jumpType,\n" +
                "                backImg,\n" +
                "                hotAmount,\n" +
                "                pickedAmount,\n" +
                "                episodeNum,\n" +
                "                tvseriesNum,\n" +
                "                themesList{\n" +
                "                    rgb,\n" +
                "                    isPicked,\n" + "                    intro,\n" +
                "                    topImg,\n" +
                "                    label,\n" +
                "                    hotAmount,\n" +
                "                    pickedAmount,\n" +
                "                    episodeNum,\n" +
                "                    tvseriesNum\n" +
                "                }\n" +
                "            }    \n" +
                "        }");
        // The "getHotBanks" tag is the one onSuccess checks to fill the label strip.
        executeTask(mService.getHttpModelTwo(parames), "getHotBanks");
    }

    /**
     * 获取banner
     * bankid
     */
    void initHotDataNet(String page) {
        // page is only a tag suffix: "" yields "getBank" and "More" yields "getBankMore"; the page
        // requested comes from the pageNum field.
        Map<String, Object> parames = new HashMap<>();
        Map<String, Object> parames1 = new HashMap<>();
        // bankId is fixed at 0, so with pageNum 1 Gson produces an object with bankId 0, pageNum 1
        // and pageSize from Common.pageSize.
        parames1.put("bankId", 0);
        parames1.put("pageNum", pageNum);
        parames1.put("pageSize", Common.pageSize);
        Gson gson = new Gson();
        String str = gson.toJson(parames1);
        parames.put("query","query getBank($bankId : Long!,$pageNum : Int!,$pageSize :Int!){\n" +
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
                "        } ");
        parames.put("variables", str);
        executeTask(mService.getHttpModelTwo(parames), "getBank" + page);
    }

    @Override
    public void onSuccess(String tag, HttpResult httpResult) {
        super.onSuccess(tag, httpResult);
        // Any code other than "1" shows the empty view whatever the tag, a label-strip or
        // load-more reply included.
        if ("1".equals(httpResult.getCode())) {
            if ("getHotBanks".equals(tag)) {
                homeLabelModels = ((HttpNetTwoModel) httpResult.getData()).getGetHotBanks();
                // The strip is shown and refilled only when labels came back; otherwise it is
                // hidden.
                if (homeLabelModels != null && homeLabelModels.size() > 0) {
                    hotTopRv.setVisibility(View.VISIBLE);
                    hotThemeLabelAdapter.update(homeLabelModels);
                } else {
                    // GONE takes the strip out of the layout, so the feed moves up into its space.
                    hotTopRv.setVisibility(View.GONE);
                }
            } else if ("getBank".equals(tag)) {
                // The first page replaces the feed; an empty reply shows the empty view and leaves
                // the adapter as it was.
                homeBannerModels = ((HttpNetTwoModel) httpResult.getData()).getGetBank();
                if (homeBannerModels != null && homeBannerModels.size() > 0) {
                    homeVideoBaseAdapter.update(homeBannerModels);
                    emptyViewVisible(false);
                } else {
                    emptyViewVisible(true);
                }
            } else if ("getBankMore".equals(tag)) {
                homeBannerModelsMore = ((HttpNetTwoModel) httpResult.getData()).getGetBank();
                if (homeBannerModelsMore != null && homeBannerModelsMore.size() > 0) {
                    // New items are appended in place to homeBannerModels, then
                    // notifyDataSetChanged redraws the rows.
                    homeBannerModels.addAll(homeBannerModelsMore);
                    homeVideoBaseAdapter.notifyDataSetChanged();
                } else {
                    // An empty page ends paging until onRefresh calls setLoadComplete(false).
                    accountFreshView.setLoadComplete(true);
                }
            }
        } else emptyViewVisible(true);
    }

    @Override
    public void onFailure(String tag, Throwable throwable) {
        super.onFailure(tag, throwable);
        // Every failure, for any of the three tags, shows the empty view; pageNum is left as it
        // is.
        emptyViewVisible(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 上拉下拉 刷新和加载更多初始化
     */
    private void setPullAndRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(customGifHeader);
        CustomFooterView footerView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(footerView);
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setMoveForHorizontal(false);
        accountFreshView.setMoveHeadWhenDisablePullRefresh(false);
        accountFreshView.setPullRefreshEnable(true);
        // Pull-up loading is turned off here while pull-down refresh stays on.
        accountFreshView.setPullLoadEnable(false);
        accountFreshView.setAutoLoadMore(true);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView empty_title = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        // Sets the empty view's title to this page's own no-content message.
        empty_title.setText("暂无内容哦~");
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Clears the finished-loading mark and sends both queries again with pageNum back
                // at 0.
                accountFreshView.setLoadComplete(false);
                pageNum = 0;
                initHotTopNet();
                initHotDataNet("");
                // stopRefresh runs right after the requests are sent, so the header closes without
                // waiting for the replies.
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageNum goes up before the request, so the first load-more after a refresh asks
                // for page 1.
                accountFreshView.stopLoadMore();
                pageNum++;
                initHotDataNet("More");
            }
        });
    }

    /**
     * true enables the empty layout set in setPullAndRefresh and false disables it.
     */
    private void emptyViewVisible(boolean isOrNot) {
        if (isOrNot) accountFreshView.enableEmptyView(true);
        else
            accountFreshView.enableEmptyView(false);
    }

    /**
     * ButterKnife routes clicks on both toolbar icons to this method; the view id picks the screen
     * to open, and any other id does nothing.
     */
    @OnClick({R.id.hompage_search, R.id.hompage_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hompage_search:
                jumpTo(SearchMainActivity.class);
                break;
            case R.id.hompage_history:
                jumpTo(VideoHistoryActivity.class);
                break;
        }
    }
}
