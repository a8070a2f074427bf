/*
 * Looks up the four child views of one actor row by id inside the row's item view and stores them
 * on the ActorHodel holder. No click handlers are bound, so unbind only clears those four fields
 * and the target reference, and a second call throws IllegalStateException.
 */
package com.renvanix.hualu.activity.actor;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class AllActorActivity$ActorAdapter$ActorHodel_ViewBinding implements Unbinder {
  private AllActorActivity.ActorAdapter.ActorHodel target;

  public AllActorActivity$ActorAdapter$ActorHodel_ViewBinding(
      AllActorActivity.ActorAdapter.ActorHodel target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not of the given class, so
    // a mismatch fails when the holder is created rather than when a row is bound.
    target.actorImage = Utils.findRequiredViewAsType(source, R.id.actor_image, "field 'actorImage'", CircleView.class);
    target.actorName = Utils.findRequiredViewAsType(source, R.id.actor_name, "field 'actorName'", TextView.class);
    target.actorFansNumber = Utils.findRequiredViewAsType(source, R.id.actor_fans_number, "field 'actorFansNumber'", TextView.class);
    target.actorClickFocus = Utils.findRequiredViewAsType(source, R.id.actor_click_focus, "field 'actorClickFocus'", Button.class);
  }

  @Override
  public void unbind() {
    AllActorActivity.ActorAdapter.ActorHodel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actorImage = null;
    target.actorName = null;
    target.actorFansNumber = null;
    target.actorClickFocus = null;
  }
}
