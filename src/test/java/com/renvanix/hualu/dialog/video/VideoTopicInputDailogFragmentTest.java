package com.renvanix.hualu.dialog.video;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

import static org.junit.Assert.assertEquals;

/** J58: a topic posted from the episode screen heads the series' topic list. */
@RunWith(HualuTestRunner.class)
public class VideoTopicInputDailogFragmentTest {

    @Test
    public void postsATopicThatHeadsTheList() {
        StandIn.logIn("13800000001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoInfoActivity.class);
        i.putExtra("episodeID", 1003L);
        i.putExtra("isSeries", false);
        i.putExtra("isFromReviewList", false);
        VideoInfoActivity video = Robolectric.buildActivity(VideoInfoActivity.class, i).setup().get();
        RecyclerView topics = (RecyclerView) video.findViewById(R.id.video_info_comment_recycleview);
        StandIn.await(() -> topics.getAdapter().getItemCount() >= 2);
        int before = topics.getAdapter().getItemCount();

        video.findViewById(R.id.publish).performClick();
        VideoTopicInputDailogFragment input = (VideoTopicInputDailogFragment) VideoTopicErJiDialogFragmentTest.shown(video, "comment");
        input.submit.performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        input.title.setText("告白那集");
        input.content.setText("终于说出口了");
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next click after a frame
        input.submit.performClick();
        StandIn.await(() -> topics.getAdapter().getItemCount() == before + 1);
        TextView subject = (TextView) VideoTopicErJiDialogFragmentTest.row(topics, 0).findViewById(R.id.content);
        assertEquals("告白那集", subject.getText().toString());
    }
}
