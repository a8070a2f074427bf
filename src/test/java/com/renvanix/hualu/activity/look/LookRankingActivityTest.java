/*
 * Follows the rankings screen from its overview tab into one ranking. The pager must hold four
 * tabs with LookRankingFragment first. A tap on the first overview card must move the pager to tab
 * 1, a VideoRankingFragment, whose newest-first series list leads to series 505. The list helper
 * serves both tabs and waits twice, first for the page's fragment and its view, then for rows.
 */
package com.renvanix.hualu.activity.look;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.video.VideoInfoActivity;
import com.renvanix.hualu.adapter.TabNewFragmentAdapter;
import com.renvanix.hualu.fragment.look.LookRankingFragment;
import com.renvanix.hualu.fragment.video.VideoRankingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The series rankings, with the overview tab and one ranking's tab. */
@RunWith(HualuTestRunner.class)
public class LookRankingActivityTest {

    @Before
    public void setUp() {
        StandIn.use();
    }

    /**
     * Returns the RecyclerView with the given id inside the fragment at pager position tab, once
     * that list has at least one row.
     */
    private static RecyclerView list(LookRankingActivity rankings, int tab, int id) {
        TabNewFragmentAdapter tabs = (TabNewFragmentAdapter) rankings.viewPager.getAdapter();
        // getFragment can give null, or a fragment whose view is not yet created, before the pager
        // has attached that page, so both are awaited before findViewById.
        StandIn.await(() -> tabs.getFragment(tab) != null && tabs.getFragment(tab).getView() != null);
        Fragment page = tabs.getFragment(tab);
        RecyclerView list = page.getView().findViewById(id);
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void overviewCardOpensItsRankingWhoseSeriesOpen() {
        LookRankingActivity rankings = Robolectric.buildActivity(LookRankingActivity.class).setup().get();
        // The adapter may be absent right after setup, so it is awaited before the tabs are
        // counted or cast.
        StandIn.await(() -> rankings.viewPager.getAdapter() != null);
        assertEquals(4, rankings.viewPager.getAdapter().getCount()); // 综合榜 + 原创榜, 国产榜, 韩剧榜
        TabNewFragmentAdapter tabs = (TabNewFragmentAdapter) rankings.viewPager.getAdapter();
        assertEquals(LookRankingFragment.class, tabs.getFragment(0).getClass());

        RecyclerView cards = list(rankings, 0, R.id.look_ranking_zonghe);
        assertEquals(3, cards.getAdapter().getItemCount());
        StandIn.row(cards, 0).itemView.findViewById(R.id.click).performClick(); // 原创榜
        // Idling runs the queued page change and fragment creation that the card tap started,
        // before the current item is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, rankings.viewPager.getCurrentItem());
        // The fragment at position 1 is a different class from the overview page, so each ranking
        // tab gets its own ranking fragment.
        assertEquals(VideoRankingFragment.class, tabs.getFragment(1).getClass());

        RecyclerView series = list(rankings, 1, R.id.ranking_rv);
        assertEquals(3, series.getAdapter().getItemCount()); // rank type 2, newest first: 花路夜话, 长安花事, 夏日微光
        TextView first = StandIn.row(series, 0).itemView.findViewById(R.id.title);
        assertEquals("花路夜话", first.getText().toString());
        StandIn.allowTap();
        // allowTap is called just before this row tap, as before every row tap in these files.
        StandIn.row(series, 0).itemView.performClick();
        Intent video = shadowOf(rankings).getNextStartedActivity();
        assertEquals(VideoInfoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(505L, video.getLongExtra("seriesId", 0));
    }
}
