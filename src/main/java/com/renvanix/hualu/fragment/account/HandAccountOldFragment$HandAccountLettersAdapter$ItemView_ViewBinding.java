/*
 * Connects the letter-list row holder to its row view. When ButterKnife.bind runs on the holder,
 * seven child views are found by id, cast and stored in it, and unbind clears them again. Only
 * lookups happen here; the letter adapter then fills these views with data.
 */
package com.renvanix.hualu.fragment.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class HandAccountOldFragment$HandAccountLettersAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private HandAccountOldFragment.HandAccountLettersAdapter.ItemView target;

  public HandAccountOldFragment$HandAccountLettersAdapter$ItemView_ViewBinding(
      HandAccountOldFragment.HandAccountLettersAdapter.ItemView target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes findRequiredViewAsType throw with the quoted
    // field name in the message.
    target.letterActorBgCenterImg = Utils.findRequiredViewAsType(source, R.id.letter_actor_bg_center_img, "field 'letterActorBgCenterImg'", ImageView.class);
    target.letterActorContent = Utils.findRequiredViewAsType(source, R.id.letter_actor_content, "field 'letterActorContent'", TextView.class);
    target.letterActorImg = Utils.findRequiredViewAsType(source, R.id.letter_actor_img, "field 'letterActorImg'", CircleView.class);
    target.letterActorName = Utils.findRequiredViewAsType(source, R.id.letter_actor_name, "field 'letterActorName'", TextView.class);
    target.letterCreateTime = Utils.findRequiredViewAsType(source, R.id.letter_create_time, "field 'letterCreateTime'", TextView.class);
    // letterActorBgBiggerImg is found as a LinearLayout, not an image, so the layout must hold a
    // LinearLayout under that id.
    target.letterActorBgBiggerImg = Utils.findRequiredViewAsType(source, R.id.letter_actor_bg_bigger_img, "field 'letterActorBgBiggerImg'", LinearLayout.class);
    // The letter row uses the same daily_parent_rl id as the daily row, and the lookup is
    // required, so the letter layout must keep that id.
    target.dailyParentRl = Utils.findRequiredViewAsType(source, R.id.daily_parent_rl, "field 'dailyParentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HandAccountOldFragment.HandAccountLettersAdapter.ItemView target = this.target;
    // Throws on a second unbind rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterActorBgCenterImg = null;
    target.letterActorContent = null;
    target.letterActorImg = null;
    target.letterActorName = null;
    target.letterCreateTime = null;
    target.letterActorBgBiggerImg = null;
    target.dailyParentRl = null;
  }
}
