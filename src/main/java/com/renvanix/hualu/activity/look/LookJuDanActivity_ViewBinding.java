/*
 * Connects LookJuDanActivity's annotated fields to views in its layout and routes actor_back
 * clicks to onViewClicked. The constructor looks up each id under the source view, and
 * ButterKnife's Utils throws if a view is missing or of the wrong type. The clicked view is kept
 * so that unbind can detach its listener. unbind clears every bound field and that listener, and
 * it may run only once per binding.
 */
package com.renvanix.hualu.activity.look;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.R;

public class LookJuDanActivity_ViewBinding implements Unbinder {
  private LookJuDanActivity target;

  private View actorBackView;

  @UiThread
  public LookJuDanActivity_ViewBinding(LookJuDanActivity target) {
    // The window's decor view is the root that is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookJuDanActivity_ViewBinding(final LookJuDanActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    actorBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current one has been
    // handled, so a quick double tap calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    target.actorJump = Utils.findRequiredViewAsType(source, R.id.actor_jump, "field 'actorJump'", TextView.class);
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    target.tvlistRv = Utils.findRequiredViewAsType(source, R.id.message_like_rv, "field 'tvlistRv'", RecyclerView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.message_refresh, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookJuDanActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorJump = null;
    target.moreAuthorToolbar = null;
    target.tvlistRv = null;
    target.accountFreshView = null;

    // The listener is removed through the kept view reference, since the activity's actorBack
    // field is already null.
    actorBackView.setOnClickListener(null);
    actorBackView = null;
  }
}
