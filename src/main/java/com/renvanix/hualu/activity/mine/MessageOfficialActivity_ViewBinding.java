/*
 * Binds MessageOfficialActivity's views from a root view into its fields and forwards debounced
 * clicks on the back view to onViewClicked; unbind undoes both. The one-argument constructor uses
 * the window's decor view as the root, so the activity's content must already be set or the
 * required lookups fail. Each binding may be unbound only once.
 */
package com.renvanix.hualu.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.R;

public class MessageOfficialActivity_ViewBinding implements Unbinder {
  private MessageOfficialActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's fields are
   * nulled.
   */
  private View actorBackView;

  public MessageOfficialActivity_ViewBinding(MessageOfficialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageOfficialActivity_ViewBinding(final MessageOfficialActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    View view;
    // Looked up once as a plain View because the same view serves as both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    actorBackView = view;
    // Debounced so a burst of quick taps is not all forwarded to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    target.actorJump = Utils.findRequiredViewAsType(source, R.id.actor_jump, "field 'actorJump'", TextView.class);
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    target.messageLikeRv = Utils.findRequiredViewAsType(source, R.id.message_like_rv, "field 'messageLikeRv'", RecyclerView.class);
    target.emptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyTitle'", TextView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.message_official_refresh, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    MessageOfficialActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorJump = null;
    target.moreAuthorToolbar = null;
    target.messageLikeRv = null;
    target.emptyTitle = null;
    target.accountFreshView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    actorBackView.setOnClickListener(null);
    actorBackView = null;
  }
}
