/*
 * Binds the three views of one day cell in the sign-in grid onto the fields of an ItemView,
 * looking each one up by id in the inflated cell view. unbind clears those fields again.
 */
package com.renvanix.hualu.activity.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.widget.CircleImageView;
import com.renvanix.hualu.R;

public class SignInMainActivity$SignInMainSingAdapter$ItemView_ViewBinding implements Unbinder {
  private SignInMainActivity.SignInMainSingAdapter.ItemView target;

  public SignInMainActivity$SignInMainSingAdapter$ItemView_ViewBinding(
      SignInMainActivity.SignInMainSingAdapter.ItemView target, View source) {
    this.target = target;

    // Butter Knife's required lookup fails at bind time if an id is absent or the view has another
    // type, so every cell layout must contain all three views.
    target.signDayBg = Utils.findRequiredViewAsType(source, R.id.sign_day_bg, "field 'signDayBg'", CircleImageView.class);
    target.signDayTureOrFalse = Utils.findRequiredViewAsType(source, R.id.sign_day_ture_or_false, "field 'signDayTureOrFalse'", ImageView.class);
    target.signDayTitle = Utils.findRequiredViewAsType(source, R.id.sign_day_title, "field 'signDayTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInMainActivity.SignInMainSingAdapter.ItemView target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signDayBg = null;
    target.signDayTureOrFalse = null;
    target.signDayTitle = null;
  }
}
