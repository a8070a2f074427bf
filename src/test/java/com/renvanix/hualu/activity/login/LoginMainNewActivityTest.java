/*
 * Builds a fresh login screen for each test. A new phone logs in with the code it was sent and
 * goes on to actor picking. A wrong code is refused with a toast and leaves no user. The QQ button
 * signs in the identity that the sign-in hands back. askCode records the code already known for
 * the phone, taps for a code and waits until a different one appears, so a code left over from
 * earlier is not reused.
 */
package com.renvanix.hualu.activity.login;

import android.content.Intent;
import android.widget.EditText;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.actor.ChioseActorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class LoginMainNewActivityTest {

    private LoginMainNewActivity login;

    @Before
    public void setUp() {
        StandIn.use();
        login = Robolectric.buildActivity(LoginMainNewActivity.class).setup().get();
    }

    /** Types the phone, asks for a code and waits until the stand-in has texted it. */
    private String askCode(String phone) {
        ((EditText) login.findViewById(R.id.edit_iphone)).setText(phone);
        // The earlier code, which may be null, is read first so that the wait can demand a new
        // one.
        String old = StandIn.codeFor(phone);
        login.findViewById(R.id.get_yanzhengma).performClick();
        StandIn.await(() -> StandIn.codeFor(phone) != null && !StandIn.codeFor(phone).equals(old));
        return StandIn.codeFor(phone);
    }

    @Test
    public void newNumberLogsInWithTheTextedCodeAndGoesOnToPickActors() {
        // The number is 139 followed by the last 8 digits of System.nanoTime, zero-padded; for
        // example, 123456789012 gives 13956789012. This gives each run a number that is unlikely
        // to have been used before.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        ((EditText) login.findViewById(R.id.edit_yanzhengma)).setText(askCode(phone));
        login.findViewById(R.id.login_button).performClick();

        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // take it on the next line.
        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ChioseActorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getBundleExtra("bundle").getString("actor_value"));
        assertTrue(MainApplication.getInstance().getUserInfo().isNewUser());
    }

    @Test
    public void wrongCodeIsRefused() {
        String code = askCode("13800000002");
        ((EditText) login.findViewById(R.id.edit_yanzhengma)).setText("000000".equals(code) ? "111111" : "000000");
        login.findViewById(R.id.login_button).performClick();

        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码不正确，请重新输入！", ShadowToast.getTextOfLatestToast());
        // getUserInfo staying null shows that the refused code signed nobody in.
        assertNull(MainApplication.getInstance().getUserInfo());
    }

    @Test
    public void qqLogsInTheIdentityThatTheSignInHandsOver() {
        login.findViewById(R.id.login_qq).performClick();

        StandIn.await(() -> MainApplication.getInstance().getUserInfo() != null);
        assertEquals("stub-qq-user", MainApplication.getInstance().getUserInfo().getUserNickName());
        assertEquals(2, MainApplication.getInstance().getUserInfo().getLoginType());
    }
}
