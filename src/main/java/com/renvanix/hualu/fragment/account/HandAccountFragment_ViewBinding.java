/*
 * Wires a HandAccountFragment to its inflated layout. The constructor finds seven views by id in
 * source, casts each to its field's type and assigns it on the target. Clicks on the search icon
 * are sent to target.onViewClicked(). unbind() undoes all of this and may be called only once; the
 * fragment calls it from onDestroyView.
 */
package com.renvanix.hualu.fragment.account;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.StateLayout;

public class HandAccountFragment_ViewBinding implements Unbinder {
    private HandAccountFragment target;

    /**
     * Held so unbind() can remove the listener from the exact view it was set on.
     */
    private View hompageSearchView;

    public HandAccountFragment_ViewBinding(final HandAccountFragment target, View source) {
        this.target = target;

        // A required lookup throws an exception naming the field if the id is missing or the view
        // has another type, so a layout change shows up at bind time.
        target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
        target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
        target.handAccountAllDataRl = Utils.findRequiredViewAsType(source, R.id.hand_account_all_data_rl, "field 'handAccountAllDataRl'", RecyclerView.class);
        target.accountScrollView = Utils.findRequiredViewAsType(source, R.id.account_scrollView, "field 'accountScrollView'", XScrollView.class);
        target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.account_freshView, "field 'accountFreshView'", XRefreshView.class);
        target.accountEmpty = Utils.findRequiredViewAsType(source, R.id.account_empty, "field 'accountEmpty'", StateLayout.class);
        View view = Utils.findRequiredView(source, R.id.hompage_search, "field 'hompageSearch' and method 'onViewClicked'");
        target.hompageSearch = Utils.castView(view, R.id.hompage_search, "field 'hompageSearch'", ImageView.class);
        hompageSearchView = view;
        // The debouncing listener ignores a click while a previous one is still being dispatched,
        // so one burst of taps opens search once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind() {
        HandAccountFragment target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moreAuthorToolbarTitle = null;
        target.moreAuthorToolbar = null;
        target.handAccountAllDataRl = null;
        target.accountScrollView = null;
        target.accountFreshView = null;
        target.accountEmpty = null;
        target.hompageSearch = null;

        // The listener is removed so the view no longer holds a reference back to the fragment
        // through it.
        hompageSearchView.setOnClickListener(null);
        hompageSearchView = null;
    }
}
