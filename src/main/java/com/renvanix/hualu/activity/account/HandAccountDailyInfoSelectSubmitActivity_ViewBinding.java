/*
 * Binds the fields of HandAccountDailyInfoSelectSubmitActivity to the views in its layout and
 * sends clicks from nine of those views to the activity's single onViewClicked method. The
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * declared type. Views that also get a click listener are kept in private reference fields, so
 * that unbind can later detach those listeners. unbind clears every bound field and may be called
 * only once, because the target reference is the marker of whether the bindings are still live.
 */
package com.renvanix.hualu.activity.account;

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

/**
 * ButterKnife-style binder object: it holds the activity from construction until unbind, and the
 * Unbinder interface is how the activity releases it.
 */
public class HandAccountDailyInfoSelectSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses that null to reject a
   * second call.
   */
  private HandAccountDailyInfoSelectSubmitActivity target;

  /**
   * These nine references exist only for the views that got a click listener in the constructor,
   * so unbind can remove those listeners; each is null after unbind.
   */
  private View backViewRef;
  private View shareViewRef;
  private View oneZhezhaoViewRef;
  private View twoZhezhaoViewRef;
  private View threeZhezhaoViewRef;
  private View fourZhezhaoViewRef;
  private View fiveZhezhaoViewRef;
  private View qrBtnViewRef;
  private View statVoiceImgViewRef;

  public HandAccountDailyInfoSelectSubmitActivity_ViewBinding(
      HandAccountDailyInfoSelectSubmitActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor: every lookup runs against source, and the order of the statements does not
   * matter because each binding is independent.
   */
  public HandAccountDailyInfoSelectSubmitActivity_ViewBinding(
      final HandAccountDailyInfoSelectSubmitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted description is only used in that error message.
    target.dailyInfoBiggerImg = Utils.findRequiredViewAsType(source, R.id.daily_info_bigger_img, "field 'dailyInfoBiggerImg'", ImageView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // One temporary variable is reused for each clickable view, to keep the found view long enough
    // to store it and attach its listener.
    View view;
    // The description names both the field and the method, because a missing view here breaks both
    // the field binding and the click route.
    view = Utils.findRequiredView(source, R.id.daily_info_back, "field 'dailyInfoBack' and method 'onViewClicked'");
    target.dailyInfoBack = Utils.castView(view, R.id.daily_info_back, "field 'dailyInfoBack'", ImageView.class);
    // Stored so unbind can call setOnClickListener(null) on this exact view.
    backViewRef = view;
    // A debouncing listener ignores a rapid repeated tap, so one quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views share this one handler, so onViewClicked must tell them apart
        // by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.dailyInfoStartTime = Utils.findRequiredViewAsType(source, R.id.daily_info_start_time, "field 'dailyInfoStartTime'", TextView.class);
    target.dailyInfoProgress = Utils.findRequiredViewAsType(source, R.id.daily_info_progress, "field 'dailyInfoProgress'", ProgressBar.class);
    target.dailyInfoEndTime = Utils.findRequiredViewAsType(source, R.id.daily_info_end_time, "field 'dailyInfoEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daily_info_share, "field 'dailyInfoShare' and method 'onViewClicked'");
    target.dailyInfoShare = Utils.castView(view, R.id.daily_info_share, "field 'dailyInfoShare'", ImageView.class);
    shareViewRef = view;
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
    // Each numbered select image is followed by a companion view whose id adds _zhezhao; only the
    // companion gets a click listener, and the plain image is only a field.
    target.dailyInfoSelectImgOne = Utils.findRequiredViewAsType(source, R.id.daily_info_select_img_one, "field 'dailyInfoSelectImgOne'", CustomRoundAngleImageView.class);
    view = Utils.findRequiredView(source, R.id.daily_info_select_img_one_zhezhao, "field 'dailyInfoSelectImgOneZhezhao' and method 'onViewClicked'");
    target.dailyInfoSelectImgOneZhezhao = Utils.castView(view, R.id.daily_info_select_img_one_zhezhao, "field 'dailyInfoSelectImgOneZhezhao'", CustomRoundAngleImageView.class);
    oneZhezhaoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Parent containers are bound as RelativeLayout or LinearLayout exactly as declared here, so
    // changing a container's type in the layout XML makes this cast throw.
    target.dailyInfoSelectImgOneParent = Utils.findRequiredViewAsType(source, R.id.daily_info_select_img_one_parent, "field 'dailyInfoSelectImgOneParent'", RelativeLayout.class);
    target.dailyInfoSelectImgTwo = Utils.findRequiredViewAsType(source, R.id.daily_info_select_img_two, "field 'dailyInfoSelectImgTwo'", CustomRoundAngleImageView.class);
    view = Utils.findRequiredView(source, R.id.daily_info_select_img_two_zhezhao, "field 'dailyInfoSelectImgTwoZhezhao' and method 'onViewClicked'");
    target.dailyInfoSelectImgTwoZhezhao = Utils.castView(view, R.id.daily_info_select_img_two_zhezhao, "field 'dailyInfoSelectImgTwoZhezhao'", CustomRoundAngleImageView.class);
    twoZhezhaoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third image's field is named dailyInfoSelectThreeOne and bound to
    // daily_info_select_three_one, unlike the ImgN pattern of its siblings, while its companion
    // keeps the ImgThreeZhezhao pattern.
    target.dailyInfoSelectThreeOne = Utils.findRequiredViewAsType(source, R.id.daily_info_select_three_one, "field 'dailyInfoSelectThreeOne'", CustomRoundAngleImageView.class);
    view = Utils.findRequiredView(source, R.id.daily_info_select_img_three_zhezhao, "field 'dailyInfoSelectImgThreeZhezhao' and method 'onViewClicked'");
    target.dailyInfoSelectImgThreeZhezhao = Utils.castView(view, R.id.daily_info_select_img_three_zhezhao, "field 'dailyInfoSelectImgThreeZhezhao'", CustomRoundAngleImageView.class);
    threeZhezhaoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailyInfoSelectImgTwoParent = Utils.findRequiredViewAsType(source, R.id.daily_info_select_img_two_parent, "field 'dailyInfoSelectImgTwoParent'", LinearLayout.class);
    target.dailyInfoSelectImgFour = Utils.findRequiredViewAsType(source, R.id.daily_info_select_img_four, "field 'dailyInfoSelectImgFour'", CustomRoundAngleImageView.class);
    view = Utils.findRequiredView(source, R.id.daily_info_select_img_four_zhezhao, "field 'dailyInfoSelectImgFourZhezhao' and method 'onViewClicked'");
    target.dailyInfoSelectImgFourZhezhao = Utils.castView(view, R.id.daily_info_select_img_four_zhezhao, "field 'dailyInfoSelectImgFourZhezhao'", CustomRoundAngleImageView.class);
    fourZhezhaoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailyInfoSelectImgFive = Utils.findRequiredViewAsType(source, R.id.daily_info_select_img_five, "field 'dailyInfoSelectImgFive'", CustomRoundAngleImageView.class);
    view = Utils.findRequiredView(source, R.id.daily_info_select_img_five_zhezhao, "field 'dailyInfoSelectImgFiveZhezhao' and method 'onViewClicked'");
    target.dailyInfoSelectImgFiveZhezhao = Utils.castView(view, R.id.daily_info_select_img_five_zhezhao, "field 'dailyInfoSelectImgFiveZhezhao'", CustomRoundAngleImageView.class);
    fiveZhezhaoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailyInfoSelectImgThreeParent = Utils.findRequiredViewAsType(source, R.id.daily_info_select_img_three_parent, "field 'dailyInfoSelectImgThreeParent'", LinearLayout.class);
    // The QR view is cast to Button, so the layout must declare a Button or a subclass of it.
    view = Utils.findRequiredView(source, R.id.daily_info_select_qr_btn, "field 'dailyInfoSelectQrBtn' and method 'onViewClicked'");
    target.dailyInfoSelectQrBtn = Utils.castView(view, R.id.daily_info_select_qr_btn, "field 'dailyInfoSelectQrBtn'", Button.class);
    qrBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailyInfoSelectHorizontalView = Utils.findRequiredViewAsType(source, R.id.daily_info_select_horizontal_view, "field 'dailyInfoSelectHorizontalView'", RelativeLayout.class);
    target.dailyInfoSelectVerticalView = Utils.findRequiredViewAsType(source, R.id.daily_info_select_vertical_view, "field 'dailyInfoSelectVerticalView'", RelativeLayout.class);
    // The voice image is clickable, but the seek bar and parent bound just after it get no
    // listener from this class.
    view = Utils.findRequiredView(source, R.id.account_daily_info_select_stat_voice_img, "field 'accountDailyInfoSelectStatVoiceImg' and method 'onViewClicked'");
    target.accountDailyInfoSelectStatVoiceImg = Utils.castView(view, R.id.account_daily_info_select_stat_voice_img, "field 'accountDailyInfoSelectStatVoiceImg'", ImageView.class);
    statVoiceImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailyInfoStatVoiceSeekBar = Utils.findRequiredViewAsType(source, R.id.daily_info_stat_voice_seekBar, "field 'dailyInfoStatVoiceSeekBar'", SeekBar.class);
    target.dailyInfoStatVoiceParent = Utils.findRequiredViewAsType(source, R.id.daily_info_stat_voice_parent, "field 'dailyInfoStatVoiceParent'", LinearLayout.class);
    target.dailyInfoVerticalImgParent = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_img_parent, "field 'dailyInfoVerticalImgParent'", RelativeLayout.class);
    target.dailyInfoSelectOneTitle = Utils.findRequiredViewAsType(source, R.id.daily_info_select_one_title, "field 'dailyInfoSelectOneTitle'", TextView.class);
    target.dailyInfoSelectTwoTitle = Utils.findRequiredViewAsType(source, R.id.daily_info_select_two_title, "field 'dailyInfoSelectTwoTitle'", TextView.class);
    target.dailyInfoSelectThreeTitle = Utils.findRequiredViewAsType(source, R.id.daily_info_select_three_title, "field 'dailyInfoSelectThreeTitle'", TextView.class);
    target.dailyInfoSelectFourTitle = Utils.findRequiredViewAsType(source, R.id.daily_info_select_four_title, "field 'dailyInfoSelectFourTitle'", TextView.class);
    target.dailyInfoSelectFiveTitle = Utils.findRequiredViewAsType(source, R.id.daily_info_select_five_title, "field 'dailyInfoSelectFiveTitle'", TextView.class);
  }

  /**
   * Reverses the constructor: it drops the activity reference, nulls each bound field, then
   * detaches each click listener.
   */
  @Override
  public void unbind() {
    HandAccountDailyInfoSelectSubmitActivity target = this.target;
    // A second unbind call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so this binder no longer keeps the activity reachable.
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind; code in the
    // activity that runs later must not use these fields.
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
    target.dailyInfoSelectImgOne = null;
    target.dailyInfoSelectImgOneZhezhao = null;
    target.dailyInfoSelectImgOneParent = null;
    target.dailyInfoSelectImgTwo = null;
    target.dailyInfoSelectImgTwoZhezhao = null;
    target.dailyInfoSelectThreeOne = null;
    target.dailyInfoSelectImgThreeZhezhao = null;
    target.dailyInfoSelectImgTwoParent = null;
    target.dailyInfoSelectImgFour = null;
    target.dailyInfoSelectImgFourZhezhao = null;
    target.dailyInfoSelectImgFive = null;
    target.dailyInfoSelectImgFiveZhezhao = null;
    target.dailyInfoSelectImgThreeParent = null;
    target.dailyInfoSelectQrBtn = null;
    target.dailyInfoSelectHorizontalView = null;
    target.dailyInfoSelectVerticalView = null;
    target.accountDailyInfoSelectStatVoiceImg = null;
    target.dailyInfoStatVoiceSeekBar = null;
    target.dailyInfoStatVoiceParent = null;
    target.dailyInfoVerticalImgParent = null;
    target.dailyInfoSelectOneTitle = null;
    target.dailyInfoSelectTwoTitle = null;
    target.dailyInfoSelectThreeTitle = null;
    target.dailyInfoSelectFourTitle = null;
    target.dailyInfoSelectFiveTitle = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the activity
    // reachable through any view that outlives it.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    shareViewRef.setOnClickListener(null);
    shareViewRef = null;
    oneZhezhaoViewRef.setOnClickListener(null);
    oneZhezhaoViewRef = null;
    twoZhezhaoViewRef.setOnClickListener(null);
    twoZhezhaoViewRef = null;
    threeZhezhaoViewRef.setOnClickListener(null);
    threeZhezhaoViewRef = null;
    fourZhezhaoViewRef.setOnClickListener(null);
    fourZhezhaoViewRef = null;
    fiveZhezhaoViewRef.setOnClickListener(null);
    fiveZhezhaoViewRef = null;
    qrBtnViewRef.setOnClickListener(null);
    qrBtnViewRef = null;
    statVoiceImgViewRef.setOnClickListener(null);
    statVoiceImgViewRef = null;
  }
}
