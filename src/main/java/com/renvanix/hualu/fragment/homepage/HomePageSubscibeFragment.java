/*
 * Shows the subscription tab of the home page: a login prompt when no token is stored, otherwise a
 * paged episode list with pull-to-refresh and pull-up loading. initView checks the X-YZ-Token
 * preference, sets up the RecyclerView and adapter, then asks for the latest app version; the
 * success handler for that reply calls initData, which fetches the first page. onSuccess
 * dispatches every reply by its tag, and the last id of each page is kept in lastCursor so the
 * next pull-up continues after it. The fragment listens on the EventBus while its view exists so
 * it can rerun initView when the login screen closes.
 */
package com.renvanix.hualu.fragment.homepage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.HomePageVideoListAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.event.TaskGoToPageEventModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.model.versionupdate.LatestAppVersionModel;
import com.renvanix.hualu.utils.APKVersionCodeUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.StateLayout;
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
 * 首页 -- 订阅
 */
public class HomePageSubscibeFragment extends BaseFragment {


    @BindView(R.id.homepage_subscribe_login)
    Button homepageSubscribeLogin;
    @BindView(R.id.homepage_subscibe_recycleview)
    RecyclerView homepageSubscibeRecycleview;
    @BindView(R.id.video_bottom)
    TextView videoBottom;
    @BindView(R.id.subscibe_no_more_parent)
    RelativeLayout subscibeNoMoreParent;
    @BindView(R.id.subscibe_all_rl)
    RelativeLayout subscibeAllRl;
    @BindView(R.id.subscibe_scrollView)
    XScrollView subscibeScrollView;
    @BindView(R.id.subscibe_freshView)
    XRefreshView accountFreshView;
    @BindView(R.id.homepage_subscribe_parent)
    LinearLayout homepageSubscribeParent;
    @BindView(R.id.account_empty)
    StateLayout accountEmpty;
    private HomePageVideoListAdapter homePageVideoListAdapter;
    private LatestAppVersionModel latestAppVersionModel;//版本控制
    /**
     * List handed to the adapter when it is created; onSuccess later points this field at each
     * newly fetched first page.
     */
    private List<HomePageEpisodesModel> homePageEpisodesModels =new ArrayList<>();
    private List<HomePageEpisodesModel> homePageEpisodesModelsNew =new ArrayList<>();
    /**
     * Running copy of all loaded items: cleared and refilled on each first page, then extended by
     * each load-more page.
     */
    private List<HomePageEpisodesModel> homePageEpisodesModelsNewMore =new ArrayList<>();
    /**
     * Cursor sent with the first-page request; -1 is also the value a pull-down refresh resets it
     * to before reloading.
     */
    private int cursor=-1;
    /**
     * Id of the last item received so far, sent as the cursor of the next load-more request; stays
     * 0 until a first page arrives.
     */
    private long lastCursor=0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_subscibe, container, false);
        // Registration here is paired with unregister in onDestroyView, so events are received
        // only while the view exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        videoBottom.setTypeface(MainApplication.fangzhengttf);
        setPullAndRefresh();
        // The error view's reload action reruns the whole login check and request chain, not only
        // the request that failed.
        accountEmpty.setOnReloadListener(new StateLayout.OnReloadListener() {
            @Override
            public void onReload() {
                initView();
            }
        });
        initView();

    }

    /**
     * Requests the first page: the query text goes under query, and after and cursor are
     * serialized by Gson into one JSON string under variables, for example after 20 and cursor -1.
     * The reply reaches onSuccess with the tag getPickedNewEpisodeList.
     */
    void initData(){
        Map<String, Object> requestHttp = new HashMap<String, Object>();
        Map<String, Object> mapHttp = new HashMap<String, Object>();
        mapHttp.put("after", 20);
        mapHttp.put("cursor",cursor);
        Gson gsonhttp = new Gson();
        final String StrJosnHttp = gsonhttp.toJson(mapHttp);
        requestHttp.put("query", "query getPickedNewEpisodeList($after :Int!,$cursor : Long!){\n    getPickedNewEpisodeList(after : $after,cursor: $cursor){\n    id,\n    subject,\n    descriptions,\n    cover,\n    hotAmount,\n    isVertical,\n    episodeCount,\n    tvSeriesID,\n    latestOrderName,\n    slogan,\n    sloganColor,\n    label{\n    label,\n    rgb\n    }\n    }\n    }\n");
        requestHttp.put("variables", StrJosnHttp);
        executeTask(mService.getHttpModel(requestHttp), "getPickedNewEpisodeList");
    }

    void initView(){
        // A null or empty token counts as logged out; the same check is repeated in onRefresh and
        // onViewClicked.
        if(SharedPreferencesUtil.getInstance().getString("X-YZ-Token")!=null&&!SharedPreferencesUtil.getInstance().getString("X-YZ-Token").equals("")){//登录了
            //获取数据
            homepageSubscribeParent.setVisibility(View.GONE);//登录隐藏
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            homepageSubscibeRecycleview.setLayoutManager(linearLayoutManager);
            // A new adapter is created on every call, including each refresh, starting from
            // whatever homePageEpisodesModels holds at that moment.
            homePageVideoListAdapter = new HomePageVideoListAdapter(mActivity, homePageEpisodesModels,"");
            homepageSubscibeRecycleview.setAdapter(homePageVideoListAdapter);

            //获取最新版本信息进行验证
            Map<String, Object> request = new HashMap<String, Object>();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");
            Gson gson = new Gson();
            String StrJosn = gson.toJson(map);
            request.put("query", "query latestAppVersion( $platform :String! ) {\n    latestAppVersion( platform:$platform ){\n      remark\n      appName\n    appSerial\n    }\n}");
            request.put("variables", StrJosn);
            // The list is not fetched here; the latestAppVersion reply in onSuccess decides
            // whether initData runs.
            executeTask(mService.getHttpModel(request), "latestAppVersion");

        }else {
            homepageSubscribeParent.setVisibility(View.VISIBLE);//登录显示
        }
    }

    @Override
    public void onSuccess(String tag, HttpResult t) {
        super.onSuccess(tag, t);
        // Only code 1 is treated as success; any other code shows the error view with its reload
        // action.
        if (t.getCode().equals("1")) {//成功
            accountEmpty.setVisibility(View.GONE);
            if ("getPickedNewEpisodeList".equals(tag)) {
                HttpNetModel data = (HttpNetModel) t.getData();
                // The fetched page replaces the previous list instead of being appended, since
                // this tag serves both first load and refresh.
                homePageEpisodesModels =new ArrayList<>();
                homePageEpisodesModels = data.getGetPickedNewEpisodeList();
                //记录最后一条id
                if(homePageEpisodesModels==null||homePageEpisodesModels.size()==0){//没有数据
                    emptyViewVisible(true);
                }else {//有数据
                    // Example: a page whose last item has id 57 sets lastCursor to 57, so the next
                    // pull-up sends cursor 57.
                    lastCursor=homePageEpisodesModels.get(homePageEpisodesModels.size()-1).getId();
                    emptyViewVisible(false);
                    homePageEpisodesModelsNewMore.clear();
                    homePageEpisodesModelsNewMore.addAll(homePageEpisodesModels);
                    homePageVideoListAdapter.update(homePageEpisodesModels);
                }
            } else if ("loadMore".equals(tag)) {//加载更多数据
                HttpNetModel data = (HttpNetModel) t.getData();
                // An empty page marks loading complete and shows the no-more footer; a pull-down
                // refresh undoes both.
                if (data.getGetPickedNewEpisodeList().size() == 0) {//没有更多数据
                    subscibeNoMoreParent.setVisibility(View.VISIBLE);
                    accountFreshView.setLoadComplete(true);
                } else {
                    subscibeNoMoreParent.setVisibility(View.GONE);
                    homePageEpisodesModelsNew = data.getGetPickedNewEpisodeList();
                    //记录最后一条id
                    lastCursor=homePageEpisodesModelsNew.get(homePageEpisodesModelsNew.size()-1).getId();
                    //添加新的数据上
                    homePageEpisodesModelsNewMore.addAll(homePageEpisodesModelsNew);
                    // New items are appended to the adapter rather than replacing its data, so
                    // earlier pages stay on screen.
                    if(homePageEpisodesModelsNew.size()!=0){
                        homePageVideoListAdapter.addDatas(homePageEpisodesModelsNew);
                    }
                }

            }  else if("latestAppVersion".equals(tag)){//请求版本号
                // The version reply decides whether the list is shown: one branch shows the empty
                // view, the other requests the first page through initData.
                HttpNetModel data = (HttpNetModel) t.getData();
                latestAppVersionModel =new LatestAppVersionModel();
                latestAppVersionModel = data.getLatestAppVersion();
                    if(latestAppVersionModel.getAppSerial().equals(APKVersionCodeUtil.getVersionCode(mActivity)+"")&&
                            "https://api.app.example/".equals("https://api.app.example/")//正式环境时。审核状态才开启
                            &&latestAppVersionModel.getRemark().equals("false")&&"other".equals("tx")){//审核状态中。需要隐藏目录
                        //隐藏目录
                        emptyViewVisible(true);
                    }else {
                        //显示目录
                        initData();
                    }
            }
        } else {
            //其他状态暂不处理
            accountEmpty.setVisibility(View.VISIBLE);
            accountEmpty.showErrorView();
        }
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);
        // Any failed request, whatever its tag, shows the same error view as a non-success code.
        accountEmpty.setVisibility(View.VISIBLE);
        accountEmpty.showErrorView();
    }

    //下拉和上拉
    private void setPullAndRefresh() {
        //header
        CustomGifHeader header = new CustomGifHeader(mActivity);
        // Custom header and footer views replace the library's default pull-down and pull-up
        // indicators.
        accountFreshView.setCustomHeaderView(header);
        //footer
        CustomFooterView footerView = new CustomFooterView(mActivity);
        accountFreshView.setCustomFooterView(footerView);
        // The following flags enable both pull directions, require releasing the finger to load
        // more instead of loading on reaching the end, and keep pull-up possible after
        // setLoadComplete(true).
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(true);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        //自定义的empty view
        accountFreshView.setEmptyView(R.layout.hualu_subscibe_no_data);
        // The empty layout's find button posts a TaskGoToPageEventModel marked gotoLook for
        // another subscriber to act on; this fragment only posts it.
        TextView find=(TextView) accountFreshView.getEmptyView().findViewById(R.id.homepage_subscribe_find_btn);
        find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskGoToPageEventModel eventModel=new TaskGoToPageEventModel();
                eventModel.setGotoLook("gotoLook");
                EventBus.getDefault().post(eventModel);
            }
        });

        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                //下拉刷新时重置加载完成状态
                accountFreshView.setLoadComplete(false);
                subscibeNoMoreParent.setVisibility(View.GONE);
                if(SharedPreferencesUtil.getInstance().getString("X-YZ-Token")!=null&&!SharedPreferencesUtil.getInstance().getString("X-YZ-Token").equals("")){//登录了
                    // Resetting cursor makes the reload start again from the first page.
                    cursor=-1;
                    initView();
                }else {
                    homepageSubscribeParent.setVisibility(View.VISIBLE);//登录显示
                }
                // stopRefresh runs right after the requests are queued, so the header closes
                // before the replies arrive.
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isPullDown) {
                // The footer is stopped before the request is sent; when the reply arrives,
                // onSuccess appends the page under the loadMore tag.
                accountFreshView.stopLoadMore();
                //请求数据
                Map<String, Object> requestHttp = new HashMap<String, Object>();
                Map<String, Object> mapHttp = new HashMap<String, Object>();
                mapHttp.put("after", 20);
                // Uses lastCursor rather than cursor, so each pull-up asks for the items after the
                // last one already shown.
                mapHttp.put("cursor",lastCursor);
                Gson gsonhttp = new Gson();
                final String StrJosnHttp = gsonhttp.toJson(mapHttp);
                requestHttp.put("query", "query getPickedNewEpisodeList($after :Int!,$cursor : Long!){\n    getPickedNewEpisodeList(after : $after,cursor: $cursor){\n    id,\n    subject,\n    descriptions,\n    cover,\n    hotAmount,\n    isVertical,\n    episodeCount,\n    tvSeriesID,\n    latestOrderName,\n    slogan,\n    sloganColor,\n    label{\n    label,\n    rgb\n    }\n    }\n    }\n");
                requestHttp.put("variables", StrJosnHttp);
                executeTask(mService.getHttpModel(requestHttp), "loadMore");

            }
        });
    }

    //通过布局控制空布局显示与隐藏
    private void emptyViewVisible(boolean show){
        // Toggles the XRefreshView empty layout set in setPullAndRefresh, not the StateLayout
        // error view.
        if(show){//显示空布局
            accountFreshView.enableEmptyView(true);
        }else {//隐藏空布局
            accountFreshView.enableEmptyView(false);

        }
    }

    @OnClick({R.id.homepage_subscribe_login, R.id.video_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homepage_subscribe_login:
                // When a token exists only a toast is shown; otherwise the login screen opens with
                // 1 as its second argument.
                if(SharedPreferencesUtil.getInstance().getString("X-YZ-Token")!=null&&!SharedPreferencesUtil.getInstance().getString("X-YZ-Token").equals("")){//登录了
                    ToastUtils.showToast("已经登录。后期在开发。。。");
                }else {
                    JumpUtil.startLoginActivity(mActivity,1);
                }
                break;
            case R.id.video_bottom:
                break;
        }
    }

    //关闭登录页
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEvent(LoginEventModel mGetDatasModel) {
        // Only the close_login message triggers a reload; getMessageEvent must not return null or
        // the equals call throws.
        if(mGetDatasModel.getMessageEvent().equals("close_login")){
            initView();
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register call in onCreateView, so a recreated view can
        // register again without a duplicate.
        EventBus.getDefault().unregister(this);
    }
}
