// Stand-in for XRefreshView's footer callback (com.andview.refreshview.callback.IFooterCallBack), a library that no
// Maven registry serves. Written from what the project's widget.refresh.CustomFooterView and the stand-in
// XRefreshView need: the refresh view tells its footer view which state the load-more is in.
package com.andview.refreshview.callback;

import com.andview.refreshview.XRefreshView;

public interface IFooterCallBack {
    /** The list reached its end while auto load-more is off: the footer may offer "pull/click to load". */
    void callWhenNotAutoLoadMore(XRefreshView xRefreshView);

    /** Pulled up, not far enough yet. */
    void onStateReady();

    /** Pulled up far enough: releasing now loads more. */
    void onReleaseToLoadMore();

    void onStateRefreshing();

    void onStateFinish(boolean hideFooter);

    /** All pages are loaded. */
    void onStateComplete();

    void show(boolean show);

    boolean isShowing();

    int getFooterHeight();
}
