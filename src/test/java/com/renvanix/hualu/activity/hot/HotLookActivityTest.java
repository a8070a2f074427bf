/*
 * Exercises the discovery screen without a signed-in user. The first test waits for two card
 * groups and a visible banner, and taps the first banner page and the first card, each expected to
 * open episode 1001. It then taps four entry views and checks which screen each one opens. The
 * second test calls the failure callback for the advertisements request after a good load and
 * expects the error view to show.
 */
package com.renvanix.hualu.activity.hot;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.look.LookJuDanActivity;
import com.renvanix.hualu.activity.look.LookJuKuActivity;
import com.renvanix.hualu.activity.look.LookPaiQiBiqoActivity;
import com.renvanix.hualu.activity.look.LookRankingActivity;
import com.renvanix.hualu.activity.video.VideoInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The all-platform hot shows (discovery) page, opened from the hot tab's first label. */
@RunWith(HualuTestRunner.class)
public class HotLookActivityTest {

    @Before
    public void setUp() {
        StandIn.use();
    }

    /**
     * Consumes the next started intent and returns its target class name; if nothing was started,
     * the null result makes this throw NullPointerException.
     */
    private static String next(HotLookActivity look) {
        return shadowOf(look).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsCardsAndBannerAndOpensTheDiscoveryPages() {
        HotLookActivity look = Robolectric.buildActivity(HotLookActivity.class).setup().get();
        StandIn.await(() -> look.homepageLookRv.getAdapter().getItemCount() == 2 && look.banner.getVisibility() == View.VISIBLE);

        // The banner's first child is taken as its ViewPager. It is measured and laid out by hand
        // at 1080 by 600 so that its pages exist as children before one is clicked.
        ViewPager pages = (ViewPager) look.banner.getChildAt(0);
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 600);
        StandIn.allowTap();
        pages.getChildAt(0).performClick(); // banner 1: episode 1001
        Intent video = shadowOf(look).getNextStartedActivity();
        assertEquals(VideoInfoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1001L, video.getLongExtra("episodeID", 0));

        // The first card of the first group, ad 2601: episode 1001.
        RecyclerView cards = StandIn.row(look.homepageLookRv, 0).itemView.findViewById(R.id.homepage_look_parent_rv);
        StandIn.allowTap();
        StandIn.row(cards, 0).itemView.findViewById(R.id.item_look_img).performClick();
        Intent card = shadowOf(look).getNextStartedActivity();
        assertEquals(VideoInfoActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(1001L, card.getLongExtra("episodeID", 0));

        // entries and pagesOpened are parallel arrays: the i-th view must open the i-th class, so
        // lookJuku, at index 1, must open LookJuKuActivity.
        View[] entries = {look.lookZhuiju, look.lookJuku, look.lookPaihang, look.lookJudan};
        Class<?>[] pagesOpened = {LookPaiQiBiqoActivity.class, LookJuKuActivity.class, LookRankingActivity.class, LookJuDanActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            ShadowLooper.idleMainLooper(); // ButterKnife takes the next tap after this
            assertEquals(pagesOpened[i].getName(), next(look));
        }
    }

    @Test
    public void aLoadErrorShowsTheErrorView() {
        HotLookActivity look = Robolectric.buildActivity(HotLookActivity.class).setup().get();
        StandIn.await(() -> look.homepageLookRv.getAdapter().getItemCount() == 2);
        // onFailure is called directly after the list already has rows, so the error view must
        // show even over loaded content.
        look.onFailure("getDiscoveryAdvertisements", new IOException("no network"));
        assertTrue(look.accountEmpty.isShown());
    }
}
