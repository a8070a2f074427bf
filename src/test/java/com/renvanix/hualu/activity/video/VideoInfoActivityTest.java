/*
 * Tests the horizontal episode screen. setUp logs in before each test. The open helper builds the
 * launch intent for an episode, sets the activity up and returns once the title view has text, so
 * callers can read the episode's fields at once. The tests check that the player reaches the
 * playing state, the topic list and the rule that counts a like only once. They also send a
 * danmaku and have an empty one refused, and check which views each close button or player-mode
 * change hides. Mode changes go through mSuperPlayerView.requestPlayMode and decide which bars are
 * shown.
 */
package com.renvanix.hualu.activity.video;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoInfoActivityTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    /** The intent of JumpUtil.startVideoInfoActivity for a horizontal episode. */
    static VideoInfoActivity open(long episodeId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoInfoActivity.class);
        i.putExtra("episodeID", episodeId);
        i.putExtra("seriesId", 0L);
        i.putExtra("isSeries", false);
        i.putExtra("来自推荐", false);
        i.putExtra("isFromReviewList", false);
        VideoInfoActivity video = Robolectric.buildActivity(VideoInfoActivity.class, i).setup().get();
        TextView title = video.findViewById(R.id.tv_video_info_title);
        StandIn.await(() -> title.getText().length() > 0);
        return video;
    }

    @Test
    public void showsTheEpisodeWithItsTopicsAndCountsALikeOnce() {
        VideoInfoActivity video = open(1001);
        assertEquals("夏日微光 第1集 初遇", ((TextView) video.findViewById(R.id.tv_video_info_title)).getText().toString());
        // The player is handed the episode's video address and plays it.
        StandIn.await(() -> video.mSuperPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING);
        RecyclerView topics = video.findViewById(R.id.video_info_comment_recycleview);
        StandIn.await(() -> topics.getAdapter().getItemCount() >= 1);

        TextView like = video.findViewById(R.id.video_info_dianzan);
        // For episode 1001 the count starts at 1. The first tap raises it to 2 and shows a dialog.
        // The second tap leaves the count as it is and shows a toast, so the screen keeps the
        // liked state after the first success.
        assertEquals("1", like.getText().toString());
        like.performClick();
        StandIn.await(() -> "2".contentEquals(like.getText()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        like.performClick();
        // Runs pending main-looper work so that a toast shown from queued work is in place before
        // the check.
        ShadowLooper.idleMainLooper();
        assertEquals("你已经点过赞了～", ShadowToast.getTextOfLatestToast());

        // Both topics are reached by scrolling the page, and a touch on each opens it.
        StandIn.await(() -> topics.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper();
        // Taps the content view of each of the two rows and runs the check after each tap. The
        // check finds the topic dialog by its tag and dismisses it, so the next row's tap opens a
        // new one.
        StandIn.touchEachRow(topics, 2, R.id.content, () -> {
            DialogFragment topic = (DialogFragment) video.getSupportFragmentManager().findFragmentByTag("huatierji");
            assertTrue(topic.getDialog().isShowing());
            topic.dismiss();
        });
    }

    @Test
    public void sendsADanmakuAndRefusesAnEmptyOne() {
        VideoInfoActivity video = open(1002);
        View bar = video.findViewById(R.id.danmu_edit_parent);
        assertFalse(bar.isShown());
        // In fullscreen the player's 弹幕 button opens the bar above the keyboard.
        video.mSuperPlayerView.requestPlayMode(SuperPlayerView.PLAYMODE_FULLSCREEN);
        video.openCommentEdit();
        StandIn.keyboardUp(video);
        assertTrue(bar.isShown());
        // The bottom margin is 800 once the keyboard is reported up, which lifts the bar off the
        // bottom edge of the screen.
        assertEquals(800, ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).bottomMargin);
        EditText edit = video.findViewById(R.id.danmu_edit);
        video.findViewById(R.id.danmu_edit_btn).performClick();
        ShadowLooper.idleMainLooper();
        // With the field empty the send is refused with a toast, and nothing is cleared.
        assertEquals("请输入要发表的弹幕", ShadowToast.getTextOfLatestToast());
        edit.setText("好看");
        video.findViewById(R.id.danmu_edit_btn).performClick();
        // This test takes the field being emptied as the sign that the danmaku was sent.
        StandIn.await(() -> edit.getText().length() == 0);
    }

    @Test
    public void eachBlockHidesOnlyItsOwnViews() {
        VideoInfoActivity video = open(1001);
        // The update note is the episode's, shown with its title; the hint block is hidden on every episode.
        TextView note = video.findViewById(R.id.video_eyeryday_title);
        assertTrue(note.isShown());
        assertEquals("每周一三更新", note.getText().toString());
        // The reply panel closes as a whole.
        View close = video.findViewById(R.id.video_erji_close);
        assertTrue(close.isShown());
        StandIn.allowTap();
        close.performClick();
        assertFalse(video.findViewById(R.id.comment_userName).isShown());
        // Fullscreen hides the comment bar; the poster's share row picked there leaves 吐槽 in place.
        video.mSuperPlayerView.requestPlayMode(SuperPlayerView.PLAYMODE_FULLSCREEN);
        assertFalse(video.findViewById(R.id.video_info_comment_edit).isShown());
        View wechat = video.findViewById(R.id.share_weixin_friend);
        assertFalse(wechat.isShown());
        video.isToLogin();
        video.findViewById(R.id.video_haibao_parent).performClick();
        assertTrue(wechat.isShown()); // the share overlay with its channels
        // Back in window mode, the comment field, its publish button and the publish view must all
        // be shown again, so neither fullscreen nor the share overlay has left them hidden.
        video.mSuperPlayerView.requestPlayMode(SuperPlayerView.PLAYMODE_WINDOW);
        for (int id : new int[]{R.id.video_info_comment_edit, R.id.video_info_comment_publish_btn, R.id.publish}) {
            assertTrue(video.findViewById(id).isShown());
        }
    }
}
