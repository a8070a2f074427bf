/*
 * Shows one circle's page: a header with its images, name, follower count, intro and follow
 * button, and below it a paged vertical list of items. initData reads circleId from the intent and
 * sends a getCircle GraphQL query plus the first getPopByCircle page. Each request goes through
 * executeTask with a marker string, and onSuccess branches on that marker to fill the header,
 * replace or append list data, or switch the followed state. pageNum is shared by load-more,
 * refresh and onFailure, and isChiose is shared by the click handler, isShowConcern and the reply
 * handlers.
 */
package com.renvanix.hualu.activity.quanzi;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.homepage.home.HomeVideoBaseAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.constant.Common;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;
import com.renvanix.hualu.utils.BlurTransformation;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuanZiActivity extends BaseNoStatusBarActivity {
    /**
     * The list the adapter shows: replaced by a first-page result and grown by each non-empty
     * load-more page.
     */
    private List<HomeBannerModel> homePageEpisodesModels;
    /**
     * Holds only the latest load-more page until onSuccess merges it into homePageEpisodesModels.
     */
    private List<HomeBannerModel> homePageEpisodesModelsMore;
    View topView;
    TextView actorBack;
    Toolbar moreAuthorToolbar;
    CustomRoundAngleImageView quanziIcon;
    TextView quanziName;
    TextView quanziNumber;
    Button wallChoiseUploader;
    TextView wallJianjie;
    RecyclerView quanziRv;
    XRefreshView accountFreshView;
    ImageView quanziBgImg;
    XScrollView quanziScroll;
    ImageView dongtaiTopImg;
    TextView actorTopBack;
    TextView dongtaiTopTitle;
    RelativeLayout dongtaiTopParent;
    RelativeLayout quanzi_top;
    ExpandableTextView expandTextView;
    private HomeVideoBaseAdapter homePageVideoListAdapter;
    /**
     * Circle whose header and list are requested; read from the intent extra "circleId", where 0
     * means the extra is absent.
     */
    private long circleId;
    private HomeLabelModel homeLabelModel;
    /**
     * Whether the user follows the circle: set from getCircle and from successful add/del
     * mutations, and it decides which mutation a button click sends.
     */
    private boolean isChiose;
    /**
     * Zero-based page index sent as pageNum: raised on load-more, set back to 0 on refresh,
     * lowered when a load-more request fails.
     */
    private int pageNum;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // top_view takes the status bar's height, and statusBarDarkFont(false) keeps light
        // status-bar icons over the header image.
        mImmersionBar.statusBarView(R.id.top_view).statusBarDarkFont(false).addTag("QuanZiActivity").init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_quanzi;
    }

    @Override
    protected void initView() {
        super.initView();
        setPullAndRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        quanziRv.setLayoutManager(linearLayoutManager);
        // The adapter starts with whatever homePageEpisodesModels holds now; onSuccess later gives
        // it real data through update or notifyDataSetChanged.
        homePageVideoListAdapter = new HomeVideoBaseAdapter(mContext, homePageEpisodesModels);
        quanziRv.setAdapter(homePageVideoListAdapter);
        quanziRv.setHasFixedSize(true);
        // Nested scrolling is off so the list moves as part of quanziScroll, whose scroll position
        // drives the top-bar fade.
        quanziRv.setNestedScrollingEnabled(false);

        // The follow button stays inert until getCircle has reported the real followed state, so a
        // click cannot act on isChiose's default of false.
        wallChoiseUploader.setClickable(false);

        // The expandable intro view sits inside the included layout R.id.sample1, so it is found
        // through that view.
        expandTextView = (ExpandableTextView)findViewById(R.id.sample1).findViewById(R.id.expand_text_view);

        // other state change listener
        expandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // getLongExtra returns 0 when the extra is missing, which is why 0 is treated as no
        // circle.
        circleId = getIntent().getLongExtra("circleId", 0);
        if (circleId == 0) {
            ToastUtils.showToast("id为0");
            finish();
        }

        Map<String, Object> variables = new HashMap<>();
        variables.put("circleId", circleId);
        // The variables go to the server as a JSON string in their own map entry, next to the
        // query text.
        String variablesJson = new Gson().toJson(variables);
        Map<String, Object> baseMap = new HashMap<>();
        baseMap.put("query",
                "query getCircle($circleId : Long!){\n            getCircle(circleId:$circleId){\n                id,rgb,isPicked,intro,topImg,backImg,label,hotAmount,pickedAmount,episodeNum,tvseriesNum\n            }    \n        }");
        baseMap.put("variables", variablesJson);
        // The marker "getCircle" sends the reply to the header branch of onSuccess.
        executeTask(mService.getHttpModelTwo(baseMap), "getCircle");

        // An empty suffix gives the marker "getPopByCircle", so this first page replaces the list
        // rather than appending to it.
        initQuanZiNet("");
    }

    @Override
    public void onSuccess(String MARKER, HttpResult httpResult) {
        super.onSuccess(MARKER, httpResult);
        // Only result code "1" is acted on; any other code leaves the screen as it is.
        if ("1".equals(httpResult.getCode())) {

            HttpNetTwoModel httpNetTwoModel = (HttpNetTwoModel)httpResult.getData();
            // First page or refresh: the list reference is replaced and handed to the adapter, and
            // a null or empty result shows the empty view instead.
            if ("getPopByCircle".equals(MARKER)) {
                homePageEpisodesModels = httpNetTwoModel.getGetPopByCircle();
                if (homePageEpisodesModels != null && homePageEpisodesModels.size() != 0) {
                    emptyViewVisible(false);
                    homePageVideoListAdapter.update(homePageEpisodesModels);
                } else {
                    emptyViewVisible(true);
                }
            } else if ("getPopByCircleMore".equals(MARKER)) {
                homePageEpisodesModelsMore = httpNetTwoModel.getGetPopByCircle();
                if (homePageEpisodesModelsMore != null && homePageEpisodesModelsMore.size() > 0) {
                    // The page is appended to homePageEpisodesModels, or starts it when no first
                    // page has set it. The adapter is then told the whole data set changed.
                    if (homePageEpisodesModels == null) {
                        homePageEpisodesModels = new ArrayList<>(homePageEpisodesModelsMore);
                        homePageVideoListAdapter.update(homePageEpisodesModels);
                    } else {
                        homePageEpisodesModels.addAll(homePageEpisodesModelsMore);
                        homePageVideoListAdapter.notifyDataSetChanged();
                    }
                    emptyViewVisible(false);
                } else {
                    // An empty or missing page marks loading as complete so the footer stops
                    // asking for more; pageNum is left on that empty page's number.
                    accountFreshView.setLoadComplete(true);
                }
            } else if ("getCircle".equals(MARKER)) {
                homeLabelModel = httpNetTwoModel.getGetCircle();
                if (homeLabelModel != null) {
                    // The top image goes into the round icon and the back image into the
                    // background, each falling back to the placeholder on error.
                    Glide.with(mContext).load(homeLabelModel.getTopImg()).error(R.drawable
                            .placeholder).into(quanziIcon);
                    Glide.with(mContext).load(homeLabelModel.getBackImg()).error(R.drawable
                            .placeholder).into(quanziBgImg);

                    quanziName.setText(homeLabelModel.getLabel());
                    dongtaiTopTitle.setText(homeLabelModel.getLabel());

                    // The same back image, blurred, fills the collapsed top bar that fades in on
                    // scroll.
                    Glide.with(mContext)
                            .load(homeLabelModel.getBackImg())
                            .bitmapTransform(new BlurTransformation(this))
                            .error(R.drawable.placeholder)
                            .into(dongtaiTopImg);

                    // pickedAmount followed by the label, e.g. 12 gives "12 关注".
                    quanziNumber.setText(homeLabelModel.getPickedAmount() + " 关注");
                    wallJianjie.setText(homeLabelModel.getIntro());
                    // When the circle has no intro, the expandable view gets a fixed built-in
                    // text, while wallJianjie still receives the null intro.
                    expandTextView.setText(
                            homeLabelModel.getIntro() == null ? "奥斯卡金像奖（Oscars），又名美国电影艺术与科学学院奖（Academy " + "Awards，中文简称学院奖），是由美国电影艺术与科学学院主办的电影类奖项，创办于1929年。该奖项是美国历史最为悠久、最具权威性和专业性的电影." : homeLabelModel.getIntro());

                    // Only now, with the server's followed state known, is the follow button made
                    // clickable.
                    isChiose = homeLabelModel.isPicked();
                    wallChoiseUploader.setClickable(true);
                    isShowConcern();
                }
            } else if ("addPickedCircle".equals(MARKER)) {
                // A mutation result of 1 counts as success; any other value leaves isChiose and
                // the button unchanged.
                if (httpNetTwoModel.getAddPickedCircle() == 1) {
                    isChiose = true;
                    isShowConcern();
                }
            } else if ("delPickedCircle".equals(MARKER)) {
                if (httpNetTwoModel.getDelPickedCircle() == 1) {
                    isChiose = false;
                    isShowConcern();
                }
            }
        }
    }

    @Override
    public void onFailure(String MARKER, Throwable e) {
        super.onFailure(MARKER, e);
        // Only a failed load-more undoes its pageNum++, so the next load-more asks for the same
        // page again; the guard keeps pageNum from going below 0.
        if ("getPopByCircleMore".equals(MARKER) && pageNum > 0) {
            pageNum--;
        }
    }

    /**
     * The button's look follows isChiose: when followed it shows the unfollow text and followed
     * colours, otherwise the follow text.
     */
    void isShowConcern() {
        if (isChiose) {
            wallChoiseUploader.setBackgroundResource(R.drawable.bg_quanzi_guanzhu);
            wallChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_unfocus));
            wallChoiseUploader.setTextColor(getResources().getColor(R.color.quanzi_guanzhu));
        } else {
            wallChoiseUploader.setBackgroundResource(R.drawable.bg_quanzi_weiguanzhu);
            wallChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_focus));
            wallChoiseUploader.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
        }
    }

    /**
     * ThemeFilterModel only extends the marker: "" gives "getPopByCircle" (replace the list) and
     * "More" gives "getPopByCircleMore" (append). The query is the same in both cases; pageNum and
     * Common.pageSize pick the page.
     */
    void initQuanZiNet(String ThemeFilterModel) {
        Map<String, Object> baseMap = new HashMap<>();
        Map<String, Object> variables = new HashMap<>();
        variables.put("circleId", circleId);
        variables.put("pageNum", pageNum);
        variables.put("pageSize", Common.pageSize);
        String variablesJson = new Gson().toJson(variables);
        baseMap.put("query",
                "query getPopByCircle($circleId : Long!,$pageNum : Int!,$pageSize :Int!){\n            getPopByCircle(circleId:$circleId,pageNum:$pageNum,pageSize: $pageSize){\n                id\n                img\n                linkType\n                link\n                subject\n                isVertical\n                descriptions\n                channelId\n                careFrom\n                themes{\n                id,                rgb,                isPicked,                intro,                topImg,                label,                hotAmount,                pickedAmount,                episodeNum,                tvseriesNum,                circlesList{                   rgb,                   isPicked,                   intro,                   topImg,                   label,                   hotAmount,                   pickedAmount,                   episodeNum,                   tvseriesNum                }\n                }\n                circles{\n                   id,                   rgb,                   isPicked,                   intro,                   topImg,                   label,                   hotAmount,                   pickedAmount,                   episodeNum,                   tvseriesNum\n                }\n                channel{                   id,                   label,                   labelId,                   profilePhoto,                   userNickName,                   pickedAmount,                   createdTime,                   isPicked,                   userType                   }\n                episode{                    id,                    slogan,                    sloganColor,                    tvSeriesID,                    subject,                    cover\n                    content\n                    reviewAmount\n                    uploader\n                    createdTime\n                    descriptions\n                    uploaderNickName\n                    uploaderProfilePhoto\n                    updateInfoComplete\n                    orderName\n                    hotAmount\n                    startTime\n                    endTime\n                    updateInfo\n                    shareCount\n                    label\n                    {\n                        id\n                        label\n                    }\n                    labels\n                    {\n                        id\n                        label\n                    }\n                }\n                series{\n                    id\n                    hotAmount\n                    subject\n                    introduction\n                    cover\n                    uploader\n                    isVertical\n                    episodeCount\n                    hotAmount\n                    hotAmountExtra\n                    status\n                    labelId\n                    updateInfo\n                    updateInfoComplete\n                    slogan\n                    sloganColor\n                    startTime\n                    endTime\n                    maxEpisodeNum\n                    orderNum\n                    label\n                    {\n                        id\n                        label\n                    }\n                    labels\n                    {\n                        id\n                        label\n                    }\n                }\n            }    \n        }   ");
        baseMap.put("variables", variablesJson);
        executeTask(mService.getHttpModelTwo(baseMap), "getPopByCircle" + ThemeFilterModel);
    }

    void choiseActor() {
        Map<String, Object> baseMap = new HashMap<>();
        baseMap.put("query", "" + "mutation addPickedCircle($circleID: Long!){\n" + "            " + "addPickedCircle(circleID: $circleID)\n" + "        }");
        // The variables JSON is built by concatenation, e.g. circleId 42 gives {"circleID":42};
        // the mutation names its argument circleID, unlike the queries' circleId.
        baseMap.put("variables", "" + "{\n" + "  \"circleID\":" + circleId + "\n}");
        executeTask(mService.getHttpModelTwo(baseMap), "addPickedCircle");
    }

    void delChoiseActor() {
        Map<String, Object> baseMap = new HashMap<>();
        baseMap.put("query", "" + "mutation delPickedCircle($circleID: Long!){\n" + "            " + "delPickedCircle(circleID: $circleID)\n" + "        } ");
        baseMap.put("variables", "" + "{\n" + "  \"circleID\":" + circleId + "\n" + "}");
        executeTask(mService.getHttpModelTwo(baseMap), "delPickedCircle");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Receives clicks from the listeners that QuanZiActivity_ViewBinding puts on actor_back and
     * wall_choise_uploader.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;
            case R.id.wall_choise_uploader:
                // Sends the opposite of the current state; isChiose and the button change only
                // when the reply reports success, so the old look stays until then.
                if (isChiose) {
                    delChoiseActor();
                } else {
                    choiseActor();
                }
                break;
        }
    }

    private void setPullAndRefresh() {// 设置下拉刷新和上拉加载更多
        CustomGifHeader header = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(header);
        final CustomFooterView footerView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(footerView);
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setMoveForHorizontal(false);
        accountFreshView.setMoveHeadWhenDisablePullRefresh(false);
        // With pull-to-refresh switched off, new pages come from pull-up and auto load-more, which
        // reach onLoadMore.
        accountFreshView.setPullRefreshEnable(false);
        accountFreshView.setPullLoadEnable(true);
        accountFreshView.setAutoLoadMore(true);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView empty_title = accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            //刷新数据
            @Override
            public void onRefresh(boolean isPullDown) {
                accountFreshView.setLoadComplete(false);
                // A refresh starts again from page 0 and clears load-complete so later pages can
                // load again; stopRefresh runs right after the request is sent, not after its
                // reply.
                pageNum = 0;
                initQuanZiNet("");
                accountFreshView.stopRefresh();
            }

            //加载更多
            @Override
            public void onLoadMore(boolean isSilence) {
                // The footer is released before the request. pageNum advances first, so successive
                // loads request pages 1, 2, 3 after the initial page 0. A failed request takes it
                // back down.
                accountFreshView.stopLoadMore();
                pageNum++;
                initQuanZiNet("More");
            }
        });
        quanziScroll.setOnScrollListener(new XScrollView.OnScrollListener() {
            @Override
            public void onScroll(final int l, final int scrollY, int i2, int i3) {
                // The top bar shows only past half of quanzi_top's height, with alpha scrollY /
                // height: for height 600, scrollY 301 gives about 0.50 and 450 gives 0.75. Below
                // that the bar is fully transparent and the original back button is visible.
                if (scrollY > quanzi_top.getHeight() / 2) {
                    dongtaiTopParent.setAlpha((float)scrollY / quanzi_top.getHeight());
                    actorBack.setVisibility(View.INVISIBLE);
                } else {
                    dongtaiTopParent.setAlpha(0);
                    actorBack.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(final ScrollView scrollView, final int i, final boolean b) {
            }
        });
    }

    /**
     * Shows or hides XRefreshView's empty layout, the one set up in setPullAndRefresh.
     */
    private void emptyViewVisible(boolean visible) {
        if (visible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }
}
