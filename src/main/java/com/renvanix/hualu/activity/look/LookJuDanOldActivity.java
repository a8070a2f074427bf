/*
 * Shows a two-column grid of advertisement entries for advertisement type 8, fetched with a
 * GraphQL-style query, or the refresh view's empty view when there are none. initView builds the
 * grid and configures the XRefreshView. initData sends the single request, tagged
 * "getAdvertisementHaoJu". onSuccess matches that tag and hands the returned list to the adapter,
 * while any failure reported to onFailure shows the empty view. The back button closes the screen.
 */
package com.renvanix.hualu.activity.look;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.search.SearchMainTvListTvAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.model.mine.message.LikeListModel;
import com.renvanix.hualu.widget.recycleview.SpaceItemDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class LookJuDanOldActivity extends BaseNoStatusBarActivity {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.actor_back)
    TextView actorBack;
    @BindView(R.id.moreAuthor_toolbar_title)
    TextView moreAuthorToolbarTitle;
    @BindView(R.id.actor_jump)
    TextView actorJump;
    @BindView(R.id.moreAuthor_toolbar)
    Toolbar moreAuthorToolbar;
    @BindView(R.id.message_like_rv)
    RecyclerView tvlistRv;
    @BindView(R.id.message_refresh)
    XRefreshView accountFreshView;
    private List<LikeListModel> likeListModelList;
    /**
     * Holds the list from the latest successful advertisement response; each response replaces it
     * rather than appending to it.
     */
    private List<HomeBannerModel> getHaoJuQingDan;
    private SearchMainTvListTvAdapter searchMainTvListTvAdapter;
    private int allCursorId = 1;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // top_view serves as the status-bar placeholder view, and this configuration is registered
        // in ImmersionBar under its own tag.
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .addTag("LookJuDanActivity")
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_look_judan;
    }

    @Override
    protected void initView() {
        super.initView();

        // Two columns scrolling vertically, with each cell inflated from item_rv_look_bangdan by
        // the adapter.
        GridLayoutManager gridMannager = new GridLayoutManager(mContext, 2);
        gridMannager.setOrientation(OrientationHelper.VERTICAL);
        tvlistRv.setLayoutManager(gridMannager);
        searchMainTvListTvAdapter = new SearchMainTvListTvAdapter(mContext, getHaoJuQingDan, R.layout.item_rv_look_bangdan);
        tvlistRv.setHasFixedSize(true);
        // With nested scrolling off, the RecyclerView's scrolling is not passed on to a scrolling
        // parent.
        tvlistRv.setNestedScrollingEnabled(false);
        tvlistRv.setAdapter(searchMainTvListTvAdapter);
        tvlistRv.addItemDecoration(new SpaceItemDecoration(5, 20));


        // Sets up the header, footer, empty view and listener; the only request this class sends
        // is the one from initData.
        setPullAndRefresh();

    }

    @Override
    protected void initData() {
        super.initData();
        initHaoJuQingDanNet();
    }

    /**
     * Builds the request body: "query" carries the query text and "variables" carries the
     * variables serialized by Gson into a JSON string, here {"advertisementType":8}.
     */
    void initHaoJuQingDanNet() {
        Map<String, Object> mapParent = new HashMap<>();
        Map<String, Object> mapVariables = new HashMap<>();
        mapVariables.put("advertisementType", 8);
        Gson gson = new Gson();
        String strVariables = gson.toJson(mapVariables);
        mapParent.put("query", "query getAdvertisement($advertisementType:Int!) {\n" +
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
                "            userNickName,\n" +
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
        mapParent.put("variables", strVariables);
        // onSuccess handles the result only when methodName equals this tag, so the two strings
        // must stay identical.
        executeTask(mService.getHttpModelTwo(mapParent), "getAdvertisementHaoJu");

    }


    @Override
    public void onSuccess(String methodName, HttpResult object) {
        super.onSuccess(methodName, object);
        // Only a response code of "1" is handled; any other code leaves the grid and the empty
        // view as they were.
        if (object.getCode().equals("1")) {
            if ("getAdvertisementHaoJu".equals(methodName)) {
                HttpNetTwoModel myTagsHttp = (HttpNetTwoModel) object.getData();
                getHaoJuQingDan = myTagsHttp.getGetAdvertisement();
                // A null or empty list shows the empty view. A non-empty list replaces the
                // adapter's contents and hides the empty view.
                if (getHaoJuQingDan != null && getHaoJuQingDan.size() > 0) {
                    searchMainTvListTvAdapter.update(getHaoJuQingDan);
                    emptyViewVisible(false);
                } else {
                    emptyViewVisible(true);
                }
            }
        }
    }

    @Override
    public void onFailure(String methodName, Throwable t) {
        super.onFailure(methodName, t);
        // Any failed request shows the empty view, whatever its tag.
        emptyViewVisible(true);
    }

    @OnClick(R.id.actor_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;
        }
    }

    //设置刷新效果
    private void setPullAndRefresh() {
        CustomGifHeader header = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(header);
        CustomFooterView footerView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(footerView);
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        // Both pulling down to refresh and pulling up to load more are switched off, so the grid's
        // content comes only from the initData request.
        accountFreshView.setPullRefreshEnable(false);
        accountFreshView.setPullLoadEnable(false);
        //滑动到底部时不自动加载更多
        accountFreshView.setAutoLoadMore(false);
        //设置释放加载更多
        accountFreshView.enableReleaseToLoadMore(true);
        //允许RecyclerView上拉
        accountFreshView.enableRecyclerViewPullUp(true);
        //数据加载完毕后仍允许上拉
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        // The empty view has to be set before getEmptyView is read on the next lines; its title
        // then gets the app-wide typeface MainApplication.fangzhengttf.
        accountFreshView.setEmptyView(R.layout.empty_view);

        TextView fmptyTitle = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        fmptyTitle.setTypeface(MainApplication.fangzhengttf);

        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Clears the load-complete flag and sets the counter back to 1, then ends the
                // refresh at once without sending a request.
                accountFreshView.setLoadComplete(false);
                allCursorId = 1;
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Changes only the counter and ends the load-more; no request is sent from here.
                if (likeListModelList != null) {
                    allCursorId++;
                } else {
                    allCursorId = 1;
                }
                accountFreshView.stopLoadMore();
            }
        });
    }

    /**
     * True enables the refresh view's empty view and false disables it; every success and failure
     * path above goes through here.
     */
    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

}
