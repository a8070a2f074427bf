/*
 * Binds each row of a ranking list. The photo, nickname and vote count come from the first entry
 * of the group's statistic votes, and the title comes from the group itself. A progress bar is
 * sized against the top vote count passed in at construction. The detail button forwards taps to
 * the base adapter's item listener.
 */
package com.renvanix.hualu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailGroupModel;
import com.renvanix.hualu.widget.CircleView;

import java.util.List;

public class AccountDailyMatchStatAdapter extends BaseRecyclerViewAdapter<HandAccountDailyQuestDetailGroupModel> {

    private Context mContext;
    private int maxNumber;
    private int voteTotalNums;
    private List<Integer> lastChoiceDetailID;

    /**
     * maxNumber should be the largest vote count in the list, so the top row fills the whole bar
     * and every other row gets a fraction of it.
     */
    public AccountDailyMatchStatAdapter(Context context, List<HandAccountDailyQuestDetailGroupModel> dataRes, int layoutId, int maxNumber, int voteTotalNums, List<Integer> lastChoiceDetailID) {
        super(context, dataRes, layoutId);
        this.mContext = context;
        this.maxNumber = maxNumber;
        this.voteTotalNums = voteTotalNums;
        this.lastChoiceDetailID = lastChoiceDetailID;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, HandAccountDailyQuestDetailGroupModel item, final int position) {

        CircleView mItemIcon = holder.getView(R.id.daily_info_match_icon);
        ProgressBar mItemProgress = holder.getView(R.id.daily_info_match_progress);
        TextView mItemTitle = holder.getView(R.id.daily_info_match_title);
        TextView mItemNum = holder.getView(R.id.daily_info_match_number);
        TextView mItemName = holder.getView(R.id.daily_info_match_name);
        Button mItemDetailBtn = holder.getView(R.id.daily_info_match_detail_btn);

        // Only element 0 of getStatisticVotes() is read here and below, so each group needs at
        // least one vote entry or get(0) throws.
        Glide.with(mContext).load(item.getStatisticVotes().get(0).getProfilePhoto()).into(mItemIcon);

        // Bar width is proportional to this entry's votes relative to the top entry
        ViewGroup.LayoutParams params = mItemProgress.getLayoutParams();
        // Width is in pixels out of 240: for example, 30 votes against a maxNumber of 60 gives 0.5
        // × 240 = 120.
        params.width = (int) ((item.getStatisticVotes().get(0).getVotesNumber() / (float) maxNumber) * 240);
        mItemProgress.setLayoutParams(params);

        mItemTitle.setTypeface(MainApplication.fangzhengttf);
        mItemNum.setTypeface(MainApplication.fangzhengttf);
        mItemName.setTypeface(MainApplication.fangzhengttf);
        mItemDetailBtn.setTypeface(MainApplication.fangzhengttf);

        // Only CRLF pairs are stripped, so a lone newline still breaks the title.
        mItemTitle.setText(item.getQuestDetailName().replace("\r\n", "") + "");
        // Appending an empty string turns the count into text, because setText with a bare int
        // would read it as a string resource id.
        mItemNum.setText(item.getStatisticVotes().get(0).getVotesNumber() + "");
        mItemName.setText(item.getStatisticVotes().get(0).getUserNickName());
        mItemDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time; with no listener set, the click
                // does nothing.
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClickListner(holder.getRootView(), position);
                }
            }
        });
    }
}
