/*
 * Binds the award image and title views of one award grid cell into an ItemView holder, and clears
 * them on unbind. Only the root-view constructor exists, because the holder passes in the item
 * view it inflated.
 */
package com.renvanix.hualu.activity.signin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvanix.hualu.R;

public class SignAwardsActivity$SignInMainSignAdapter$ItemView_ViewBinding implements Unbinder {
  private SignAwardsActivity.SignInMainSignAdapter.ItemView target;

  public SignAwardsActivity$SignInMainSignAdapter$ItemView_ViewBinding(
      SignAwardsActivity.SignInMainSignAdapter.ItemView target, View source) {
    this.target = target;

    // The image must be a RoundedImageView and the title a TextView, or the lookup throws with the
    // field name.
    target.signAwardsAwardImg = Utils.findRequiredViewAsType(source, R.id.sign_awards_award_img, "field 'signAwardsAwardImg'", RoundedImageView.class);
    target.signAwardsAwardTitle = Utils.findRequiredViewAsType(source, R.id.sign_awards_award_title, "field 'signAwardsAwardTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SignAwardsActivity.SignInMainSignAdapter.ItemView target = this.target;
    // A second unbind finds the target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signAwardsAwardImg = null;
    target.signAwardsAwardTitle = null;
  }
}
