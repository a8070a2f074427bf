/*
 * Checks that the avatar area of UserInfoActivity opens a photo sheet for a logged-in user.
 * Choosing the album in that sheet starts ImageGridActivity for a result with request code 100 and
 * without taking a picture, and closes the sheet.
 */
package com.renvanix.hualu.dialog.mine;

import android.app.Dialog;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.mine.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class PhotoDialogTest {

    @Test
    public void avatarSheetOpensTheAlbumPicker() {
        StandIn.logIn("13800000001");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        StandIn.allowTap();
        // The avatar's parent view is what takes the click and opens the sheet.
        info.findViewById(R.id.userinfo_img_parent).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.bt_select_album).performClick();
        // The album picker is started for a result, so its intent and request code are read from
        // the started-for-result record.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(100, pick.requestCode);
        // getBooleanExtra falls back to false, so the check passes whether TAKE is missing or set
        // to false; either way the album is used rather than the camera.
        assertFalse(pick.intent.getBooleanExtra("TAKE", false));
        // Picking the album also closes the sheet.
        assertFalse(sheet.isShowing());
    }
}
