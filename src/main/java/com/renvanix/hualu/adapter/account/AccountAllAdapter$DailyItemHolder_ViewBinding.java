/*
 * Fills the view fields of a daily-quest row holder with the child views found by id in the row's
 * root view, and clears those fields again on unbind. ButterKnife.bind in the holder's constructor
 * finds this class by its name, the holder's binary name plus _ViewBinding, and runs the
 * constructor once per holder. unbind may run only once, because it nulls the stored target and a
 * second call then fails the already-cleared check.
 */
package com.renvanix.hualu.adapter.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

public class AccountAllAdapter$DailyItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private AccountAllAdapter.DailyItemHolder target;

  public AccountAllAdapter$DailyItemHolder_ViewBinding(AccountAllAdapter.DailyItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view is not of the
    // given class, and the quoted string names the field in that error. A daily layout missing any
    // of these ten ids therefore fails when the holder is created, not later during binding.
    target.dailyActorImg = Utils.findRequiredViewAsType(source, R.id.daily_actor_img, "field 'dailyActorImg'", CircleView.class);
    target.dailyActorName = Utils.findRequiredViewAsType(source, R.id.daily_actor_name, "field 'dailyActorName'", TextView.class);
    target.dailyBigerImg = Utils.findRequiredViewAsType(source, R.id.daily_biger_img, "field 'dailyBigerImg'", CustomRoundAngleImageView.class);
    target.dailyContent = Utils.findRequiredViewAsType(source, R.id.daily_content, "field 'dailyContent'", TextView.class);
    target.dailyStatus = Utils.findRequiredViewAsType(source, R.id.daily_status, "field 'dailyStatus'", ImageView.class);
    target.dailyStartTime = Utils.findRequiredViewAsType(source, R.id.daily_start_time, "field 'dailyStartTime'", TextView.class);
    target.dailyProgress = Utils.findRequiredViewAsType(source, R.id.daily_progress, "field 'dailyProgress'", ProgressBar.class);
    target.dailyEndTime = Utils.findRequiredViewAsType(source, R.id.daily_end_time, "field 'dailyEndTime'", TextView.class);
    target.dailyBg = Utils.findRequiredViewAsType(source, R.id.daily_bg, "field 'dailyBg'", LinearLayout.class);
    target.dailyParentRl = Utils.findRequiredViewAsType(source, R.id.daily_parent_rl, "field 'dailyParentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountAllAdapter.DailyItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so the guard above trips on any later call.
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no reference to the
    // row's views after unbind.
    target.dailyActorImg = null;
    target.dailyActorName = null;
    target.dailyBigerImg = null;
    target.dailyContent = null;
    target.dailyStatus = null;
    target.dailyStartTime = null;
    target.dailyProgress = null;
    target.dailyEndTime = null;
    target.dailyBg = null;
    target.dailyParentRl = null;
  }
}
