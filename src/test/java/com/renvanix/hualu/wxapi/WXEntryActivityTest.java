/*
 * Checks through the package manager that WXEntryActivity is declared exported. It then starts the
 * activity and expects it to be finishing straight after setup.
 */
package com.renvanix.hualu.wxapi;

import com.renvanix.hualu.HualuTestRunner;

import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(HualuTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void wechatCallbackEntryIsOpenToWeChatAndCloses() throws Exception {
        // WeChat starts it by its class name, from outside the app.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class), 0).exported);
        // setup() runs create, start and resume, so finish must be called within those callbacks.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertTrue(entry.isFinishing());
    }
}
