/*
 * Fills search-page activity rows from HomeBannerModel items through BaseRecyclerViewAdapter,
 * which calls bindData once per row. Only the banner image is loaded, and a click is passed on to
 * the item listener held by the base adapter.
 */
package com.renvanix.hualu.adapter.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;

import java.util.List;

public class SearchMainActivityAdapter extends BaseRecyclerViewAdapter<HomeBannerModel>{
    private Context mContext;

    public SearchMainActivityAdapter(Context context, List<HomeBannerModel> list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, HomeBannerModel data, final int position) {
        ImageView img = (ImageView) holder.getView(R.id.search_activity_img);
        TextView title = (TextView) holder.getView(R.id.search_activity_title);
        TextView describe = (TextView) holder.getView(R.id.search_activity_describe);


        // Loads the banner image with Glide's default options into the row's ImageView.
        Glide.with(mContext)
                .load(data.getImg())
                .into(img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and without one a click does nothing. When set, it
                // receives the row's root view and the position captured at bind time.
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClickListner(holder.getRootView(), position);
                }

            }
        });

    }
}
