/*
 * Tests the profile screen of a logged-in user, with each test starting from a newly built
 * UserInfoActivity. The edit tests follow a row's intent into its editor, save, wait for the
 * editor to finish and check the profile view and MainApplication's user. The photo tests pick an
 * album image and either check that the stored copy matches and is shown on reopening and on the
 * main screen's mine tab, or hold the upload until the server has restarted and expect a refusal
 * toast with the old photo kept. The rest cover the agreement links and logout.
 */
package com.renvanix.hualu.activity.mine;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.login.LoginMainNewActivity;
import com.renvanix.hualu.activity.main.MainActivity;
import com.renvanix.hualu.activity.web.WebViewActivity;
import com.renvanix.hualu.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Built anew in setUp for each test, so screen state does not carry from one test to the next.
     */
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
        // The editor is built from the intent the signature row started, so it gets whatever
        // extras that row passed.
        EditUserNameActivity editor = Robolectric.buildActivity(EditUserNameActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.edit_user_name_et)).setText("今天也在追剧");
        editor.findViewById(R.id.basetoolbar_action).performClick();
        StandIn.await(editor::isFinishing);
        // Both the open profile's text and MainApplication's user are checked, so the save must
        // update the screen that is already showing as well as the stored user.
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
        // The saved address must be the user's default address, not just one entry in a list.
        assertEquals("上海市花路二号", MainApplication.getInstance().getUserInfo().getDefaultUserAddress().getAddress());
    }

    @Test
    public void pickedPhotoIsUploadedAndShownAfterReopening() throws IOException {
        File photo = pickPhoto();
        // The upload counts as done once the profile photo URL contains /files/, the path this
        // test expects stored copies to have.
        StandIn.await(() -> MainApplication.getInstance().getUserInfo().getProfilePhoto().contains("/files/"));
        String url = MainApplication.getInstance().getUserInfo().getProfilePhoto();
        // Downloading the URL and comparing bytes proves that the stored file is the picked photo,
        // not only that some URL was set.
        try (InputStream kept = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), kept.readAllBytes());
        }
        // A new UserInfoActivity must show the photo from the stored user, not from the earlier
        // screen's views.
        UserInfoActivity reopened = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(url, StandIn.shownImage(reopened.findViewById(R.id.userinfo_img)));
        // As in MainActivityTest, this marks the intro as already seen, and child 3 below is the
        // fourth tab, the mine page.
        SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.appreciate_main_tab_view)).getChildAt(3).performClick();
        assertEquals(url, StandIn.shownImage(main.findViewById(R.id.mine_left_userimage)));
    }

    @Test
    public void uploadWithATokenTheStorageDoesNotKnowIsRefused() throws IOException {
        StandIn.drain(); // requests still running from the log-in would fail on the restart below and toast after the refusal
        String before = MainApplication.getInstance().getUserInfo().getProfilePhoto();
        // pickPhoto runs under holdRequests, which hands back its requests as runnables, and
        // running them on the next line sends them.
        List<Runnable> sent = StandIn.holdRequests(this::pickPhoto);
        sent.forEach(Runnable::run); // the voucher comes back, then the server restarts and forgets its token
        // This runs only after the held requests have gone out, so the token obtained before it is
        // the one the restarted side no longer knows.
        StandIn.use();
        StandIn.await(() -> "网速不好，请稍后再试～".equals(ShadowToast.getTextOfLatestToast()));
        // A refused upload must leave the profile photo as it was before picking.
        assertEquals(before, MainApplication.getInstance().getUserInfo().getProfilePhoto());
    }

    /** Avatar → 相册 → the picker hands back a photo. */
    private File pickPhoto() throws IOException {
        // Tapping the avatar row opens the chooser that pickFromAlbum answers, and the nanoTime
        // suffix makes each picked photo's name differ between calls.
        info.findViewById(R.id.userinfo_img_parent).performClick();
        return StandIn.pickFromAlbum(info, "photo " + System.nanoTime());
    }

    /**
     * A 360x640dp phone screen puts both links below the visible area, so each is brought on
     * screen before it is tapped.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void agreementLinksBelowThePhoneScreenOpenTheirPages() {
        for (int link : new int[]{R.id.login_yinsi, R.id.login_protocol}) {
            // allowTap is repeated inside the loop so that each of the two link taps is allowed.
            StandIn.allowTap();
            StandIn.bringOnScreen(info.findViewById(link));
            StandIn.tap(info.findViewById(link));
            assertEquals(WebViewActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void logoutForgetsTheUserAndOpensLogin() {
        StandIn.drain(); // requests still running from the screen's start would go out without a token and toast after the logout
        info.findViewById(R.id.userinfo_outlogin).performClick();
        // The user is cleared by the click itself, before any looper work runs.
        assertNull(MainApplication.getInstance().getUserInfo());
        ShadowLooper.idleMainLooper(); // ToastUtils posts the toast to the main looper
        assertEquals("登出成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginMainNewActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
