// Stand-in for XRefreshView's scroll view (com.andview.refreshview.XScrollView), a library that no Maven registry
// serves. A working widget: a ScrollView that reports its scroll position and its scroll state (with whether it has
// reached the bottom) to the listener the project sets.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class XScrollView extends ScrollView {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_TOUCH_SCROLL = 1;
    public static final int SCROLL_STATE_FLING = 2;

    public interface OnScrollListener {
        void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom);

        void onScroll(int l, int t, int oldl, int oldt);
    }

    private OnScrollListener mListener;
    private int mState = SCROLL_STATE_IDLE;

    private final Runnable mIdleCheck = new Runnable() {
        private int mLastY = -1;

        @Override
        public void run() {
            if (getScrollY() == mLastY) {
                mLastY = -1;
                setState(SCROLL_STATE_IDLE);
            } else {
                mLastY = getScrollY();
                postDelayed(this, 50);
            }
        }
    };

    public XScrollView(Context context) {
        super(context);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setState(SCROLL_STATE_TOUCH_SCROLL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setState(SCROLL_STATE_FLING);
                removeCallbacks(mIdleCheck);
                post(mIdleCheck);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setState(int state) {
        if (state == mState) {
            return;
        }
        mState = state;
        if (mListener != null) {
            mListener.onScrollStateChanged(this, state, !canScrollVertically(1));
        }
    }
}
