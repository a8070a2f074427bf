/*
 * Exercises the search screen for a logged-in user on a phone-sized configuration. Each test types
 * a keyword or taps a hot word, then checks which result lists fill and where a tapped row leads,
 * reading the next started intent from the Robolectric shadow of the activity. setUp builds a new
 * screen for every test, so no results carry over between tests. searchFor and list are the
 * helpers that reach the edit box and the result RecyclerViews.
 */
package com.renvanix.hualu.activity.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.story.StoryGameRoomActivity;
import com.renvanix.hualu.activity.video.VideoInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** The search screen on a phone-sized screen: the results panel scrolls through its six lists. */
@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchActivityTest {

    private SearchActivity search;

    @Before
    public void setUp() {
        StandIn.logIn("13800000002");
        search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
    }

    /**
     * Sets the keyword, then dispatches an Enter key-down to the same box; the tests rely on that
     * key event to start the query, and no key-up follows.
     */
    private void searchFor(String keyword) {
        EditText box = search.findViewById(R.id.edittext_searchDefaultActivity);
        box.setText(keyword);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Looks the list up on each call instead of caching it, so await conditions see the view as it
     * is at that moment.
     */
    private RecyclerView list(int id) {
        return search.findViewById(id);
    }

    @Test
    public void typedKeywordListsTheSeriesAndItsEpisodesAndOpensOne() {
        searchFor("迷雾之城");
        // The series list must hold exactly one row, and the episode list must have bound its
        // first holder. findViewHolderForAdapterPosition returns null until that row is laid out,
        // so this check keeps the itemView read below from failing.
        StandIn.await(() -> list(R.id.result_production_rv).getAdapter().getItemCount() == 1
                && list(R.id.result_video_rv).findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.VISIBLE, list(R.id.result_video_rv).getVisibility());

        StandIn.allowTap();
        View episodeRow = list(R.id.result_video_rv).findViewHolderForAdapterPosition(0).itemView;
        StandIn.bringOnScreen(episodeRow);
        StandIn.tap(episodeRow);
        // getNextStartedActivity consumes the intent, so a second call would return the following
        // start, not this one.
        Intent video = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoInfoActivity.class.getName(), video.getComponent().getClassName());
        // A missing extra gives 0, which fails the range check. Any of episodes 1004 to 1006 is
        // accepted, because which episode sits first in the list is not fixed here.
        long episode = video.getLongExtra("episodeID", 0);
        assertTrue("episode " + episode, episode >= 1004 && episode <= 1006);
        StandIn.allowTap();
        StandIn.tap(search.findViewById(R.id.toolbar_close));
        assertTrue(search.isFinishing());
    }

    @Test
    public void hotWordFindsTheActorWhoCanBeFollowedAndUnfollowed() {
        ViewGroup hot = search.findViewById(R.id.hot_flowLayout);
        // The hot-word flow layout must hold exactly eight children before the loop searches them.
        StandIn.await(() -> hot.getChildCount() == 8);
        View guBei = null;
        // Searches each child's subtree for the text 顾北. The loop does not break, so if several
        // children match the last one is kept; if none matches, guBei stays null and the click
        // below throws.
        for (int i = 0; i < hot.getChildCount(); i++) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            hot.getChildAt(i).findViewsWithText(found, "顾北", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                guBei = hot.getChildAt(i);
            }
        }
        guBei.performClick();
        RecyclerView actors = list(R.id.result_channel_rv);
        StandIn.await(() -> actors.findViewHolderForAdapterPosition(0) != null);
        View row = actors.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("顾北", ((TextView) row.findViewById(R.id.search_result_channel_name)).getText().toString());
        // Actor 14 must start unfollowed, so the first click below follows and the second
        // unfollows.
        assertFalse(StandIn.pickedActors().contains(14L));

        row.findViewById(R.id.search_result_channel_chiose).performClick();
        StandIn.await(() -> StandIn.pickedActors().contains(14L));
        // Advances the main looper by 100 ms so that posted view updates run before the button's
        // label is read.
        shadowMainLooper().idleFor(Duration.ofMillis(100));
        assertEquals("已关注", ((TextView) row.findViewById(R.id.search_result_channel_chiose)).getText().toString());
        row.findViewById(R.id.search_result_channel_chiose).performClick();
        // The second click on the same row undoes the follow, so actor 14 ends the test
        // unfollowed, as it began.
        StandIn.await(() -> !StandIn.pickedActors().contains(14L));
    }

    /** 长安 is part of the story 长安夜宴's title and no room's number: its row starts the room of its playable chapter. */
    @Test
    public void storyTitleWordListsTheStoryWhoseRowStartsItsChapter() {
        searchFor("长安");
        RecyclerView stories = list(R.id.result_story_rv);
        // Exactly one story row must match; clicking it starts the room with storyID 702 and
        // chapter 804 as long extras.
        StandIn.await(() -> stories.getAdapter().getItemCount() == 1);
        assertTrue(stories.isShown());
        StandIn.allowTap();
        StandIn.row(stories, 0).itemView.performClick();
        Intent room = shadowOf(search).getNextStartedActivity();
        assertEquals(StoryGameRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(702L, room.getLongExtra("storyID", 0));
        assertEquals(804L, room.getLongExtra("chapter", 0));
    }

    @Test
    public void keywordWithNoMatchShowsNothingFound() {
        searchFor("查无此剧");
        // search_main turning GONE shows that the reply was handled; the nothing-found layout is
        // then expected visible and the results panel hidden.
        StandIn.await(() -> search.findViewById(R.id.search_main).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_nothing_linearLayout).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.search_result_main).getVisibility());
    }
}
