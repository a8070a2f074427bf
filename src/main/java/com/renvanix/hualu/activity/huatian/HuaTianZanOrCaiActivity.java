/*
 * Shows who liked and who disliked one object as two swipeable tabs. initView reads the counts,
 * the object id and the category type from the launching Intent. initTabView then fills
 * TabNewFragmentAdapter with two ZanFragment pages whose arguments differ only in wcjtype. It also
 * links a MagicIndicator title bar to the ViewPager both ways: tapping a title selects its page,
 * and page scrolling moves the title bar. The extras must be read before initTabView, because the
 * titles and fragment arguments are built from them.
 */
package com.renvanix.hualu.activity.huatian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.TabNewFragmentAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.fragment.huatian.ZanFragment;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class HuaTianZanOrCaiActivity extends BaseNoStatusBarActivity {
    /**
     * Missing extras default to 0, so an absent count shows as a 0 at the end of its tab title.
     */
    private int likeAmount, hateAmount, categoryType;
    private long objectID;
    private TabNewFragmentAdapter mListAdapter;
    List<String> category;
    View topView;
    ViewPager mViewPager;
    MagicIndicator magicIndicator;

    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses the top_view view as the status bar spacer so the content starts below the status
        // bar, and registers this setup under the tag ZanOrCai.
        mImmersionBar.statusBarView(R.id.top_view).addTag("ZanOrCai").init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_huatian_zan_or_cai;
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter must exist before initTabView runs, since that method attaches it to the
        // pager and then fills it.
        mListAdapter = new TabNewFragmentAdapter(mContext, getSupportFragmentManager());
        Intent intent = getIntent();
        likeAmount = intent.getIntExtra("likeAmount", 0);
        objectID = intent.getLongExtra("objectID", 0);
        hateAmount = intent.getIntExtra("hateAmount", 0);
        categoryType = intent.getIntExtra("categoryType", 0);
        initTabView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onSuccess(String tag, HttpResult hr) {
        super.onSuccess(tag, hr);
        hr.getCode().equals("1");
    }

    @Override
    public void onFailure(String message, Throwable e) {
        super.onFailure(message, e);
    }

    private void initTabView() {
        mViewPager.setAdapter(mListAdapter);
        // A limit of 2 covers both pages, so neither fragment is torn down while the other one is
        // shown.
        mViewPager.setOffscreenPageLimit(2);
        category = new ArrayList<>();
        // Each title carries its count; for example, likeAmount 12 gives 赞的人12. The list order
        // fixes the tab order, with likes first.
        category.add("赞的人" + likeAmount);
        category.add("踩的人" + hateAmount);
        // Clearing first means a repeated call replaces the tabs instead of stacking duplicates.
        mListAdapter.clearFragments();
        for (int i = 0; i < category.size(); i++) {
            Bundle bundle = new Bundle();
            // Index 0 gets wcjtype zan and index 1 gets cai. A third title would get no wcjtype at
            // all, only the shared objectID and categoryType.
            if (i == 0) {
                bundle.putString("wcjtype", "zan");
            } else if (i == 1) {
                bundle.putString("wcjtype", "cai");
            }
            bundle.putLong("objectID", objectID);
            bundle.putInt("categoryType", categoryType);
            mListAdapter.addFragment(category.get(i), ZanFragment.class, bundle);
        }
        // Tells the pager that the fragment list has changed, after all pages have been added.
        mListAdapter.notifyDataSetChanged();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the full width of the bar.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list; the navigator asks for the count when it is set on
                // the indicator.
                return category == null ? 0 : category.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(category.get(index));
                // Titles that are not selected use this light tint, and setClipColor paints the
                // selected part white as the page scrolls.
                clipPagerTitleView.setTextColor(Color.parseColor("#fee8d9"));
                // Converts 15dp to pixels for the current screen density.
                clipPagerTitleView.setTextSize(ScreenUtils.dpToPx(15f));
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each listener keeps the page of the tab it was
                        // created for.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line, so only the title colors mark the
                // selected tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwarding every pager event keeps the title bar in step with swipes, not just with
        // taps.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Bound to the back view; it simply closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
