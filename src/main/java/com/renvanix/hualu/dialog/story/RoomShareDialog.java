package com.renvanix.hualu.dialog.story;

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
 * Tells the room owner that the room invitation has been copied and can be pasted to friends.
 * Shown as soon as it is constructed; its button closes it.
 */
public class RoomShareDialog {
    Context context;
    public Dialog ad;

    public RoomShareDialog(Context _context) {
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
        ad.setCanceledOnTouchOutside(true);
        window.setContentView(R.layout.dialog_room_share);
        ((TextView) window.findViewById(R.id.room_share_content)).setText("房间口令已复制，快去粘贴给好友，一起来玩吧！");
        window.findViewById(R.id.room_share_confirm).setOnClickListener(new View.OnClickListener() {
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
