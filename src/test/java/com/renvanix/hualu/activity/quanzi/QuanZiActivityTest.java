/*
 * Opens circle pages through an intent carrying circleId. For circle 302 it checks the name,
 * follower text and single post, then follows it and confirms on a newly opened page that the
 * count went from 430 to 431 with the button keeping its new text. It unfollows so the circle
 * returns to its first state, and finally touches the picture of each of circle 304's two posts,
 * each of which must start an activity.
 */
package com.renvanix.hualu.activity.quanzi;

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
import static org.robolectric.Shadows.shadowOf;

/** A circle page, opened as JumpUtil.startQuanZiActivity does. */
@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuanZiActivityTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    private static QuanZiActivity open(long circleId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QuanZiActivity.class);
        i.putExtra("circleId", circleId);
        QuanZiActivity circle = Robolectric.buildActivity(QuanZiActivity.class, i).setup().get();
        // A non-empty name and at least one post are both awaited before any text is read or the
        // follow button is tapped.
        StandIn.await(() -> circle.quanziName.getText().length() > 0 && circle.quanziRv.getAdapter().getItemCount() > 0);
        return circle;
    }

    @Test
    public void showsTheCircleAndItsFeedAndFollowsIt() {
        QuanZiActivity circle = open(302);
        assertEquals("推理爱好者", circle.quanziName.getText().toString());
        assertEquals("430 关注", circle.quanziNumber.getText().toString());
        assertEquals(1, circle.quanziRv.getAdapter().getItemCount()); // pop 602
        String unfollowed = circle.wallChoiseUploader.getText().toString();

        circle.wallChoiseUploader.performClick();
        // The changed button text shows that the follow request has come back.
        StandIn.await(() -> !unfollowed.equals(circle.wallChoiseUploader.getText().toString()));
        QuanZiActivity again = open(302);
        // The count comes from a second page, so the follow must have been saved: 430 followers
        // plus this user gives 431.
        assertEquals("431 关注", again.quanziNumber.getText().toString());
        assertEquals(circle.wallChoiseUploader.getText(), again.wallChoiseUploader.getText());
        again.wallChoiseUploader.performClick(); // unfollow again
        // The button text must return to its value before following, which leaves the circle
        // unfollowed for later runs.
        StandIn.await(() -> unfollowed.equals(again.wallChoiseUploader.getText().toString()));

        // Every post of a longer feed is reached by scrolling the page, and a touch on its picture opens it.
        QuanZiActivity stars = open(304); // pops 604, 605
        // The expected count of 2 and the picture id are passed in, and the check after each touch
        // requires every post to start an activity.
        StandIn.touchEachRow(stars.quanziRv, 2, R.id.home_video_img, () -> assertNotNull(shadowOf(stars).getNextStartedActivity()));
    }
}
