/*
 * Connects HomepageLookParentAdapter.ItemView to its layout: the constructor looks up the title
 * TextView and the nested RecyclerView in the inflated view and stores them in the holder's
 * fields. unbind clears those fields and can be called only once.
 */
package com.renvanix.hualu.adapter.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class HomepageLookParentAdapter$ItemView_ViewBinding implements Unbinder {
  private HomepageLookParentAdapter.ItemView target;

  public HomepageLookParentAdapter$ItemView_ViewBinding(HomepageLookParentAdapter.ItemView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so a
    // layout lacking either view fails here rather than later in onBindViewHolder.
    target.homepageLookParentRvTitle = Utils.findRequiredViewAsType(source, R.id.homepage_look_parent_rv_title, "field 'homepageLookParentRvTitle'", TextView.class);
    target.homepageLookParentRv = Utils.findRequiredViewAsType(source, R.id.homepage_look_parent_rv, "field 'homepageLookParentRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomepageLookParentAdapter.ItemView target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homepageLookParentRvTitle = null;
    target.homepageLookParentRv = null;
  }
}
