/*
 * Connects the daily-list row holder to its row view. The constructor looks up ten child views by
 * resource id, casts each one to its widget type and stores it in the holder. unbind later drops
 * all of those references. ButterKnife.bind on the holder leads here, so the holder's fields are
 * filled before the adapter writes row data into them.
 */
package com.renvanix.hualu.fragment.account;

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

public class HandAccountOldFragment$HandAccountDailyAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HandAccountOldFragment.HandAccountDailyAdapter.ItemView target;

  public HandAccountOldFragment$HandAccountDailyAdapter$ItemView_ViewBinding(
      HandAccountOldFragment.HandAccountDailyAdapter.ItemView target, View source) {
    this.target = target;

    // Each lookup requires the view. If the row layout lacks the id, or the view there is another
    // widget type, findRequiredViewAsType throws, and the quoted field name appears in that error.
    target.dailyActorImg = Utils.findRequiredViewAsType(source, R.id.daily_actor_img, "field 'dailyActorImg'", CircleView.class);
    target.dailyBigerImg = Utils.findRequiredViewAsType(source, R.id.daily_biger_img, "field 'dailyBigerImg'", CustomRoundAngleImageView.class);
    target.dailyStatus = Utils.findRequiredViewAsType(source, R.id.daily_status, "field 'dailyStatus'", ImageView.class);
    target.dailyStartTime = Utils.findRequiredViewAsType(source, R.id.daily_start_time, "field 'dailyStartTime'", TextView.class);
    target.dailyProgress = Utils.findRequiredViewAsType(source, R.id.daily_progress, "field 'dailyProgress'", ProgressBar.class);
    target.dailyEndTime = Utils.findRequiredViewAsType(source, R.id.daily_end_time, "field 'dailyEndTime'", TextView.class);
    target.dailyBg = Utils.findRequiredViewAsType(source, R.id.daily_bg, "field 'dailyBg'", LinearLayout.class);
    target.dailyContent = Utils.findRequiredViewAsType(source, R.id.daily_content, "field 'dailyContent'", TextView.class);
    target.dailyActorName = Utils.findRequiredViewAsType(source, R.id.daily_actor_name, "field 'dailyActorName'", TextView.class);
    // The parent container is stored in the holder with the rest, although the daily adapter never
    // writes to it.
    target.dailyParentRl = Utils.findRequiredViewAsType(source, R.id.daily_parent_rl, "field 'dailyParentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HandAccountOldFragment.HandAccountDailyAdapter.ItemView target = this.target;
    // A second call fails fast instead of clearing a holder that is already empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link to the holder is cut before its fields are cleared, so any later unbind takes the
    // exception path above.
    this.target = null;

    // Every bound view reference is released, so the holder no longer keeps the row's views
    // reachable through these fields.
    target.dailyActorImg = null;
    target.dailyBigerImg = null;
    target.dailyStatus = null;
    target.dailyStartTime = null;
    target.dailyProgress = null;
    target.dailyEndTime = null;
    target.dailyBg = null;
    target.dailyContent = null;
    target.dailyActorName = null;
    target.dailyParentRl = null;
  }
}
