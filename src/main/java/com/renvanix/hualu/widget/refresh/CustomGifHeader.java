/*
 * Builds a header row of a spinner and a grey hint for XRefreshView through IHeaderCallBack. The
 * state callbacks only change the hint text. The spinner is never hidden by them; instead
 * onHeaderMove scales it as the header is pulled. hide and show set the whole row's visibility,
 * and the constructor starts the row in the normal pull-down state.
 */
package com.renvanix.hualu.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andview.refreshview.callback.IHeaderCallBack;

/**
 * Pull-to-refresh header of the XRefreshViews: a spinning indicator and a line saying what a
 * release will do.
 */
public class CustomGifHeader extends LinearLayout implements IHeaderCallBack {

    private final ProgressBar progressBar;
    private final TextView hintView;

    public CustomGifHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 15 dp of vertical padding: at density 3 that is 45 px, with 22 px between spinner and
        // hint, because 45 / 2 is integer division.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);

        progressBar = new ProgressBar(context);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(size, size));

        hintView = new TextView(context);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        hintView.setTextColor(Color.GRAY);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = padding / 2;
        addView(hintView, params);
        // Without this the hint would stay empty until the first state callback.
        onStateNormal();
    }

    @Override
    public void onStateNormal() {
        hintView.setText("下拉刷新");
    }

    @Override
    public void onStateReady() {
        hintView.setText("松开刷新");
    }

    @Override
    public void onStateRefreshing() {
        hintView.setText("正在刷新...");
    }

    @Override
    public void onStateFinish(boolean success) {
        // The flag picks one of the two result hints; the spinner keeps whatever scale the last
        // move gave it.
        hintView.setText(success ? "刷新成功" : "刷新失败");
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY, int deltaY) {
        // The indicator grows in as the header is pulled into view.
        float scale = (float) Math.min(1, headerMovePercent);
        // Both axes use the same value so the spinner keeps its shape: a percent of 0.4 draws it
        // at 40 percent, and anything past 1 is held at full size.
        progressBar.setScaleX(scale);
        progressBar.setScaleY(scale);
    }

    /**
     * No refresh time is shown, so the value is dropped.
     */
    @Override
    public void setRefreshTime(long lastRefreshTime) {
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public int getHeaderHeight() {
        // Zero before the first measure pass.
        return getMeasuredHeight();
    }
}
