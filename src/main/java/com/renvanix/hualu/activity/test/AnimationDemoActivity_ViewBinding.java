/*
 * Binds the views of an AnimationDemoActivity into its fields and wires one click handler, using
 * ButterKnife's Utils helpers. The constructor does every lookup, and unbind reverses it. Besides
 * the target, the clicked view is the only state kept, so unbind detaches its listener, and a
 * second unbind call throws IllegalStateException.
 */
package com.renvanix.hualu.activity.test;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class AnimationDemoActivity_ViewBinding implements Unbinder {
  private AnimationDemoActivity target;

  /**
   * Kept so unbind can remove the listener set on this view after the target's fields are cleared.
   */
  private View handAccountChoiseClickView;

  public AnimationDemoActivity_ViewBinding(AnimationDemoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AnimationDemoActivity_ViewBinding(final AnimationDemoActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    View view;
    // Fetched as a plain View first because it serves both as a bound field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.hand_account_choise, "field 'handAccountChoise' and method 'onViewClicked'");
    target.handAccountChoise = Utils.castView(view, R.id.hand_account_choise, "field 'handAccountChoise'", ImageView.class);
    handAccountChoiseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnimationDemoActivity target = this.target;
    // Clearing target before the field resets makes a repeated unbind fail here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.handAccountChoise = null;
    target.edit = null;
    target.img = null;
    target.rl = null;

    handAccountChoiseClickView.setOnClickListener(null);
    handAccountChoiseClickView = null;
  }
}
