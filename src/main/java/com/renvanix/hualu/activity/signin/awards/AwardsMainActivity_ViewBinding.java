/*
 * Connects AwardsMainActivity's annotated fields to the views in its layout and sends back-button
 * clicks to onViewClicked. unbind reverses this: it clears the fields and removes the click
 * listener.
 */
package com.renvanix.hualu.activity.signin.awards;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class AwardsMainActivity_ViewBinding implements Unbinder {
  private AwardsMainActivity target;

  private View view2131296365;

  @UiThread
  public AwardsMainActivity_ViewBinding(AwardsMainActivity target) {
    // Uses the activity window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardsMainActivity_ViewBinding(final AwardsMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and names the field in the
    // message.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.basetoolbar_back, "field 'basetoolbarBack' and method 'onViewClicked'");
    target.basetoolbarBack = Utils.castView(view, R.id.basetoolbar_back, "field 'basetoolbarBack'", TextView.class);
    // Keeps the clickable view so that unbind can remove its listener after the target's fields
    // are cleared.
    view2131296365 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so finish()
    // is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.id_main_navigation_view, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AwardsMainActivity target = this.target;
    // A second unbind call throws instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.basetoolbarBack = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
