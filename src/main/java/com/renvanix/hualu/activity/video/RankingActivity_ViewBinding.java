/*
 * Finds RankingActivity's views under a root view and stores them in its package-private fields,
 * using ButterKnife's Utils helpers. Clicks on the back view are routed to onViewClicked. unbind
 * clears those fields and the click listener, and it throws if called a second time.
 */
package com.renvanix.hualu.activity.video;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  /**
   * Retained only so unbind can detach the listener from the back view.
   */
  private View backClickView;

  public RankingActivity_ViewBinding(RankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, naming the quoted field in the message.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    // The indicator field is bound to the view with id tabLayout.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.img = null;
    target.back = null;
    target.magicIndicator = null;
    target.viewPager = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
