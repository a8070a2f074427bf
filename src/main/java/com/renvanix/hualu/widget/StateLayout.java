package com.renvanix.hualu.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows its content (the children from the layout), a loading view or an error view. Tapping the
 * error view shows the loading view and asks the OnReloadListener to load again; the screen
 * hides the whole layout once its data arrives.
 */
public class StateLayout extends FrameLayout {

    private final TextView errorView;
    private final ProgressBar loadingView;
    private OnReloadListener onReloadListener;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        errorView = new TextView(context);
        errorView.setText("加载失败，点击重试");
        errorView.setTextColor(Color.GRAY);
        errorView.setGravity(Gravity.CENTER);
        errorView.setBackgroundColor(Color.WHITE);
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView();
                if (onReloadListener != null) {
                    onReloadListener.onReload();
                }
            }
        });
        loadingView = new ProgressBar(context);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
    }

    public void showErrorView() {
        showState(errorView);
    }

    private void showLoadingView() {
        showState(loadingView);
    }

    /** Shows the given state view on top and hides the content. */
    private void showState(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == state ? VISIBLE : GONE);
        }
        // The state views are added first, so they are brought above the content children.
        state.bringToFront();
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public interface OnReloadListener {
        void onReload();
    }
}
