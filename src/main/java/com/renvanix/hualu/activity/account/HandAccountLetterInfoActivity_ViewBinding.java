/*
 * Binds a HandAccountLetterInfoActivity's letter, actor and toolbar views to its fields by
 * resource id, and sends clicks on four of those views to its onViewClicked(View). The constructor
 * searches a root view for each id and throws if any is absent or has another class. It keeps the
 * four clickable views in fields so that unbind can detach their listeners. unbind nulls every
 * bound field and listener, and because it clears target first, a second call throws
 * IllegalStateException.
 */
package com.renvanix.hualu.activity.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class HandAccountLetterInfoActivity_ViewBinding implements Unbinder {
  private HandAccountLetterInfoActivity target;

  /**
   * This field and the three below hold the clickable views only so unbind can remove their click
   * listeners; each is set once in the constructor.
   */
  private View view2131296841;

  private View view2131296840;

  private View view2131296305;

  private View view2131296331;

  /**
   * Searches the window's decor view, so the activity's content view has to be set before this
   * binding is created.
   */
  public HandAccountLetterInfoActivity_ViewBinding(HandAccountLetterInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HandAccountLetterInfoActivity_ViewBinding(final HandAccountLetterInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.letterInfoToName = Utils.findRequiredViewAsType(source, R.id.letter_info_to_name, "field 'letterInfoToName'", TextView.class);
    target.letterInfoContentOne = Utils.findRequiredViewAsType(source, R.id.letter_info_content_one, "field 'letterInfoContentOne'", TextView.class);
    target.letterInfoContentImg = Utils.findRequiredViewAsType(source, R.id.letter_info_content_img, "field 'letterInfoContentImg'", ImageView.class);
    target.letterInfoContentThree = Utils.findRequiredViewAsType(source, R.id.letter_info_content_three, "field 'letterInfoContentThree'", TextView.class);
    target.letterActorImg = Utils.findRequiredViewAsType(source, R.id.letter_actor_img, "field 'letterActorImg'", CircleView.class);
    target.letterActorName = Utils.findRequiredViewAsType(source, R.id.letter_actor_name, "field 'letterActorName'", TextView.class);
    target.letterCreateTime = Utils.findRequiredViewAsType(source, R.id.letter_create_time, "field 'letterCreateTime'", TextView.class);
    // The view is fetched as a plain View first so that one instance can be cast into the field
    // and also be given the click listener.
    view = Utils.findRequiredView(source, R.id.letter_info_talk, "field 'letterInfoTalk' and method 'onViewClicked'");
    target.letterInfoTalk = Utils.castView(view, R.id.letter_info_talk, "field 'letterInfoTalk'", TextView.class);
    view2131296841 = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // re-enabled on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share this one handler, which receives the clicked view and so
        // can tell them apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.letter_info_like, "field 'letterInfoLike' and method 'onViewClicked'");
    target.letterInfoLike = Utils.castView(view, R.id.letter_info_like, "field 'letterInfoLike'", TextView.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // topView is stored as a plain View, with no cast to a narrower type.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", ImageView.class);
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actor_study_add, "field 'actorStudyAdd' and method 'onViewClicked'");
    target.actorStudyAdd = Utils.castView(view, R.id.actor_study_add, "field 'actorStudyAdd'", TextView.class);
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Target is read into a local and the field is cleared first, so a repeated unbind stops at
    // the null check.
    HandAccountLetterInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the activity's view fields are null and no longer reference the
    // layout's views.
    target.letterInfoToName = null;
    target.letterInfoContentOne = null;
    target.letterInfoContentImg = null;
    target.letterInfoContentThree = null;
    target.letterActorImg = null;
    target.letterActorName = null;
    target.letterCreateTime = null;
    target.letterInfoTalk = null;
    target.letterInfoLike = null;
    target.topView = null;
    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorStudyAdd = null;
    target.moreAuthorToolbar = null;
    target.activityMain = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the activity reachable.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
  }
}
