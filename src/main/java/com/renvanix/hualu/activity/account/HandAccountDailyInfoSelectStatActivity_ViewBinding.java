/*
 * Binds an activity's view fields to views found in a layout by resource id, and sends five
 * clickable views to the activity's single onViewClicked handler. The constructor looks up each
 * view in the given root, checks it against the field's declared type and assigns it into the
 * activity. The clickable views are also kept in this object's own fields so that their listeners
 * can be removed later. unbind reverses all of this: it clears the activity's fields, then
 * detaches the listeners and drops the kept views. It can succeed only once per instance.
 */
package com.renvanix.hualu.activity.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class HandAccountDailyInfoSelectStatActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and a second unbind call detects that
   * null and fails on it.
   */
  private HandAccountDailyInfoSelectStatActivity target;

  /**
   * This and the next four fields keep the clickable views so that unbind can clear their
   * listeners. They are needed because the matching activity fields are nulled before the
   * listeners are detached.
   */
  private View dailyInfoBackView;

  private View dailyInfoShareView;

  private View dailyInfoSelectQrBtnView;

  private View accountDailyInfoSelectStatVoiceImgView;

  private View dailyInfoStatCommentPublishBtnView;

  public HandAccountDailyInfoSelectStatActivity_ViewBinding(
      HandAccountDailyInfoSelectStatActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be
    // inflated before this runs. Otherwise each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public HandAccountDailyInfoSelectStatActivity_ViewBinding(
      final HandAccountDailyInfoSelectStatActivity target, View source) {
    // Each required lookup fails with an exception if the id is missing from source or if the view
    // is not of the expected type. The description string names the field so the error message
    // points at it.
    this.target = target;

    // Reused for every clickable view: the view is found once, cast into the typed activity field,
    // stored in a retained field, and then given a listener.
    View view;
    target.dailyInfoBiggerImg = Utils.findRequiredViewAsType(source, R.id.daily_info_bigger_img, "field 'dailyInfoBiggerImg'", ImageView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.daily_info_back, "field 'dailyInfoBack' and method 'onViewClicked'");
    target.dailyInfoBack = Utils.castView(view, R.id.daily_info_back, "field 'dailyInfoBack'", ImageView.class);
    dailyInfoBackView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession before forwarding
    // one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views forward to the same onViewClicked method, so the activity must
        // tell them apart by the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.dailyInfoStartTime = Utils.findRequiredViewAsType(source, R.id.daily_info_start_time, "field 'dailyInfoStartTime'", TextView.class);
    target.dailyInfoProgress = Utils.findRequiredViewAsType(source, R.id.daily_info_progress, "field 'dailyInfoProgress'", ProgressBar.class);
    target.dailyInfoEndTime = Utils.findRequiredViewAsType(source, R.id.daily_info_end_time, "field 'dailyInfoEndTime'", TextView.class);
    // Bound the same way as the back button: one lookup serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.daily_info_share, "field 'dailyInfoShare' and method 'onViewClicked'");
    target.dailyInfoShare = Utils.castView(view, R.id.daily_info_share, "field 'dailyInfoShare'", ImageView.class);
    dailyInfoShareView = view;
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
    // The QR button follows the same find, cast, retain and listen sequence as the back button.
    view = Utils.findRequiredView(source, R.id.daily_info_select_qr_btn, "field 'dailyInfoSelectQrBtn' and method 'onViewClicked'");
    target.dailyInfoSelectQrBtn = Utils.castView(view, R.id.daily_info_select_qr_btn, "field 'dailyInfoSelectQrBtn'", Button.class);
    dailyInfoSelectQrBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailyInfoSelectHorizontalView = Utils.findRequiredViewAsType(source, R.id.daily_info_select_horizontal_view, "field 'dailyInfoSelectHorizontalView'", RelativeLayout.class);
    target.dailyInfoSelectVerticalView = Utils.findRequiredViewAsType(source, R.id.daily_info_select_vertical_view, "field 'dailyInfoSelectVerticalView'", RelativeLayout.class);
    target.accountDailyInfoSelectStatRy = Utils.findRequiredViewAsType(source, R.id.account_daily_info_select_stat_ry, "field 'accountDailyInfoSelectStatRy'", RecyclerView.class);
    // The voice image is clickable, unlike the seek bar and parent layout bound after it, which
    // only receive field references.
    view = Utils.findRequiredView(source, R.id.account_daily_info_select_stat_voice_img, "field 'accountDailyInfoSelectStatVoiceImg' and method 'onViewClicked'");
    target.accountDailyInfoSelectStatVoiceImg = Utils.castView(view, R.id.account_daily_info_select_stat_voice_img, "field 'accountDailyInfoSelectStatVoiceImg'", ImageView.class);
    accountDailyInfoSelectStatVoiceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailyInfoStatVoiceSeekBar = Utils.findRequiredViewAsType(source, R.id.daily_info_stat_voice_seekBar, "field 'dailyInfoStatVoiceSeekBar'", SeekBar.class);
    target.dailyInfoStatVoiceParent = Utils.findRequiredViewAsType(source, R.id.daily_info_stat_voice_parent, "field 'dailyInfoStatVoiceParent'", LinearLayout.class);
    target.dailyInfoVerticalImgParent = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_img_parent, "field 'dailyInfoVerticalImgParent'", RelativeLayout.class);
    target.accountDayRl = Utils.findRequiredViewAsType(source, R.id.account_day_rl, "field 'accountDayRl'", RelativeLayout.class);
    target.dailyInfoSelectYijiezhi = Utils.findRequiredViewAsType(source, R.id.daily_info_select_yijiezhi, "field 'dailyInfoSelectYijiezhi'", ImageView.class);
    target.dailyInfoSelectQrTitle = Utils.findRequiredViewAsType(source, R.id.daily_info_select_qr_title, "field 'dailyInfoSelectQrTitle'", TextView.class);
    target.dailyInfoSelectStat = Utils.findRequiredViewAsType(source, R.id.daily_info_select_stat_, "field 'dailyInfoSelectStat'", RecyclerView.class);
    target.dailyInfoSelectStatCommentEdit = Utils.findRequiredViewAsType(source, R.id.daily_info_select_stat_comment_edit, "field 'dailyInfoSelectStatCommentEdit'", EditText.class);
    // The publish control is cast to TextView, so the activity field must be declared as TextView
    // or one of its supertypes, or the cast check fails.
    view = Utils.findRequiredView(source, R.id.daily_info_select_stat_comment_publish_btn, "field 'dailyInfoSelectStatCommentPublishBtn' and method 'onViewClicked'");
    target.dailyInfoSelectStatCommentPublishBtn = Utils.castView(view, R.id.daily_info_select_stat_comment_publish_btn, "field 'dailyInfoSelectStatCommentPublishBtn'", TextView.class);
    dailyInfoStatCommentPublishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup. If any lookup above threw, the activity is left with only some of its
    // fields assigned.
    target.dailyInfoEditParentLl = Utils.findRequiredViewAsType(source, R.id.daily_info_edit_parent_ll, "field 'dailyInfoEditParentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HandAccountDailyInfoSelectStatActivity target = this.target;
    // Guards against a second unbind. Since the first call nulls this.target, a repeat call throws
    // instead of touching the cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as released from this point on.
    this.target = null;

    // Drops the activity's references to the views. Any activity code that runs after unbind will
    // see null in these fields and must not use them.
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
    target.accountDailyInfoSelectStatRy = null;
    target.accountDailyInfoSelectStatVoiceImg = null;
    target.dailyInfoStatVoiceSeekBar = null;
    target.dailyInfoStatVoiceParent = null;
    target.dailyInfoVerticalImgParent = null;
    target.accountDayRl = null;
    target.dailyInfoSelectYijiezhi = null;
    target.dailyInfoSelectQrTitle = null;
    target.dailyInfoSelectStat = null;
    target.dailyInfoSelectStatCommentEdit = null;
    target.dailyInfoSelectStatCommentPublishBtn = null;
    target.dailyInfoEditParentLl = null;

    // Removing each listener breaks the path from the view back to the activity, because each
    // anonymous listener captures target. The retained reference is then dropped too.
    dailyInfoBackView.setOnClickListener(null);
    dailyInfoBackView = null;
    dailyInfoShareView.setOnClickListener(null);
    dailyInfoShareView = null;
    dailyInfoSelectQrBtnView.setOnClickListener(null);
    dailyInfoSelectQrBtnView = null;
    accountDailyInfoSelectStatVoiceImgView.setOnClickListener(null);
    accountDailyInfoSelectStatVoiceImgView = null;
    dailyInfoStatCommentPublishBtnView.setOnClickListener(null);
    dailyInfoStatCommentPublishBtnView = null;
  }
}
