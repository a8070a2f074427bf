/*
 * Checks where the splash screen routes in three starting states. A first run with no isNewLunch
 * flag goes to the intro. A returning user who is logged in goes to the main screen, and one who
 * is not goes to login. routeOf builds the splash, requires it to finish, then builds the activity
 * it started and returns that activity's class.
 */
package com.renvanix.hualu.activity.main;

import android.app.Activity;

import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.login.LoginMainNewActivity;
import com.renvanix.hualu.activity.login.LoginMainNewLaunchActivity;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.HualuTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        StandIn.use();
    }

    /**
     * Builds and returns the destination activity rather than only reading its name, so a
     * destination that cannot start in the given state fails here.
     */
    private Class<?> routeOf() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must finish as it routes onward.
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(classOf(shadowOf(splash).getNextStartedActivity().getComponent().getClassName()))
                .setup().get().getClass();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A started class name that cannot be loaded fails the test as an assertion instead of
            // a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstRunShowsTheIntro() {
        // No log-in and no isNewLunch flag is the first-run state.
        assertEquals(LoginMainNewLaunchActivity.class, routeOf());
    }

    @Test
    public void loggedInUserGoesToTheMainScreen() {
        StandIn.logIn("13800000001");
        SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
        assertEquals(MainActivity.class, routeOf());
    }

    @Test
    public void userWhoIsNotLoggedInGoesToLogin() {
        SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
        assertEquals(LoginMainNewActivity.class, routeOf());
    }
}
