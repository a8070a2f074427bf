/*
 * Shows recommended TV series on the search page. Each TvSeriseModel row gets its cover, a
 * coloured tag, a title and an introduction, and a click on the whole row opens the video detail
 * screen.
 */
package com.renvanix.hualu.adapter.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.video.series.TvSeriseModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

public class SearchMainRecommendTvAdapter extends BaseRecyclerViewAdapter<TvSeriseModel> {

    private Context mContext;

    public SearchMainRecommendTvAdapter(Context context, List<TvSeriseModel> list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final TvSeriseModel data, int position) {
        CustomRoundAngleImageView imgCover = (CustomRoundAngleImageView) holder.getView(R.id.hot_img);
        TextView tag = (TextView) holder.getView(R.id.tag);
        TextView tittle = (TextView) holder.getView(R.id.hot_title);
        TextView subject = (TextView) holder.getView(R.id.subject);


        // ALL keeps both the downloaded original and the transformed result in the disk cache, and
        // the placeholder shows until the cover arrives.
        Glide.with(mContext)
                .load(data.getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .into(imgCover);
        // The tag text is always set here: the model's own label and colour when present,
        // otherwise the fixed text "甜宠" on the fixed colour #FEABD5.
        if (data.getLabel() != null) {
            tag.setText(data.getLabel().getLabel());
            // mutate gives this view its own background state, so other tags built from the same
            // drawable keep their colour. getRgb must return a string that Color.parseColor
            // accepts.
            GradientDrawable gradientDrawable = (GradientDrawable) tag.getBackground().mutate();
            gradientDrawable.setColor(Color.parseColor(data.getLabel().getRgb()));
        } else {
            tag.setText("甜宠");
            GradientDrawable gradientDrawable = (GradientDrawable) tag.getBackground().mutate();
            gradientDrawable.setColor(Color.parseColor("#FEABD5"));
        }
        tittle.setText(data.getSubject());
        subject.setText(data.getIntroduction());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The series id fills both the video id and the fourth argument, and the last flag
                // is true, as in the hot-series adapters.
                JumpUtil.startVideoInfoActivity(mContext, data.getId(), data.getIsVertical(), data.getId(), true);
            }
        });
    }
}
