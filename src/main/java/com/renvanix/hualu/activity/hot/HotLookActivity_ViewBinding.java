/*
 * Binds the views of HotLookActivity's layout to its fields, looking each one up by id and casting
 * it to the field's type. Seven of those views also get click listeners that forward to
 * onViewClicked. These seven are kept in fields of their own so that unbind can detach their
 * listeners. unbind then nulls every bound field and can run only once per binding.
 */
package com.renvanix.hualu.activity.hot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.renvanix.hualu.widget.StateLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, whose unbind method releases every view reference this
 * binding placed in the activity.
 */
public class HotLookActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null once unbind has run, which is how a second unbind
   * is detected.
   */
  private HotLookActivity target;

  /**
   * Click views kept only so that unbind can remove their listeners.
   */
  private View lookPaihangView;
  private View lookJudanView;
  private View basetoolbarBackView;
  private View hompageHistoryView;
  private View hompageSearchView;
  private View lookJukuView;
  private View lookZhuijuView;

  @UiThread
  public HotLookActivity_ViewBinding(HotLookActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotLookActivity_ViewBinding(final HotLookActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the quoted
    // field in the message, so a layout that drops one of these views fails here at bind time.
    target.accountEmpty = Utils.findRequiredViewAsType(source, R.id.account_empty, "field 'accountEmpty'", StateLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.homepage_look_banner, "field 'banner'", Banner.class);
    target.homepageLookRvTitle = Utils.findRequiredViewAsType(source, R.id.homepage_look_rv_title, "field 'homepageLookRvTitle'", TextView.class);
    target.homepageLookRv = Utils.findRequiredViewAsType(source, R.id.homepage_look_rv, "field 'homepageLookRv'", RecyclerView.class);
    target.lookScrollView = Utils.findRequiredViewAsType(source, R.id.look_scrollView, "field 'lookScrollView'", XScrollView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.look_freshView, "field 'accountFreshView'", XRefreshView.class);
    target.subscibeAllRl = Utils.findRequiredViewAsType(source, R.id.subscibe_all_rl, "field 'subscibeAllRl'", RelativeLayout.class);
    target.homepageLookAllRvTitle = Utils.findRequiredViewAsType(source, R.id.homepage_look_all_rv_title, "field 'homepageLookAllRvTitle'", TextView.class);
    target.homepageLookAllRv = Utils.findRequiredViewAsType(source, R.id.homepage_look_all_rv, "field 'homepageLookAllRv'", RecyclerView.class);
    target.lookAllRl = Utils.findRequiredViewAsType(source, R.id.look_all_rl, "field 'lookAllRl'", RelativeLayout.class);
    target.videoBottom = Utils.findRequiredViewAsType(source, R.id.video_bottom, "field 'videoBottom'", TextView.class);
    target.videoNoMoreParent = Utils.findRequiredViewAsType(source, R.id.video_no_more_parent, "field 'videoNoMoreParent'", RelativeLayout.class);
    // For a clickable view, the plain view is found first and then cast for the field, and that
    // same view receives the listener.
    view = Utils.findRequiredView(source, R.id.look_paihang, "field 'lookPaihang' and method 'onViewClicked'");
    target.lookPaihang = Utils.castView(view, R.id.look_paihang, "field 'lookPaihang'", TextView.class);
    lookPaihangView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending on the main thread. It passes the clicked view to onViewClicked, whose switch picks
    // a branch by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_judan, "field 'lookJudan' and method 'onViewClicked'");
    target.lookJudan = Utils.castView(view, R.id.look_judan, "field 'lookJudan'", TextView.class);
    lookJudanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basetoolbar_back, "field 'basetoolbarBack' and method 'onViewClicked'");
    target.basetoolbarBack = Utils.castView(view, R.id.basetoolbar_back, "field 'basetoolbarBack'", TextView.class);
    basetoolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and toolbar are bound without any click handling.
    target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hompage_history, "field 'hompageHistory' and method 'onViewClicked'");
    target.hompageHistory = Utils.castView(view, R.id.hompage_history, "field 'hompageHistory'", ImageView.class);
    hompageHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hompage_search, "field 'hompageSearch' and method 'onViewClicked'");
    target.hompageSearch = Utils.castView(view, R.id.hompage_search, "field 'hompageSearch'", ImageView.class);
    hompageSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.look_juku, "field 'lookJuku' and method 'onViewClicked'");
    target.lookJuku = Utils.castView(view, R.id.look_juku, "field 'lookJuku'", TextView.class);
    lookJukuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_zhuiju, "field 'lookZhuiju' and method 'onViewClicked'");
    target.lookZhuiju = Utils.castView(view, R.id.look_zhuiju, "field 'lookZhuiju'", TextView.class);
    lookZhuijuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target before anything else, so a second call throws IllegalStateException instead of
    // touching views that were already released.
    HotLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor so the activity no longer holds these views.
    target.accountEmpty = null;
    target.banner = null;
    target.homepageLookRvTitle = null;
    target.homepageLookRv = null;
    target.lookScrollView = null;
    target.accountFreshView = null;
    target.subscibeAllRl = null;
    target.homepageLookAllRvTitle = null;
    target.homepageLookAllRv = null;
    target.lookAllRl = null;
    target.videoBottom = null;
    target.videoNoMoreParent = null;
    target.lookPaihang = null;
    target.lookJudan = null;
    target.basetoolbarBack = null;
    target.basetoolbarTitle = null;
    target.hompageHistory = null;
    target.hompageSearch = null;
    target.toolbarMain = null;
    target.lookJuku = null;
    target.lookZhuiju = null;

    // Each listener is removed before its view reference is dropped, so the views can no longer
    // call back into the activity.
    lookPaihangView.setOnClickListener(null);
    lookPaihangView = null;
    lookJudanView.setOnClickListener(null);
    lookJudanView = null;
    basetoolbarBackView.setOnClickListener(null);
    basetoolbarBackView = null;
    hompageHistoryView.setOnClickListener(null);
    hompageHistoryView = null;
    hompageSearchView.setOnClickListener(null);
    hompageSearchView = null;
    lookJukuView.setOnClickListener(null);
    lookJukuView = null;
    lookZhuijuView.setOnClickListener(null);
    lookZhuijuView = null;
  }
}
