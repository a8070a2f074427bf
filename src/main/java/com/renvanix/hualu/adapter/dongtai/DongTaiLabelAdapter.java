/*
 * Shows each HomeLabelModel's label text with a prefix fixed at construction, and forwards row
 * taps to the base adapter's item click listener along with the position bound to that row.
 */
package com.renvanix.hualu.adapter.dongtai;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;

import java.util.List;

public class DongTaiLabelAdapter extends BaseRecyclerViewAdapter<HomeLabelModel> {
    private int mposition = 0;
    /**
     * Prefix for every label; the constructor replaces this empty default with its tag argument.
     */
    private String mTag = "";
    private Context mContext;

    public DongTaiLabelAdapter(Context context, List<HomeLabelModel> datas, int layoutId, String tag) {
        super(context, datas, layoutId);
        this.mContext = context;
        this.mTag = tag;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, HomeLabelModel relatedLabelsModel, final int position) {
        //这个是绑定数据的变量名为holder的时候使用
        TextView labeltext = (TextView) holder.getView(R.id.judan_label);
        // Plain concatenation: tag "#" and label "abc" display "#abc".
        labeltext.setText(mTag + relatedLabelsModel.getLabel());

        //这个是绑定事件的变量为holder的时候使用
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner != null) {
                    // Nothing happens when no listener has been set on the base adapter.
                    onItemClickListner.onItemClickListner(holder.getRootView(), position);
                }
            }
        });
    }
}
