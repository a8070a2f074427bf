/*
 * Fills the actor-popup row holder with four views found by id from the row view: the round
 * avatar, the name text, the avatar container and the add icon. unbind clears them again. The
 * actor adapter switches between the avatar container and the add icon on every row, so both must
 * exist in each row layout.
 */
package com.renvanix.hualu.fragment.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class HandAccountOldFragment$PopActorAdapter$PopHolder_ViewBinding implements Unbinder {
  private HandAccountOldFragment.PopActorAdapter.PopHolder target;

  public HandAccountOldFragment$PopActorAdapter$PopHolder_ViewBinding(
      HandAccountOldFragment.PopActorAdapter.PopHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or holds another widget type there.
    target.actorImage = Utils.findRequiredViewAsType(source, R.id.actor_image, "field 'actorImage'", CircleView.class);
    target.actorStudyName = Utils.findRequiredViewAsType(source, R.id.actor_study_name, "field 'actorStudyName'", TextView.class);
    target.actorImgRl = Utils.findRequiredViewAsType(source, R.id.actor_img_rl, "field 'actorImgRl'", RelativeLayout.class);
    target.actorAdd = Utils.findRequiredViewAsType(source, R.id.actor_add, "field 'actorAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    HandAccountOldFragment.PopActorAdapter.PopHolder target = this.target;
    // A second unbind throws instead of clearing a holder that is already empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actorImage = null;
    target.actorStudyName = null;
    target.actorImgRl = null;
    target.actorAdd = null;
  }
}
