/*
 * Connects DongTaiActivity's annotated view fields to the views with matching ids under a root
 * view. Clicks on the pick button and both back views are routed to onViewClicked through
 * debouncing listeners. The constructor does every lookup at bind time. unbind reverses this by
 * nulling the fields and removing the three listeners, and it may be called only once.
 */
package com.renvanix.hualu.activity.quanzi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;

public class DongTaiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private DongTaiActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View wallChoiseUploaderView;
  private View actorBackView;
  private View actorTopBackView;

  @UiThread
  public DongTaiActivity_ViewBinding(DongTaiActivity target) {
    // With no root given, lookups search the activity window's decor view, which holds the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DongTaiActivity_ViewBinding(final DongTaiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the quoted field in the message; the
    // AsType variants also check the view's class.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.dongtaiImg = Utils.findRequiredViewAsType(source, R.id.dongtai_img, "field 'dongtaiImg'", ImageView.class);
    target.homeVideoLabels = Utils.findRequiredViewAsType(source, R.id.home_video_labels, "field 'homeVideoLabels'", RecyclerView.class);
    // One lookup serves both the field and the click listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.wall_choise_uploader, "field 'wallChoiseUploader' and method 'onViewClicked'");
    target.wallChoiseUploader = Utils.castView(view, R.id.wall_choise_uploader, "field 'wallChoiseUploader'", Button.class);
    wallChoiseUploaderView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread
    // re-enables clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dongtaiTop = Utils.findRequiredViewAsType(source, R.id.dongtai_top, "field 'dongtaiTop'", RelativeLayout.class);
    target.quanziRv = Utils.findRequiredViewAsType(source, R.id.quanzi_rv, "field 'quanziRv'", RecyclerView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.subscibe_freshView, "field 'accountFreshView'", XRefreshView.class);
    target.dongtaiTitle = Utils.findRequiredViewAsType(source, R.id.dongtai_title, "field 'dongtaiTitle'", TextView.class);
    target.dongtaiRedu = Utils.findRequiredViewAsType(source, R.id.dongtai_redu, "field 'dongtaiRedu'", TextView.class);
    target.dongtaiGuanzhu = Utils.findRequiredViewAsType(source, R.id.dongtai_guanzhu, "field 'dongtaiGuanzhu'", TextView.class);
    target.dongtaiVideoCount = Utils.findRequiredViewAsType(source, R.id.dongtai_video_count, "field 'dongtaiVideoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    actorBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dongtaiScroll = Utils.findRequiredViewAsType(source, R.id.dongtai_scroll, "field 'dongtaiScroll'", XScrollView.class);
    target.dongtaiTopImg = Utils.findRequiredViewAsType(source, R.id.dongtai_top_img, "field 'dongtaiTopImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.actor_top_back, "field 'actorTopBack' and method 'onViewClicked'");
    target.actorTopBack = Utils.castView(view, R.id.actor_top_back, "field 'actorTopBack'", TextView.class);
    actorTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dongtaiTopTitle = Utils.findRequiredViewAsType(source, R.id.dongtai_top_title, "field 'dongtaiTopTitle'", TextView.class);
    target.dongtaiTopParent = Utils.findRequiredViewAsType(source, R.id.dongtai_top_parent, "field 'dongtaiTopParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DongTaiActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.dongtaiImg = null;
    target.homeVideoLabels = null;
    target.wallChoiseUploader = null;
    target.dongtaiTop = null;
    target.quanziRv = null;
    target.accountFreshView = null;
    target.dongtaiTitle = null;
    target.dongtaiRedu = null;
    target.dongtaiGuanzhu = null;
    target.dongtaiVideoCount = null;
    target.actorBack = null;
    target.dongtaiScroll = null;
    target.dongtaiTopImg = null;
    target.actorTopBack = null;
    target.dongtaiTopTitle = null;
    target.dongtaiTopParent = null;

    // Removing the listeners drops the anonymous classes' reference to the activity from these
    // views.
    wallChoiseUploaderView.setOnClickListener(null);
    wallChoiseUploaderView = null;
    actorBackView.setOnClickListener(null);
    actorBackView = null;
    actorTopBackView.setOnClickListener(null);
    actorTopBackView = null;
  }
}
