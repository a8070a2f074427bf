/*
 * Binds the views of MessageCommentActivity's layout to its fields and sends clicks on the back
 * view to its onViewClicked method. The constructor looks up all views at once. unbind may then
 * run only once: it nulls those fields and removes the click listener, and any later call throws.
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

public class MessageCommentActivity_ViewBinding implements Unbinder {
  private MessageCommentActivity target;

  private View actorBackView;

  /**
   * Uses the activity's window decor view as the root, so each id is searched across the whole
   * window.
   */
  public MessageCommentActivity_ViewBinding(MessageCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageCommentActivity_ViewBinding(final MessageCommentActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // The back view is also kept in actorBackView, so unbind can still remove its listener after
    // the field has been nulled.
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    actorBackView = view;
    // The debouncing listener ignores a rapid repeat click, so a single tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    target.actorJump = Utils.findRequiredViewAsType(source, R.id.actor_jump, "field 'actorJump'", TextView.class);
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    // The list field here is looked up by R.id.message_rv, while MessageLikeActivity's binding
    // uses message_like_rv for its field of the same name.
    target.messageLikeRv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'messageLikeRv'", RecyclerView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.message_refresh, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    MessageCommentActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails here instead of nulling the fields
    // of an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorJump = null;
    target.moreAuthorToolbar = null;
    target.messageLikeRv = null;
    target.accountFreshView = null;

    actorBackView.setOnClickListener(null);
    actorBackView = null;
  }
}
