/*
 * Verifies the update prompt that MainActivity shows at start for a logged-in user. The prompt
 * lists the release notes in its update_content field and can be cancelled. Its confirm button
 * starts an ACTION_VIEW intent for the market details page of the app's package and closes the
 * prompt. The test waits for that dialog, checks its text and cancelable flag, then clicks confirm
 * and inspects the started intent.
 */
package com.renvanix.hualu.dialog.appupdate;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.main.MainActivity;
import com.renvanix.hualu.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class AppUpdateDialogTest {

    @Test
    public void newerVersionOnTheServerPromptsAnUpdateThatOpensTheMarket() {
        StandIn.logIn("13800000001");
        SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Other dialogs can be the latest one first, so the wait lasts until the latest dialog has
        // the update_content field.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.update_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1. 新增故事多人房间\n2. 优化播放体验",
                ((EditText) dialog.findViewById(R.id.update_content)).getText().toString());
        // Unlike the agreement dialog in AppLoginInDialogTest, this prompt can be cancelled.
        assertTrue(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.update_confirm).performClick();
        // Takes the next intent that main started, which is the one the confirm click produced.
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.renvanix.hualu", market.getDataString());
        // The same click that opens the market must also dismiss the prompt.
        assertFalse(dialog.isShowing());
    }
}
