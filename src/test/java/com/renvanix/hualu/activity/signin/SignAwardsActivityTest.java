/*
 * Opens the sign-in awards list for the logged-in seed user and clicks the row titled VIP会员3天体验券.
 * It then checks that the clipboard holds that title and that the latest toast names the copied
 * code.
 */
package com.renvanix.hualu.activity.signin;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(HualuTestRunner.class)
public class SignAwardsActivityTest {

    @Test
    public void couponAwardIsListedAndItsCodeCopied() {
        StandIn.logIn("13800000001");
        SignAwardsActivity awards = Robolectric.buildActivity(SignAwardsActivity.class).setup().get();
        RecyclerView list = awards.findViewById(R.id.sign_awards_rv);
        // Counts laid-out children rather than adapter items, because the loop below reads each
        // row through getChildAt; at least two rows must be laid out.
        StandIn.await(() -> list.getChildCount() >= 2);
        View coupon = null;
        // The loop keeps the last matching row; if no row has that title, coupon stays null and
        // the click throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("VIP会员3天体验券".equals(((TextView) list.getChildAt(i).findViewById(R.id.sign_awards_award_title)).getText().toString())) {
                coupon = list.getChildAt(i);
            }
        }
        coupon.performClick();
        ClipboardManager clip = (ClipboardManager) awards.getSystemService(Context.CLIPBOARD_SERVICE);
        // For this coupon, the copied code and the row title are the same string.
        assertEquals("VIP会员3天体验券", clip.getText().toString());
        ShadowLooper.idleMainLooper(); // ToastUtils posts the toast to the main looper
        assertEquals("优惠码VIP会员3天体验券已经复制到粘贴板", ShadowToast.getTextOfLatestToast());
    }
}
