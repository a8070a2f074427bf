/*
 * Opens the cards screen for the logged-in seed user and checks that putongka_rv gets at least one
 * row and that the navigation bar has two tabs.
 */
package com.renvanix.hualu.activity.signin.awards;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

@RunWith(HualuTestRunner.class)
public class AwardsMainActivityTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    @Test
    public void cardsScreenListsTheOwnedHCards() {
        AwardsMainActivity cards = Robolectric.buildActivity(AwardsMainActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.putongka_rv);
        // The adapter may be attached after setup, so the condition checks it for null before
        // counting rows; the tab count is read only after rows appear.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(2, ((android.support.design.widget.TabLayout) cards.findViewById(R.id.id_main_navigation_view)).getTabCount());
    }
}
