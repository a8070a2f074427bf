/*
 * Binds HomePageFragment's annotated view fields to views found by id in the inflated layout and
 * wires the search icon's click to onViewClicked. ButterKnife.bind creates it with the fragment
 * and its root view, and each required lookup fails at once if the id is missing or the view has
 * another type. The fragment keeps it as its Unbinder and calls unbind from onDestroyView.
 */
package com.renvanix.hualu.fragment.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View hompageSearchView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.morethemeRadiogroupPoetry = Utils.findRequiredViewAsType(source, R.id.moretheme_radiogroup_poetry, "field 'morethemeRadiogroupPoetry'", RadioButton.class);
    target.morethemeRadiogroupRhesis = Utils.findRequiredViewAsType(source, R.id.moretheme_radiogroup_rhesis, "field 'morethemeRadiogroupRhesis'", RadioButton.class);
    target.morethemeRadiogroup = Utils.findRequiredViewAsType(source, R.id.moretheme_radiogroup, "field 'morethemeRadiogroup'", RadioGroup.class);
    target.homepageFragment = Utils.findRequiredViewAsType(source, R.id.homepage_fragment, "field 'homepageFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.hompage_search, "field 'hompageSearch' and method 'onViewClicked'");
    target.hompageSearch = Utils.castView(view, R.id.hompage_search, "field 'hompageSearch'", ImageView.class);
    hompageSearchView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before
    // forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.morethemeRadiogroupPoetry = null;
    target.morethemeRadiogroupRhesis = null;
    target.morethemeRadiogroup = null;
    target.homepageFragment = null;
    target.hompageSearch = null;

    hompageSearchView.setOnClickListener(null);
    hompageSearchView = null;
  }
}
