package com.renvanix.hualu.dialog.dianzan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.renvanix.hualu.R;

/**
 * Like animation for comments and topics: shows the dialog_dianzan layout centred on a transparent
 * background. The callers close it themselves after a short delay.
 */
public class DianZanDialog {
    Context context;
    public Dialog ad;

    public DianZanDialog(Context _context) {
        context = _context;
        ad = new AlertDialog.Builder(context).create();
        // Must come before setContentView, as in DianZanXinDialog.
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
        ad.setCanceledOnTouchOutside(true);
        window.setContentView(R.layout.dialog_dianzan);
    }

    public void dismiss() {
        ad.dismiss();
    }
}
