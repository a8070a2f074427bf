package com.renvanix.hualu.activity.account;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * The match quest: answering it (J70) and its vote bars with the vote detail (J71, J76). Seed quest 903 has one role
 * and two actors; user 2 voted for the second. Placing actors is done by dragging, which the host cannot do: the
 * answer test stops at the rule that every actor must be placed.
 */
@RunWith(HualuTestRunner.class)
public class HandAccountDailyMatchQuestTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    private static <T extends android.app.Activity> T open(Class<T> screen) {
        // As JumpUtil.startAccountDailyMatchSubmitActivity / startAccountDailyMatchStatActivity build it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        i.putExtra("questID", 903);
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void answerListsTheActorsAndWantsThemAllPlaced() {
        HandAccountDailyInfoMatchSubmitActivity submit = open(HandAccountDailyInfoMatchSubmitActivity.class);
        StandIn.await(() -> submit.dailyInfoMatchActorRv.getAdapter() != null);
        assertEquals(2, submit.dailyInfoMatchActorRv.getAdapter().getItemCount());

        submit.dailyInfoSelectQrBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("把所有的都选上吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultsShowTheLeadingActorAndTheVoteDetail() {
        HandAccountDailyInfoMatchStatActivity stat = open(HandAccountDailyInfoMatchStatActivity.class);
        RecyclerView roles = stat.dailyInfoMatchStatRl;
        StandIn.await(() -> roles.getAdapter() != null && roles.getAdapter().getItemCount() == 1);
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
