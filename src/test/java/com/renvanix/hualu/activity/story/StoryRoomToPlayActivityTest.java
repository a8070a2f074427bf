package com.renvanix.hualu.activity.story;

import android.content.Intent;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.model.storygame.GameDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(HualuTestRunner.class)
public class StoryRoomToPlayActivityTest {

    @Test
    public void playsASoloChapterFromItsScript() {
        StandIn.logIn("13800000001");
        // As JumpUtil.startAccountDailyStoryInfoActivity builds it for a one-player chapter.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoryRoomToPlayActivity.class);
        i.putExtra("storyID", 703L);
        i.putExtra("chapter", 806L);
        i.putExtra("chapterNum", 1);
        i.putExtra("roomID", 0);
        i.putExtra("performerID", 0);
        i.putExtra("gameDataModel", new GameDataModel());
        StoryRoomToPlayActivity play = Robolectric.buildActivity(StoryRoomToPlayActivity.class, i).setup().get();

        StandIn.await(() -> "顾北".contentEquals(play.storySceneDialogName.getText()));
        assertEquals(android.view.View.VISIBLE, play.storySceneParentRl.getVisibility());
    }
}
