/*
 * Shows a monthly release schedule: a horizontal strip of days, a three-column grid of the series
 * for the chosen day, and a type filter. initData asks for the filter labels and then the month
 * list; onSuccess tells the responses apart by their tag string. Once the months arrive, a month
 * is chosen, its day strip is built and a day is picked, which sets dateYYYYMMDD and calls
 * initJuKuNet. Tapping a day, picking a type in the dialog or picking a month in the picker all
 * change the shared dateYYYYMMDD or seriesType and call initJuKuNet again. The grid is refilled
 * from that response.
 */
package com.renvanix.hualu.activity.look;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.qqtheme.framework.picker.SinglePicker;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.homepage.LookBangDanLabelAdapter;
import com.renvanix.hualu.adapter.homepage.LookPaiQiAdapter;
import com.renvanix.hualu.adapter.homepage.LookPaiQiDataAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.dialog.look.PaiQiTypesDialog;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.model.homepage.look.HomePageCalendarDefinedModel;
import com.renvanix.hualu.model.mine.message.LikeListModel;
import com.renvanix.hualu.model.picker.SingleChoiceEntry;
import com.renvanix.hualu.model.video.series.CoolListFilterLabelsModel;
import com.renvanix.hualu.model.video.series.TvLabelsModel;
import com.renvanix.hualu.utils.AppUtils;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.picker.CommonSinglePicker;
import com.renvanix.hualu.widget.recycleview.SpaceItemDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/****
 * 排期表
 */
public class LookPaiQiBiqoActivity extends BaseNoStatusBarActivity {

    @BindView(R.id.more_author_toolbar)
    Toolbar moreAuthorToolbar;

    @BindView(R.id.more_author_toolbar_title)
    TextView moreAuthorToolbarTitle;

    @BindView(R.id.actor_back)
    TextView actorBack;
    @BindView(R.id.actor_jump)
    TextView actorJump;

    @BindView(R.id.account_fresh_view)
    XRefreshView accountFreshView;

    /**
     * Page counter that is only moved by the refresh listener: it is reset to 1 on refresh and
     * stepped on load more.
     */
    private int allCursorId = 1;

    @BindView(R.id.rv_tvseries)
    RecyclerView tvlistRv;
    /**
     * Replaced by each getHomePageByCalendarForViewDate response. The grid's click listener
     * indexes this field by position, so it must stay the same list that was last handed to
     * lookJuKuAdapter.update.
     */
    private List<HomePageEpisodesModel> tvSeriseModels;
    private LookPaiQiDataAdapter lookJuKuAdapter;

    private List<LikeListModel> likeListModelList;

    @BindView(R.id.rv_theme)
    RecyclerView rvTheme;
    private LookPaiQiAdapter lookPaiQiAdapter;
    /**
     * Day entries of the month shown in the horizontal strip. They are rebuilt by the calendar
     * response and by the month picker, and the day-click listener indexes into them.
     */
    private List<HomePageCalendarDefinedModel> homePageCalendarDefinedModellistTop;
    /**
     * Scratch reference reused by the loops in onSuccess; it holds whichever month was visited
     * last.
     */
    HomePageCalendarDefinedModel homePageCalendarDefinedModel;
    /**
     * Months from the server, with firstDay and endDay filled in by onSuccess. The month picker's
     * index maps straight into this list because its choices are built from it in the same order.
     */
    private List<HomePageCalendarDefinedModel> homePageCalendarDefinedModellist;

    private CoolListFilterLabelsModel coolListFilterLabelsModel;
    /**
     * The types group of the filter labels. Entry 0 gives the initial filter text, and dialog
     * positions index into it.
     */
    private List<TvLabelsModel> typeList;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tiaojian)
    TextView tiaojian;

    private LookBangDanLabelAdapter lookBangDanLabelAdapterTheme;

    private long type = -1;
    /**
     * filterVal of the chosen type, sent as $seriesType. It stays 0 until a type is picked in the
     * dialog, while the filter text shows typeList's first label from the start.
     */
    private int seriesType=0;
    /**
     * Index the type dialog opens with; it is updated on each pick.
     */
    private int typePosition = 0;
    /**
     * Day sent to the series query. Every path sets it before calling initJuKuNet.
     */
    private String dateYYYYMMDD;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_look_paiqibiao;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)      //解决软键盘与底部输入框冲突问题
                .addTag("LookPaiQiBiqoActivity")
                .init();
    }

    @Override
    protected void initView() {
        super.initView();

        // Series grid: three columns, vertical.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        tvlistRv.setLayoutManager(layoutManager);

        // tvSeriseModels has no value yet; rows arrive later through lookJuKuAdapter.update in
        // onSuccess.
        lookJuKuAdapter = new LookPaiQiDataAdapter(mContext, tvSeriseModels, R.layout.item_rv_look_juku);
        lookJuKuAdapter.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // Status 10 opens the detail page by tvSeriesID, passing 0 as the id and true.
                // Such an entry with no episodes only shows a toast. Any other status opens it by
                // id, passing tvSeriesID as 0 and false.
                if (tvSeriseModels.get(position).getStatus()==10){
                    if (tvSeriseModels.get(position).getEpisodeCount() == 0) {
                        ToastUtils.showToast("该剧还没上线哦~");
                        return;
                    } else {
                        JumpUtil.startVideoInfoActivity(mContext, 0, tvSeriseModels.get(position).getIsVertical(),
                                tvSeriseModels.get(position).getTvSeriesID(), true);
                    }
                }else {
                    JumpUtil.startVideoInfoActivity(mContext, tvSeriseModels.get(position).getId(), tvSeriseModels.get(position).getIsVertical(),
                            0,false);
                }

            }
        });
        // Fixed size and no nested scrolling, since the grid sits inside the XRefreshView.
        tvlistRv.setHasFixedSize(true);
        tvlistRv.setNestedScrollingEnabled(false);
        tvlistRv.setAdapter(lookJuKuAdapter);
        tvlistRv.addItemDecoration(new SpaceItemDecoration(5, 20));

        // The date strip uses CenterLayoutManager, so a tapped day slides to the middle instead of
        // just into view.
        layoutManager1 = new CenterLayoutManager(mContext);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        rvTheme.setLayoutManager(layoutManager1);
        lookPaiQiAdapter = new LookPaiQiAdapter(mContext, homePageCalendarDefinedModellistTop, R.layout.item_rv_look_paiqi_time, 0);
        lookPaiQiAdapter.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // 设置需要移动到的目标位置
                dateYYYYMMDD=homePageCalendarDefinedModellistTop.get(position).getOnlineDateYYYYMMDD();
                // A fresh State is passed only to satisfy the signature; the override never reads
                // it.
                layoutManager1.smoothScrollToPosition(rvTheme, new RecyclerView.State(), position);
                initJuKuNet();

            }
        });
        rvTheme.setAdapter(lookPaiQiAdapter);
        rvTheme.setHasFixedSize(true);
        rvTheme.setNestedScrollingEnabled(false);
        // The refresh view is set up last; it wraps the grid and supplies the empty view that
        // emptyViewVisible toggles.
        setPullAndRefresh();
    }

    @Override
    protected void initData() {
        super.initData();

        // Sends the label request and then the month request; each response is routed by its tag
        // in onSuccess.
        initHaoJuQingDanNet();
    }

    /**
     * 标签
     */
    void initHaoJuQingDanNet() {
        Map<String, Object> map = new HashMap<>();
        // Asks for four label groups, but onSuccess only reads the types group.
        String queryStr = "query getCoolListFilterLabels{ " +
                "getCoolListFilterLabels{\n" +
                "themes{ id,\n" +
                "              label,\n" +
                "              rgb,\n" +
                "              categoryType,\n" +
                "              filterVal\n" +
                "} " +
                "countrys{\n" +
                "              id,\n" +
                "              label,\n" +
                "              rgb,\n" +
                "              categoryType,\n" +
                "              filterVal\n" +
                "} " +
                "labels{\n" +
                "              id,\n" +
                "              label,\n" +
                "              rgb,\n" +
                "              categoryType,\n" +
                "              filterVal\n" +
                "} " +
                "types{\n" +
                "              id,\n" +
                "              label,\n" +
                "              rgb,\n" +
                "              categoryType,\n" +
                "              filterVal\n" +
                "}\n" +
                "} }";
        map.put("query", queryStr);
        // The tag passed here must equal the string compared in onSuccess, or the response is
        // ignored.
        executeTask(mService.getHttpModelTwo(map), "getCoolListFilterLabels");

        initCalendarNet();
    }

    /**
     * Requests the month list whose response drives the date strip, the title and the first series
     * load.
     */
    void initCalendarNet() {
        Map<String, Object> map = new HashMap<>();

        String queryStr = "query getHomePageCalendarDefined{\n" +
                "          getHomePageCalendarDefined{\n" +
                "              onlineDateYYYYMMDD\n" +
                "              month\n" +
                "              monthFirstWeekDay\n" +
                "              monthFirstDay\n" +
                "              monthEndWeekDay\n" +
                "              monthEndDay\n" +
                "              todayInMonth\n" +
                "} }";

        map.put("query", queryStr);
        executeTask(mService.getHttpModelTwo(map), "getHomePageCalendarDefined");

    }

    /**
     * Loads the series for dateYYYYMMDD filtered by seriesType. Both are read when this is called,
     * so callers set them first.
     */
    void initJuKuNet() {
        Map<String, Object> map = new HashMap<>();

        Map variables = new HashMap();
        variables.put("dateYYYYMMDD", dateYYYYMMDD);
        variables.put("seriesType", seriesType);

        // Gson turns the variables map into a JSON string, which goes to the server under
        // "variables" next to the query text.
        String variablesJson = new Gson().toJson(variables);

        String queryStr = "query getHomePageByCalendarForViewDate ($dateYYYYMMDD:String!,$seriesType:Int!){\n" +
                "        getHomePageByCalendarForViewDate(dateYYYYMMDD : $dateYYYYMMDD,seriesType:$seriesType){\n" +
                "            id,\n" +
                "            subject,\n" +
                "            descriptions,\n" +
                "            cover,\n" +
                "            seriesPoint,\n" +
                "            hotAmount,\n" +
                "            isVertical,\n" +
                "            tvSeriesID,\n" +
                "            episodeCount,\n" +
                "            slogan,\n" +
                "            sloganColor,\n" +
                "            animatedCover,\n" +
                "            startTime,\n" +
                "            status,\n" +
                "            endTime,\n" +
                "            latestOrderName,\n" +
                "orderName,\n" +
                "orderNum,\n" +
                "parentSeries{\n" +
                "    country\n" +
                "    cover\n" +
                "    coverDown\n" +
                "    createdTime\n" +
                "    creator\n" +
                "    delFlag\n" +
                "    endTime\n" +
                "    episodeCount\n" +
                "    id\n" +
                "    introduction\n" +
                "    isVertical\n" +
                "    labelId\n" +
                "        label\n" +
                "        {\n" +
                "label\n" +
                "id }\n" +
                "labels{ id\n" +
                "label }\n" +
                "    maxEpisodeNum\n" +
                "    orderNum\n" +
                "    point\n" +
                "    startTime\n" +
                "    status\n" +
                "    subject\n" +
                "    theme\n" +
                "    type\n" +
                "    updateInfo\n" +
                "    updatedTime\n" +
                "    updater\n" +
                "    uploader\n" +
                "  }\n" +
                "            label{\n" +
                "label,\n" +
                "rgb }\n" +
                "} }";

        map.put("query", queryStr);
        map.put("variables", variablesJson);

        // Routed in onSuccess under "getHomePageByCalendarForViewDate".
        executeTask(mService.getHttpModelTwo(map), "getHomePageByCalendarForViewDate");

    }

    @Override
    public void onSuccess(String url, HttpResult httpResult) {
        super.onSuccess(url, httpResult);
        // Only code "1" is handled; any other code leaves the screen unchanged, and no empty view
        // is shown.
        if (httpResult.getCode().equals("1")) {

            if ("getCoolListFilterLabels".equals(url)) {
                // getData is cast to HttpNetTwoModel, the shared wrapper for every query on this
                // screen.
                coolListFilterLabelsModel = ((HttpNetTwoModel) httpResult.getData()).getGetCoolListFilterLabels();

                if (coolListFilterLabelsModel != null) {
                    typeList = coolListFilterLabelsModel.getTypes();
                    // The filter text starts as the first type's label.
                    tiaojian.setText(typeList.get(0).getLabel());

                }
            } else if ("getHomePageByCalendarForViewDate".equals(url)) {
                tvSeriseModels = ((HttpNetTwoModel) httpResult.getData()).getGetHomePageByCalendarForViewDate();
                // A null or empty result shows the empty view and leaves the adapter's previous
                // rows in place.
                if (tvSeriseModels != null && tvSeriseModels.size() > 0) {
                    emptyViewVisible(false);
                    lookJuKuAdapter.update(tvSeriseModels);
                } else {
                    emptyViewVisible(true);
                }


            } else if ("getHomePageCalendarDefined".equals(url)) {

                // Builds firstDay and endDay as yyyyMMdd strings from the month's online date. For
                // example, online date "20200215" with monthFirstDay 1 gives "202002"+"0"+"1" =
                // "20200201", and monthEndDay 29 gives "20200229".
                homePageCalendarDefinedModellist = ((HttpNetTwoModel) httpResult.getData()).getGetHomePageCalendarDefined();

                if (homePageCalendarDefinedModellist != null && homePageCalendarDefinedModellist.size() > 0) {

                    for (int i = 0; i < homePageCalendarDefinedModellist.size(); i++) {

                        homePageCalendarDefinedModel = homePageCalendarDefinedModellist.get(i);

                        if (homePageCalendarDefinedModel.getMonthFirstDay() < 10) {
                            homePageCalendarDefinedModel.setFirstDay(homePageCalendarDefinedModel.getOnlineDateYYYYMMDD().substring(0, 6) + "0" + homePageCalendarDefinedModel.getMonthFirstDay());
                        } else {
                            homePageCalendarDefinedModel.setFirstDay(homePageCalendarDefinedModel.getOnlineDateYYYYMMDD().substring(0, 6) + homePageCalendarDefinedModel.getMonthFirstDay());
                        }

                        if (homePageCalendarDefinedModel.getMonthEndDay() < 10) {
                            homePageCalendarDefinedModel.setEndDay(homePageCalendarDefinedModel.getOnlineDateYYYYMMDD().substring(0, 6) + "0" + homePageCalendarDefinedModel.getMonthEndDay());
                        } else {
                            homePageCalendarDefinedModel.setEndDay(homePageCalendarDefinedModel.getOnlineDateYYYYMMDD().substring(0, 6) + homePageCalendarDefinedModel.getMonthEndDay());
                        }

                    }
                    // The first month whose todayInMonth is 1 wins. This branch fills the date
                    // strip and the title, loads today's series (or the strip's first day's),
                    // then returns before the year search below.
                    for (int i = 0; i < homePageCalendarDefinedModellist.size(); i++) {

                        homePageCalendarDefinedModel = homePageCalendarDefinedModellist.get(i);
                        if (homePageCalendarDefinedModel.getTodayInMonth() == 1) {
                            // Builds the strip from the month's firstDay and endDay dates, with
                            // the end date passed in both later arguments.
                            homePageCalendarDefinedModellistTop = TimeFormatUtil.getHomePageCalendarDefined(TimeFormatUtil.strToDateNew(homePageCalendarDefinedModel.getFirstDay()),
                                    TimeFormatUtil.strToDateNew(homePageCalendarDefinedModel.getEndDay()), TimeFormatUtil.strToDateNew(homePageCalendarDefinedModel.getEndDay()));
                            lookPaiQiAdapter.update(homePageCalendarDefinedModellistTop);


                            moreAuthorToolbarTitle.setText(homePageCalendarDefinedModel.getMonth() + "月排期表");
                            // Stays 0 when today is not in the strip, so the strip's first day is
                            // queried instead.
                            int selected = 0;
                            for (int p = 0; p < homePageCalendarDefinedModellistTop.size(); p++) {
                                // Today's date is formatted by formatDataPaiQI and compared as a
                                // string, so it matches only when both sides use the same format.
                                if (TimeFormatUtil.formatDataPaiQI(new Date()).equals(homePageCalendarDefinedModellistTop.get(p).getOnlineDateYYYYMMDD())) {
                                    // Passes the strip together with today's index to the adapter.
                                    lookPaiQiAdapter.updateData(homePageCalendarDefinedModellistTop, p);
                                    selected = p;
                                    break;
                                }
                            }
                            dateYYYYMMDD = homePageCalendarDefinedModellistTop.get(selected).getOnlineDateYYYYMMDD();
                            initJuKuNet();
                            // This jump is immediate; only taps on a day use the centring smooth
                            // scroll.
                            rvTheme.scrollToPosition(selected);
                            return;
                        }

                    }
                    // Fallback when no month is flagged as today's: each month in the current year
                    // is tried in order. Its strip is built, the title is set from it, and today
                    // is looked for; the first strip holding today wins and returns. The strip is
                    // handed to the adapter only together with today's index.
                    for (int i = 0; i < homePageCalendarDefinedModellist.size(); i++) {
                        // The current year is the first four characters of today's formatted date,
                        // recomputed on each pass.
                        String year = TimeFormatUtil.formatDataPaiQI(new Date()).substring(0, 4);


                        if (year.equals(homePageCalendarDefinedModellist.get(i).getOnlineDateYYYYMMDD().substring(0, 4))) {
                            homePageCalendarDefinedModellistTop = TimeFormatUtil.getHomePageCalendarDefined(TimeFormatUtil.strToDateNew(homePageCalendarDefinedModellist.get(i).getFirstDay()),
                                    TimeFormatUtil.strToDateNew(homePageCalendarDefinedModellist.get(i).getEndDay()), TimeFormatUtil.strToDateNew(homePageCalendarDefinedModellist.get(i).getEndDay()));
                            // The title uses the month of the strip's first day.
                            moreAuthorToolbarTitle.setText(homePageCalendarDefinedModellistTop.get(0).getMonth() + "月排期表");
                            for (int p = 0; p < homePageCalendarDefinedModellistTop.size(); p++) {

                                if (TimeFormatUtil.formatDataPaiQI(new Date()).equals(homePageCalendarDefinedModellistTop.get(p).getOnlineDateYYYYMMDD())) {
                                    lookPaiQiAdapter.updateData(homePageCalendarDefinedModellistTop,p);
                                    dateYYYYMMDD=homePageCalendarDefinedModellistTop.get(p).getOnlineDateYYYYMMDD();
                                    initJuKuNet();
                                    rvTheme.scrollToPosition(p);
                                    return;
                                }

                            }
                        }

                    }
                    // Reached when no strip contains today. It shows the strip last built above,
                    // or the first month's strip if none was built, while the date queried is the
                    // first month's onlineDateYYYYMMDD, not a day taken from that strip.
                    if (homePageCalendarDefinedModellistTop == null) {
                        homePageCalendarDefinedModellistTop = TimeFormatUtil.getHomePageCalendarDefined(TimeFormatUtil.strToDateNew(homePageCalendarDefinedModellist.get(0).getFirstDay()),
                                TimeFormatUtil.strToDateNew(homePageCalendarDefinedModellist.get(0).getEndDay()), TimeFormatUtil.strToDateNew(homePageCalendarDefinedModellist.get(0).getEndDay()));
                    }
                    moreAuthorToolbarTitle.setText(homePageCalendarDefinedModellistTop.get(0).getMonth() + "月排期表");
                    lookPaiQiAdapter.update(homePageCalendarDefinedModellistTop);
                    dateYYYYMMDD=homePageCalendarDefinedModellist.get(0).getOnlineDateYYYYMMDD();
                    initJuKuNet();
                    rvTheme.scrollToPosition(0);
                }
            }

        }

    }

    /**
     * Any failed request, including the label and month requests, shows the empty view.
     */
    @Override
    public void onFailure(String url, Throwable throwable) {
        super.onFailure(url, throwable);
        emptyViewVisible(true);
    }

    @OnClick({R.id.actor_back, R.id.actor_jump, R.id.tiaojian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;
            case R.id.actor_jump:
                // Runs only when AppUtils.isFastClick() returns true.
                if (AppUtils.isFastClick()) {
                    genderClick(homePageCalendarDefinedModellist);
                }
                break;
            case R.id.tiaojian:
                // The type dialog needs the labels response; before it arrives the tap does
                // nothing.
                if (typeList == null || typeList.size() == 0) {
                    return;
                }
                // The dialog is created with the current typePosition as its preselected row, and
                // its adapter's click listener is replaced here.
                PaiQiTypesDialog paiQiTypesDialog = new PaiQiTypesDialog(mContext, typeList, typePosition);
                paiQiTypesDialog.lookPaiQiTypesAdapter.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
                    @Override
                    public void onItemClickListner(View view, int position) {

                        typePosition = position;
                        // The type's filterVal becomes seriesType, and the grid reloads for the
                        // same dateYYYYMMDD.
                        seriesType = typeList.get(position).getFilterVal();

                        tiaojian.setText(typeList.get(position).getLabel());
                        initJuKuNet();

                        paiQiTypesDialog.dismiss();
                    }
                });
                break;
            default:

        }

    }

    /**
     * Month currently chosen in the picker; it starts as the first month.
     */
    private SingleChoiceEntry genderSelection;
    private SingleChoiceEntry singleChoiceEntry;
    /**
     * Picker rows, one "N月" entry per month, built once and then reused.
     */
    List<SingleChoiceEntry> genderChoiceList;
    private int monthFirstDay;
    private int monthEndDay;

    /**
     * Opens a month picker over the given month list. The picked index is applied to
     * homePageCalendarDefinedModellist, so it relies on the rows having been built from that same
     * list.
     */
    public void genderClick(List<HomePageCalendarDefinedModel> list) {
        if (list == null) {
            return;
        }
        // Rows are built only when none exist, so a later month list with other months would not
        // change them.
        if (genderChoiceList == null || genderChoiceList.size() == 0) {
            genderChoiceList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                singleChoiceEntry = new SingleChoiceEntry();
                singleChoiceEntry.setCstCodeDesc(list.get(i).getMonth() + "月");
                genderChoiceList.add(singleChoiceEntry);
                // Set inside the loop, so it ends up as the first row whatever the list size.
                genderSelection = genderChoiceList.get(0);
            }
        }
        SinglePicker<SingleChoiceEntry> picker = CommonSinglePicker.initSinglePickerStyle(this, genderChoiceList);
        picker.setDividerVisible(true);
        picker.setSelectedItem(genderSelection);
        picker.setAnimationStyle(R.style.VideoVerticalDialog);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SingleChoiceEntry>() {
            @Override
            public void onItemPicked(int index, SingleChoiceEntry item) {
                // 更新UI
                genderSelection = item;
                // The title is the picked row's text plus "排期表", for example "3月" gives "3月排期表".
                moreAuthorToolbarTitle.setText(genderSelection.getCstCodeDesc() + "排期表");

                homePageCalendarDefinedModellistTop = TimeFormatUtil.getHomePageCalendarDefined(TimeFormatUtil.strToDateNew(homePageCalendarDefinedModellist.get(index).getFirstDay()),
                        TimeFormatUtil.strToDateNew(homePageCalendarDefinedModellist.get(index).getEndDay()), TimeFormatUtil.strToDateNew(homePageCalendarDefinedModellist.get(index).getEndDay()));
                // If today is in the picked month, that day is selected and loaded; otherwise the
                // month's first day is shown and loaded, and the strip scrolls to position 0.
                for (int p = 0; p < homePageCalendarDefinedModellistTop.size(); p++) {

                    if (TimeFormatUtil.formatDataPaiQI(new Date()).equals(homePageCalendarDefinedModellistTop.get(p).getOnlineDateYYYYMMDD())) {
                        lookPaiQiAdapter.updateData(homePageCalendarDefinedModellistTop,p);

                        dateYYYYMMDD=homePageCalendarDefinedModellistTop.get(p).getOnlineDateYYYYMMDD();
                        initJuKuNet();
                        rvTheme.scrollToPosition(p);

                        return;
                    }
                }
                lookPaiQiAdapter.update(homePageCalendarDefinedModellistTop);
                dateYYYYMMDD=homePageCalendarDefinedModellistTop.get(0).getOnlineDateYYYYMMDD();
                initJuKuNet();
                rvTheme.scrollToPosition(0);

            }
        });
        picker.show();
    }

    void test() {

        // Builds a strip from 20200201 to 20200228, with the current date as the middle argument.
        List<HomePageCalendarDefinedModel> homePageCalendarDefinedModels = TimeFormatUtil.getHomePageCalendarDefined(TimeFormatUtil.strToDateNew("20200201"),
                new Date(), TimeFormatUtil.strToDateNew("20200228"));

    }

    private CenterLayoutManager layoutManager1;

    /**
     * LinearLayoutManager whose smooth scroll centres the target item instead of stopping once it
     * is just visible. The constructors only pass their arguments to the superclass.
     */
    private class CenterLayoutManager extends LinearLayoutManager {

        public CenterLayoutManager(Context context) {
            super(context);
        }

        public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * 自定义平滑滚动Position（让其位于中间）
         *
         * @param recyclerView
         * @param state
         * @param position
         */
        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // A new CenterSmoothScroller is made on each call; startSmoothScroll stops any scroll
            // already running.
            RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        class CenterSmoothScroller extends LinearSmoothScroller {

            CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns how far the view must move so that its centre meets the box centre;
                // snapPreference is ignored. For example, box 0..1000 and view 100..200 give 500 -
                // 150 = 350, moving the view right by 350.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        }
    }

    /**
     * Sets up the refresh view with custom header and footer and an empty view in the app font.
     * Pull-to-refresh and pull-to-load are both turned off.
     */
    private void setPullAndRefresh() {
        CustomGifHeader header = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(header);
        CustomFooterView customFooterView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(customFooterView);


        // Pinned for 1500 ms, with content pinned while refreshing.
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);

        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(false);
        accountFreshView.setPullLoadEnable(false);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);

        // The empty view's title TextView gets MainApplication.fangzhengttf as its font.
        accountFreshView.setEmptyView(R.layout.empty_view);
        //        获取空布局view
        TextView viewById = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        viewById.setTypeface(MainApplication.fangzhengttf);

        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Refresh clears the load-complete flag, resets the page counter and stops at
                // once, with no request made.
                accountFreshView.setLoadComplete(false);
                allCursorId = 1;
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load more steps the counter while likeListModelList is non-null and resets it
                // otherwise, then stops at once.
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
     * Shows or hides the refresh view's empty layout; onSuccess and onFailure both call it.
     */
    private void emptyViewVisible(boolean visible) {
        if (visible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }
}
