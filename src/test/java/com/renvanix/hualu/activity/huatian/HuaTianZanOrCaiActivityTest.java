/*
 * Opens the liked and disliked lists for an object with given like and dislike counts and category
 * type 20, then waits on each tab's row count. rows finds the ZanFragment whose wcjtype argument
 * names the tab, zan or cai. It returns -1 until that fragment has a view, so a wait keeps polling
 * rather than failing early.
 */
package com.renvanix.hualu.activity.huatian;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.fragment.huatian.ZanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Who liked / disliked, with its two ZanFragment tabs. */
@RunWith(HualuTestRunner.class)
public class HuaTianZanOrCaiActivityTest {

    /** The intent of JumpUtil.startZanOrCaiActivity, as a topic row's counter builds it. */
    private HuaTianZanOrCaiActivity open(long objectId, int likes, int hates) {
        StandIn.logIn("13800000001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HuaTianZanOrCaiActivity.class);
        i.putExtra("objectID", objectId);
        i.putExtra("likeAmount", likes);
        i.putExtra("hateAmount", hates);
        i.putExtra("categoryType", 20);
        return Robolectric.buildActivity(HuaTianZanOrCaiActivity.class, i).setup().get();
    }

    private static int rows(HuaTianZanOrCaiActivity activity, String type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZanFragment && type.equals(f.getArguments().getString("wcjtype")) && f.getView() != null) {
                return ((RecyclerView) f.getView().findViewById(R.id.hand_account_all_data_rl)).getAdapter().getItemCount();
            }
        }
        return -1;
    }

    @Test
    public void listsWhoLikedAComment() {
        // Comment 5001 is opened with two likes and no dislikes, so the zan tab must reach 2 rows
        // and the cai tab 0.
        HuaTianZanOrCaiActivity activity = open(5001, 2, 0);
        StandIn.await(() -> rows(activity, "zan") == 2);
        StandIn.await(() -> rows(activity, "cai") == 0);
    }

    @Test
    public void listsWhoDislikedATopic() {
        // Topic 3003 is the mirror case: one dislike and no likes.
        HuaTianZanOrCaiActivity activity = open(3003, 0, 1);
        StandIn.await(() -> rows(activity, "cai") == 1);
        StandIn.await(() -> rows(activity, "zan") == 0);
    }
}
