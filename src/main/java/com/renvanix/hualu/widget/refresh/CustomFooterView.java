/*
 * Builds a footer row of a small spinner and a grey hint, and lets XRefreshView drive it through
 * IFooterCallBack. Every state callback goes through setState, which shows the spinner only while
 * loading and sets the hint. show keeps its own flag alongside the view's visibility, and
 * isShowing reports that flag. The constructor calls onStateReady, so the footer starts with the
 * pull-up hint.
 */
package com.renvanix.hualu.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.callback.IFooterCallBack;

/**
 * Load-more footer of the XRefreshViews: a spinning indicator while loading and a line saying
 * what a pull-up will do, or that everything is loaded.
 */
public class CustomFooterView extends LinearLayout implements IFooterCallBack {

    private final ProgressBar progressBar;
    private final TextView hintView;
    /**
     * True from the start, which matches the view's initial visibility, until show changes both
     * together.
     */
    private boolean showing = true;

    public CustomFooterView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 15 dp of vertical padding: at density 2 that is 30 px, and half of it, 15 px, becomes
        // the gap between spinner and hint.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);

        progressBar = new ProgressBar(context);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(size, size));

        hintView = new TextView(context);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        hintView.setTextColor(Color.GRAY);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = padding / 2;
        addView(hintView, params);
        onStateReady();
    }

    /**
     * Only the spinner's visibility and the text change; colours and sizes stay as the constructor
     * set them.
     */
    private void setState(boolean loading, String hint) {
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        hintView.setText(hint);
    }

    @Override
    public void callWhenNotAutoLoadMore(XRefreshView xRefreshView) {
        setState(false, "上拉加载更多");
    }

    @Override
    public void onStateReady() {
        setState(false, "上拉加载更多");
    }

    @Override
    public void onReleaseToLoadMore() {
        setState(false, "松开加载更多");
    }

    @Override
    public void onStateRefreshing() {
        setState(true, "正在加载...");
    }

    @Override
    public void onStateFinish(boolean hideFooter) {
        setState(false, "上拉加载更多");
        // The hint is reset before hiding, so a footer that is shown again later starts from the
        // pull-up hint.
        show(!hideFooter);
    }

    @Override
    public void onStateComplete() {
        // Sets the all-loaded hint without hiding the footer, so the row stays visible with no
        // spinner.
        setState(false, "没有更多了");
    }

    @Override
    public void show(boolean show) {
        showing = show;
        setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public int getFooterHeight() {
        // Zero until the footer has been measured.
        return getMeasuredHeight();
    }
}
