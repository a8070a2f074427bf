/*
 * Fills the title-popup row holder with its icon and title text, looked up by id from the row
 * view, and clears both references on unbind; a second unbind throws.
 */
package com.renvanix.hualu.fragment.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class HandAccountOldFragment$PopMainTitlesAdapter$PopMainHolder_ViewBinding implements Unbinder {
  private HandAccountOldFragment.PopMainTitlesAdapter.PopMainHolder target;

  public HandAccountOldFragment$PopMainTitlesAdapter$PopMainHolder_ViewBinding(
      HandAccountOldFragment.PopMainTitlesAdapter.PopMainHolder target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong widget type raises an error naming the
    // quoted field.
    target.accountMainImg = Utils.findRequiredViewAsType(source, R.id.account_main_img, "field 'accountMainImg'", ImageView.class);
    target.accountMainTitle = Utils.findRequiredViewAsType(source, R.id.account_main_title, "field 'accountMainTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HandAccountOldFragment.PopMainTitlesAdapter.PopMainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountMainImg = null;
    target.accountMainTitle = null;
  }
}
