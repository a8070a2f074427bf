/*
 * Shows a centered, transparent dialog built from dialog_app_login as soon as it is constructed.
 * The constructor looks up four TextViews and exposes them as public fields. It attaches handlers
 * only to the two agreement links, each of which opens a web page through JumpUtil with a title.
 * The confirm and cancel views are left for the caller to wire up, and the cancel settings keep
 * their defaults.
 */
package com.renvanix.hualu.dialog.logindialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.utils.JumpUtil;

public class AppLoginInDialog {
    Context context;
    public Dialog ad;
    /**
     * Public so the caller can attach listeners to update_confirm and update_cancle, which get
     * none here.
     */
    public TextView update_cancle, update_confirm, login_protocol, login_yinsi;

    public AppLoginInDialog(Context _context) {
        context = _context;
        ad = new AlertDialog.Builder(context).create();
        ad.show();
        Window window = ad.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;//设置dialog显示位置
        window.setBackgroundDrawableResource(R.color.transparence);
        window.setAttributes(lp);
        window.setContentView(R.layout.dialog_app_login);
        // These lookups work only after setContentView above; before that the layout's views
        // aren't in the window.
        update_confirm = window.findViewById(R.id.update_confirm);
        update_cancle = window.findViewById(R.id.update_cancle);
        login_protocol = window.findViewById(R.id.login_protocol);
        login_yinsi = window.findViewById(R.id.login_yinsi);

        login_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the constructing Context to start the web page, so that Context has to be
                // able to launch an activity.
                JumpUtil.startWebViewActivity(context, "服务协议", "http://app.example/activity/user_agreement.html");
            }
        });
        login_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.startWebViewActivity(context, "隐私协议", "http://app.example/activity/user_privacy_agreement.html");
            }
        });
    }

    public void dismiss() {
        ad.dismiss();
    }
}
