/*
 * Connects HomePageVideoListFragment to its layout. The constructor finds the RecyclerView,
 * XRefreshView and StateLayout by id and assigns them to the fragment's fields;
 * findRequiredViewAsType throws if one is missing or has another type. unbind sets those fields
 * back to null.
 */
package com.renvanix.hualu.fragment.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.StateLayout;

public class HomePageVideoListFragment_ViewBinding implements Unbinder {
  private HomePageVideoListFragment target;

  public HomePageVideoListFragment_ViewBinding(HomePageVideoListFragment target, View source) {
    this.target = target;

    target.homepageVideoRecycleview = Utils.findRequiredViewAsType(source, R.id.homepage_video_recycleview, "field 'homepageVideoRecycleview'", RecyclerView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.video_freshView, "field 'accountFreshView'", XRefreshView.class);
    target.accountEmpty = Utils.findRequiredViewAsType(source, R.id.account_empty, "field 'accountEmpty'", StateLayout.class);
  }

  @Override
  public void unbind() {
    HomePageVideoListFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homepageVideoRecycleview = null;
    target.accountFreshView = null;
    target.accountEmpty = null;
  }
}
