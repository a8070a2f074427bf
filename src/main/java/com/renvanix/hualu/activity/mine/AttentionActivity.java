/*
 * Shows the user's followed items as three swipeable tabs with a MagicIndicator strip above them.
 * initView builds the adapter and calls updateTabView. That method fills the category titles,
 * registers one fragment page per title and links pager and indicator both ways: tapping a title
 * sets the pager item, and pager callbacks move the indicator. The category list drives both page
 * count and titles, so they stay in the same order, and the screen opens on the second tab.
 */
package com.renvanix.hualu.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.TabNewFragmentAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.fragment.mine.AttentionChanelFragment;
import com.renvanix.hualu.fragment.mine.AttentionCircleFragment;
import com.renvanix.hualu.fragment.mine.AttentionThemeFragment;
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
 *  我关注的
 */
public class AttentionActivity extends BaseNoStatusBarActivity {
    /**
     * AttentionActivity_ViewBinding assigns these fields; they are null until binding runs and
     * again after unbind.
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
     * Tab titles in page order: title i here is page i in the adapter and title i in the
     * navigator.
     */
    List<String> category = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // ImmersionBar sizes top_view to the status bar and uses dark status icons. The tag stores
        // this setup under the activity's name.
        mImmersionBar.statusBarView(R.id.top_view)
                .statusBarDarkFont(true)
                .addTag("AttentionActivity")
                .init();
    }

    @Override
    protected void initView() {
        super.initView();

        // The adapter must exist before updateTabView runs, since that method fills it.
        mListAdapter = new TabNewFragmentAdapter(mContext, getSupportFragmentManager());

        basetoolbarAction.setVisibility(View.GONE);
        Drawable drawable1 = getResources().getDrawable(R.drawable.btn_search);
        // setCompoundDrawables draws with the drawable's own bounds, so they are first set to its
        // minimum size; with empty bounds the icon would not show.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        basetoolbarAction.setCompoundDrawables(null, null, drawable1, null);


        basetoolbarTitle.setText("关注");
        updateTabView();
    }

    @Override
    protected void initData() {
        HuaLuNetUtil.onEventParent(mContext, "YZ_In_Mine_GuanZhu", null);
    }


    private void updateTabView() {
        category.add("主题");
        category.add("频道");
        category.add("圈子");

        // Clearing the adapter's pages and the indicator's views first lets the tab set be rebuilt
        // from nothing.
        mListAdapter.clearFragments();
        magicIndicator.removeAllViews();
        for (int i = 0; i < category.size(); i++) {
            // Index 0 maps to AttentionThemeFragment, 1 to AttentionChanelFragment and 2 to
            // AttentionCircleFragment, each added with null as its third argument.
            switch (i) {
                case 0:
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 1);
                    mListAdapter.addFragment(category.get(i), AttentionThemeFragment.class, null);
                    break;
                case 1:
                    mListAdapter.addFragment(category.get(i), AttentionChanelFragment.class, null);
                    break;
                case 2:
                    mListAdapter.addFragment(category.get(i), AttentionCircleFragment.class, null);
                    break;
                default:
                    break;
            }
        }


        mViewPager.setAdapter(mListAdapter);
        // The limit equals the tab count, 3, which is more than the two pages either side any page
        // can have, so all three fragments stay alive while swiping.
        mViewPager.setOffscreenPageLimit(category.size());

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the indicator's full width instead of letting them
        // scroll.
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
                        // index is final, so each listener keeps its own tab position; tapping
                        // title 2 selects page 2.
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
                // MODE_EXACTLY draws the line at the fixed 18dp width under the selected title,
                // not at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Forwarding all three pager callbacks keeps the indicator line in step with swipes.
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

        // The indicator is set directly as well as through the pager listener, so strip and pager
        // both start on index 1, the second title.
        magicIndicator.onPageSelected(1);
        mViewPager.setCurrentItem(1);


    }

    /**
     * Handles clicks on the back and action buttons bound in AttentionActivity_ViewBinding. Back
     * closes the screen and action opens AttentionSearchActivity; other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_back:
                finish();
                break;
            case R.id.basetoolbar_action:
                jumpTo(AttentionSearchActivity.class);
                break;
        }
    }


}
