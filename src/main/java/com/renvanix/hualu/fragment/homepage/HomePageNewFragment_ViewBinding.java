/*
 * Connects HomePageNewFragment's view fields to views in an inflated layout and routes clicks on
 * the search, history and activity views to its onViewClicked. The constructor looks up each view
 * by id, failing when a required view is missing or has the wrong type. It keeps the three
 * clickable views so that unbind can detach their listeners. unbind nulls every bound field on the
 * fragment and refuses a second call.
 */
package com.renvanix.hualu.fragment.homepage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.StateLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomePageNewFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private HomePageNewFragment target;

  private View view2131296698;

  private View view2131296697;

  private View view2131296294;

  public HomePageNewFragment_ViewBinding(final HomePageNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if R.id.tabLayout is absent or is not a MagicIndicator; the
    // quoted field description appears in that error message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewPager, "field 'mViewPager'", ViewPager.class);
    target.accountEmpty = Utils.findRequiredViewAsType(source, R.id.account_empty, "field 'accountEmpty'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.hompage_search, "field 'hompageSearch' and method 'onViewClicked'");
    target.hompageSearch = Utils.castView(view, R.id.hompage_search, "field 'hompageSearch'", ImageView.class);
    view2131296698 = view;
    // DebouncingOnClickListener passes each accepted click on through doClick. All three clickable
    // views call the same target.onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hompage_history, "field 'hompageHistory' and method 'onViewClicked'");
    target.hompageHistory = Utils.castView(view, R.id.hompage_history, "field 'hompageHistory'", ImageView.class);
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity, "field 'activity' and method 'onViewClicked'");
    target.activity = Utils.castView(view, R.id.activity, "field 'activity'", TextView.class);
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guanzhuTongzhi = Utils.findRequiredViewAsType(source, R.id.guanzhu_tongzhi, "field 'guanzhuTongzhi'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePageNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.accountEmpty = null;
    target.hompageSearch = null;
    target.hompageHistory = null;
    target.activity = null;
    target.guanzhuTongzhi = null;

    // Listeners are removed so the views no longer reach the fragment after unbinding.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
  }
}
