/*
 * Binds each option row of a vote result with the option's image, name, vote count and share of
 * all votes. A progress bar is sized against the top option's count. Options whose id is in
 * lastChoiceDetailID get the highlight colour and progress drawable, and the rest get the plain
 * ones.
 */
package com.renvanix.hualu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailGroupModel;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

public class AccountDailySelectStatAdapter extends BaseRecyclerViewAdapter<HandAccountDailyQuestDetailGroupModel> {

    private Context mContext;
    private int maxNumber;
    private int voteTotalNums;
    private List<Integer> lastChoiceDetailID;

    public AccountDailySelectStatAdapter(Context context, List<HandAccountDailyQuestDetailGroupModel> dataRes, int layoutId, int maxNumber, int voteTotalNums, List<Integer> lastChoiceDetailID) {
        super(context, dataRes, layoutId);
        this.mContext = context;
        this.maxNumber = maxNumber;
        this.voteTotalNums = voteTotalNums;
        this.lastChoiceDetailID = lastChoiceDetailID;
    }

    @Override
    protected void bindData(BaseViewHolder holder, HandAccountDailyQuestDetailGroupModel item, int position) {

        CustomRoundAngleImageView mItemIcon = holder.getView(R.id.daily_select_stat_img);
        ProgressBar mItemProgress = holder.getView(R.id.daily_select_stat_progress);
        TextView mItemName = holder.getView(R.id.daily_select_stat_name);
        TextView mItemNum = holder.getView(R.id.daily_select_stat_number);
        TextView mItemPer = holder.getView(R.id.daily_select_stat_percentage);

        // Highlight the options the user chose last time
        if (lastChoiceDetailID.contains(item.getQuestDetailId())){
            // Both branches set colour and drawable because rows are recycled; without the else, a
            // reused row would keep an earlier row's highlight.
            mItemName.setTextColor(mContext.getResources().getColor(R.color.color_daily_info_progress));
            mItemPer.setTextColor(mContext.getResources().getColor(R.color.color_daily_info_progress));
            mItemProgress.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.account_daily_info_progressbar));
        }else {
            mItemName.setTextColor(mContext.getResources().getColor(R.color.color_homepagelist_text));
            mItemPer.setTextColor(mContext.getResources().getColor(R.color.color_homepagelist_text));
            mItemProgress.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.account_daily_info_progressbar_no_select));
        }

        // Shows the share of voteTotalNums with two decimals: 3 of 8 votes gives 0.375 × 100,
        // shown as 37.50%. The format follows the default locale, so the decimal mark may be a
        // comma, and a total of zero prints NaN or Infinity.
        mItemPer.setText(String.format("%.2f",((double)item.getVotesNumber() / (double) voteTotalNums) * 100) + "%");

        Glide.with(mContext).load(item.getMedia()).into(mItemIcon);

        ViewGroup.LayoutParams params = mItemProgress.getLayoutParams();
        // getDimension returns the x340 dimension in pixels, and the width is that scaled by votes
        // over maxNumber: 5 votes with maxNumber 10 gives half of it.
        params.width = (int) ((item.getVotesNumber() / (float) maxNumber) * mContext.getResources().getDimension(R.dimen.x340));
        mItemProgress.setLayoutParams(params);

        mItemName.setTypeface(MainApplication.fangzhengttf);
        mItemNum.setTypeface(MainApplication.fangzhengttf);
        mItemPer.setTypeface(MainApplication.fangzhengttf);

        mItemName.setText(item.getQuestDetailName().replace("\r\n", "") + "");
        // The empty string makes this a text value; setText with a bare int would treat it as a
        // resource id.
        mItemNum.setText(item.getVotesNumber() + "");
    }
}
