/*
 * Opens the vertical player for episode 1010 for a logged-in user and waits until that episode's
 * page has a title. It then taps the page's comment button and checks that the first topic in the
 * topicsList sheet is the expected one with its subject visible. The page() helper picks the right
 * page out of the player's fragments, and the helpers in VideoTopicErJiDialogFragmentTest find the
 * sheet and lay out its list.
 */
package com.renvanix.hualu.dialog.video;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.video.verticalvideo.VerticalVideoInfoActivity;
import com.renvanix.hualu.fragment.verticalvideo.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The series' topic sheet, opened from a vertical episode page. */
@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoVerticalTopicsDialogFragmentTest {

    @Test
    public void episodePageOpensTheSeriesTopics() {
        StandIn.logIn("13800000001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VerticalVideoInfoActivity.class);
        i.putExtra("episodeID", 1010L);
        i.putExtra("isSeries", false);
        i.putExtra("isFromReviewList", false);
        // StandIn.show builds the player from the intent; episode 1010 is asked for as a single
        // episode.
        VerticalVideoInfoActivity player = StandIn.show(VerticalVideoInfoActivity.class, i);
        // The page must exist and show a title before its comment button is tapped.
        StandIn.await(() -> page(player) != null
                && ((TextView) page(player).getView().findViewById(R.id.tv_title)).getText().length() > 0);
        // right_comment on the episode page opens the topic sheet.
        StandIn.tap(page(player).getView().findViewById(R.id.right_comment));
        // The sheet is registered under the tag topicsList.
        DialogFragment sheet = VideoTopicErJiDialogFragmentTest.shown(player, "topicsList");
        StandIn.await(() -> VideoTopicErJiDialogFragmentTest.list(sheet, R.id.video_info_comment_recycleview).getAdapter().getItemCount() >= 1);
        // The sheet's list is laid out by force so row 0 can be read.
        TextView subject = VideoTopicErJiDialogFragmentTest.row(
                VideoTopicErJiDialogFragmentTest.list(sheet, R.id.video_info_comment_recycleview), 0).findViewById(R.id.content);
        assertEquals("出道舞台", subject.getText().toString());
        assertTrue(subject.isShown()); // a topic without a best reply
    }

    private static Fragment page(VerticalVideoInfoActivity player) {
        // Several pages can be attached at once, so the episode id in the arguments decides which
        // one is meant.
        for (Fragment f : player.getSupportFragmentManager().getFragments()) {
            // A page only counts once its view exists, since the caller reads views from it;
            // arguments are read without a null check.
            if (f instanceof VideoFragment && f.getArguments().getLong(VideoFragment.URL) == 1010L && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
