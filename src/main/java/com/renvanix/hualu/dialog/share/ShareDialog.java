/*
 * Builds and immediately shows a bottom-anchored, full-width share dialog from the common share
 * layout, exposing its five share targets and root layout as public fields for the caller to wire
 * up. The isImage flag decides whether the extra image option is shown. Tapping the root layout or
 * anywhere outside the dialog dismisses it, and dismiss() lets callers close it after handling a
 * choice.
 */
package com.renvanix.hualu.dialog.share;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvanix.hualu.R;

public class ShareDialog {
    Context context;
    Dialog ad;
    public TextView txtAlbum, txtCamera, tv_cancel;
    public LinearLayout shareWeixinFriend, shareWeixinQuan, shareWeibo, shareQq, shareQqKongjian, imageView;
    public RelativeLayout parent;

    public ShareDialog(Context context, boolean isImage) {
        this.context = context;
        ad = new AlertDialog.Builder(context).create();
        // Showing first lets the dialog install its own content before setContentView below swaps
        // in the share layout.
        ad.show();
        Window window = ad.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setContentView(R.layout.dialog_share_common);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//宽高可设置具体大小
        window.setBackgroundDrawableResource(R.color.transparence);
        window.setAttributes(lp);

        ad.setCancelable(true);
        ad.setCanceledOnTouchOutside(true);
        shareWeixinFriend = window.findViewById(R.id.share_weixin_friend);
        shareWeixinQuan = window.findViewById(R.id.share_weixin_quan);
        shareQq = window.findViewById(R.id.share_qq);
        shareQqKongjian = window.findViewById(R.id.share_qq_kongjian);
        shareWeibo = window.findViewById(R.id.share_weibo);
        parent = window.findViewById(R.id.parent);
        imageView = window.findViewById(R.id.image_h);
        // With isImage false the image option is GONE, so it takes up no space in the bottom
        // sheet.
        if (isImage) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Any tap on the root layout that no child consumes closes the dialog.
        parent.setOnClickListener(new View.OnClickListener() {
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
