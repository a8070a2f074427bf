/*
 * Binds ActorInfoActivity's toolbar, profile text views and photo to its fields by resource id,
 * and sends clicks on actor_back to onViewClicked(View). Every lookup is required, so the layout
 * must contain each id with a matching view class, or the constructor throws. unbind nulls the
 * fields and detaches the single listener. Because it clears target first, calling unbind again
 * throws IllegalStateException.
 */
package com.renvanix.hualu.activity.actor;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class ActorInfoActivity_ViewBinding implements Unbinder {
  private ActorInfoActivity target;

  /**
   * Holds the back view only so that unbind can detach its click listener.
   */
  private View view2131296305;

  public ActorInfoActivity_ViewBinding(ActorInfoActivity target) {
    // Searches the window decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActorInfoActivity_ViewBinding(final ActorInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once as a View, then cast into actorBack and given the listener, so both refer to
    // the same instance.
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", ImageView.class);
    view2131296305 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // re-enabled, so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    // actor_study_add is bound here as a field only, with no listener, whereas the letter-info
    // binding makes the same id clickable.
    target.actorStudyAdd = Utils.findRequiredViewAsType(source, R.id.actor_study_add, "field 'actorStudyAdd'", TextView.class);
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    // Each quoted string names the field in the exception raised when the id is missing or the
    // view has another class.
    target.actorInfoHeight = Utils.findRequiredViewAsType(source, R.id.actor_info_height, "field 'actorInfoHeight'", TextView.class);
    target.actorInfoWeight = Utils.findRequiredViewAsType(source, R.id.actor_info_weight, "field 'actorInfoWeight'", TextView.class);
    target.actorInfoNationality = Utils.findRequiredViewAsType(source, R.id.actor_info_nationality, "field 'actorInfoNationality'", TextView.class);
    target.actorInfoNation = Utils.findRequiredViewAsType(source, R.id.actor_info_nation, "field 'actorInfoNation'", TextView.class);
    target.actorInfoLoaction = Utils.findRequiredViewAsType(source, R.id.actor_info_loaction, "field 'actorInfoLoaction'", TextView.class);
    target.actorInfoChineseName = Utils.findRequiredViewAsType(source, R.id.actor_info_chinese_name, "field 'actorInfoChineseName'", TextView.class);
    target.actorInfoEnglishName = Utils.findRequiredViewAsType(source, R.id.actor_info_english_name, "field 'actorInfoEnglishName'", TextView.class);
    target.actorInfoBrithday = Utils.findRequiredViewAsType(source, R.id.actor_info_brithday, "field 'actorInfoBrithday'", TextView.class);
    target.actorInfoConstellation = Utils.findRequiredViewAsType(source, R.id.actor_info_constellation, "field 'actorInfoConstellation'", TextView.class);
    target.actorInfoBolldType = Utils.findRequiredViewAsType(source, R.id.actor_info_bolld_type, "field 'actorInfoBolldType'", TextView.class);
    target.actorInfoMagnumOpus = Utils.findRequiredViewAsType(source, R.id.actor_info_magnum_opus, "field 'actorInfoMagnumOpus'", TextView.class);
    target.actorInfoImage = Utils.findRequiredViewAsType(source, R.id.actor_info_image, "field 'actorInfoImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Target is copied to a local and the field is cleared, so a second unbind fails at the null
    // check.
    ActorInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this runs, the activity's view fields are null, so initDataView would fail if a
    // response arrived later.
    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorStudyAdd = null;
    target.moreAuthorToolbar = null;
    target.actorInfoHeight = null;
    target.actorInfoWeight = null;
    target.actorInfoNationality = null;
    target.actorInfoNation = null;
    target.actorInfoLoaction = null;
    target.actorInfoChineseName = null;
    target.actorInfoEnglishName = null;
    target.actorInfoBrithday = null;
    target.actorInfoConstellation = null;
    target.actorInfoBolldType = null;
    target.actorInfoMagnumOpus = null;
    target.actorInfoImage = null;

    // Detaching the listener drops the anonymous class's reference to target, so the view no
    // longer keeps the activity reachable.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
