/*
 * Opens the screen for episode 1012 as a single episode for a logged-in user, then shares it to
 * WeChat friends through the share sheet. The test then waits for the count shown on the share
 * button to change and for the sheet to close.
 */
package com.renvanix.hualu.dialog.share;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.video.VideoInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The share sheet of the episode screen; a share through it is counted. */
@RunWith(HualuTestRunner.class)
public class ShareDialogTest {

    @Test
    public void sharingAnEpisodeToWeChatCountsTheShare() {
        StandIn.logIn("13800000001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoInfoActivity.class);
        // Passed as a long, so it must be read with a long getter.
        i.putExtra("episodeID", 1012L);
        i.putExtra("isSeries", false);
        i.putExtra("isFromReviewList", false);
        VideoInfoActivity video = Robolectric.buildActivity(VideoInfoActivity.class, i).setup().get();
        TextView title = video.findViewById(R.id.tv_video_info_title);
        // A non-empty title means the episode details have loaded and the share button has its
        // count.
        StandIn.await(() -> title.getText().length() > 0);

        video.findViewById(R.id.video_info_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.share_weixin_friend).performClick();
        // The share button's own text holds the count, and it is awaited to read 11 once the share
        // has been counted.
        StandIn.await(() -> "11".contentEquals(((TextView) video.findViewById(R.id.video_info_share)).getText()));
        assertFalse(sheet.isShowing());
    }
}
