/*
 * Binds a ranked list of hot themes, each row showing its rank, label, formatted hot amount and a
 * follow button. The row's position decides how the rank is shown. The follow button flips the
 * model's picked flag, rebinds the row and reports to an optional VideoTopicItemClickListener. One
 * constructor stores a type and no listener, the other a listener with type 0, so taps reach a
 * callback only when the second constructor is used.
 */
package com.renvanix.hualu.adapter.homepage.home;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;
import com.renvanix.hualu.utils.NumberUtils;

import java.util.List;

public class HotThemeAdapter extends BaseRecyclerViewAdapter<HomeLabelModel> {
    private VideoTopicItemClickListener mvideoTopicItemClickListener;
    private Context mContext;
    private int mType = 0;

    public HotThemeAdapter(Context context, List<HomeLabelModel> datas, int layoutId, int type) {
        super(context, datas, layoutId);
        this.mContext = context;
        mType = type;
    }

    public HotThemeAdapter(Context context, List<HomeLabelModel> datas, int layoutId, VideoTopicItemClickListener videoTopicItemClickListener) {
        super(context, datas, layoutId);
        this.mContext = context;
        mvideoTopicItemClickListener = videoTopicItemClickListener;
    }

    @Override
    protected void bindData(BaseViewHolder holder, HomeLabelModel data, int position) {
        TextView themeNumber = holder.getView(R.id.theme_number);
        TextView themeNumberTwo = holder.getView(R.id.theme_number_two);
        TextView themeTitle = holder.getView(R.id.theme_title);
        TextView themeDesc = holder.getView(R.id.theme_desc);
        Button themeGuanzhu = holder.getView(R.id.theme_guanzhu);
        // Both rank views are hidden first, so a recycled row shows only the one chosen below.
        themeNumber.setVisibility(View.GONE);
        themeNumberTwo.setVisibility(View.GONE);
        // Positions 0 to 2 each get their own rank background drawable and empty text. From
        // position 3 on, the rank number is shown one-based: for example, position 3 shows "4".
        if (position == 0) {
            themeNumber.setVisibility(View.VISIBLE);
            themeNumber.setText("");
            themeNumber.setBackground(mContext.getResources().getDrawable(R.drawable.theme_one));
        } else if (position == 1) {
            themeNumber.setVisibility(View.VISIBLE);
            themeNumber.setText("");
            themeNumber.setBackground(mContext.getResources().getDrawable(R.drawable.theme_two));
        } else if (position == 2) {
            themeNumber.setVisibility(View.VISIBLE);
            themeNumber.setText("");
            themeNumber.setBackground(mContext.getResources().getDrawable(R.drawable.theme_three));
        } else {
            themeNumberTwo.setVisibility(View.VISIBLE);
            themeNumberTwo.setText((position + 1) + "");
        }
        themeTitle.setText(data.getLabel());
        // NumberUtils.intChangeStr formats the amount, and a space and the 热度 suffix follow it.
        themeDesc.setText(NumberUtils.intChangeStr(data.getHotAmount()) + " 热度");


        // The button's background, text and color follow the model's picked flag, so the row must
        // be rebound after a toggle for them to change.
        if (data.isPicked()) {//关注了
            themeGuanzhu.setBackgroundResource(R.drawable.bg_quanzi_guanzhu);
            themeGuanzhu.setText(mContext.getResources().getText(R.string.string_choise_actor_unfocus));
            themeGuanzhu.setTextColor(mContext.getResources().getColor(R.color.quanzi_guanzhu));
        } else {//未关注
            themeGuanzhu.setBackgroundResource(R.drawable.bg_quanzi_weiguanzhu);
            themeGuanzhu.setText(mContext.getResources().getText(R.string.string_choise_actor_focus));
            themeGuanzhu.setTextColor(mContext.getResources().getColor(R.color.color_homepagelist_text));
        }
        holder.getView(R.id.theme_guanzhu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag changes on the model first, then notifyItemChanged rebinds this row so
                // the button redraws in its new state, and only then is the listener told.
                // position is the value captured at this bind, and onLikeClick always receives 0L
                // alongside it.
                if (data.isPicked()) {
                    data.setPicked(false);
                    notifyItemChanged(position);
                    if (mvideoTopicItemClickListener != null)
                        mvideoTopicItemClickListener.onDislikeClick(position);
                } else {
                    data.setPicked(true);
                    notifyItemChanged(position);
                    if (mvideoTopicItemClickListener != null)
                        mvideoTopicItemClickListener.onLikeClick(0L, position);
                }
            }
        });
        // Row taps are forwarded only when a listener was given, again with 0L and the bound
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mvideoTopicItemClickListener != null)
                    mvideoTopicItemClickListener.onItemClick(0L, position);
            }
        });
    }
}
