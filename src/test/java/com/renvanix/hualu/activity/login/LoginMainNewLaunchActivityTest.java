/*
 * Drives the intro screen through its timed sequence. The talk panel starts hidden and must become
 * visible once the main looper's clock is moved on four seconds. Its start button, once shown,
 * must launch the new login screen and finish the intro.
 */
package com.renvanix.hualu.activity.login;

import android.view.View;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

@RunWith(HualuTestRunner.class)
public class LoginMainNewLaunchActivityTest {

    @Before
    public void setUp() {
        StandIn.use();
    }

    @Test
    public void talkFollowsTheVideoAndItsStartButtonOpensLogin() {
        LoginMainNewLaunchActivity intro = Robolectric.buildActivity(LoginMainNewLaunchActivity.class).setup().get();
        View talk = intro.findViewById(R.id.login_talk_parent);
        assertEquals(View.GONE, talk.getVisibility());

        // Delayed posts on the main looper run only as its clock is advanced here, and four
        // seconds is enough for the talk panel to appear.
        shadowMainLooper().idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, talk.getVisibility());
        View start = intro.findViewById(R.id.login_talk_start_new);
        StandIn.await(() -> start.getVisibility() == View.VISIBLE); // after the two lines of talk

        start.performClick();
        shadowMainLooper().idle(); // lets ButterKnife's click guard open again for the next test
        assertEquals(LoginMainNewActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // The intro must finish itself as it hands over to login, and this is checked together
        // with the started intent.
        assertTrue(intro.isFinishing());
    }
}
