package com.renvanix.hualu.activity.hot;

import android.content.Intent;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A hot label's own feed page, opened from the hot tab (JumpUtil.startHotDetailsActivity). */
@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotDetailsActivityTest {

    @Before
    public void setUp() {
        StandIn.use();
    }

    private static Intent label(long bankId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HotDetailsActivity.class);
        i.putExtra("bankId", bankId);
        i.putExtra("title", "明星动态");
        i.putExtra("imgUrl", "http://127.0.0.1/img/bank/b403.jpg");
        return i;
    }

    @Test
    public void showsTheLabelTitleAndItsFeed() {
        HotDetailsActivity page = Robolectric.buildActivity(HotDetailsActivity.class, label(403)).setup().get();
        StandIn.await(() -> page.quanziRv.getAdapter().getItemCount() == 2); // pops 604, 605 of bank 403
        assertEquals("明星动态", page.hotDetailTitle.getText().toString());
        // Each post is reached by scrolling the page, and a touch on its picture opens it.
        StandIn.touchEachRow(page.quanziRv, 2, R.id.home_video_img, () -> assertNotNull(shadowOf(page).getNextStartedActivity()));
    }

    @Test
    public void aSmallScrollKeepsTheBackButtonShown() {
        HotDetailsActivity page = Robolectric.buildActivity(HotDetailsActivity.class, label(403)).setup().get();
        StandIn.await(() -> page.quanziRv.getAdapter().getItemCount() == 2);
        page.dongtaiScroll.scrollTo(0, 10);
        assertEquals(0f, page.dongtaiTopParent.getAlpha(), 0f); // the top bar and its back button are faded out
        assertTrue(page.actorBack.isShown() && StandIn.drawnAlpha(page.actorBack) > 0);
    }
}
