/*
 * Connects HomePageVideoFragment to its layout. The constructor finds the tab layout, view pager
 * and StateLayout by id and assigns them to the fragment's fields. It also hooks the view with id
 * test to the fragment's onViewClicked through a debouncing click listener. unbind clears those
 * fields and that listener, and may run only once.
 */
package com.renvanix.hualu.fragment.homepage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.StateLayout;

public class HomePageVideoFragment_ViewBinding implements Unbinder {
  private HomePageVideoFragment target;

  private View testView;

  public HomePageVideoFragment_ViewBinding(final HomePageVideoFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.id_main_navigation_view, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewPager, "field 'mViewPager'", ViewPager.class);
    target.accountEmpty = Utils.findRequiredViewAsType(source, R.id.account_empty, "field 'accountEmpty'", StateLayout.class);
    View view;
    // findRequiredView throws if source has no view with this id; the view is kept in testView so
    // unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.test, "method 'onViewClicked'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomePageVideoFragment target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.accountEmpty = null;

    testView.setOnClickListener(null);
    testView = null;
  }
}
