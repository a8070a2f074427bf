package com.renvanix.hualu.activity.ranking;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone: on the default small screen the header leaves the list no height
public class RankingMainActivityTest {

    private RankingMainActivity rank;
    private RecyclerView list;

    /** Opens the ranking as JumpUtil.startRankingMainActivity does, for the logged-in seed user, with both boards loaded. */
    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        rank = Robolectric.buildActivity(RankingMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RankingMainActivity.class)).setup().get();
        list = rank.findViewById(R.id.ranking_rv);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        StandIn.drain(); // lets the all-time board, asked for with the week's, come back (it may still be on its way)
    }

    @Test
    public void weekBoardShowsItsTabsAndColumnsAndThePeriodWheelOnlyWhenAsked() {
        for (int id : new int[]{R.id.rank_week_total, R.id.rank_total, R.id.rank_time, R.id.rank_rank, R.id.rank_ouxiang, R.id.rank_renqi}) {
            assertTrue(rank.getResources().getResourceEntryName(id), rank.findViewById(id).isShown());
        }
        View wheel = rank.findViewById(R.id.rank_time_picker);
        assertFalse(wheel.isShown());
        StandIn.tap(rank.findViewById(R.id.rank_time));
        assertTrue(wheel.isShown());
    }

    @Test
    public void allTimeBoardRowsShowTheirActors() {
        // a user who taps 总榜 before its board has come taps again
        StandIn.await(() -> {
            rank.findViewById(R.id.rank_total).performClick();
            return list.getAdapter().getItemCount() > 0;
        });
        View row = StandIn.row(list, 0).itemView;
        assertTrue(row.findViewById(R.id.rank_name_item).isShown());
        assertTrue(((TextView) row.findViewById(R.id.rank_ouxiang_item)).getText().length() > 0);
        assertTrue(row.findViewById(R.id.rank_ouxiang_item).isShown());
        assertFalse(row.findViewById(R.id.rank_dabang_btn).isShown());
    }

    @Test
    public void totalTouchedBeforeTheBoardsHaveComeKeepsTheScreen() {
        ActivityController<RankingMainActivity> early = Robolectric.buildActivity(RankingMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RankingMainActivity.class));
        StandIn.holdRequests(early::setup);
        StandIn.tap(early.get().findViewById(R.id.rank_total));
        assertTrue(early.get().findViewById(R.id.ranking_rv).isShown());
    }
}
