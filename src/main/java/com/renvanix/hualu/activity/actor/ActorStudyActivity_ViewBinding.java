/*
 * Connects ActorStudyActivity's views to its fields by id and sends clicks on the back and add
 * views to the activity's onViewClicked, using Butter Knife's Utils lookups on a source view. The
 * one-argument constructor looks up views from the activity's window decor view. unbind undoes the
 * work once: it nulls the target's fields and detaches the two click listeners. A second unbind
 * throws IllegalStateException.
 */
package com.renvanix.hualu.activity.actor;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class ActorStudyActivity_ViewBinding implements Unbinder {
  private ActorStudyActivity target;

  /**
   * Holds the back view itself so unbind can remove its click listener after the target's field
   * has been set to null.
   */
  private View boundActorBack;

  private View boundActorStudyAdd;

  public ActorStudyActivity_ViewBinding(ActorStudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActorStudyActivity_ViewBinding(final ActorStudyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string
    // becomes the text of that error.
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", ImageView.class);
    boundActorBack = view;
    // The debouncing listener drops a rapid second tap before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actor_study_add, "field 'actorStudyAdd' and method 'onViewClicked'");
    target.actorStudyAdd = Utils.castView(view, R.id.actor_study_add, "field 'actorStudyAdd'", TextView.class);
    boundActorStudyAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    target.actorStudyRecycleView = Utils.findRequiredViewAsType(source, R.id.actor_study_recycleView, "field 'actorStudyRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActorStudyActivity target = this.target;
    // Guards against a second unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorStudyAdd = null;
    target.moreAuthorToolbar = null;
    target.actorStudyRecycleView = null;

    // Listeners are removed through the saved views because the matching fields on the target were
    // nulled just above.
    boundActorBack.setOnClickListener(null);
    boundActorBack = null;
    boundActorStudyAdd.setOnClickListener(null);
    boundActorStudyAdd = null;
  }
}
