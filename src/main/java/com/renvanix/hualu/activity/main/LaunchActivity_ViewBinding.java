/*
 * Butter Knife view binding for LaunchActivity. It finds the launch image and the skip label,
 * stores them in the activity and sends clicks on either one to onViewClicked(View), which tells
 * them apart by the clicked view. unbind clears the fields and detaches both listeners, and it can
 * run only once.
 */
package com.renvanix.hualu.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  /**
   * Kept here so unbind can still remove the click listeners after the activity's own fields have
   * been cleared.
   */
  private View lunchImgView;
  private View skipClickView;

  public LaunchActivity_ViewBinding(LaunchActivity target) {
    // Looks views up from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the string names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.lunch_img, "field 'lunchImg' and method 'onViewClicked'");
    target.lunchImg = Utils.castView(view, R.id.lunch_img, "field 'lunchImg'", ImageView.class);
    lunchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_click, "field 'skipClick' and method 'onViewClicked'");
    target.skipClick = Utils.castView(view, R.id.skip_click, "field 'skipClick'", TextView.class);
    skipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lunchImg = null;
    target.skipClick = null;

    lunchImgView.setOnClickListener(null);
    lunchImgView = null;
    skipClickView.setOnClickListener(null);
    skipClickView = null;
  }
}
