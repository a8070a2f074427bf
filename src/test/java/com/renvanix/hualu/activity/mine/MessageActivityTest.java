/*
 * Opens the three message lists of a logged-in user. Comment replies only need rows. The newest
 * like and the newest official message are tapped, and each must start the video screen with the
 * series, topic or episode that the entry refers to. awaitRows finds a list by id and waits until
 * it has an adapter with rows.
 */
package com.renvanix.hualu.activity.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.activity.video.VideoInfoActivity;
import com.renvanix.hualu.model.login.UserModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class MessageActivityTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    private static void awaitRows(android.app.Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // The adapter may be set after setup returns, so it is null-checked inside the wait.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void commentRepliesAreListed() {
        // Comment replies are only checked for having rows, with no tap.
        awaitRows(Robolectric.buildActivity(MessageCommentActivity.class).setup().get(), R.id.message_rv);
    }

    /** The newest like, seed 7004 on topic 3003 of series 502, opens the series' video screen at that topic. */
    @Test
    public void likesReceivedAreListedAndTheNewestOpensItsTopic() {
        MessageLikeActivity likes = Robolectric.buildActivity(MessageLikeActivity.class).setup().get();
        awaitRows(likes, R.id.message_like_rv);
        StandIn.allowTap();
        StandIn.row(likes.findViewById(R.id.message_like_rv), 0).itemView.performClick();
        // Here the start can come later than the click, so it is awaited with peek, which leaves
        // the intent queued for getNextStartedActivity on the next line.
        StandIn.await(() -> shadowOf(likes).peekNextStartedActivity() != null);
        Intent video = shadowOf(likes).getNextStartedActivity();
        assertEquals(VideoInfoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(502L, video.getLongExtra("seriesId", 0));
        // The topic travels as a UserModel extra whose id is the topic id, 3003 here.
        assertEquals(3003L, ((UserModel) video.getSerializableExtra("fromReviewUserModel")).getId());
    }

    /** The newest message, 2503 (a seer card took effect), opens the episode that the card is for. */
    @Test
    public void officialMessagesAreListedAndOneOpensItsEpisode() {
        MessageOfficialActivity official = Robolectric.buildActivity(MessageOfficialActivity.class).setup().get();
        RecyclerView list = official.findViewById(R.id.message_like_rv);
        // Waiting for exactly three rows ensures that row 0 is taken from the complete list, not a
        // partial one.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        StandIn.allowTap();
        StandIn.row(list, 0).itemView.performClick();
        Intent video = shadowOf(official).getNextStartedActivity();
        assertEquals(VideoInfoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1003L, video.getLongExtra("episodeID", 0));
    }
}
