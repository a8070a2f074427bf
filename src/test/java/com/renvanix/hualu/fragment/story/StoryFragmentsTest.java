/*
 * Opens the story detail screen for a story id and checks its two pager tabs. open builds the
 * intent and waits for the pager adapter, tab waits until the adapter's fragment at a position has
 * a view, and chapters lays out the chapter list so its row holders exist for clicking. The detail
 * test checks the intro, that a like raises the count by exactly one, and that publishing a topic
 * through the comment dialog adds one row showing its subject. The chapters test checks which
 * activity a chapter tap starts for a solo story and for a group story.
 */
package com.renvanix.hualu.fragment.story;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.story.StoryAllInfoActivity;
import com.renvanix.hualu.activity.story.StoryGameRoomActivity;
import com.renvanix.hualu.activity.story.StoryRoomToPlayActivity;
import com.renvanix.hualu.adapter.TabNewFragmentAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two tabs of the story detail screen (detail, chapters). */
@RunWith(HualuTestRunner.class)
public class StoryFragmentsTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    private static StoryAllInfoActivity open(long storyId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoryAllInfoActivity.class);
        i.putExtra("storyId", storyId);
        i.putExtra("isFromReviewList", false);
        i.putExtra("isPlay", 0);
        StoryAllInfoActivity a = StandIn.show(StoryAllInfoActivity.class, i);
        // tab casts this adapter to TabNewFragmentAdapter, so open returns only once the adapter
        // is set.
        StandIn.await(() -> a.mViewPager.getAdapter() != null);
        return a;
    }

    private static <T> T tab(StoryAllInfoActivity a, int position) {
        TabNewFragmentAdapter adapter = (TabNewFragmentAdapter) a.mViewPager.getAdapter();
        // Both conditions are needed, because a fragment can exist before its view is created and
        // callers read its views right away.
        StandIn.await(() -> adapter.getFragment(position) != null && adapter.getFragment(position).getView() != null);
        return (T) adapter.getFragment(position);
    }

    @Test
    public void detailTabShowsTheIntroAndCountsALike() {
        StoryAllInfoActivity a = open(701);
        StoryDetailFragment detail = tab(a, 0);
        assertEquals("你收到了一封没有署名的信，故事从雨夜开始。", detail.expandTextView.getText().toString());
        // The count is read before the tap so the expected value is derived from it, for example
        // 12 before gives 13 after; parseInt throws if the text is not a plain number.
        int likes = Integer.parseInt(detail.videoInfoDianzan.getText().toString());

        detail.videoInfoDianzan.performClick();
        // Waits for any change of the text; the next assertion then checks that the change was
        // exactly +1.
        StandIn.await(() -> !String.valueOf(likes).equals(detail.videoInfoDianzan.getText().toString()));
        assertEquals(String.valueOf(likes + 1), detail.videoInfoDianzan.getText().toString());
        // Runs the main-looper tasks that fall due within the next three seconds before the page
        // is scrolled.
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The bottom bar is at the foot of the page: scroll down to it and tap 发表.
        a.findViewById(R.id.root_scrollview).scrollTo(0, 100000);
        ArrayList<View> publish = new ArrayList<>();
        a.findViewById(R.id.story_publish).findViewsWithText(publish, "发表", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText collects the matching views inside story_publish, ignoring case;
        // get(0) throws if none matched, so the label must exist before isShown is checked.
        assertTrue(publish.get(0).isShown());
        a.findViewById(R.id.story_publish).performClick();
        ShadowLooper.idleMainLooper();
        // The click shows the dialog through a fragment transaction, which commits on the looper,
        // so the idle above is needed before the lookup by the tag "comment" can find it.
        DialogFragment input = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("comment");
        assertTrue(input.getDialog().findViewById(R.id.title).isShown());

        // The new topic has no best reply yet: its row still shows its subject.
        ((EditText) input.getDialog().findViewById(R.id.title)).setText("信封上的邮戳");
        ((EditText) input.getDialog().findViewById(R.id.content)).setText("邮戳是雨夜那天的");
        StandIn.allowTap();
        input.getDialog().findViewById(R.id.submit).performClick();
        RecyclerView topics = detail.videoInfoCommentRecycleview;
        // The topic list must go from empty to exactly one row after submit.
        StandIn.await(() -> topics.getAdapter().getItemCount() == 1);
        TextView subject = StandIn.row(topics, 0).itemView.findViewById(R.id.content);
        assertEquals("信封上的邮戳", subject.getText().toString());
        assertTrue(subject.isShown());
    }

    private static RecyclerView chapters(StoryAllInfoActivity a) {
        StoryEpisodeFragment episodes = tab(a, 1);
        RecyclerView list = episodes.handAccountAllDataRl;
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        // measure(0, 0) passes UNSPECIFIED specs, and the 1080 by 4000 px layout gives the rows
        // room to be bound, so findViewHolderForAdapterPosition returns holders instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void chaptersTabPlaysASoloChapterAndOpensARoomForAGroupOne() {
        // Story 701: chapter 1 played by user 1, chapter 2 open and not yet played.
        StoryAllInfoActivity solo = open(701);
        RecyclerView list = chapters(solo);
        assertEquals(3, list.getAdapter().getItemCount());
        StandIn.allowTap();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = shadowOf(solo).getNextStartedActivity();
        assertEquals(StoryRoomToPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(802L, play.getLongExtra("chapter", 0));

        // A second activity is opened in the same test; its intents are read through
        // shadowOf(group), so none from the first activity are mixed in.
        StoryAllInfoActivity group = open(702);
        chapters(group).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent room = shadowOf(group).getNextStartedActivity();
        assertEquals(StoryGameRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(804L, room.getLongExtra("chapter", 0));
        assertEquals("ListInRoom", room.getStringExtra("type"));
    }
}
