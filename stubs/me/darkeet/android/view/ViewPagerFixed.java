// Stand-in for the darkeet library's ViewPagerFixed (me.darkeet.android.view), a personal library that no Maven
// registry serves. A working widget: a support ViewPager that swallows the IllegalArgumentException ("pointerIndex
// out of range") which multi-touch can raise in ViewPager's touch handling, and that does not page by swipe while
// it is disabled (the project calls setEnabled(false) and switches pages from its tab bar).
package me.darkeet.android.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
