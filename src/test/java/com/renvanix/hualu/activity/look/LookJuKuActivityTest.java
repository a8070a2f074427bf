/*
 * Checks the series library's theme filter end to end. Once five series and four theme chips have
 * loaded, tapping the third chip, labelled 悬疑, must narrow the list to one series. Tapping that
 * series must open the video screen with series id 502.
 */
package com.renvanix.hualu.activity.look;

import android.content.Intent;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.video.VideoInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The series library with its theme / country / label filter rows. */
@RunWith(HualuTestRunner.class)
public class LookJuKuActivityTest {

    @Before
    public void setUp() {
        StandIn.use();
    }

    @Test
    public void filtersTheSeriesByThemeAndOpensOne() {
        LookJuKuActivity library = Robolectric.buildActivity(LookJuKuActivity.class).setup().get();
        // Both counts are awaited in one condition because the theme row is read and tapped
        // straight after, and the series count must be settled before the drop to one can be seen.
        StandIn.await(() -> library.tvlistRv.getAdapter().getItemCount() == 5 && library.rvTheme.getAdapter().getItemCount() == 4);
        TextView suspense = StandIn.row(library.rvTheme, 2).itemView.findViewById(R.id.bangdan_label_text);
        assertEquals("悬疑", suspense.getText().toString());
        StandIn.row(library.rvTheme, 2).itemView.performClick();
        // Going from five series to one shows that 悬疑 matches a single series in the loaded data.
        StandIn.await(() -> library.tvlistRv.getAdapter().getItemCount() == 1);

        StandIn.allowTap();
        StandIn.row(library.tvlistRv, 0).itemView.performClick();
        Intent series = shadowOf(library).getNextStartedActivity();
        assertEquals(VideoInfoActivity.class.getName(), series.getComponent().getClassName());
        assertEquals(502L, series.getLongExtra("seriesId", 0)); // 迷雾之城
    }
}
