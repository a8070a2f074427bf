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

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.model.search.SearchStoryGameModel;
import com.renvanix.hualu.utils.JumpUtil;

/**
 * Shown when the clipboard holds a room invitation: the room's creator, occupancy and number, with
 * a button that joins the room and one that closes the dialog.
 */
public class RoomShareOpenDialog {
    Context context;
    public Dialog ad;

    public RoomShareOpenDialog(Context _context, final SearchStoryGameModel room) {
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
        window.setContentView(R.layout.dialog_room_share_open);
        Glide.with(context).load(room.getCreatorProfilePhoto()).into((ImageView) window.findViewById(R.id.room_share_open_icon));
        ((TextView) window.findViewById(R.id.room_share_open_name)).setText(room.getCreatorName());
        ((TextView) window.findViewById(R.id.room_share_open_people_number)).setText(room.getUserCount() + "/" + room.getPerformerAmt());
        ((TextView) window.findViewById(R.id.room_share_open_number)).setText("房间号: " + room.getId());
        window.findViewById(R.id.room_share_open_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        window.findViewById(R.id.room_share_open_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the room the same way as a room row of the search results.
                JumpUtil.startStoryGameRoomActivity(context, room.getStoryID(), room.getChapterID(), room.getChapterNum(), room.getId(), "ListInRoom");
                dismiss();
            }
        });
    }

    public void dismiss() {
        ad.dismiss();
    }
}
