/*
 * Shows a bottom-anchored, full-width dialog listing TvLabelsModel entries in a vertical
 * RecyclerView through LookPaiQiTypesAdapter. All setup happens in the constructor, which shows
 * the dialog immediately, so creating an instance is what opens it. The cancel button, back key,
 * outside taps and dismiss() all close it.
 */
package com.renvanix.hualu.dialog.look;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.homepage.LookPaiQiTypesAdapter;
import com.renvanix.hualu.model.video.series.TvLabelsModel;

import java.util.List;

public class PaiQiTypesDialog {
    Context mContext;
    /**
     * The list, adapter, cancel button and labels are public so the creating code can reach them
     * after construction.
     */
    public RecyclerView recyclerView;
    public LookPaiQiTypesAdapter lookPaiQiTypesAdapter;
    Dialog dialog;
    public TextView tv_cancel;
    public List<TvLabelsModel> tvLabelsModels;

    public PaiQiTypesDialog(Context context, List<TvLabelsModel> labelsModels, int isReplay) {
        this.mContext = context;
        this.tvLabelsModels = labelsModels;
        // The window is configured after show(), so the layout and size set below replace what
        // AlertDialog installs when first shown.
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        // Zero decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);//设置弹出位置
        window.setContentView(R.layout.dialog_paiqitype);


        //设置弹出动画
        window.setWindowAnimations(R.style.VideoVerticalDialog);

        //设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawableResource(R.color.transparence);
        window.setAttributes(lp);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);


        // Views are found through the window, which works only after setContentView has installed
        // the layout.
        tv_cancel = window.findViewById(R.id.bt_cancel);
        recyclerView = window.findViewById(R.id.paiqi_type_rv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // isReplay is passed to the adapter unchanged; this class does not read it itself.
        lookPaiQiTypesAdapter = new LookPaiQiTypesAdapter(mContext, tvLabelsModels, R.layout.item_rv_paiqi_type, isReplay);
        // Fixed size and disabled nested scrolling make the list scroll on its own instead of
        // handing scroll to a parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(lookPaiQiTypesAdapter);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Lets the owner close the dialog, since the dialog field itself is not public.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
