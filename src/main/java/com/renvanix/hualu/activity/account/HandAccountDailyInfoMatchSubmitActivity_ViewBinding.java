/*
 * Connects the views of HandAccountDailyInfoMatchSubmitActivity's layout to that activity's
 * fields, and sends clicks on the back, share, QR-select and voice-image views to its single
 * onViewClicked method. The constructor finds each id under a root view and casts it to its field
 * type. It also finds the two actor RecyclerViews, their RelativeLayout containers and a content
 * layout. unbind clears every field it set, removes the four listeners and drops the activity, and
 * a second call throws.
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

public class HandAccountDailyInfoMatchSubmitActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind tests it for null to detect that the binding has already been
   * released.
   */
  private HandAccountDailyInfoMatchSubmitActivity target;

  /**
   * Kept alongside the activity's fields so unbind can reach the clickable views to remove their
   * listeners after the activity's references are nulled.
   */
  private View backView;

  private View shareView;

  private View selectQrBtnView;

  private View statVoiceImgView;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs, or every required lookup throws.
   */
  public HandAccountDailyInfoMatchSubmitActivity_ViewBinding(
      HandAccountDailyInfoMatchSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent under source, and a typed lookup or cast
   * throws if the view has another class. A layout missing any id below, for example
   * daily_info_match_actor_rv, makes construction fail at that line.
   */
  public HandAccountDailyInfoMatchSubmitActivity_ViewBinding(
      final HandAccountDailyInfoMatchSubmitActivity target, View source) {
    this.target = target;

    // One local reused for the four clickable views, so each listener setup refers to the view
    // looked up just before it.
    View view;
    target.dailyInfoBiggerImg = Utils.findRequiredViewAsType(source, R.id.daily_info_bigger_img, "field 'dailyInfoBiggerImg'", ImageView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // An untyped lookup followed by a separate cast, because the same View object also has to
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.daily_info_back, "field 'dailyInfoBack' and method 'onViewClicked'");
    target.dailyInfoBack = Utils.castView(view, R.id.daily_info_back, "field 'dailyInfoBack'", ImageView.class);
    backView = view;
    // A debouncing listener ignores a click that comes before the previous click's reset has run
    // on the main thread, so rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The shared handler receives the clicked view, and only its identity shows which of the
        // four views was tapped.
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
    // The QR-select button is cast to Button, so a layout that changes it to another view class
    // fails here at bind time rather than later.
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
    // Bound without a listener, so seek handling, if any, is wired by the activity.
    target.dailyInfoStatVoiceSeekBar = Utils.findRequiredViewAsType(source, R.id.daily_info_stat_voice_seekBar, "field 'dailyInfoStatVoiceSeekBar'", SeekBar.class);
    target.dailyInfoStatVoiceParent = Utils.findRequiredViewAsType(source, R.id.daily_info_stat_voice_parent, "field 'dailyInfoStatVoiceParent'", LinearLayout.class);
    target.dailyInfoVerticalImgParent = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_img_parent, "field 'dailyInfoVerticalImgParent'", RelativeLayout.class);
    // The two RecyclerViews and their RelativeLayout containers are bound as plain fields.
    // Adapters and visibility are left to the activity.
    target.dailyInfoMatchAddActorRv = Utils.findRequiredViewAsType(source, R.id.daily_info_match_add_actor_rv, "field 'dailyInfoMatchAddActorRv'", RecyclerView.class);
    target.dailyInfoMatchAddActorRl = Utils.findRequiredViewAsType(source, R.id.daily_info_match_add_actor_rl, "field 'dailyInfoMatchAddActorRl'", RelativeLayout.class);
    target.dailyInfoMatchActorRv = Utils.findRequiredViewAsType(source, R.id.daily_info_match_actor_rv, "field 'dailyInfoMatchActorRv'", RecyclerView.class);
    target.dailyInfoMatchActorRl = Utils.findRequiredViewAsType(source, R.id.daily_info_match_actor_rl, "field 'dailyInfoMatchActorRl'", RelativeLayout.class);
    // The last field bound. Like all the others, it is non-null only between this constructor and
    // unbind.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
  }

  /**
   * Once this returns, every field bound above is null on the activity, so handlers or callbacks
   * running afterwards must not use them.
   */
  @Override
  public void unbind() {
    HandAccountDailyInfoMatchSubmitActivity target = this.target;
    // Guards against a double release: the second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, which is what makes the guard above trip on any later
    // call.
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
    target.dailyInfoMatchAddActorRv = null;
    target.dailyInfoMatchAddActorRl = null;
    target.dailyInfoMatchActorRv = null;
    target.dailyInfoMatchActorRl = null;
    target.contentView = null;

    // The anonymous listeners capture the final target parameter. Detaching them stops these views
    // from holding the activity, and the stored view fields are cleared after each removal.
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
