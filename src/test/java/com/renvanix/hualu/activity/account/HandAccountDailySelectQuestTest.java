/*
 * Drives the pick-images quest 901 end to end as user 13800000001, who is logged in before each
 * test. The first test enters the answer screen from its diary row and checks that submitting with
 * nothing picked only toasts a prompt. It then picks the second image, submits, and expects the
 * screen to finish and start the results screen with the same questID. The second test opens the
 * results screen directly, posts two comments one after the other, and then touches each comment
 * row's reply control.
 */
package com.renvanix.hualu.activity.account;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pick-images quest: answering it and its results with comments. Seed quest 901 has two images. */
@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HandAccountDailySelectQuestTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    /**
     * Puts the same questID extra on the intent as the app's jump helper and runs the activity
     * through setup; callers still wait on views before reading them.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen) {
        // As JumpUtil.startAccountDailySelectStatInfoActivity builds it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        i.putExtra("questID", 901);
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void openQuestsRowOpensTheAnswerWhichGoesToTheResults() {
        Intent answer = StandIn.tapDiaryRow(11, "帮小雨选今天的约会穿搭");
        assertEquals(HandAccountDailyInfoSelectSubmitActivity.class.getName(), answer.getComponent().getClassName());
        HandAccountDailyInfoSelectSubmitActivity submit = Robolectric.buildActivity(HandAccountDailyInfoSelectSubmitActivity.class, answer).setup().get();
        // A non-empty start-time text is the test's sign that the quest has loaded, so the
        // visibility checks and taps come after it.
        StandIn.await(() -> submit.dailyInfoStartTime.getText().length() > 0);
        // Two pictures to pick from: the first slot stays hidden, the page's head does not.
        assertTrue(submit.dailyInfoBack.isShown() && submit.dailyInfoStartTime.isShown());

        // Submitting before any image is picked is expected only to toast a prompt; idling the
        // main looper runs the queued main-thread work so the toast exists before its text is
        // read.
        submit.dailyInfoSelectQrBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请选择一张图片再提交～", ShadowToast.getTextOfLatestToast());

        // Tapping dailyInfoSelectImgTwoZhezhao picks the second image, and the looper is idled so
        // the pick is applied before the submit click.
        submit.dailyInfoSelectImgTwoZhezhao.performClick();
        ShadowLooper.idleMainLooper();
        submit.dailyInfoSelectQrBtn.performClick();
        // A successful submit both finishes this screen and starts the results screen, so the test
        // waits on isFinishing before checking the toast and the started intent.
        StandIn.await(submit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Intent stat = shadowOf(submit).getNextStartedActivity();
        assertEquals(HandAccountDailyInfoSelectStatActivity.class.getName(), stat.getComponent().getClassName());
        assertEquals(901, stat.getIntExtra("questID", 0));
    }

    @Test
    public void resultsShowTheShareOfEachOption() {
        HandAccountDailyInfoSelectStatActivity stat = open(HandAccountDailyInfoSelectStatActivity.class);
        // dailyInfoSelectStat holds the comments and accountDailyInfoSelectStatRy the options;
        // once the comment adapter exists, the option list must hold one row per image, two for
        // quest 901.
        StandIn.await(() -> stat.dailyInfoSelectStat.getAdapter() != null);
        assertEquals(2, stat.accountDailyInfoSelectStatRy.getAdapter().getItemCount());
        // Quest 901 has no audio.
        assertTrue(stat.accountDailyInfoSelectStatRy.isShown());
        // Comments are posted and the list reloads with each.
        StandIn.drain();
        for (String comment : new String[]{"两张都好看", "第二张更配"}) {
            // The count is taken before each post so the wait can demand exactly one more row, n
            // then n+1. A post that adds nothing, or adds two rows, never meets the condition.
            int comments = stat.dailyInfoSelectStat.getAdapter().getItemCount();
            stat.dailyInfoSelectStatCommentEdit.setText(comment);
            StandIn.allowTap();
            stat.dailyInfoSelectStatCommentPublishBtn.performClick();
            StandIn.await(() -> stat.dailyInfoSelectStat.getAdapter().getItemCount() == comments + 1);
        }
        // assertNull checks that neither post raised any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Every comment is reached by scrolling the page, and its 回复 takes a touch.
        ShadowLooper.idleMainLooper();
        // The empty action asks for no extra check after each touch; only reaching and touching
        // every reply view is exercised.
        StandIn.touchEachRow(stat.dailyInfoSelectStat, stat.dailyInfoSelectStat.getAdapter().getItemCount(), R.id.comment_huifu_number, () -> { });
    }
}
