/*
 * ButterKnife view binding for SubscibeFragment. It assigns the list and refresh views into the
 * fragment's fields, throwing at construction if either required view is missing or of the wrong
 * type. unbind nulls both fields and throws if called a second time.
 */
package com.renvanix.hualu.fragment.homepage.newhome;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.R;

public class SubscibeFragment_ViewBinding implements Unbinder {
  private SubscibeFragment target;

  /**
   * Runs inside ButterKnife.bind in onCreateView, before onViewCreated uses these fields.
   */
  public SubscibeFragment_ViewBinding(SubscibeFragment target, View source) {
    this.target = target;

    target.homepageSubscibeRecycleview = Utils.findRequiredViewAsType(source, R.id.homepage_subscibe_recycleview, "field 'homepageSubscibeRecycleview'", RecyclerView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.subscibe_freshView, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    SubscibeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homepageSubscibeRecycleview = null;
    target.accountFreshView = null;
  }
}
