/*
 * Binds the four views of a followed-actor row to the holder's fields and clears them again on
 * unbind. The constructor looks up each view by id in the row view and checks its type. It must
 * run before any code reads the holder's fields, and after unbind those fields are null.
 */
package com.renvanix.hualu.activity.actor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class AttentionActorActivity$ActorAdapter$ActorHodel_ViewBinding implements Unbinder {
  private AttentionActorActivity.ActorAdapter.ActorHodel target;

  @UiThread
  public AttentionActorActivity$ActorAdapter$ActorHodel_ViewBinding(
      AttentionActorActivity.ActorAdapter.ActorHodel target, View source) {
    this.target = target;

    target.actorImage = Utils.findRequiredViewAsType(source, R.id.actor_image, "field 'actorImage'", CircleView.class);
    target.actorName = Utils.findRequiredViewAsType(source, R.id.actor_name, "field 'actorName'", TextView.class);
    target.actorFansNumber = Utils.findRequiredViewAsType(source, R.id.actor_fans_number, "field 'actorFansNumber'", TextView.class);
    target.actorClickFocus = Utils.findRequiredViewAsType(source, R.id.actor_click_focus, "field 'actorClickFocus'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first. The null check can then reject a second unbind
    // while the first call still clears the holder it just detached.
    AttentionActorActivity.ActorAdapter.ActorHodel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actorImage = null;
    target.actorName = null;
    target.actorFansNumber = null;
    target.actorClickFocus = null;
  }
}
