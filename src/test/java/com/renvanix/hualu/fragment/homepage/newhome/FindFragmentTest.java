/*
 * Tests the find tab of the main screen: a list of four themes ranked by heat, led by a title.
 * open() takes the tab through HotFragmentTest.tab(2) and waits for the four themes, and follow()
 * returns a theme row's follow button. One test opens a theme and toggles a follow, reloading the
 * tab to read what the server now has, and undoes the follow so other tests find the starting
 * state. The other checks that a small scroll fades only the top bar.
 */
package com.renvanix.hualu.fragment.homepage.newhome;

import android.content.Intent;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.quanzi.DongTaiActivity;
import com.renvanix.hualu.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The find tab, the ranked theme list. */
@RunWith(HualuTestRunner.class)
public class FindFragmentTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        // Stored before the main screen is built by the tab helper.
        SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
    }

    private static FindFragment open() {
        // Tab index 2 is the find tab.
        FindFragment find = HotFragmentTest.tab(2);
        // Exactly four themes are expected once the list has loaded.
        StandIn.await(() -> find.quanziRv.getAdapter().getItemCount() == 4);
        return find;
    }

    private static TextView follow(FindFragment find, int position) {
        // Lays out the row and returns its follow button; the button's label shows the follow
        // state.
        return StandIn.row(find.quanziRv, position).itemView.findViewById(R.id.theme_guanzhu);
    }

    @Test
    public void listsThemesByHeatOpensOneAndKeepsAFollow() {
        FindFragment find = open();
        // The title shows the theme with the most heat.
        assertEquals("#甜宠剧场", find.findThemeTitle.getText().toString());
        StandIn.allowTap();
        StandIn.row(find.quanziRv, 1).itemView.performClick(); // "悬疑推理"
        Intent theme = shadowOf(find.getActivity()).getNextStartedActivity();
        assertEquals(DongTaiActivity.class.getName(), theme.getComponent().getClassName());
        // 0 is only the default when themeId is missing; theme row 1 carries id 202.
        assertEquals(202L, theme.getLongExtra("themeId", 0));

        // The label before the click, compared after reloading to see that it changed.
        String unfollowed = follow(find, 1).getText().toString();
        follow(find, 1).performClick();
        // A new load of the list (as the server now has it) shows the theme followed.
        FindFragment again = open();
        // The reloaded row is waited on until its label differs from the one read before.
        StandIn.await(() -> !unfollowed.equals(follow(again, 1).getText().toString()));
        follow(again, 1).performClick(); // unfollow, for the other tests
        // open() is called inside the condition, so each check loads the tab again until the label
        // is back to the one read before.
        StandIn.await(() -> unfollowed.equals(follow(open(), 1).getText().toString()));
    }

    @Test
    public void aSmallScrollFadesOnlyTheTopBar() {
        FindFragment find = open();
        // A scroll of 20 px counts as small here.
        find.findThemeScrollview.scrollTo(0, 20);
        // The top bar is fully transparent after this scroll; the delta of 0 allows no rounding.
        assertEquals(0f, find.dongtaiTopParent.getAlpha(), 0f);
        // The header image and the list are still drawn with some opacity, so only the top bar has
        // faded.
        assertTrue(StandIn.drawnAlpha(find.findThemeImg) > 0 && StandIn.drawnAlpha(find.quanziRv) > 0);
    }
}
