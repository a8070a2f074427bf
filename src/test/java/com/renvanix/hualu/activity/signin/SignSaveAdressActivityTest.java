/*
 * Tests the prize-address form of a sign-in award. open builds the screen from an award record,
 * associated id and rule id, and returns once the title text is non-empty; setUp opens the seed
 * user's three-day award. The tests check the title for the two-prize and one-prize rules, the
 * prefilled phone field, that choosing a prize and confirming closes the screen, and that a
 * malformed phone number brings a toast.
 */
package com.renvanix.hualu.activity.signin;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HualuTestRunner.class)
public class SignSaveAdressActivityTest {

    private SignSaveAdressActivity claim;
    private TextView title;

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        // Record 6602 with rule 2003 is the two-prize case; oneAwardShowsOneSlot uses rule 2004
        // instead.
        claim = open(6602L, 2101L, 2003L);
        title = claim.findViewById(R.id.sign_award_adress_title);
    }

    /**
     * As SignAwardsActivity opens it for an unclaimed prize award: the seed user's 3-day award is
     * record 6602, rule 2003 (two prizes).
     */
    private static SignSaveAdressActivity open(long record, long associated, long rule) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SignSaveAdressActivity.class);
        i.putExtra("awardRecordId", record);
        i.putExtra("associatedId", associated);
        i.putExtra("ruleId", rule);
        SignSaveAdressActivity a = Robolectric.buildActivity(SignSaveAdressActivity.class, i).setup().get();
        // A non-empty title means the award data has been applied, so a later reopen of the same
        // record shows the state after a claim.
        StandIn.await(() -> ((TextView) a.findViewById(R.id.sign_award_adress_title)).getText().length() > 0);
        return a;
    }

    @Test
    public void chosenAwardIsSentToTheDefaultAddress() {
        assertEquals("（请从以上礼物中选取你的奖品，并输入奖品的寄送地址)", title.getText().toString());
        // The phone field is prefilled with the logged-in number 13800000001.
        assertEquals("13800000001", ((EditText) claim.findViewById(R.id.sign_adress_iphone_et)).getText().toString());
        // award_two_img picks one of the two prizes before basetoolbar_action confirms.
        claim.findViewById(R.id.award_two_img).performClick();
        StandIn.allowTap(); // ButterKnife lets one tap through per frame
        claim.findViewById(R.id.basetoolbar_action).performClick();
        StandIn.await(claim::isFinishing);
        // Reopening record 6602 after the claim must show the sent-out title instead of the
        // choose-a-prize one, which shows the claim was kept.
        assertEquals("奖品已发放，请耐心等待!", ((TextView) open(6602L, 2101L, 2003L).findViewById(R.id.sign_award_adress_title)).getText().toString());
    }

    @Test
    public void oneAwardShowsOneSlot() {
        // The 15-day award (rule 2004, one prize); the seed user has not won it yet, so its record is new here
        SignSaveAdressActivity one = open(6699L, 2102L, 2004L);
        assertEquals("（为了礼物能够顺利送达，请输入奖品的寄送地址)", ((TextView) one.findViewById(R.id.sign_award_adress_title)).getText().toString());
        assertTrue(one.findViewById(R.id.award_one_img_one).isShown());
        assertFalse(one.findViewById(R.id.award_two_img).isShown());
    }

    @Test
    public void wrongPhoneNumberIsRefused() {
        ((EditText) claim.findViewById(R.id.sign_adress_iphone_et)).setText("12345");
        claim.findViewById(R.id.basetoolbar_action).performClick();
        ShadowLooper.idleMainLooper(); // ToastUtils posts the toast to the main looper
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());
    }
}
