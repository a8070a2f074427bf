/*
 * Binds hot-search episode rows for the search page. Each HomePageEpisodesModel supplies a cover,
 * an optional coloured label tag and a title, and a tap on the cover opens the video detail
 * screen.
 */
package com.renvanix.hualu.adapter.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

public class SearchMainHotSearchAdapter extends BaseRecyclerViewAdapter<HomePageEpisodesModel> {

    private Context mContext;

    public SearchMainHotSearchAdapter(Context context, List<HomePageEpisodesModel> list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final HomePageEpisodesModel data, int position) {
        CustomRoundAngleImageView imgCover = (CustomRoundAngleImageView) holder.getView(R.id.hot_img);
        TextView tag = (TextView) holder.getView(R.id.tag);
        TextView tittle = (TextView) holder.getView(R.id.hot_title);



        Glide.with(mContext)
                .load(data.getCover())
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .into(imgCover);
        // Without a label the tag becomes INVISIBLE rather than GONE, so it keeps its space and
        // the row layouts stay aligned.
        if (data.getLabel() != null) {
            tag.setVisibility(View.VISIBLE);
            tag.setText(data.getLabel().getLabel());
            // mutate gives this view its own copy of the background state, so recolouring this tag
            // leaves other tags built from the same drawable unchanged. getRgb must give a string
            // Color.parseColor accepts, such as #RRGGBB.
            GradientDrawable gradientDrawable = (GradientDrawable) tag.getBackground().mutate();
            gradientDrawable.setColor(Color.parseColor(data.getLabel().getRgb()));
        } else {
            tag.setVisibility(View.INVISIBLE);
        }
        tittle.setText(data.getSubject());

        // Only the cover responds to taps, not the whole row. The episode id is passed both as the
        // video id and as the fourth argument.
        imgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.startVideoInfoActivity(mContext, data.getId(), data.getIsVertical(), data.getId(), true);
            }
        });
    }
}
