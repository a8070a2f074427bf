/*
 * Covers the daily check-in screen. setUp logs in the seed user, grants write storage permission,
 * and waits until the streak text starts with 连续打卡. shareThePoster performs the check-in gesture,
 * and the tests watch the hualu_isSignToday preference and toasts to tell whether the day was
 * signed. One test holds the screen's requests and releases them one at a time, to see what shows
 * before and after the reward rules arrive.
 */
package com.renvanix.hualu.activity.signin;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class SignInMainActivityTest {

    private SignInMainActivity sign;
    private TextView days;

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        // The permission is granted before the activity is built, so setup runs with it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        sign = Robolectric.buildActivity(SignInMainActivity.class).setup().get();
        days = sign.findViewById(R.id.sign_daka_days);
        // The streak text fills in from the sign info; tests read days only after this prefix
        // appears.
        StandIn.await(() -> days.getText().toString().startsWith("连续打卡"));
    }

    /** Taps today's cell (the third), whose poster then shows, and shares it to WeChat friends, the act that signs the day. */
    private void shareThePoster() {
        View poster = sign.findViewById(R.id.video_full_share);
        assertFalse(poster.isShown());
        // Position 2 is the third cell of the day grid, today's cell for the seed user; after this
        // click, every listed poster view must be shown.
        StandIn.row(sign.findViewById(R.id.sign_daka_days_rv), 2).itemView.performClick();
        for (int id : new int[]{R.id.sign_main_small_video_img, R.id.sign_main_small_video_from_name_tv, R.id.sign_main_small_video_play}) {
            assertTrue(sign.findViewById(id).isShown());
        }
        sign.findViewById(R.id.sign_main_small_video_share).performClick();
        // Sharing opens a dialog, and clicking the WeChat friends entry in the latest dialog is
        // what signs the day.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_weixin_friend).performClick();
    }

    @Test
    public void checkInByPosterShareSignsTheDayAndGivesItsAward() {
        // The seed user starts with a two-day streak, so a successful sign raises it to three.
        assertEquals("连续打卡2天", days.getText().toString());
        // The reward rules come on their own request, before or after the sign info.
        StandIn.await(() -> "VIP会员3天体验券".contentEquals(((TextView) sign.findViewById(R.id.sign_everyday_award_name)).getText()));
        shareThePoster();
        StandIn.await(() -> SharedPreferencesUtil.getInstance().getBoolean("hualu_isSignToday"));
        assertEquals("连续打卡3天", days.getText().toString());
        SignAwardsActivity awards = Robolectric.buildActivity(SignAwardsActivity.class).setup().get();
        // A newly built awards screen must then list three awards, which ties the sign to a new
        // award record.
        StandIn.await(() -> ((RecyclerView) awards.findViewById(R.id.sign_awards_rv)).getAdapter().getItemCount() == 3);
    }

    @Test
    public void dayGridShowsBeforeTheRewardsComeAndTheRewardsAfter() {
        ActivityController<SignInMainActivity> screen = Robolectric.buildActivity(SignInMainActivity.class);
        // Requests sent during setup are held and returned in the order sent, so each run() below
        // releases one reply at a time.
        List<Runnable> sent = StandIn.holdRequests(screen::setup);
        SignInMainActivity slow = screen.get();
        sent.get(0).run(); // the sign info comes back, the reward rules are still on their way
        StandIn.await(() -> ((TextView) slow.findViewById(R.id.sign_daka_days)).getText().length() > 0);
        // With only the sign info answered, the day grid must already be visible.
        assertTrue(slow.findViewById(R.id.sign_daka_days_rv).isShown());
        sent.get(1).run(); // the seed's 14-day reward has two prizes
        StandIn.await(() -> slow.findViewById(R.id.sign_fourteen_award_parent).isShown());
        for (int id : new int[]{R.id.sign_daka_days_rv, R.id.sign_everyday_award_img, R.id.sign_everyday_award_name,
                R.id.sign_fourteen_award_img1, R.id.sign_fourteen_award_name1, R.id.sign_fourteen_award_img2}) {
            assertTrue(slow.getResources().getResourceEntryName(id), slow.findViewById(id).isShown());
        }
    }

    @Test
    public void secondSignTheSameDayIsRefused() {
        shareThePoster();
        // The condition holds when the flag is set or any toast has appeared; the first sign's
        // outcome is not checked, only that it has finished.
        StandIn.await(() -> SharedPreferencesUtil.getInstance().getBoolean("hualu_isSignToday") || ShadowToast.getTextOfLatestToast() != null);
        // With the local flag reset to false, the second share goes through the sign again, and
        // the refusal toast 今日已经打卡！ is the expected outcome.
        SharedPreferencesUtil.getInstance().putBoolean("hualu_isSignToday", false);
        shareThePoster();
        StandIn.await(() -> "今日已经打卡！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
