/*
 * Binds LookRankingActivity's views by id from the window's decor view or a given root, and
 * releases them in unbind. Only the back view gets a click listener, a debounced one that calls
 * onViewClicked. unbind nulls every field and clears that listener, and it throws if called a
 * second time.
 */
package com.renvanix.hualu.activity.look;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LookRankingActivity_ViewBinding implements Unbinder {
  private LookRankingActivity target;

  /**
   * Saved only so unbind can detach the back view's listener.
   */
  private View backView;

  public LookRankingActivity_ViewBinding(LookRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookRankingActivity_ViewBinding(final LookRankingActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    View view;
    // Butter Knife shows this description if the id is missing, and findRequiredView throws
    // instead of returning null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further taps until the main thread re-enables clicks, so a
    // double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id tabLayout is bound to the MagicIndicator field that initViewW later gives its
    // navigator.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LookRankingActivity target = this.target;
    // Prevents a second unbind from running on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.img = null;
    target.back = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Clearing the listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
