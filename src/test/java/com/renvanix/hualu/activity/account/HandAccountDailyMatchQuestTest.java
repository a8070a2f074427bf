package com.renvanix.hualu.activity.account;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.dialog.account.DailyMatchDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The match quest: answering it and its vote bars with the vote detail. Seed quest 903 has two roles
 * and two actors, one for each; user 2 has answered it. Actors are placed by dragging them onto a slot.
 */
@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HandAccountDailyMatchQuestTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    private static <T extends android.app.Activity> T open(Class<T> screen) {
        // As JumpUtil.startAccountDailyMatchStatActivity builds it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        i.putExtra("questID", 903);
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void openQuestsRowOpensTheAnswerWhichWantsEveryActorPlacedAndGoesToTheResults() throws Exception {
        Intent answer = StandIn.tapDiaryRow(12, "为你心中的侦探投票");
        assertEquals(HandAccountDailyInfoMatchSubmitActivity.class.getName(), answer.getComponent().getClassName());
        HandAccountDailyInfoMatchSubmitActivity submit = Robolectric.buildActivity(HandAccountDailyInfoMatchSubmitActivity.class, answer).setup().get();
        StandIn.await(() -> submit.dailyInfoMatchActorRv.getAdapter() != null);
        assertEquals(2, submit.dailyInfoMatchActorRv.getAdapter().getItemCount());
        // Quest 903 has layout 3, neither horizontal nor vertical.
        assertTrue(submit.dailyInfoBack.isShown() && submit.dailyInfoSelectQrBtn.isShown());

        submit.dailyInfoSelectQrBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("把所有的都选上吧", ShadowToast.getTextOfLatestToast());

        for (int i = 0; i < 2; i++) {
            place(submit, i);
            StandIn.allowTap();
            StandIn.tap(slot(submit, i)); // a touch on a filled slot sends its actor back to the pool
            assertTrue(StandIn.row(submit.dailyInfoMatchActorRv, i).itemView.findViewById(R.id.actor_study_name).isShown());
            place(submit, i);
        }
        submit.dailyInfoSelectQrBtn.performClick();
        StandIn.await(submit::isFinishing);
        Intent stat = shadowOf(submit).getNextStartedActivity();
        assertEquals(HandAccountDailyInfoMatchStatActivity.class.getName(), stat.getComponent().getClassName());
        assertEquals(903, stat.getIntExtra("questID", 0));
    }

    /** Role i's slot, brought on screen by dragging the page. */
    private static View slot(HandAccountDailyInfoMatchSubmitActivity submit, int role) {
        ShadowLooper.idleMainLooper();
        RecyclerView slots = submit.dailyInfoMatchAddActorRv.getLayoutManager().findViewByPosition(role).findViewById(R.id.match_add_actor);
        View slot = slots.getLayoutManager().findViewByPosition(0).findViewById(R.id.actor_image);
        StandIn.bringOnScreen(slot);
        return slot;
    }

    /** Drags actor i onto role i's slot: a long press on the actor starts the drag, and the slot takes the drop. */
    private static void place(HandAccountDailyInfoMatchSubmitActivity submit, int i) throws ReflectiveOperationException {
        StandIn.row(submit.dailyInfoMatchActorRv, i).itemView.performLongClick();
        slot(submit, i).dispatchDragEvent(drop());
    }

    /** The drop that a drag hands its target (DragEvent has no public constructor). */
    private static DragEvent drop() throws ReflectiveOperationException {
        Constructor<DragEvent> make = DragEvent.class.getDeclaredConstructor();
        make.setAccessible(true);
        DragEvent drop = make.newInstance();
        Field action = DragEvent.class.getDeclaredField("mAction");
        action.setAccessible(true);
        action.setInt(drop, DragEvent.ACTION_DROP);
        return drop;
    }

    @Test
    public void resultsShowTheLeadingActorAndTheVoteDetail() {
        HandAccountDailyInfoMatchStatActivity stat = open(HandAccountDailyInfoMatchStatActivity.class);
        RecyclerView roles = stat.dailyInfoMatchStatRl;
        StandIn.await(() -> roles.getAdapter() != null && roles.getAdapter().getItemCount() == 2);
        roles.measure(0, 0);
        roles.layout(0, 0, 1080, 2000);
        android.view.View row = roles.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) row.findViewById(R.id.daily_info_match_number)).getText().toString());

        row.findViewById(R.id.daily_info_match_detail_btn).performClick();
        ShadowLooper.idleMainLooper();
        DailyMatchDialogFragment detail = (DailyMatchDialogFragment) stat.getSupportFragmentManager().findFragmentByTag("daily_match_dilog");
        assertEquals("冷静型侦探", ((TextView) detail.getView().findViewById(R.id.daily_match_detail_title)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.getView().findViewById(R.id.daily_match_detail_rl)).getAdapter().getItemCount());
    }
}
