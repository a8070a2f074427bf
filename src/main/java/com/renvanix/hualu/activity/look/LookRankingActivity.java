/*
 * Shows ranking lists as swipeable tabs. initView registers the activity on EventBus, and initData
 * sends a GraphQL redList query tagged "redList". onSuccess takes the returned list, puts a local
 * "综合榜" entry in front of it, and calls initViewW. initViewW builds one fragment per entry, a
 * scrollable MagicIndicator tab strip, and a page listener. That listener keeps the strip in step
 * with the pager and swaps the header image by subject. LookPaiHangEventModel events jump to a
 * page, and onDestroy unregisters from EventBus. The view fields are filled by
 * LookRankingActivity_ViewBinding.
 */
package com.renvanix.hualu.activity.look;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.TabNewFragmentAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.event.LookPaiHangEventModel;
import com.renvanix.hualu.fragment.look.LookRankingFragment;
import com.renvanix.hualu.fragment.video.VideoRankingFragment;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.video.series.TvSeriseModel;
import com.renvanix.hualu.utils.ScreenUtils;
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

/**
 * 剧集排行榜
 */
public class LookRankingActivity extends BaseNoStatusBarActivity {

    /**
     * 状态栏占位view
     */
    View topView;

    /**
     * 滑动模式指示器
     */
    MagicIndicator magicIndicator;

    /**
     * viewpager
     */
    ViewPager viewPager;
    /**
     * Filled by the binding class; taps on back reach onViewClicked.
     */
    ImageView back;
    private TabNewFragmentAdapter mListAdapter;
    private List<String> mDataList;
    /**
     * Stays null until a successful response. After onSuccess, index i of this list is tab i, with
     * the local "综合榜" entry at 0. The entry is inserted into the list object that getRedList
     * returned.
     */
    private List<TvSeriseModel> redList;
    /**
     * Header image; onPageSelected replaces it whenever the selected tab changes.
     */
    ImageView img;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //就是状态栏颜色设置,topView 占位
        mImmersionBar
                .statusBarView(R.id.top_view).statusBarDarkFont(false)
                .addTag("LookRankingActivity")
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_video_ranking;
    }

    @Override
    protected void initView() {
        super.initView();

        // Registers onEvent for LookPaiHangEventModel. This must be balanced by the unregister in
        // onDestroy, because EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);

    }

    /**
     * Precondition: redList is non-null and non-empty. onSuccess checks this before its only call.
     * Each call creates a fresh adapter and navigator.
     */
    void initViewW() {
        mListAdapter = new TabNewFragmentAdapter(mContext, this.getSupportFragmentManager());
        for (int i = 0; i < redList.size(); i++) {
            // Index 0 is the local "综合榜" entry, which has only a subject, so it gets
            // LookRankingFragment with no arguments. Every other entry gets VideoRankingFragment
            // with type 0 and its labelId as "typeNet". For example, if the server sends one entry
            // with labelId 5, the list becomes [综合榜, that entry], and tab 1 receives type=0 and
            // typeNet=5.
            if (i == 0) {
                mListAdapter.addFragment(redList.get(i).getSubject(), LookRankingFragment.class, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putLong("typeNet", redList.get(i).getLabelId());
                mListAdapter.addFragment(redList.get(i).getSubject(), VideoRankingFragment.class, bundle);

            }

        }
        viewPager.setAdapter(mListAdapter);

        // The limit equals the page count, so every fragment stays alive and switching tabs never
        // rebuilds one.
        viewPager.setOffscreenPageLimit(redList.size());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their own widths and the strip scrolls instead of
        // stretching the tabs across the screen.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards the count while redList is still null.
                return redList == null ? 0 : redList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The server subject "原创榜" is shown under a longer label, while the page listener
                // still compares against the raw subject.
                if (redList.get(index).getSubject().equals("原创榜")) {
                    simplePagerTitleView.setText("原创小剧榜");
                } else {
                    simplePagerTitleView.setText(redList.get(index).getSubject());
                }
                simplePagerTitleView.setTextSize(ScreenUtils.spToPx(10));
                simplePagerTitleView.setNormalColor(Color.BLACK);
                // Normal and selected colors are identical, so the selected tab is not marked by
                // text color.
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(ScreenUtils.dpToPx(4));
                indicator.setRoundRadius(ScreenUtils.dpToPx(2));
                // LinePagerIndicator picks the line color by tab position modulo these ten colors
                // and blends between neighbors while scrolling. If there are more than ten tabs,
                // the colors repeat.
                indicator.setColors(Color.parseColor("#FFB784"),
                        Color.parseColor("#FF95A2"),
                        Color.parseColor("#FF987D"),
                        Color.parseColor("#E9B22D"),
                        Color.parseColor("#FFA369"),
                        Color.parseColor("#E39B35"),
                        Color.parseColor("#FFA369"),
                        Color.parseColor("#E9B22D"),
                        Color.parseColor("#FFA369"),
                        Color.parseColor("#FFA369"));
                indicator.setLineWidth(ScreenUtils.dpToPx(20));
                // MODE_EXACTLY draws the fixed 20dp width set above instead of following the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The strip is not attached to the pager any other way. Without these forwarded callbacks,
        // the indicator would not follow swipes or page changes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
              // The image is chosen by exact subject text. Any subject not listed falls back to
              // the same image as "国产榜".
              if (redList.get(position).getSubject().equals("综合榜")) {
                    img.setImageResource(R.drawable.zonghe);
                } else if (redList.get(position).getSubject().equals("原创榜")) {
                  img.setImageResource(R.drawable.yuanchuang);
                } else if (redList.get(position).getSubject().equals("美剧榜")) {
                  img.setImageResource(R.drawable.meiju);
                } else if (redList.get(position).getSubject().equals("日剧榜")) {
                  img.setImageResource(R.drawable.riju);
                } else if (redList.get(position).getSubject().equals("韩剧榜")) {
                  img.setImageResource(R.drawable.hanju);
                } else if (redList.get(position).getSubject().equals("英剧榜")) {
                  img.setImageResource(R.drawable.yingju);
                } else if (redList.get(position).getSubject().equals("综艺榜")) {
                  img.setImageResource(R.drawable.zongyi);
                } else if (redList.get(position).getSubject().equals("泰剧榜")) {
                  img.setImageResource(R.drawable.taiju);
                } else if (redList.get(position).getSubject().equals("电影榜")) {
                  img.setImageResource(R.drawable.dianying);
                } else if (redList.get(position).getSubject().equals("国产榜")) {
                  img.setImageResource(R.drawable.guochan);
                } else {
                  img.setImageResource(R.drawable.guochan);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Opens on the "综合榜" tab at index 0.
        viewPager.setCurrentItem(0);

    }


    @Override
    protected void initData() {
        super.initData();
        // The request body holds the query text plus its variables. Gson turns params into a JSON
        // string, so "variables" is sent as text and not as a nested object.
        Map<String, Object> map = new HashMap<>();
        Map params = new HashMap();
        params.put("pageNum", 0);
        params.put("type", 1);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        map.put("query", "query redList($pageNum : Int!,$type  : Int!){\n" +
                "    redList(pageNum: $pageNum, type :$type){\n" +
                "    cover,\n" +
                "    episodeCount,\n" +
                "    id,\n" +
                "    introduction,\n" +
                "    labelId,\n" +
                "    isVertical,\n" +
                "    orderNum,\n" +
                "    subject\n" +
                "    }\n" +
                "    }");
        map.put("variables", json);
        // The tag "redList" is how onSuccess recognizes this response among others handled by the
        // base class.
        executeTask(mService.getHttpModelTwo(map), "redList");

    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // Only a code of "1" with the matching tag builds the tabs; any other result is passed to
        // super and otherwise ignored.
        if (result.getCode().equals("1") && "redList".equals(tag)) {
            HttpNetTwoModel userEntity = (HttpNetTwoModel) result.getData();
            redList = new ArrayList<>();
            redList = userEntity.getRedList();
            // A null or empty list builds nothing, so the pager and tab strip stay empty.
            if (redList != null && redList.size() > 0) {
                // This entry sets only its subject, so it has no labelId. That is why initViewW
                // treats index 0 separately.
                TvSeriseModel tvSeriseModel = new TvSeriseModel();
                tvSeriseModel.setSubject("综合榜");
                redList.add(0, tvSeriseModel);
                initViewW();
            }

        }
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);
    }

    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        // Only the back view is handled here; any other id does nothing.
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * 切换到指定的榜单页
     *
     * @param model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LookPaiHangEventModel model) {
        // Page 0 is never selected through an event, because only positive indices move the pager.
        // ViewPager clamps an index past the last page to the last page.
        if(model.getHowPage()>0){
            viewPager.setCurrentItem(model.getHowPage());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
