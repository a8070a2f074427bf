/*
 * Shows a vertical list of play-list entries fetched with one GraphQL request, and opens the
 * detail screen for a tapped entry. initView builds the RecyclerView, its adapter and click
 * handler, and configures the XRefreshView. initData sends the getAdvertisement query tagged
 * "getAdvertisementHaoJu". onSuccess matches that tag, stores the returned list in getHaoJuQingDan
 * and hands it to the adapter, so the adapter and the click handler read the same list. A null or
 * empty list in a code-"1" reply, or any failed request, turns on the refresh view's empty
 * placeholder.
 */
package com.renvanix.hualu.activity.look;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.homepage.LookJuDanHomePageAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.model.mine.message.LikeListModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.recycleview.SpaceItemBottomDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Screen state is the fetched list in getHaoJuQingDan, which each successful reply replaces rather
 * than appends to.
 */
public class LookJuDanActivity extends BaseNoStatusBarActivity {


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

    private LookJuDanHomePageAdapter searchMainTvListTvAdapter;
    /**
     * Assigned from every code-"1" reply with the matching tag, even when that reply's list is
     * null or empty.
     */
    private List<HomeBannerModel> getHaoJuQingDan;
    private List<LikeListModel> likeListModelList;
    /**
     * 加载更多的ID
     */
    private int allCursorId = 1;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // statusBarView gives top_view the status bar's height, so the toolbar sits below the bar;
        // addTag stores this bar setup under the screen's name.
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("LookJuDanActivity").init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_look_judan;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tvlistRv.setLayoutManager(layoutManager);
        // The adapter starts with whatever getHaoJuQingDan holds at this point; its rows are
        // replaced later through update() in onSuccess.
        searchMainTvListTvAdapter = new LookJuDanHomePageAdapter(mContext, getHaoJuQingDan, R.layout.item_rv_look_judan);
        searchMainTvListTvAdapter.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
            // The id is the link's "id" parameter, so a link ending in "?id=123" opens play list
            // 123; a link without a numeric id opens nothing. Positions index getHaoJuQingDan,
            // the same list last passed to update().
            @Override
            public void onItemClickListner(View v, int position) {
                //剧单ID取自链接中"id="之后的部分
                String link = getHaoJuQingDan.get(position).getLink();
                try {
                    JumpUtil.startJuDanDetailsActivity(mContext, Long.parseLong(Uri.parse(link).getQueryParameter("id")));
                } catch (NumberFormatException e) {
                    // 链接中的ID不是数字，不跳转
                }
            }
        });
        // A fixed size lets RecyclerView skip re-measuring itself when adapter contents change;
        // turning nested scrolling off keeps it from driving a parent's nested scroll.
        tvlistRv.setHasFixedSize(true);
        tvlistRv.setNestedScrollingEnabled(false);
        tvlistRv.setAdapter(searchMainTvListTvAdapter);
        tvlistRv.addItemDecoration(new SpaceItemBottomDecoration(40));
        setPullAndRefresh();
    }

    @Override
    protected void initData() {
        super.initData();
        initHaoJuQingDanNet();
    }


    /**
     * Builds a GraphQL body from two entries: the query text, and a variables string that Gson
     * encodes from the map, here {"advertisementType":8}. The selected fields include link, which
     * the click handler parses for its id. The tag passed to executeTask comes back as
     * stringRequest in onSuccess and onFailure, so it must equal the string checked there.
     */
    void initHaoJuQingDanNet() {
        Map<String, Object> parametersMap = new HashMap<>();
        Map<String, Object> variablesMap = new HashMap<>();
        variablesMap.put(("advertisementType"), 8);
        Gson gson = new Gson();
        String variables = gson.toJson(variablesMap);
        parametersMap.put("query", "query getAdvertisement($advertisementType:Int!) {\n" +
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
        parametersMap.put("variables", variables);
        executeTask(mService.getHttpModelTwo(parametersMap), "getAdvertisementHaoJu");
    }

    @Override
    public void onSuccess(String stringRequest, HttpResult result) {
        super.onSuccess(stringRequest, result);
        // Only code "1" is handled; any other code changes neither the list nor the empty view.
        if (result.getCode().equals("1")) {//当返回值为1时
            if ("getAdvertisementHaoJu".equals(stringRequest)) {
                HttpNetTwoModel httpNetModel = (HttpNetTwoModel) result.getData();
                getHaoJuQingDan = httpNetModel.getGetAdvertisement();
                // A null or empty list skips update(), so the adapter keeps its previous rows
                // while the empty view is turned on.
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
    public void onFailure(String stringRequest, Throwable e) {
        super.onFailure(stringRequest, e);
        // Any failed request shows the placeholder, whatever its tag.
        emptyViewVisible(true);
    }

    @OnClick(R.id.actor_back)
    public void onViewClicked(View view) {
        // Only actor_back is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;
        }
    }

    /**
     * 初始化加载控件
     */
    private void setPullAndRefresh() {
        //header
        CustomGifHeader header = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(header);
        //footer
        CustomFooterView footerView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(footerView);

        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        // Pull-down refresh and pull-up loading are both off here; the other settings only shape
        // how the header and footer behave if they are triggered.
        accountFreshView.setPullRefreshEnable(false);
        accountFreshView.setPullLoadEnable(false);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        //初始化占位图
        accountFreshView.setEmptyView(R.layout.empty_view);
        // The empty_view layout must contain a view with id empty_title, or setTypeface below
        // fails on null.
        TextView emptyTitle = accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        emptyTitle.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A refresh clears the load-complete state, resets the cursor to 1 and closes the
                // header at once; no request is sent here.
                accountFreshView.setLoadComplete(false);
                allCursorId = 1;
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The footer is closed at once in both branches; the only effect of a load-more is
                // the cursor change.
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
     * Passes state straight to enableEmptyView: true shows the placeholder, false hides it.
     */
    private void emptyViewVisible(boolean state) {
        if (state) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }
}
