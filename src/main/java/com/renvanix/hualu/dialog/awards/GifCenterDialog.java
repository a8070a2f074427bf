/*
 * Shows a centered, content-sized dialog with a transparent window background whose only content
 * is a GIF view from dialog_gif_center, set to the resource passed in. The constructor displays
 * the dialog at once, and it closes on back press, on a touch outside it, or through dismiss().
 */
package com.renvanix.hualu.dialog.awards;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renvanix.hualu.R;

import pl.droidsonroids.gif.GifImageView;

public class GifCenterDialog {
    Context context;
    public Dialog ad;
    private GifImageView gifImageView;

    public GifCenterDialog(Context _context, int gifResource) {
        context = _context;
        ad = new AlertDialog.Builder(context).create();
        // show() runs before the window is changed, so the dialog's own layout is installed first
        // and the setContentView call below replaces it.
        ad.show();

        Window window = ad.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;//设置dialog显示位置
        window.setBackgroundDrawableResource(R.color.transparence);
        window.setAttributes(lp);
        ad.setCancelable(true);         // 是否返回键取消
        ad.setCanceledOnTouchOutside(true);  // 设置点击Dialog外部任意区域关闭Dialog
        window.setContentView(R.layout.dialog_gif_center);
        gifImageView = window.findViewById(R.id.gif_headerview);
        // gifResource goes straight to the view, so it must name a drawable that GifImageView can
        // load.
        gifImageView.setImageResource(gifResource);
    }

    public void dismiss() {
        ad.dismiss();
    }
}
