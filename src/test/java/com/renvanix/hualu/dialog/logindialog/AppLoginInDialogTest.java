/*
 * Checks the agreement dialog that appears once a user has logged in. The dialog cannot be
 * cancelled, and its confirm button starts MainActivity, finishes the login activity and closes
 * the dialog.
 */
package com.renvanix.hualu.dialog.logindialog;

import android.app.Dialog;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.login.LoginMainNewActivity;
import com.renvanix.hualu.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class AppLoginInDialogTest {

    @Test
    public void confirmingTheAgreementAfterLoginEntersTheApp() {
        // logIn returns the login activity and leaves the agreement dialog as the latest one
        // shown.
        LoginMainNewActivity login = StandIn.logIn("13800000001");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so the confirm button is the only way onward.
        assertFalse(shadowOf(dialog).isCancelable());

        StandIn.allowTap();
        dialog.findViewById(R.id.update_confirm).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The login screen finishes so that it does not stay under the main screen.
        assertTrue(login.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
