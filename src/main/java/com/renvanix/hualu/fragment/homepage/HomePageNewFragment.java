/*
 * Builds a two-tab home screen whose pages are both SubscibeFragment instances that differ only by
 * the "from" argument (1 for the "关注" tab, 0 for "推荐"), and links a MagicIndicator tab strip to
 * the ViewPager so taps and swipes stay in step. Once the view exists, it sends a GraphQL
 * activityList query through executeTask. onSuccess matches each reply by its string tag and shows
 * or hides the activity entry depending on whether any activities came back. The same dispatch
 * handles a followed-actors update count that toggles a badge, and a popup advertisement reply.
 * The fragment registers with EventBus in onCreateView and unregisters in onDestroyView, so its
 * event handlers receive events only while a view exists.
 */
package com.renvanix.hualu.fragment.homepage;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.activity.ActivityActivity;
import com.renvanix.hualu.activity.video.VideoHistoryActivity;
import com.renvanix.hualu.adapter.TabNewFragmentAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.dialog.advertisement.HomapageAdverDialog;
import com.renvanix.hualu.event.HomePageGuanZhuEventModel;
import com.renvanix.hualu.event.TaskGoToPageEventModel;
import com.renvanix.hualu.fragment.homepage.newhome.SubscibeFragment;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.AppUtils;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.widget.StateLayout;
import com.renvanix.hualu.widget.indicator.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageNewFragment extends BaseFragment {
    /**
     * View fields are filled by HomePageNewFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and they are set back to null by its unbind; they are null before the view is
     * created.
     */
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    StateLayout accountEmpty;
    ImageView hompageSearch;
    ImageView hompageHistory;
    TextView activity;
    ImageView guanzhuTongzhi;
    private TabNewFragmentAdapter mListAdapter;
    /**
     * Set true once the view is inflated; setUserVisibleHint clears it the first time the page
     * becomes visible after that.
     */
    private boolean isCreateView = false;
    /**
     * Tab titles in page order. updateTabView refills the list and the navigator adapter reads it
     * for its count and labels, so title i always matches page i of mListAdapter.
     */
    List<String> category = new ArrayList<>();

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        // The adapter is built before super.onCreate and uses the child fragment manager, so the
        // tab pages are held by this fragment rather than by the hosting activity.
        mListAdapter = new TabNewFragmentAdapter(mActivity, getChildFragmentManager());
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_new, container, false);
        ButterKnife.bind(this, view);
        // Registration happens on each view creation and is undone in onDestroyView, which keeps
        // the two calls paired when the view is recreated.
        EventBus.getDefault().register(this);
        isCreateView = true;//这里为true
        return view;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isCreateView) {
            isCreateView = false;
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tabs are built before the request is sent, so the pager is ready whatever the
        // activity query returns.
        updateTabView();
        Map<String, Object> o = new HashMap<>();
        // The query's $cursor (Long!) and $after (Int!) variables come from this map, which Gson
        // serializes to a JSON string such as {"cursor":-1,"after":50}; the key order follows the
        // HashMap.
        Map m = new HashMap<>();
        m.put("cursor", -1);
        m.put("after", 50);
        String variables = new Gson().toJson(m);
        o.put("query", "query activityList($cursor : Long!,$after : Int!){\n" +
                "    activityList(cursor : $cursor,after : $after){\n" +
                "    content,\n" +
                "    cover,\n" +
                "    createdTime,\n" +
                "    creator,\n" +
                "    endTime,\n" +
                "    h5Link,\n" +
                "    id,\n" +
                "    name,\n" +
                "    startTime,\n" +
                "    updatedTime,\n" +
                "    }\n" +
                "    }\n");
        o.put("variables", variables);
        // The tag "activityList" is the code that onSuccess later matches to route this reply.
        executeTask(mService.getHttpModel(o), "activityList");

    }

    /**
     * Asks for the number of new updates among picked actors; onSuccess shows the badge
     * guanzhuTongzhi when the count is above zero and hides it otherwise.
     */
    void initGuanZhuTongZhi() {
        Map<String, Object> o = new HashMap<>();
        o.put("query", "query getPickedActorsNewUpdateCount{\n" +
                "    getPickedActorsNewUpdateCount\n" +
                "    }");
        executeTask(mService.getHttpModel(o), "getPickedActorsNewUpdateCount");
    }

    @Override
    public void onSuccess(String code, HttpResult result) {
        super.onSuccess(code, result);
        // Only replies whose result code is "1" are handled; any other code leaves every view as
        // it was.
        if ("1".equals(result.getCode())) {
            if ("activityList".equals(code)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                // A null or empty list hides the activity entry, and one or more activities shows
                // it.
                if (httpNetModel.getActivityList() == null || httpNetModel.getActivityList().size() == 0) {
                    activity.setVisibility(View.GONE);
                } else {
                    activity.setVisibility(View.VISIBLE);
                }
            } else if ("getPickedActorsNewUpdateCount".equals(code)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                if (httpNetModel.getGetPickedActorsNewUpdateCount() > 0) {
                    guanzhuTongzhi.setVisibility(View.VISIBLE);
                } else {
                    guanzhuTongzhi.setVisibility(View.GONE);
                }
            } else if ("getPopupAdvertisement".equals(code)) {

                HttpNetTwoModel httpNetModel = (HttpNetTwoModel) result.getData();
                // The dialog is constructed only when the reply carries a non-null advertisement.
                if (httpNetModel.getGetPopupAdvertisement() != null) {
                    //如果有广告就弹窗
                    HomapageAdverDialog homapageAdverDialog = new HomapageAdverDialog(mActivity, httpNetModel.getGetPopupAdvertisement());
                }

            }
        }
    }

    @Override
    public void onFailure(String code, Throwable error) {
        super.onFailure(code, error);

    }

    /**
     * Rebuilds both tabs from scratch. It clears the titles, the adapter pages and the indicator
     * views first, so a repeated call does not leave duplicate pages or titles. The loop handles
     * only indices 0 and 1, which match the two titles added here.
     */
    private void updateTabView() {
        category.clear();
        category.add("关注");
        category.add("推荐");
        mListAdapter.clearFragments();
        magicIndicator.removeAllViews();
        for (int i = 0; i < category.size(); i++) {
            if (i == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("from", 1);
                mListAdapter.addFragment(category.get(i), SubscibeFragment.class, bundle);
            } else if (i == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("from", 0);
                mListAdapter.addFragment(category.get(i), SubscibeFragment.class, bundle);
            }
        }


        mViewPager.setAdapter(mListAdapter);
        // A limit of 2 keeps both pages alive while the other one is showing, because there are
        // only two pages.
        mViewPager.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode makes the titles share the full width of the strip instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return category == null ? 0 : category.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(category.get(index));
                simplePagerTitleView.setTextSize(ScreenUtils.spToPx(10));
                simplePagerTitleView.setNormalColor(0xFF000000);
                // Normal and selected colors are the same black, so selection is not shown by text
                // color; the line indicator below marks it.
                simplePagerTitleView.setSelectedColor(0xFF000000);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title moves the pager; the page listener below then forwards
                        // the change to the indicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineHeight(ScreenUtils.dpToPx(4));
                linePagerIndicator.setRoundRadius(ScreenUtils.dpToPx(2));
                linePagerIndicator.setColors(Color.parseColor("#FFE227"), Color.parseColor("#FFE227"));
                linePagerIndicator.setLineWidth(ScreenUtils.dpToPx(18));
                // MODE_EXACTLY draws the line at exactly the 18dp width set above rather than at
                // the width of the title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return linePagerIndicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // The indicator is driven only through these forwarded callbacks, so every scroll,
        // selection and scroll-state change is passed on to keep the strip in step with the pager.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                magicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                magicIndicator.onPageSelected(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                magicIndicator.onPageScrollStateChanged(i);

            }
        });
        // Both the indicator and the pager start on index 1, the "推荐" tab; the indicator is set
        // explicitly as well as the pager.
        magicIndicator.onPageSelected(1);
        mViewPager.setCurrentItem(1);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskGoToPageEventModel taskGoToPageEventModel) {
        if ("gotoLook".equals(taskGoToPageEventModel.getGotoLook())) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTongZhi(HomePageGuanZhuEventModel model) {
        // Any HomePageGuanZhuEventModel hides the update badge; the event's contents are not read.
        guanzhuTongzhi.setVisibility(View.GONE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Bound to the search, history and activity views by HomePageNewFragment_ViewBinding. The
     * activity and history entries act only when AppUtils.isFastClick() returns true. Search
     * always reports its page-view event to both HuaLuNetUtil and MobclickAgent before it opens
     * the search screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity:
                if (AppUtils.isFastClick()) {
                    jumpTo(ActivityActivity.class);
                }
                break;
            case R.id.hompage_history:
                if (AppUtils.isFastClick()) {
                    HuaLuNetUtil.onEventParent(mActivity, "YZ_In_Video_History_PageView", null);
                    jumpTo(VideoHistoryActivity.class);
                }
                break;
            case R.id.hompage_search:
                HuaLuNetUtil.onEventParent(mActivity, "YZ_In_Search_PageView", null);
                MobclickAgent.onEvent(mActivity, "YZ_In_Search_PageView", "YZ_In_Search_PageView");
                JumpUtil.startSearchActivity(mActivity);
                break;
        }
    }

    /**
     * Returns true when any running service reported by ActivityManager has a class name equal to
     * serviceName, and false for an empty list or no match. Integer.MAX_VALUE asks for as many
     * running services as the platform will report.
     */
    private boolean isServiceRunning(String serviceName) {
        ActivityManager myManager = (ActivityManager) getSystemService(mActivity.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(Integer.MAX_VALUE);
        if (runningService.size() <= 0) {
            return false;
        }

        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

}
