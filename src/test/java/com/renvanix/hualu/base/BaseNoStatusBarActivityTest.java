/*
 * Runs the same two reply cases on ActivityActivity as a BaseNoStatusBarActivity. setUp calls
 * StandIn.use() and sets the activity up. Each test passes executeTask a single Observable, either
 * a reply with code 20001 or an IOException failure, then waits for the toast that case should
 * show.
 */
package com.renvanix.hualu.base;

import com.google.gson.Gson;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.activity.ActivityActivity;
import com.renvanix.hualu.constant.Constants;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.HualuTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import rx.Observable;

/**
 * The base screens' handling of replies: a code other than "1" shows the server's message, a failed
 * request shows the connection message.
 */
@RunWith(HualuTestRunner.class)
public class BaseNoStatusBarActivityTest {

    private BaseNoStatusBarActivity screen;

    @Before
    public void setUp() {
        StandIn.use();
        screen = Robolectric.buildActivity(ActivityActivity.class).setup().get();
    }

    @Test
    public void aReplyWithAnotherCodeShowsItsMessage() {
        HttpResult refused = new Gson().fromJson("{\"code\":\"20001\",\"msg\":\"请先登录\"}", HttpResult.class);
        screen.executeTask(Observable.just(refused), "probe");
        StandIn.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedRequestShowsTheConnectionMessage() {
        // Here no reply object reaches the code check, so only the error path can produce the
        // connection message.
        screen.executeTask(Observable.error(new IOException("refused")), "probe");
        StandIn.await(() -> Constants.ON_FAILURE_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
    }
}
