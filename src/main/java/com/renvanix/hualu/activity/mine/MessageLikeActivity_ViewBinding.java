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

/**
 * Binds MessageLikeActivity's views and its back-button handler. Each lookup is required, so a
 * layout without one of these ids fails at bind time.
 */
public class MessageLikeActivity_ViewBinding implements Unbinder {
  private MessageLikeActivity target;

  private View actorBackView;

  public MessageLikeActivity_ViewBinding(MessageLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageLikeActivity_ViewBinding(final MessageLikeActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    actorBackView = view;
    // Debounced, so rapid repeat taps on back call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    target.actorJump = Utils.findRequiredViewAsType(source, R.id.actor_jump, "field 'actorJump'", TextView.class);
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    // This screen's list is bound from R.id.message_like_rv.
    target.messageLikeRv = Utils.findRequiredViewAsType(source, R.id.message_like_rv, "field 'messageLikeRv'", RecyclerView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.message_refresh, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    MessageLikeActivity target = this.target;
    // Nulling target first turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorJump = null;
    target.moreAuthorToolbar = null;
    target.messageLikeRv = null;
    target.accountFreshView = null;

    // Detaching the listener frees its hold on the activity after unbinding.
    actorBackView.setOnClickListener(null);
    actorBackView = null;
  }
}
