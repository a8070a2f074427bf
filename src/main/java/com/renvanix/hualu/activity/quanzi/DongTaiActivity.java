/*
 * Shows the detail page for the theme whose id comes in the intent extra "themeId". The page has a
 * header with image, counts and intro, a horizontal row of related circles, a paged list of items
 * and a pick/unpick button. initData sends a theme query and a first-page query through
 * executeTask, and onSuccess routes each reply by its request tag. themeId, pageNum, isChiose and
 * homeLabelModel are shared by the request builders, the reply handlers and the listeners.
 * Load-more raises pageNum before requesting, and onFailure lowers it after a failed page. The
 * button stays unclickable until the theme reply has set isChiose.
 */
package com.renvanix.hualu.activity.quanzi;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.dongtai.DongTaiLabelAdapter;
import com.renvanix.hualu.adapter.homepage.home.HomeVideoBaseAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.constant.Common;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;
import com.renvanix.hualu.utils.BlurTransformation;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据themeId 查看圈子详细信息
 */
public class DongTaiActivity extends BaseNoStatusBarActivity {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.dongtai_img)
    ImageView dongtaiImg;
    @BindView(R.id.home_video_labels)
    RecyclerView homeVideoLabels;
    @BindView(R.id.wall_choise_uploader)
    Button wallChoiseUploader;
    @BindView(R.id.dongtai_top)
    RelativeLayout dongtaiTop;
    @BindView(R.id.quanzi_rv)
    RecyclerView quanziRv;
    @BindView(R.id.subscibe_freshView)
    XRefreshView accountFreshView;
    @BindView(R.id.dongtai_title)
    TextView dongtaiTitle;
    @BindView(R.id.dongtai_redu)
    TextView dongtaiRedu;
    @BindView(R.id.dongtai_guanzhu)
    TextView dongtaiGuanzhu;
    @BindView(R.id.dongtai_video_count)
    TextView dongtaiVideoCount;
    /**
     * Not bound by annotation: initView looks it up inside the view with id sample1, so it is null
     * until initView has run.
     */
    ExpandableTextView expandTextView;
    @BindView(R.id.actor_back)
    TextView actorBack;
    @BindView(R.id.dongtai_scroll)
    XScrollView dongtaiScroll;
    @BindView(R.id.dongtai_top_img)
    ImageView dongtaiTopImg;
    @BindView(R.id.actor_top_back)
    TextView actorTopBack;
    @BindView(R.id.dongtai_top_title)
    TextView dongtaiTopTitle;
    @BindView(R.id.dongtai_top_parent)
    RelativeLayout dongtaiTopParent;


    /**
     * Items shown in quanziRv; a first-page reply replaces this list and later pages are appended
     * to it.
     */
    private List<HomeBannerModel> homePageEpisodesModels;
    /**
     * The most recent load-more page, used only to append into homePageEpisodesModels or to detect
     * that no more items came back.
     */
    private List<HomeBannerModel> homePageEpisodesModelsMore;
    private List<HomeLabelModel> lableModels;
    private HomeVideoBaseAdapter homePageVideoListAdapter;
    /**
     * Zero-based index of the last page requested: reset to 0 by onRefresh, raised by onLoadMore
     * and lowered by onFailure after a failed load-more.
     */
    private int pageNum = 0;
    DongTaiLabelAdapter lookJuDanDetailsAdapter;

    /**
     * Last theme reply; the label row's click handler reads its circlesList, the same list handed
     * to the label adapter, so a clicked position indexes matching data.
     */
    private HomeLabelModel homeLabelModel;
    /**
     * Read from the intent in initData and sent as the themeId or themeID variable of every
     * request.
     */
    private long themeId;
    /**
     * Whether the theme is picked, as last reported by the server. onViewClicked uses it to choose
     * between the add and delete mutations, and isShowConcern uses it to style the button.
     */
    private boolean isChiose;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view)
                .statusBarDarkFont(false)
                .addTag("DongTaiActivity")
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        setPullAndRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        quanziRv.setLayoutManager(linearLayoutManager);
        homePageVideoListAdapter = new HomeVideoBaseAdapter(mContext, homePageEpisodesModels);
        quanziRv.setAdapter(homePageVideoListAdapter);
        quanziRv.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with the outer XScrollView rather than
        // scrolling on its own.
        quanziRv.setNestedScrollingEnabled(false);

        // Kept unclickable until the getTheme reply sets isChiose, so a click cannot send add or
        // delete before the picked state is known.
        wallChoiseUploader.setClickable(false);
        View view = findViewById(R.id.sample1);
        expandTextView = (ExpandableTextView) view.findViewById(R.id.expand_text_view);
        expandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {

            }
        });


        LinearLayoutManager lookLinearLayoutManager = new LinearLayoutManager(mContext);
        lookLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeVideoLabels.setLayoutManager(lookLinearLayoutManager);
        // The label adapter starts from lableModels and is filled later by update with the theme's
        // circlesList.
        lookJuDanDetailsAdapter = new DongTaiLabelAdapter(mContext, lableModels, R.layout.item_dongtai_label, "");
        lookJuDanDetailsAdapter.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // The position indexes homeLabelModel's circlesList, the same list passed to the
                // adapter in the getTheme branch of onSuccess, and that circle's id opens the next
                // page.
                JumpUtil.startQuanZiActivity(mContext,homeLabelModel.getCirclesList().get(position).getId());
            }
        });
        homeVideoLabels.setHasFixedSize(true);
        homeVideoLabels.setNestedScrollingEnabled(false);
        homeVideoLabels.setAdapter(lookJuDanDetailsAdapter);

        dongtaiScroll.setOnScrollListener(new XScrollView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(ScrollView scrollView, int scrollState, boolean isPulling) {

            }

            @Override
            public void onScroll(int i, int top, int i2, int i3) {
                // Fades in the top bar once the scroll passes half the header height. With a 600
                // px header, top 450 gives alpha 450/600 = 0.75 and hides actorBack. Top 300 is
                // not past 300, so the bar stays transparent and actorBack shows.
                if (top > dongtaiTop.getHeight() / 2) {
                    dongtaiTopParent.setAlpha((float) top / dongtaiTop.getHeight());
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
        themeId = getIntent().getLongExtra("themeId", 0);
        // A missing extra yields the default 0, in which case a toast is shown and finish() is
        // called.
        if (themeId == 0) {
            ToastUtils.showToast("id为0");
            finish();
        }
        // params carries the GraphQL text under "query" and the Gson-encoded variables under
        // "variables"; for themeId 42 the variables string is {"themeId":42}.
        Map<String, Object> params = new HashMap<>();
        Map<String,Object> variable = new HashMap<>();
        variable.put("themeId",themeId);
        Gson gson1 = new Gson();
        String json= gson1.toJson(variable);
        params.put("query", "query getTheme($themeId : Long!){\n" +
                "            getTheme(themeId:$themeId){\n" +
                "                id,rgb,isPicked,intro,topImg,backImg,label,hotAmount,pickedAmount,episodeNum,tvseriesNum,\n" +
                "                circlesList{\n" +
                "                id,rgb,isPicked,intro,topImg,label,hotAmount,pickedAmount,episodeNum,tvseriesNum\n" +
                "                }\n" +
                "            }    \n" +
                "        }");
        params.put("variables",json);
      // "getTheme" is the tag string that onSuccess compares against to pick the header branch for
      // this reply.
      executeTask(mService.getHttpModelTwo(params), "getTheme");

        initQuanZiNet("");
    }

    @Override
    public void onSuccess(String url, HttpResult result) {
        super.onSuccess(url, result);
        if ("1".equals(result.getCode())) {
            HttpNetTwoModel data = (HttpNetTwoModel) result.getData();
            if ("getPopByTheme".equals(url)) {
                // A first page replaces the whole list; a null or empty page shows the refresh
                // view's empty layout instead of updating the adapter.
                homePageEpisodesModels = data.getGetPopByTheme();
                if (homePageEpisodesModels == null || homePageEpisodesModels.size() == 0) {
                    emptyViewVisible(true);
                } else {
                    emptyViewVisible(false);
                    homePageVideoListAdapter.update(homePageEpisodesModels);
                }
            } else if ("getPopByThemeMore".equals(url)) {
                homePageEpisodesModelsMore = data.getGetPopByTheme();
                // A null or empty extra page marks loading complete, which stops further load-more
                // until onRefresh clears that state.
                if (homePageEpisodesModelsMore != null && homePageEpisodesModelsMore.size() > 0) {
                    // This appends to the list stored by the getPopByTheme branch, or starts the
                    // list when no first page has arrived.
                    if (homePageEpisodesModels == null) {
                        homePageEpisodesModels = new ArrayList<>(homePageEpisodesModelsMore);
                        homePageVideoListAdapter.update(homePageEpisodesModels);
                    } else {
                        homePageEpisodesModels.addAll(homePageEpisodesModelsMore);
                        homePageVideoListAdapter.notifyDataSetChanged();
                    }
                    emptyViewVisible(false);
                } else {
                    accountFreshView.setLoadComplete(true);
                }
            }else if("getTheme".equals(url)){
                // Fills the header: the top image plainly in dongtaiImg and blurred in
                // dongtaiTopImg, the label in both title views, the picked and hot counts, the
                // circle row, the episode count and the intro. The placeholder drawable shows if
                // an image fails to load.
                homeLabelModel = data.getGetTheme();
                if(homeLabelModel!=null){
                    Glide.with(mContext).load(homeLabelModel.getTopImg()).error(R.drawable.placeholder).into(dongtaiImg);
                    Glide.with(mContext).load(homeLabelModel.getTopImg())
                            .bitmapTransform(new BlurTransformation(this))
                            .error(R.drawable.placeholder)
                            .into(dongtaiTopImg);
                    dongtaiTitle.setText(homeLabelModel.getLabel());
                    dongtaiTopTitle.setText(homeLabelModel.getLabel());
                    dongtaiGuanzhu.setText(NumberUtils.intChangeStr(homeLabelModel.getPickedAmount()));
                    dongtaiRedu.setText(NumberUtils.intChangeStr(homeLabelModel.getHotAmount()));
                    lookJuDanDetailsAdapter.update(homeLabelModel.getCirclesList());
                    dongtaiVideoCount.setText("视频: "+NumberUtils.intChangeStr(homeLabelModel.getEpisodeNum()));
                    // A null intro becomes an empty string.
                    expandTextView.setText(homeLabelModel.getIntro()==null?"":homeLabelModel.getIntro());
                    // isChiose is set before the button is made clickable and styled, so the first
                    // click already picks the matching mutation.
                    isChiose  = homeLabelModel.isPicked();
                    wallChoiseUploader.setClickable(true);
                    isShowConcern();
                }
            } else if ("addPickedTheme".equals(url)) {
                // The state flips only when the mutation returns 1; any other value leaves
                // isChiose and the button as they were.
                if (data.getAddPickedTheme() == 1) {
                    isChiose = true;
                    isShowConcern();
                }
            } else if ("delPickedTheme".equals(url)) {
                if (data.getDelPickedTheme() == 1) {
                    isChiose = false;
                    isShowConcern();
                }
            }
        }
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);
        if ("getPopByThemeMore".equals(tag) && pageNum > 0) {
            pageNum--;
        }
    }

    /**
     * Styles the button from isChiose. Picked uses bg_quanzi_guanzhu with the unfocus string;
     * unpicked uses bg_quanzi_weiguanzhu with the focus string. The label therefore matches the
     * mutation a click would send.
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
     * Requests page pageNum of the theme's items, Common.pageSize per page. More is appended to
     * the tag: "" gives "getPopByTheme", which replaces the list, and "More" gives
     * "getPopByThemeMore", which appends and is the only tag onFailure rewinds.
     */
    void initQuanZiNet(String More) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> variable = new HashMap<>();
        // Gson turns this map into a JSON object; themeId 42 at page 1 gives the keys themeId:42
        // and pageNum:1 plus pageSize, in HashMap order.
        variable.put("themeId", themeId);
        variable.put("pageNum", pageNum);
        variable.put("pageSize", Common.pageSize);
        Gson gson1 = new Gson();
        String json = gson1.toJson(variable);

        // The selection asks for each item's own fields plus its nested themes, circles, channel,
        // episode and series objects for the item list to use.
        params.put("query", "query getPopByTheme($themeId : Long!,$pageNum : Int!,$pageSize :Int!){\n" +
                "            getPopByTheme(themeId:$themeId,pageNum:$pageNum,pageSize: $pageSize){\n" +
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
                "                id,                rgb,                isPicked,                intro,                topImg,                label,                hotAmount,                pickedAmount,                episodeNum,                tvseriesNum,                circlesList{                   rgb,                   isPicked,                   intro,                   topImg,                   label,                   hotAmount,                   pickedAmount,                   episodeNum,                   tvseriesNum                }\n" +
                "                }\n" +
                "                circles{\n" +
                "                   id,                   rgb,                   isPicked,                   intro,                   topImg,                   label,                   hotAmount,                   pickedAmount,                   episodeNum,                   tvseriesNum\n" +
                "                }\n" +
                "                channel{                   id,                   label,                   labelId,                   profilePhoto,                   userNickName,                   pickedAmount,                   createdTime,                   isPicked,                   userType                   }\n" +
                "                episode{                    id,                    slogan,                    sloganColor,                    tvSeriesID,                    subject,                    cover\n" +
                "                    content\n" +
                "                    reviewAmount\n" +
                "                    uploader\n" +
                "                    createdTime\n" +
                "                    descriptions\n" +
                "                    uploaderNickName\n" +
                "                    uploaderProfilePhoto\n" +
                "                    updateInfoComplete\n" +
                "                    orderName\n" +
                "                    hotAmount\n" +
                "                    startTime\n" +
                "                    endTime\n" +
                "                    updateInfo\n" +
                "                    shareCount\n" +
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
                "                series{\n" +
                "                    id\n" +
                "                    hotAmount\n" +
                "                    subject\n" +
                "                    introduction\n" +
                "                    cover\n" +
                "                    uploader\n" +
                "                    isVertical\n" +
                "                    episodeCount\n" +
                "                    hotAmount\n" +
                "                    hotAmountExtra\n" +
                "                    status\n" +
                "                    labelId\n" +
                "                    updateInfo\n" +
                "                    updateInfoComplete\n" +
                "                    slogan\n" +
                "                    sloganColor\n" +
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
                "        }   ");
        params.put("variables", json);
        executeTask(mService.getHttpModelTwo(params), "getPopByTheme" + More);
    }


    /**
     * Sends the addPickedTheme mutation with variables built by string concatenation, so themeId
     * 42 gives {"themeID":42} with a newline and indent. isChiose changes only when the reply
     * reports 1.
     */
    void choiseActor() {
        Map<String, Object> params = new HashMap<>();
        params.put("query", "mutation addPickedTheme($themeID: Long!){\n" +
                "            addPickedTheme(themeID: $themeID)\n" +
                "        }");
        params.put("variables", "{\n" +
                "  \"themeID\":" + themeId + "\n" +
                "}");
        executeTask(mService.getHttpModelTwo(params), "addPickedTheme");

    }

    /**
     * Counterpart of choiseActor for delPickedTheme, with the same themeID variable; the reply is
     * handled by the delPickedTheme branch of onSuccess.
     */
    void delChoiseActor() {
        Map<String, Object> params = new HashMap<>();
        params.put("query", "mutation delPickedTheme($themeID: Long!){\n" +
                "            delPickedTheme(themeID: $themeID)\n" +
                "        } ");
        params.put("variables", "{\n" +
                "  \"themeID\":" + themeId + "\n" +
                "}");
        executeTask(mService.getHttpModelTwo(params), "delPickedTheme");
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dongtai;
    }

    @OnClick({R.id.actor_back, R.id.wall_choise_uploader, R.id.actor_top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
            case R.id.actor_top_back:
                finish();
                break;
            case R.id.wall_choise_uploader:
                if (isChiose) {
                    delChoiseActor();
                } else {
                    choiseActor();
                }
                break;
        }
    }

    /**
     * Configures the refresh view for load-more only. Pull-down refresh is off, and pulling up or
     * reaching the bottom loads the next page. Pull-up stays possible after setLoadComplete(true).
     * The empty layout set here is what emptyViewVisible toggles.
     */
    private void setPullAndRefresh() {
        CustomGifHeader header = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(header);
        CustomFooterView footerView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(footerView);

        accountFreshView.setPinnedTime(1500);
        accountFreshView.setMoveForHorizontal(false);
        accountFreshView.setMoveHeadWhenDisablePullRefresh(false);
        accountFreshView.setPullRefreshEnable(false);
        accountFreshView.setPullLoadEnable(true);
        accountFreshView.setAutoLoadMore(true);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView emptyTitle = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Clears any earlier load-complete state and restarts from page 0 with the
                // replacing tag.
                accountFreshView.setLoadComplete(false);
                pageNum = 0;
                initQuanZiNet("");
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The footer stops at once, before the page arrives. pageNum is incremented before
                // the request, so page 0 is the first load and each load-more asks for the next
                // page of 20. A failed request takes it back down.
                accountFreshView.stopLoadMore();
                pageNum++;
                initQuanZiNet("More");
            }
        });
    }

    /**
     * Shows the empty layout when true and hides it when false; only the first-page and load-more
     * branches of onSuccess call it.
     */
    private void emptyViewVisible(boolean isShow) {
        if (isShow) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

}
