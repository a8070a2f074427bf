/*
 * Copies the four views of one actor row into the holder's fields when the holder is created, and
 * clears those fields in unbind. Each lookup is by id and cast to the field's widget type, so a
 * missing view or a wrong type in the row layout fails while the holder is being built.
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

public class ChioseActorActivity$ActorAdapter$ActorHodel_ViewBinding implements Unbinder {
  private ChioseActorActivity.ActorAdapter.ActorHodel target;

  @UiThread
  public ChioseActorActivity$ActorAdapter$ActorHodel_ViewBinding(ChioseActorActivity.ActorAdapter.ActorHodel target, View source) {
    this.target = target;

    target.actorImage = Utils.findRequiredViewAsType(source, R.id.actor_image, "field 'actorImage'", CircleView.class);
    target.actorName = Utils.findRequiredViewAsType(source, R.id.actor_name, "field 'actorName'", TextView.class);
    target.actorFansNumber = Utils.findRequiredViewAsType(source, R.id.actor_fans_number, "field 'actorFansNumber'", TextView.class);
    target.actorClickFocus = Utils.findRequiredViewAsType(source, R.id.actor_click_focus, "field 'actorClickFocus'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChioseActorActivity.ActorAdapter.ActorHodel target = this.target;
    // Unbind works only once: it drops the target first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actorImage = null;
    target.actorName = null;
    target.actorFansNumber = null;
    target.actorClickFocus = null;
  }
}
