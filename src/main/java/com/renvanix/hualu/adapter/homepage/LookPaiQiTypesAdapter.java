/*
 * Lists type labels as text rows, colouring the row at the index given to the constructor in the
 * primary colour and the rest in black, and passes taps to the base adapter's listener.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.video.series.TvLabelsModel;

import java.util.List;

public class LookPaiQiTypesAdapter extends BaseRecyclerViewAdapter<TvLabelsModel> {

    private Context mContext;
    private int  mposition=0;

    public LookPaiQiTypesAdapter(Context context, List<TvLabelsModel> items, int itemLayoutId, int mDataPositation) {
        super(context, items, itemLayoutId);
         this.mContext=context;
        mposition=mDataPositation;
    }

    @Override
    protected void bindData(BaseViewHolder holder, TvLabelsModel homePageCalendarModel, int position) {
        final TextView typename=holder.getView(R.id.paiqi_type);
        // The highlighted index is set only through the constructor, and a tap here does not
        // change it; only the listener is told. Both branches set a colour, so a recycled row is
        // always recoloured.
        if (mposition==position){
            typename.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            typename.setTextColor(mContext.getResources().getColor(R.color.color_black));
        }
        typename.setText(homePageCalendarModel.getLabel());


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
