/*
 * Exercises the monthly release schedule, with a shared helper that opens it and waits for today's
 * two episodes. One test checks the month title, the day strip and that a release opens the video
 * screen. The other switches the type filter dialog to 综艺 and expects an empty list with the
 * dialog dismissed. The expected title and day count are computed from the calendar at run time,
 * so the checks hold in any month.
 */
package com.renvanix.hualu.activity.look;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.video.VideoInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The release schedule, and its type filter dialog. */
@RunWith(HualuTestRunner.class)
public class LookPaiQiBiqoActivityTest {

    @Before
    public void setUp() {
        StandIn.use();
    }

    /**
     * Returns the schedule only after today's list has its two rows, so both tests start from the
     * same loaded state.
     */
    private static LookPaiQiBiqoActivity open() {
        LookPaiQiBiqoActivity schedule = Robolectric.buildActivity(LookPaiQiBiqoActivity.class).setup().get();
        StandIn.await(() -> schedule.tvlistRv.getAdapter().getItemCount() == 2); // today's episodes 1001, 1008
        return schedule;
    }

    @Test
    public void showsTodaysReleasesOfTheMonthAndOpensOne() {
        LookPaiQiBiqoActivity schedule = open();
        // Calendar.MONTH is zero-based, hence the +1: in March it returns 2, and the title must
        // read 3月排期表.
        assertEquals((Calendar.getInstance().get(Calendar.MONTH) + 1) + "月排期表", schedule.moreAuthorToolbarTitle.getText().toString());
        // There is one day cell for each day of the current month, for example 29 in a leap-year
        // February and 31 in July.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), schedule.rvTheme.getAdapter().getItemCount());
        String updated = ((TextView) StandIn.row(schedule.tvlistRv, 0).itemView.findViewById(R.id.juku_gengxinzhi)).getText().toString();
        // Row order between the two episodes is not fixed here, so the first row may show either
        // one's update text.
        assertTrue(updated, updated.equals("更新至1") || updated.equals("更新至2")); // episodes 1001, 1008
        StandIn.allowTap();
        StandIn.row(schedule.tvlistRv, 0).itemView.performClick();
        assertEquals(VideoInfoActivity.class.getName(), shadowOf(schedule).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typeFilterShowsOnlyReleasesOfThePickedType() {
        LookPaiQiBiqoActivity schedule = open();
        // The click below needs the label text in place first, otherwise the dialog may open
        // before its types have loaded.
        StandIn.await(() -> "电视剧".contentEquals(schedule.tiaojian.getText())); // the labels' reply may come after the list's
        schedule.tiaojian.performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        // The type list is looked up on the dialog itself because it is not in the activity's view
        // tree.
        StandIn.row(types.findViewById(R.id.paiqi_type_rv), 1).itemView.performClick(); // "综艺": none today
        assertEquals("综艺", schedule.tiaojian.getText().toString());
        // The wait is for the empty view rather than a row count, which confirms that the reload
        // for 综艺 has finished and found nothing.
        StandIn.await(() -> schedule.accountFreshView.getEmptyView().getVisibility() == View.VISIBLE);
        // Picking a type also closes the dialog.
        assertEquals(false, types.isShowing());
    }
}
