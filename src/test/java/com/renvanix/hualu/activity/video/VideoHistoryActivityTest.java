/*
 * Tests the watch-history screen. setUp logs in, starts VideoHistoryActivity and waits until at
 * least two rows exist and the second is bound, so every test reads from a laid-out list. The
 * title helper reads one row's title view and needs that row's holder to be attached; for an
 * unbound row the holder lookup returns null and the call throws. One test gathers all titles,
 * taps a known episode and checks the VideoInfoActivity intent it starts. The other pulls up for
 * more and expects the row count to stay the same.
 */
package com.renvanix.hualu.activity.video;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class VideoHistoryActivityTest {

    private VideoHistoryActivity history;
    private RecyclerView list;

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        history = Robolectric.buildActivity(VideoHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoHistoryActivity.class)).setup().get();
        list = history.findViewById(R.id.video_history_rv);
        // Checking the holder at position 1 as well as the count makes sure layout has run, not
        // only that the data has arrived.
        StandIn.await(() -> list.getAdapter().getItemCount() >= 2 && list.findViewHolderForAdapterPosition(1) != null);
    }

    private String title(int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.search_result_video_title)).getText().toString();
    }

    @Test
    public void listsTheWatchedEpisodesAndResumesOne() {
        List<String> titles = new ArrayList<>();
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            titles.add(title(row));
        }
        assertTrue(titles.toString(), titles.contains("夏日微光 第1集 初遇"));
        // indexOf gives -1 when the title is missing, and the holder lookup below would then fail.
        int row = titles.indexOf("迷雾之城 第1集 雨夜");

        StandIn.allowTap();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent video = shadowOf(history).getNextStartedActivity();
        assertEquals(VideoInfoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1004L, video.getLongExtra("episodeID", 0));
    }

    @Test
    public void pullingUpPastTheLastEpisodeAddsNoRows() {
        int rows = list.getAdapter().getItemCount();
        StandIn.loadMore(history.findViewById(R.id.history_refresh), list);
        assertEquals(rows, list.getAdapter().getItemCount());
    }
}
