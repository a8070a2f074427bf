/*
 * Builds and immediately shows a bottom-anchored, full-width dialog from the photo layout, then
 * gives the caller its album, camera and cancel text views through public fields. Only cancel gets
 * a listener here, and it dismisses the dialog; callers attach the album and camera handlers
 * themselves and may close the dialog with dismiss().
 */
package com.renvanix.hualu.dialog.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvanix.hualu.R;

public class PhotoDialog {
    Context context;
    Dialog ad;
    public TextView txtAlbum, txtCamera, tv_cancel;

    public PhotoDialog(Context context) {
        this.context = context;
        ad = new AlertDialog.Builder(context).create();
        // The dialog is shown first so it installs its own content before setContentView below
        // replaces that content with the photo layout.
        ad.show();
        Window window = ad.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setContentView(R.layout.dialog_photo);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//宽高可设置具体大小
        window.setBackgroundDrawableResource(R.color.transparence);
        window.setAttributes(lp);

        ad.setCancelable(true);
        ad.setCanceledOnTouchOutside(true);
        tv_cancel = window.findViewById(R.id.bt_cancel);
        txtCamera = window.findViewById(R.id.bt_take_photo);
        txtAlbum = window.findViewById(R.id.bt_select_album);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
    }

    public void dismiss() {
        ad.dismiss();
    }
}
