/*
 * Tests the story game room screen on a phone-sized configuration. room builds the intent for a
 * chapter of story 702, open creates and sets up the activity, and the static shown keeps its
 * controller so that leave can pause, stop and destroy it after each test. The tests cover closing
 * before the room reply arrives, creating a new room, picking a role, inviting and starting, and
 * joining a room that another user made.
 */
package com.renvanix.hualu.activity.story;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoryGameRoomActivityTest {

    private static ActivityController<StoryGameRoomActivity> shown;

    /** The intent of JumpUtil.startStoryGameRoomActivity for a chapter of story 702 (room 0: a new one). */
    private static Intent room(long chapter, long roomId, int chapterNum) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoryGameRoomActivity.class);
        i.putExtra("chapter", chapter);
        i.putExtra("roomId", roomId);
        i.putExtra("storyID", 702L);
        i.putExtra("chapterNum", chapterNum);
        // type is ListInRoom for every room opened in these tests.
        i.putExtra("type", "ListInRoom");
        return i;
    }

    private static StoryGameRoomActivity open(long chapter, long roomId, int chapterNum) {
        shown = Robolectric.buildActivity(StoryGameRoomActivity.class, room(chapter, roomId, chapterNum)).setup();
        return shown.get();
    }

    /** A room left open would go on taking the room messages (and changing them) in the next test. */
    @After
    public void leave() {
        // Runs pause, stop and destroy in lifecycle order on the last controller, so no room from
        // one test keeps running in the next.
        shown.pause().stop().destroy();
    }

    @Test
    public void closingBeforeTheRoomHasComeLeavesTheScreen() {
        StandIn.logIn("13800000001");
        shown = Robolectric.buildActivity(StoryGameRoomActivity.class, room(805L, 0L, 2));
        // Setup runs with its requests held, so pageClose is tapped before the room reply has
        // arrived.
        StandIn.holdRequests(shown::setup);
        StandIn.tap(shown.get().pageClose);
        assertTrue(shown.get().isFinishing());
    }

    @Test
    public void opensANewRoomForAGroupChapterSeatsTheUserWhoPicksARoleInvitesAndStarts() {
        StandIn.logIn("13800000001");
        // A chapter of two players, no open room yet.
        StoryGameRoomActivity room = open(805L, 0L, 2);

        // The seat list gets its adapter once the room has been set up from the reply.
        StandIn.await(() -> room.roomUserRv.getAdapter() != null);
        assertEquals("第二幕 密室", room.roomTitle.getText().toString());
        // Two seats (the story's two roles): the creator in the first, the other still free.
        assertEquals(2, room.roomUserRv.getAdapter().getItemCount());
        StoryGameRoomActivity.StoryGameUsersAdapter.ItemView seat =
                (StoryGameRoomActivity.StoryGameUsersAdapter.ItemView) room.roomUserRv.findViewHolderForAdapterPosition(0);
        assertEquals("花路小鹿", seat.storyGameRoomUsersUsername.getText().toString());
        // The pattern requires a number starting with 1 to 9, so the number taken from the label
        // below is never 0 or empty.
        assertTrue(room.roomIdNumber.getText().toString().matches("房间号:[1-9][0-9]*"));

        // On a phone's screen, by touch: the first role (女掌柜) is picked, the invitation copied, the game started.
        StandIn.tap(room.roomUserSelectRv.findViewHolderForAdapterPosition(0).itemView);
        // Picking a role makes gameStart clickable, and the await holds until that happens.
        StandIn.await(() -> room.gameStart.isClickable());
        StandIn.allowTap();
        StandIn.tap(room.roomYaoqing);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Strips the 房间号: prefix, so a label of 房间号:4712 gives 4712, and the copied invitation
        // must then contain #花路故事/4712, with its trailing comma.
        String number = room.roomIdNumber.getText().toString().substring("房间号:".length());
        assertTrue(((ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString()
                .contains("#花路故事/" + number + ","));
        StandIn.allowTap();
        StandIn.tap(room.gameStart);
        StandIn.await(() -> shadowOf(room).peekNextStartedActivity() != null);
        Intent play = shadowOf(room).getNextStartedActivity();
        assertEquals(StoryRoomToPlayActivity.class.getName(), play.getComponent().getClassName());
        // Performer 851 is the role picked from the first row of roomUserSelectRv.
        assertEquals(851L, play.getLongExtra("performerID", 0));
    }

    @Test
    public void joinsARoomThatAnotherUserMadeAndSeesItsChapterSeatsAndPlayers() {
        StandIn.logIn("13800000001");
        // As the room row of the search results opens room 4601, made by user 晚风.
        StoryGameRoomActivity room = open(804L, 4601L, 1);

        // Waits for both seats and for the second seat's name to be bound, because a player's name
        // may fill in after the seat count is already right.
        StandIn.await(() -> room.roomUserRv.getAdapter() != null && room.roomUserRv.getAdapter().getItemCount() == 2
                && StandIn.row(room.roomUserRv, 1) != null && ((StoryGameRoomActivity.StoryGameUsersAdapter.ItemView)
                StandIn.row(room.roomUserRv, 1)).storyGameRoomUsersUsername.getText().length() > 0);
        assertEquals("第一幕 夜宴开席", room.roomTitle.getText().toString());
        // Joining keeps the given roomId, so the label reads 4601.
        assertEquals("房间号:4601", room.roomIdNumber.getText().toString());
        // The creator 晚风 holds seat 0 and the joining user 花路小鹿 holds seat 1.
        assertEquals("晚风", ((StoryGameRoomActivity.StoryGameUsersAdapter.ItemView) StandIn.row(room.roomUserRv, 0))
                .storyGameRoomUsersUsername.getText().toString());
        assertEquals("花路小鹿", ((StoryGameRoomActivity.StoryGameUsersAdapter.ItemView) StandIn.row(room.roomUserRv, 1))
                .storyGameRoomUsersUsername.getText().toString());
    }
}
