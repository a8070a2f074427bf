/*
 * Binds VideoHistoryActivity's views from a root view into its package-private fields with
 * ButterKnife's Utils helpers. Clicks on the actor_back view are routed to onViewClicked with the
 * clicked view. Each required lookup fails with an IllegalStateException naming the field if its
 * id is missing. unbind nulls those fields, removes the click listener and refuses a second call.
 */
package com.renvanix.hualu.activity.video;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.R;

public class VideoHistoryActivity_ViewBinding implements Unbinder {
  private VideoHistoryActivity target;

  /**
   * Held so unbind can remove the listener after clearing the target.
   */
  private View actorBackClickView;

  public VideoHistoryActivity_ViewBinding(VideoHistoryActivity target) {
    // The decor view is the search root, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public VideoHistoryActivity_ViewBinding(final VideoHistoryActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    View view;
    // Looked up once as a View and then cast, since it is both a bound field and the click source.
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    actorBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    target.actorJump = Utils.findRequiredViewAsType(source, R.id.actor_jump, "field 'actorJump'", TextView.class);
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    // The list field is bound to the video_history_rv id, and the refresh container below to
    // history_refresh.
    target.messageLikeRv = Utils.findRequiredViewAsType(source, R.id.video_history_rv, "field 'messageLikeRv'", RecyclerView.class);
    // empty_title is found here from the activity root, apart from the empty_title that
    // setPullAndRefresh looks up inside the XRefreshView's empty view.
    target.emptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyTitle'", TextView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.history_refresh, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    VideoHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so a repeated unbind throws at the check above.
    this.target = null;

    target.topView = null;
    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorJump = null;
    target.moreAuthorToolbar = null;
    target.messageLikeRv = null;
    target.emptyTitle = null;
    target.accountFreshView = null;

    actorBackClickView.setOnClickListener(null);
    actorBackClickView = null;
  }
}
