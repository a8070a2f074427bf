/*
 * Shows a banner's image in a centred, borderless dialog and turns a tap on it into navigation
 * chosen by the banner's link type. All the work happens in the constructor. It creates and shows
 * the AlertDialog, sizes the window to its content and installs the custom layout. It then starts
 * an asynchronous Glide load into the image view and attaches the click handler. A failed image
 * load and every tap both end in dismiss.
 */
package com.renvanix.hualu.dialog.advertisement;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvanix.hualu.R;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.utils.JumpUtil;

public class HomapageAdverDialog {
    Context context;
    public Dialog ad;
    public ImageView img;
    private HomeBannerModel lookBannerModel;

    public HomapageAdverDialog(Context context, HomeBannerModel lookBannerModel) {
        this.context = context;
        this.lookBannerModel = lookBannerModel;
        ad = new AlertDialog.Builder(this.context).create();
        // The dialog is shown before its window is changed, because an AlertDialog installs its
        // own layout when it is first created and would replace a content view set earlier.
        ad.show();
        Window window = ad.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //这里对话框宽高不要用固定值
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int heightPixels = dm.heightPixels;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparence);  //设置背景色透明
        window.setAttributes(lp);
        //点击外面区域和点击返回键是否可关闭 默认允许
        ad.setCancelable(true);
        ad.setCanceledOnTouchOutside(true);
        window.setContentView(R.layout.dialog_homepage_adver);  //设置弹出框加载的布局
        img = (ImageView) window.findViewById(R.id.image);
        Glide.with(context)
                .load(this.lookBannerModel.getImg())
                .listener(new RequestListener<String, GlideDrawable>() {

                    @Override
                    public boolean onException(Exception arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3) {
                        // Glide请求失败时调用，关闭对话框
                        dismiss();
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target after the dialog has been dismissed.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3, boolean arg4) {
                        // Glide请求成功时调用
                        return false;
                    }
                })
                .into(img);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Types 2 and 3 open a video page whose id is the link parsed as an integer; a
                // non-numeric link throws NumberFormatException. Type 1 opens a web page titled
                // with the subject, and type 4 opens sign-in. Any other type only closes the
                // dialog.
                if (HomapageAdverDialog.this.lookBannerModel.getLinkType() == 2 || HomapageAdverDialog.this.lookBannerModel.getLinkType() == 3) {
                    JumpUtil.startVideoInfoActivity(context, Integer.parseInt(HomapageAdverDialog.this.lookBannerModel.getLink()), HomapageAdverDialog.this.lookBannerModel.getIsVertical(), 0, false);
                } else if (HomapageAdverDialog.this.lookBannerModel.getLinkType() == 1) {
                    JumpUtil.startWebViewActivity(context, HomapageAdverDialog.this.lookBannerModel.getSubject(), HomapageAdverDialog.this.lookBannerModel.getLink());
                } else if (HomapageAdverDialog.this.lookBannerModel.getLinkType() == 4) {
                    JumpUtil.startSignInMainActivity(context);
                }

                dismiss();
            }
        });
    }

    /**
     * Callers holding this object can also use this to close the dialog early.
     */
    public void dismiss() {
        ad.dismiss();
    }
}
