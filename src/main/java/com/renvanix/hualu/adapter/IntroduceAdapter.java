/*
 * Pages through a fixed list of prebuilt image views, one per page. instantiateItem adds the view
 * itself to the container and returns it as the page key. That is why isViewFromObject can compare
 * by identity and destroyItem removes the same view.
 */
package com.renvanix.hualu.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class IntroduceAdapter extends PagerAdapter {

    // 数据源
    private ArrayList<ImageView> imageViews;

    public IntroduceAdapter(ArrayList<ImageView> imageViews) {
        // 注入数据源
        this.imageViews = imageViews;
    }

    // 返回页卡数
    @Override
    public int getCount() {
        return imageViews.size();
    }

    // 判断是否由对象生成页卡
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // 销毁页卡
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imageViews.get(position));
    }

    // 生成页卡
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        container.addView(imageViews.get(position)); // 添加页卡
        return imageViews.get(position); // 返回页卡
    }
}
