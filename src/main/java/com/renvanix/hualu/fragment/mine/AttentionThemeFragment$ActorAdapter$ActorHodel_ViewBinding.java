/*
 * Binds the title TextView and follow Button of one theme row holder by id from the row's view,
 * and clears them again on unbind. The constructor fails when either view is missing or has
 * another type. unbind works once, because it drops the target reference before clearing the
 * fields.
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

public class AttentionThemeFragment$ActorAdapter$ActorHodel_ViewBinding implements Unbinder {
  private AttentionThemeFragment.ActorAdapter.ActorHodel target;

  @UiThread
  public AttentionThemeFragment$ActorAdapter$ActorHodel_ViewBinding(
      AttentionThemeFragment.ActorAdapter.ActorHodel target, View source) {
    this.target = target;

    target.actorThemeTitle = Utils.findRequiredViewAsType(source, R.id.actor_theme_title, "field 'actorThemeTitle'", TextView.class);
    target.actorClickFocus = Utils.findRequiredViewAsType(source, R.id.actor_theme_click, "field 'actorClickFocus'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionThemeFragment.ActorAdapter.ActorHodel target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actorThemeTitle = null;
    target.actorClickFocus = null;
  }
}
