// Stand-in for XRefreshView (com.andview.refreshview.XRefreshView), a pull-to-refresh / load-more container that no
// Maven registry serves. A working widget written from the project's calls: it lays out its content (the child of
// the layout) with a header above and a footer below, pulls the header down or the footer up when the content can't
// scroll further, calls the listener's onRefresh / onLoadMore, and goes back when stopRefresh / stopLoadMore are
// called. It also shows an empty view in place of the content, and loads more when a RecyclerView content reaches
// its end with auto load-more on.
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.andview.refreshview.callback.IFooterCallBack;
import com.andview.refreshview.callback.IHeaderCallBack;

public class XRefreshView extends LinearLayout {

    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }

    private static final float DAMPING = 0.5f;

    private View mContent;
    private View mHeader;
    private View mFooter;
    private View mEmptyView;
    private XRefreshViewListener mListener;

    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable = false;
    private boolean mAutoLoadMore = true;
    private boolean mReleaseToLoadMore = true;
    private boolean mRecyclerViewPullUp = true;
    private boolean mPullUpWhenLoadCompleted = false;
    private boolean mMoveForHorizontal = false;
    private boolean mMoveHeadWhenDisablePullRefresh = true;
    private boolean mPinnedContent = false;
    private int mPinnedTime = 0;

    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mLoadComplete;
    private boolean mEmptyShown;

    /** Vertical offset of the content: > 0 pulled down (header shows), < 0 pulled up (footer shows). */
    private int mOffset;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private long mLastRefreshTime;

    private final Runnable mResetHeader = new Runnable() {
        @Override
        public void run() {
            setOffset(0);
            if (mHeader instanceof IHeaderCallBack) {
                ((IHeaderCallBack) mHeader).onStateNormal();
            }
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        // This stub creates no header or footer of its own, unlike XRefreshView, which adds its
        // default header view when it is built. Until setCustomHeaderView or setCustomFooterView
        // is called, headerHeight and footerHeight fall back to defaultSpace(), so a pull still
        // has to travel about 60 dp before a release refreshes or loads more, and no header or
        // footer is drawn.
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mContent == null && getChildCount() > 0) {
            setContent(getChildAt(0));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && child != mHeader && child != mFooter && child != mEmptyView) {
            setContent(child);
        }
    }

    private void setContent(View content) {
        mContent = content;
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        onReachBottom();
                    }
                }
            });
        }
    }

    private void onReachBottom() {
        if (!mPullLoadEnable || mLoading || mRefreshing || mLoadComplete) {
            return;
        }
        if (mAutoLoadMore) {
            startLoadMore(false);
        } else if (mFooter instanceof IFooterCallBack) {
            ((IFooterCallBack) mFooter).callWhenNotAutoLoadMore(this);
        }
    }

    // ---- switches ----

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        if (mFooter instanceof IFooterCallBack) {
            ((IFooterCallBack) mFooter).show(enable);
        }
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    public void enableReleaseToLoadMore(boolean enable) {
        mReleaseToLoadMore = enable;
    }

    public void enableRecyclerViewPullUp(boolean enable) {
        mRecyclerViewPullUp = enable;
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
        mPullUpWhenLoadCompleted = enable;
    }

    public void setMoveForHorizontal(boolean moveForHorizontal) {
        mMoveForHorizontal = moveForHorizontal;
    }

    public void setMoveHeadWhenDisablePullRefresh(boolean moveHead) {
        mMoveHeadWhenDisablePullRefresh = moveHead;
    }

    /** The content stays in place while the header or footer is pulled out over it. */
    public void setPinnedContent(boolean pinned) {
        mPinnedContent = pinned;
    }

    /** Milliseconds the header stays shown after stopRefresh. */
    public void setPinnedTime(int pinnedTime) {
        mPinnedTime = pinnedTime;
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    public void setOnRecyclerViewScrollListener(RecyclerView.OnScrollListener listener) {
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(listener);
        }
    }

    // ---- header, footer, empty view ----

    public void setCustomHeaderView(View header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        // added last, so it is drawn over a pinned content
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCustomFooterView(View footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (footer instanceof IFooterCallBack) {
            ((IFooterCallBack) footer).show(mPullLoadEnable);
        }
    }

    public void setEmptyView(int layoutRes) {
        if (mEmptyView != null) {
            removeView(mEmptyView);
        }
        mEmptyView = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        mEmptyView.setVisibility(GONE);
        addView(mEmptyView);
        if (mEmptyShown) {
            enableEmptyView(true);
        }
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    /** Shows the empty view in place of the content (true) or the content again (false). */
    public void enableEmptyView(boolean enable) {
        mEmptyShown = enable;
        if (mEmptyView == null) {
            return;
        }
        mEmptyView.setVisibility(enable ? VISIBLE : GONE);
        if (mContent != null) {
            mContent.setVisibility(enable ? GONE : VISIBLE);
        }
    }

    // ---- state ----

    public void setAutoRefresh(boolean autoRefresh) {
        if (autoRefresh) {
            post(new Runnable() {
                @Override
                public void run() {
                    startRefresh(false);
                }
            });
        }
    }

    public void stopRefresh() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        mLastRefreshTime = System.currentTimeMillis();
        if (mHeader instanceof IHeaderCallBack) {
            IHeaderCallBack header = (IHeaderCallBack) mHeader;
            header.onStateFinish(true);
            header.setRefreshTime(mLastRefreshTime);
        }
        removeCallbacks(mResetHeader);
        if (mPinnedTime > 0) {
            postDelayed(mResetHeader, mPinnedTime);
        } else {
            mResetHeader.run();
        }
    }

    public void stopLoadMore() {
        if (!mLoading) {
            return;
        }
        mLoading = false;
        if (mFooter instanceof IFooterCallBack) {
            IFooterCallBack footer = (IFooterCallBack) mFooter;
            if (mLoadComplete) {
                footer.onStateComplete();
            } else {
                footer.onStateFinish(false);
            }
        }
        setOffset(0);
    }

    /** true: every page is loaded, the footer says so and pull-up only works if enablePullUpWhenLoadCompleted. */
    public void setLoadComplete(boolean complete) {
        mLoadComplete = complete;
        if (complete) {
            mLoading = false;
            if (mOffset < 0) {
                setOffset(0);
            }
        }
        if (mFooter instanceof IFooterCallBack) {
            IFooterCallBack footer = (IFooterCallBack) mFooter;
            if (complete) {
                footer.onStateComplete();
            } else {
                footer.onStateFinish(false);
            }
        }
    }

    private void startRefresh(boolean isPullDown) {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        removeCallbacks(mResetHeader);
        setOffset(headerHeight());
        if (mHeader instanceof IHeaderCallBack) {
            ((IHeaderCallBack) mHeader).onStateRefreshing();
        }
        if (mListener != null) {
            mListener.onRefresh(isPullDown);
        }
    }

    private void startLoadMore(boolean isSilence) {
        if (mLoading) {
            return;
        }
        mLoading = true;
        if (mFooter instanceof IFooterCallBack) {
            ((IFooterCallBack) mFooter).onStateRefreshing();
        }
        if (!isSilence && mOffset < 0) {
            setOffset(-footerHeight());
        }
        if (mListener != null) {
            mListener.onLoadMore(isSilence);
        }
    }

    // ---- touch ----

    private boolean canPullDown() {
        if (mRefreshing || mLoading) {
            return false;
        }
        if (!mPullRefreshEnable && !mMoveHeadWhenDisablePullRefresh) {
            return false;
        }
        View target = shownContent();
        return target == null || !target.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        if (mRefreshing || mLoading || !mPullLoadEnable) {
            return false;
        }
        if (mLoadComplete && !mPullUpWhenLoadCompleted) {
            return false;
        }
        View target = shownContent();
        if (target instanceof RecyclerView && !mRecyclerViewPullUp) {
            return false;
        }
        return target == null || !target.canScrollVertically(1);
    }

    private View shownContent() {
        return mEmptyShown && mEmptyView != null ? mEmptyView : mContent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) < mTouchSlop) {
                    break;
                }
                if (mMoveForHorizontal && Math.abs(dx) > Math.abs(dy)) {
                    break;
                }
                if (dy > 0 && canPullDown() || dy < 0 && canPullUp()) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE: {
                int delta = (int) ((ev.getY() - mLastY) * DAMPING);
                mLastY = ev.getY();
                int offset = mOffset + delta;
                if (offset > 0 && !canPullDown() || offset < 0 && !canPullUp()) {
                    offset = 0;
                }
                mDragging = true;
                setOffset(offset);
                onPull(delta);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void onPull(int delta) {
        if (mOffset > 0 && mHeader instanceof IHeaderCallBack) {
            IHeaderCallBack header = (IHeaderCallBack) mHeader;
            int height = headerHeight();
            header.onHeaderMove(height == 0 ? 1 : mOffset / (double) height, mOffset, delta);
            if (mPullRefreshEnable && mOffset >= height) {
                header.onStateReady();
            } else {
                header.onStateNormal();
            }
        } else if (mOffset < 0) {
            boolean farEnough = -mOffset >= footerHeight();
            if (farEnough && !mReleaseToLoadMore && !mLoadComplete) {
                startLoadMore(false);
                return;
            }
            if (mFooter instanceof IFooterCallBack) {
                IFooterCallBack footer = (IFooterCallBack) mFooter;
                if (mLoadComplete) {
                    footer.onStateComplete();
                } else if (farEnough) {
                    footer.onReleaseToLoadMore();
                } else {
                    footer.onStateReady();
                }
            }
        }
    }

    private void onRelease() {
        if (mOffset > 0) {
            if (mPullRefreshEnable && mOffset >= headerHeight()) {
                startRefresh(true);
            } else {
                mResetHeader.run();
            }
        } else if (mOffset < 0) {
            if (!mLoadComplete && -mOffset >= footerHeight()) {
                startLoadMore(false);
            } else {
                setOffset(0);
            }
        }
    }

    private int headerHeight() {
        if (mHeader instanceof IHeaderCallBack && ((IHeaderCallBack) mHeader).getHeaderHeight() > 0) {
            return ((IHeaderCallBack) mHeader).getHeaderHeight();
        }
        return mHeader != null && mHeader.getMeasuredHeight() > 0 ? mHeader.getMeasuredHeight() : defaultSpace();
    }

    private int footerHeight() {
        if (mFooter instanceof IFooterCallBack && ((IFooterCallBack) mFooter).getFooterHeight() > 0) {
            return ((IFooterCallBack) mFooter).getFooterHeight();
        }
        return mFooter != null && mFooter.getMeasuredHeight() > 0 ? mFooter.getMeasuredHeight() : defaultSpace();
    }

    private int defaultSpace() {
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    /**
     * This stub moves the header, footer and content to the new offset at once on the next layout,
     * where XRefreshView slides them there with a Scroller animation; snap-backs from stopRefresh,
     * stopLoadMore and a short release therefore jump here rather than glide.
     */
    private void setOffset(int offset) {
        if (offset != mOffset) {
            mOffset = offset;
            requestLayout();
            invalidate();
        }
    }

    // ---- measure and layout: content fills the view, header above it, footer below it ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = 0;
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeader || child == mFooter) {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()),
                        MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }
        }
        maxHeight += getPaddingTop() + getPaddingBottom();
        maxWidth += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        int contentOffset = mPinnedContent ? 0 : mOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mHeader) {
                child.layout(left, top + mOffset - h, left + w, top + mOffset);
            } else if (child == mFooter) {
                child.layout(left, bottom + mOffset, left + w, bottom + mOffset + h);
            } else {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int ct = top + lp.topMargin + contentOffset;
                child.layout(left + lp.leftMargin, ct, left + lp.leftMargin + w, ct + h);
            }
        }
    }
}
