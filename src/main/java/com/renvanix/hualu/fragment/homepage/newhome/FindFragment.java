/*
 * Shows a paged list of themes fetched with a GraphQL-style query, with a header image, a blurred
 * backdrop and a title taken from the first theme, and lets each row be picked or unpicked.
 * Loading starts the first time the fragment becomes visible after onViewCreated, and again on
 * pull-down refresh or load-more from the XRefreshView set up in setPullAndRefresh. Each request
 * carries a string tag, and onSuccess and onFailure branch on it: "getThemeList" replaces the
 * list, "getThemeListMore" appends to it, and the two pick tags change nothing on screen. The
 * themeList field is shared by the adapter's click callbacks and the response handlers, so an
 * adapter position indexes whatever list was loaded last.
 */
package com.renvanix.hualu.fragment.homepage.newhome;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.homepage.home.HotThemeAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.constant.Common;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;
import com.renvanix.hualu.utils.BlurTransformation;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找圈子
 */
public class FindFragment extends BaseFragment {
    /**
     * View fields filled by FindFragment_ViewBinding when ButterKnife.bind runs in onCreateView;
     * they are null before binding and after unbind.
     */
    ImageView findThemeImg;
    RecyclerView quanziRv;
    ImageView findTopImg;
    TextView findTopTitle;
    RelativeLayout dongtaiTopParent;
    XScrollView findThemeScrollview;
    XRefreshView accountFreshView;
    TextView findThemeTitle;
    /**
     * Current rows: null until the first load, replaced by every first-page reply (even a null or
     * empty one) and extended in place by load-more replies.
     */
    private List<HomeLabelModel> themeList;
    /**
     * Last load-more page, kept only so its items can be appended to themeList.
     */
    private List<HomeLabelModel> themeListMore;
    //标签
    private HotThemeAdapter hotThemeAdapter;
    /**
     * Set in onViewCreated and cleared by the first visible hint after it, so the initial request
     * goes out once per created view and only when the fragment can be seen.
     */
    private boolean isCreateView = false;
    /**
     * Zero-based page index sent as pageNum; onRefresh sets it to 0 and each load-more raises it
     * by one.
     */
    private int pageNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_find, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visible hint that arrives before onViewCreated finds the flag false and sends nothing;
        // loading then waits for a later visible hint or a refresh.
        if (isVisibleToUser) {
            if (isCreateView) {
                isCreateView = false;
                initFindThemeNet("");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreateView = true;
        setPullAndRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        quanziRv.setLayoutManager(layoutManager);
        // The adapter is given themeList, which may still be null here; the callbacks read the
        // field at click time, so they see whatever list onSuccess stored later.
        hotThemeAdapter = new HotThemeAdapter(mContext, themeList, R.layout.item_rv_hot_theme, new VideoTopicItemClickListener() {
            @Override
            public void onItemClick(long videoId, int position) {
                // The position indexes themeList, so it has to match the adapter's rows; the
                // videoId argument is not used.
                JumpUtil.startDongTaiActivity(mContext, themeList.get(position).getId());
            }

            @Override
            public void onDislikeClick(int position) {
                // Removes the pick for this row's theme id; the reply comes back under the
                // "delPickedTheme" tag.
                delChoiseActor(themeList.get(position).getId());
            }

            @Override
            public void onLikeClick(long sectionId, int position) {
                // Adds a pick for this row's theme id; the sectionId argument is not used.
                choiseActor(themeList.get(position).getId());
            }

            @Override
            public void onReplyClick(long videoId, int position) {
            }

            @Override
            public void onHateClick(int position) {
            }

            @Override
            public void onDisHateClick(int position) {
            }
        });
        quanziRv.setAdapter(hotThemeAdapter);
        quanziRv.setHasFixedSize(true);
        // Nested scrolling is off so scrolling is left to the enclosing XScrollView rather than
        // the list.
        quanziRv.setNestedScrollingEnabled(false);

        findThemeScrollview.setOnScrollListener(new XScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // The top bar stays hidden until the scroll passes half the header image's height,
                // then its alpha is offset over image height: with a 400 px image, t = 150 gives 0
                // and t = 300 gives 0.75, and just past t = 200 it jumps to about 0.5.
                if (t > findThemeImg.getHeight() / 2) {
                    float ff = (float) t / findThemeImg.getHeight();
                    dongtaiTopParent.setAlpha(ff);
                } else dongtaiTopParent.setAlpha(0);
            }

            @Override
            public void onScrollStateChanged(ScrollView view, int scrollState, boolean isScrolling) {
            }
        });
    }

    /**
     * 支持，不支持
     */
    void choiseActor(long themeID) {
        Map<String, Object> parames = new HashMap<>();
        // The query and its variables travel as two string entries of one map.
        parames.put("query", "mutation addPickedTheme($themeID: Long!){\n" +
                "            addPickedTheme(themeID: $themeID)\n" +
                "        }");
        // The variables JSON is built by concatenation, so themeID 42 gives an object whose only
        // field is "themeID":42.
        parames.put("variables", "{\n" +
                "  \"themeID\":" + themeID + "\n" +
                "}");
        // The "addPickedTheme" tag sends the reply to onSuccess's pick branch, and onFailure skips
        // the empty view for it.
        executeTask(mService.getHttpModelTwo(parames), "addPickedTheme");
    }

    /**
     * 取消支持，不支持
     */
    void delChoiseActor(long themeId) {
        Map<String, Object> parames = new HashMap<>();
        parames.put("query", "mutation delPickedTheme($themeID: Long!){\n" +
                "            delPickedTheme(themeID: $themeID)\n" +
                "        } ");
        parames.put("variables", "{\n" +
                "  \"themeID\":" + themeId + "\n" +
                "}");
        // Same request shape as choiseActor, under the "delPickedTheme" tag.
        executeTask(mService.getHttpModelTwo(parames), "delPickedTheme");
    }

    /**
     * 找圈子
     */
    void initFindThemeNet(String page) {
        // page is only a tag suffix: "" yields "getThemeList" and "More" yields
        // "getThemeListMore"; the page actually requested always comes from the pageNum field.
        Map<String, Object> parames = new HashMap<>();
        Map<String, Object> parames1 = new HashMap<>();
        parames1.put("pageNum", pageNum);
        parames1.put("pageSize", Common.pageSize);
        Gson gson = new Gson();
        // Gson turns the map into the variables JSON, so pageNum 2 gives an object with
        // "pageNum":2 and "pageSize" set to Common.pageSize.
        String str = gson.toJson(parames1);
        parames.put("query", "query getThemeList($pageNum : Int!,$pageSize :Int!){\n" +
                "                getThemeList(pageNum:$pageNum,pageSize: $pageSize){\n" +
                "                    id,\n" +
                "                    rgb,\n" +
                "                    isPicked,\n" +
                "                    intro,\n" +
                "                    topImg,\n" +
                "                    backImg,\n" +
                "                    label,\n" +
                "                    hotAmount,\n" +
                "                    pickedAmount,\n" +
                "                    episodeNum,\n" +
                "                    tvseriesNum,\n" +
                "                    themesList{\n" +
                "                    rgb,\n" +
                "                    isPicked,\n" +
                "                    intro,\n" +
                "                    topImg,\n" +
                "                    label,\n" +
                "                    hotAmount,\n" +
                "                    pickedAmount,\n" +
                "                    episodeNum,\n" +
                "                    tvseriesNum\n" +
                "                    }\n" +
                "                }    \n" +
                "            }");
        parames.put("variables", str);
        executeTask(mService.getHttpModelTwo(parames), "getThemeList" + page);
    }

    @Override
    public void onSuccess(String tag, HttpResult httpResult) {
        super.onSuccess(tag, httpResult);
        // Any code other than "1" shows the empty view, even for load-more replies; like and
        // unlike replies leave it as it is.
        if ("1".equals(httpResult.getCode())) {
            if ("getThemeList".equals(tag)) {
                // The reply replaces themeList even when it is null or empty.
                themeList = ((HttpNetTwoModel) httpResult.getData()).getGetThemeList();
                if (themeList != null && themeList.size() > 0) {
                    HomeLabelModel labelModel = new HomeLabelModel();
                    // The first theme supplies the header: its topImg fills findThemeImg, falling
                    // back to the placeholder drawable on error, and a blurred copy fading in over
                    // 1000 ms fills findTopImg.
                    labelModel = themeList.get(0);
                    //头部imageview
                    Glide.with(mActivity).load(labelModel.getTopImg())
                            .error(R.drawable.placeholder)
                            .into(findThemeImg);
                    Glide.with(mActivity).load(labelModel.getTopImg()).crossFade(1000)
                            .bitmapTransform(new BlurTransformation(mActivity)).into(findTopImg);
                    // A label "Cats" is shown as "#Cats".
                    findThemeTitle.setText("#" + labelModel.getLabel());
                    emptyViewVisible(false);
                    // The adapter receives the same list the click callbacks index.
                    hotThemeAdapter.update(themeList);
                } else {
                    emptyViewVisible(true);
                }
            } else if ("getThemeListMore".equals(tag)) {
                themeListMore = ((HttpNetTwoModel) httpResult.getData()).getGetThemeList();
                if (themeListMore != null && themeListMore.size() > 0) {
                    // This appends to the list from the last first-page load, or starts the list
                    // when no first page has loaded.
                    if (themeList == null) {
                        themeList = themeListMore;
                        emptyViewVisible(false);
                        hotThemeAdapter.update(themeList);
                    } else {
                        themeList.addAll(themeListMore);
                        // addAll has already grown the list the adapter was given, so a full
                        // notify is enough to show the new rows.
                        hotThemeAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty page ends paging: setLoadComplete(true) marks loading finished
                    // until onRefresh clears it.
                    accountFreshView.setLoadComplete(true);
                }
            } else if ("addPickedTheme".equals(tag)) {
                ((HttpNetTwoModel) httpResult.getData()).getAddPickedTheme();
            } else if ("delPickedTheme".equals(tag)) {
                ((HttpNetTwoModel) httpResult.getData()).getDelPickedTheme();
            }
        } else if (!"addPickedTheme".equals(tag) && !"delPickedTheme".equals(tag))
            emptyViewVisible(true);
    }

    @Override
    public void onFailure(String tag, Throwable throwable) {
        super.onFailure(tag, throwable);
        // The pageNum > 0 check keeps the index from going below 0.
        if ("getThemeListMore".equals(tag) && pageNum > 0)
            pageNum--;
        // Pick failures leave the screen alone; any other failure shows the empty view, even a
        // failed load-more with rows already on screen.
        if (!"addPickedTheme".equals(tag) && !"delPickedTheme".equals(tag))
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
        // Custom header and footer views replace the refresh view's defaults before the behaviour
        // flags are set.
        CustomGifHeader customGifHeader = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(customGifHeader);
        CustomFooterView footerView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(footerView);
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setMoveForHorizontal(false);
        accountFreshView.setMoveHeadWhenDisablePullRefresh(false);
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(true);
        accountFreshView.setAutoLoadMore(true);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        // This layout is the one emptyViewVisible switches on and off.
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView empty_title = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // setLoadComplete(false) re-enables load-more after an empty page ended it, and
                // pageNum returns to 0 so the request fetches the first page again.
                accountFreshView.setLoadComplete(false);
                pageNum = 0;
                initFindThemeNet("");
                // stopRefresh is called right after the request is sent, so the header closes
                // without waiting for the reply.
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageNum goes up before the request, so after a refresh the first load-more asks
                // for page 1. A failed request takes it back down.
                accountFreshView.stopLoadMore();
                pageNum++;
                initFindThemeNet("More");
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

}
