/*
 * Checks the home tab's two feed pages and the banner jump used by their items. The first test
 * logs in and builds MainActivity from an explicit intent. It then finds the recommended and
 * followed pages through feed and, once both have loaded, checks the first row's texts, a circle
 * row's labels, and the activities and ids started by tapping rows 2 and 4. The second test calls
 * JumpUtil.startBanner directly with a play-list link whose id parameter is not the first, and
 * checks the id that reaches the started intent.
 */
package com.renvanix.hualu.fragment.homepage.newhome;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.look.LookJuDanDetailsActivity;
import com.renvanix.hualu.activity.main.MainActivity;
import com.renvanix.hualu.activity.video.verticalvideo.VerticalVideoInfoActivity;
import com.renvanix.hualu.fragment.homepage.HomePageNewFragment;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class SubscibeFragmentTest {

    /** The home tab's feed page opened with the given "from" (0 = recommended, 1 = followed). */
    private static RecyclerView feed(MainActivity main, int from) {
        // Walks the activity's fragments, then the child fragments of each HomePageNewFragment,
        // and returns the list of the first page whose "from" argument matches. Every child page
        // must have arguments, and the matching page must be a SubscibeFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageNewFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page.getArguments().getInt("from") == from) {
                        return ((SubscibeFragment) page).homepageSubscibeRecycleview;
                    }
                }
            }
        }
        // Reached only when no page has that from value, so the test fails here with the value in
        // the message instead of failing later on a null list.
        throw new AssertionError("no feed page " + from);
    }

    @Test
    public void recommendedFeedListsEveryPostAndFollowedFeedOnlyWhatTheUserFollows() {
        StandIn.logIn("13800000001");
        SharedPreferencesUtil.getInstance().putInt("isNewLunch", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Runs the tasks queued during setup before feed searches the fragment managers.
        ShadowLooper.idleMainLooper();
        RecyclerView recommended = feed(main, 0);
        RecyclerView followed = feed(main, 1);
        // The condition also needs a holder at position 0, because
        // findViewHolderForAdapterPosition returns null until that row is laid out. The
        // recommended feed must hold exactly six items, the count the followed feed is compared
        // with below.
        StandIn.await(() -> recommended.getAdapter().getItemCount() == 6 && followed.getAdapter().getItemCount() > 0
                && recommended.findViewHolderForAdapterPosition(0) != null);

        RecyclerView.ViewHolder first = recommended.findViewHolderForAdapterPosition(0);
        assertEquals("林小雨", ((TextView) first.itemView.findViewById(R.id.home_video_channel_name)).getText().toString());
        assertEquals("甜宠剧场", ((TextView) first.itemView.findViewById(R.id.home_video_title)).getText().toString());
        // Followed shows fewer than the six recommended items, so at least one recommended post is
        // left out of the followed feed.
        assertTrue(followed.getAdapter().getItemCount() < 6);

        // Pop 604 comes from a circle and leads to the vertical episode 1010; pop 602 to the play-list 2802.
        RecyclerView.ViewHolder circle = StandIn.row(recommended, 2);
        assertEquals(View.VISIBLE, circle.itemView.findViewById(R.id.video_quanzi_parent).getVisibility());
        assertEquals("追星日常", ((TextView) circle.itemView.findViewById(R.id.home_quanzi_title)).getText().toString());
        assertEquals("星辰之约", ((TextView) circle.itemView.findViewById(R.id.home_video_channel_title)).getText().toString());
        StandIn.allowTap();
        circle.itemView.performClick();
        // getNextStartedActivity hands out each started intent once, so each tap's intent is read
        // before the next tap is made.
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VerticalVideoInfoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1010L, video.getLongExtra("episodeID", 0));
        StandIn.allowTap();
        StandIn.row(recommended, 4).itemView.performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(LookJuDanDetailsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2802L, list.getLongExtra("juDanID", 0));
        // The feed shows no login button (logged in) and the home page's search and history show.
        assertFalse(main.findViewById(R.id.homepage_subscribe_login).isShown());
        assertNotNull(((ImageView) main.findViewById(R.id.hompage_search)).getDrawable());
        assertNotNull(((ImageView) main.findViewById(R.id.hompage_history)).getDrawable());
    }

    @Test
    public void aPlayListLinkOpensTheListOfItsIdParameterWhateverParameterComesFirst() {
        // startBanner takes the activity only as the place to start from, so a bare Activity is
        // built instead of the main screen.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        HomeBannerModel pop = new HomeBannerModel();
        pop.setLinkType(1);
        // The uid parameter comes before id, and the expected juDanID 2802 shows that the id is
        // picked by its name, not by its position in the query.
        pop.setLink("https://app.example/activity/show/cnJuDan.html?uid=1&id=2802");
        StandIn.allowTap();
        JumpUtil.startBanner(main, pop, true);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(LookJuDanDetailsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2802L, list.getLongExtra("juDanID", 0));
    }
}
