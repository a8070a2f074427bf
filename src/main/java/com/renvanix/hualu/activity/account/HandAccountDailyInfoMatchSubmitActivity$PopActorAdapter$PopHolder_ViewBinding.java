/*
 * Binds a holder in the pool of available actors to the same four views as the slot holder,
 * because both adapters inflate the same item layout. The constructor looks each view up once, and
 * every lookup is required and type-checked. unbind releases the views. The target reference is
 * cleared before the fields, so unbinding twice throws rather than silently doing nothing.
 */
package com.renvanix.hualu.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class HandAccountDailyInfoMatchSubmitActivity$PopActorAdapter$PopHolder_ViewBinding implements Unbinder {
  private HandAccountDailyInfoMatchSubmitActivity.PopActorAdapter.PopHolder target;

  public HandAccountDailyInfoMatchSubmitActivity$PopActorAdapter$PopHolder_ViewBinding(HandAccountDailyInfoMatchSubmitActivity.PopActorAdapter.PopHolder target,
      View source) {
    this.target = target;

    target.actorImage = Utils.findRequiredViewAsType(source, R.id.actor_image, "field 'actorImage'", CircleView.class);
    target.actorStudyName = Utils.findRequiredViewAsType(source, R.id.actor_study_name, "field 'actorStudyName'", TextView.class);
    target.actorImgRl = Utils.findRequiredViewAsType(source, R.id.actor_img_rl, "field 'actorImgRl'", RelativeLayout.class);
    target.actorAdd = Utils.findRequiredViewAsType(source, R.id.actor_add, "field 'actorAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    HandAccountDailyInfoMatchSubmitActivity.PopActorAdapter.PopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actorImage = null;
    target.actorStudyName = null;
    target.actorImgRl = null;
    target.actorAdd = null;
  }
}
