/*
 * Binds the views of a daily-info comment screen's layout to fields of
 * HandAccountDailyInfoCommentStatActivity, using ButterKnife's Utils helpers, and routes clicks on
 * six of them to the activity's onViewClicked. The constructor does all the lookups at once and
 * attaches click listeners; unbind later nulls every field it set and detaches those listeners.
 * The two methods share the target field and the six retained view fields, so unbind must follow
 * construction and can run only once. The activity has to dispatch inside onViewClicked by the
 * clicked view, since every listener calls the same method.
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
import com.renvanix.hualu.widget.CommentExpandableListView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

/**
 * As an Unbinder, the owning activity holds this object and calls unbind when its views should be
 * released.
 */
public class HandAccountDailyInfoCommentStatActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * released.
     */
    private HandAccountDailyInfoCommentStatActivity target;

    /**
     * The six clickable views are kept here only so unbind can remove their listeners after the
     * target's own fields have been nulled.
     */
    private View view2131296460;
    private View view2131296509;
    private View view2131296499;
    private View view2131296264;
    private View view2131296424;
    private View view2131296427;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set before this runs, or every required lookup fails.
     */
    public HandAccountDailyInfoCommentStatActivity_ViewBinding(HandAccountDailyInfoCommentStatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because each anonymous click listener below captures it and
     * calls back into it.
     */
    public HandAccountDailyInfoCommentStatActivity_ViewBinding(final HandAccountDailyInfoCommentStatActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view: it is found as a plain View, cast for the
        // field, stored for unbind, then given its listener.
        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the description string
        // when the id is absent from source, so a layout missing any of these views fails here
        // rather than later.
        target.dailyInfoBiggerImg = Utils.findRequiredViewAsType(source, R.id.daily_info_bigger_img, "field 'dailyInfoBiggerImg'", ImageView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // The description names both the field and the method, so a lookup failure reports that
        // the click binding is missing too.
        view = Utils.findRequiredView(source, R.id.daily_info_back, "field 'dailyInfoBack' and method 'onViewClicked'");
        target.dailyInfoBack = Utils.castView(view, R.id.daily_info_back, "field 'dailyInfoBack'", ImageView.class);
        view2131296460 = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
        // so a fast double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through unchanged; it is the only way onViewClicked
                // can tell which of the six views fired.
                target.onViewClicked(clicked);
            }
        });
        // The start time, progress bar and end time are plain lookups with no listeners, so unbind
        // only nulls them.
        target.dailyInfoStartTime = Utils.findRequiredViewAsType(source, R.id.daily_info_start_time, "field 'dailyInfoStartTime'", TextView.class);
        target.dailyInfoProgress = Utils.findRequiredViewAsType(source, R.id.daily_info_progress, "field 'dailyInfoProgress'", ProgressBar.class);
        target.dailyInfoEndTime = Utils.findRequiredViewAsType(source, R.id.daily_info_end_time, "field 'dailyInfoEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.daily_info_share, "field 'dailyInfoShare' and method 'onViewClicked'");
        target.dailyInfoShare = Utils.castView(view, R.id.daily_info_share, "field 'dailyInfoShare'", ImageView.class);
        view2131296509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The horizontal and vertical groups each bind a text, an image and an actor image; custom
        // widget types must match the layout, or the cast in the lookup throws.
        target.dailyInfoHorizontalContent = Utils.findRequiredViewAsType(source, R.id.daily_info_horizontal_content, "field 'dailyInfoHorizontalContent'", TextView.class);
        target.dailyInfoHorizontalImg = Utils.findRequiredViewAsType(source, R.id.daily_info_horizontal_img, "field 'dailyInfoHorizontalImg'", CustomRoundAngleImageView.class);
        target.dailyInfoHorizontalActorImg = Utils.findRequiredViewAsType(source, R.id.daily_info_horizontal_actor_img, "field 'dailyInfoHorizontalActorImg'", CircleView.class);
        target.dailyInfoVerticalContent = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_content, "field 'dailyInfoVerticalContent'", TextView.class);
        target.dailyInfoVerticalActorImg = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_actor_img, "field 'dailyInfoVerticalActorImg'", CircleView.class);
        target.dailyInfoVerticalImg = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_img, "field 'dailyInfoVerticalImg'", CustomRoundAngleImageView.class);
        // The QR button is declared as a Button, so the layout view with this id must be one or a
        // subclass.
        view = Utils.findRequiredView(source, R.id.daily_info_select_qr_btn, "field 'dailyInfoSelectQrBtn' and method 'onViewClicked'");
        target.dailyInfoSelectQrBtn = Utils.castView(view, R.id.daily_info_select_qr_btn, "field 'dailyInfoSelectQrBtn'", Button.class);
        view2131296499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.dailyInfoSelectHorizontalView = Utils.findRequiredViewAsType(source, R.id.daily_info_select_horizontal_view, "field 'dailyInfoSelectHorizontalView'", RelativeLayout.class);
        target.dailyInfoSelectVerticalView = Utils.findRequiredViewAsType(source, R.id.daily_info_select_vertical_view, "field 'dailyInfoSelectVerticalView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.account_daily_info_select_stat_voice_img, "field 'accountDailyInfoSelectStatVoiceImg' and method 'onViewClicked'");
        target.accountDailyInfoSelectStatVoiceImg = Utils.castView(view, R.id.account_daily_info_select_stat_voice_img, "field 'accountDailyInfoSelectStatVoiceImg'", ImageView.class);
        view2131296264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.dailyInfoStatVoiceSeekBar = Utils.findRequiredViewAsType(source, R.id.daily_info_stat_voice_seekBar, "field 'dailyInfoStatVoiceSeekBar'", SeekBar.class);
        target.dailyInfoStatVoiceParent = Utils.findRequiredViewAsType(source, R.id.daily_info_stat_voice_parent, "field 'dailyInfoStatVoiceParent'", LinearLayout.class);
        target.dailyInfoVerticalImgParent = Utils.findRequiredViewAsType(source, R.id.daily_info_vertical_img_parent, "field 'dailyInfoVerticalImgParent'", RelativeLayout.class);
        // The id name differs from the field name; the description string carries the field name,
        // so an error message shows the field.
        target.dailyInfoStatExpandableList = Utils.findRequiredViewAsType(source, R.id.fragment_queue_expendlist, "field 'dailyInfoStatExpandableList'", CommentExpandableListView.class);
        target.accountDayRl = Utils.findRequiredViewAsType(source, R.id.account_day_rl, "field 'accountDayRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.comment_new_title, "field 'commentNewTitle' and method 'onViewClicked'");
        target.commentNewTitle = Utils.castView(view, R.id.comment_new_title, "field 'commentNewTitle'", TextView.class);
        view2131296424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The two line views are bound as plain Views with no cast, so any view type in the layout
        // is accepted.
        target.commentNewLine = Utils.findRequiredView(source, R.id.comment_new_line, "field 'commentNewLine'");
        view = Utils.findRequiredView(source, R.id.comment_recommend_title, "field 'commentRecommendTitle' and method 'onViewClicked'");
        target.commentRecommendTitle = Utils.castView(view, R.id.comment_recommend_title, "field 'commentRecommendTitle'", TextView.class);
        view2131296427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.commentRecommendLine = Utils.findRequiredView(source, R.id.comment_recommend_line, "field 'commentRecommendLine'");
    }

    @Override
    public void unbind() {
        // A local copy is taken so the field can be cleared before the target's fields are nulled.
        HandAccountDailyInfoCommentStatActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so any later use of
        // them in the activity meets a null.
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
        target.dailyInfoStatExpandableList = null;
        target.accountDayRl = null;
        target.commentNewTitle = null;
        target.commentNewLine = null;
        target.commentRecommendTitle = null;
        target.commentRecommendLine = null;

        // Each stored view has its listener removed, since every listener holds the target; the
        // stored references are then dropped as well.
        view2131296460.setOnClickListener(null);
        view2131296460 = null;
        view2131296509.setOnClickListener(null);
        view2131296509 = null;
        view2131296499.setOnClickListener(null);
        view2131296499 = null;
        view2131296264.setOnClickListener(null);
        view2131296264 = null;
        view2131296424.setOnClickListener(null);
        view2131296424 = null;
        view2131296427.setOnClickListener(null);
        view2131296427 = null;
    }
}
