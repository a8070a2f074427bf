/*
 * Shows a centred confirm box from the constructor and fills its icon, message and button labels.
 * Callers then keep the instance to reach confirmTv, cancelTv and dismiss(), and wire each
 * button's action themselves.
 */
package com.renvanix.hualu.dialog.story;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.hualu.R;

/**
 * Confirm dialog with an icon, a message and two buttons. A null cancelText hides the cancel
 * button. The buttons do nothing until the caller sets their click listeners.
 */
public class HuaLuBaseDialog {
    Context context;
    public Dialog ad;
    public TextView confirmTv;
    public TextView cancelTv;

    public HuaLuBaseDialog(Context _context, String message, String cancelText, String confirmText, int iconRes) {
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
        // Touching outside cancels the box, as the back key does, without any button action
        // running.
        ad.setCanceledOnTouchOutside(true);
        // The icon, message and button lookups below depend on this layout being set first.
        window.setContentView(R.layout.dialog_hualu_base);
        ((ImageView) window.findViewById(R.id.dialog_hualu_base_icon)).setImageResource(iconRes);
        ((TextView) window.findViewById(R.id.dialog_hualu_base_message)).setText(message);
        // Public so callers can attach listeners; both views belong to the shown window.
        confirmTv = (TextView) window.findViewById(R.id.dialog_hualu_base_confirm);
        cancelTv = (TextView) window.findViewById(R.id.dialog_hualu_base_cancel);
        confirmTv.setText(confirmText);
        // GONE removes the button from the row, so the confirm button stands alone. An empty
        // string is not null and would leave a visible, blank cancel button.
        if (cancelText == null) {
            cancelTv.setVisibility(View.GONE);
        } else {
            cancelTv.setText(cancelText);
        }
    }

    public void dismiss() {
        ad.dismiss();
    }
}
