/*
 * Looks up the views of the comment-submit screen by resource id, stores them in the activity's
 * fields, and sends clicks on four of them to the activity's onViewClicked. The constructor does
 * all the binding at once, and unbind later reverses it by clearing the same fields and detaching
 * the four listeners. Construction must come first. unbind may run only once per instance, since a
 * second call finds target already null and throws.
 */
package com.renvanix.hualu.activity.account;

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

public class HandAccountDailyInfoCommentSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null value here is how unbind detects that bindings were
     * already cleared.
     */
    private HandAccountDailyInfoCommentSubmitActivity target;

    /**
     * This and the three view fields below keep the clickable views so unbind can remove their
     * listeners without looking them up again.
     */
    private View backView;

    private View shareView;

    private View selectQrBtnView;

    private View statVoiceImgView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * in place; otherwise the first required lookup fails.
     */
    public HandAccountDailyInfoCommentSubmitActivity_ViewBinding(HandAccountDailyInfoCommentSubmitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches beneath source. A missing id makes ButterKnife's Utils throw, and a
     * view of the wrong class makes the cast throw, with the quoted description in the message.
     * Binding stops at the first failure, leaving earlier fields set.
     */
    public HandAccountDailyInfoCommentSubmitActivity_ViewBinding(final HandAccountDailyInfoCommentSubmitActivity target, View source) {
        this.target = target;

        target.dailyInfoBiggerImg = Utils.findRequiredViewAsType(source, R.id.daily_info_bigger_img, "field 'dailyInfoBiggerImg'", ImageView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // Reused for each of the four clickable views: found once, cast into the activity field,
        // kept in this binding's field, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.daily_info_back, "field 'dailyInfoBack' and method 'onViewClicked'");
        target.dailyInfoBack = Utils.castView(view, R.id.daily_info_back, "field 'dailyInfoBack'", ImageView.class);
        this.backView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the main thread, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same method, so onViewClicked has to tell the views
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.dailyInfoStartTime = Utils.findRequiredViewAsType(source, R.id.daily_info_start_time, "field 'dailyInfoStartTime'", TextView.class);
        target.dailyInfoProgress = Utils.findRequiredViewAsType(source, R.id.daily_info_progress, "field 'dailyInfoProgress'", ProgressBar.class);
        target.dailyInfoEndTime = Utils.findRequiredViewAsType(source, R.id.daily_info_end_time, "field 'dailyInfoEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.daily_info_share, "field 'dailyInfoShare' and method 'onViewClicked'");
        target.dailyInfoShare = Utils.castView(view, R.id.daily_info_share, "field 'dailyInfoShare'", ImageView.class);
        this.shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dailyInfoHorizontalContent = Utils.findRequiredViewAsType(source, R.id.daily_info_horizontal_content, "field 'dailyInfoHorizontalContent'", TextView.class);
        target.dailyInfoHorizontalImg = Utils.findRequiredViewAsType(source, R.id.daily_info_horizontal_img, "field 'dailyInfoHorizontalImg'", CustomRoundAngleImageView.class);
        target.dailyInfoHorizontalActorImg = Utils.findRequiredViewAsType(source, R.id.daily_info_horizontal_actor_img, "field 'dailyInfoHorizontalActorImg'", CircleView.class);
        target.dailyInfoVerticalContent = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_content, "field 'dailyInfoVerticalContent'", TextView.class);
        target.dailyInfoVerticalActorImg = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_actor_img, "field 'dailyInfoVerticalActorImg'", CircleView.class);
        target.dailyInfoVerticalImg = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_img, "field 'dailyInfoVerticalImg'", CustomRoundAngleImageView.class);
        // Same pattern as the back and share views, except the field is typed as a Button.
        view = Utils.findRequiredView(source, R.id.daily_info_select_qr_btn, "field 'dailyInfoSelectQrBtn' and method 'onViewClicked'");
        target.dailyInfoSelectQrBtn = Utils.castView(view, R.id.daily_info_select_qr_btn, "field 'dailyInfoSelectQrBtn'", Button.class);
        this.selectQrBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dailyInfoSelectHorizontalView = Utils.findRequiredViewAsType(source, R.id.daily_info_select_horizontal_view, "field 'dailyInfoSelectHorizontalView'", RelativeLayout.class);
        target.dailyInfoSelectVerticalView = Utils.findRequiredViewAsType(source, R.id.daily_info_select_vertical_view, "field 'dailyInfoSelectVerticalView'", RelativeLayout.class);
        // This id does not start with daily_info like the others, but it is bound and wired
        // exactly the same way.
        view = Utils.findRequiredView(source, R.id.account_daily_info_select_stat_voice_img, "field 'accountDailyInfoSelectStatVoiceImg' and method 'onViewClicked'");
        target.accountDailyInfoSelectStatVoiceImg = Utils.castView(view, R.id.account_daily_info_select_stat_voice_img, "field 'accountDailyInfoSelectStatVoiceImg'", ImageView.class);
        this.statVoiceImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dailyInfoStatVoiceSeekBar = Utils.findRequiredViewAsType(source, R.id.daily_info_stat_voice_seekBar, "field 'dailyInfoStatVoiceSeekBar'", SeekBar.class);
        target.dailyInfoStatVoiceParent = Utils.findRequiredViewAsType(source, R.id.daily_info_stat_voice_parent, "field 'dailyInfoStatVoiceParent'", LinearLayout.class);
        target.dailyInfoCommentFontNumber = Utils.findRequiredViewAsType(source, R.id.daily_info_comment_font_number, "field 'dailyInfoCommentFontNumber'", TextView.class);
        target.dailyInfoCommentEdit = Utils.findRequiredViewAsType(source, R.id.daily_info_comment_edit, "field 'dailyInfoCommentEdit'", EditText.class);
        target.dailyInfoCommentFontTitle = Utils.findRequiredViewAsType(source, R.id.daily_info_comment_font_title, "field 'dailyInfoCommentFontTitle'", TextView.class);
        target.dailyInfoCommentFontCount = Utils.findRequiredViewAsType(source, R.id.daily_info_comment_font_count, "field 'dailyInfoCommentFontCount'", TextView.class);
        target.dailyInfoVerticalImgParent = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_img_parent, "field 'dailyInfoVerticalImgParent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared while the activity's fields are still
        // reachable.
        HandAccountDailyInfoCommentSubmitActivity target = this.target;
        // Guards against a second unbind. By this point the view fields below would already be
        // null, so without the guard the listener removal would fail on them.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the activity fields, so a failure partway through still leaves this
        // binding marked as unbound.
        this.target = null;

        // Nulling each bound field stops the activity from holding on to views of a layout it no
        // longer shows. Any use of these fields after unbind gets null.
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
        target.dailyInfoCommentFontNumber = null;
        target.dailyInfoCommentEdit = null;
        target.dailyInfoCommentFontTitle = null;
        target.dailyInfoCommentFontCount = null;
        target.dailyInfoVerticalImgParent = null;

        // The anonymous listeners capture target, so each one is removed before its view reference
        // is dropped; after this, clicks on these views no longer reach the activity.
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
