/*
 * Binds LoginMainActivity's eight view fields from its layout and routes clicks on six of them to
 * onViewClicked, which tells them apart by view id. Each clickable view is looked up once, cast
 * into its field and also kept in a private field so that unbind can remove its listener. The logo
 * and the platform container are bound without listeners. unbind clears the activity's fields and
 * the listeners, and it can run only once.
 */
package com.renvanix.hualu.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class LoginMainActivity_ViewBinding implements Unbinder {
    private LoginMainActivity target;

    private View view2131296880;

    private View view2131296879;

    private View view2131296872;

    private View view2131296380;

    private View view2131296861;

    private View view2131296871;

    public LoginMainActivity_ViewBinding(LoginMainActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());

    }

    public LoginMainActivity_ViewBinding(final LoginMainActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click hook. findRequiredView fails if the id is
        // missing, and castView fails if the view is not the expected type.
        view = Utils.findRequiredView(source, R.id.login_weixin, "field 'loginWeixin' and method 'onViewClicked'");
        target.loginWeixin = Utils.castView(view, R.id.login_weixin, "field 'loginWeixin'", ImageView.class);
        view2131296880 = view;
        // The clicked view itself is passed as p0 so that onViewClicked can switch on its id.
        // Debouncing ignores a fast second tap, so one tap starts authorization only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_weibo, "field 'loginWeibo' and method 'onViewClicked'");
        target.loginWeibo = Utils.castView(view, R.id.login_weibo, "field 'loginWeibo'", ImageView.class);
        view2131296879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onViewClicked'");
        target.loginQq = Utils.castView(view, R.id.login_qq, "field 'loginQq'", ImageView.class);
        view2131296872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view2131296380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onViewClicked'");
        target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
        view2131296861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views: they are bound to fields with no click handling.
        target.loginLogo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'loginLogo'", ImageView.class);
        target.loginPlatParent = Utils.findRequiredViewAsType(source, R.id.login_plat_parent, "field 'loginPlatParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login_protocol, "field 'loginProtocol' and method 'onViewClicked'");
        target.loginProtocol = Utils.castView(view, R.id.login_protocol, "field 'loginProtocol'", TextView.class);
        view2131296871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginMainActivity target = this.target;
        // Throws on a second call, because the target has already been dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the binding from keeping views assigned to the activity after
        // unbinding.
        target.loginWeixin = null;
        target.loginWeibo = null;
        target.loginQq = null;
        target.btnLogin = null;
        target.loginBack = null;
        target.loginLogo = null;
        target.loginPlatParent = null;
        target.loginProtocol = null;

        // Each kept view loses its listener, which held a reference to the activity.
        view2131296880.setOnClickListener(null);
        view2131296880 = null;
        view2131296879.setOnClickListener(null);
        view2131296879 = null;
        view2131296872.setOnClickListener(null);
        view2131296872 = null;
        view2131296380.setOnClickListener(null);
        view2131296380 = null;
        view2131296861.setOnClickListener(null);
        view2131296861 = null;
        view2131296871.setOnClickListener(null);
        view2131296871 = null;
    }
}
