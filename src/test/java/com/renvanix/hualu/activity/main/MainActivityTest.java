/*
 * Starts the main screen as a logged-in returning user and taps each of its four bottom tabs in
 * turn. After each tap the pager must be at the same position, and the fragment there must be the
 * expected class.
 */
package com.renvanix.hualu.activity.main;

import android.support.v4.view.ViewPager;

import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.fragment.homepage.HomePageNewFragment;
import com.renvanix.hualu.fragment.homepage.newhome.FindFragment;
import com.renvanix.hualu.fragment.homepage.newhome.HotFragment;
import com.renvanix.hualu.fragment.mine.MineFragment;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.HualuTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(HualuTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensWithItsFourTabs() {
        StandIn.logIn("13800000001");
        // With isNewLunch set to 1, SplashActivityTest shows the app skipping the intro, so this
        // sets up a returning user.
        SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the pager attach its first page before the tabs are clicked.
        ShadowLooper.idleMainLooper();
        ViewPager pager = main.viewPager;
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, main.maintabView.getChildCount());
        Class<?>[] tabs = {HomePageNewFragment.class, HotFragment.class, FindFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.maintabView.getChildAt(i).performClick();
            // Each click's page switch is run before the position and fragment are checked.
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            // The lookup uses the android:switcher:<pager id>:<position> tag that
            // FragmentPagerAdapter gives its fragments, so the third tab is found under
            // android:switcher:<id>:2.
            assertEquals(tabs[i], main.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + pager.getId() + ":" + i).getClass());
        }
    }
}
