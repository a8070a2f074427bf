/*
 * Wires the four widgets of one followed-actor row into the row holder's fields and releases them
 * later. The constructor looks up each id under the row view with a type check, and unbind sets
 * the same four fields back to null.
 */
package com.renvanix.hualu.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class AttentionChanelFragment$ActorAdapter$ActorHodel_ViewBinding implements Unbinder {
  private AttentionChanelFragment.ActorAdapter.ActorHodel target;

  @UiThread
  public AttentionChanelFragment$ActorAdapter$ActorHodel_ViewBinding(AttentionChanelFragment.ActorAdapter.ActorHodel target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.actorImage = Utils.findRequiredViewAsType(source, R.id.actor_image, "field 'actorImage'", CircleView.class);
    target.actorName = Utils.findRequiredViewAsType(source, R.id.actor_name, "field 'actorName'", TextView.class);
    target.actorFansNumber = Utils.findRequiredViewAsType(source, R.id.actor_fans_number, "field 'actorFansNumber'", TextView.class);
    target.actorClickFocus = Utils.findRequiredViewAsType(source, R.id.actor_click_focus, "field 'actorClickFocus'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionChanelFragment.ActorAdapter.ActorHodel target = this.target;
    // Clearing this.target first means a second unbind finds null and throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actorImage = null;
    target.actorName = null;
    target.actorFansNumber = null;
    target.actorClickFocus = null;
  }
}
