/*
 * Shows the latest version's release notes in a centred, wrap-content dialog and, on confirm,
 * hands off to an app-market detail page. The constructor shows the AlertDialog first, then styles
 * its window, installs the layout, fills the notes field and wires the confirm button. The click
 * handler looks up installed market apps, passes one package name to AppUtils.launchAppDetail and
 * closes the dialog.
 */
package com.renvanix.hualu.dialog.appupdate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.model.versionupdate.LatestAppVersionModel;
import com.renvanix.hualu.utils.AppUtils;

import java.util.List;

public class AppUpdateDialog {
    Context context;
    public Dialog ad;
    public ImageView img;
    private LatestAppVersionModel latestAppVersionModel;
    private EditText updateContent;
    private TextView update_confirm;

    public AppUpdateDialog(Context context, LatestAppVersionModel latestAppVersionModel) {
        this.context = context;
        this.latestAppVersionModel = latestAppVersionModel;
        ad = new AlertDialog.Builder(this.context).create();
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
        window.setContentView(R.layout.dialog_app_update);  //设置弹出框加载的布局
        img = (ImageView) window.findViewById(R.id.image);
        updateContent = (EditText) window.findViewById(R.id.update_content);
        update_confirm = (TextView) window.findViewById(R.id.update_confirm);
        // Only a null note falls back to the fixed default text; any non-null note, including an
        // empty one, is shown as given.
        if (latestAppVersionModel.getReleaseNote() == null) {
            updateContent.setText("1.优化版本");
        } else {
            updateContent.setText(latestAppVersionModel.getReleaseNote());
        }
        update_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                // This intent is only used to query activities in the app-market category; it is
                // never started itself.
                intent.addCategory(Intent.CATEGORY_APP_MARKET);
                String pck = "";
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities( intent, 0);
                // Each match overwrites pck, so the last resolved market package is the one passed
                // on; with no match pck keeps its initial value.
                for (ResolveInfo info : activities) {
                    pck = info.activityInfo.packageName;
                }
                AppUtils.launchAppDetail(context, "com.renvanix.hualu", pck);
                // The dialog is dismissed once launchAppDetail returns, whichever market package
                // was found.
                dismiss();
            }
        });

    }

    public void dismiss() {
        ad.dismiss();
    }
}
