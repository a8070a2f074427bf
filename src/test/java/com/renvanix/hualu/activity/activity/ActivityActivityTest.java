/*
 * Opens the activity list without logging in and waits for three rows and a bound holder at
 * position 0. The bound holder is needed because findViewHolderForAdapterPosition returns null
 * until the RecyclerView has laid that row out, even when the count is already right. The test
 * then taps the first row and expects a web page screen whose url and title extras point at that
 * activity.
 */
package com.renvanix.hualu.activity.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class ActivityActivityTest {

    @Test
    public void listsTheActivitiesAndOpensOnesPage() {
        StandIn.use();
        ActivityActivity screen = Robolectric.buildActivity(ActivityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.activity_rv);
        StandIn.await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("故事创作大赛", ((TextView) row.itemView.findViewById(R.id.activity_title)).getText().toString());

        StandIn.allowTap();
        row.itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each started screen is read
        // only once.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/activity/4003", page.getStringExtra("url"));
        // The title extra differs from the row's title checked above.
        assertEquals("写下你的故事", page.getStringExtra("title"));
    }
}
