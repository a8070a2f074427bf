/*
 * Shows a paged, pull-to-refresh list of feed items, fetched with GraphQL queries and drawn by
 * HomeVideoBaseAdapter inside an XRefreshView. The from argument, read in onViewCreated, picks
 * getPop when it is 0 and getPopByCare otherwise. initData loads page pageNum, and onLoadMore asks
 * for pageNum + 1 under a tag ending in More. onSuccess and onFailure branch on the tag given to
 * executeTask: plain tags replace homePageEpisodesModels, More tags append to it, and a failed
 * later page rolls pageNum back. Pull-down refresh and a close_login event both reset pageNum to 0
 * and reload, and the fragment listens on EventBus only between onCreateView and onDestroyView.
 */
package com.renvanix.hualu.fragment.homepage.newhome;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.homepage.home.HomeVideoBaseAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.constant.Common;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订阅
 */
public class SubscibeFragment extends BaseFragment {
  /**
   * Filled by ButterKnife.bind in onCreateView, so these stay null until then and must not be used
   * in onCreate.
   */
  @BindView(R.id.homepage_subscibe_recycleview) RecyclerView homepageSubscibeRecycleview;
  /**
   * Pull-to-refresh container around the list. It holds the empty layout and the load-more footer,
   * and its listener drives all paging after the first load.
   */
  @BindView(R.id.subscibe_freshView) XRefreshView accountFreshView;

  /**
   * The items the adapter shows. A first-page reply replaces this reference with the server's
   * list, which may be null. Each later page is appended to it in place.
   */
  private List<HomeBannerModel> homePageEpisodesModels;
  /**
   * Holds only the most recent later page, long enough to test it for emptiness and append it.
   */
  private List<HomeBannerModel> homePageEpisodesModelsMore;

  /**
   * Created once per view in initView. onSuccess gives it a new list through update(), and calls
   * notifyDataSetChanged() after an in-place append.
   */
  private HomeVideoBaseAdapter homePageVideoListAdapter;

  /**
   * 当前页码
   */
  private int pageNum = 0;
  /**
   * 为 0 时请求 getPop，否则请求 getPopByCare
   */
  private int from = 0;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Inflates the layout, subscribes to EventBus and binds the annotated fields. The view is
   * returned before onViewCreated reads those fields.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_homepage_subscibe, container, false);
    // EventBus throws if the same object is registered twice, so this relies on onDestroyView
    // having unregistered it for the previous view.
    EventBus.getDefault().register(this);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // getArguments() must hold a Bundle, or this line fails. A missing "from" key falls back to 0,
    // which means getPop. It is read before initView so that the first initData already sends the
    // right query.
    from = getArguments().getInt("from",0);
    // The refresh view, its empty layout and its listener are set up before initView sends the
    // first request, so even a quick reply can toggle the empty view.
    this.setPullAndRefresh();
    this.initView();
  }

  /**
   * Sends the analytics event each time the fragment becomes visible, for example when a pager
   * switches to it. Becoming hidden sends nothing.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      HuaLuNetUtil.onEventParent(mActivity, "YZ_In_Homapage_Subscibe",null);
    }
  }

  /**
   * Requests page pageNum with tag getPop or getPopByCare, so onSuccess treats the reply as a full
   * replacement of the list. Callers must set pageNum first: onRefresh and onEvent reset it to 0,
   * and initView relies on its starting value of 0.
   */
  void initData(){
    if(from==0){
      // httpHashmap is the request body. "query" carries the GraphQL document and "variables" a
      // JSON string with its arguments.
      Map<String, Object> httpHashmap = new HashMap<>();
      Map<String,Object> getPopMap = new HashMap<>();
      getPopMap.put("pageNum",pageNum);
      getPopMap.put("pageSize", Common.pageSize);
      Gson getPopGson = new Gson();
      // Gson turns the map into a JSON object string with both integers. For example, pageNum 0
      // gives a "pageNum":0 member, alongside a pageSize taken from Common.pageSize.
      String getPopquery = getPopGson.toJson(getPopMap);
      // The selected fields decide what HttpNetTwoModel can fill in. onLoadMore sends the same
      // text for getPop, so a field added here must also be added there, or later pages would lack
      // it.
      httpHashmap.put("query", "query getPop($pageNum : Int!,$pageSize :Int!){\n" +
              "            getPop(pageNum:$pageNum,pageSize: $pageSize){\n" +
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
              "                id," +
              "                rgb," +
              "                isPicked," +
              "                intro," +
              "                topImg," +
              "                label," +
              "                hotAmount," +
              "                pickedAmount," +
              "                episodeNum," +
              "                tvseriesNum," +
              "                circlesList{" +
              "                   rgb," +
              "                   isPicked," +
              "                   intro," +
              "                   topImg," +
              "                   label," +
              "                   hotAmount," +
              "                   pickedAmount," +
              "                   episodeNum," +
              "                   tvseriesNum" +
              "                }\n" +
              "                }\n" +
              "                circles{\n" +
              "                   id," +
              "                   rgb," +
              "                   isPicked," +
              "                   intro," +
              "                   topImg," +
              "                   label," +
              "                   hotAmount," +
              "                   pickedAmount," +
              "                   episodeNum," +
              "                   tvseriesNum\n" +
              "                }\n" +
              "                channel{" +
              "                   id," +
              "                   label," +
              "                   labelId," +
              "                   profilePhoto," +
              "                   userNickName," +
              "                   pickedAmount," +
              "                   createdTime," +
              "                   isPicked," +
              "                   userType" +
              "                   }\n" +
              "                episode{" +
              "                    id," +
              "                    slogan," +
              "                    sloganColor," +
              "                    tvSeriesID," +
              "                    subject," +
              "                    cover\n" +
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
              "                    updateInfoComplete\n" +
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
              "                    updateInfoComplete\n" +
              "                    slogan\n" +
              "                    sloganColor\n" +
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
              "        }   ");
      httpHashmap.put("variables", getPopquery);
      // onSuccess matches this tag and routes the reply to the branch that replaces the list.
      this.executeTask(mService.getHttpModelTwo(httpHashmap), "getPop");
    }else {
      Map<String, Object> httpHashmap = new HashMap<>();
      Map<String,Object> getPopMap = new HashMap<>();
      getPopMap.put("pageNum",pageNum);
      getPopMap.put("pageSize", Common.pageSize);
      Gson getPopGson = new Gson();
      String getPopquery = getPopGson.toJson(getPopMap);
      // Same shape as the getPop query, but against getPopByCare. The text is repeated in
      // onLoadMore, so both copies must stay in step.
      httpHashmap.put("query", "query getPopByCare($pageNum : Int!,$pageSize :Int!){\n" +
              "            getPopByCare(pageNum:$pageNum,pageSize: $pageSize){\n" +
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
              "                id," +
              "                rgb," +
              "                isPicked," +
              "                intro," +
              "                topImg," +
              "                label," +
              "                hotAmount," +
              "                pickedAmount," +
              "                episodeNum," +
              "                tvseriesNum," +
              "                circlesList{" +
              "                   rgb," +
              "                   isPicked," +
              "                   intro," +
              "                   topImg," +
              "                   label," +
              "                   hotAmount," +
              "                   pickedAmount," +
              "                   episodeNum," +
              "                   tvseriesNum" +
              "                }\n" +
              "                }\n" +
              "                circles{\n" +
              "                   id," +
              "                   rgb," +
              "                   isPicked," +
              "                   intro," +
              "                   topImg," +
              "                   label," +
              "                   hotAmount," +
              "                   pickedAmount," +
              "                   episodeNum," +
              "                   tvseriesNum\n" +
              "                }\n" +
              "                channel{" +
              "                   id," +
              "                   label," +
              "                   labelId," +
              "                   profilePhoto," +
              "                   userNickName," +
              "                   pickedAmount," +
              "                   createdTime," +
              "                   isPicked," +
              "                   userType" +
              "                   }\n" +
              "                episode{" +
              "                    id," +
              "                    slogan," +
              "                    sloganColor," +
              "                    tvSeriesID," +
              "                    subject," +
              "                    cover\n" +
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
              "                    updateInfoComplete\n" +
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
      httpHashmap.put("variables", getPopquery);
      // Routes the reply to the getPopByCare branch in onSuccess, which replaces the list.
      this.executeTask(mService.getHttpModelTwo(httpHashmap), "getPopByCare");
    }
  }
  /**
   * Sets up a vertical list with its adapter, then sends the first page request.
   */
  void initView(){

    final LinearLayoutManager nearLinearLayoutManager = new LinearLayoutManager(mActivity);
    nearLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    this.homepageSubscibeRecycleview.setLayoutManager(nearLinearLayoutManager);
    // The adapter receives the current list field, which is still null on a first creation. Rows
    // arrive later through update() in onSuccess.
    homePageVideoListAdapter = new HomeVideoBaseAdapter(mActivity,homePageEpisodesModels);
    this.homepageSubscibeRecycleview.setAdapter(homePageVideoListAdapter);
    // Tells RecyclerView that its own size does not depend on the adapter's contents, so it can
    // skip re-measuring itself when items change.
    this.homepageSubscibeRecycleview.setHasFixedSize(true);
    // With nested scrolling off, the list does not pass its scroll movement to nested-scrolling
    // parents.
    this.homepageSubscibeRecycleview.setNestedScrollingEnabled(false);
    // This comes last so the adapter exists before any reply reaches onSuccess and calls update()
    // on it.
    initData();
  }
  /**
   * Handles the four tags sent by this fragment. Tags without More replace the list, and tags with
   * More append to it. Any other tag is ignored.
   */
  @Override public void onSuccess(String tag, HttpResult result) {
    super.onSuccess(tag, result);
    // Only a reply whose code is "1" is handled. Any other code leaves the list, pageNum and the
    // empty view as they were.
    if (result.getCode().equals("1")) {
      if ("getPop".equals(tag)){
        // getGetPop reads the getPop result out of the reply's data, which is cast to
        // HttpNetTwoModel.
        HttpNetTwoModel httpNetTwoModel = (HttpNetTwoModel)result.getData();
        homePageEpisodesModels = new ArrayList<>();
        homePageEpisodesModels = httpNetTwoModel.getGetPop();
        // A null or empty first page shows the empty layout and leaves the adapter on its previous
        // data. Otherwise the empty layout is hidden and the adapter gets the new list.
        if (homePageEpisodesModels==null||homePageEpisodesModels.size()==0){
          emptyViewVisible(true);
        }else {
          emptyViewVisible(false);
          homePageVideoListAdapter.update(homePageEpisodesModels);
        }
      }else if ("getPopMore".equals(tag)){
        HttpNetTwoModel httpNetTwoModel = (HttpNetTwoModel)result.getData();
        homePageEpisodesModelsMore = new ArrayList<>();
        // This reads the same getPop field as the first page, because getPopMore sends the getPop
        // query.
        homePageEpisodesModelsMore = httpNetTwoModel.getGetPop();
        // A non-empty page is appended. A null or empty page marks loading as complete until
        // onRefresh clears that flag again.
        if(homePageEpisodesModelsMore!=null && homePageEpisodesModelsMore.size()>0){
          // The list is null here when the first page came back without one. This page then
          // becomes a fresh list and goes through update(), just as a first page would.
          if (homePageEpisodesModels == null) {
            homePageEpisodesModels = new ArrayList<>(homePageEpisodesModelsMore);
            emptyViewVisible(false);
            homePageVideoListAdapter.update(homePageEpisodesModels);
          } else {
            // The page is added to the existing list and the adapter is only told that its data
            // changed. For example, 10 shown items plus a page of 10 give 20.
            homePageEpisodesModels.addAll(homePageEpisodesModelsMore);
            homePageVideoListAdapter.notifyDataSetChanged();
          }
        }else {
          accountFreshView.setLoadComplete(true);
        }
      }else if ("getPopByCare".equals(tag)){
        // Same rules as the getPop branch, but reading the getPopByCare field.
        HttpNetTwoModel httpNetTwoModel = (HttpNetTwoModel)result.getData();
        homePageEpisodesModels = new ArrayList<>();
        homePageEpisodesModels = httpNetTwoModel.getGetPopByCare();
        if (homePageEpisodesModels==null||homePageEpisodesModels.size()==0){
          emptyViewVisible(true);
        }else {
          emptyViewVisible(false);
          homePageVideoListAdapter.update(homePageEpisodesModels);
        }
      }else if ("getPopByCareMore".equals(tag)){
        // Same appending rules as getPopMore, but reading the getPopByCare field.
        HttpNetTwoModel httpNetTwoModel = (HttpNetTwoModel)result.getData();
        homePageEpisodesModelsMore = new ArrayList<>();
        homePageEpisodesModelsMore = httpNetTwoModel.getGetPopByCare();
        if(homePageEpisodesModelsMore!=null && homePageEpisodesModelsMore.size()>0){
          if (homePageEpisodesModels == null) {
            homePageEpisodesModels = new ArrayList<>(homePageEpisodesModelsMore);
            emptyViewVisible(false);
            homePageVideoListAdapter.update(homePageEpisodesModels);
          } else {
            homePageEpisodesModels.addAll(homePageEpisodesModelsMore);
            homePageVideoListAdapter.notifyDataSetChanged();
          }
        }else {
          accountFreshView.setLoadComplete(true);
        }
      }
    }
  }
  /**
   * Runs when a request tagged by this fragment fails. It adjusts the page counter for later pages
   * and shows the empty layout.
   */
  @Override public void onFailure(String tag, Throwable throwable) {
    super.onFailure(tag, throwable);
    // A failed later page steps pageNum back so the next load-more asks for that page again. For
    // example, a failed load of page 2 sets pageNum back to 1, and the next onLoadMore requests 2
    // again. The pageNum > 0 check keeps the counter from going below 0.
    if (("getPopMore".equals(tag) || "getPopByCareMore".equals(tag)) && pageNum > 0) {
      pageNum = pageNum - 1;
    }
    // This runs for every failure, whether it was the first page or a later one.
    emptyViewVisible(true);
  }
  /**
   * Sets up the XRefreshView once per view: custom header and footer, pull-down refresh, pull-up
   * and automatic load-more, the empty layout, and the listener that drives paging.
   */
  private void setPullAndRefresh() {
    CustomGifHeader header = new CustomGifHeader(mActivity);
    accountFreshView.setCustomHeaderView(header);
    CustomFooterView footerView = new CustomFooterView(mActivity);
    accountFreshView.setCustomFooterView(footerView);
    accountFreshView.setPinnedTime(1500);
    accountFreshView.setMoveForHorizontal(true);
    accountFreshView.setPullRefreshEnable(true);
    accountFreshView.setPullLoadEnable(true);
    accountFreshView.setAutoLoadMore(true);
    accountFreshView.enableReleaseToLoadMore(true);
    accountFreshView.enableRecyclerViewPullUp(true);
    // This keeps pull-up working after onSuccess has marked loading as complete because a page
    // came back empty.
    accountFreshView.enablePullUpWhenLoadCompleted(true);
    // The empty layout must be set here, before emptyViewVisible toggles it from onSuccess or
    // onFailure.
    accountFreshView.setEmptyView(R.layout.empty_view);
    TextView nulldata = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
    // 设置刷新任务监听
    accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
      // Clears the load-complete flag so paging works again, restarts at page 0 and reloads with a
      // replacing tag. stopRefresh runs as soon as initData returns, so the header does not wait
      // for onSuccess.
      @Override public void onRefresh(boolean isPullDown) {
        accountFreshView.setLoadComplete(false);
        pageNum = 0 ;
        initData();
        accountFreshView.stopRefresh();
      }
      // Advances pageNum before building the request, for example from 0 to 1 after the first
      // page. It sends the request with a tag ending in More so onSuccess appends instead of
      // replacing. stopLoadMore is called first, so the footer resets before any reply, and
      // onFailure undoes the increment if the request fails.
      @Override public void onLoadMore(boolean isSilence) {
        accountFreshView.stopLoadMore();
        pageNum = pageNum + 1 ;
        // Uses the same from switch as initData, so later pages come from the same query as the
        // first page.
        if(from==0){
          Map<String, Object> httpHashmap = new HashMap<>();
          Map<String,Object> getPopMap = new HashMap<>();
          getPopMap.put("pageNum",pageNum);
          getPopMap.put("pageSize", Common.pageSize);
          Gson getPopGson = new Gson();
          String getPopquery = getPopGson.toJson(getPopMap);
          // Same text as the getPop query in initData; only the tag below differs.
          httpHashmap.put("query", "query getPop($pageNum : Int!,$pageSize :Int!){\n" +
                  "            getPop(pageNum:$pageNum,pageSize: $pageSize){\n" +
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
                  "                id," +
                  "                rgb," +
                  "                isPicked," +
                  "                intro," +
                  "                topImg," +
                  "                label," +
                  "                hotAmount," +
                  "                pickedAmount," +
                  "                episodeNum," +
                  "                tvseriesNum," +
                  "                circlesList{" +
                  "                   rgb," +
                  "                   isPicked," +
                  "                   intro," +
                  "                   topImg," +
                  "                   label," +
                  "                   hotAmount," +
                  "                   pickedAmount," +
                  "                   episodeNum," +
                  "                   tvseriesNum" +
                  "                }\n" +
                  "                }\n" +
                  "                circles{\n" +
                  "                   id," +
                  "                   rgb," +
                  "                   isPicked," +
                  "                   intro," +
                  "                   topImg," +
                  "                   label," +
                  "                   hotAmount," +
                  "                   pickedAmount," +
                  "                   episodeNum," +
                  "                   tvseriesNum\n" +
                  "                }\n" +
                  "                channel{" +
                  "                   id," +
                  "                   label," +
                  "                   labelId," +
                  "                   profilePhoto," +
                  "                   userNickName," +
                  "                   pickedAmount," +
                  "                   createdTime," +
                  "                   isPicked," +
                  "                   userType" +
                  "                   }\n" +
                  "                episode{" +
                  "                    id," +
                  "                    slogan," +
                  "                    sloganColor," +
                  "                    tvSeriesID," +
                  "                    subject," +
                  "                    cover\n" +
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
                  "                    updateInfoComplete\n" +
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
                  "                    updateInfoComplete\n" +
                  "                    slogan\n" +
                  "                    sloganColor\n" +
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
                  "        }   ");
          httpHashmap.put("variables", getPopquery);
          // getPopMore sends the reply to the appending getPop branch in onSuccess.
          executeTask(mService.getHttpModelTwo(httpHashmap), "getPopMore");
        }else {
          Map<String, Object> httpHashmap = new HashMap<>();
          Map<String,Object> getPopMap = new HashMap<>();
          getPopMap.put("pageNum",pageNum);
          getPopMap.put("pageSize", Common.pageSize);
          Gson getPopGson = new Gson();
          String getPopquery = getPopGson.toJson(getPopMap);
          // Same text as the getPopByCare query in initData; only the tag below differs.
          httpHashmap.put("query", "query getPopByCare($pageNum : Int!,$pageSize :Int!){\n" +
                  "            getPopByCare(pageNum:$pageNum,pageSize: $pageSize){\n" +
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
                  "                id," +
                  "                rgb," +
                  "                isPicked," +
                  "                intro," +
                  "                topImg," +
                  "                label," +
                  "                hotAmount," +
                  "                pickedAmount," +
                  "                episodeNum," +
                  "                tvseriesNum," +
                  "                circlesList{" +
                  "                   rgb," +
                  "                   isPicked," +
                  "                   intro," +
                  "                   topImg," +
                  "                   label," +
                  "                   hotAmount," +
                  "                   pickedAmount," +
                  "                   episodeNum," +
                  "                   tvseriesNum" +
                  "                }\n" +
                  "                }\n" +
                  "                circles{\n" +
                  "                   id," +
                  "                   rgb," +
                  "                   isPicked," +
                  "                   intro," +
                  "                   topImg," +
                  "                   label," +
                  "                   hotAmount," +
                  "                   pickedAmount," +
                  "                   episodeNum," +
                  "                   tvseriesNum\n" +
                  "                }\n" +
                  "                channel{" +
                  "                   id," +
                  "                   label," +
                  "                   labelId," +
                  "                   profilePhoto," +
                  "                   userNickName," +
                  "                   pickedAmount," +
                  "                   createdTime," +
                  "                   isPicked," +
                  "                   userType" +
                  "                   }\n" +
                  "                episode{" +
                  "                    id," +
                  "                    slogan," +
                  "                    sloganColor," +
                  "                    tvSeriesID," +
                  "                    subject," +
                  "                    cover\n" +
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
                  "                    updateInfoComplete\n" +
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
          httpHashmap.put("variables", getPopquery);
          // getPopByCareMore sends the reply to the appending getPopByCare branch in onSuccess.
          executeTask(mService.getHttpModelTwo(httpHashmap), "getPopByCareMore");
        }

      }
    });
  }
  /**
   * Shows the XRefreshView's empty layout for true and hides it for false. It gets true for an
   * empty first page or any failure, and false when a page brings data.
   */
  private void emptyViewVisible(boolean visible) {
    if (visible) {
      accountFreshView.enableEmptyView(true);
    }else {
      accountFreshView.enableEmptyView(false);
    }
  }

  /**
   * ThreadMode.MAIN delivers the event on the main thread, so the reload may touch views. Events
   * arrive only between the register in onCreateView and the unregister in onDestroyView.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LoginEventModel eventMessage){
    // Only a "close_login" message reloads the feed, using the current from and starting again
    // from page 0.
    if(eventMessage.getMessageEvent().equals("close_login")){
      pageNum = 0 ;
      initData();
    }
  }

  /**
   * Matches the register in onCreateView. Without it, a recreated view would register the same
   * object again, which EventBus rejects, and events would keep reaching a fragment whose views
   * are gone.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  /**
   * onPageStart here pairs with onPageEnd in onPause. Both must use the same page name for the
   * analytics page timing to match up.
   */
  @Override public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("Main_Subscribe");
  }

  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("Main_Subscribe");
  }
}
