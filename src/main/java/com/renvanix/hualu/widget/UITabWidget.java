package com.renvanix.hualu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanix.hualu.R;

/**
 * Bottom tab bar: one equal-width tab (icon over text) per addTabView call. Tapping a tab checks
 * it and reports its position (the order in which the tabs were added).
 */
public class UITabWidget extends LinearLayout {

    private OnItemChangedListener onItemChangedListener;
    private int checkedIndex = -1;

    public UITabWidget(Context context) {
        this(context, null);
    }

    public UITabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Adds a tab. iconRes is a drawable whose selected state marks the checked tab, textRes the
     * title string. position is the caller's number for the tab; the listener gets the tab's
     * position in the bar, which is the same.
     */
    public void addTabView(int iconRes, int textRes, int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);

        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        tab.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView text = new TextView(getContext());
        text.setText(textRes);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        text.setGravity(Gravity.CENTER);
        tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        final int index = getChildCount();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(index);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        updateTab(index, index == checkedIndex);
    }

    /**
     * Checks the tab at index and reports it to the listener.
     */
    public void setChecked(int index) {
        setChecked(index, false);
    }

    /**
     * Checks the tab at index; with silent true (the pager already shows that page) the listener
     * is not told.
     */
    public void setChecked(int index, boolean silent) {
        checkedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            updateTab(i, i == index);
        }
        if (!silent && onItemChangedListener != null) {
            onItemChangedListener.onItemChanged(index);
        }
    }

    private void updateTab(int i, boolean checked) {
        LinearLayout tab = (LinearLayout) getChildAt(i);
        tab.getChildAt(0).setSelected(checked);
        ((TextView) tab.getChildAt(1)).setTextColor(getResources().getColor(
                checked ? R.color.colorPrimary : R.color.color_homeTab_false));
    }

    public void setOnItemChangedListener(OnItemChangedListener onItemChangedListener) {
        this.onItemChangedListener = onItemChangedListener;
    }

    public interface OnItemChangedListener {
        void onItemChanged(int position);
    }
}
