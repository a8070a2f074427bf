/*
 * Butter Knife binding for an actor-group row: it finds the title text view and the actor_rv
 * RecyclerView in the row layout and stores them on the holder, failing if either is missing or of
 * another type. unbind nulls both fields and throws if called a second time.
 */
package com.renvanix.hualu.adapter.actor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class AddActorClassilyAdapter$ItemView_ViewBinding implements Unbinder {
  private AddActorClassilyAdapter.ItemView target;

  public AddActorClassilyAdapter$ItemView_ViewBinding(AddActorClassilyAdapter.ItemView target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actorRv = Utils.findRequiredViewAsType(source, R.id.actor_rv, "field 'actorRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddActorClassilyAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.actorRv = null;
  }
}
