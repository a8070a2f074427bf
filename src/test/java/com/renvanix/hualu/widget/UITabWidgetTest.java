/*
 * Builds a three-tab UITabWidget from app drawables and strings, records every position its
 * item-changed listener receives, and checks which tab icons are selected after a tap and after a
 * direct setChecked call. Selection is read from each tab's icon view, so the test relies on the
 * widget marking the icon rather than the tab itself.
 */
package com.renvanix.hualu.widget;

import android.view.ViewGroup;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The main bottom tabs: a tapped tab is checked and its position reported (the pager follows); a
 * page the pager already shows checks its tab without a report.
 */
@RunWith(HualuTestRunner.class)
public class UITabWidgetTest {

    @Test
    public void tappedTabIsCheckedAndReportedSilentCheckIsNot() {
        UITabWidget tabs = new UITabWidget(RuntimeEnvironment.getApplication());
        tabs.addTabView(R.drawable.btn_homepage_two, R.string.string_main_tab_hot_text, 0);
        tabs.addTabView(R.drawable.btn_homepage_three, R.string.string_main_tab_find_text, 1);
        tabs.addTabView(R.drawable.btn_homepage_four, R.string.string_main_tab_love_text, 2);
        List<Integer> reported = new ArrayList<>();
        tabs.setOnItemChangedListener(reported::add);

        // performClick on child 1 goes through the tap path, which should select tab 1's icon,
        // clear tab 0's and report 1.
        tabs.getChildAt(1).performClick();
        assertTrue(icon(tabs, 1).isSelected());
        assertFalse(icon(tabs, 0).isSelected());

        tabs.setChecked(2, true);
        assertTrue(icon(tabs, 2).isSelected());
        assertFalse(icon(tabs, 1).isSelected());
        // The list still holding only 1 shows setChecked moved the selection without calling the
        // listener.
        assertEquals("[1]", reported.toString());
    }

    /**
     * Assumes each tab is a ViewGroup with its icon as first child; another tab layout breaks the
     * cast or reads the wrong view.
     */
    private static android.view.View icon(UITabWidget tabs, int index) {
        return ((ViewGroup) tabs.getChildAt(index)).getChildAt(0);
    }
}
