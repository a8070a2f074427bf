package com.renvanix.hualu.activity.account;

import android.content.Intent;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.model.account.HandAccountDailyQuestContentModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The text quest: writing an answer and the ranked answers. Seed quest 902, answered by user 3. */
@RunWith(HualuTestRunner.class)
public class HandAccountDailyCommentQuestTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    /**
     * The id goes in as an int extra under "questID", the key and type that the submit and results
     * screens are checked to pass on.
     */
    private static Intent quest(Class<?> screen, int quest) {
        // As JumpUtil.startAccountDailyCommentStatActivity builds it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        i.putExtra("questID", quest);
        return i;
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, int quest) {
        // Unlike StandIn.show, this lets the screen's start requests reach the server at once, so
        // callers must await the reply before reading the views.
        return Robolectric.buildActivity(screen, quest(screen, quest)).setup().get();
    }

    @Test
    public void openQuestsRowOpensTheAnswerWhichGoesToTheResults() {
        Intent answer = StandIn.tapDiaryRow(11, "写下你想对小雨说的话");
        assertEquals(HandAccountDailyInfoCommentSubmitActivity.class.getName(), answer.getComponent().getClassName());
        HandAccountDailyInfoCommentSubmitActivity submit = Robolectric.buildActivity(HandAccountDailyInfoCommentSubmitActivity.class, answer).setup().get();
        // The start time is filled in only from the quest's reply, so once it shows, the quest has
        // loaded.
        StandIn.await(() -> submit.dailyInfoStartTime.getText().length() > 0);
        // Quest 902 is laid out vertically.
        assertTrue(submit.dailyInfoBack.isShown() && submit.dailyInfoSelectQrBtn.isShown() && submit.dailyInfoVerticalContent.isShown());

        // With the answer box empty, the tap gives a toast and the screen stays open.
        submit.dailyInfoSelectQrBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入内容～", ShadowToast.getTextOfLatestToast());

        submit.dailyInfoCommentEdit.setText("小雨今天也要开心");
        submit.dailyInfoSelectQrBtn.performClick();
        StandIn.await(submit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Intent stat = shadowOf(submit).getNextStartedActivity();
        assertEquals(HandAccountDailyInfoCommentStatActivity.class.getName(), stat.getComponent().getClassName());
        assertEquals(902, stat.getIntExtra("questID", 0));
    }

    @Test
    public void resultsListTheAnswers() {
        HandAccountDailyInfoCommentStatActivity stat = open(HandAccountDailyInfoCommentStatActivity.class, 902);
        // The adapter stays null until the answers arrive, so both null and an empty list mean the
        // screen must keep waiting.
        StandIn.await(() -> stat.dailyInfoStatExpandableList.getExpandableListAdapter() != null
                && stat.dailyInfoStatExpandableList.getExpandableListAdapter().getGroupCount() > 0);
        boolean found = false;
        // The order of the groups is not fixed, so every group is searched for the seed answer
        // rather than one position.
        for (int g = 0; g < stat.dailyInfoStatExpandableList.getExpandableListAdapter().getGroupCount(); g++) {
            found |= "小雨加油，一直支持你！".equals(((HandAccountDailyQuestContentModel)
                    stat.dailyInfoStatExpandableList.getExpandableListAdapter().getGroup(g)).getContentText());
        }
        assertEquals(true, found);
    }

    @Test
    public void aQuestWithoutPicturesHasItsAnswerBox() {
        // Seed quest 904 has no media.
        HandAccountDailyInfoCommentSubmitActivity submit = open(HandAccountDailyInfoCommentSubmitActivity.class, 904);
        StandIn.await(() -> submit.dailyInfoCommentFontCount.getText().length() > 0);
        assertTrue(submit.dailyInfoCommentEdit.isShown() && submit.dailyInfoCommentFontCount.isShown());
    }

    @Test
    public void anAnswerSentBeforeTheQuestHasComeIsNotTaken() {
        ActivityController<HandAccountDailyInfoCommentSubmitActivity> screen = Robolectric.buildActivity(HandAccountDailyInfoCommentSubmitActivity.class,
                quest(HandAccountDailyInfoCommentSubmitActivity.class, 902));
        // While setup runs, the IO scheduler puts each request into sent instead of running it, so
        // the screen is up with no quest loaded.
        List<Runnable> sent = StandIn.holdRequests(screen::setup);
        HandAccountDailyInfoCommentSubmitActivity submit = screen.get();
        submit.dailyInfoCommentEdit.setText("小雨今天也要开心");
        submit.dailyInfoSelectQrBtn.performClick();
        // Without the quest, the tap must neither submit the answer nor close the screen.
        assertFalse(submit.isFinishing());

        // Each held request now runs on this thread and posts its reply to the main looper, which
        // await then runs.
        sent.forEach(Runnable::run); // the quest comes
        StandIn.await(() -> submit.dailyInfoStartTime.getText().length() > 0);
        // The same text, tapped again once the quest has come, is submitted and closes the screen.
        submit.dailyInfoSelectQrBtn.performClick();
        StandIn.await(submit::isFinishing);
    }
}
