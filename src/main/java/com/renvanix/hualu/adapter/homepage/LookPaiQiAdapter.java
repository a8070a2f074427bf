/*
 * Shows a strip of calendar days, each with a week label and a day label, and keeps one selected
 * index that is drawn in the primary colour. The index comes from the constructor or from
 * updateData. A tap moves it to the tapped row, redraws every row and then notifies the base
 * adapter's listener.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.look.HomePageCalendarDefinedModel;
import com.renvanix.hualu.utils.TimeFormatUtil;

import java.util.Date;
import java.util.List;

public class LookPaiQiAdapter extends BaseRecyclerViewAdapter<HomePageCalendarDefinedModel> {

   private Context mContext;
   private int  mposition=0;
   private List<HomePageCalendarDefinedModel> matas;
    /**
     * mDataPositation is the row highlighted first; a value outside the list leaves every row
     * unhighlighted, because no position will equal it.
     */
    public LookPaiQiAdapter(Context context, List<HomePageCalendarDefinedModel> items, int itemLayoutId,int mDataPositation) {
        super(context, items, itemLayoutId);
         this.mContext=context;
          mposition=mDataPositation;
        this.matas=items;
    }

    /**
     * Replaces the rows through the base adapter and records which index to highlight; callers
     * pass both so they describe the same list.
     */
    public void updateData(List<HomePageCalendarDefinedModel> stringList,int mDataPositation){
           update(stringList);
          mposition=mDataPositation;
    }
    @Override
    protected void bindData(BaseViewHolder holder, HomePageCalendarDefinedModel homePageCalendarModel, int position) {
        TextView typename=holder.getView(R.id.paiqi_time_week);
        TextView tag=holder.getView(R.id.paiqi_time_day);
        ImageView im=holder.getView(R.id.paiqi_time_icon);
        // When today's date, formatted by the utility, equals the item's online date string, the
        // day label shows the fixed single-character text instead of the date.
        if (TimeFormatUtil.formatDataPaiQI(new Date()).equals(homePageCalendarModel.getOnlineDateYYYYMMDD())){
            tag.setText("今");
        }else {
            tag.setText(homePageCalendarModel.getOnlineDate());
        }
        typename.setText(homePageCalendarModel.getWeek());
        // Both colour branches set every colour on each bind, so a recycled row never keeps the
        // colours of the row it showed before.
        if (mposition==position){
            tag.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            typename.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            im.setVisibility(View.GONE);
        }else {
            tag.setTextColor(mContext.getResources().getColor(R.color.color_black));
            typename.setTextColor(mContext.getResources().getColor(R.color.paiqi));
            im.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The selection is stored before notifyDataSetChanged, so the rebind that follows
                // clears the old highlight and paints the new one in one pass.
                mposition=position;
                LookPaiQiAdapter.this.notifyDataSetChanged();
                if (onItemClickListner!=null){
                    onItemClickListner.onItemClickListner(holder.getRootView(),position);
                }
            }
        });

    }
}
