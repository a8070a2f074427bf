/*
 * Binds LookJuDanOldActivity's view fields to the views with matching ids under a root view, and
 * routes clicks on the back button to onViewClicked through a debouncing listener. unbind undoes
 * all of this and can run only once per binding.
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

public class LookJuDanOldActivity_ViewBinding implements Unbinder {
  private LookJuDanOldActivity target;

  private View view2131296305;

  @UiThread
  public LookJuDanOldActivity_ViewBinding(LookJuDanOldActivity target) {
    // When only the activity is given, its window's decor view is the root in which every id is
    // looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookJuDanOldActivity_ViewBinding(final LookJuDanOldActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the id is missing from the
    // layout, so a layout change shows up at bind time.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    // The back view is kept so that unbind can detach the click listener from the same view later.
    view2131296305 = view;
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
    LookJuDanOldActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorJump = null;
    target.moreAuthorToolbar = null;
    target.tvlistRv = null;
    target.accountFreshView = null;

    // The anonymous listener captures the activity, so detaching it drops that reference.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
