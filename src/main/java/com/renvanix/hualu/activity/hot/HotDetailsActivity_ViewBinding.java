/*
 * Connects HotDetailsActivity to its layout. The constructor looks up each view by id under a root
 * view and stores it in the activity's fields, and it registers click listeners on both back
 * buttons that call onViewClicked. unbind() reverses this by nulling every field and removing both
 * listeners, and it can succeed only once.
 */
package com.renvanix.hualu.activity.hot;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;

/**
 * 热播专题详情
 */
public class HotDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is what detects a second unbind.
   */
  private HotDetailsActivity target;

  /**
   * Kept only so unbind() can remove the click listeners from these two views.
   */
  private View viewActorBack;
  private View viewActorTopBack;

  public HotDetailsActivity_ViewBinding(HotDetailsActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public HotDetailsActivity_ViewBinding(final HotDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description in the message, when the id is not
    // found under source, so a layout missing any of these ids fails right here.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.hotDetailsImg = Utils.findRequiredViewAsType(source, R.id.hot_details_img, "field 'hotDetailsImg'", ImageView.class);
    target.quanziRv = Utils.findRequiredViewAsType(source, R.id.hot_details_rv, "field 'quanziRv'", RecyclerView.class);
    target.dongtaiScroll = Utils.findRequiredViewAsType(source, R.id.hot_details_scroll, "field 'dongtaiScroll'", XScrollView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.subscibe_freshView, "field 'accountFreshView'", XRefreshView.class);
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    viewActorBack = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // double tap does not call finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dongtaiTopImg = Utils.findRequiredViewAsType(source, R.id.dongtai_top_img, "field 'dongtaiTopImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.actor_top_back, "field 'actorTopBack' and method 'onViewClicked'");
    target.actorTopBack = Utils.castView(view, R.id.actor_top_back, "field 'actorTopBack'", TextView.class);
    viewActorTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dongtaiTopTitle = Utils.findRequiredViewAsType(source, R.id.dongtai_top_title, "field 'dongtaiTopTitle'", TextView.class);
    target.dongtaiTopParent = Utils.findRequiredViewAsType(source, R.id.dongtai_top_parent, "field 'dongtaiTopParent'", RelativeLayout.class);
    target.hotDetailTitle = Utils.findRequiredViewAsType(source, R.id.hot_detail_title, "field 'hotDetailTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HotDetailsActivity target = this.target;
    // A second unbind() fails here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.hotDetailsImg = null;
    target.quanziRv = null;
    target.dongtaiScroll = null;
    target.accountFreshView = null;
    target.actorBack = null;
    target.dongtaiTopImg = null;
    target.actorTopBack = null;
    target.dongtaiTopTitle = null;
    target.dongtaiTopParent = null;
    target.hotDetailTitle = null;

    // Removing the listeners drops their references to the activity, since each listener captured
    // target.
    viewActorBack.setOnClickListener(null);
    viewActorBack = null;
    viewActorTopBack.setOnClickListener(null);
    viewActorTopBack = null;
  }
}
