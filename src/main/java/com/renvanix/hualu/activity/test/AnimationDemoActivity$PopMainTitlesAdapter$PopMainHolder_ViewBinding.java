/*
 * Binds PopMainHolder's image and title fields to views inside one item view. Both lookups are
 * required, so a missing id or a wrong view type throws. unbind nulls the fields and throws
 * IllegalStateException if called a second time.
 */
package com.renvanix.hualu.activity.test;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class AnimationDemoActivity$PopMainTitlesAdapter$PopMainHolder_ViewBinding implements Unbinder {
  private AnimationDemoActivity.PopMainTitlesAdapter.PopMainHolder target;

  @UiThread
  public AnimationDemoActivity$PopMainTitlesAdapter$PopMainHolder_ViewBinding(
      AnimationDemoActivity.PopMainTitlesAdapter.PopMainHolder target, View source) {
    this.target = target;

    target.accountMainImg = Utils.findRequiredViewAsType(source, R.id.account_main_img, "field 'accountMainImg'", ImageView.class);
    target.accountMainTitle = Utils.findRequiredViewAsType(source, R.id.account_main_title, "field 'accountMainTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AnimationDemoActivity.PopMainTitlesAdapter.PopMainHolder target = this.target;
    // Checking and clearing target first makes a repeated unbind fail before it touches the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountMainImg = null;
    target.accountMainTitle = null;
  }
}
