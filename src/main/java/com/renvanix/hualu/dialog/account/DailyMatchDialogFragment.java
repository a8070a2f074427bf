/*
 * Centered, frameless dialog that lists per-user vote counts for a daily match, each row with
 * name, count, avatar and a bar scaled against a reference count. newInstance stores the list and
 * title directly in fields; onCreateView sets up the window, binds views and calls initView.
 * initView takes the reference count from the list's first entry and hands the list to the inner
 * adapter, whose bindData sizes each bar. Views are bound in onCreateView and unbound in
 * onDestroyView.
 */
package com.renvanix.hualu.dialog.account;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.dialog.AttachDialogFragment;
import com.renvanix.hualu.model.account.HandAccountDailyStatisticVote;
import com.renvanix.hualu.widget.CircleView;

import java.util.ArrayList;
import java.util.List;

public class DailyMatchDialogFragment extends AttachDialogFragment {

    Unbinder unbinder;
    TextView dailyMatchDetailTitle;
    RecyclerView dailyMatchDetailRl;
    LinearLayout mineTaskBg;
    private String title = "";
    private MineTaskAdapter mineTaskAdapter;
    /**
     * The vote count that bars are scaled against, set in initView from the first list entry; it
     * is 0 when the list is empty.
     */
    private int maxNumber;
    ArrayList<HandAccountDailyStatisticVote> handAccountDailyStatisticVoteArrayList = new ArrayList<>();

    /**
     * Fields are assigned directly on the new instance rather than passed through fragment
     * arguments.
     */
    public static DailyMatchDialogFragment newInstance(ArrayList<HandAccountDailyStatisticVote> handAccountDailyStatisticVoteArrayList, String title) {
        DailyMatchDialogFragment fragment = new DailyMatchDialogFragment();
        fragment.handAccountDailyStatisticVoteArrayList = handAccountDailyStatisticVoteArrayList;
        fragment.title = title;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is adjusted here, before inflation, because getDialog() is available once the
        // dialog exists and its attributes must be set before the content shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = this.getDialog().getWindow()
                .getAttributes();
        lp.gravity = Gravity.CENTER;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(lp);
        View view = inflater.inflate(R.layout.fragment_daily_match_dialog, container);
        unbinder = ButterKnife.bind(this, view);
        // Carriage-return and newline pairs are removed so the title stays on one line; a lone
        // "\n" is not removed.
        dailyMatchDetailTitle.setText(title.replace("\r\n", ""));
        dailyMatchDetailTitle.setTypeface(MainApplication.fangzhengttf);
        initView();
        return view;
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dailyMatchDetailRl.setLayoutManager(linearLayoutManager);
        // Fixed size and disabled nested scrolling let the list lay out inside the dialog without
        // scrolling separately from it.
        dailyMatchDetailRl.setHasFixedSize(true);
        dailyMatchDetailRl.setNestedScrollingEnabled(false);
        // the first entry holds the highest vote count, used to scale the bars
        maxNumber = handAccountDailyStatisticVoteArrayList.isEmpty() ? 0 : handAccountDailyStatisticVoteArrayList.get(0).getVotesNumber();
        mineTaskAdapter = new MineTaskAdapter(mContext, handAccountDailyStatisticVoteArrayList, R.layout.item_recyclerview_account_daily_match_stat_detail);
        dailyMatchDetailRl.setAdapter(mineTaskAdapter);
    }

    /**
     * Inner class, so bindData can read the outer maxNumber; its own mContext shadows the outer
     * field of the same name.
     */
    class MineTaskAdapter extends BaseRecyclerViewAdapter<HandAccountDailyStatisticVote> {

        private Context mContext;

        public MineTaskAdapter(Context context, List<HandAccountDailyStatisticVote> datas, int layoutResId) {
            super(context, datas, layoutResId);
            mContext = context;
        }

        @Override
        protected void bindData(BaseViewHolder holder, HandAccountDailyStatisticVote data, int position) {

            CircleView item_recyclerview_account_daily_match_stat_icon = holder.getView(R.id.daily_info_match_icon);
            ProgressBar item_recyclerview_account_daily_match_stat_progress = holder.getView(R.id.daily_info_match_progress);
            TextView item_recyclerview_account_daily_match_stat_number = holder.getView(R.id.daily_info_match_number);
            TextView item_recyclerview_account_daily_match_stat_name = holder.getView(R.id.daily_info_match_name);
            item_recyclerview_account_daily_match_stat_name.setText(data.getUserNickName());
            item_recyclerview_account_daily_match_stat_number.setText(data.getVotesNumber() + "");
            ViewGroup.LayoutParams p = item_recyclerview_account_daily_match_stat_progress.getLayoutParams();
            // Bar width is votes divided by maxNumber, times 240, truncated to int. For example,
            // if the first entry has 50 votes, a row with 30 gets (30/50)*240 = 144 and the first
            // row gets 240. A row with more votes than the first entry would get a bar wider than
            // 240.
            p.width = (int) (((float) data.getVotesNumber() / (float) maxNumber) * 240);
            item_recyclerview_account_daily_match_stat_progress.setLayoutParams(p);
            Glide.with(mContext).load(data.getProfilePhoto()).into(item_recyclerview_account_daily_match_stat_icon);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, once the dialog exists, so that a tap outside the dialog dismisses it.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; this must run only once per bind, since unbinding twice
        // throws.
        unbinder.unbind();
    }
}
