/*
 * Runs the search screen. On start it fetches one page of hot keywords and the featured-activity
 * banners, shows the locally stored history, and waits for a keyword from the edit box, a history
 * tag or a hot tag. Each search sends two GraphQL requests through executeTask, one for mixed
 * results and one for themes. Every reply comes back through onSuccess, keyed by the tag string
 * given to executeTask. The handler switches among the default, no-result and result panels with
 * changeStates and hands the reply lists to one adapter per section. The nested ActorAdapter draws
 * user results and lets a logged-in user follow or unfollow them, changing the row before the
 * mutation is sent.
 */
package com.renvanix.hualu.activity.search;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.HandAccountStorysAdapter;
import com.renvanix.hualu.adapter.search.SearchMainActivityAdapter;
import com.renvanix.hualu.adapter.search.SearchMainHotThemeAdapter;
import com.renvanix.hualu.adapter.search.SearchResultRoomAdapter;
import com.renvanix.hualu.adapter.search.SearchResultSeriesAdapter;
import com.renvanix.hualu.adapter.search.SearchResultVideoAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.RecycleViewItemClickListener;
import com.renvanix.hualu.dialog.story.HuaLuBaseDialog;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.actor.AllPickActorModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.model.search.SearchHotModel;
import com.renvanix.hualu.model.search.SearchHotParentModel;
import com.renvanix.hualu.model.search.SearchResultModel;
import com.renvanix.hualu.model.search.SearchStoryGameModel;
import com.renvanix.hualu.model.story.AccountStoryListModel;
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.SearchUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.EditTextClear;
import com.renvanix.hualu.widget.recycleview.SpaceItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the item click listener for the banner list, so that onItemClickListner below
 * receives banner taps.
 */
public class SearchActivity extends BaseNoStatusBarActivity implements BaseRecyclerViewAdapter.OnItemClickListner {
    @BindView(R.id.toolbar_close)
    TextView toolbarClose;
    @BindView(R.id.more_author_toolbar)
    Toolbar moreAuthorToolbar;
    @BindView(R.id.search_main_hot_theme_rv)
    RecyclerView searchMainHotThemeRv;
    @BindView(R.id.search_activity_title)
    TextView searchActivityTitle;
    @BindView(R.id.search_activity_rv)
    RecyclerView searchActivityRv;
    @BindView(R.id.search_activity_parent)
    LinearLayout searchActivityParent;
    @BindView(R.id.hot_flowlayout)
    TagFlowLayout hotFlowLayout;
    @BindView(R.id.hot_change)
    TextView hotChange;
    @BindView(R.id.ll_hot_search)
    LinearLayout llHotSearch;
    @BindView(R.id.search_main)
    LinearLayout searchMain;
    @BindView(R.id.empty_title)
    TextView emptyTitle;
    @BindView(R.id.search_nothing_linearLayout)
    LinearLayout searchNothingLinearLayout;
    @BindView(R.id.result_channel_title)
    TextView resultChannelTitle;
    @BindView(R.id.result_channel_rv)
    RecyclerView resultChannelRv;
    @BindView(R.id.result_production_title)
    TextView resultProductionTitle;
    @BindView(R.id.result_production_rv)
    RecyclerView resultProductionRv;
    @BindView(R.id.result_story_title)
    TextView resultStoryTitle;
    @BindView(R.id.result_story_rv)
    RecyclerView resultStoryRv;
    @BindView(R.id.result_video_title)
    TextView resultVideoTitle;
    @BindView(R.id.result_video_rv)
    RecyclerView resultVideoRv;
    @BindView(R.id.result_room_title)
    TextView resultRoomTitle;
    @BindView(R.id.result_room_rv)
    RecyclerView resultRoomRv;
    @BindView(R.id.search_result_main)
    LinearLayout searchResultMain;
    @BindView(R.id.history_flowlayout)
    TagFlowLayout historyFlowlayout;

    @BindView(R.id.search_history_clear)
    ImageView searchHistoryClear;
    @BindView(R.id.ll_history_parent)
    LinearLayout llHistoryParent;
    @BindView(R.id.tv_search_history_LinearLayout)
    LinearLayout tvSearchHistoryLinearLayout;
    @BindView(R.id.edittext_search_defaultActivity)
    EditTextClear edittextSearchDefaultActivity;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.actor_back)
    TextView actorBack;
    @BindView(R.id.result_theme_title)
    TextView result_theme_title;

    /**
     * Snapshot of the stored history, reloaded by initHistory. History tag clicks index into this
     * list, so it must be the same list the current tag adapter was built from.
     */
    private List<String> searchHistorys;
    /**
     * Stays null until a getAdvertisement reply arrives. onItemClickListner reads the clicked
     * banner from it by position.
     */
    private List<HomeBannerModel> lookBannerModels;
    /**
     * Replaced with each hot-keyword page. The hot tag click listener reads through this field, so
     * a click always resolves against the latest page.
     */
    private List<SearchHotModel> searchHotModels;
    private HandAccountStorysAdapter handAccountStorysAdapter;//故事
    /**
     * users, episodes and series are reassigned to the reply lists on each search. The click
     * listeners built in the init methods read these fields by position, so they index the same
     * data the adapters show. stories is reassigned the same way.
     */
    private List<UserModel> users = new ArrayList<>();
    private List<VideoInfo> episodes = new ArrayList<>();
    private List<VideoInfo> series = new ArrayList<>();
    private List<AccountStoryListModel> stories = new ArrayList<>();
    /**
     * Backs the room row and holds at most one entry, because it is cleared before the single
     * story room is added.
     */
    private List<SearchStoryGameModel> searchStoryGameModels = new ArrayList<>();

    private SearchMainActivityAdapter searchMainActivityAdapter;//精彩活动
    /**
     * Holds the last searchThemes reply. The getSearchAll handler also reads it to decide whether
     * an empty mixed result should show the no-result panel.
     */
    private List<HomeLabelModel> themeList;
    private SearchMainHotThemeAdapter hotThemeAdapter;//热门主题
    private ActorAdapter actorAdapter;
    private SearchResultVideoAdapter searchResultVideoAdapter;//剧集
    private SearchResultSeriesAdapter searchResultSeriesAdapter;//系列
    private SearchResultRoomAdapter searchResultRoomAdapter;//房间

    /**
     * Stays null until the first getSearchAll reply. The searchThemes handler treats null as
     * "mixed results not back yet" and leaves the panels alone.
     */
    private SearchResultModel resultModel;
    private SearchHotParentModel searchHotParentModel;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Actors the logged-in user already follows, filled by the getPickDactors reply and matched
     * against users in isShowConcern.
     */
    ArrayList<ActorModel> pickModelArrayList = new ArrayList<>();
    /**
     * Panel states taken by changeStates. NoThing changes nothing. Show is the default panel.
     * Cant_find is the no-result panel. find is the result panel.
     */
    private static final int NoThing = 0;
    private static final int Show = 1;
    private static final int Cant_find = 2;
    private static final int find = 3;

    /**
     * cursor is the hot-keyword page now shown. cursorNet is the pageTotal from the last
     * topHotSearch reply, and it decides when the change button wraps back to page 0.
     */
    private int cursor = 0;
    private int cursorNet = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses top_view as the status-bar spacer and turns on keyboard handling, so the bar and
        // the soft keyboard do not overlap the search box.
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("Search").init();
    }

    @OnClick({R.id.hot_change, R.id.search_history_clear, R.id.toolbar_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.toolbar_close:
                finish();
                break;
            //清除历史记录
            case R.id.search_history_clear:
                // The dialog only asks for confirmation. History is erased only from the confirm
                // button's listener below, and cancel just dismisses.
                HuaLuBaseDialog dialog = new HuaLuBaseDialog(mContext, "确认删除所有历史记录么？", "取消", "确定", R.drawable.delete_icon);
                dialog.cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears the stored history first, so that the following initHistory reads
                        // an empty list and hides the whole history section.
                        SearchUtil.cleanHistory();
                        initHistory();
                        dialog.dismiss();
                    }
                });
                break;
            //读取下一页数据
            case R.id.hot_change:
                // Steps through hot pages and wraps around. With pageTotal 3: presses move cursor
                // 0→1→2→3, and at 3 the test fails, so both counters reset and page 0 is fetched
                // again. Pages 0 to cursorNet are requested in turn.
                if (cursor < cursorNet) {
                    cursor++;
                    initHot(cursor);
                } else {
                    cursor = 0;
                    cursorNet = 0;
                    initHot(cursor);
                }
                break;
        }
    }

    /**
     * 第一下加载数据方法
     */
    @Override
    protected void initData() {
        super.initData();
        // Two requests start at launch: hot keywords for page 0 and the banners. Their replies
        // fill llHotSearch and searchActivityParent, which initView hid.
        initHot(cursor);
        initActivityDatas();
    }

    @Override
    protected void initView() {
        super.initView();
        // Every optional section starts hidden. Each one is made visible only when a reply brings
        // data for it, so an empty or failed reply leaves it hidden.
        gone(llHistoryParent, llHotSearch, searchActivityParent);
        gone(resultProductionTitle, resultProductionRv);
        gone(resultChannelTitle, resultChannelRv);
        gone(resultStoryTitle, resultStoryRv);
        gone(resultVideoTitle, resultVideoRv);
        gone(result_theme_title, searchMainHotThemeRv);
        gone(resultRoomTitle, resultRoomRv);
        // Creates the section adapters before any request can reply, because onSuccess calls
        // update() on them without null checks.
        initActivity();//初始化精彩活动相关
        initHistory();    //历史头部
        initResultSeries();//剧集
        initResultUsers();//人物
        initResultStory();//图文
        initResultVideo();//视频
        initStoryRoomView();
        edittextSearchDefaultActivity.setOnKeyListener(new View.OnKeyListener() {//设置键盘监听
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down half of Enter starts a search, so one press does not search
                // twice. Returning false leaves the event to the view's normal handling.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    clickSearch();//键盘搜索
                }
                return false;
            }
        });
        edittextSearchDefaultActivity.addTextChangedListener(new TextWatcher() {//输入文本框监听
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the box, by hand or with the clear control, switches back to the
                // default panel. Old result sections keep their content but are hidden with
                // searchResultMain.
                if (TextUtils.isEmpty(charSequence)) {
                    changeStates(Show);                //默认界面展示
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Focusing the box and asking for a visible soft input opens the keyboard as soon as the
        // screen appears.
        edittextSearchDefaultActivity.setFocusable(true);
        edittextSearchDefaultActivity.setFocusableInTouchMode(true);
        edittextSearchDefaultActivity.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


    }

    private void clickSearch() { //点击搜索方法
        // Both tests match only a truly empty box. Text made only of spaces passes and is saved
        // and searched as typed. On empty input the keyboard is closed and a toast is shown
        // instead of a request.
        if (edittextSearchDefaultActivity.getText().toString().length() == 0 || edittextSearchDefaultActivity.getText().toString().equals("")) {
            InputMethodManager manager = (InputMethodManager) MainApplication.getInstance().getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(edittextSearchDefaultActivity.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            ToastUtils.showToast("请输入要搜索的内容");
            return;
        }
        // Saves the keyword before rebuilding the history tags, so that the new term appears in
        // them right away.
        SearchUtil.saveSearchHistory(edittextSearchDefaultActivity.getText().toString()); // 存搜索历史记录
        initHistory(); // 历史头部
        initSearchResult(edittextSearchDefaultActivity.getText().toString()); // 搜索结果
    }

    /**
     * 改变主页面
     */
    void changeStates(int state) {
        // Each case hides the other two panels, so exactly one of searchMain,
        // searchNothingLinearLayout and searchResultMain stays visible afterwards.
        switch (state) {
            case NoThing:

                break;
            case Show://默认界面展示
                gone(searchResultMain, searchNothingLinearLayout);
                visible(searchMain);
                break;
            case Cant_find://找不到搜索结果
                gone(searchResultMain, searchMain);
                visible(searchNothingLinearLayout);
                break;
            case find://搜到东西了
                gone(searchMain, searchNothingLinearLayout);
                visible(searchResultMain);
                // Only the result state closes the keyboard, so the results are not covered. The
                // no-result state leaves it open for another try.
                InputMethodManager manager = (InputMethodManager) MainApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(edittextSearchDefaultActivity.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//关闭键盘
                break;
        }
    }

    void initStoryRoomView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        resultRoomRv.setLayoutManager(linearLayoutManager);
        // Horizontal row over searchStoryGameModels, which a search fills with the single story
        // room returned.
        searchResultRoomAdapter = new SearchResultRoomAdapter(mContext, searchStoryGameModels, R.layout.item_recyclerview_search_result_story_game);

        resultRoomRv.setAdapter(searchResultRoomAdapter);
        resultRoomRv.setHasFixedSize(true);
        resultRoomRv.setNestedScrollingEnabled(false);

    }

    /**
     * 精彩活动相关
     */
    void initActivity() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchActivityRv.setLayoutManager(linearLayoutManager);
        // lookBannerModels is still null here. The adapter gets its data later through update() in
        // the getAdvertisement handler.
        searchMainActivityAdapter = new SearchMainActivityAdapter(mContext, lookBannerModels, R.layout.item_recyclerview_search_main_activity);
        searchMainActivityAdapter.setOnItemClickListner(this);

        searchActivityRv.setAdapter(searchMainActivityAdapter);
        searchActivityRv.setHasFixedSize(true);
        searchActivityRv.setNestedScrollingEnabled(false);

        LinearLayoutManager hotTheme = new LinearLayoutManager(mContext);
        hotTheme.setOrientation(LinearLayoutManager.VERTICAL);
        searchMainHotThemeRv.setLayoutManager(hotTheme);
        // themeList is also null at this point and is filled through update() when searchThemes
        // replies.
        hotThemeAdapter = new SearchMainHotThemeAdapter(mContext, themeList);
        searchMainHotThemeRv.setAdapter(hotThemeAdapter);
        searchMainHotThemeRv.setHasFixedSize(true);
        searchMainHotThemeRv.setNestedScrollingEnabled(false);
    }

    /**
     * 系列
     */
    void initResultSeries() {
        // The linearLayoutManager field is reassigned by each init method, so it ends up holding
        // only the last manager created. Each RecyclerView keeps its own.
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        resultProductionRv.setLayoutManager(linearLayoutManager);
        resultProductionRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        searchResultSeriesAdapter = new SearchResultSeriesAdapter(this, series, -1111, new RecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A series click passes 0L in the first id slot and the series id in the last,
                // with true. An episode click, further down, swaps these.
                JumpUtil.startVideoInfoActivity(mContext, 0L, series.get(position).getIsVertical(), series.get(position).getId(), true);
            }

            @Override
            public void onScrollTo(int position) {

            }
        });
        resultProductionRv.setAdapter(searchResultSeriesAdapter);
        resultProductionRv.setHasFixedSize(true);
        resultProductionRv.setNestedScrollingEnabled(false);
        resultProductionRv.addItemDecoration(new SpaceItemDecoration(30, 0));
    }

    /**
     * 角色
     */
    void initResultUsers() {
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        resultChannelRv.setLayoutManager(linearLayoutManager);
        // Builds the adapter over the current users list. Later searches swap in new lists through
        // actorAdapter.update().
        actorAdapter = new ActorAdapter(users);
        resultChannelRv.setAdapter(actorAdapter);
        resultProductionRv.setHasFixedSize(true);
        resultProductionRv.setNestedScrollingEnabled(false);
    }

    /**
     * 图文
     */
    void initResultStory() {
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        handAccountStorysAdapter = new HandAccountStorysAdapter(stories, mContext, 2);
        resultStoryRv.setLayoutManager(linearLayoutManager);
        resultStoryRv.setAdapter(handAccountStorysAdapter);
        resultStoryRv.setHasFixedSize(true);
        resultStoryRv.setNestedScrollingEnabled(false);
        resultStoryRv.addItemDecoration(new SpaceItemDecoration(30, 0));

    }

    /**
     * 视频
     */
    void initResultVideo() {
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        resultVideoRv.setLayoutManager(linearLayoutManager);
        searchResultVideoAdapter = new SearchResultVideoAdapter(this, episodes, new RecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the episode by its own id, with 0L as the series id and false.
                JumpUtil.startVideoInfoActivity(mContext, episodes.get(position).getId(), episodes.get(position).getIsVertical(), 0L, false);

            }

            @Override
            public void onScrollTo(int position) {

            }
        });
        resultVideoRv.setAdapter(searchResultVideoAdapter);
        resultVideoRv.setHasFixedSize(true);
        resultVideoRv.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化历史的头部
     */
    private void initHistory() {
        // Reads the stored history again on every call. When it is empty the section is hidden and
        // the old tag adapter is left in place, out of sight.
        searchHistorys = SearchUtil.getSearchHistory();

        if (searchHistorys.size() == 0) {
            gone(llHistoryParent);
            return;
        }
        visible(llHistoryParent);
        // A new TagAdapter is built over the freshly read list on every call, so the tags always
        // match searchHistorys.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(searchHistorys) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                //这边就加载一个textview 然后  inflate就行了
                View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_tagflowlayout_search_hotsearch, historyFlowlayout, false);
                TextView tv = view.findViewById(R.id.tv_title);
                tv.setText(s);
                return view;
            }
        };
        historyFlowlayout.setAdapter(tagAdapter);
        historyFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A history tag fills the box, puts the caret at the end and searches. It does not
                // save the term again, unlike clickSearch.
                edittextSearchDefaultActivity.setText(searchHistorys.get(position));
                edittextSearchDefaultActivity.setSelection(searchHistorys.get(position).length());
                initSearchResult(searchHistorys.get(position));
                return true;
            }
        });

    }

    /**
     * 初始化热门搜索
     */
    private void initHot(int cursor) {
        Map<String, Object> map = new HashMap<>();
        Map variablesMap = new HashMap<>();
        // The server pages are 0-based here, and the page number is cursor as is. The variables
        // map is sent as a JSON string under "variables", not as a nested object.
        variablesMap.put("pageNum", cursor);
        variablesMap.put("pageSize", 10);
        String s = new Gson().toJson(variablesMap);
        String querys = "query topHotSearch($pageSize : Int!,$pageNum :Int!){\n" +
                "  topHotSearch(pageSize:$pageSize,pageNum: $pageNum){\n" +
                "   pageNum,\n" +
                "    pageTotal,\n" +
                "    topSearchKeywords{\n" +
                "      orderNum,\n" +
                "      searchKeyword\n" +
                "    }\n" +
                "  }\n" +
                "}";
        map.put("query", querys);
        map.put("variables", s);
        // The reply arrives in onSuccess under the tag "topHotSearch". There it sets cursorNet
        // from pageTotal and rebuilds the hot tags.
        executeTask(mService.getHttpModel(map), "topHotSearch");
    }

    /**
     * 获取精彩相关  banner 显示没显示
     */
    void initActivityDatas() {
        Map<String, Object> map = new HashMap<>();
        Map variablesMap = new HashMap<>();
        // Asks for advertisements of type 3. The reply is handled under "getAdvertisement" and
        // fills the banner list.
        variablesMap.put("advertisementType", 3);
        String s = new Gson().toJson(variablesMap);
        String querys = "query getAdvertisement($advertisementType:Int!) {\n" +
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
                "            labelId,\n" + "            profilePhoto,\n" + "            userNickName,\n" +
                "pickedAmount,\n" +
                "                createdTime,\n" +
                "                isPicked,\n" + "                userType\n" +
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
                "                }\n";

        map.put("query", querys);
        map.put("variables", s);
        executeTask(mService.getHttpModel(map), "getAdvertisement");
    }

    /**
     * Sends two independent requests for one keyword. The mixed result arrives as "getSearchAll"
     * and the themes as "searchThemes". They may come back in either order, so each handler checks
     * the other's state before it shows the no-result panel.
     */
    void initSearchResult(String keyword) {
        Map<String, Object> map = new HashMap<>();
        Map variablesMap = new HashMap<>();
        variablesMap.put("keyword", keyword);
        String s = new Gson().toJson(variablesMap);
        String querys =
                "query searchAll ($keyword :String!){\n" +
                        "    searchAll(keyword: $keyword){\n" +
                        "    storyRoomView{\n" +
                        "    id,\n" +
                        "    roomName,\n" +
                        "    storyID,\n" +
                        "    chapterID,\n" +
                        "    chapterNum,\n" +
                        "    performerAmt,\n" +
                        "    creatorName,\n" +
                        "    userCount,\n" +
                        "    creatorProfilePhoto,\n" +
                        "    roomWaitingBgImg,\n" +
                        "    subject\n" +
                        "    }\n" +
                        "    users{\n" +
                        "    id,\n" +
                        "    userNickName,\n" +
                        "    profilePhoto,\n" +
                        "    pickedAmount,\n" +
                        "    descriptions,\n" +
                        "    }\n" +
                        "    episodes{\n" +
                        "    id,\n" +
                        "    subject,\n" +
                        "    uploader,\n" +
                        "    uploaderNickName,\n" +
                        "    uploaderProfilePhoto,\n" +
                        "    descriptions,\n" +
                        "    tvSeriesID,\n" +
                        "    cover,\n" +
                        "    isVertical,\n" +
                        "    startTime,\n" +
                        "    endTime\n" +
                        "    }\n" +
                        "    series{\n" +
                        "    id,\n" +
                        "    uploader,\n" +
                        "    subject,\n" +
                        "    cover,\n" +
                        "    isVertical\n" +
                        "    }\n" +
                        "    stories{\n" +
                        "    id,\n" +
                        "    actorUserID,\n" +
                        "    canPlay,\n" +
                        "    storyID,\n" +
                        "    chapterNum,\n" +
                        "    sortID,\n" +
                        "    subject,\n" +
                        "    descriptions,\n" +
                        "    cover,\n" +
                        "    participateStatus,\n" +
                        "    canPlayChapterID,\n" +
                        "    canPlayChapterNum,\n" +
                        "    startTime,\n" +
                        "    endTime,\n" +
                        "    canPlayChapterEndTime,\n" +
                        "    canPlayChapterStartTime,\n" +
                        "    hasPlayed,\n" +
                        "    performerAmt\n" +
                        "    }\n" +
                        "    }\n" +
                        "    }";

        map.put("query", querys);
        map.put("variables", s);
        // The tag "getSearchAll" differs from the GraphQL operation name, and onSuccess matches on
        // the tag.
        executeTask(mService.getHttpModel(map), "getSearchAll");


        Map<String, Object> map1 = new HashMap<>();
        Map variablesMap1 = new HashMap<>();
        // Themes are fetched for page 0 with 10 items only. No later page is requested on this
        // screen.
        variablesMap1.put("pageNum", 0);
        variablesMap1.put("pageSize", 10);
        variablesMap1.put("keywords", keyword);
        String s1 = new Gson().toJson(variablesMap1);
        String querys1 = "query searchThemes($keywords:String!,$pageNum: Int!,$pageSize :Int!){\n" +
                "            searchThemes(keywords:$keywords,pageNum:$pageNum,pageSize: $pageSize){\n" +
                "                id,\n" +
                "                rgb,\n" +
                "                isPicked,\n" +
                "                intro,\n" +
                "                topImg,\n" +
                "                label,\n" +
                "                hotAmount,\n" +
                "                pickedAmount,\n" +
                "                episodeNum,\n" +
                "                tvseriesNum,\n" +
                "                circlesList{\n" +
                "                    rgb,\n" +
                "                    isPicked,\n" +
                "                    intro,\n" +
                "                    topImg,\n" +
                "                    label,\n" +
                "                    hotAmount,\n" +
                "                    pickedAmount,\n" +
                "                    episodeNum,\n" +
                "                    tvseriesNum\n" +
                "                }\n" +
                "            }\n" +
                "        }";
        map1.put("query", querys1);
        map1.put("variables", s1);
        executeTask(mService.getHttpModel(map1), "searchThemes");
    }


    /**
     * 获取关注的主播列表
     */

    void getPickerActor() {
        Map<String, Object> map = new HashMap<>();

        // Takes no variables. The call is issued only for a logged-in user, from the getSearchAll
        // handler.
        String querys = "query pickedActorsData{\n" +
                "        pickedActorsData {\n" +
                "            id,\n" +
                "            userInfo {\n" +
                "                id,\n" +
                "                userNickName,\n" +
                "                profilePhoto,\n" +
                "                thumbnail\n" +
                "            }\n" +
                "        }\n" +
                "    }";
        map.put("query", querys);

        // The reply tag "getPickDactors" must match the string tested in onSuccess exactly.
        executeTask(mService.getPickAllArts(map), "getPickDactors");
    }


    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // Only replies whose code is the string "1" are handled. Any other code is passed to the
        // base class and otherwise ignored here.
        if (result.getCode().equals("1")) {
            if ("topHotSearch".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                searchHotParentModel = new SearchHotParentModel();
                searchHotParentModel = httpNetModel.getTopHotSearch();
                searchHotModels = new ArrayList<>();
                searchHotModels = searchHotParentModel.getTopSearchKeywords();
                // The page count stored here bounds the hot_change paging above.
                cursorNet = searchHotParentModel.getPageTotal();
                // An empty page keeps the previous tags on screen and only shows a "no more"
                // toast. cursor has already advanced, and the next press resets it to 0 once it
                // reaches cursorNet.
                if (searchHotModels.size() > 0) {
                    visible(llHotSearch);
                    TagAdapter<SearchHotModel> tagAdapter = new TagAdapter<SearchHotModel>(searchHotModels) {
                        @Override
                        public View getView(FlowLayout parent, int position, SearchHotModel s) {
                            //这边就加载一个textview 然后  inflate就行了
                            View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_tagflowlayout_search_hotsearch, hotFlowLayout, false);
                            TextView tv = view.findViewById(R.id.tv_title);
                            tv.setText(s.getSearchKeyword());
                            return view;
                        }
                    };
                    hotFlowLayout.setAdapter(tagAdapter);
                    hotFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            try {
                                // A hot tag is saved to history before the history tags are
                                // rebuilt, so the clicked word shows up there at once.
                                SearchUtil.saveSearchHistory(searchHotModels.get(position).getSearchKeyword());
                            } catch (ArrayIndexOutOfBoundsException e) {
                                Log.e("数组越界", "search");
                            }
                            initHistory();

                            // Reports the clicked keyword as an analytics event under search_text
                            // before the search itself starts.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("search_text", searchHotModels.get(position).getSearchKeyword());
                            HuaLuNetUtil.onEventParent(mContext, "YZ_In_Search_Hot_Click", map);

                            edittextSearchDefaultActivity.setText(searchHotModels.get(position).getSearchKeyword());
                            edittextSearchDefaultActivity.setSelection(searchHotModels.get(position).getSearchKeyword().length());
                            initSearchResult(searchHotModels.get(position).getSearchKeyword());
                            return true;
                        }
                    });
                } else {
                    // Empty page: only the toast, no change to the flow layout.
                    ToastUtils.showToast("没有更多了～");
                }


            } else if ("getAdvertisement".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                lookBannerModels = new ArrayList<>();
                lookBannerModels = httpNetModel.getGetAdvertisement();
                // Banners show only for a non-empty reply. On null or an empty list the section
                // stays hidden as initView left it.
                if (lookBannerModels != null && lookBannerModels.size() > 0) {
                    visible(searchActivityParent);
                    searchMainActivityAdapter.update(lookBannerModels);
                }


            } else if ("getSearchAll".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();

                resultModel = httpNetModel.getSearchAll();
                // When the reply holds a story room, only the room row is filled. The series,
                // user, story and video sections keep whatever visibility and data the previous
                // search left.
                if (resultModel.getStoryRoomView() != null) {
                    searchStoryGameModels.clear();
                    changeStates(find);
                    visible(resultRoomRv, resultRoomTitle);


                    searchStoryGameModels.add(resultModel.getStoryRoomView());
                    searchResultRoomAdapter.update(searchStoryGameModels);


                } else if (resultModel.getEpisodes().size() <= 0 && resultModel.getSeries().size() <= 0 && resultModel.getStories().size() <= 0 && resultModel.getUsers().size() <= 0) {
                    // With all four lists empty, the no-result panel shows only if no theme
                    // results are held. For example, when searchThemes already returned 2 themes,
                    // the theme section stays and this reply is ignored.
                    if (themeList != null && themeList.size() > 0) {
                        return;
                    }
                    changeStates(Cant_find);
                } else {
                    // Hides the room row from an earlier room search before the list sections are
                    // refreshed.
                    gone(resultRoomRv, resultRoomTitle);
                    changeStates(find);


                    // For each of the four sections, a non-empty list replaces the backing field
                    // and refreshes the adapter, and an empty one hides the title and list
                    // together.
                    if (resultModel.getSeries().size() > 0) {
                        visible(resultProductionTitle, resultProductionRv);
                        series = resultModel.getSeries();
                        searchResultSeriesAdapter.update(series);
                    } else {
                        gone(resultProductionRv, resultProductionTitle);
                    }


                    if (resultModel.getUsers().size() > 0) {
                        visible(resultChannelTitle, resultChannelRv);
                        // Followed actors are fetched only when logged in. Their reply later marks
                        // matching users in isShowConcern.
                        if (JumpUtil.getIsLogin()){
                            getPickerActor();
                        }
                        users = resultModel.getUsers();
                        actorAdapter.update(users);
                    } else {
                        gone(resultChannelRv, resultChannelTitle);
                    }


                    if (resultModel.getStories().size() > 0) {
                        visible(resultStoryTitle, resultStoryRv);
                        stories = resultModel.getStories();
                        handAccountStorysAdapter.update(stories, mContext);
                    } else {
                        gone(resultStoryRv, resultStoryTitle);
                    }


                    if (resultModel.getEpisodes().size() > 0) {
                        visible(resultVideoTitle, resultVideoRv);
                        episodes = resultModel.getEpisodes();
                        searchResultVideoAdapter.update(episodes);
                    } else {
                        gone(resultVideoTitle, resultVideoRv);
                    }
                }

            } else if ("getPickDactors".equals(tag)) {
                // Stores the followed actors and marks matches among the users now held.
                AllPickActorModel allPickActorModel = (AllPickActorModel) result.getData();
                pickModelArrayList = (ArrayList<ActorModel>) allPickActorModel.getPickedActorsData();
                isShowConcern();
            } else if ("searchThemes".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                // Theme results alone are enough to show the result panel, even when the mixed
                // search found nothing.
                themeList = httpNetModel.getSearchThemes();
                if (themeList != null && themeList.size() > 0) {
                    changeStates(find);
                    visible(result_theme_title, searchMainHotThemeRv);
                    hotThemeAdapter.update(themeList);
                } else {
                    // With no themes, the no-result panel shows only when the mixed reply is back
                    // and all four of its lists are empty. A null resultModel means that reply is
                    // still due, and it will decide itself.
                    if (resultModel == null || resultModel.getEpisodes().size() > 0 || resultModel.getSeries().size() > 0 || resultModel.getStories().size() > 0 || resultModel.getUsers().size() > 0) {
                        //有数据或搜索结果未返回时不处理
                    } else {
                        changeStates(Cant_find);
                    }

                    // The theme section is hidden whenever the reply has no themes, whichever
                    // panel is showing.
                    gone(result_theme_title, searchMainHotThemeRv);
                }

            }


        }
    }

    /**
     * Collects the followed actors' user ids, then flags each listed user whose id is among them.
     * Example: followed ids [5, 9] and users with ids 3 and 5 give only user 5 a set flag. Flags
     * are only set here, never cleared, and the adapter is refreshed as a whole afterwards.
     */
    private void isShowConcern() {

        List<Long> longs = new ArrayList<>();

        for (ActorModel actorModel : pickModelArrayList) {

            longs.add(actorModel.getUserInfo().getId());
        }

        for (UserModel a : users) {
            // contains() scans the id list linearly and compares boxed Long values with equals, so
            // ids match by value.
            if (longs.contains(a.getId())) {
                a.setPick(true);
            }
        }
        actorAdapter.update(users);
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);

    }

    @Override
    public void onItemClickListner(View view, int position) {
        // linkType 1 opens a web page titled with the banner subject. linkType 2 treats link as a
        // numeric video id, and a non-numeric link makes parseInt throw NumberFormatException. Any
        // other type does nothing.
        if (lookBannerModels.get(position).getLinkType() == 1) {
            JumpUtil.startWebViewActivity(mContext, lookBannerModels.get(position).getSubject(), lookBannerModels.get(position).getLink());
        } else if (lookBannerModels.get(position).getLinkType() == 2) {
            JumpUtil.startVideoInfoActivity(mContext, Integer.parseInt(lookBannerModels.get(position).getLink()), lookBannerModels.get(position).getIsVertical(), 0L, false);
        }
    }

    /**
     * Inner, not static, so it uses the activity's mContext, resources, mService and executeTask
     * to load avatars and send follow mutations.
     */
    class ActorAdapter extends RecyclerView.Adapter<ActorAdapter.ActorHodel> {
        /**
         * Payload for partial rebinding. When it is the first payload, only the follower count and
         * the follow button are redrawn, and the avatar is not reloaded.
         */
        public static final int NOTIFY_TV = 10086;
        private List<UserModel> allActorModelArrayList = new ArrayList<>();

        public ActorAdapter(List<UserModel> pickModelArrayList) {
            this.allActorModelArrayList = pickModelArrayList;
        }


        /**
         * Takes the given list itself as its backing list and redraws every row.
         */
        public void update(List<UserModel> pickModelArrayList) {
            this.allActorModelArrayList = pickModelArrayList;
            notifyDataSetChanged();
        }

        @Override
        public ActorHodel onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_search_result_channel, parent, false);
            ActorHodel actorHodel = new ActorHodel(view);
            return actorHodel;
        }

        /**
         * Left empty because all binding happens in the payload overload below. RecyclerView calls
         * that overload for every bind, with an empty payload list on a full bind.
         */
        @Override
        public void onBindViewHolder(ActorHodel holder, int position) {

        }

        @Override
        public void onBindViewHolder(ActorHodel hodel, final int position, List list) {
            // The follow state is read once per bind and captured by the button listener. Each
            // toggle calls notifyItemChanged, which rebinds the row and captures the new value, so
            // repeated taps alternate correctly.
            Boolean isPick = allActorModelArrayList.get(position).isPick();
            // An empty payload list means a full bind: name, avatar, description, count and button
            // are all drawn.
            if (list.isEmpty()) {
                hodel.searchResultChannelName.setText(allActorModelArrayList.get(position).getUserNickName());
                Glide.with((Context) mContext).load(allActorModelArrayList.get(position).getProfilePhoto()).dontAnimate().into(hodel.searchResultChannelIcon);

                hodel.subject.setText(allActorModelArrayList.get(position).getDescriptions());

                // The count text is pickedAmount cast to int, formatted by
                // NumberUtils.intChangeStr and followed by a suffix.
                hodel.number.setText(NumberUtils.intChangeStr((int) allActorModelArrayList.get(position).getPickedAmount()) + "个关注");

                if (allActorModelArrayList.get(position).isPick()) {
                    hodel.searchResultChannelChiose.setBackgroundResource(R.drawable.bg_actor_yellow_shi);
                    hodel.searchResultChannelChiose.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                    hodel.searchResultChannelChiose.setTextColor(getResources().getColor(R.color.white));

                } else {
                    hodel.searchResultChannelChiose.setBackgroundResource(R.drawable.bg_actor_yellow_line);
                    hodel.searchResultChannelChiose.setText(getResources().getText(R.string.string_choise_actor_focus));
                    hodel.searchResultChannelChiose.setTextColor(getResources().getColor(R.color.room_start_bg));
                }

            } else {
                // Any other payload, or a first payload that is not NOTIFY_TV, redraws nothing.
                // The listeners below are still attached again.
                if (list.size() > 0 && list.get(0) instanceof Integer) {
                    int notify = (Integer) list.get(0);
                    if (notify == NOTIFY_TV) {
                        hodel.number.setText(NumberUtils.intChangeStr((int) allActorModelArrayList.get(position).getPickedAmount()) + "个关注");
                        if (allActorModelArrayList.get(position).isPick()) {
                            hodel.searchResultChannelChiose.setBackgroundResource(R.drawable.bg_actor_yellow_shi);
                            hodel.searchResultChannelChiose.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                            hodel.searchResultChannelChiose.setTextColor(getResources().getColor(R.color.white));

                        } else {
                            hodel.searchResultChannelChiose.setBackgroundResource(R.drawable.bg_actor_yellow_line);
                            hodel.searchResultChannelChiose.setText(getResources().getText(R.string.string_choise_actor_focus));
                            hodel.searchResultChannelChiose.setTextColor(getResources().getColor(R.color.room_start_bg));
                        }
                    }
                }
            }
            // Listeners are attached again on every bind, including partial ones, so they always
            // use this bind's position and follow state.
            hodel.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    JumpUtil.startActorInfoActivity(mContext, allActorModelArrayList.get(position).getId());
                }
            });


            hodel.searchResultChannelChiose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (JumpUtil.getIsLogin()) {

                        // The row changes before the request is sent: the count moves by one, the
                        // flag flips and the row redraws with NOTIFY_TV. The server reply does not
                        // undo this change.
                        if (isPick) {
                            allActorModelArrayList.get(position).setPickedAmount(allActorModelArrayList.get(position).getPickedAmount() - 1);
                            allActorModelArrayList.get(position).setPick(!isPick);
                            notifyItemChanged(position, NOTIFY_TV);
                            Map<String, Object> map = new HashMap<>();
                            String querys = "mutation delPickedActor ($actorID:Long!){\n" +
                                    "        delPickedActor(actorID:$actorID)\n" +
                                    "    }";
                            map.put("query", querys);
                            // The variables JSON is built by joining strings. An id of 42 gives
                            // {"actorID":42}.
                            map.put("variables", "{\n" +
                                    "  \"actorID\":" + allActorModelArrayList.get(position).getId() + "\n" +
                                    "}");
                            // Both the unfollow and follow mutations use the tag "addPickedActor",
                            // and onSuccess has no branch for that tag.
                            executeTask(mService.addPickedActor(map), "addPickedActor");
                        } else {
                            allActorModelArrayList.get(position).setPickedAmount(allActorModelArrayList.get(position).getPickedAmount() + 1);
                            allActorModelArrayList.get(position).setPick(!isPick);
                            notifyItemChanged(position, NOTIFY_TV);
                            Map<String, Object> map = new HashMap<>();
                            String querys = "mutation addPickedActor ($actorID:Long!){\n" +
                                    "        addPickedActor(actorID:$actorID)\n" +
                                    "    }";
                            map.put("query", querys);
                            map.put("variables", "{\n" +
                                    "  \"actorID\":" + allActorModelArrayList.get(position).getId() + "\n" +
                                    "}");
                            executeTask(mService.addPickedActor(map), "addPickedActor");
                        }


                    } else {
                        // A user who is not logged in is sent to the login screen, and the row and
                        // follow state stay unchanged.
                        JumpUtil.startLoginActivity(mContext, 0);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null backing list counts as zero rows.
            return allActorModelArrayList != null ? allActorModelArrayList.size() : 0;
        }

        /**
         * The holder's views are bound by ButterKnife in its constructor, so every field is set
         * before the adapter binds the row.
         */
        class ActorHodel extends RecyclerView.ViewHolder {

            @BindView(R.id.search_result_channel_icon)
            CircleView searchResultChannelIcon;
            @BindView(R.id.search_result_channel_name)
            TextView searchResultChannelName;
            @BindView(R.id.search_result_channel_chiose)
            TextView searchResultChannelChiose;

            @BindView(R.id.subject)
            TextView subject;
            @BindView(R.id.number)
            TextView number;

            public ActorHodel(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


    }
}
