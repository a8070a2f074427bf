/*
 * Logs in, opens the main screen and clicks its fourth tab, then checks that the recent plays list
 * reaches exactly two items. It also checks that the username and description views show the
 * logged-in profile's texts. The click follows setup without idling the looper, and only the list
 * count is awaited; the text checks run after that wait.
 */
package com.renvanix.hualu.fragment.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.main.MainActivity;
import com.renvanix.hualu.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

@RunWith(HualuTestRunner.class)
public class MineFragmentTest {

    @Test
    public void mineTabShowsTheProfileAndRecentPlays() {
        StandIn.logIn("13800000001");
        SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.view.ViewGroup) main.findViewById(R.id.appreciate_main_tab_view)).getChildAt(3).performClick();
        RecyclerView plays = main.findViewById(R.id.video_history_rv);
        StandIn.await(() -> plays.getAdapter().getItemCount() == 2);
        assertEquals("花路小鹿", ((TextView) main.findViewById(R.id.mine_left_username)).getText().toString());
        assertEquals("追剧使我快乐", ((TextView) main.findViewById(R.id.mine_desc)).getText().toString());
    }
}
