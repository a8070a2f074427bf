package com.renvanix.hualu;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.hualu.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch: the intro, the login and its
 * welcome dialog, the four tabs and a screen from each. On each screen every control that shows
 * outside the lists has a size and a word or picture, can be brought on the screen and takes a
 * touch at its centre.
 */
@RunWith(HualuTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    @Test
    public void eachScreenWithinThreeTouchesOfTheStartCanBeUsedByTouch() throws Exception {
        StandIn.use();
        Activity intro = next(launch());
        controlsCanBeTouched(intro);
        StandIn.touch(intro.findViewById(R.id.skip_click));
        Activity login = next(intro);
        controlsCanBeTouched(login);
        ((EditText) login.findViewById(R.id.edit_iphone)).setText("13800000001");
        String old = StandIn.codeFor("13800000001"); // an earlier test's
        StandIn.touch(login.findViewById(R.id.get_yanzhengma));
        StandIn.await(() -> StandIn.codeFor("13800000001") != null && !StandIn.codeFor("13800000001").equals(old));
        ((EditText) login.findViewById(R.id.edit_yanzhengma)).setText(StandIn.codeFor("13800000001"));
        StandIn.touch(login.findViewById(R.id.login_button));
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View welcome = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        controlsCanBeTouched(welcome);
        StandIn.touch(welcome.findViewById(R.id.update_confirm));

        Activity main = next(login);
        assertEquals(MainActivity.class, main.getClass());
        ViewGroup tabs = main.findViewById(R.id.appreciate_main_tab_view);
        ViewPager pages = main.findViewById(R.id.appreciate_main_viewPager);
        for (int tab = 0; tab < 4; tab++) {
            StandIn.touch(tabs.getChildAt(tab));
            assertEquals(tab, pages.getCurrentItem());
            controlsCanBeTouched(main);
            ViewGroup list = tab == 1 ? (ViewGroup) onPage(main, R.id.hot_data_rv)
                    : tab == 2 ? (ViewGroup) onPage(main, R.id.find_theme_rv) : null;
            StandIn.await(() -> list == null || list.getChildCount() > 0);
            StandIn.touch(list != null ? list.getChildAt(0)
                    : onPage(main, tab == 0 ? R.id.hompage_search : R.id.mine_click_money));
            controlsCanBeTouched(next(main));
        }
    }

    /** The launcher's activity, as the launcher starts it. */
    private static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(AppStart.activityClass(start), start).setup().get();
    }

    /** The activity that the screen started last, opened with its intent. */
    private static Activity next(Activity from) throws ClassNotFoundException {
        StandIn.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity screen = StandIn.show(AppStart.activityClass(intent), intent);
        StandIn.drain();
        return screen;
    }

    /** The screen's view with the id on the window's page (a pager keeps its other pages beside it). */
    private static View onPage(Activity screen, int id) {
        List<View> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), found, v -> v.getId() == id, true);
        assertTrue(screen.getResources().getResourceEntryName(id) + " shows", !found.isEmpty());
        return found.get(0);
    }

    /**
     * Fails when a control that shows outside the lists has no size, no word or picture, cannot be
     * brought on the window by dragging its page, or lies under another that takes the touch.
     */
    private static void controlsCanBeTouched(Activity screen) {
        controlsCanBeTouched(screen.getWindow().getDecorView());
    }

    private static void controlsCanBeTouched(View window) {
        for (View control : controls(window)) {
            if (!control.isShown() || StandIn.drawnAlpha(control) == 0) { // hidden meanwhile, or a bar faded out
                continue;
            }
            String name = control.getId() == View.NO_ID ? control.toString()
                    : control.getResources().getResourceEntryName(control.getId());
            assertTrue(name + " has no size", control.getWidth() > 0 && control.getHeight() > 0);
            if (control instanceof TextView && !(control instanceof EditText)) {
                TextView text = (TextView) control;
                assertTrue(name + " has no word", text.getText().length() > 0
                        || text.getCompoundDrawables()[0] != null || text.getCompoundDrawables()[1] != null);
            }
            StandIn.bringOnScreen(control);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            View reached = reached(window, at[0] + control.getWidth() / 2, at[1] + control.getHeight() / 2);
            while (reached != null && reached != control) {
                reached = reached.getParent() instanceof View ? (View) reached.getParent() : null;
            }
            assertTrue(name + " is covered", reached == control);
        }
    }

    /** The view that a touch at the point of the window reaches: the topmost there that takes taps. */
    private static View reached(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = reached(((ViewGroup) view).getChildAt(i), x, y);
            if (child != null) {
                return child;
            }
        }
        return view.isClickable() ? view : null;
    }

    /** The views that take a tap outside the lists on the window's page. */
    private static List<View> controls(View window) {
        List<View> found = new ArrayList<>();
        collect(window, found, View::hasOnClickListeners, false);
        return found;
    }

    private static void collect(View view, List<View> found, Predicate<View> wanted, boolean inLists) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int centre = at[0] + view.getWidth() / 2;
        if (!view.isShown() || centre < 0 || centre >= view.getRootView().getWidth()) {
            return;
        }
        if (wanted.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup && (inLists || !(view instanceof RecyclerView))) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found, wanted, inLists);
            }
        }
    }
}
