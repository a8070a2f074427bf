/*
 * Butter Knife view binding for IntroduceActivity. The constructor looks up the guide pager and
 * the introduce image under a root view, stores them in the activity's fields and sends the
 * image's clicks to onViewClicked. unbind reverses all of this.
 */
package com.renvanix.hualu.activity.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class IntroduceActivity_ViewBinding implements Unbinder {
  private IntroduceActivity target;

  private View introduceClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public IntroduceActivity_ViewBinding(IntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroduceActivity_ViewBinding(final IntroduceActivity target, View source) {
    this.target = target;

    View view;
    target.guideViewPager = Utils.findRequiredViewAsType(source, R.id.guide_ViewPager, "field 'guideViewPager'", ViewPager.class);
    // Throws if no view with this id exists under source, and the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.introduce_click, "field 'introduceClick' and method 'onViewClicked'");
    target.introduceClick = Utils.castView(view, R.id.introduce_click, "field 'introduceClick'", ImageView.class);
    introduceClickView = view;
    // Butter Knife's debouncing listener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IntroduceActivity target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideViewPager = null;
    target.introduceClick = null;

    introduceClickView.setOnClickListener(null);
    introduceClickView = null;
  }
}
