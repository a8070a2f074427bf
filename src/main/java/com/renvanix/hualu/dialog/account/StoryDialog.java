/*
 * Builds and immediately shows a centered, cancelable alert dialog with a custom story layout,
 * then exposes its title, text and button views as public fields so callers can attach listeners.
 * The int argument picks which views show: 0 shows the cancel button, 2 shows the extra text and
 * hides both buttons, and any other value hides only the cancel button. dismiss closes the dialog.
 */
package com.renvanix.hualu.dialog.account;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.hualu.R;

public class StoryDialog {

    Context context;
    public Dialog ad;
    public TextView dialogStoryTitle;
    public TextView dialogXianZhiKa;
    public ImageView dialogStoryConfirmBtn;
    public ImageView dialogStoryCancelBtn;

    public StoryDialog(Context context, int i, String titl) {
        this.context = context;
        // show() is called before the window is configured and its content is set, so the window
        // exists and the custom layout replaces the default content.
        ad = new AlertDialog.Builder(context).create();
        ad.show();
        Window window = ad.getWindow();
        // 取消内容与边框之间的留白
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        int height = context.getResources().getDisplayMetrics().heightPixels; // 屏幕高度（像素）
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // A transparent background, together with the zero padding above, lets the layout's own
        // shape show with no frame around it.
        window.setBackgroundDrawableResource(R.color.transparence);
        window.setAttributes(lp);
        ad.setCancelable(true);
        ad.setCanceledOnTouchOutside(true);
        // The findViewById calls below depend on this layout having been set first, or they would
        // return null.
        window.setContentView(R.layout.dialog_story);
        dialogStoryTitle = (TextView) window.findViewById(R.id.dialog_story_title);
        dialogXianZhiKa = (TextView) window.findViewById(R.id.get_xianzhika);
        dialogStoryCancelBtn = (ImageView) window.findViewById(R.id.dialog_story_cancel_btn);
        dialogStoryConfirmBtn = (ImageView) window.findViewById(R.id.dialog_story_confirm_btn);
        dialogStoryTitle.setText(titl);
        // In mode 0 the confirm button keeps whatever visibility the layout gives it. Only mode 2
        // changes the extra text view, so in the other modes it also keeps its layout visibility.
        if (i == 0) {
            dialogStoryCancelBtn.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            dialogXianZhiKa.setVisibility(View.VISIBLE);
            dialogStoryCancelBtn.setVisibility(View.GONE);
            dialogStoryConfirmBtn.setVisibility(View.GONE);
        } else {
            dialogStoryCancelBtn.setVisibility(View.GONE);
        }
    }


    public void dismiss(){

        ad.dismiss();

    }

}
