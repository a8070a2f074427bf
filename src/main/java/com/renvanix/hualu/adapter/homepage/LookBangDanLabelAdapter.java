/*
 * Shows a row of TvLabelsModel labels where exactly one is highlighted. The highlighted index
 * starts at 0; a tap moves it to the tapped row, rebinds all rows so only that one keeps the
 * white-on-drawable style, and then informs the base adapter's item click listener.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.video.series.TvLabelsModel;

import java.util.List;

public class LookBangDanLabelAdapter  extends BaseRecyclerViewAdapter<TvLabelsModel> {
    /**
     * Index of the highlighted label; 0 highlights the first label before any tap.
     */
    private int mposition = 0;
    private Context mContext;

    public LookBangDanLabelAdapter(Context context, List<TvLabelsModel> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, TvLabelsModel lableModel, final int position) {
        TextView labeltext = (TextView) holder.getView(R.id.bangdan_label_text);
        labeltext.setText(lableModel.getLabel());
        // Both branches set text color and background, so a recycled row never keeps a stale
        // highlight.
        if(mposition == position){
            labeltext.setTextColor(Color.WHITE);
            labeltext.setBackground(mContext.getResources().getDrawable(R.drawable.circle_color_fei));
        }else{
            labeltext.setTextColor(Color.BLACK);
            labeltext.setBackground(null);
        }


        //这个是绑定事件的变量为holder的时候使用
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with item 0 highlighted, tapping item 2 stores 2 and the full rebind
                // turns item 0 black and item 2 white.
                mposition = position;
                LookBangDanLabelAdapter.this.notifyDataSetChanged();
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClickListner(holder.getRootView(), position);
                }
            }
        });
    }
}
