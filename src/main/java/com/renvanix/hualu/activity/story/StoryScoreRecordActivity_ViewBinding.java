/*
 * Binds StoryScoreRecordActivity's annotated fields to views found under a root view, and routes
 * clicks on the back view to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Every lookup is required, so a missing id or a wrong view type
 * throws an exception naming the field. unbind clears each field and the click listener; a second
 * call throws IllegalStateException because target is already null.
 */
package com.renvanix.hualu.activity.story;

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

public class StoryScoreRecordActivity_ViewBinding implements Unbinder {
  private StoryScoreRecordActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View actorBackListenerView;

  @UiThread
  public StoryScoreRecordActivity_ViewBinding(StoryScoreRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoryScoreRecordActivity_ViewBinding(final StoryScoreRecordActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // The description names both the field and the method, so a lookup failure says which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    actorBackListenerView = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked, and
    // therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    target.actorJump = Utils.findRequiredViewAsType(source, R.id.actor_jump, "field 'actorJump'", TextView.class);
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    target.scoreCount = Utils.findRequiredViewAsType(source, R.id.score_count, "field 'scoreCount'", TextView.class);
    target.storyScoreRecordRv = Utils.findRequiredViewAsType(source, R.id.story_score_record_rv, "field 'storyScoreRecordRv'", RecyclerView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.story_record_freshView, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    StoryScoreRecordActivity target = this.target;
    // target is the marker for a live binding; it is nulled next, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorJump = null;
    target.moreAuthorToolbar = null;
    target.scoreCount = null;
    target.storyScoreRecordRv = null;
    target.accountFreshView = null;

    // Removing the listener keeps the view from holding the inner class, which refers to the
    // activity.
    actorBackListenerView.setOnClickListener(null);
    actorBackListenerView = null;
  }
}
