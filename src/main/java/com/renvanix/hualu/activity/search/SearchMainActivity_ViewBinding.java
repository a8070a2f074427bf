/*
 * Binds the search screen's views to fields of a SearchMainActivity and routes clicks on five of
 * them to its onViewClicked(View) handler. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any root view it is given. Each lookup
 * throws an exception naming the field if the id is missing or the view has the wrong type. The
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind may run only once, because a second call throws IllegalStateException.
 */
package com.renvanix.hualu.activity.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;

/**
 * The target is held until unbind, which nulls this reference so the binding no longer keeps the
 * activity alive.
 */
public class SearchMainActivity_ViewBinding implements Unbinder {
  private SearchMainActivity target;

  /**
   * This field and the four below hold the views that received click listeners, so unbind can
   * reach them again after the activity's fields are cleared.
   */
  private View view2131296577;

  private View view2131296700;

  private View view2131296716;

  private View view2131297457;

  private View view2131296710;

  public SearchMainActivity_ViewBinding(SearchMainActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMainActivity_ViewBinding(final SearchMainActivity target, View source) {
    this.target = target;

    View view;
    // topView is bound as a plain View, so no type check or cast is made for it.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.actorBack = Utils.findRequiredViewAsType(source, R.id.actor_back, "field 'actorBack'", TextView.class);
    // The description names both the field and the click method, so a missing view reports both in
    // its exception message.
    view = Utils.findRequiredView(source, R.id.edittext_searchDefaultActivity, "field 'edittextSearchDefaultActivity' and method 'onViewClicked'");
    target.edittextSearchDefaultActivity = Utils.castView(view, R.id.edittext_searchDefaultActivity, "field 'edittextSearchDefaultActivity'", TextView.class);
    view2131296577 = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked(View), so the activity must tell the
        // sources apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbarClose' and method 'onViewClicked'");
    target.toolbarClose = Utils.castView(view, R.id.toolbar_close, "field 'toolbarClose'", TextView.class);
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.hot_change, "field 'hotChange' and method 'onViewClicked'");
    target.hotChange = Utils.castView(view, R.id.hot_change, "field 'hotChange'", TextView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchMainHotRv = Utils.findRequiredViewAsType(source, R.id.search_main_hot_rv, "field 'searchMainHotRv'", RecyclerView.class);
    target.hotParent = Utils.findRequiredViewAsType(source, R.id.hot_parent, "field 'hotParent'", RelativeLayout.class);
    target.searchActivityRv = Utils.findRequiredViewAsType(source, R.id.search_activity_rv, "field 'searchActivityRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hot_tv_more, "field 'hotTvMore' and method 'onViewClicked'");
    target.hotTvMore = Utils.castView(view, R.id.hot_tv_more, "field 'hotTvMore'", TextView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotTvRv = Utils.findRequiredViewAsType(source, R.id.hot_tv_rv, "field 'hotTvRv'", RecyclerView.class);
    target.hotTvParent = Utils.findRequiredViewAsType(source, R.id.hot_tv_parent, "field 'hotTvParent'", RelativeLayout.class);
    target.recommendTvTitle = Utils.findRequiredViewAsType(source, R.id.recommend_tv_title, "field 'recommendTvTitle'", TextView.class);
    target.recommendTvRv = Utils.findRequiredViewAsType(source, R.id.recommend_tv_rv, "field 'recommendTvRv'", RecyclerView.class);
    target.recommendTv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommendTv'", RelativeLayout.class);
    // The scroll container and the refresh wrapper come from the XRefreshView library, and their
    // exact types are checked here like the others.
    target.searchMainScroll = Utils.findRequiredViewAsType(source, R.id.search_main_scroll, "field 'searchMainScroll'", XScrollView.class);
    target.searchMainRefresh = Utils.findRequiredViewAsType(source, R.id.search_main_refresh, "field 'searchMainRefresh'", XRefreshView.class);
    target.tvlistTitle = Utils.findRequiredViewAsType(source, R.id.tvlist_title, "field 'tvlistTitle'", TextView.class);
    target.tvlistRv = Utils.findRequiredViewAsType(source, R.id.tvlist_rv, "field 'tvlistRv'", RecyclerView.class);
    target.tvlistParent = Utils.findRequiredViewAsType(source, R.id.tvlist_parent, "field 'tvlistParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hot_theme_change, "field 'hotThemeChange' and method 'onViewClicked'");
    target.hotThemeChange = Utils.castView(view, R.id.hot_theme_change, "field 'hotThemeChange'", TextView.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchMainHotThemeRv = Utils.findRequiredViewAsType(source, R.id.search_main_hot_theme_rv, "field 'searchMainHotThemeRv'", RecyclerView.class);
    target.hotThemeParent = Utils.findRequiredViewAsType(source, R.id.hot_theme_parent, "field 'hotThemeParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so any later unbind call sees
    // null and throws.
    SearchMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.topView = null;
    target.actorBack = null;
    target.edittextSearchDefaultActivity = null;
    target.toolbarClose = null;
    target.moreAuthorToolbar = null;
    target.hotChange = null;
    target.searchMainHotRv = null;
    target.hotParent = null;
    target.searchActivityRv = null;
    target.hotTvMore = null;
    target.hotTvRv = null;
    target.hotTvParent = null;
    target.recommendTvTitle = null;
    target.recommendTvRv = null;
    target.recommendTv = null;
    target.searchMainScroll = null;
    target.searchMainRefresh = null;
    target.tvlistTitle = null;
    target.tvlistRv = null;
    target.tvlistParent = null;
    target.hotThemeChange = null;
    target.searchMainHotThemeRv = null;
    target.hotThemeParent = null;

    // Clearing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity through the captured target.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
  }
}
