/*
 * Binds ReviewActivity's view fields with Butter Knife helpers. The constructor looks up each view
 * by id in a root view (the activity's decor view by default), casts it to the field's type and
 * stores it on the activity. The back and publish buttons also get debounced click listeners that
 * forward to onViewClicked. unbind reverses all of this and throws if it is called a second time.
 */
package com.renvanix.hualu.activity.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;

public class ReviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ReviewActivity target;

  /**
   * Kept so that unbind can detach this button's click listener.
   */
  private View basetoolbarBackView;

  private View dailyInfoSelectStatCommentPublishBtnView;

  @UiThread
  public ReviewActivity_ViewBinding(ReviewActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field (and method)
    // that needed it.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.basetoolbar_back, "field 'basetoolbarBack' and method 'onViewClicked'");
    target.basetoolbarBack = Utils.castView(view, R.id.basetoolbar_back, "field 'basetoolbarBack'", TextView.class);
    basetoolbarBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, which guards against double taps on back or publish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
    target.basetoolbarAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_action, "field 'basetoolbarAction'", TextView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.dailyInfoSelectStat = Utils.findRequiredViewAsType(source, R.id.daily_info_select_stat_, "field 'dailyInfoSelectStat'", RecyclerView.class);
    target.dailyInfoSelectStatCommentEdit = Utils.findRequiredViewAsType(source, R.id.daily_info_select_stat_comment_edit, "field 'dailyInfoSelectStatCommentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.daily_info_select_stat_comment_publish_btn, "field 'dailyInfoSelectStatCommentPublishBtn' and method 'onViewClicked'");
    target.dailyInfoSelectStatCommentPublishBtn = Utils.castView(view, R.id.daily_info_select_stat_comment_publish_btn, "field 'dailyInfoSelectStatCommentPublishBtn'", TextView.class);
    dailyInfoSelectStatCommentPublishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailyInfoEditParentLl = Utils.findRequiredViewAsType(source, R.id.daily_info_edit_parent_ll, "field 'dailyInfoEditParentLl'", LinearLayout.class);
    target.reviewScroll = Utils.findRequiredViewAsType(source, R.id.reviewScroll, "field 'reviewScroll'", XScrollView.class);
    target.reviewRefresh = Utils.findRequiredViewAsType(source, R.id.reviewRefresh, "field 'reviewRefresh'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewActivity target = this.target;
    // A second unbind fails fast here instead of running against fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.basetoolbarBack = null;
    target.basetoolbarTitle = null;
    target.basetoolbarAction = null;
    target.toolbarMain = null;
    target.dailyInfoSelectStat = null;
    target.dailyInfoSelectStatCommentEdit = null;
    target.dailyInfoSelectStatCommentPublishBtn = null;
    target.dailyInfoEditParentLl = null;
    target.reviewScroll = null;
    target.reviewRefresh = null;

    // Listeners are removed before the view references are dropped, so the views no longer keep
    // the activity reachable.
    basetoolbarBackView.setOnClickListener(null);
    basetoolbarBackView = null;
    dailyInfoSelectStatCommentPublishBtnView.setOnClickListener(null);
    dailyInfoSelectStatCommentPublishBtnView = null;
  }
}
