/*
 * Presents a list of the user's cards in a full-width dialog as a horizontal RecyclerView that
 * opens at a given index. The constructor shows the AlertDialog, sets the window to full width and
 * content height, and lets Back or an outside tap cancel it. It then installs the layout and wires
 * the layout manager, adapter and ScalableCardHelper before scrolling. The page-change callback
 * has an empty body, so swiping triggers nothing in this class.
 */
package com.renvanix.hualu.dialog.awards;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.awards.AwardLookPuTongKaAdapter;
import com.renvanix.hualu.model.awards.UserCardModel;
import com.renvanix.hualu.widget.ScalableCardHelper;

import java.util.List;

public class AwardPuTongDialog implements ScalableCardHelper.OnPageChangeListener {
    Context context;
    public Dialog ad;
    private RecyclerView recyclerView;
    private AwardLookPuTongKaAdapter awardLookPuTongKaAdapter;
    private List<UserCardModel> mAwardsXianZhiModels;
    /**
     * Index of the card to scroll to once the list is set up.
     */
    private int mPosition;

    public AwardPuTongDialog(Context context, List<UserCardModel> mAwardsXianZhiModels, int mPosition) {
        this.context = context;
        this.mAwardsXianZhiModels = mAwardsXianZhiModels;
        this.mPosition = mPosition;
        ad = new AlertDialog.Builder(this.context).create();
        ad.show();
        Window window = ad.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //这里对话框宽高不要用固定值
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int heightPixels = dm.heightPixels;
        // Full width gives the horizontal list the whole screen to scroll across, while the height
        // still follows the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparence);  //设置背景色透明
        window.setAttributes(lp);
        //点击外面区域和点击返回键是否可关闭 默认允许
        ad.setCancelable(true);
        ad.setCanceledOnTouchOutside(true);
        window.setContentView(R.layout.dialog_putongka);  //设置弹出框加载的布局
        recyclerView = (RecyclerView) window.findViewById(R.id.dialog_rv_putongka);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false);
        awardLookPuTongKaAdapter = new AwardLookPuTongKaAdapter(context, this.mAwardsXianZhiModels, R.layout.item_rv_look_putongka);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(awardLookPuTongKaAdapter);
        // The helper is attached only after the layout manager and adapter are set, and this
        // object is registered as its page-change listener.
        new ScalableCardHelper(this).attachToRecyclerView(recyclerView);
        // Jumps to the card without animation; mPosition is expected to be a valid index into the
        // card list.
        recyclerView.scrollToPosition(mPosition);
    }

    public void dismiss() {
        ad.dismiss();
    }

    @Override
    public void onPageSelected(int position) {

    }
}
