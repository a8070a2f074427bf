/*
 * Logs in, opens the score history and waits until the record list holds one row. The total view
 * must then contain 86. A pull-up load-more must leave that one row unchanged.
 */
package com.renvanix.hualu.activity.story;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.HualuTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HualuTestRunner.class)
public class StoryScoreRecordActivityTest {

    @Test
    public void scoreHistoryShowsTotalAndPastResults() {
        StandIn.logIn("13800000001");
        StoryScoreRecordActivity records = Robolectric.buildActivity(StoryScoreRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.story_score_record_rv);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(((TextView) records.findViewById(R.id.score_count)).getText().toString().contains("86"));
        // Loading more after the only page must neither append nor duplicate rows.
        StandIn.loadMore(records.findViewById(R.id.story_record_freshView), list);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
