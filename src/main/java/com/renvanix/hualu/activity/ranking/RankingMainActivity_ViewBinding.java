/*
 * Connects the twenty-three view fields of RankingMainActivity to views in a layout and sends
 * eleven of them to that activity's onViewClicked. The clickable views range from the toolbar's
 * back and action items to the time picker's close and confirm buttons. Construction fills each
 * field from an id lookup with a type check, and for each clickable view it also stores the view
 * here and installs a debounced listener. unbind must follow construction exactly once: it drops
 * the activity reference, nulls all twenty-three fields and strips the eleven listeners.
 */
package com.renvanix.hualu.activity.ranking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class RankingMainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the binding as already released.
   */
  private RankingMainActivity target;

  /**
   * One field per clickable view. The activity's fields are nulled before the listeners are
   * removed, so the binding needs its own references to detach them.
   */
  private View backClickView;
  private View actionClickView;
  private View rankingRuleClickView;
  private View rankingTicketClickView;
  private View rankWeekTotalClickView;
  private View rankTimeClickView;
  private View rankTotalClickView;
  private View renqiClickView;
  private View zwzzClickView;
  private View timerpickerCloseClickView;
  private View timerpickerConfirmClickView;

  @UiThread
  public RankingMainActivity_ViewBinding(RankingMainActivity target) {
    // Searches the full decor view, so it works only once the activity's content view is in place.
    // Any missing required id throws an IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all the listed ids, not only the decor view.
   */
  @UiThread
  public RankingMainActivity_ViewBinding(final RankingMainActivity target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, so no cast or type check happens for this field.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    View view;
    // The message names both the field and onViewClicked, so a missing id reports everything that
    // depended on it.
    view = Utils.findRequiredView(source, R.id.basetoolbar_back, "field 'basetoolbarBack' and method 'onViewClicked'");
    // castView fails with a message naming the field if the view is not a TextView, instead of a
    // bare ClassCastException.
    target.basetoolbarBack = Utils.castView(view, R.id.basetoolbar_back, "field 'basetoolbarBack'", TextView.class);
    backClickView = view;
    // After one click, clicks on any debounced view are ignored until a re-enable posted to this
    // view runs, so double taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so only the type-checked lookup is needed.
    target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.basetoolbar_action, "field 'basetoolbarAction' and method 'onViewClicked'");
    target.basetoolbarAction = Utils.castView(view, R.id.basetoolbar_action, "field 'basetoolbarAction'", TextView.class);
    actionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This Toolbar is the support-library widget, so a framework Toolbar in the layout would fail
    // the type check.
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    // The rule and ticket views are clickable ImageViews, unlike the TextView items around them.
    view = Utils.findRequiredView(source, R.id.ranking_rule, "field 'rankingRule' and method 'onViewClicked'");
    target.rankingRule = Utils.castView(view, R.id.ranking_rule, "field 'rankingRule'", ImageView.class);
    rankingRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ranking_ticket, "field 'rankingTicket' and method 'onViewClicked'");
    target.rankingTicket = Utils.castView(view, R.id.ranking_ticket, "field 'rankingTicket'", ImageView.class);
    rankingTicketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rankWeekTotal, rankTime and rankTotal each get their own listener but all call the same
    // onViewClicked, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.rank_week_total, "field 'rankWeekTotal' and method 'onViewClicked'");
    target.rankWeekTotal = Utils.castView(view, R.id.rank_week_total, "field 'rankWeekTotal'", TextView.class);
    rankWeekTotalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_time, "field 'rankTime' and method 'onViewClicked'");
    target.rankTime = Utils.castView(view, R.id.rank_time, "field 'rankTime'", TextView.class);
    rankTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_total, "field 'rankTotal' and method 'onViewClicked'");
    target.rankTotal = Utils.castView(view, R.id.rank_total, "field 'rankTotal'", TextView.class);
    rankTotalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rankRank, rankOuxiang, rankHuazi and rankDabang are bound without listeners. Among the views
    // near them, only rankRenqi and rankZwzz take clicks.
    target.rankRank = Utils.findRequiredViewAsType(source, R.id.rank_rank, "field 'rankRank'", TextView.class);
    target.rankOuxiang = Utils.findRequiredViewAsType(source, R.id.rank_ouxiang, "field 'rankOuxiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rank_renqi, "field 'rankRenqi' and method 'onViewClicked'");
    target.rankRenqi = Utils.castView(view, R.id.rank_renqi, "field 'rankRenqi'", TextView.class);
    renqiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rankHuazi = Utils.findRequiredViewAsType(source, R.id.rank_huazi, "field 'rankHuazi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rank_zwzz, "field 'rankZwzz' and method 'onViewClicked'");
    // rankZwzz is a RelativeLayout, so the whole container takes the click, not a single label.
    target.rankZwzz = Utils.castView(view, R.id.rank_zwzz, "field 'rankZwzz'", RelativeLayout.class);
    zwzzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rankDabang = Utils.findRequiredViewAsType(source, R.id.rank_dabang, "field 'rankDabang'", TextView.class);
    // rankingRv is the support RecyclerView, and nothing here sets its adapter or layout manager.
    target.rankingRv = Utils.findRequiredViewAsType(source, R.id.ranking_rv, "field 'rankingRv'", RecyclerView.class);
    target.rankKongbai = Utils.findRequiredViewAsType(source, R.id.rank_kongbai, "field 'rankKongbai'", TextView.class);
    // Only the picker's close and confirm buttons get listeners. The NumberPicker itself is bound
    // without one, so its value changes are not routed through this class.
    target.rankTimePicker = Utils.findRequiredViewAsType(source, R.id.rank_time_picker, "field 'rankTimePicker'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.rank_timerpicker_close, "field 'rankTimerpickerClose' and method 'onViewClicked'");
    target.rankTimerpickerClose = Utils.castView(view, R.id.rank_timerpicker_close, "field 'rankTimerpickerClose'", TextView.class);
    timerpickerCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_timerpicker_confirm, "field 'rankTimerpickerConfirm' and method 'onViewClicked'");
    target.rankTimerpickerConfirm = Utils.castView(view, R.id.rank_timerpicker_confirm, "field 'rankTimerpickerConfirm'", TextView.class);
    timerpickerConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup reads only source, so the order of these bindings does not matter.
    target.rankTimePickerParent = Utils.findRequiredViewAsType(source, R.id.rank_time_picker_parent, "field 'rankTimePickerParent'", RelativeLayout.class);
    target.rankZwzzTitle = Utils.findRequiredViewAsType(source, R.id.rank_zwzz_title, "field 'rankZwzzTitle'", TextView.class);
  }

  /**
   * Marked CallSuper, so any override must still call this to release the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RankingMainActivity target = this.target;
    // Throws on a repeat call, before the eleven click views, already null by then, would be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object is still
    // referenced.
    target.topView = null;
    target.basetoolbarBack = null;
    target.basetoolbarTitle = null;
    target.basetoolbarAction = null;
    target.toolbarMain = null;
    target.rankingRule = null;
    target.rankingTicket = null;
    target.rankWeekTotal = null;
    target.rankTime = null;
    target.rankTotal = null;
    target.rankRank = null;
    target.rankOuxiang = null;
    target.rankRenqi = null;
    target.rankHuazi = null;
    target.rankZwzz = null;
    target.rankDabang = null;
    target.rankingRv = null;
    target.rankKongbai = null;
    target.rankTimePicker = null;
    target.rankTimerpickerClose = null;
    target.rankTimerpickerConfirm = null;
    target.rankTimePickerParent = null;
    target.rankZwzzTitle = null;

    // Each listener captures target, so removing it breaks the path from the view back to the
    // activity. The field is then nulled so the binding lets go of the view as well.
    backClickView.setOnClickListener(null);
    backClickView = null;
    actionClickView.setOnClickListener(null);
    actionClickView = null;
    rankingRuleClickView.setOnClickListener(null);
    rankingRuleClickView = null;
    rankingTicketClickView.setOnClickListener(null);
    rankingTicketClickView = null;
    rankWeekTotalClickView.setOnClickListener(null);
    rankWeekTotalClickView = null;
    rankTimeClickView.setOnClickListener(null);
    rankTimeClickView = null;
    rankTotalClickView.setOnClickListener(null);
    rankTotalClickView = null;
    renqiClickView.setOnClickListener(null);
    renqiClickView = null;
    zwzzClickView.setOnClickListener(null);
    zwzzClickView = null;
    timerpickerCloseClickView.setOnClickListener(null);
    timerpickerCloseClickView = null;
    timerpickerConfirmClickView.setOnClickListener(null);
    timerpickerConfirmClickView = null;
  }
}
