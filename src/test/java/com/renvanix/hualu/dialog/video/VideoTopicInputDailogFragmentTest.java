/*
 * Posts a topic with a title, text and an album picture from the episode 1003 screen, then checks
 * that it heads the topic list. It also checks that a fresh load of the screen shows it just after
 * the pinned topic with the same uploaded image. On the way it checks the missing-title toast and
 * that the edit area hides while the keyboard is up. The input dialog's fields (image, submit,
 * title, content, editParent) are used directly.
 */
package com.renvanix.hualu.dialog.video;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.video.VideoInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A topic posted from the episode screen, with a picture, heads the series' topic list. */
@RunWith(HualuTestRunner.class)
public class VideoTopicInputDailogFragmentTest {

    @Test
    public void postsATopicThatHeadsTheList() throws IOException {
        StandIn.logIn("13800000001");
        VideoInfoActivity video = openEpisode();
        RecyclerView topics = video.findViewById(R.id.video_info_comment_recycleview);
        StandIn.await(() -> topics.getAdapter().getItemCount() >= 2);
        // The count before posting, so the check afterwards is before + 1.
        int before = topics.getAdapter().getItemCount();

        video.findViewById(R.id.publish).performClick();
        // The topic input dialog is registered under the tag comment.
        VideoTopicInputDailogFragment input = (VideoTopicInputDailogFragment) VideoTopicErJiDialogFragmentTest.shown(video, "comment");
        input.image.performClick();
        // Returns an album picture to the activity as the result of the picker the image view
        // opened.
        StandIn.pickFromAlbum(video, "picture");
        ShadowLooper.idleMainLooper();
        input.submit.performClick();
        // With no title, submitting only shows this toast and posts nothing.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        input.title.setText("告白那集");
        input.content.setText("终于说出口了");
        StandIn.keyboardUp(video);
        // While the keyboard is up, the edit area is hidden but the submit button stays visible.
        assertEquals(View.GONE, input.editParent.getVisibility());
        assertTrue(input.submit.isShown());
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next click after a frame
        input.submit.performClick();
        // One topic more than before means the post went through.
        StandIn.await(() -> topics.getAdapter().getItemCount() == before + 1);
        // A new topic is the first row in the list that was already open.
        TextView subject = VideoTopicErJiDialogFragmentTest.row(topics, 0).findViewById(R.id.content);
        assertEquals("告白那集", subject.getText().toString());
        // The image must point at an uploaded file, not at the local picture.
        Object url = StandIn.shownImage(VideoTopicErJiDialogFragmentTest.row(topics, 0).findViewById(R.id.search_result_video_image));
        assertTrue(url.toString().contains("/app-api/files/upload/"));

        // A second screen for the same episode loads the list again, so what the server stored is
        // what gets checked.
        RecyclerView reopened = openEpisode().findViewById(R.id.video_info_comment_recycleview);
        StandIn.await(() -> reopened.getAdapter().getItemCount() == before + 1);
        View stored = VideoTopicErJiDialogFragmentTest.row(reopened, 1); // after the pinned topic
        assertEquals("告白那集", ((TextView) stored.findViewById(R.id.content)).getText().toString());
        // Comparing with the URL seen before shows that the stored topic kept the same image.
        assertEquals(url, StandIn.shownImage(stored.findViewById(R.id.search_result_video_image)));
    }

    private static VideoInfoActivity openEpisode() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoInfoActivity.class);
        i.putExtra("episodeID", 1003L);
        i.putExtra("isSeries", false);
        i.putExtra("isFromReviewList", false);
        return Robolectric.buildActivity(VideoInfoActivity.class, i).setup().get();
    }
}
