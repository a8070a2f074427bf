/*
 * Checks the letter screen for quest 901 as user 13800000001. The first test waits for the letter
 * text, likes it once and expects the shown count to rise by exactly one. It then taps comments
 * and expects a review screen with associated id 951 and category type 3. The second test taps
 * like and comments before any letter has arrived and expects no screen to start; releasing the
 * held work afterwards must still bring the letter in.
 */
package com.renvanix.hualu.activity.account;

import android.content.Intent;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.review.ReviewActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class HandAccountLetterInfoActivityTest {

    /** As JumpUtil.startLetterInfoActivity builds it, for seed letter quest 901. */
    private static Intent letter901() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HandAccountLetterInfoActivity.class);
        i.putExtra("questID", 901);
        return i;
    }

    @Test
    public void readsALetterLikesItAndOpensItsComments() {
        StandIn.logIn("13800000001");
        HandAccountLetterInfoActivity letter = Robolectric.buildActivity(HandAccountLetterInfoActivity.class, letter901()).setup().get();
        StandIn.await(() -> letter.letterInfoContentOne.getText().length() > 0);
        assertEquals("亲爱的你：", letter.letterInfoContentOne.getText().toString());
        assertEquals("DEAR花路小鹿:", letter.letterInfoToName.getText().toString());
        // The starting count is parsed from the view, so the test does not depend on a fixed like
        // total; non-numeric text would throw NumberFormatException here.
        int likes = Integer.parseInt(letter.letterInfoLike.getText().toString());

        letter.letterInfoLike.performClick();
        // The test first waits for the text to change, then asserts it is exactly one higher, so a
        // double count fails instead of passing.
        StandIn.await(() -> !String.valueOf(likes).equals(letter.letterInfoLike.getText().toString()));
        assertEquals(String.valueOf(likes + 1), letter.letterInfoLike.getText().toString());

        letter.letterInfoTalk.performClick();
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click guard (a static flag) open again
        Intent comments = shadowOf(letter).getNextStartedActivity();
        assertEquals(ReviewActivity.class.getName(), comments.getComponent().getClassName());
        // The comments screen is keyed by 951, not by the intent's 901.
        assertEquals(951, comments.getIntExtra("associatedID", 0));
        assertEquals(3, comments.getIntExtra("categoryType", 0));
    }

    @Test
    public void likeAndCommentsDoNothingBeforeTheLetterHasCome() {
        StandIn.logIn("13800000001");
        ActivityController<HandAccountLetterInfoActivity> screen = Robolectric.buildActivity(HandAccountLetterInfoActivity.class, letter901());
        // Setup runs inside holdRequests. The runnables it hands back are run only later, so the
        // taps below happen while the letter is still missing.
        List<Runnable> sent = StandIn.holdRequests(screen::setup);
        HandAccountLetterInfoActivity letter = screen.get();
        letter.letterInfoLike.performClick();
        ShadowLooper.idleMainLooper();
        letter.letterInfoTalk.performClick();
        ShadowLooper.idleMainLooper();
        // Neither tap came after any data, so no screen may have been started.
        assertNull(shadowOf(letter).getNextStartedActivity());

        sent.forEach(Runnable::run); // the letter comes
        StandIn.await(() -> "亲爱的你：".equals(letter.letterInfoContentOne.getText().toString()));
    }
}
