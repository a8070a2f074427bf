/*
 * Checks the search landing screen. It waits until search_main_hot_rv, hot_tv_rv,
 * search_main_hot_theme_rv and recommend_tv_rv all have rows, compares their counts with the seed
 * data, then checks that the activity row opens a web page and that the search box opens the
 * search screen. The second test passes a redList reply straight to the activity's onSuccess, to
 * show that hiding the hot list leaves the activity list in place.
 */
package com.renvanix.hualu.activity.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.web.WebViewActivity;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HualuTestRunner.class)
public class SearchMainActivityTest {

    /**
     * Reads the adapter item count of a RecyclerView by id; the call would throw a
     * NullPointerException while that list has no adapter set.
     */
    private static int rows(SearchMainActivity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void showsHotSearchesRankingThemesAndRecommendationsAndOpensTheSearch() {
        StandIn.logIn("13800000001");
        SearchMainActivity screen = Robolectric.buildActivity(SearchMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchMainActivity.class)).setup().get();
        // The lists may fill at different times, so the await covers all four before any exact
        // count is read; checking right after setup could see an empty list.
        StandIn.await(() -> rows(screen, R.id.search_main_hot_rv) > 0 && rows(screen, R.id.hot_tv_rv) > 0
                && rows(screen, R.id.search_main_hot_theme_rv) > 0 && rows(screen, R.id.recommend_tv_rv) > 0);
        assertEquals(5, rows(screen, R.id.search_main_hot_rv));
        assertEquals(3, rows(screen, R.id.hot_tv_rv));
        assertEquals(4, rows(screen, R.id.search_main_hot_theme_rv));
        assertEquals(5, rows(screen, R.id.recommend_tv_rv));

        // The activity row (ad 2605) opens its web page.
        StandIn.await(() -> rows(screen, R.id.search_activity_rv) == 1);
        StandIn.allowTap();
        StandIn.row(screen.findViewById(R.id.search_activity_rv), 0).itemView.performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        StandIn.allowTap();
        // Clicking the edit box opens SearchActivity rather than taking typing; the looper is
        // idled so that a posted start has run before the intent is read.
        screen.findViewById(R.id.edittext_searchDefaultActivity).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SearchActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theActivityListStaysWhenTheHotListIsGone() {
        StandIn.use();
        SearchMainActivity screen = Robolectric.buildActivity(SearchMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchMainActivity.class)).setup().get();
        StandIn.await(() -> rows(screen, R.id.search_activity_rv) == 1 && rows(screen, R.id.hot_tv_rv) > 0);
        // A redList reply without its list hides the hot list.
        HttpResult<HttpNetTwoModel> noList = new Gson().fromJson("{\"code\":\"1\",\"data\":{}}",
                new TypeToken<HttpResult<HttpNetTwoModel>>() { }.getType());
        // Passing the parsed reply to onSuccess under the tag redList makes the screen handle it
        // as that request's result, without a network call.
        screen.onSuccess("redList", noList);
        assertFalse(screen.hotTvParent.isShown());
        // searchActivityRv, filled earlier, must stay shown after hotTvParent is hidden.
        assertTrue(screen.searchActivityRv.isShown());
    }
}
