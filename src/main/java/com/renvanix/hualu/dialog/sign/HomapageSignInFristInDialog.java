package com.renvanix.hualu.dialog.sign;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvanix.hualu.R;

/**
 * Sign-in invitation shown once on the home screen. The caller sets the action of daka (open the
 * daily check-in).
 */
public class HomapageSignInFristInDialog {
    Context context;
    public Dialog ad;
    public View daka;

    public HomapageSignInFristInDialog(Context _context) {
        context = _context;
        ad = new AlertDialog.Builder(context).create();
        // Must come before setContentView, as in the other dialogs.
        ad.show();
        Window window = ad.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparence);
        window.setAttributes(lp);
        ad.setCancelable(true);
        window.setContentView(R.layout.dialog_homepage_sign_in_frist_in);
        daka = window.findViewById(R.id.daka);
    }

    public void dismiss() {
        ad.dismiss();
    }
}
