/*
 * Binds episode models into tiles drawn from each episode's parent series: its cover and subject,
 * the episode's series point, and a line built from the episode's order number. Taps are passed to
 * the base adapter's listener with the bound position.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

public class LookPaiQiDataAdapter extends BaseRecyclerViewAdapter<HomePageEpisodesModel> {

   private Context mContext;
   private int mposition=0;

    public LookPaiQiDataAdapter(Context context, List<HomePageEpisodesModel> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
         this.mContext=context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, HomePageEpisodesModel homePageBannerModel, int position) {
        CustomRoundAngleImageView im= (CustomRoundAngleImageView) holder.getView(R.id.juku_img);
        TextView title= (TextView) holder.getView(R.id.juku_title);
        TextView shoutv= (TextView) holder.getView(R.id.juku_pingfen);
        TextView desc=(TextView) holder.getView(R.id.juku_gengxinzhi);
        // Visibility is set on every bind, so the update line shows whatever the layout's default
        // is; its text is the literal prefix followed by the order number, so order 12 gives the
        // prefix and then 12.
        desc.setVisibility(View.VISIBLE);
        desc.setText("更新至"+homePageBannerModel.getOrderNum());
        // Every episode is expected to carry a parent series; its cover-down image is preferred
        // and the plain cover is the fallback.
        if (homePageBannerModel.getParentSeries().getCoverDown()!=null){
            Glide.with(mContext).load(homePageBannerModel.getParentSeries().getCoverDown()).error(R.drawable.placeholder).into(im);
        }else {
            Glide.with(mContext).load(homePageBannerModel.getParentSeries().getCover()).error(R.drawable.placeholder).into(im);
        }

        title.setText(homePageBannerModel.getParentSeries().getSubject());
        shoutv.setText(homePageBannerModel.getSeriesPoint()+"");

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
