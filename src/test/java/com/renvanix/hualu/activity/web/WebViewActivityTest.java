/*
 * Tests the in-app web screen. The open helper builds the intent with url, title and page name and
 * sets up WebViewActivity. The first test checks the URL the WebView last loaded and calls
 * openVideo directly. It expects a VideoInfoActivity start whose long episode id is parsed from
 * the string "1001". It then fires the WebView's download listener and expects a view intent for
 * the page's own URL. The second test opens the xianzhika page with an empty URL and waits for the
 * group intro page to load instead.
 */
package com.renvanix.hualu.activity.web;

import android.content.Intent;
import android.webkit.WebView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.video.VideoInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    /** The intent of JumpUtil.startWebViewActivity(context, title, url, pageName). */
    private WebViewActivity open(String title, String url, String pageName) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        i.putExtra("url", url);
        i.putExtra("title", title);
        i.putExtra("pageName", pageName);
        return Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
    }

    private static WebView web(WebViewActivity activity) {
        return activity.findViewById(R.id.id_webview);
    }

    @Test
    public void loadsThePageAndItsScriptOpensAVideo() {
        WebViewActivity page = open("活动", "https://app.example/activity/1", "no");
        assertEquals("https://app.example/activity/1", shadowOf(web(page)).getLastLoadedUrl());
        page.openVideo("1001", "0");
        // Runs pending main-looper work before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001L, next.getLongExtra("episodeID", 0));
        // The page's first download already opens the page in the browser.
        shadowOf(web(page)).getDownloadListener().onDownloadStart("https://download.example/app.apk", "", "", "", 1);
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://app.example/activity/1", next.getDataString());
    }

    @Test
    public void seerCardPageShowsTheGroupIntroWhenTheUserHasNoGroup() {
        WebViewActivity page = open("花路先知卡", "", "xianzhika");
        // An await rather than a direct assert, because the URL to load is set only once the
        // user's group status has been looked up, after setup returns.
        StandIn.await(() -> "https://share.example/app/group-intro.html".equals(shadowOf(web(page)).getLastLoadedUrl()));
    }
}
