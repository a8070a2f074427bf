/*
 * Forwards each scroll position change to one listener, passing the new and old horizontal and
 * vertical offsets straight through after ScrollView has handled the change.
 */
package com.renvanix.hualu.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change, so that a screen can fade its header and pin its
 * tabs.
 */
public class HoldTabScrollView extends ScrollView {

    private OnHoldTabScrollViewScrollChanged onHoldTabScrollViewScrollChanged;

    public HoldTabScrollView(Context context) {
        super(context);
    }

    public HoldTabScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is kept: a second call replaces the first, and null stops the reports.
     */
    public void setOnObservableScrollViewScrollChanged(OnHoldTabScrollViewScrollChanged listener) {
        onHoldTabScrollViewScrollChanged = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so the listener sees a view that has already applied the
        // scroll; t minus oldt gives the step, e.g. 120 and 100 mean 20 px down.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onHoldTabScrollViewScrollChanged != null) {
            onHoldTabScrollViewScrollChanged.onObservableScrollViewScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnHoldTabScrollViewScrollChanged {
        void onObservableScrollViewScrollChanged(int l, int t, int oldl, int oldt);
    }
}
