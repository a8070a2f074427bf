/*
 * Shows a centred, wrap-content check-in introduction as soon as it is constructed. The close
 * button in the layout or the back key ends it.
 */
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
 * Introduction shown on the first visit of the daily check-in; its button closes it.
 */
public class SignInFristInDialog {
    Context context;
    public Dialog ad;

    public SignInFristInDialog(Context _context) {
        context = _context;
        // The builder is given no content; the window's content is replaced further down.
        ad = new AlertDialog.Builder(context).create();
        // Must come before setContentView, as in the other dialogs.
        ad.show();
        Window window = ad.getWindow();
        // Zero decor padding lets the layout reach the window's edges over the transparent
        // background.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparence);
        window.setAttributes(lp);
        // Only the back key is set to cancel here; touches outside follow the platform default.
        ad.setCancelable(true);
        window.setContentView(R.layout.dialog_sign_in_frist_in);
        // This lookup works only after setContentView; it would return null before it.
        window.findViewById(R.id.dialog_sign_frist_in_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void dismiss() {
        ad.dismiss();
    }
}
