/*
 * Binds the sign-in activity's views to its fields and routes clicks on ten of them to that
 * activity's single onViewClicked method. The constructor looks up each view under a root view,
 * casts it where the target field has a narrower type, and attaches a DebouncingOnClickListener to
 * each clickable one. Those clickable views are also kept in this object's own fields so that
 * unbind can later detach their listeners. Call unbind once, after which the activity's bound
 * fields are null and any further call throws.
 */
package com.renvanix.hualu.activity.signin;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.SwitchButton;

/**
 * Holds the activity being bound plus one reference per clickable view; bound views with no click
 * handler are stored only on the activity.
 */
public class SignInMainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as the marker that bindings
     * were already cleared.
     */
    private SignInMainActivity target;

    /**
     * Each of these ten fields keeps one view that received a click listener, so unbind can remove
     * exactly those listeners; they are set in the constructor alongside the matching activity
     * field.
     */
    private View view2131296365;
    private View view2131296364;
    private View view2131297298;
    private View view2131297265;
    private View view2131297272;
    private View view2131297273;
    private View view2131297573;
    private View view2131297285;
    private View view2131297284;
    private View view2131297239;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, otherwise the required lookups find nothing and throw.
     */
    public SignInMainActivity_ViewBinding(SignInMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup uses the required variants from ButterKnife's Utils, which throw
     * IllegalStateException naming the field when the id is absent from source, so a layout change
     * that drops any of these ids fails here at bind time rather than later with a null field.
     */
    public SignInMainActivity_ViewBinding(final SignInMainActivity target, View source) {
        this.target = target;

        // Stored as a plain View with no cast, so any view type under this id is accepted.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        View view;
        // Clickable views take two steps, a plain lookup kept in the local view and then a checked
        // cast into the activity field, because the uncast view is also needed for the listener
        // field and the setOnClickListener call.
        view = Utils.findRequiredView(source, R.id.basetoolbar_back, "field 'basetoolbarBack' and method 'onViewClicked'");
        target.basetoolbarBack = Utils.castView(view, R.id.basetoolbar_back, "field 'basetoolbarBack'", TextView.class);
        view2131296365 = view;
        // The anonymous listener captures target and forwards the clicked view; every clickable
        // view here calls the same onViewClicked, so the activity must tell them apart by the view
        // passed in, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that need no click handler use findRequiredViewAsType, which does the lookup and
        // the cast in one call and keeps no extra reference here.
        target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.basetoolbar_action, "field 'basetoolbarAction' and method 'onViewClicked'");
        target.basetoolbarAction = Utils.castView(view, R.id.basetoolbar_action, "field 'basetoolbarAction'", TextView.class);
        view2131296364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
        target.signDakaDays = Utils.findRequiredViewAsType(source, R.id.sign_daka_days, "field 'signDakaDays'", TextView.class);
        // The switch's click is sent to the shared onViewClicked like the other clickable views;
        // no separate checked-state listener is registered here.
        view = Utils.findRequiredView(source, R.id.sign_switch_btn, "field 'signSwitchBtn' and method 'onViewClicked'");
        target.signSwitchBtn = Utils.castView(view, R.id.sign_switch_btn, "field 'signSwitchBtn'", SwitchButton.class);
        view2131297298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.signDakaDaysRv = Utils.findRequiredViewAsType(source, R.id.sign_daka_days_rv, "field 'signDakaDaysRv'", RecyclerView.class);
        target.signAwardRv = Utils.findRequiredViewAsType(source, R.id.sign_award_rv, "field 'signAwardRv'", RecyclerView.class);
        target.signEverydayParentAwardTitle = Utils.findRequiredViewAsType(source, R.id.sign_everyday_parent_award_title, "field 'signEverydayParentAwardTitle'", TextView.class);
        // The every-day award image and the two fourteen award images that follow are clickable,
        // while their name labels and parent layouts are bound without listeners.
        view = Utils.findRequiredView(source, R.id.sign_everyday_award_img, "field 'signEverydayAwardImg' and method 'onViewClicked'");
        target.signEverydayAwardImg = Utils.castView(view, R.id.sign_everyday_award_img, "field 'signEverydayAwardImg'", RoundedImageView.class);
        view2131297265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.signEverydayAwardName = Utils.findRequiredViewAsType(source, R.id.sign_everyday_award_name, "field 'signEverydayAwardName'", TextView.class);
        target.signFourteenParentAwardTitle = Utils.findRequiredViewAsType(source, R.id.sign_fourteen_parent_award_title, "field 'signFourteenParentAwardTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sign_fourteen_award_img1, "field 'signFourteenAwardImg1' and method 'onViewClicked'");
        target.signFourteenAwardImg1 = Utils.castView(view, R.id.sign_fourteen_award_img1, "field 'signFourteenAwardImg1'", RoundedImageView.class);
        view2131297272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.signFourteenAwardName1 = Utils.findRequiredViewAsType(source, R.id.sign_fourteen_award_name1, "field 'signFourteenAwardName1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sign_fourteen_award_img2, "field 'signFourteenAwardImg2' and method 'onViewClicked'");
        target.signFourteenAwardImg2 = Utils.castView(view, R.id.sign_fourteen_award_img2, "field 'signFourteenAwardImg2'", RoundedImageView.class);
        view2131297273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.signFourteenAwardName2 = Utils.findRequiredViewAsType(source, R.id.sign_fourteen_award_name2, "field 'signFourteenAwardName2'", TextView.class);
        // These parent layouts are bound in a different order from their children; the order has
        // no effect because each lookup is independent and only reads from source.
        target.signFourteenAward2Parent = Utils.findRequiredViewAsType(source, R.id.sign_fourteen_award2_parent, "field 'signFourteenAward2Parent'", LinearLayout.class);
        target.signEverydayAwardParent = Utils.findRequiredViewAsType(source, R.id.sign_everyday_award_parent, "field 'signEverydayAwardParent'", RelativeLayout.class);
        target.signFourteenAward1Parent = Utils.findRequiredViewAsType(source, R.id.sign_fourteen_award1_parent, "field 'signFourteenAward1Parent'", LinearLayout.class);
        target.signFourteenAwardParent = Utils.findRequiredViewAsType(source, R.id.sign_fourteen_award_parent, "field 'signFourteenAwardParent'", RelativeLayout.class);
        target.signMainShareBg = Utils.findRequiredViewAsType(source, R.id.sign_main_share_bg, "field 'signMainShareBg'", ImageView.class);
        target.signMainVideoImg = Utils.findRequiredViewAsType(source, R.id.sign_main_video_img, "field 'signMainVideoImg'", ImageView.class);
        target.signMainVideoTitle = Utils.findRequiredViewAsType(source, R.id.sign_main_video_title, "field 'signMainVideoTitle'", TextView.class);
        target.signMainVideoTodayTv = Utils.findRequiredViewAsType(source, R.id.sign_main_video_today_tv, "field 'signMainVideoTodayTv'", TextView.class);
        target.signMainVideoMouthTv = Utils.findRequiredViewAsType(source, R.id.sign_main_video_mouth_tv, "field 'signMainVideoMouthTv'", TextView.class);
        target.signMainVideoDayParent = Utils.findRequiredViewAsType(source, R.id.sign_main_video_day_parent, "field 'signMainVideoDayParent'", LinearLayout.class);
        target.signMainVideoFromNameTv = Utils.findRequiredViewAsType(source, R.id.sign_main_video_from_name_tv, "field 'signMainVideoFromNameTv'", TextView.class);
        target.signMainVideoQrcode = Utils.findRequiredViewAsType(source, R.id.sign_main_video_qrcode, "field 'signMainVideoQrcode'", ImageView.class);
        target.signMainShareParent = Utils.findRequiredViewAsType(source, R.id.sign_main_share_parent, "field 'signMainShareParent'", RelativeLayout.class);
        target.signFourteenAward11Parent = Utils.findRequiredViewAsType(source, R.id.sign_fourteen_award11_parent, "field 'signFourteenAward11Parent'", LinearLayout.class);
        // Stored without castView, so the activity field receives the view under whatever View
        // type the layout uses, and a tap on it also goes to onViewClicked.
        view = Utils.findRequiredView(source, R.id.video_full_share_zhezhao, "field 'videoFullShareZhezhao' and method 'onViewClicked'");
        target.videoFullShareZhezhao = view;
        view2131297573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The small-video share icon, the small-video play icon and the share_small_parent layout
        // below each get their own listener, while the other small-video views are bound for
        // display only.
        view = Utils.findRequiredView(source, R.id.sign_main_small_video_share, "field 'signMainSmallVideoShare' and method 'onViewClicked'");
        target.signMainSmallVideoShare = Utils.castView(view, R.id.sign_main_small_video_share, "field 'signMainSmallVideoShare'", ImageView.class);
        view2131297285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.signMainSmallVideoImg = Utils.findRequiredViewAsType(source, R.id.sign_main_small_video_img, "field 'signMainSmallVideoImg'", ImageView.class);
        target.signMainSmallVideoTitle = Utils.findRequiredViewAsType(source, R.id.sign_main_small_video_title, "field 'signMainSmallVideoTitle'", TextView.class);
        target.signMainSmallVideoTodayTv = Utils.findRequiredViewAsType(source, R.id.sign_main_small_video_today_tv, "field 'signMainSmallVideoTodayTv'", TextView.class);
        target.signMainSmallVideoMouthTv = Utils.findRequiredViewAsType(source, R.id.sign_main_small_video_mouth_tv, "field 'signMainSmallVideoMouthTv'", TextView.class);
        target.signMainSmallVideoDayParent = Utils.findRequiredViewAsType(source, R.id.sign_main_small_video_day_parent, "field 'signMainSmallVideoDayParent'", LinearLayout.class);
        target.signMainSmallVideoFromNameTv = Utils.findRequiredViewAsType(source, R.id.sign_main_small_video_from_name_tv, "field 'signMainSmallVideoFromNameTv'", TextView.class);
        // Bound for display only; clicks inside it reach onViewClicked only through the separately
        // bound clickable views.
        target.videoFullShare = Utils.findRequiredViewAsType(source, R.id.video_full_share, "field 'videoFullShare'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.sign_main_small_video_play, "field 'signMainSmallVideoPlay' and method 'onViewClicked'");
        target.signMainSmallVideoPlay = Utils.castView(view, R.id.sign_main_small_video_play, "field 'signMainSmallVideoPlay'", ImageView.class);
        view2131297284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The LinearLayout itself is made clickable, so a tap anywhere within its bounds that no
        // child consumes is delivered to onViewClicked.
        view = Utils.findRequiredView(source, R.id.share_small_parent, "field 'shareSmallParent' and method 'onViewClicked'");
        target.shareSmallParent = Utils.castView(view, R.id.share_small_parent, "field 'shareSmallParent'", LinearLayout.class);
        view2131297239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reads target into a local first so the check and the clearing act on one value; a second
     * call finds null and throws instead of clearing fields on a detached activity.
     */
    @Override
    public void unbind() {
        SignInMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below so that, once unbind has begun, this binder no longer
        // refers to the activity.
        this.target = null;

        // Sets every field written by the constructor back to null, 42 in all, so the activity
        // stops referring to the views; code in the activity that reads these fields after unbind
        // sees null.
        target.topView = null;
        target.basetoolbarBack = null;
        target.basetoolbarTitle = null;
        target.basetoolbarAction = null;
        target.toolbarMain = null;
        target.signDakaDays = null;
        target.signSwitchBtn = null;
        target.signDakaDaysRv = null;
        target.signAwardRv = null;
        target.signEverydayParentAwardTitle = null;
        target.signEverydayAwardImg = null;
        target.signEverydayAwardName = null;
        target.signFourteenParentAwardTitle = null;
        target.signFourteenAwardImg1 = null;
        target.signFourteenAwardName1 = null;
        target.signFourteenAwardImg2 = null;
        target.signFourteenAwardName2 = null;
        target.signFourteenAward2Parent = null;
        target.signEverydayAwardParent = null;
        target.signFourteenAward1Parent = null;
        target.signFourteenAwardParent = null;
        target.signMainShareBg = null;
        target.signMainVideoImg = null;
        target.signMainVideoTitle = null;
        target.signMainVideoTodayTv = null;
        target.signMainVideoMouthTv = null;
        target.signMainVideoDayParent = null;
        target.signMainVideoFromNameTv = null;
        target.signMainVideoQrcode = null;
        target.signMainShareParent = null;
        target.signFourteenAward11Parent = null;
        target.videoFullShareZhezhao = null;
        target.signMainSmallVideoShare = null;
        target.signMainSmallVideoImg = null;
        target.signMainSmallVideoTitle = null;
        target.signMainSmallVideoTodayTv = null;
        target.signMainSmallVideoMouthTv = null;
        target.signMainSmallVideoDayParent = null;
        target.signMainSmallVideoFromNameTv = null;
        target.videoFullShare = null;
        target.signMainSmallVideoPlay = null;
        target.shareSmallParent = null;

        // Each listener captures target, so removing it breaks the reference from the view back to
        // the activity; the null checks are unneeded because the constructor set all ten fields or
        // threw before returning.
        view2131296365.setOnClickListener(null);
        view2131296365 = null;
        view2131296364.setOnClickListener(null);
        view2131296364 = null;
        view2131297298.setOnClickListener(null);
        view2131297298 = null;
        view2131297265.setOnClickListener(null);
        view2131297265 = null;
        view2131297272.setOnClickListener(null);
        view2131297272 = null;
        view2131297273.setOnClickListener(null);
        view2131297273 = null;
        view2131297573.setOnClickListener(null);
        view2131297573 = null;
        view2131297285.setOnClickListener(null);
        view2131297285 = null;
        view2131297284.setOnClickListener(null);
        view2131297284 = null;
        // Last of the ten clickable views; nulling its field leaves this binder with no references
        // to views or to the activity.
        view2131297239.setOnClickListener(null);
        view2131297239 = null;
    }
}
