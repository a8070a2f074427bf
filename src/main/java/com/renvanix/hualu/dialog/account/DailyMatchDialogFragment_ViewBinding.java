/*
 * Binds the three views of DailyMatchDialogFragment from its inflated layout by id and clears them
 * again on unbind. The constructor fails if any of the three ids is missing from the source view
 * or has the wrong type.
 */
package com.renvanix.hualu.dialog.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class DailyMatchDialogFragment_ViewBinding implements Unbinder {
  private DailyMatchDialogFragment target;

  @UiThread
  public DailyMatchDialogFragment_ViewBinding(DailyMatchDialogFragment target, View source) {
    this.target = target;

    target.dailyMatchDetailTitle = Utils.findRequiredViewAsType(source, R.id.daily_match_detail_title, "field 'dailyMatchDetailTitle'", TextView.class);
    target.dailyMatchDetailRl = Utils.findRequiredViewAsType(source, R.id.daily_match_detail_rl, "field 'dailyMatchDetailRl'", RecyclerView.class);
    target.mineTaskBg = Utils.findRequiredViewAsType(source, R.id.mine_task_bg, "field 'mineTaskBg'", LinearLayout.class);
  }

  /**
   * Nulls out target first, so a second call finds no target and throws IllegalStateException
   * instead of clearing fields twice.
   */
  @Override
  public void unbind() {
    DailyMatchDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailyMatchDetailTitle = null;
    target.dailyMatchDetailRl = null;
    target.mineTaskBg = null;
  }
}
