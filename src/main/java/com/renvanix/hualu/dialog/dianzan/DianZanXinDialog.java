/*
 * Displays a centered dialog with a transparent background and the dialog_dianzan_new layout as
 * soon as it is constructed. No views are looked up and no listeners are set; the dialog closes on
 * back press, outside touch, or dismiss().
 */
package com.renvanix.hualu.dialog.dianzan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.renvanix.hualu.R;

public class DianZanXinDialog {
    Context context;
    public Dialog ad;

    public DianZanXinDialog(Context _context) {
        context = _context;
        ad = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window is configured so the setContentView call below
        // replaces the dialog's built-in layout.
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
        ad.setCancelable(true);         // 是否返回键取消
        ad.setCanceledOnTouchOutside(true);  // 设置点击Dialog外部任意区域关闭Dialog
        window.setContentView(R.layout.dialog_dianzan_new);
    }

    public void dismiss() {
        ad.dismiss();
    }
}
