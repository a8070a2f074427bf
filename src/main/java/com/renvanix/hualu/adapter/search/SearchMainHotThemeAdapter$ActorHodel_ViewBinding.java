/*
 * Binds the title TextView and the Button of a SearchMainHotThemeAdapter.ActorHodel row by their
 * ids, and clears both fields on unbind, which may run only once.
 */
package com.renvanix.hualu.adapter.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class SearchMainHotThemeAdapter$ActorHodel_ViewBinding implements Unbinder {
  private SearchMainHotThemeAdapter.ActorHodel target;

  @UiThread
  public SearchMainHotThemeAdapter$ActorHodel_ViewBinding(SearchMainHotThemeAdapter.ActorHodel target,
      View source) {
    this.target = target;

    target.actorThemeTitle = Utils.findRequiredViewAsType(source, R.id.actor_theme_title, "field 'actorThemeTitle'", TextView.class);
    // The button is bound from the actor_theme_click id; a missing id or a view that is not a
    // Button makes this throw.
    target.actorClickFocus = Utils.findRequiredViewAsType(source, R.id.actor_theme_click, "field 'actorClickFocus'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMainHotThemeAdapter.ActorHodel target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actorThemeTitle = null;
    target.actorClickFocus = null;
  }
}
