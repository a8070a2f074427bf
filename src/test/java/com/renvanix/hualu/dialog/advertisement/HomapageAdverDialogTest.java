/*
 * Checks that a logged-in user who taps the fourth bottom tab of the main screen gets an
 * advertising popup whose image opens the check-in screen. The test waits for that popup through
 * ad(), taps its image and reads the next activity started from MainActivity.
 */
package com.renvanix.hualu.dialog.advertisement;

import android.app.Dialog;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.main.MainActivity;
import com.renvanix.hualu.activity.signin.SignInMainActivity;
import com.renvanix.hualu.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class HomapageAdverDialogTest {

    @Test
    public void mineTabPopupAdOpensTheCheckIn() {
        StandIn.logIn("13800000001");
        // Stored before MainActivity is built, so the value is already in preferences while the
        // activity sets itself up.
        SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.view.ViewGroup) main.findViewById(R.id.appreciate_main_tab_view)).getChildAt(3).performClick();
        // The popup does not appear at once after the click, so the test keeps asking ad() until
        // it stops returning null.
        StandIn.await(() -> ad() != null);
        StandIn.allowTap();
        ad().findViewById(R.id.image).performClick();
        assertEquals(SignInMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The ad popup among the shown dialogs (the app-update dialog, shown at start, also holds an image). */
    private static Dialog ad() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The ad is the first shown dialog that has an image view but no update_content field,
            // which rules out the update prompt.
            if (d.findViewById(R.id.image) != null && d.findViewById(R.id.update_content) == null) {
                return d;
            }
        }
        // Null is returned while no such dialog has been shown, which is what the await condition
        // in the test checks for.
        return null;
    }
}
