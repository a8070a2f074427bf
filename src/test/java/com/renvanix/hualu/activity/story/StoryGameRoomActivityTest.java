package com.renvanix.hualu.activity.story;

import android.content.Intent;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HualuTestRunner.class)
public class StoryGameRoomActivityTest {

    @Test
    public void opensANewRoomForAGroupChapterAndSeatsTheUser() {
        StandIn.logIn("13800000001");
        // As JumpUtil.startStoryGameRoomActivity builds it for a chapter of two players (no open room yet).
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoryGameRoomActivity.class);
        i.putExtra("chapter", 805L);
        i.putExtra("roomId", 0L);
        i.putExtra("storyID", 702L);
        i.putExtra("chapterNum", 2);
        i.putExtra("type", "ListInRoom");
        StoryGameRoomActivity room = Robolectric.buildActivity(StoryGameRoomActivity.class, i).setup().get();

        StandIn.await(() -> room.roomUserRv.getAdapter() != null);
        assertEquals("第二幕 密室", room.roomTitle.getText().toString());
        // Two seats (the story's two roles): the creator in the first, the other still free.
        assertEquals(2, room.roomUserRv.getAdapter().getItemCount());
        room.roomUserRv.measure(0, 0);
        room.roomUserRv.layout(0, 0, 1080, 400);
        StoryGameRoomActivity.StoryGameUsersAdapter.ItemView seat =
                (StoryGameRoomActivity.StoryGameUsersAdapter.ItemView) room.roomUserRv.findViewHolderForAdapterPosition(0);
        assertEquals("花路小鹿", seat.storyGameRoomUsersUsername.getText().toString());
        assertTrue(room.roomIdNumber.getText().toString().matches("房间号:[1-9][0-9]*"));
    }
}
