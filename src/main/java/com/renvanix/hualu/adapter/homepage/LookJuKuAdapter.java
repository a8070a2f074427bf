/*
 * Binds series models into tiles that show a cover, a title and a point value, and relays each
 * tile tap to the base adapter's listener with the bound position.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.video.series.TvSeriseModel;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

public class LookJuKuAdapter extends BaseRecyclerViewAdapter<TvSeriseModel> {

   private Context mContext;
   private int mposition=0;

    public LookJuKuAdapter(Context context, List<TvSeriseModel> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
         this.mContext=context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, TvSeriseModel homePageBannerModel, int position) {
        CustomRoundAngleImageView im= (CustomRoundAngleImageView) holder.getView(R.id.juku_img);
        TextView title= (TextView) holder.getView(R.id.juku_title);
        TextView shoutv= (TextView) holder.getView(R.id.juku_pingfen);
        // The cover-down image is preferred, and the plain cover is loaded only when it is null;
        // if either load fails, the placeholder is shown.
        if (homePageBannerModel.getCoverDown()!=null){
            Glide.with(mContext).load(homePageBannerModel.getCoverDown()).error(R.drawable.placeholder).into(im);
        }else {
            Glide.with(mContext).load(homePageBannerModel.getCover()).error(R.drawable.placeholder).into(im);
        }

        title.setText(homePageBannerModel.getSubject());
        // Concatenating with an empty string turns the point value into text whatever its type, so
        // a point of 8.5 shows as "8.5".
        shoutv.setText(homePageBannerModel.getPoint()+"");

       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if (onItemClickListner!=null){
                   // The root view and captured position go to the listener; if none is
                   // registered, the tap does nothing.
                   onItemClickListner.onItemClickListner(holder.getRootView(),position);
               }
           }
       });

    }
}
