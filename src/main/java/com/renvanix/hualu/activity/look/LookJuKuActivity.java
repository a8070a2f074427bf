/*
 * Shows a three-column catalogue of series that can be filtered by three horizontal label rows
 * (themes, countries and labels) and paged with pull-to-refresh and release-to-load-more. initData
 * first requests the filter labels and then the first page. onSuccess fills each label row with
 * the server's labels, placing a shared "全部" entry with filter value -1 in front. The selected
 * filter IDs and pageNum are shared state read by initJuKuNet, which tags each request
 * "getCoolList" to replace the grid or "getCoolListMore" to append to it. A label click or a
 * refresh resets pageNum to 0 and reloads, while a load-more moves pageNum forward and appends.
 */
package com.renvanix.hualu.activity.look;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.homepage.LookBangDanLabelAdapter;
import com.renvanix.hualu.adapter.homepage.LookJuKuAdapter;
import com.renvanix.hualu.adapter.search.SearchMainTvListTvAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.mine.message.LikeListModel;
import com.renvanix.hualu.model.video.series.CoolListFilterLabelsModel;
import com.renvanix.hualu.model.video.series.TvLabelsModel;
import com.renvanix.hualu.model.video.series.TvSeriseModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.recycleview.SpaceItemDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class LookJuKuActivity extends BaseNoStatusBarActivity {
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
     * The list the grid shows and that item clicks index into; each "getCoolList" response
     * replaces it and each "getCoolListMore" response extends it.
     */
    private List<TvSeriseModel> tvSeriseModels;
    /**
     * Holds only the most recently fetched extra page, before it is appended to tvSeriseModels.
     */
    private List<TvSeriseModel> tvSeriseModelsMore;
    /**
     * This list and the two below hold the server's labels plus the leading "全部" entry, and are
     * indexed by click position in their rows.
     */
    private List<TvLabelsModel> themeList;
    private List<TvLabelsModel> countrysList;
    private List<TvLabelsModel> labelList;
    private SearchMainTvListTvAdapter searchMainTvListTvAdapter;
    private LookJuKuAdapter lookJuKuAdapter;
    private LookBangDanLabelAdapter lookBangDanLabelAdapterTheme;//主题
    private LookBangDanLabelAdapter lookBangDanLabelAdapterCountrys;//国家
    private LookBangDanLabelAdapter lookBangDanLabelAdapterLabels;//标签
    private int allCursorId = 1;

    /**
     * -1 means no filter for that row; initJuKuNet sends it as an empty string.
     */
    private long themeID = -1;
    private long countrysID = -1;
    private long labelID = -1;
    /**
     * Zero-based page index sent as pageNum, where 0 is the first page; a refresh or any label
     * click resets it to 0.
     */
    private int pageNum = 0;


    private CoolListFilterLabelsModel coolListFilterLabelsModel;


    @BindView(R.id.rv_theme)
    RecyclerView rvTheme;//主题
    @BindView(R.id.rv_countrys)
    RecyclerView rvCountrys;//国家
    @BindView(R.id.rv_lebel_ids)
    RecyclerView rvLebelIds;//标签

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .addTag("LookJuKuActivity")
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_look_juku;
    }

    @Override
    protected void initView() {
        super.initView();

        // Three columns scrolling vertically, with one series per cell inflated from
        // item_rv_look_juku.
        GridLayoutManager gridMannager = new GridLayoutManager(mContext, 3);
        gridMannager.setOrientation(OrientationHelper.VERTICAL);
        tvlistRv.setLayoutManager(gridMannager);
        lookJuKuAdapter = new LookJuKuAdapter(mContext, tvSeriseModels, R.layout.item_rv_look_juku);
        lookJuKuAdapter.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // Reads the series at the clicked position from tvSeriseModels and passes its
                // isVertical flag and id to JumpUtil.startVideoInfoActivity.
                JumpUtil.startVideoInfoActivity(mContext, 0L, tvSeriseModels.get(position).getIsVertical(),
                        tvSeriseModels.get(position).getId(), true);
            }
        });
        tvlistRv.setHasFixedSize(true);
        tvlistRv.setNestedScrollingEnabled(false);
        tvlistRv.setAdapter(lookJuKuAdapter);
        tvlistRv.addItemDecoration(new SpaceItemDecoration(5, 20));


        // Each of the three filter rows is a horizontal list built the same way; they differ only
        // in their data list and in the ID field a click writes.
        LinearLayoutManager linearLayoutManagerTheme = new LinearLayoutManager(mContext);
        linearLayoutManagerTheme.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTheme.setLayoutManager(linearLayoutManagerTheme);
        lookBangDanLabelAdapterTheme = new LookBangDanLabelAdapter(mContext, themeList, R.layout.item_rv_bangdan_label);
        lookBangDanLabelAdapterTheme.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // A click stores that label's filter value, restarts from page 0, reopens loading
                // more and reloads the grid. The other two rows keep their selections, so the
                // filters combine. Picking "全部" stores -1, which clears this row's filter.
                themeID = themeList.get(position).getFilterVal();
                pageNum = 0;
                accountFreshView.setLoadComplete(false);
                initJuKuNet("");
            }
        });
        rvTheme.setAdapter(lookBangDanLabelAdapterTheme);
        rvTheme.setHasFixedSize(true);
        rvTheme.setNestedScrollingEnabled(false);


        LinearLayoutManager linearLayoutManagerCountrys = new LinearLayoutManager(mContext);
        linearLayoutManagerCountrys.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCountrys.setLayoutManager(linearLayoutManagerCountrys);
        lookBangDanLabelAdapterCountrys = new LookBangDanLabelAdapter(mContext, countrysList, R.layout.item_rv_bangdan_label);
        lookBangDanLabelAdapterCountrys.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // Same flow as the theme row, but it writes countrysID.
                countrysID = countrysList.get(position).getFilterVal();
                pageNum = 0;
                accountFreshView.setLoadComplete(false);
                initJuKuNet("");
            }
        });
        rvCountrys.setAdapter(lookBangDanLabelAdapterCountrys);
        rvCountrys.setHasFixedSize(true);
        rvCountrys.setNestedScrollingEnabled(false);


        LinearLayoutManager linearLayoutManagerLebelIds = new LinearLayoutManager(mContext);
        linearLayoutManagerLebelIds.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLebelIds.setLayoutManager(linearLayoutManagerLebelIds);
        lookBangDanLabelAdapterLabels = new LookBangDanLabelAdapter(mContext, labelList, R.layout.item_rv_bangdan_label);
        lookBangDanLabelAdapterLabels.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // Same flow as the theme row, but it writes labelID.
                labelID = labelList.get(position).getFilterVal();
                pageNum = 0;
                accountFreshView.setLoadComplete(false);
                initJuKuNet("");
            }
        });
        rvLebelIds.setAdapter(lookBangDanLabelAdapterLabels);
        rvLebelIds.setHasFixedSize(true);
        rvLebelIds.setNestedScrollingEnabled(false);

        //下拉刷新
        setPullAndRefresh();

    }

    @Override
    protected void initData() {
        super.initData();
        initHaoJuQingDanNet();
    }

    /**
     * Sends the label request and then the first page. The two carry separate tags, so onSuccess
     * handles each on its own. The first page uses the initial state, with every filter at -1 and
     * pageNum 0.
     */
    void initHaoJuQingDanNet() {
        Map<String, Object> mapParent = new HashMap<>();
        mapParent.put("query", "query getCoolListFilterLabels{ getCoolListFilterLabels{\n" +
                "themes{ id,\n" +
                "              label,\n" +
                "              rgb,\n" +
                "              categoryType,\n" +
                "              filterVal\n" +
                "} countrys{\n" +
                "              id,\n" +
                "              label,\n" +
                "              rgb,\n" +
                "              categoryType,\n" +
                "              filterVal\n" +
                "} labels{\n" +
                "              id,\n" +
                "              label,\n" +
                "              rgb,\n" +
                "              categoryType,\n" +
                "              filterVal\n" +
                "} types{\n" +
                "              id,\n" +
                "              label,\n" +
                "              rgb,\n" +
                "              categoryType,\n" +
                "              filterVal\n" +
                "}\n" +
                "} }");
        executeTask(mService.getHttpModelTwo(mapParent), "getCoolListFilterLabels");
        initJuKuNet("");
    }

    /**
     * netType is appended to the tag: "" gives "getCoolList", which replaces the grid, and "More"
     * gives "getCoolListMore", which appends to it.
     */
    void initJuKuNet(String netType) {
        Map<String, Object> mapParent = new HashMap<>();
        Map<String, Object> mapVariables = new HashMap<>();
        mapVariables.put("pageNum", pageNum);
        // Each filter is sent as a string, so a themeID of 12 becomes "12" and -1 becomes "" for
        // no filter; types is always sent empty.
        mapVariables.put("themes", themeID == -1 ? "" : themeID + "");
        mapVariables.put("countrys", countrysID == -1 ? "" : countrysID + "");
        mapVariables.put("labelIds", labelID == -1 ? "" : labelID + "");
        mapVariables.put("types", "");
        Gson gson = new Gson();
        // For page 0 with only theme 12 selected, this serializes to JSON carrying pageNum 0,
        // themes "12", and empty countrys, labelIds and types.
        String strVariables = gson.toJson(mapVariables);
        mapParent.put("query", "query coolList($pageNum : Int!,$themes : String!,$countrys  : String!,$labelIds  : String!,$types  : String!) {\n" +
                "        coolList(pageNum :$pageNum, themes :$themes, countrys :$countrys, labelIds :$labelIds, types :$types){\n" +
                "            cover,\n" +
                "            type,\n" +
                "            episodeCount,\n" +
                "            id,\n" +
                "            introduction,\n" +
                "            point,\n" +
                "            country,\n" +
                "            theme,\n" +
                "            isVertical,\n" +
                "            orderNum,\n" +
                "            subject,\n" +
                "            labelId, \n" +
                "            coverDown, \n" +
                "            label{ \n" +
                "            label, \n" +
                "            rgb \n" +
                "            }\n" +
                "        }\n" +
                "}");
        mapParent.put("variables", strVariables);
        executeTask(mService.getHttpModelTwo(mapParent), "getCoolList" + netType);
    }


    @Override
    public void onSuccess(String methodName, HttpResult object) {
        super.onSuccess(methodName, object);
        // Responses with any code other than "1" are ignored here, apart from what the base class
        // does.
        if (object.getCode().equals("1")) {
            if ("getCoolListFilterLabels".equals(methodName)) {
                HttpNetTwoModel myTagsHttp = (HttpNetTwoModel) object.getData();
                coolListFilterLabelsModel = myTagsHttp.getGetCoolListFilterLabels();
                if (coolListFilterLabelsModel != null) {
                    themeList = coolListFilterLabelsModel.getThemes();
                    // A single "全部" item with filter value -1 is created and inserted at index 0
                    // of all three lists, so the same object is shared by every row.
                    TvLabelsModel tvLabelsModel = new TvLabelsModel();
                    tvLabelsModel.setFilterVal(-1);
                    tvLabelsModel.setLabel("全部");
                    // Inserting changes the list returned by the model in place, so that list has
                    // to support add.
                    themeList.add(0, tvLabelsModel);
                    lookBangDanLabelAdapterTheme.update(themeList);

                    countrysList = coolListFilterLabelsModel.getCountrys();
                    countrysList.add(0, tvLabelsModel);
                    lookBangDanLabelAdapterCountrys.update(countrysList);

                    labelList = coolListFilterLabelsModel.getLabels();
                    labelList.add(0, tvLabelsModel);
                    lookBangDanLabelAdapterLabels.update(labelList);

                    // When the label model arrives the empty view is hidden, and a null model
                    // shows it instead.
                    emptyViewVisible(false);
                } else {
                    emptyViewVisible(true);
                }
            } else if ("getCoolList".equals(methodName)) {
                HttpNetTwoModel myTagsHttp = (HttpNetTwoModel) object.getData();
                tvSeriseModels = myTagsHttp.getCoolList();
                // A non-empty page replaces the grid's contents. An empty or null page shows the
                // empty view without updating the adapter.
                if (tvSeriseModels != null && tvSeriseModels.size() > 0) {
                    emptyViewVisible(false);
                    lookJuKuAdapter.update(tvSeriseModels);
                } else {
                    emptyViewVisible(true);
                }
            } else if ("getCoolListMore".equals(methodName)) {
                HttpNetTwoModel myTagsHttp = (HttpNetTwoModel) object.getData();
                tvSeriseModelsMore = myTagsHttp.getCoolList();
                if (tvSeriseModelsMore != null && tvSeriseModelsMore.size() > 0) {
                    // If no first page has been stored yet, an empty list is created and given to
                    // the adapter before the new page is appended.
                    if (tvSeriseModels == null) {
                        tvSeriseModels = new ArrayList<>();
                        lookJuKuAdapter.update(tvSeriseModels);
                    }
                    // The new page is appended to tvSeriseModels and the adapter is told its data
                    // changed, and loading more stays open for the next page.
                    tvSeriseModels.addAll(tvSeriseModelsMore);
                    lookJuKuAdapter.notifyDataSetChanged();
                    emptyViewVisible(false);
                    accountFreshView.setLoadComplete(false);
                } else {
                    // An empty or null extra page marks loading as complete and leaves the grid
                    // and pageNum as they are.
                    accountFreshView.setLoadComplete(true);
                }
            }

        }
    }

    @Override
    public void onFailure(String methodName, Throwable t) {
        super.onFailure(methodName, t);
        // A failed load-more gives its page number back so the page is asked for again.
        if ("getCoolListMore".equals(methodName) && pageNum > 0) {
            pageNum--;
        }
        // A failure switches to the empty view only when no items are shown.
        if (tvSeriseModels == null || tvSeriseModels.isEmpty()) {
            emptyViewVisible(true);
        }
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
        // Unlike LookJuDanOldActivity, both pull to refresh and pull up to load more are enabled
        // here, which is what drives the listener below.
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(true);
        //滑动到底部时不自动加载更多
        accountFreshView.setAutoLoadMore(false);
        //设置释放加载更多
        accountFreshView.enableReleaseToLoadMore(true);
        //允许RecyclerView上拉
        accountFreshView.enableRecyclerViewPullUp(true);
        //数据加载完毕后仍允许上拉
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        // The empty view has to be set before getEmptyView is read; its title uses
        // MainApplication.fangzhengttf.
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView fmptyTitle = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        fmptyTitle.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A refresh reopens loading more and reloads page 0 with the current filters,
                // replacing the grid; stopRefresh runs right after the request is issued.
                accountFreshView.setLoadComplete(false);
                pageNum = 0;
                initJuKuNet("");
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // With a list present the next page is requested, so a pageNum of 0 becomes 1.
                // With no list yet it asks for page 0, still tagged "More", so the result goes
                // into a new list.
                if (tvSeriseModels != null) {
                    pageNum++;
                } else {
                    pageNum = 0;
                }
                initJuKuNet("More");
                // stopLoadMore runs right after the request is issued, not when its response
                // arrives.
                accountFreshView.stopLoadMore();
            }
        });
    }

    /**
     * True enables the refresh view's empty view and false disables it; both the response and
     * failure paths go through here.
     */
    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

}
