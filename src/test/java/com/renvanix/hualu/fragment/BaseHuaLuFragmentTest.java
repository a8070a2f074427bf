/*
 * Loads the rankings screen without logging in and finds its LookRankingFragment as a
 * BaseHuaLuFragment. Each test passes one observable straight to executeTask and waits for the
 * toast it leads to.
 */
package com.renvanix.hualu.fragment;

import com.google.gson.Gson;
import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.look.LookRankingActivity;
import com.renvanix.hualu.constant.Constants;
import com.renvanix.hualu.fragment.look.LookRankingFragment;
import com.renvanix.hualu.model.basehttp.HttpResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import rx.Observable;

/**
 * The pages' base handling of replies (the rankings overview stands for them): a code other than
 * "1" shows the server's message, a failed request shows the connection message.
 */
@RunWith(HualuTestRunner.class)
public class BaseHuaLuFragmentTest {

    private BaseHuaLuFragment page;

    @Before
    public void setUp() {
        // Unlike the other tests, this one does not log in.
        StandIn.use();
        LookRankingActivity rankings = Robolectric.buildActivity(LookRankingActivity.class).setup().get();
        // The page is attached after setup, so the test waits for it before keeping a reference.
        StandIn.await(() -> findPage(rankings) != null);
        page = findPage(rankings);
    }

    private static BaseHuaLuFragment findPage(LookRankingActivity rankings) {
        // The first LookRankingFragment in the fragment manager is used.
        for (android.support.v4.app.Fragment fragment : rankings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LookRankingFragment) {
                return (BaseHuaLuFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void aReplyWithAnotherCodeShowsItsMessage() {
        // The code is given as a JSON string, "20001", so any value other than "1" takes the
        // message path.
        HttpResult refused = new Gson().fromJson("{\"code\":\"20001\",\"msg\":\"请先登录\"}", HttpResult.class);
        // Observable.just emits this reply once; probe is the tag passed with it.
        page.executeTask(Observable.just(refused), "probe");
        StandIn.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedRequestShowsTheConnectionMessage() {
        // An IOException emitted as an error takes the failure path rather than the reply path.
        page.executeTask(Observable.error(new IOException("refused")), "probe");
        StandIn.await(() -> Constants.ON_FAILURE_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
    }
}
