/*
 * Drives the main screen under Robolectric to its second tab. It checks that the hot tab fills a
 * label row with exactly three entries and a non-empty feed, and that tapping labels and a feed
 * row starts the expected activities with the expected extras. setUp logs in and stores isNewLunch
 * as 1 before every test. tab(int) builds the activity, idles the main looper around the tab
 * click, and looks up the fragment that the pager holds for that index.
 */
package com.renvanix.hualu.fragment.homepage.newhome;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.hot.HotDetailsActivity;
import com.renvanix.hualu.activity.hot.HotLookActivity;
import com.renvanix.hualu.activity.main.MainActivity;
import com.renvanix.hualu.activity.video.VideoInfoActivity;
import com.renvanix.hualu.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The hot tab of the main screen. */
@RunWith(HualuTestRunner.class)
public class HotFragmentTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
    }

    /** Opens the main screen and taps the given tab; returns its fragment. */
    static <T> T tab(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper during setup before the tab is clicked; the
        // second idle does the same for the tasks the click queues, so the lookup below sees their
        // effects.
        ShadowLooper.idleMainLooper();
        ((ViewGroup) main.findViewById(R.id.appreciate_main_tab_view)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager pager = main.findViewById(R.id.appreciate_main_viewPager);
        // The tag has the form android:switcher:<pager id>:<index>, which FragmentPagerAdapter
        // uses for its pages. The lookup returns null if no page has that tag, and the unchecked
        // cast fails only where the caller assigns the result.
        return (T) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + index);
    }

    @Test
    public void showsHotLabelsAndFeedAndOpensTheLabelPages() {
        HotFragment hot = tab(1);
        // Row positions 0 and 2 of the label list and position 0 of the feed are tapped below, so
        // StandIn.await is given the condition that the labels number exactly three and the feed
        // has at least one item.
        StandIn.await(() -> hot.hotTopRv.getAdapter().getItemCount() == 3 && hot.hotDataRv.getAdapter().getItemCount() > 0);

        StandIn.allowTap();
        StandIn.row(hot.hotTopRv, 2).itemView.performClick(); // "明星动态", jumpType 2: its own feed page
        Intent details = shadowOf(hot.getActivity()).getNextStartedActivity();
        assertEquals(HotDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A missing extra would come back as the default 0, so it fails this assertion rather than
        // throwing.
        assertEquals(403L, details.getLongExtra("bankId", 0));
        assertEquals("明星动态", details.getStringExtra("title"));

        StandIn.row(hot.hotTopRv, 0).itemView.performClick(); // jumpType 1: the all-platform discovery page
        assertEquals(HotLookActivity.class.getName(),
                shadowOf(hot.getActivity()).getNextStartedActivity().getComponent().getClassName());

        StandIn.allowTap();
        StandIn.row(hot.hotDataRv, 0).itemView.performClick(); // pop 601: episode 1001
        Intent video = shadowOf(hot.getActivity()).getNextStartedActivity();
        assertEquals(VideoInfoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1001L, video.getLongExtra("episodeID", 0));
    }
}
