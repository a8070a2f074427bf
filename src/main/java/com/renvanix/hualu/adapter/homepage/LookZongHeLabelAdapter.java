/*
 * Binds each label model into a single text row with no click handling; LookRankingZongHeAdapter
 * uses it to list the lines of a ranking introduction.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.LableModel;

import java.util.List;

public class LookZongHeLabelAdapter extends BaseRecyclerViewAdapter<LableModel> {

   private Context mContext;
   private int mposition=0;

    public LookZongHeLabelAdapter(Context context, List<LableModel> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
         this.mContext=context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, LableModel labelModel, int position) {
        TextView textView= (TextView) holder.getView(R.id.zonghe_text);

        // The label is shown as stored, so an empty piece from the split appears as a blank row.
        textView.setText(labelModel.getLabel());


    }
}
