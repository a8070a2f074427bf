/*
 * Shows an awards screen with two tabs, each page a fragment in a ViewPager, under an immersive
 * status bar, and closes when the back button is tapped. The binding class fills the annotated
 * view fields. initView then builds the pager adapter, links the TabLayout to it, fills two pages
 * by index and selects the first tab.
 */
package com.renvanix.hualu.activity.signin.awards;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.TabNewFragmentAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.fragment.awards.AwardsPuTongFragment;
import com.renvanix.hualu.fragment.awards.AwardsXianZhiFragment;

import java.util.ArrayList;
import java.util.List;

public class AwardsMainActivity extends BaseNoStatusBarActivity {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.basetoolbar_back)
    TextView basetoolbarBack;
    @BindView(R.id.id_main_navigation_view)
    TabLayout mTabLayout;
    @BindView(R.id.id_viewPager)
    ViewPager mViewPager;
    private TabNewFragmentAdapter mListAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sign_in_awards_new;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // statusBarView gives the top_view placeholder the status bar's height, so the content
        // below it is not drawn under the status bar.
        mImmersionBar.statusBarView(R.id.top_view).addTag("AwardsMain").init();
    }

    @Override
    protected void initView() {
        super.initView();
        mListAdapter = new TabNewFragmentAdapter(mContext, getSupportFragmentManager());
        mViewPager.setAdapter(mListAdapter);
        // setupWithViewPager makes the TabLayout take its tabs from the adapter's pages, so the
        // adapter must be set on the pager first.
        mTabLayout.setupWithViewPager(mViewPager);

        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either page.
        mViewPager.setOffscreenPageLimit(2);

        List<String> category = new ArrayList<>();
        category.add("H卡");
        category.add("先知卡");

        // Clearing both first means that if initView runs again, pages and tabs are not
        // duplicated.
        mListAdapter.clearFragments();
        mTabLayout.removeAllTabs();

        // The index picks the fragment class: 0 gives AwardsPuTongFragment and 1 gives
        // AwardsXianZhiFragment, each titled from category and given an empty Bundle.
        for (int i = 0; i < category.size(); i++) {
            if (i == 0) {
                Bundle bundle = new Bundle();
                mListAdapter.addFragment(category.get(i), AwardsPuTongFragment.class, bundle);
            } else if (i == 1) {
                Bundle bundle = new Bundle();
                mListAdapter.addFragment(category.get(i), AwardsXianZhiFragment.class, bundle);
            }
        }
        mListAdapter.notifyDataSetChanged();
        // Selecting the first tab relies on the TabLayout having rebuilt its tabs from the adapter
        // after notifyDataSetChanged; otherwise getTabAt(0) would be null.
        mTabLayout.getTabAt(0).select();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.basetoolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_back:
                finish();
                break;
        }
    }
}
