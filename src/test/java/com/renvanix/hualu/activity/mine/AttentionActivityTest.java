/*
 * Covers the follows screen and its search screen for a logged-in user. The page helper moves the
 * pager to a position and runs the main looper so that page's fragment exists, then waits until
 * its list has rows. The first test visits positions 0 to 2 in order, checks each fragment's class
 * and loads a further page on the channels list. The second checks that search has four pages and
 * that the first is a FindFragment.
 */
package com.renvanix.hualu.activity.mine;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.adapter.TabNewFragmentAdapter;
import com.renvanix.hualu.fragment.homepage.newhome.FindFragment;
import com.renvanix.hualu.fragment.mine.AttentionChanelFragment;
import com.renvanix.hualu.fragment.mine.AttentionCircleFragment;
import com.renvanix.hualu.fragment.mine.AttentionThemeFragment;

import android.support.v4.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HualuTestRunner.class)
public class AttentionActivityTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    /** Shows page i of the pager and returns the fragment there once its list has rows. */
    private static Fragment page(AttentionActivity follows, int i) {
        // Each page's fragment is expected to have a list with id actor_attention_rv, the same for
        // all three tabs.
        ViewPager pager = follows.findViewById(R.id.id_viewPager);
        pager.setCurrentItem(i);
        // Idling runs the queued page change so the fragment and its view exist before getFragment
        // and getView are used.
        ShadowLooper.idleMainLooper();
        Fragment f = ((TabNewFragmentAdapter) pager.getAdapter()).getFragment(i);
        RecyclerView list = f.getView().findViewById(R.id.actor_attention_rv);
        // The adapter may still be unset when the page first appears, so it is null-checked inside
        // the wait.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return f;
    }

    @Test
    public void followsTabsListFollowedThemesChannelsAndCircles() {
        AttentionActivity follows = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        assertTrue(page(follows, 0) instanceof AttentionThemeFragment);
        Fragment channels = page(follows, 1);
        assertTrue(channels instanceof AttentionChanelFragment);
        RecyclerView list = channels.getView().findViewById(R.id.actor_attention_rv);
        StandIn.loadMore(channels.getView().findViewById(R.id.attention_actor_refresh), list);
        // The count is checked after load-more, so a further page that added or repeated rows
        // would fail here.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(page(follows, 2) instanceof AttentionCircleFragment);
    }

    @Test
    public void followSearchShowsFourThemeLists() {
        AttentionSearchActivity search = Robolectric.buildActivity(AttentionSearchActivity.class).setup().get();
        ViewPager pager = search.findViewById(R.id.id_viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // The page count is read before idling, but the fragment lookup needs the looper run
        // first.
        ShadowLooper.idleMainLooper();
        Fragment first = ((TabNewFragmentAdapter) pager.getAdapter()).getFragment(0);
        assertTrue(first instanceof FindFragment);
    }
}
