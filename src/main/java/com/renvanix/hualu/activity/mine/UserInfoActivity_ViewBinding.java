/*
 * Connects the views of a user info screen to the fields of a UserInfoActivity and sends their
 * clicks to that activity. The constructor looks up every view by resource id inside a source
 * view, stores it on the activity, and gives the clickable ones a debouncing listener. All eleven
 * listeners call the same target.onViewClicked(v), passing the view that was tapped. unbind()
 * reverses this by nulling the activity's fields and detaching each listener. It may run only once
 * per binding.
 */
package com.renvanix.hualu.activity.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(); a null value here means the bindings were already
     * cleared.
     */
    private UserInfoActivity target;
    /**
     * Each view7f… field keeps one clickable view so unbind() can remove its listener later,
     * including the views that have no matching field on the activity.
     */
    private View view7f09006d;
    private View view7f090500;
    private View view7f090502;
    private View view7f090506;
    private View view7f0904fc;
    private View view7f090508;
    private View view7f0904fe;
    private View view7f090503;
    private View view7f0904fa;
    private View view7f090272;
    private View view7f090267;

    /**
     * Uses the window's decor view as the search root, so the lookups cover the whole window; the
     * activity's content must already be set, or the required lookups below throw.
     */
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it; each listener therefore keeps the
     * activity reachable until unbind() detaches it.
     */
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException when the id is missing under source,
        // and the quoted description goes into that message.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        View view;
        // The description names both the field and the click method because this one view fills a
        // field and also receives a listener.
        view = Utils.findRequiredView(source, R.id.basetoolbar_back, "field 'basetoolbarBack' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and throws with the description if it
        // is not, rather than failing later with a ClassCastException.
        target.basetoolbarBack = Utils.castView(view, R.id.basetoolbar_back, "field 'basetoolbarBack'", TextView.class);
        view7f09006d = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // debounced, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call; it is used for
        // views that get a field but no listener.
        target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
        target.basetoolbarAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_action, "field 'basetoolbarAction'", TextView.class);
        target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
        // The avatar itself has no listener, so taps are handled by its parent layout on the next
        // line.
        target.userinfoImg = Utils.findRequiredViewAsType(source, R.id.userinfo_img, "field 'userinfoImg'", CircleView.class);
        // The same pattern repeats for each row layout: the parent LinearLayout takes the click,
        // and the TextView inside it is bound only for display.
        view = Utils.findRequiredView(source, R.id.userinfo_img_parent, "field 'userinfoImgParent' and method 'onViewClicked'");
        target.userinfoImgParent = Utils.castView(view, R.id.userinfo_img_parent, "field 'userinfoImgParent'", LinearLayout.class);
        view7f090500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userinfoName = Utils.findRequiredViewAsType(source, R.id.userinfo_name, "field 'userinfoName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.userinfo_name_parent, "field 'userinfoNameParent' and method 'onViewClicked'");
        target.userinfoNameParent = Utils.castView(view, R.id.userinfo_name_parent, "field 'userinfoNameParent'", LinearLayout.class);
        view7f090502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userinfoSignature = Utils.findRequiredViewAsType(source, R.id.userinfo_signature, "field 'userinfoSignature'", TextView.class);
        view = Utils.findRequiredView(source, R.id.userinfo_signature_parent, "field 'userinfoSignatureParent' and method 'onViewClicked'");
        target.userinfoSignatureParent = Utils.castView(view, R.id.userinfo_signature_parent, "field 'userinfoSignatureParent'", LinearLayout.class);
        view7f090506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userinfoBrithday = Utils.findRequiredViewAsType(source, R.id.userinfo_brithday, "field 'userinfoBrithday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.userinfo_brithday_parent, "field 'userinfoBrithdayParent' and method 'onViewClicked'");
        target.userinfoBrithdayParent = Utils.castView(view, R.id.userinfo_brithday_parent, "field 'userinfoBrithdayParent'", LinearLayout.class);
        view7f0904fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userinfoSix = Utils.findRequiredViewAsType(source, R.id.userinfo_six, "field 'userinfoSix'", TextView.class);
        view = Utils.findRequiredView(source, R.id.userinfo_six_parent, "field 'userinfoSixParent' and method 'onViewClicked'");
        target.userinfoSixParent = Utils.castView(view, R.id.userinfo_six_parent, "field 'userinfoSixParent'", LinearLayout.class);
        view7f090508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userinfoConstellation = Utils.findRequiredViewAsType(source, R.id.userinfo_constellation, "field 'userinfoConstellation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.userinfo_constellation_parent, "field 'userinfoConstellationParent' and method 'onViewClicked'");
        target.userinfoConstellationParent = Utils.castView(view, R.id.userinfo_constellation_parent, "field 'userinfoConstellationParent'", LinearLayout.class);
        view7f0904fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The only Button among the bound views; its cast is checked against Button.class.
        view = Utils.findRequiredView(source, R.id.userinfo_outlogin, "field 'userinfoOutlogin' and method 'onViewClicked'");
        target.userinfoOutlogin = Utils.castView(view, R.id.userinfo_outlogin, "field 'userinfoOutlogin'", Button.class);
        view7f090503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userinfoVersion = Utils.findRequiredViewAsType(source, R.id.userinfo_version, "field 'userinfoVersion'", TextView.class);
        target.testImg = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'testImg'", ImageView.class);
        // mine_isVIP keeps the activity's field name as it stands, underscore included.
        target.mine_isVIP = Utils.findRequiredViewAsType(source, R.id.mine_isVIP, "field 'mine_isVIP'", ImageView.class);
        // These three views only receive clicks, so the description names just the method and
        // nothing is assigned on target; the view is kept solely in a binding field.
        view = Utils.findRequiredView(source, R.id.userinfo_adress_parent, "method 'onViewClicked'");
        view7f0904fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // login_yinsi and login_protocol follow the same click-only pattern.
        view = Utils.findRequiredView(source, R.id.login_yinsi, "method 'onViewClicked'");
        view7f090272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_protocol, "method 'onViewClicked'");
        view7f090267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field to a local and nulls the field before doing any other work, so a second
        // call finds null and throws instead of clearing twice.
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 21 view fields on the activity so it stops referring to views from a layout
        // that is being torn down.
        target.topView = null;
        target.basetoolbarBack = null;
        target.basetoolbarTitle = null;
        target.basetoolbarAction = null;
        target.toolbarMain = null;
        target.userinfoImg = null;
        target.userinfoImgParent = null;
        target.userinfoName = null;
        target.userinfoNameParent = null;
        target.userinfoSignature = null;
        target.userinfoSignatureParent = null;
        target.userinfoBrithday = null;
        target.userinfoBrithdayParent = null;
        target.userinfoSix = null;
        target.userinfoSixParent = null;
        target.userinfoConstellation = null;
        target.userinfoConstellationParent = null;
        target.userinfoOutlogin = null;
        target.userinfoVersion = null;
        target.testImg = null;
        target.mine_isVIP = null;

        // Passing null to setOnClickListener drops the listener, which breaks the view-to-activity
        // link through the captured target. The field is then nulled so this binding holds no
        // views either.
        view7f09006d.setOnClickListener(null);
        view7f09006d = null;
        view7f090500.setOnClickListener(null);
        view7f090500 = null;
        view7f090502.setOnClickListener(null);
        view7f090502 = null;
        view7f090506.setOnClickListener(null);
        view7f090506 = null;
        view7f0904fc.setOnClickListener(null);
        view7f0904fc = null;
        view7f090508.setOnClickListener(null);
        view7f090508 = null;
        view7f0904fe.setOnClickListener(null);
        view7f0904fe = null;
        view7f090503.setOnClickListener(null);
        view7f090503 = null;
        // These three click-only views are cleared the same way, because the binding fields are
        // their only stored references.
        view7f0904fa.setOnClickListener(null);
        view7f0904fa = null;
        view7f090272.setOnClickListener(null);
        view7f090272 = null;
        view7f090267.setOnClickListener(null);
        view7f090267 = null;
    }
}
