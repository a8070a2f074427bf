/*
 * Binds each hot theme label as a row, showing its title and loading its top image into a
 * CircleView. If the image fails to load, the placeholder drawable is shown. Row taps go to the
 * onItemClickListner inherited from BaseRecyclerViewAdapter, if one is set.
 */
package com.renvanix.hualu.adapter.homepage.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;
import com.renvanix.hualu.widget.CircleView;

import java.util.List;

public class HotThemeLabelAdapter extends BaseRecyclerViewAdapter<HomeLabelModel> {
    private Context mContext;
    private int mposition = 0;

    public HotThemeLabelAdapter(Context context, List<HomeLabelModel> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, HomeLabelModel model, int position) {
        CircleView hot_top_icon = holder.getView(R.id.hot_top_icon);
        TextView hot_top_title = holder.getView(R.id.hot_top_title);
        hot_top_title.setText(model.getLabel());
        Glide.with(mContext).load(model.getTopImg()).error(R.drawable.placeholder).into(hot_top_icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the holder's root view and the position captured at this
                // bind.
                if (onItemClickListner != null)
                    onItemClickListner.onItemClickListner(holder.getRootView(), position);
            }
        });

    }

}
