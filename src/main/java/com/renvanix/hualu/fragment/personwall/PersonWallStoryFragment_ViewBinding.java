/*
 * Binds the story fragment's three view fields to the views with ids personwall_video_recycleview,
 * video_freshView and account_empty, and fails at bind time if any view is missing or of the wrong
 * type. unbind nulls those fields and the stored target, so a second unbind call throws
 * IllegalStateException.
 */
package com.renvanix.hualu.fragment.personwall;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.StateLayout;

public class PersonWallStoryFragment_ViewBinding implements Unbinder {
    private PersonWallStoryFragment target;

    @UiThread
    public PersonWallStoryFragment_ViewBinding(PersonWallStoryFragment target, View source) {
        this.target = target;

        // The video fragment's binding uses the same three ids, because both fragments inflate the
        // same layout.
        target.personwallVideoRecycleview = Utils.findRequiredViewAsType(source, R.id.personwall_video_recycleview, "field 'personwallVideoRecycleview'", RecyclerView.class);
        target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.video_freshView, "field 'accountFreshView'", XRefreshView.class);
        target.accountEmpty = Utils.findRequiredViewAsType(source, R.id.account_empty, "field 'accountEmpty'", StateLayout.class);
    }

    @Override
    public void unbind() {
        PersonWallStoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.personwallVideoRecycleview = null;
        target.accountFreshView = null;
        target.accountEmpty = null;
    }
}
