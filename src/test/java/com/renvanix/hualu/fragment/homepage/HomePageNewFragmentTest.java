/*
 * Opens MainActivity for a logged-in user and finds the HomePageNewFragment among its fragments.
 * It checks that the home pager has two pages, starts on the recommend category and shows the
 * activity entry, and that tapping that entry starts ActivityActivity. The fragment's fields
 * mViewPager, category and activity are read directly.
 */
package com.renvanix.hualu.fragment.homepage;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.main.MainActivity;
import com.renvanix.hualu.activity.activity.ActivityActivity;
import com.renvanix.hualu.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class HomePageNewFragmentTest {

    @Test
    public void homeOpensOnTheRecommendFeedAndLeadsToTheActivities() {
        StandIn.logIn("13800000001");
        // Stored before MainActivity is built, so the value is already in preferences while the
        // activity sets itself up.
        SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Runs the pending work on the main looper so that the home fragment is attached before it
        // is searched for.
        ShadowLooper.idleMainLooper();
        HomePageNewFragment home = null;
        // If several fragments match, the last one wins; if none matches, home stays null and the
        // next line throws a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageNewFragment) {
                home = (HomePageNewFragment) f;
            }
        }
        // The pager has two pages.
        assertEquals(2, home.mViewPager.getAdapter().getCount());
        // category is indexed by the pager's current page, so this names the page shown first.
        assertEquals("推荐", home.category.get(home.mViewPager.getCurrentItem()));
        assertEquals(View.VISIBLE, home.activity.getVisibility());

        StandIn.allowTap();
        home.activity.performClick();
        // Idled so that a start posted by the click has happened before the intent is read.
        ShadowLooper.idleMainLooper();
        assertEquals(ActivityActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
