// Stand-in for XRefreshView's header callback (com.andview.refreshview.callback.IHeaderCallBack), a library that no
// Maven registry serves. Written from what the project's widget.refresh.CustomGifHeader and the stand-in
// XRefreshView need: the refresh view tells its header view which state the pull is in.
package com.andview.refreshview.callback;

public interface IHeaderCallBack {
    /** Pulled less than the header's height: releasing now snaps back. */
    void onStateNormal();

    /** Pulled past the header's height: releasing now refreshes. */
    void onStateReady();

    void onStateRefreshing();

    void onStateFinish(boolean success);

    /** percent = offset / header height. */
    void onHeaderMove(double headerMovePercent, int offsetY, int deltaY);

    void setRefreshTime(long lastRefreshTime);

    void hide();

    void show();

    int getHeaderHeight();
}
