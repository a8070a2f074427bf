/*
 * Shows a tabbed home page with one tab for each date in the server's home-page calendar, each
 * hosting a HomePageVideoListFragment, followed by a final "看看" tab hosting HomePageLookFragment.
 * initNet fetches the calendar with the tag "getHomePageCalewndar". onSuccess reverses the list,
 * appends the "看看" entry and passes the result to updateTabView, which rebuilds the adapter pages
 * and tab views and picks the starting tab. After the first load sets isOpenAppNum, onResume and
 * onViewClicked refetch under "getHomePageCalewndarNew", and the tabs are rebuilt only when the
 * newest date differs from the last date already shown. A sign-in query stores in shared
 * preferences whether the user signed in today. Any failure or non-"1" reply shows the error view,
 * which offers a reload action.
 */
package com.renvanix.hualu.fragment.homepage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.TabFragmentAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.event.TaskGoToPageEventModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.HomePageModel;
import com.renvanix.hualu.model.sign.SignInfoModel;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.widget.StateLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class HomePageVideoFragment extends BaseFragment {

    TabLayout mTabLayout;
    ViewPager mViewPager;
    StateLayout accountEmpty;

    private TabFragmentAdapter mListAdapter;
    /**
     * The current tab data: calendar entries in reversed server order with the "看看" entry last. It
     * is null until the first successful calendar reply.
     */
    private ArrayList<HomePageModel> homePageModels;
    private SignInfoModel signInfoModel;
    /**
     * The latest refetched calendar; it replaces homePageModels when the refetch shows a new date.
     */
    private ArrayList<HomePageModel> homePageModelsOpenApp = new ArrayList<>();
    /**
     * Stays 0 until the first "getHomePageCalewndar" reply succeeds, then becomes 1. onResume
     * refetches only when it is non-zero, so a resume before the first calendar has loaded sends
     * no second request.
     */
    private int isOpenAppNum = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered here but unregistered in onDestroyView, so onViewCreated registers again when
        // the view is recreated. Its isRegistered check prevents a double registration, which
        // EventBus rejects.
        EventBus.getDefault().register(this);
        mListAdapter = new TabFragmentAdapter(mActivity, getChildFragmentManager());
        super.onCreate(savedInstanceState);

    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_video, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mViewPager.setAdapter(mListAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps up to 8 pages on each side alive, so switching between date tabs does not recreate
        // their fragments.
        mViewPager.setOffscreenPageLimit(8);

        initNet("");
        // Reload from the error view repeats the initial calendar request, which rebuilds the tabs
        // on success.
        accountEmpty.setOnReloadListener(new StateLayout.OnReloadListener() {
            @Override
            public void onReload() {
                initNet("");
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        initIsSignToday();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isOpenAppNum != 0) {
            Map<String, Object> o = new HashMap<>();
            o.put("query", "query getHomePageCalewndar{\n" +
                    "  getHomePageCalendar{\n" +
                    "    onlineDate\n" +
                    "    week\n" +
                    "  }\n" +
                    "}");
            executeTask(mService.getHttpModel(o), "getHomePageCalewndarNew");
        }
    }

    /**
     * update is appended to the tag: "" gives "getHomePageCalewndar" and "Update" gives
     * "getHomePageCalewndarUpdate", which are the two rebuild branches in onSuccess.
     */
    private void initNet(String update) {
        Map<String, Object> o = new HashMap<>();
        o.put("query", "query getHomePageCalewndar{\n" +
                "  getHomePageCalendar{\n" +
                "    onlineDate\n" +
                "    week\n" +
                "  }\n" +
                "}");
        executeTask(mService.getHttpModel(o), "getHomePageCalewndar" + update);
    }

    @Override
    public void onSuccess(String code, HttpResult result) {
        super.onSuccess(code, result);
        if (result.getCode().equals("1")) {
            // Any successful reply, including the sign-in reply, hides the error view.
            accountEmpty.setVisibility(View.GONE);
            if ("getHomePageCalewndar".equals(code)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                homePageModels = new ArrayList<>();
                homePageModels = (ArrayList<HomePageModel>) httpNetModel.getGetHomePageCalendar();
                // Reversed so the tabs run opposite to the server's order; the "看看" placeholder
                // appended next has an empty date and becomes the last tab.
                Collections.reverse(homePageModels);


                HomePageModel model = new HomePageModel();
                model.setOnlineDate("");
                model.setWeek("看看");
                homePageModels.add(model);

                updateTabView(homePageModels);

                isOpenAppNum = 1;
            } else if ("getHomePageCalewndarUpdate".equals(code)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                homePageModels = new ArrayList<>();
                homePageModels = (ArrayList<HomePageModel>) httpNetModel.getGetHomePageCalendar();
                Collections.reverse(homePageModels);

                HomePageModel model = new HomePageModel();
                model.setOnlineDate("");
                model.setWeek("看看");
                homePageModels.add(model);

                mListAdapter.clearFragments();
                mViewPager.setAdapter(mListAdapter);
                mTabLayout.setupWithViewPager(mViewPager);
                // Here the offscreen limit equals the tab count, so every tab's page stays alive.
                mViewPager.setOffscreenPageLimit(homePageModels.size());

                updateTabView(homePageModels);
            } else if ("getHomePageCalewndarNew".equals(code)) {

                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                homePageModelsOpenApp = new ArrayList<>();
                homePageModelsOpenApp = (ArrayList<HomePageModel>) httpNetModel.getGetHomePageCalendar();
                Collections.reverse(homePageModelsOpenApp);
                // Returns without change when either list is missing or empty, which leaves the
                // current tabs in place.
                if (homePageModels == null || homePageModels.size() == 0 || homePageModelsOpenApp == null || homePageModelsOpenApp.isEmpty()) {
                    return;
                }

                // Compares the newest fetched date with the last real date, which sits before
                // "看看". For example, old [d1,d2,看看] against new [d1,d2,d3] compares d3 with d2 and
                // rebuilds. An old list without any date always rebuilds.
                if (homePageModels.size() < 2 || !homePageModelsOpenApp.get(homePageModelsOpenApp.size() - 1).getOnlineDate().equals(homePageModels.get(homePageModels.size() - 2).getOnlineDate())) {
                    HomePageModel model = new HomePageModel();
                    model.setOnlineDate("");
                    model.setWeek("看看");
                    homePageModelsOpenApp.add(model);
                    try {
                        // Reads the adapter superclass's private "mFragments" list through
                        // reflection and destroys each cached page before the adapter is cleared.
                        // If the field is absent or access fails, the exception is dropped and the
                        // clearing below still runs.
                        Field field = mListAdapter.getClass().getSuperclass().getDeclaredField("mFragments");
                        field.setAccessible(true);
                        //通过反射取出父类缓存的Fragment列表并逐个销毁
                        ArrayList mDatas = (ArrayList) field.get(mListAdapter);
                        if (mDatas != null) {
                            for (int i = 0; i < mDatas.size(); i++) {
                                mListAdapter.destroyItem(mViewPager, i, mDatas.get(i));
                            }
                            // finishUpdate commits the page removals that destroyItem queued.
                            mListAdapter.finishUpdate(mViewPager);
                        }
                    } catch (Exception e) {
                    }
                    mListAdapter.clearFragments();
                    mListAdapter.clear(mViewPager);
                    mViewPager.setAdapter(mListAdapter);
                    mTabLayout.setupWithViewPager(mViewPager);
                    mViewPager.setOffscreenPageLimit(8);

                    // The refetched list, now ending in "看看", replaces the old list, so later
                    // comparisons and the gotoLook event use it.
                    homePageModels = homePageModelsOpenApp;
                    updateTabView(homePageModels);
                }
            } else if ("getSignInfo".equals(code)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                signInfoModel = httpNetModel.getSignInfo();
                // An isSignedToday of 0 stores false; any other value stores true.
                if (signInfoModel.getIsSignedToday() == 0) {
                    SharedPreferencesUtil.getInstance().putBoolean("hualu_isSignToday", false);
                } else {
                    SharedPreferencesUtil.getInstance().putBoolean("hualu_isSignToday", true);
                }
            }
        } else {
            accountEmpty.setVisibility(View.VISIBLE);
            accountEmpty.showErrorView();
        }

    }

    /**
     * Sign-in status request. onSuccess keeps the returned model in signInfoModel and stores
     * isSignedToday as a boolean under "hualu_isSignToday".
     */
    void initIsSignToday() {
        Map<String, Object> o = new HashMap<>();
        o.put("query", "query signInfo{\n" +
                "    signInfo{\n" +
                "    hasSignedCount,\n" +
                "    isSignedToday,\n" +
                "    signEpisode{\n" +
                "    cover,\n" +
                "    isVertical,\n" +
                "    id,\n" +
                "    subject,\n" +
                "    createdTime,\n" +
                "    descriptions,\n" +
                "    shortName,\n" +
                "    shortDescription,\n" +
                "    }\n" +
                "    }\n" +
                "    }");
        executeTask(mService.getHttpModel(o), "getSignInfo");
    }

    @Override
    public void onFailure(String code, Throwable error) {
        // Any failed request, including sign-in, shows the error view, whose reload sends the
        // calendar request again.
        super.onFailure(code, error);
        accountEmpty.setVisibility(View.VISIBLE);
        accountEmpty.showErrorView();
    }

    /**
     * Rebuilds every page from the list. Each entry except the last becomes a
     * HomePageVideoListFragment whose Bundle carries the date under "HomePageVideoList" and the
     * week label. The last entry becomes a HomePageLookFragment with no arguments. Custom tab
     * views are set after notifyDataSetChanged, because the TabLayout linked by setupWithViewPager
     * rebuilds its tabs from the adapter at that point.
     */
    private void updateTabView(List<HomePageModel> homePageModels) {

        mListAdapter.clearFragments();
        mTabLayout.removeAllTabs();
        for (int i = 0; i < homePageModels.size(); i++) {
            if (i < homePageModels.size() - 1) {
                Bundle bundle = new Bundle();
                bundle.putString("HomePageVideoList", homePageModels.get(i).getOnlineDate());
                bundle.putString("week", homePageModels.get(i).getWeek());
                mListAdapter.addFragment(homePageModels.get(i).getWeek(), homePageModels.get(i).getOnlineDate(), HomePageVideoListFragment.class, bundle);
            } else {
                //唯一的一个独立界面
                mListAdapter.addFragment(homePageModels.get(i).getWeek(), homePageModels.get(i).getOnlineDate(), HomePageLookFragment.class, null);
            }

        }
        mListAdapter.notifyDataSetChanged();
        for (int i = 0; i < mListAdapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            //获得每一个tab
            if (tab != null) {
                tab.setCustomView(mListAdapter.getTabView(i));
                //给每一个tab设置view
            }
        }
        // On the first run, while the stored "isFristAnZhuang" is 0, the flag is set to 1 and the
        // last tab, "看看", is selected. Later runs select the tab just before it, the last date
        // tab. With 8 entries, that is index 7 the first time and index 6 afterwards.
        if (SharedPreferencesUtil.getInstance().getInt("isFristAnZhuang") == 0) {
            SharedPreferencesUtil.getInstance().putInt("isFristAnZhuang", 1);
            mViewPager.setCurrentItem(homePageModels.size() - 1, false);
        } else {
            mViewPager.setCurrentItem(homePageModels.size() - 2, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskGoToPageEventModel taskGoToPageEventModel) {
        if ("gotoLook".equals(taskGoToPageEventModel.getGotoLook())) {
            // Selects the "看看" tab once homePageModels is loaded.
            if (homePageModels != null) {
                mTabLayout.getTabAt(homePageModels.size() - 1).select();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Refetches with the same tag onResume uses, so a click goes through the compare-and-rebuild
     * path instead of an unconditional rebuild.
     */
    public void onViewClicked() {
        Map<String, Object> o = new HashMap<>();
        o.put("query", "query getHomePageCalewndar{\n" +
                "  getHomePageCalendar{\n" +
                "    onlineDate\n" +
                "    week\n" +
                "  }\n" +
                "}");
        executeTask(mService.getHttpModel(o), "getHomePageCalewndarNew");
    }


}
