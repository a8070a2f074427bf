package com.renvanix.hualu.activity.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.login.LoginMainNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class UserInfoActivityTest {

    private UserInfoActivity info;

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        StandIn.allowTap();
    }

    @Test
    public void signatureEditedOnItsScreenShowsInTheProfile() {
        info.findViewById(R.id.userinfo_signature_parent).performClick();
        Intent edit = shadowOf(info).getNextStartedActivity();
        EditUserNameActivity editor = Robolectric.buildActivity(EditUserNameActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.edit_user_name_et)).setText("今天也在追剧");
        editor.findViewById(R.id.basetoolbar_action).performClick();
        StandIn.await(editor::isFinishing);
        assertEquals("今天也在追剧", ((TextView) info.findViewById(R.id.userinfo_signature)).getText().toString());
        assertEquals("今天也在追剧", MainApplication.getInstance().getUserInfo().getAutograph());
    }

    @Test
    public void addressSavedOnItsScreenBecomesTheDefault() {
        info.findViewById(R.id.userinfo_adress_parent).performClick();
        EditUserAdressActivity editor = Robolectric.buildActivity(EditUserAdressActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.edit_adress_adress_et)).setText("上海市花路二号");
        editor.findViewById(R.id.basetoolbar_action).performClick();
        StandIn.await(editor::isFinishing);
        assertEquals("上海市花路二号", MainApplication.getInstance().getUserInfo().getDefaultUserAddress().getAddress());
    }

    @Test
    public void logoutForgetsTheUserAndOpensLogin() {
        info.findViewById(R.id.userinfo_outlogin).performClick();
        assertNull(MainApplication.getInstance().getUserInfo());
        ShadowLooper.idleMainLooper(); // ToastUtils posts the toast to the main looper
        assertEquals("登出成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginMainNewActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
