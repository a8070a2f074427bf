/*
 * Follows and then unfollows the first listed actor on the actor picker, opened as it is after
 * login, for user 13800000002. Each change is checked through StandIn.pickedActors rather than
 * only through the button.
 */
package com.renvanix.hualu.activity.actor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

@RunWith(HualuTestRunner.class)
public class ChioseActorActivityTest {

    @Test
    public void followingAndUnfollowingAnActorShowsInThePickedList() {
        StandIn.logIn("13800000002");
        Bundle bundle = new Bundle();
        bundle.putString("actor_value", "login");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChioseActorActivity.class).putExtra("bundle", bundle);
        ActivityController<ChioseActorActivity> opened = Robolectric.buildActivity(ChioseActorActivity.class, intent);
        // The list object held before setup is kept so that the wait can tell, by identity, when
        // the screen has replaced it with the reply's list.
        List<?> noPicksYet = opened.get().pickModelArrayList;
        ChioseActorActivity screen = opened.setup().get();
        RecyclerView list = screen.findViewById(R.id.actor_recycleView);
        // The screen's picked-actors reply, which resets every row's button, comes before the tap.
        StandIn.await(() -> screen.pickModelArrayList != noPicksYet && list.findViewHolderForAdapterPosition(0) != null);
        // The actor id is read from the first row's model, so the test does not fix which actor is
        // listed first.
        long actor = screen.allActorModelArrayList.get(0).getUserInfo().getId();
        assertFalse(StandIn.pickedActors().contains(actor));

        ChioseActorActivity.ActorAdapter.ActorHodel row = (ChioseActorActivity.ActorAdapter.ActorHodel) list.findViewHolderForAdapterPosition(0);
        row.actorClickFocus.performClick();
        StandIn.await(() -> StandIn.pickedActors().contains(actor));
        // Running 100 ms of main-looper time lets the button text update after the follow has been
        // recorded.
        shadowMainLooper().idleFor(Duration.ofMillis(100));
        assertEquals("已关注", row.actorClickFocus.getText().toString());

        // A second tap on the same row unfollows; the wait ends once the actor has left the picked
        // set.
        row.actorClickFocus.performClick();
        StandIn.await(() -> !StandIn.pickedActors().contains(actor));
    }
}
