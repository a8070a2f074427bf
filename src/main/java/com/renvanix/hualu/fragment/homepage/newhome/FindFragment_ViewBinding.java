/*
 * Connects FindFragment's view fields to the views of its inflated layout and disconnects them
 * again. The constructor finds each view by id, checks its type and stores it in the matching
 * field; unbind forgets the fragment and sets the same eight fields back to null.
 */
package com.renvanix.hualu.fragment.homepage.newhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.findThemeImg = Utils.findRequiredViewAsType(source, R.id.find_theme_img, "field 'findThemeImg'", ImageView.class);
    target.quanziRv = Utils.findRequiredViewAsType(source, R.id.find_theme_rv, "field 'quanziRv'", RecyclerView.class);
    target.findTopImg = Utils.findRequiredViewAsType(source, R.id.find_top_img, "field 'findTopImg'", ImageView.class);
    target.findTopTitle = Utils.findRequiredViewAsType(source, R.id.find_top_title, "field 'findTopTitle'", TextView.class);
    target.dongtaiTopParent = Utils.findRequiredViewAsType(source, R.id.find_top_parent, "field 'dongtaiTopParent'", RelativeLayout.class);
    target.findThemeScrollview = Utils.findRequiredViewAsType(source, R.id.find_theme_scrollview, "field 'findThemeScrollview'", XScrollView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.find_theme_refresh, "field 'accountFreshView'", XRefreshView.class);
    target.findThemeTitle = Utils.findRequiredViewAsType(source, R.id.find_theme_title, "field 'findThemeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findThemeImg = null;
    target.quanziRv = null;
    target.findTopImg = null;
    target.findTopTitle = null;
    target.dongtaiTopParent = null;
    target.findThemeScrollview = null;
    target.accountFreshView = null;
    target.findThemeTitle = null;
  }
}
