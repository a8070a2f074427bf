/*
 * Shows two ranking lists as swipeable pages under a tab strip. Both pages use
 * VideoRankingFragment and are told apart by an integer "type" argument of 0 or 1. initView builds
 * the fragment adapter, then a CommonNavigator for the MagicIndicator whose titles come from the
 * same mDataList, so tab count and page count line up. Page-change events from the ViewPager are
 * forwarded to the indicator and also swap the header image. The view fields are assigned by
 * RankingActivity_ViewBinding.
 */
package com.renvanix.hualu.activity.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.TabNewFragmentAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.fragment.video.VideoRankingFragment;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class RankingActivity extends BaseNoStatusBarActivity {

    /**
     * Package-private so the binding class can assign it; the same holds for the other view fields
     * here.
     */
    View topView;
    ImageView back;
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    ImageView img;
    /**
     * Tab titles; their order fixes both the page order and each page's type argument.
     */
    private List<String> mDataList;
    private TabNewFragmentAdapter mListAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the status bar area using the top_view placeholder; the tag identifies this bar
        // configuration.
        mImmersionBar.statusBarView(R.id.top_view)
                .addTag("RankingActivity")
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        mDataList = new ArrayList<>();
        mDataList.add("花路榜单");
        mDataList.add("资源榜单");
        mListAdapter = new TabNewFragmentAdapter(mContext, getSupportFragmentManager());
        for (int i = 0; i < mDataList.size(); i++) {
            // Index 0 yields a fragment with type 0 and index 1 one with type 1, so mDataList must
            // stay at two entries or the strip would show a title with no page behind it.
            if (i == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                mListAdapter.addFragment(mDataList.get(i), VideoRankingFragment.class, bundle);
            } else if (i == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                mListAdapter.addFragment(mDataList.get(i), VideoRankingFragment.class, bundle);
            }
        }
        viewPager.setAdapter(mListAdapter);
        // A limit of 2 keeps both pages attached, so switching tabs does not recreate the other
        // ranking fragment.
        viewPager.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the strip's width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                clipPagerTitleView.setTextColor(Color.BLACK);
                // The size is given as a pixel value from dpToPx(15), so the visible size follows
                // screen density.
                clipPagerTitleView.setTextSize(ScreenUtils.dpToPx(15));
                clipPagerTitleView.setClipColor(Color.TRANSPARENT);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured as final, so each title jumps to its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(ScreenUtils.dpToPx(3));
                indicator.setRoundRadius(ScreenUtils.dpToPx(2));
                // The line takes the first color on page 0 and the second on page 1, blending
                // between them while swiping.
                indicator.setColors(Color.parseColor("#FF8878"), Color.parseColor("#F9D872"));
                indicator.setLineWidth(ScreenUtils.dpToPx(82));
                // MODE_EXACTLY draws the line at the fixed 82dp width set above rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;

            }
        });

        magicIndicator.setNavigator(commonNavigator);

        // The indicator is driven only through these calls, so each scroll, selection and state
        // change is passed on to keep the line in step with swiping.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                // Page 0 shows red_bang and any other page shows yellow_bang.
                if(position == 0) {
                    img.setImageResource(R.drawable.red_bang);
                } else {
                    img.setImageResource(R.drawable.yellow_bang);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

        // Page 0 is already current, so ViewPager does not report onPageSelected for this call,
        // and the header image stays as the layout defines it until the first page change.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        result.getCode().equals("1");
    }

    @Override
    public void onFailure(String tag, Throwable throwable) {
        super.onFailure(tag, throwable);
    }

    /**
     * Wired by the binding class to the back view; any other id falls through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_video_ranking;
    }
}
