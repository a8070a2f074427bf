/*
 * Opens theme pages through an intent carrying themeId. For theme 203 it checks the title, the
 * single post and the follow button: following raises the follower count by one on a newly opened
 * page and keeps the button text, and unfollowing restores the original text. It then taps the
 * theme's first circle row and finally touches the picture of each of theme 201's three posts.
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

/** A theme page, opened as JumpUtil.startDongTaiActivity does. */
@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DongTaiActivityTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    /**
     * Returns the page once its follow button is clickable and its feed has posts.
     */
    private static DongTaiActivity open(long themeId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DongTaiActivity.class);
        i.putExtra("themeId", themeId);
        DongTaiActivity theme = Robolectric.buildActivity(DongTaiActivity.class, i).setup().get();
        // Waiting for the follow button as well as for posts keeps later steps from reading or
        // tapping it before the page has loaded.
        StandIn.await(() -> theme.wallChoiseUploader.isClickable() && theme.quanziRv.getAdapter().getItemCount() > 0);
        return theme;
    }

    @Test
    public void showsTheThemeFollowsItAndOpensItsCircle() {
        DongTaiActivity theme = open(203);
        assertEquals("古风雅集", theme.dongtaiTitle.getText().toString());
        assertEquals(1, theme.quanziRv.getAdapter().getItemCount()); // pop 603
        String followers = theme.dongtaiGuanzhu.getText().toString();
        String unfollowed = theme.wallChoiseUploader.getText().toString();

        theme.wallChoiseUploader.performClick();
        // The changed button text shows that the follow request has come back.
        StandIn.await(() -> !unfollowed.equals(theme.wallChoiseUploader.getText().toString()));
        DongTaiActivity again = open(203);
        // The count is read from a newly opened page, so the follow must have been saved and not
        // only shown: 12 followers before must give 13 after.
        assertEquals(Integer.parseInt(followers) + 1, Integer.parseInt(again.dongtaiGuanzhu.getText().toString()));
        assertEquals(theme.wallChoiseUploader.getText(), again.wallChoiseUploader.getText());
        again.wallChoiseUploader.performClick(); // unfollow again
        // Unfollowing puts the button back to its first text so the theme ends in the state it
        // started in.
        StandIn.await(() -> unfollowed.equals(again.wallChoiseUploader.getText().toString()));

        StandIn.allowTap();
        StandIn.row(again.homeVideoLabels, 0).itemView.performClick(); // circle 303
        Intent circle = shadowOf(again).getNextStartedActivity();
        assertEquals(QuanZiActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals(303L, circle.getLongExtra("circleId", 0));

        // Every post of a longer feed is reached by scrolling the page, and a touch on its picture opens it.
        DongTaiActivity sweet = open(201); // pops 601, 604, 606
        // The expected count of 3 and the picture id are passed in, and the check runs after each
        // touch, so every post's picture must start an activity.
        StandIn.touchEachRow(sweet.quanziRv, 3, R.id.home_video_img, () -> assertNotNull(shadowOf(sweet).getNextStartedActivity()));
    }
}
