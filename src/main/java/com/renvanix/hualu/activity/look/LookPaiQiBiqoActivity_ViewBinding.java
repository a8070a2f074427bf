/*
 * Binds LookPaiQiBiqoActivity's views by id and detaches them again, in the same way as the other
 * generated bindings. Three views, back, jump and tiaojian, each get a debounced click listener.
 * All three route to the same onViewClicked method, which must tell them apart by view id. unbind
 * nulls every bound field, then clears the three listeners and the references kept for them. A
 * second call throws.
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

public class LookPaiQiBiqoActivity_ViewBinding implements Unbinder {
  private LookPaiQiBiqoActivity target;

  /**
   * The three stored views exist only so unbind can clear their click listeners once the
   * activity's fields are already null.
   */
  private View actorBackView;

  private View actorJumpView;

  private View tiaojianView;

  public LookPaiQiBiqoActivity_ViewBinding(LookPaiQiBiqoActivity target) {
    // Lookups search the activity's window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LookPaiQiBiqoActivity_ViewBinding(final LookPaiQiBiqoActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    View view;
    // The description names both the field and the method, and Butter Knife uses it in the error
    // raised when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    actorBackView = view;
    // Debounced: further taps are ignored until the main thread re-enables clicks, so one tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    // The local variable view is reused for each clickable view, so each one is saved into its own
    // field before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.actor_jump, "field 'actorJump' and method 'onViewClicked'");
    target.actorJump = Utils.castView(view, R.id.actor_jump, "field 'actorJump'", TextView.class);
    actorJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    target.tvlistRv = Utils.findRequiredViewAsType(source, R.id.message_like_rv, "field 'tvlistRv'", RecyclerView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.message_refresh, "field 'accountFreshView'", XRefreshView.class);
    target.rvTheme = Utils.findRequiredViewAsType(source, R.id.rv_theme, "field 'rvTheme'", RecyclerView.class);
    // tiaojian is looked up last; every view looked up before it must already exist, or the
    // constructor throws first.
    view = Utils.findRequiredView(source, R.id.tiaojian, "field 'tiaojian' and method 'onViewClicked'");
    target.tiaojian = Utils.castView(view, R.id.tiaojian, "field 'tiaojian'", TextView.class);
    tiaojianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LookPaiQiBiqoActivity target = this.target;
    // This guard makes unbind a one-shot call; calling it twice is a programming error.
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
    target.tiaojian = null;

    // The listeners are cleared after the fields are nulled, through the saved views, because the
    // activity no longer holds them.
    actorBackView.setOnClickListener(null);
    actorBackView = null;
    actorJumpView.setOnClickListener(null);
    actorJumpView = null;
    tiaojianView.setOnClickListener(null);
    tiaojianView = null;
  }
}
