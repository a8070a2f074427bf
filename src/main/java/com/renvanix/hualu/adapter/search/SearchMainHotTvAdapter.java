/*
 * Renders a ranked list of TV series on the search page. Each TvSeriseModel row gets its cover, a
 * rank badge, a coloured hot-count badge, title, introduction and episode count, and a click opens
 * the video detail screen. The rank styling comes only from the row position, and the type given
 * at construction decides whether the hot count is shown.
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
import com.renvanix.hualu.model.video.series.TvSeriseModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

public class SearchMainHotTvAdapter extends BaseRecyclerViewAdapter<TvSeriseModel> {

    private Context mContext;
    /**
     * 0 shows the hot count from getOrderNum and 1 hides it; the three-argument constructor keeps
     * 0.
     */
    private int mType = 0;

    public SearchMainHotTvAdapter(Context context, List<TvSeriseModel> list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
    }

    public SearchMainHotTvAdapter(Context context, List<TvSeriseModel> list, int layoutId, int type) {
        super(context, list, layoutId);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final TvSeriseModel data, int position) {
        CustomRoundAngleImageView imgCover = (CustomRoundAngleImageView) holder.getView(R.id.search_result_video_image);
        TextView number = (TextView) holder.getView(R.id.number);
        TextView number_two = (TextView) holder.getView(R.id.number_two);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView subject = (TextView) holder.getView(R.id.subject);
        TextView update = (TextView) holder.getView(R.id.search_result_video_uploader);
        TextView hotNumber = (TextView) holder.getView(R.id.video_one_hot_number);


        Glide.with(mContext)
                .load(data.getCover())
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .into(imgCover);
        // Both rank views are hidden first because holders are recycled. A row that showed a medal
        // can later be bound at position 7, and it must not keep the medal.
        number.setVisibility(View.GONE);
        number_two.setVisibility(View.GONE);
        // The first three positions use their own background drawables with empty text. Any later
        // position shows its one-based rank as text, so position 3 shows "4".
        if (position == 0) {
            number.setVisibility(View.VISIBLE);
            number.setText("");
            number.setBackground(mContext.getResources().getDrawable(R.drawable.hot_tv_one));
        } else if (position == 1) {
            number.setVisibility(View.VISIBLE);
            number.setText("");
            number.setBackground(mContext.getResources().getDrawable(R.drawable.hot_tv_two));
        } else if (position == 2) {
            number.setVisibility(View.VISIBLE);
            number.setText("");
            number.setBackground(mContext.getResources().getDrawable(R.drawable.hot_tv_three));
        } else {
            number_two.setVisibility(View.VISIBLE);
            number_two.setText("" + (position + 1));
        }

        // Ranks one to three each get their own badge colour and all later ranks share one. mutate
        // keeps the recolouring from reaching other views built from the same background resource.
        if (position == 0) {
            GradientDrawable gradientDrawable = (GradientDrawable) hotNumber.getBackground().mutate();
            gradientDrawable.setColor(Color.parseColor("#FFE24A"));
        } else if (position == 1) {
            GradientDrawable gradientDrawable = (GradientDrawable) hotNumber.getBackground().mutate();
            gradientDrawable.setColor(Color.parseColor("#AFC5D9"));
        } else if (position == 2) {
            GradientDrawable gradientDrawable = (GradientDrawable) hotNumber.getBackground().mutate();
            gradientDrawable.setColor(Color.parseColor("#F6A05F"));
        } else {
            GradientDrawable gradientDrawable = (GradientDrawable) hotNumber.getBackground().mutate();
            gradientDrawable.setColor(Color.parseColor("#DDDDDD"));
        }
        title.setText(data.getSubject());
        subject.setText(data.getIntroduction());
        // Builds the episode text from the count, so for example 12 gives "更新至12集".
        update.setText("更新至" + data.getEpisodeCount() + "集");

        // A type other than 0 or 1 leaves the badge's visibility as the recycled view last had it.
        if (mType == 0) {
            hotNumber.setVisibility(View.VISIBLE);
            hotNumber.setText(NumberUtils.intChangeStr(data.getOrderNum()));
        } else if (mType == 1) {
            hotNumber.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.startVideoInfoActivity(mContext, data.getId(), data.getIsVertical(), data.getId(), true);
            }
        });
    }
}
