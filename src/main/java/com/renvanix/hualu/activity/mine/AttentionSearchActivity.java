/*
 * Shows a four-tab pager under a MagicIndicator strip, reusing the attention layout. initView
 * creates the adapter and calls updateTabView. That method fills the category titles, adds a
 * FindFragment page for each one and ties the indicator to the pager in both directions. The
 * category list sets both the page count and the titles, and the screen opens on the second tab.
 */
package com.renvanix.hualu.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.TabNewFragmentAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.fragment.homepage.newhome.FindFragment;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.widget.indicator.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 *  搜索 关注 - 全部
 */
public class AttentionSearchActivity extends BaseNoStatusBarActivity {
    /**
     * AttentionSearchActivity_ViewBinding assigns these fields; they are null before binding and
     * after unbind.
     */
    TextView basetoolbarBack;
    TextView basetoolbarTitle;
    TextView basetoolbarAction;

    Toolbar toolbarMain;
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    View topView;

    private TabNewFragmentAdapter mListAdapter;

    /**
     * Tab titles in page order; title i matches adapter page i.
     */
    List<String> category = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        // Uses activity_attention, so the bound ids are the same as in AttentionActivity.
        return R.layout.activity_attention;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // ImmersionBar sizes top_view to the status bar and uses dark status icons. The tag is the
        // same string AttentionActivity uses.
        mImmersionBar.statusBarView(R.id.top_view)
                .statusBarDarkFont(true)
                .addTag("AttentionActivity")
                .init();
    }

    @Override
    protected void initView() {
        super.initView();

        // The adapter is created before updateTabView, which adds the pages to it.
        mListAdapter = new TabNewFragmentAdapter(mContext, getSupportFragmentManager());


        basetoolbarTitle.setText("关注");
        updateTabView();
    }

    @Override
    protected void initData() {
        HuaLuNetUtil.onEventParent(mContext, "YZ_In_Mine_GuanZhu", null);
    }


    private void updateTabView() {
        category.add("全部");
        category.add("主题");
        category.add("频道");
        category.add("圈子");



        // Adapter pages and indicator views are cleared before the four tabs are added.
        mListAdapter.clearFragments();
        magicIndicator.removeAllViews();
        for (int i = 0; i < category.size(); i++) {
            // All four indices add FindFragment with null as its third argument; only the title
            // differs.
            switch (i) {
                case 0:
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 1);
                    mListAdapter.addFragment(category.get(i), FindFragment.class, null);
                    break;
                case 1:
                    mListAdapter.addFragment(category.get(i),  FindFragment.class, null);
                    break;
                case 2:
                    mListAdapter.addFragment(category.get(i), FindFragment.class, null);
                    break;
                case 3:
                    mListAdapter.addFragment(category.get(i), FindFragment.class, null);
                    break;
                default:
                    break;
            }
        }


        mViewPager.setAdapter(mListAdapter);
        // A limit of 4 is larger than the three pages the farthest tab is from the first, so every
        // fragment stays alive while swiping.
        mViewPager.setOffscreenPageLimit(category.size());

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode divides the width among the four titles rather than scrolling them.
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
                simplePagerTitleView.setNormalColor(Color.parseColor("#C2C2C2"));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each listener captures its own final index, so tapping title 3 selects
                        // page 3.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(ScreenUtils.dpToPx(4));
                indicator.setRoundRadius(ScreenUtils.dpToPx(2));
                indicator.setColors(Color.parseColor("#FFE227"), Color.parseColor("#FFE227"));
                indicator.setLineWidth(ScreenUtils.dpToPx(18));
                // MODE_EXACTLY keeps the line at the fixed 18dp width. Both colors passed are
                // equal, so the line has a single color.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Pager callbacks are forwarded so the indicator line follows swipes and settles on the
        // selected tab.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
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

        // Indicator and pager both start on index 1, the second title; setCurrentItem also reaches
        // the indicator through the listener above.
        magicIndicator.onPageSelected(1);
        mViewPager.setCurrentItem(1);


    }


}
