package com.renvanix.hualu.activity.video.verticalvideo;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.fragment.verticalvideo.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The swipe player, its episode page and the shared HuaLuPlayer. */
@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VerticalVideoInfoActivityTest {

    private VerticalVideoInfoActivity player;

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        // The intent of JumpUtil.startVideoInfoActivity for a vertical (phaseType 1) episode.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VerticalVideoInfoActivity.class);
        i.putExtra("episodeID", 1010L);
        i.putExtra("seriesId", 0L);
        i.putExtra("isSeries", false);
        i.putExtra("来自推荐", false);
        i.putExtra("isFromReviewList", false);
        // As on a device, the first frame lays the pager out before the episode reply: the pager
        // then builds its pages at once on setAdapter, and the pages take the open event.
        player = StandIn.show(VerticalVideoInfoActivity.class, i);
    }

    private Fragment page(long episodeId) {
        for (Fragment f : player.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment && f.getArguments().getLong(VideoFragment.URL) == episodeId && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private TextView text(Fragment page, int id) {
        return page.getView().findViewById(id);
    }

    @Test
    public void pagesTheSeriesOnAFullScreenPageThatCountsALikeOnceSharesAndSendsADanmaku() {
        StandIn.await(() -> page(1010) != null && page(1011) != null);
        StandIn.await(() -> text(page(1010), R.id.tv_title).getText().length() > 0);
        assertEquals("星辰之约 第1集 练习生", text(page(1010), R.id.tv_title).getText().toString());
        StandIn.await(() -> player.getPlayerObject().isPlaying());

        // The drawer holds the pager: the first page fills the screen under the status bar's strip.
        View page = page(1010).getView();
        int[] at = new int[2];
        page.getLocationInWindow(at);
        View window = page.getRootView();
        assertEquals(0, at[0]);
        assertEquals(player.findViewById(R.id.top_view).getBottom(), at[1]);
        assertEquals(window.getWidth(), page.getWidth());
        assertEquals(window.getHeight(), at[1] + page.getHeight());

        // The page counts a like once
        TextView count = text(page(1010), R.id.right_like_number);
        String before = count.getText().toString();
        StandIn.tap(page.findViewById(R.id.right_like));
        StandIn.await(() -> !before.contentEquals(count.getText()));
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(count.getText().toString()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        StandIn.tap(page.findViewById(R.id.right_like));
        assertEquals("你已经点过赞了～", ShadowToast.getTextOfLatestToast());

        // 分享 opens the share sheet; a danmaku typed in the bar is sent, and the keyboard goes down.
        StandIn.tap(page.findViewById(R.id.right_share));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.share_weixin_friend).isShown());
        EditText danmu = page.findViewById(R.id.danmu_edit);
        StandIn.tap(danmu);
        InputMethodManager keyboard = (InputMethodManager) player.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(danmu.isFocused() && shadowOf(keyboard).isSoftInputVisible());
        shadowOf(player).setCurrentFocus(danmu); // Robolectric's getCurrentFocus doesn't follow the focus
        danmu.setText("好看");
        StandIn.tap(page.findViewById(R.id.danmu_edit_btn));
        StandIn.await(() -> !shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void theReplyPanelHoldsItsViewsAndThePageKeepsItsButtonsPastTheHalfWayHint() {
        // Nothing here taps the panel's close button (it has no listener): the views only stand in their block.
        View panel = player.findViewById(R.id.video_erji_huifu_parent);
        for (int id : new int[]{R.id.video_erji_close, R.id.item_video_info_actor_image, R.id.comment_userName}) {
            assertEquals(panel, player.findViewById(id).getParent());
        }

        // Half-way through the episode the page swaps its hint for the poster one.
        StandIn.await(() -> page(1010) != null && player.getPlayerObject().isPlaying());
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        View page = page(1010).getView();
        assertEquals(View.GONE, page.findViewById(R.id.video_dog_parent).getVisibility());
        StandIn.tap(page.findViewById(R.id.danmu_on));
        assertFalse(page.findViewById(R.id.danmaku_view).isShown());

        // 选集 shows the episode list over the pager; the shade closes it, an episode is played.
        StandIn.tap(page.findViewById(R.id.xuanji));
        assertTrue(player.moreVideo.isShown());
        StandIn.tap(player.drawerShadeClick);
        assertFalse(player.moreVideo.isShown());
        StandIn.tap(page.findViewById(R.id.xuanji));
        StandIn.tap(player.verticalVideoRv.getChildAt(1));
        assertFalse(player.moreVideo.isShown());
        assertEquals(1, player.vvpBackPlay.getCurrentItem());
    }
}
