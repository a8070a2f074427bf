/*
 * Opens actor 11's wall as user 13800000001 and checks the header, the follow button with its fan
 * count, and the lists under the video and story tabs. The follow test expects the count text to
 * drop from 1200 to 1199 on unfollow and return to 1200 on follow again. Each step waits on the
 * button text first, because the change appears only after a reply.
 */
package com.renvanix.hualu.activity.actor;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.fragment.personwall.PersonWallStoryFragment;
import com.renvanix.hualu.fragment.personwall.PersonWallVideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(HualuTestRunner.class)
public class PersonWallActivityTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    /**
     * The intent of JumpUtil.startActorInfoActivity, shown as on a device: the window has focus
     * (when the screen measures its header) before the replies lay out and scroll the page.
     */
    private PersonWallActivity open(long actorUserId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PersonWallActivity.class);
        i.putExtra("actorUserID", actorUserId);
        return StandIn.show(PersonWallActivity.class, i);
    }

    @Test
    public void showsTheActorAndUnfollowsThenFollowsAgain() {
        PersonWallActivity wall = open(11);
        Button follow = wall.findViewById(R.id.wall_choise_uploader);
        TextView fans = wall.findViewById(R.id.wall_fans_number);
        StandIn.await(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("林小雨", ((TextView) wall.findViewById(R.id.wall_actor_name)).getText().toString());
        assertEquals("粉丝数: 1200", fans.getText().toString());
        StandIn.await(() -> ((RecyclerView) wall.findViewById(R.id.wall_series_rv)).getAdapter().getItemCount() > 0);

        follow.performClick();
        StandIn.await(() -> "关注".contentEquals(follow.getText()));
        assertEquals("粉丝数: 1199", fans.getText().toString());
        follow.performClick();
        StandIn.await(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("粉丝数: 1200", fans.getText().toString());
    }

    @Test
    public void videoTabListsTheActorsEpisodesAndStoryTabItsDiary() {
        PersonWallActivity wall = open(11);
        // The video tab must reach exactly 7 rows, while the story tab only needs some. count
        // returns -1 until the tab's fragment has a view, so the waits keep polling.
        StandIn.await(() -> count(wall, PersonWallVideoFragment.class) == 7);
        StandIn.await(() -> count(wall, PersonWallStoryFragment.class) > 0);
    }

    /**
     * Returns the item count of the first attached fragment of the given class that has a view.
     * Both tabs are read through the same list id, personwall_video_recycleview; -1 means no such
     * fragment has a view yet.
     */
    private static int count(PersonWallActivity wall, Class<?> page) {
        for (Fragment f : wall.getSupportFragmentManager().getFragments()) {
            // getView is null until a fragment has created its view, so such fragments are passed
            // over.
            if (page.isInstance(f) && f.getView() != null) {
                return ((RecyclerView) f.getView().findViewById(R.id.personwall_video_recycleview)).getAdapter().getItemCount();
            }
        }
        return -1;
    }
}
