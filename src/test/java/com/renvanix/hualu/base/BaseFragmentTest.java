/*
 * Logs in, starts MainActivity and waits until a FindFragment is among its fragments. It then
 * passes executeTask one Observable per test: one emits a reply parsed from JSON with code 20001,
 * the other fails with an IOException. Each test waits for the matching toast rather than
 * asserting at once, since the toast may appear after executeTask returns.
 */
package com.renvanix.hualu.base;

import com.google.gson.Gson;
import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.main.MainActivity;
import com.renvanix.hualu.constant.Constants;
import com.renvanix.hualu.fragment.homepage.newhome.FindFragment;
import com.renvanix.hualu.model.basehttp.HttpResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import rx.Observable;

/**
 * The base fragments' handling of replies (the find tab stands for them): a code other than "1"
 * shows the server's message, a failed request shows the connection message.
 */
@RunWith(HualuTestRunner.class)
public class BaseFragmentTest {

    private BaseFragment page;

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> findPage(main) != null);
        page = findPage(main);
    }

    /**
     * Returns the first FindFragment in the activity's fragment manager, or null while none has
     * been added, which is what the wait in setUp polls.
     */
    private static BaseFragment findPage(MainActivity main) {
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FindFragment) {
                return (BaseFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void aReplyWithAnotherCodeShowsItsMessage() {
        HttpResult refused = new Gson().fromJson("{\"code\":\"20001\",\"msg\":\"请先登录\"}", HttpResult.class);
        page.executeTask(Observable.just(refused), "probe");
        StandIn.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedRequestShowsTheConnectionMessage() {
        page.executeTask(Observable.error(new IOException("refused")), "probe");
        StandIn.await(() -> Constants.ON_FAILURE_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
    }
}
