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

@RunWith(HualuTestRunner.class)
public class SignSaveAdressActivityTest {

    private SignSaveAdressActivity claim;
    private TextView title;

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        claim = open();
        title = claim.findViewById(R.id.sign_award_adress_title);
    }

    /** As SignAwardsActivity opens it for the seed user's unclaimed 3-day award (record 6602, rule 2003). */
    private static SignSaveAdressActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SignSaveAdressActivity.class);
        i.putExtra("awardRecordId", 6602L);
        i.putExtra("associatedId", 2101L);
        i.putExtra("ruleId", 2003L);
        SignSaveAdressActivity a = Robolectric.buildActivity(SignSaveAdressActivity.class, i).setup().get();
        StandIn.await(() -> ((TextView) a.findViewById(R.id.sign_award_adress_title)).getText().length() > 0);
        return a;
    }

    @Test
    public void chosenAwardIsSentToTheDefaultAddress() {
        assertEquals("（请从以上礼物中选取你的奖品，并输入奖品的寄送地址)", title.getText().toString());
        assertEquals("13800000001", ((EditText) claim.findViewById(R.id.sign_adress_iphone_et)).getText().toString());
        claim.findViewById(R.id.award_two_img).performClick();
        StandIn.allowTap(); // ButterKnife lets one tap through per frame
        claim.findViewById(R.id.basetoolbar_action).performClick();
        StandIn.await(claim::isFinishing);
        assertEquals("奖品已发放，请耐心等待!", ((TextView) open().findViewById(R.id.sign_award_adress_title)).getText().toString());
    }

    @Test
    public void wrongPhoneNumberIsRefused() {
        ((EditText) claim.findViewById(R.id.sign_adress_iphone_et)).setText("12345");
        claim.findViewById(R.id.basetoolbar_action).performClick();
        ShadowLooper.idleMainLooper(); // ToastUtils posts the toast to the main looper
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());
    }
}
