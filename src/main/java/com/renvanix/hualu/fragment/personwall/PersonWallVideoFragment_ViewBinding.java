/*
 * Binds the video fragment's list, refresh view and state layout from the inflated view by id, and
 * fails at bind time if any view is missing or of the wrong type. unbind clears the target
 * reference before nulling the fields, so calling it twice throws IllegalStateException instead of
 * touching the fragment again.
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

public class PersonWallVideoFragment_ViewBinding implements Unbinder {
    private PersonWallVideoFragment target;

    @UiThread
    public PersonWallVideoFragment_ViewBinding(PersonWallVideoFragment target, View source) {
        this.target = target;

        target.personwallVideoRecycleview = Utils.findRequiredViewAsType(source, R.id.personwall_video_recycleview, "field 'personwallVideoRecycleview'", RecyclerView.class);
        target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.video_freshView, "field 'accountFreshView'", XRefreshView.class);
        target.accountEmpty = Utils.findRequiredViewAsType(source, R.id.account_empty, "field 'accountEmpty'", StateLayout.class);
    }

    @Override
    public void unbind() {
        PersonWallVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.personwallVideoRecycleview = null;
        target.accountFreshView = null;
        target.accountEmpty = null;
    }
}
