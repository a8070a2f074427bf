/*
 * Exercises the topic dialog opened from the episode screen, along with the input bar and reply
 * thread opened from it. setUp opens episode 1001, touches the first topic and waits for a known
 * comment in the dialog's list. The static helpers shown, list and row find dialog fragments by
 * tag, get their lists and force a layout, and the other video tests use them too. The tests post
 * a comment, dislike one, open a reply thread and recreate the activity, all while the controller
 * kept from setUp stays in use. Each dialog is reached through its fragment tag: huatierji,
 * TopicErJiHuiFu and topicSanJi.
 */
package com.renvanix.hualu.dialog.video;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.video.VideoInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A topic with its comments, and a comment's replies, opened from the episode screen. */
@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoTopicErJiDialogFragmentTest {

    /**
     * Kept so the recreation test can recreate the same activity.
     */
    private ActivityController<VideoInfoActivity> controller;
    /**
     * Replaced after recreate, since the old instance is no longer the live one.
     */
    private VideoInfoActivity video;
    /**
     * The topic dialog opened in setUp, which comment() searches.
     */
    private VideoTopicErJiDialogFragment topic;

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoInfoActivity.class);
        i.putExtra("episodeID", 1001L);
        i.putExtra("isSeries", false);
        i.putExtra("isFromReviewList", false);
        // The intent extras pick episode 1001, not a series, not reached from the review list.
        controller = Robolectric.buildActivity(VideoInfoActivity.class, i).setup();
        video = controller.get();
        RecyclerView topics = video.findViewById(R.id.video_info_comment_recycleview);
        // Two topics must be loaded before the first row can be touched.
        StandIn.await(() -> topics.getAdapter().getItemCount() >= 2);
        StandIn.touch(topics.getLayoutManager().findViewByPosition(0).findViewById(R.id.content)); // topic 3001 "初遇那场戏" (pinned first)
        // The topic dialog is registered under the tag huatierji; shown waits until it and its
        // dialog exist.
        topic = (VideoTopicErJiDialogFragment) shown(video, "huatierji");
        // The comments load after the dialog opens, so setUp waits for a known one.
        StandIn.await(() -> comment("同感！看哭了") != null);
    }

    /** The row of the comment with the text, as the dialog lays it out (null until it is there). */
    private View comment(String text) {
        // Comments are matched by text, so the test does not depend on their order or position.
        RecyclerView comments = list(topic, R.id.video_erji_rv);
        for (int p = 0; p < comments.getAdapter().getItemCount(); p++) {
            // Only rows that have a view holder, meaning they are laid out, are checked; other
            // rows count as not found.
            RecyclerView.ViewHolder row = comments.findViewHolderForAdapterPosition(p);
            if (row != null && text.contentEquals(((TextView) row.itemView.findViewById(R.id.item_video_info_actor_title)).getText())) {
                return row.itemView;
            }
        }
        return null;
    }

    /**
     * Measures the list at exactly 1080 px wide and at most 1920 px high, then lays it out, so
     * view holders exist for rows within that height. For a position outside it the holder is null
     * and itemView throws a NullPointerException.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static DialogFragment shown(AppCompatActivity activity, String tag) {
        // Both the fragment and its dialog must exist, because getDialog() is null until the
        // dialog has been created.
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static RecyclerView list(DialogFragment dialog, int id) {
        // Looks the view up in the fragment's dialog rather than in the activity.
        return dialog.getDialog().findViewById(id);
    }

    @Test
    public void commentingOnATopicAddsTheCommentUnderIt() {
        // The dialog's window is as wide as the screen, as the dialog sets it.
        assertEquals(video.getWindow().getDecorView().getWidth(), topic.getDialog().getWindow().getDecorView().getWidth());
        // publish opens the input bar under the tag TopicErJiHuiFu.
        StandIn.touch(topic.getDialog().findViewById(R.id.publish));
        DialogFragment input = shown(video, "TopicErJiHuiFu");
        ((EditText) input.getDialog().findViewById(R.id.comment_input)).setText("我也想去海边");
        StandIn.touch(input.getDialog().findViewById(R.id.comment_send));
        // The new comment shows up in the list only after the post has been sent.
        StandIn.await(() -> comment("我也想去海边") != null);
        // The new comment is scrolled to, and a touch on it opens a reply to its writer.
        StandIn.touch(comment("我也想去海边").findViewById(R.id.item_video_info_actor_title));
        // A new input fragment under the same tag replaces the earlier one, so the test waits for
        // a different instance.
        StandIn.await(() -> shown(video, "TopicErJiHuiFu") != input);
        // The hint names the writer of the touched comment, the logged-in user.
        assertEquals("回复 花路小鹿:", ((EditText) shown(video, "TopicErJiHuiFu").getDialog().findViewById(R.id.comment_input)).getHint().toString());
    }

    @Test
    public void dislikingACommentLowersItsCount() {
        TextView number = comment("同感！看哭了").findViewById(R.id.number);
        // The starting count is read first, so the check below does not depend on a fixed number.
        int before = Integer.parseInt(number.getText().toString());
        StandIn.touch(comment("同感！看哭了").findViewById(R.id.dislike));
        // The count must fall by one, for example from 5 to 4; the row is looked up again each
        // time in case it has been rebuilt.
        StandIn.await(() -> String.valueOf(before - 1).contentEquals(((TextView) comment("同感！看哭了").findViewById(R.id.number)).getText()));
    }

    @Test
    public void aCommentOpensItsReplies() {
        StandIn.touch(comment("同感！看哭了").findViewById(R.id.erji_huifu_parent));
        // erji_huifu_parent opens the reply thread under the tag topicSanJi.
        DialogFragment thread = shown(video, "topicSanJi");
        StandIn.await(() -> list(thread, R.id.video_sanji_rv).getAdapter().getItemCount() >= 1);
        assertEquals("同感！看哭了", ((TextView) thread.getDialog().findViewById(R.id.content)).getText().toString());
        // Row 0 is laid out by force so its name and text views can be checked for being visible.
        View reply = row(list(thread, R.id.video_sanji_rv), 0);
        TextView name = reply.findViewById(R.id.comment_userName);
        TextView text = reply.findViewById(R.id.item_video_info_actor_title);
        assertEquals("青柠", name.getText().toString());
        assertTrue(name.isShown());
        // The test only checks that the text ends with the reply, so any prefix before it is
        // allowed.
        assertTrue(text.getText().toString().endsWith("我也是，眼泪止不住") && text.isShown());
    }

    @Test
    public void theRepliesStayAndTheInputBarClosesWhenTheScreenIsRecreated() {
        StandIn.touch(comment("同感！看哭了").findViewById(R.id.erji_huifu_parent));
        // Opens the input bar from inside the reply thread, so that both are showing when the
        // activity is recreated.
        StandIn.touch(shown(video, "topicSanJi").getDialog().findViewById(R.id.publish));
        shown(video, "TopicErJiHuiFu");
        controller.recreate();
        // recreate builds a new activity instance, so the field is read again from the controller.
        video = controller.get();
        // The reply thread is restored in the new activity under the same tag.
        DialogFragment thread = shown(video, "topicSanJi");
        StandIn.await(() -> "同感！看哭了".contentEquals(((TextView) thread.getDialog().findViewById(R.id.content)).getText()));
        // The input bar is not restored after recreation.
        assertNull(video.getSupportFragmentManager().findFragmentByTag("TopicErJiHuiFu"));
    }
}
