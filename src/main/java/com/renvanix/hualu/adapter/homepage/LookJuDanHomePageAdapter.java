/*
 * Binds one model per row into a card with a cover image, a round avatar, a title, a description
 * and a channel nickname, loading both images through Glide with fallback drawables. Text fields
 * fall back to empty strings, and a tap on the card goes to the base adapter's listener with the
 * bound position.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

public class LookJuDanHomePageAdapter extends BaseRecyclerViewAdapter<HomeBannerModel> {

   private Context mContext;

    public LookJuDanHomePageAdapter(Context context, List<HomeBannerModel> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
         this.mContext=context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, HomeBannerModel homePageBannerModel, int position) {
        CustomRoundAngleImageView im= (CustomRoundAngleImageView) holder.getView(R.id.judan_image);
        CircleView circleView=holder.getView(R.id.judan_icon);
        TextView title= (TextView) holder.getView(R.id.judan_title);
        TextView desc= (TextView) holder.getView(R.id.judan_desc);
        TextView name= (TextView) holder.getView(R.id.judan_name);

        // With no image URL the load is skipped; if a URL fails to load, Glide shows the
        // placeholder drawable instead.
        if (homePageBannerModel.getImg()!=null){
            Glide.with(mContext).load(homePageBannerModel.getImg()).error(R.drawable.placeholder).into(im);
        }
        // The avatar needs both a channel and a photo. Otherwise the default head icon is shown.
        if (homePageBannerModel.getChannel()!=null&&homePageBannerModel.getChannel().getProfilePhoto()!=null){
            Glide.with(mContext).load(homePageBannerModel.getChannel().getProfilePhoto()).error(R.drawable.icon_head).into(circleView);
        }else {
            Glide.with(mContext).load(R.drawable.icon_head).into(circleView);
        }
        // A null subject or description becomes an empty string, which also overwrites any text
        // left from the row this holder showed before.
        title.setText(homePageBannerModel.getSubject()==null?"":homePageBannerModel.getSubject());
        desc.setText(homePageBannerModel.getDescription()==null?"":homePageBannerModel.getDescription());
        // The name is set only when a channel exists. Without one, the TextView is cleared.
        if (homePageBannerModel.getChannel()!=null){
            name.setText(homePageBannerModel.getChannel().getUserNickName()!=null?homePageBannerModel.getChannel().getUserNickName():"");
        }else {
            name.setText("");
        }
       // The position is captured at bind time, so the listener receives the index the row had
       // when it was last bound.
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
