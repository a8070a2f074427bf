/*
 * Walks from the play-list index to one play-list's detail and on to an episode. The index must
 * show two play-lists, and the second one's card must start the detail screen. That screen is
 * built from the captured intent, and its first card must open the video screen for episode 1004.
 * Each screen fills its list after setup, so every count is awaited before a row is touched or
 * read.
 */
package com.renvanix.hualu.activity.look;

import android.content.Intent;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.video.VideoInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The play-lists, and one play-list's detail. */
@RunWith(HualuTestRunner.class)
public class LookJuDanActivityTest {

    @Before
    public void setUp() {
        StandIn.use();
    }

    @Test
    public void opensAPlayListWhoseCardsOpenTheirEpisodes() {
        LookJuDanActivity lists = Robolectric.buildActivity(LookJuDanActivity.class).setup().get();
        StandIn.await(() -> lists.tvlistRv.getAdapter().getItemCount() == 2);
        StandIn.allowTap();
        StandIn.row(lists.tvlistRv, 1).itemView.performClick(); // 烧脑悬疑合集
        Intent open = shadowOf(lists).getNextStartedActivity();
        assertEquals(LookJuDanDetailsActivity.class.getName(), open.getComponent().getClassName());

        // Building the detail screen from the intent the card started carries over whatever extras
        // the card set, and the title check below depends on them naming this play-list.
        LookJuDanDetailsActivity list = Robolectric.buildActivity(LookJuDanDetailsActivity.class, open).setup().get();
        StandIn.await(() -> list.jukuDetailsRv.getAdapter().getItemCount() == 2); // ads 2602, 2603
        assertEquals("烧脑悬疑合集", list.judanDetailsTitle.getText().toString());
        // A null latest toast means nothing has toasted since the test began.
        assertNull(ShadowToast.getTextOfLatestToast()); // no error once the page is drawn
        StandIn.allowTap();
        StandIn.row(list.jukuDetailsRv, 0).itemView.performClick();
        Intent video = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoInfoActivity.class.getName(), video.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the equality check instead of throwing.
        assertEquals(1004L, video.getLongExtra("episodeID", 0));
    }
}
