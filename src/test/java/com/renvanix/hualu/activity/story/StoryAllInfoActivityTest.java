/*
 * Checks the story detail screen. open builds it with the extras JumpUtil uses and returns once
 * its pager has an adapter; fromChapterRow reaches it as a user would, through the 全集 button on an
 * actor's wall. A story the user has played opens on page 0 with the bottom bar shown and starts
 * its next chapter, while an unplayed one opens on page 1 with the bar gone.
 */
package com.renvanix.hualu.activity.story;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.actor.PersonWallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class StoryAllInfoActivityTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    static StoryAllInfoActivity open(long storyId) {
        // As JumpUtil.startStoryAllInfoActivity(context, storyId, isPlay) builds it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoryAllInfoActivity.class);
        i.putExtra("storyId", storyId);
        i.putExtra("isFromReviewList", false);
        i.putExtra("isPlay", 0);
        StoryAllInfoActivity a = Robolectric.buildActivity(StoryAllInfoActivity.class, i).setup().get();
        // The tests read the pager's current item, which needs its adapter set, so open returns
        // only once mViewPager has one.
        StandIn.await(() -> a.mViewPager.getAdapter() != null);
        return a;
    }

    /** The story that the 全集 button of a chapter row on the actor's wall (story tab) opens. */
    private static long fromChapterRow(long actorUserId) {
        PersonWallActivity wall = StandIn.wall(actorUserId);
        RecyclerView diary = StandIn.diary(wall);
        // Walks diary rows from position 0 with no upper bound until one has a story_quanji view;
        // rows where findViewById returns null are skipped, so the loop relies on some row having
        // the button.
        for (int p = 0; ; p++) {
            View quanji = StandIn.row(diary, p).itemView.findViewById(R.id.story_quanji);
            if (quanji != null) {
                assertTrue(quanji.isShown());
                StandIn.allowTap();
                quanji.performClick();
                Intent story = shadowOf(wall).getNextStartedActivity();
                assertEquals(StoryAllInfoActivity.class.getName(), story.getComponent().getClassName());
                // Returns the storyId extra of the started intent, or 0 if it is missing, so the
                // caller opens exactly the story the button chose.
                return story.getLongExtra("storyId", 0);
            }
        }
    }

    @Test
    public void readsAPlayedStoryAndStartsItsNextChapter() {
        // The wall of actor user 11 leads to the story titled 雨夜来信.
        StoryAllInfoActivity a = open(fromChapterRow(11));
        assertEquals("雨夜来信", a.storyAllInfoTitle.getText().toString());
        // User 1 played chapter 1 of this story: it opens on the detail tab, with the bottom bar.
        assertEquals(0, a.mViewPager.getCurrentItem());
        assertEquals(View.VISIBLE, a.storyBottomLl.getVisibility());

        StandIn.allowTap();
        a.openStory.performClick();
        StandIn.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(StoryRoomToPlayActivity.class.getName(), play.getComponent().getClassName());
        // Chapter 802 is the one after the played chapter 1, and the intent must also carry a
        // gameDataModel extra.
        assertEquals(802L, play.getLongExtra("chapter", 0));
        assertTrue(play.hasExtra("gameDataModel"));
    }

    @Test
    public void opensAnUnplayedStoryOnItsChaptersTab() {
        // User 1 has not played story 702, so page 1 is current and storyBottomLl is GONE.
        StoryAllInfoActivity a = open(702);
        assertEquals(1, a.mViewPager.getCurrentItem());
        assertEquals(View.GONE, a.storyBottomLl.getVisibility());
    }
}
