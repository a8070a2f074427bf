/*
 * Binds each label model to a single text row, showing the label after a fixed prefix given at
 * construction, and forwards taps on a row to the click listener registered on the base adapter,
 * along with the row's root view and position.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.LableModel;

import java.util.List;

public class LookJuDanDetailsLabelAdapter extends BaseRecyclerViewAdapter<LableModel> {

   private Context mContext;
   private int mposition=0;
    private String mTag;
    public LookJuDanDetailsLabelAdapter(Context context, List<LableModel> items, int itemLayoutId,String mTag) {
        super(context, items, itemLayoutId);
         this.mContext=context;
        this.mTag=mTag;
    }

    @Override
    protected void bindData(BaseViewHolder holder, LableModel labelModel, int position) {
        TextView textView= (TextView) holder.getView(R.id.judan_label);
        // The prefix is put in front of the label as it is, so a tag of "#" and a label of "Drama"
        // display as "#Drama".
        textView.setText(mTag+labelModel.getLabel());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListner!=null){
                    onItemClickListner.onItemClickListner(holder.getRootView(),position);
                }
            }
        });
    }
}
