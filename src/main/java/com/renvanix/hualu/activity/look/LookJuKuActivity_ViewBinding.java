/*
 * Connects the layout's views to LookJuKuActivity's fields and detaches them again. The
 * constructor looks up each view by id under a root view, which is the window's decor view when
 * only the activity is passed. Lookups that need a type also check it. Taps on the back view go
 * through a debounced listener to the activity's onViewClicked. unbind nulls the same fields and
 * removes that listener, and it can run only once per binding.
 */
package com.renvanix.hualu.activity.look;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.R;

public class LookJuKuActivity_ViewBinding implements Unbinder {
  private LookJuKuActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener after the activity's own field
   * has been nulled.
   */
  private View actorBackView;

  public LookJuKuActivity_ViewBinding(LookJuKuActivity target) {
    // With no explicit root, every lookup searches the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public LookJuKuActivity_ViewBinding(final LookJuKuActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    View view;
    // Butter Knife puts this description in the exception it throws when no view under source
    // carries the id.
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    // castView checks that the view just found is a TextView, so that one view serves as both the
    // field and the click source.
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    actorBackView = view;
    // Butter Knife's debouncing listener ignores further taps until the main thread runs its
    // queued re-enable, so a quick double tap reaches onViewClicked once.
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
    target.rvTheme = Utils.findRequiredViewAsType(source, R.id.rv_theme, "field 'rvTheme'", RecyclerView.class);
    target.rvCountrys = Utils.findRequiredViewAsType(source, R.id.rv_countrys, "field 'rvCountrys'", RecyclerView.class);
    target.rvLebelIds = Utils.findRequiredViewAsType(source, R.id.rv_lebelIds, "field 'rvLebelIds'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LookJuKuActivity target = this.target;
    // A second unbind fails loudly instead of silently nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorJump = null;
    target.moreAuthorToolbar = null;
    target.tvlistRv = null;
    target.accountFreshView = null;
    target.rvTheme = null;
    target.rvCountrys = null;
    target.rvLebelIds = null;

    // Removing the listener drops the anonymous class's reference to the activity, which it
    // captured as target.
    actorBackView.setOnClickListener(null);
    actorBackView = null;
  }
}
