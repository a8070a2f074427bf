/*
 * Links the activity's five view fields to its layout and routes clicks on the back icon and the
 * skip text to onViewClicked. The back and skip views are kept in fields so that unbind can detach
 * their listeners after the activity's references are cleared. Unbinding a second time throws.
 */
package com.renvanix.hualu.activity.actor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class ChioseActorActivity_ViewBinding implements Unbinder {
  private ChioseActorActivity target;

  private View actorBackView;

  private View actorJumpView;

  @UiThread
  public ChioseActorActivity_ViewBinding(ChioseActorActivity target) {
    // When no source view is given, the views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChioseActorActivity_ViewBinding(final ChioseActorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", ImageView.class);
    actorBackView = view;
    // The debouncing listener drops a repeat click that arrives before it resets, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actor_jump, "field 'actorJump' and method 'onViewClicked'");
    target.actorJump = Utils.castView(view, R.id.actor_jump, "field 'actorJump'", TextView.class);
    actorJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    target.actorRecycleView = Utils.findRequiredViewAsType(source, R.id.actor_recycleView, "field 'actorRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChioseActorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorJump = null;
    target.moreAuthorToolbar = null;
    target.actorRecycleView = null;

    // The listeners are removed so the detached views no longer call into the activity.
    actorBackView.setOnClickListener(null);
    actorBackView = null;
    actorJumpView.setOnClickListener(null);
    actorJumpView = null;
  }
}
