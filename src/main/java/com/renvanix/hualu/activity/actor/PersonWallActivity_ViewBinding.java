/*
 * Connects PersonWallActivity's view fields to views found by id in a root view, and routes clicks
 * on the two back views and the follow button to onViewClicked. The one-argument constructor uses
 * the activity window's decor view as that root. unbind clears every assigned field and detaches
 * the three click listeners; a second unbind throws.
 */
package com.renvanix.hualu.activity.actor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.widget.CircleImageView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.scrollview.CustomScrollViewPager;
import com.renvanix.hualu.widget.scrollview.HoldTabScrollView;

/**
 * Holds the activity until unbind, which clears it; a null target marks the bindings as already
 * cleared.
 */
public class PersonWallActivity_ViewBinding implements Unbinder {
  private PersonWallActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View actorBackView;
  private View wallChoiseUploaderView;
  private View topBackView;

  @UiThread
  public PersonWallActivity_ViewBinding(PersonWallActivity target) {
    // Searches the whole window, so every id must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonWallActivity_ViewBinding(final PersonWallActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is missing from the layout,
    // so renaming an id here or in the layout must be done in both.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    actorBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not send two follow
    // mutations or close the page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    target.actorJump = Utils.findRequiredViewAsType(source, R.id.actor_jump, "field 'actorJump'", TextView.class);
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    target.wallActorImg = Utils.findRequiredViewAsType(source, R.id.wall_actor_img, "field 'wallActorImg'", CircleImageView.class);
    target.wallActorName = Utils.findRequiredViewAsType(source, R.id.wall_actor_name, "field 'wallActorName'", TextView.class);
    target.wallFansNumber = Utils.findRequiredViewAsType(source, R.id.wall_fans_number, "field 'wallFansNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wall_choise_uploader, "field 'wallChoiseUploader' and method 'onViewClicked'");
    target.wallChoiseUploader = Utils.castView(view, R.id.wall_choise_uploader, "field 'wallChoiseUploader'", Button.class);
    wallChoiseUploaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wallJianjie = Utils.findRequiredViewAsType(source, R.id.wall_jianjie, "field 'wallJianjie'", TextView.class);
    target.emptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyTitle'", TextView.class);
    target.wallNoData = Utils.findRequiredViewAsType(source, R.id.wall_no_data, "field 'wallNoData'", RelativeLayout.class);
    target.wallSeriesRv = Utils.findRequiredViewAsType(source, R.id.wall_series_rv, "field 'wallSeriesRv'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.id_main_navigation_view, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewPager, "field 'mViewPager'", CustomScrollViewPager.class);
    target.wallSeriesParent = Utils.findRequiredViewAsType(source, R.id.wall_series_parent, "field 'wallSeriesParent'", LinearLayout.class);
    target.backgroundImg = Utils.findRequiredViewAsType(source, R.id.backgroundImg, "field 'backgroundImg'", ImageView.class);
    target.centerRl = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'centerRl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.root_scrollview, "field 'scrollView'", HoldTabScrollView.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", TextView.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rlTopTop = Utils.findRequiredViewAsType(source, R.id.rl_top_top, "field 'rlTopTop'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonWallActivity target = this.target;
    // Clearing this.target before the fields makes a second call fail at this check instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorJump = null;
    target.moreAuthorToolbar = null;
    target.wallActorImg = null;
    target.wallActorName = null;
    target.wallFansNumber = null;
    target.wallChoiseUploader = null;
    target.wallJianjie = null;
    target.emptyTitle = null;
    target.wallNoData = null;
    target.wallSeriesRv = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.wallSeriesParent = null;
    target.backgroundImg = null;
    target.centerRl = null;
    target.scrollView = null;
    target.topImg = null;
    target.topBack = null;
    target.topTitle = null;
    target.rlTopTop = null;
    target.rlTop = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // click listeners.
    actorBackView.setOnClickListener(null);
    actorBackView = null;
    wallChoiseUploaderView.setOnClickListener(null);
    wallChoiseUploaderView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
