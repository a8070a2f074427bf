package com.renvanix.hualu.dialog.sign;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvanix.hualu.R;

/**
 * Reward shown after a daily check-in. The caller sets the action of dialogSignGetAwardBtn (open the
 * awards) and closes the dialog after a delay.
 */
public class SignInEveryDayDialog {
    Context context;
    public Dialog ad;
    public View dialogSignGetAwardBtn;

    public SignInEveryDayDialog(Context _context) {
        this(_context, R.layout.dialog_sign_in_every_day, "签到成功");
    }

    protected SignInEveryDayDialog(Context _context, int layout, String title) {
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
        window.setContentView(layout);
        ((TextView) window.findViewById(R.id.dialog_sign_title)).setText(title);
        dialogSignGetAwardBtn = window.findViewById(R.id.dialog_sign_get_award_btn);
    }

    public void dismiss() {
        ad.dismiss();
    }
}
