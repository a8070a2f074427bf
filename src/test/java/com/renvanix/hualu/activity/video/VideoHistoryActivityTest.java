package com.renvanix.hualu.activity.video;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.widget.refresh.CustomFooterView;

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
        View refresh = history.findViewById(R.id.history_refresh);
        long t = SystemClock.uptimeMillis();
        int h = refresh.getHeight();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, h * 0.9f, 0));
        for (float y = h * 0.8f; y > h * 0.1f; y -= h * 0.1f) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, h * 0.1f, 0));

        StandIn.await(() -> list.getAdapter().getItemCount() != rows || saysNoMore((ViewGroup) refresh));
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /** Whether the list's footer says that there is no more to load. */
    private static boolean saysNoMore(ViewGroup refresh) {
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof CustomFooterView) {
                refresh.getChildAt(i).findViewsWithText(found, "没有更多了", View.FIND_VIEWS_WITH_TEXT);
            }
        }
        return !found.isEmpty();
    }
}
