/*
 * Puts one plain View into a StateLayout and shows the error view. It checks that the error view
 * is visible and is the last child while the content is gone. A click on it must call the reload
 * listener once, hide it and show a ProgressBar. find returns the first child of the given class
 * and fails the test if there is none.
 */
package com.renvanix.hualu.widget;

import com.renvanix.hualu.HualuTestRunner;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The error state of the lists: a failed load shows the error view over the content; tapping it
 * shows the loading view and asks the screen to load again.
 */
@RunWith(HualuTestRunner.class)
public class StateLayoutTest {

    @Test
    public void tappingTheErrorViewShowsLoadingAndAsksToReload() {
        StateLayout layout = new StateLayout(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        layout.addView(content);
        // A one-slot array lets the lambda count its calls, since a lambda cannot assign a
        // captured local.
        int[] reloads = {0};
        layout.setOnReloadListener(() -> reloads[0]++);

        layout.showErrorView();
        TextView error = find(layout, TextView.class);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(error, layout.getChildAt(layout.getChildCount() - 1));

        error.performClick();
        assertEquals(1, reloads[0]);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, find(layout, ProgressBar.class).getVisibility());
    }

    private static <T extends View> T find(StateLayout layout, Class<T> type) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (type.isInstance(layout.getChildAt(i))) {
                return type.cast(layout.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
