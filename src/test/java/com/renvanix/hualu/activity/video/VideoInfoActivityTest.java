package com.renvanix.hualu.activity.video;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HualuTestRunner.class)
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
        TextView title = (TextView) video.findViewById(R.id.tv_video_info_title);
        StandIn.await(() -> title.getText().length() > 0);
        return video;
    }

    @Test
    public void showsTheEpisodeWithItsTopicsAndCountsALikeOnce() {
        VideoInfoActivity video = open(1001);
        assertEquals("夏日微光 第1集 初遇", ((TextView) video.findViewById(R.id.tv_video_info_title)).getText().toString());
        // The player is handed the episode's video address and plays it.
        StandIn.await(() -> video.mSuperPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING);
        RecyclerView topics = (RecyclerView) video.findViewById(R.id.video_info_comment_recycleview);
        StandIn.await(() -> topics.getAdapter().getItemCount() >= 1);

        TextView like = (TextView) video.findViewById(R.id.video_info_dianzan);
        assertEquals("1", like.getText().toString());
        like.performClick();
        StandIn.await(() -> "2".contentEquals(like.getText()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        like.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("你已经点过赞了～", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsADanmakuAndRefusesAnEmptyOne() {
        VideoInfoActivity video = open(1002);
        EditText edit = (EditText) video.findViewById(R.id.danmu_edit);
        video.findViewById(R.id.danmu_edit_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入要发表的弹幕", ShadowToast.getTextOfLatestToast());
        edit.setText("好看");
        video.findViewById(R.id.danmu_edit_btn).performClick();
        StandIn.await(() -> edit.getText().length() == 0);
    }
}
