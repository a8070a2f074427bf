package com.renvanix.hualu.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The app's ViewPager; its listener type is nested here so that screens name
 * HuaLuViewPager.OnPageChangeListener.
 */
public class HuaLuViewPager extends ViewPager {

    public HuaLuViewPager(Context context) {
        super(context);
    }

    public HuaLuViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
