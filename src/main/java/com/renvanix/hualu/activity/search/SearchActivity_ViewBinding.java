/*
 * Binds a SearchActivity's view fields to views looked up by resource id under one root view, and
 * routes clicks on three of them (close, clear history, hot change) to the activity's single
 * onViewClicked method. Every lookup and listener hookup happens in the constructor, and each
 * required lookup throws if its id is missing or the view has the wrong type. unbind undoes this
 * by nulling every bound field and detaching the three listeners. It can run only once per binding
 * instance.
 */
package com.renvanix.hualu.activity.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.EditTextClear;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, which sets it to null; that null is what makes a
   * second unbind call throw.
   */
  private SearchActivity target;

  /**
   * Holds the close view so unbind can detach its listener after target.toolbarClose has already
   * been nulled.
   */
  private View view2131297457;

  /**
   * Holds the history clear view for the same reason, so its listener can be removed in unbind.
   */
  private View view2131297196;

  /**
   * Holds the hot change view for the same reason, so its listener can be removed in unbind.
   */
  private View view2131296700;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set; otherwise the required lookups fail and throw.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups against source, so every id below must exist inside that view tree.
   */
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.actorBack = Utils.findRequiredViewAsType(source, R.id.actor_back, "field 'actorBack'", TextView.class);
    target.edittextSearchDefaultActivity = Utils.findRequiredViewAsType(source, R.id.edittext_searchDefaultActivity, "field 'edittextSearchDefaultActivity'", EditTextClear.class);
    // Takes the view untyped first so the one reference can serve the typed cast, the stored field
    // and the listener registration; the description names both the field and the method, and it
    // appears in the error message if the view is absent.
    view = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbarClose' and method 'onViewClicked'");
    target.toolbarClose = Utils.castView(view, R.id.toolbar_close, "field 'toolbarClose'", TextView.class);
    view2131297457 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners share this one handler and pass the clicked view, so the activity
        // must branch on v's id to tell close, clear history and hot change apart.
        target.onViewClicked(v);
      }
    });
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.search_history_clear, "field 'searchHistoryClear' and method 'onViewClicked'");
    target.searchHistoryClear = Utils.castView(view, R.id.search_history_clear, "field 'searchHistoryClear'", ImageView.class);
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.historyFlowlayout = Utils.findRequiredViewAsType(source, R.id.history_flowlayout, "field 'historyFlowlayout'", TagFlowLayout.class);
    target.llHistoryParent = Utils.findRequiredViewAsType(source, R.id.ll_history_parent, "field 'llHistoryParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hot_change, "field 'hotChange' and method 'onViewClicked'");
    target.hotChange = Utils.castView(view, R.id.hot_change, "field 'hotChange'", TextView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hotFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_flowLayout, "field 'hotFlowLayout'", TagFlowLayout.class);
    target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hotSearch, "field 'llHotSearch'", LinearLayout.class);
    target.tvSearchHistoryLinearLayout = Utils.findRequiredViewAsType(source, R.id.tv_search_history_linearLayout, "field 'tvSearchHistoryLinearLayout'", LinearLayout.class);
    target.searchActivityTitle = Utils.findRequiredViewAsType(source, R.id.search_activity_title, "field 'searchActivityTitle'", TextView.class);
    target.searchActivityRv = Utils.findRequiredViewAsType(source, R.id.search_activity_rv, "field 'searchActivityRv'", RecyclerView.class);
    target.searchActivityParent = Utils.findRequiredViewAsType(source, R.id.search_activity_parent, "field 'searchActivityParent'", LinearLayout.class);
    target.searchMain = Utils.findRequiredViewAsType(source, R.id.search_main, "field 'searchMain'", LinearLayout.class);
    target.searchNothingLinearLayout = Utils.findRequiredViewAsType(source, R.id.search_nothing_linearLayout, "field 'searchNothingLinearLayout'", LinearLayout.class);
    target.searchResultMain = Utils.findRequiredViewAsType(source, R.id.search_result_main, "field 'searchResultMain'", LinearLayout.class);
    target.resultProductionTitle = Utils.findRequiredViewAsType(source, R.id.result_production_title, "field 'resultProductionTitle'", TextView.class);
    target.resultProductionRv = Utils.findRequiredViewAsType(source, R.id.result_production_rv, "field 'resultProductionRv'", RecyclerView.class);
    target.resultChannelTitle = Utils.findRequiredViewAsType(source, R.id.result_channel_title, "field 'resultChannelTitle'", TextView.class);
    target.resultChannelRv = Utils.findRequiredViewAsType(source, R.id.result_channel_rv, "field 'resultChannelRv'", RecyclerView.class);
    target.resultStoryTitle = Utils.findRequiredViewAsType(source, R.id.result_story_title, "field 'resultStoryTitle'", TextView.class);
    target.resultStoryRv = Utils.findRequiredViewAsType(source, R.id.result_story_rv, "field 'resultStoryRv'", RecyclerView.class);
    target.resultVideoTitle = Utils.findRequiredViewAsType(source, R.id.result_video_title, "field 'resultVideoTitle'", TextView.class);
    target.resultVideoRv = Utils.findRequiredViewAsType(source, R.id.result_video_rv, "field 'resultVideoRv'", RecyclerView.class);
    target.result_theme_title = Utils.findRequiredViewAsType(source, R.id.result_theme_title, "field 'result_theme_title'", TextView.class);
    // The field name differs from the id here; the list comes from result_theme_rv, the same
    // result section as the theme title above.
    target.searchMainHotThemeRv = Utils.findRequiredViewAsType(source, R.id.result_theme_rv, "field 'searchMainHotThemeRv'", RecyclerView.class);
    target.emptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyTitle'", TextView.class);
    target.resultRoomTitle = Utils.findRequiredViewAsType(source, R.id.result_room_title, "field 'resultRoomTitle'", TextView.class);
    target.resultRoomRv = Utils.findRequiredViewAsType(source, R.id.result_room_rv, "field 'resultRoomRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first, so the guard rejects any later call even if a line below throws.
    this.target = null;

    // After these assignments, any activity code that still touches these fields gets a
    // NullPointerException, so view access must stop once unbind runs.
    target.topView = null;
    target.actorBack = null;
    target.edittextSearchDefaultActivity = null;
    target.toolbarClose = null;
    target.moreAuthorToolbar = null;
    target.searchHistoryClear = null;
    target.historyFlowlayout = null;
    target.llHistoryParent = null;
    target.hotChange = null;
    target.hotFlowLayout = null;
    target.llHotSearch = null;
    target.tvSearchHistoryLinearLayout = null;
    target.searchActivityTitle = null;
    target.searchActivityRv = null;
    target.searchActivityParent = null;
    target.searchMain = null;
    target.searchNothingLinearLayout = null;
    target.searchResultMain = null;
    target.resultProductionTitle = null;
    target.resultProductionRv = null;
    target.resultChannelTitle = null;
    target.resultChannelRv = null;
    target.resultStoryTitle = null;
    target.resultStoryRv = null;
    target.resultVideoTitle = null;
    target.resultVideoRv = null;
    target.result_theme_title = null;
    target.searchMainHotThemeRv = null;
    target.emptyTitle = null;
    target.resultRoomTitle = null;
    target.resultRoomRv = null;

    // Removing each listener breaks the anonymous listener's hold on the activity; the stored view
    // fields are used because the activity's own fields are already null at this point.
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
  }
}
