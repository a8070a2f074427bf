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
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J56 (a topic with its comments) and J57 (a comment's replies), opened from the episode screen. */
@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoTopicErJiDialogFragmentTest {

    private VideoInfoActivity video;
    private VideoTopicErJiDialogFragment topic;

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoInfoActivity.class);
        i.putExtra("episodeID", 1001L);
        i.putExtra("isSeries", false);
        i.putExtra("isFromReviewList", false);
        video = Robolectric.buildActivity(VideoInfoActivity.class, i).setup().get();
        RecyclerView topics = (RecyclerView) video.findViewById(R.id.video_info_comment_recycleview);
        StandIn.await(() -> topics.getAdapter().getItemCount() >= 2);
        row(topics, 0).performClick(); // topic 3001 "初遇那场戏" (pinned first)
        topic = (VideoTopicErJiDialogFragment) shown(video, "huatierji");
        StandIn.await(() -> list(topic, R.id.video_erji_rv).getAdapter().getItemCount() >= 1);
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static DialogFragment shown(AppCompatActivity activity, String tag) {
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static RecyclerView list(DialogFragment dialog, int id) {
        return (RecyclerView) dialog.getDialog().findViewById(id);
    }

    @Test
    public void commentingOnATopicAddsTheCommentUnderIt() {
        int before = list(topic, R.id.video_erji_rv).getAdapter().getItemCount();
        StandIn.tap(topic.getDialog().findViewById(R.id.publish));
        DialogFragment input = shown(video, "TopicErJiHuiFu");
        ((EditText) input.getDialog().findViewById(R.id.comment_input)).setText("我也想去海边");
        input.getDialog().findViewById(R.id.comment_send).performClick();
        StandIn.await(() -> list(topic, R.id.video_erji_rv).getAdapter().getItemCount() == before + 1);
        // A comment without replies shows its text.
        TextView text = null;
        for (int p = 0; text == null; p++) {
            TextView t = (TextView) row(list(topic, R.id.video_erji_rv), p).findViewById(R.id.item_video_info_actor_title);
            text = "我也想去海边".equals(t.getText().toString()) ? t : null;
        }
        assertTrue(text.isShown());
    }

    @Test
    public void aCommentOpensItsReplies() {
        RecyclerView comments = list(topic, R.id.video_erji_rv);
        row(comments, comments.getAdapter().getItemCount() - 1).findViewById(R.id.erji_huifu_parent).performClick();
        DialogFragment thread = shown(video, "topicSanJi");
        StandIn.await(() -> list(thread, R.id.video_sanji_rv).getAdapter().getItemCount() >= 1);
        assertEquals("同感！看哭了", ((TextView) thread.getDialog().findViewById(R.id.content)).getText().toString());
        View reply = row(list(thread, R.id.video_sanji_rv), 0);
        TextView name = (TextView) reply.findViewById(R.id.comment_userName);
        TextView text = (TextView) reply.findViewById(R.id.item_video_info_actor_title);
        assertTrue(name.getText().length() > 0 && name.isShown());
        assertTrue(text.getText().toString().endsWith("我也是，眼泪止不住") && text.isShown());
    }
}
