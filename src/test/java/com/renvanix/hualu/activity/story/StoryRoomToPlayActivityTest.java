/*
 * Drives StoryRoomToPlayActivity through chapters under Robolectric. The play helper logs in,
 * builds the launch intent for a one-player chapter and sets the activity up. Each test then waits
 * on the activity's public views as the chapter advances, and taps them as a player would. The
 * tests cover four paths: a choice that leads to a chapter not yet open, leaving by the close
 * button, playing a story's last chapter to its end, and the task panel of a room game.
 */
package com.renvanix.hualu.activity.story;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.constant.Constants;
import com.renvanix.hualu.model.storygame.GameDataModel;
import com.renvanix.hualu.model.storygame.GameUserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoryRoomToPlayActivityTest {

    /** As JumpUtil.startAccountDailyStoryInfoActivity builds it for a one-player chapter. */
    private static StoryRoomToPlayActivity play(long storyId, long chapter, int chapterNum) {
        // The login comes before the build because setup() takes the activity through create and
        // resume in one call, so anything it reads at start-up already sees a logged-in user.
        StandIn.logIn("13800000001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoryRoomToPlayActivity.class);
        i.putExtra("storyID", storyId);
        i.putExtra("chapter", chapter);
        i.putExtra("chapterNum", chapterNum);
        i.putExtra("roomID", 0);
        i.putExtra("performerID", 0);
        i.putExtra("gameDataModel", new GameDataModel());
        // The activity is returned as soon as it is resumed and visible, before the chapter's
        // lines arrive, which is why every caller waits on a view before asserting.
        return Robolectric.buildActivity(StoryRoomToPlayActivity.class, i).setup().get();
    }

    @Test
    public void playsAChapterFromItsScriptTakesAChoiceAndPromptsForASeerCardWhileTheNextChapterIsClosed() {
        StoryRoomToPlayActivity play = play(701L, 802L, 2);
        // A speaker name in the dialog shows the chapter has begun, while the option row is still
        // gone because the choice comes later in the chapter.
        StandIn.await(() -> "旁白".contentEquals(play.storySceneDialogName.getText()));
        assertEquals(View.VISIBLE, play.storySceneParentRl.getVisibility());
        assertEquals(View.GONE, play.stroySceneOptionParent.getVisibility());

        StandIn.await(() -> play.stroySceneOptionParent.getVisibility() == View.VISIBLE);
        assertEquals("我来赴约了。", play.stroySceneOptionOne.getText().toString());
        StandIn.tap(play.stroySceneOptionOne);
        // Chapter 803 opens in five days: the seer-card prompt.
        StandIn.await(() -> prompt() != null);
        assertEquals("当前故事不在开放时间，请领取先知卡再来试玩～", prompt().getText().toString());
    }

    /**
     * Returns the message view of the first shown dialog that is still showing and holds the base
     * dialog's message id, or null when there is none, which is what the await above polls. The
     * isShowing check is needed because dismissed dialogs stay in the shown list.
     */
    private static TextView prompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.dialog_hualu_base_message) != null) {
                return d.findViewById(R.id.dialog_hualu_base_message);
            }
        }
        return null;
    }

    @Test
    public void thePlayerIsLeftByItsCloseButton() {
        StoryRoomToPlayActivity play = play(703L, 806L, 1);
        StandIn.await(() -> "顾北".contentEquals(play.storySceneDialogName.getText()));
        // The line stays three seconds: the screen closes by the touch, not at the chapter's end.
        StandIn.tap(play.storyClose);
        // isFinishing already holds right after the tap, with no looper run in between, so the
        // close button ends the screen at once.
        assertTrue(play.isFinishing());
    }

    @Test
    public void chapter805IsPlayedToItsEndByTouchesOnItsCallAndChatScreens() {
        // Chapter 805: a call from 苏晚晴 (a line that waits for a tap), then a chat line that waits for one, the last.
        StoryRoomToPlayActivity play = play(702L, 805L, 2);
        // The wait needs the connect button to be clickable as well as the caller to be shown, so
        // it cannot stop on a call screen that cannot yet be answered.
        StandIn.await(() -> "苏晚晴".contentEquals(play.storyCallState.getText()) && play.storyCallConnectBtn.isClickable());
        assertTrue(play.storyCallIcon.isShown() && play.storyCallState.isShown());

        StandIn.allowTap();
        StandIn.tap(play.storyCallConnectBtn); // 接听
        StandIn.await(() -> "密室的门是从里面锁上的。".contentEquals(play.storyCallDialogContent.getText()));
        assertTrue(play.storyCallClickView.isShown());

        // A few seconds on, the opening narration has long been typed out: a touch in the middle of the screen moves on.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        StandIn.allowTap();
        StandIn.tap(play.storyCallClickView);
        StandIn.await(() -> "钥匙在谁身上？".contentEquals(play.storyChatDialog.getText()));
        StandIn.allowTap();
        StandIn.tap(play.storyChatClickView);
        // The chapter, the story's last, is over: with no next chapter to offer, the screen closes.
        StandIn.await(play::isFinishing);
        assertNotEquals(Constants.ON_FAILURE_MESSAGE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inARoomTheExitTaskButtonAndPlayersStayOnceTheTaskPanelCloses() {
        StandIn.logIn("13800000001");
        // The user joins the game with performer 851, the same value as the performerID extra, and
        // is the only entry in a mutable list.
        GameUserModel me = new GameUserModel();
        me.setId(1);
        me.setPerformerID(851);
        GameDataModel game = new GameDataModel();
        game.setUsers(new ArrayList<>(Collections.singletonList(me)));
        // As JumpUtil.startRoomToPlayStory opens it when the game of room 4601 starts.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoryRoomToPlayActivity.class);
        i.putExtra("storyID", 702L);
        i.putExtra("chapter", 804L);
        i.putExtra("chapterNum", 1);
        i.putExtra("roomID", 4601L);
        i.putExtra("performerID", 851L);
        i.putExtra("gameDataModel", game);
        StoryRoomToPlayActivity play = Robolectric.buildActivity(StoryRoomToPlayActivity.class, i).setup().get();

        StandIn.tap(play.storyTaskBtn);
        assertTrue(play.storyTaskParent.isShown());
        StandIn.allowTap();
        StandIn.tap(play.storyTaskBtn);
        assertFalse(play.storyTaskParent.isShown());
        // Closing the panel must leave the close button, the task button and the player list on
        // screen.
        assertTrue(play.storyClose.isShown() && play.storyTaskBtn.isShown() && play.usersRv.isShown());
    }
}
