/*
 * Connects the views of HandAccountDailyInfoMatchStatActivity's layout to that activity's fields,
 * and sends clicks on four of them to its onViewClicked method. The constructor finds each id
 * under a root view and casts it to the field's type. It attaches a debouncing listener to the
 * back, share, QR-select and voice-image views, and keeps those four views in its own fields.
 * unbind undoes this: it clears the activity's fields, detaches the four listeners and drops the
 * activity, and it may run only once per binding.
 */
package com.renvanix.hualu.activity.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

public class HandAccountDailyInfoMatchStatActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind checks it to
   * refuse a second call.
   */
  private HandAccountDailyInfoMatchStatActivity target;

  /**
   * The clickable views are stored here, apart from the activity's fields, so unbind can still
   * detach their listeners after it has cleared the activity's references.
   */
  private View backView;

  private View shareView;

  private View selectQrBtnView;

  private View statVoiceImgView;

  /**
   * Binds against the window's decor view, so ids are found anywhere in the activity's window. The
   * content view must already be set, or the required lookups below throw.
   */
  public HandAccountDailyInfoMatchStatActivity_ViewBinding(
      HandAccountDailyInfoMatchStatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every required lookup throws if its id is missing under source, and each typed lookup or cast
   * throws if the view is of another class. The layout must therefore hold every id listed here
   * with a matching view type, and the activity's fields are assigned in this order.
   */
  public HandAccountDailyInfoMatchStatActivity_ViewBinding(
      final HandAccountDailyInfoMatchStatActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, holding the untyped View between its lookup, its cast into
    // the field and the listener setup.
    View view;
    target.dailyInfoBiggerImg = Utils.findRequiredViewAsType(source, R.id.daily_info_bigger_img, "field 'dailyInfoBiggerImg'", ImageView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // Looked up untyped first so that one View can both be cast into the field and be given a
    // listener. The description names both the field and the method, so a failure message points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.daily_info_back, "field 'dailyInfoBack' and method 'onViewClicked'");
    target.dailyInfoBack = Utils.castView(view, R.id.daily_info_back, "field 'dailyInfoBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that arrives before the previous one has been reset on
    // the main thread, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this one method with the clicked view, so the activity
        // must tell them apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    target.dailyInfoStartTime = Utils.findRequiredViewAsType(source, R.id.daily_info_start_time, "field 'dailyInfoStartTime'", TextView.class);
    target.dailyInfoProgress = Utils.findRequiredViewAsType(source, R.id.daily_info_progress, "field 'dailyInfoProgress'", ProgressBar.class);
    target.dailyInfoEndTime = Utils.findRequiredViewAsType(source, R.id.daily_info_end_time, "field 'dailyInfoEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daily_info_share, "field 'dailyInfoShare' and method 'onViewClicked'");
    target.dailyInfoShare = Utils.castView(view, R.id.daily_info_share, "field 'dailyInfoShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailyInfoHorizontalContent = Utils.findRequiredViewAsType(source, R.id.daily_info_horizontal_content, "field 'dailyInfoHorizontalContent'", TextView.class);
    target.dailyInfoHorizontalImg = Utils.findRequiredViewAsType(source, R.id.daily_info_horizontal_img, "field 'dailyInfoHorizontalImg'", CustomRoundAngleImageView.class);
    target.dailyInfoHorizontalActorImg = Utils.findRequiredViewAsType(source, R.id.daily_info_horizontal_actor_img, "field 'dailyInfoHorizontalActorImg'", CircleView.class);
    target.dailyInfoVerticalContent = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_content, "field 'dailyInfoVerticalContent'", TextView.class);
    target.dailyInfoVerticalActorImg = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_actor_img, "field 'dailyInfoVerticalActorImg'", CircleView.class);
    target.dailyInfoVerticalImg = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_img, "field 'dailyInfoVerticalImg'", CustomRoundAngleImageView.class);
    view = Utils.findRequiredView(source, R.id.daily_info_select_qr_btn, "field 'dailyInfoSelectQrBtn' and method 'onViewClicked'");
    target.dailyInfoSelectQrBtn = Utils.castView(view, R.id.daily_info_select_qr_btn, "field 'dailyInfoSelectQrBtn'", Button.class);
    selectQrBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailyInfoSelectHorizontalView = Utils.findRequiredViewAsType(source, R.id.daily_info_select_horizontal_view, "field 'dailyInfoSelectHorizontalView'", RelativeLayout.class);
    target.dailyInfoSelectVerticalView = Utils.findRequiredViewAsType(source, R.id.daily_info_select_vertical_view, "field 'dailyInfoSelectVerticalView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.account_daily_info_select_stat_voice_img, "field 'accountDailyInfoSelectStatVoiceImg' and method 'onViewClicked'");
    target.accountDailyInfoSelectStatVoiceImg = Utils.castView(view, R.id.account_daily_info_select_stat_voice_img, "field 'accountDailyInfoSelectStatVoiceImg'", ImageView.class);
    statVoiceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seek bar and its parent layout get no listener here, so any progress handling has to be
    // set up by the activity itself.
    target.dailyInfoStatVoiceSeekBar = Utils.findRequiredViewAsType(source, R.id.daily_info_stat_voice_seekBar, "field 'dailyInfoStatVoiceSeekBar'", SeekBar.class);
    target.dailyInfoStatVoiceParent = Utils.findRequiredViewAsType(source, R.id.daily_info_stat_voice_parent, "field 'dailyInfoStatVoiceParent'", LinearLayout.class);
    target.dailyInfoVerticalImgParent = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_img_parent, "field 'dailyInfoVerticalImgParent'", RelativeLayout.class);
    target.accountDayRl = Utils.findRequiredViewAsType(source, R.id.account_day_rl, "field 'accountDayRl'", RelativeLayout.class);
    // Bound last. Like every field here, it is valid only after the constructor returns and until
    // unbind.
    target.dailyInfoMatchStatRl = Utils.findRequiredViewAsType(source, R.id.daily_info_match_stat_rl, "field 'dailyInfoMatchStatRl'", RecyclerView.class);
  }

  /**
   * After this returns, every field bound above is null on the activity, so code that runs later
   * must not touch them.
   */
  @Override
  public void unbind() {
    HandAccountDailyInfoMatchStatActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which is what makes the check above fail on any later call.
    this.target = null;

    target.dailyInfoBiggerImg = null;
    target.topView = null;
    target.dailyInfoBack = null;
    target.dailyInfoStartTime = null;
    target.dailyInfoProgress = null;
    target.dailyInfoEndTime = null;
    target.dailyInfoShare = null;
    target.dailyInfoHorizontalContent = null;
    target.dailyInfoHorizontalImg = null;
    target.dailyInfoHorizontalActorImg = null;
    target.dailyInfoVerticalContent = null;
    target.dailyInfoVerticalActorImg = null;
    target.dailyInfoVerticalImg = null;
    target.dailyInfoSelectQrBtn = null;
    target.dailyInfoSelectHorizontalView = null;
    target.dailyInfoSelectVerticalView = null;
    target.accountDailyInfoSelectStatVoiceImg = null;
    target.dailyInfoStatVoiceSeekBar = null;
    target.dailyInfoStatVoiceParent = null;
    target.dailyInfoVerticalImgParent = null;
    target.accountDayRl = null;
    target.dailyInfoMatchStatRl = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners stops
    // these views from keeping the activity reachable, and the stored views are then dropped as
    // well.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    selectQrBtnView.setOnClickListener(null);
    selectQrBtnView = null;
    statVoiceImgView.setOnClickListener(null);
    statVoiceImgView = null;
  }
}
