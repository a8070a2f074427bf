/*
 * Checks the seer-card tab of AwardsMainActivity for a logged-in user whose account holds one seer
 * card with one day left. The tab also has a button to get more seer cards, which opens
 * WebViewActivity with a title and a page name.
 */
package com.renvanix.hualu.fragment.awards;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.signin.awards.AwardsMainActivity;
import com.renvanix.hualu.activity.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class AwardsXianZhiFragmentTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        // Each test starts logged in, with allowTap already called.
        StandIn.allowTap();
    }

    @Test
    public void seerCardTabListsTheSeerCardsAndOpensTheSeerCardPage() {
        AwardsMainActivity cards = StandIn.show(AwardsMainActivity.class, new Intent());
        ((TabLayout) cards.findViewById(R.id.id_main_navigation_view)).getTabAt(1).select();
        RecyclerView seerCards = cards.findViewById(R.id.xianzhika_rv);
        // The account holds exactly one seer card.
        StandIn.await(() -> seerCards.getAdapter().getItemCount() == 1);
        TextView days = StandIn.row(seerCards, 0).itemView.findViewById(R.id.days);
        // The days label includes its prefix text, so the whole string is compared.
        assertEquals("剩余天数：1", days.getText().toString());
        View get = cards.findViewById(R.id.get_xianzhika);
        // The button for getting seer cards is visible on this tab.
        assertEquals(View.VISIBLE, get.getVisibility());
        get.performClick();
        Intent page = shadowOf(cards).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("花路先知卡", page.getStringExtra("title"));
        // pageName picks the page that WebViewActivity shows.
        assertEquals("xianzhika", page.getStringExtra("pageName"));
    }
}
