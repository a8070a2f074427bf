/*
 * Runs a ranking screen: it fetches the list of time frames first, then loads the chosen frame's
 * ranking and the all-time ranking, and lets a logged-in user spend tickets on an entry. Every
 * request goes through executeTask with a tag, and onSuccess dispatches on that tag. The
 * time-frame reply fills the picker and starts both ranking requests, the frame-ranking reply
 * rebuilds the list adapter, and a successful vote re-fetches the first frame. The header
 * (showView) and each row (onBindViewHolder) choose their columns from isWeekOrAll,
 * isShowRenQiZhi, JumpUtil.getIsLogin() and the frame index (show, copied into the adapter as
 * mShow), so the two must branch alike.
 */
package com.renvanix.hualu.activity.ranking;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.rank.RankInfoModel;
import com.renvanix.hualu.model.rank.RankTimeModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankingMainActivity extends BaseNoStatusBarActivity {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.basetoolbar_back)
    TextView basetoolbarBack;
    @BindView(R.id.basetoolbar_title)
    TextView basetoolbarTitle;
    @BindView(R.id.basetoolbar_action)
    TextView basetoolbarAction;
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;
    @BindView(R.id.rank_total)
    TextView rankTotal;
    @BindView(R.id.rank_week_total)
    TextView rankWeekTotal;
    @BindView(R.id.ranking_rule)
    ImageView rankingRule;
    @BindView(R.id.rank_time)
    TextView rankTime;
    @BindView(R.id.ranking_ticket)
    ImageView rankingTicket;
    @BindView(R.id.rank_rank)
    TextView rankRank;
    @BindView(R.id.rank_renqi)
    TextView rankRenqi;
    @BindView(R.id.rank_huazi)
    TextView rankHuazi;
    @BindView(R.id.rank_zwzz)
    RelativeLayout rankZwzz;
    @BindView(R.id.rank_kongbai)
    TextView rankKongbai;
    @BindView(R.id.rank_ouxiang)
    TextView rankOuxiang;
    @BindView(R.id.rank_zwzz_title)
    TextView rankZwzzTitle;
    @BindView(R.id.rank_dabang)
    TextView rankDabang;
    @BindView(R.id.ranking_rv)
    RecyclerView rankingRv;
    @BindView(R.id.rank_timerpicker_close)
    TextView rankTimerpickerClose;
    @BindView(R.id.rank_timerpicker_confirm)
    TextView rankTimerpickerConfirm;
    @BindView(R.id.rank_timePicker)
    NumberPicker rankTimePicker;
    @BindView(R.id.rank_timePicker_parent)
    RelativeLayout rankTimePickerParent;
    /**
     * Time frames in server order. Index 0 is the frame used for voting and sharing, and its
     * positions line up one-to-one with timesList, times and the picker values.
     */
    private List<RankTimeModel> rankTimeModelList=new ArrayList<>();
    private HttpNetModel httpNetModel;//服务器返回的结果
    /**
     * Rows of the currently selected frame. It is replaced on every getHitsRankInfo reply and
     * handed to the adapter again when the user switches back to the week tab.
     */
    private List<RankInfoModel> rankInfoModels=new ArrayList<>();
    private RankInfoAdapter actorAdapter;
    /**
     * All-time rows. The list stays empty until the getAllHitsRank reply arrives, so switching to
     * the total tab before then shows no rows.
     */
    private List<RankInfoModel> allRankInfoModels=new ArrayList<>();
    /**
     * Array form of timesList, because NumberPicker.setDisplayedValues takes a String array.
     */
    private String[] times;
    private List<String> timesList=new ArrayList<>();
    /**
     * Only has an effect while isWeekOrAll is 0, the user is logged in and show is 0. Value 0
     * shows the voting columns and 1 shows the huazi/zwzz columns; it defaults to 0.
     */
    private int isShowRenQiZhi;//0为人气牌，1为值为专长
    /**
     * The picker index of the frame being shown. Any value other than 0 hides the voting columns
     * in both the header and the rows.
     */
    private int show=0;//判断显示时间段
    /**
     * Read directly by the adapter during every bind. Changing it therefore needs a rebind (update
     * or notifyDataSetChanged) before the rows follow it.
     */
    private int isWeekOrAll = 0;//是否显示本周或总榜0为本周，1为总榜

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lets the base immersion bar size the top_view placeholder to the status bar, so the
        // layout is not drawn under it.
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("RankingMain").init();
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the request chain. Everything else on the screen waits for the getTimeFrames
        // reply, because both ranking requests and the vote use its timestamps.
        iniTimetNet();
    }

    /**
     * 初始化时间区间网络请求
     */
    private void iniTimetNet() {
        Map<String, Object> queryParams = new HashMap<>();
        String query = "query getTimeFrames {\n" +
                "        getTimeFrames{\n" +
                "            timeStampStartTime\n" +
                "            timeStampEndTime\n" +
                "            timeFrame\n" +
                "        }\n" +
                "    }";
        queryParams.put("query",query);
        // The tag passed here is what onSuccess compares against, so it must match the string
        // there exactly.
        executeTask(mService.getHttpModel(queryParams),"getTimeFrames");
    }

    /**
     * 初始化排行榜实时信息
     */
    private void initRankInfoNet(Long startTime, Long endTime) {
        Map<String, Object> queryParams = new HashMap<>();
        Map<String, Object> variablesParams = new HashMap<>();
        // Gson turns the nested maps into the GraphQL variables JSON, for example
        // {"ballotVo":{"startTime":S,"endTime":E}}. The startTime and endTime values are sent
        // exactly as passed in.
        Map<String, Object> votesParams = new HashMap<>();
        votesParams.put("startTime",startTime);
        votesParams.put("endTime",endTime);
        variablesParams.put("ballotVo",votesParams);
        Gson gson = new Gson();
        String variables = gson.toJson(variablesParams);
        String query = "query getHitsRankInfo($ballotVo: BallotVoInput!) {\n" +
                "        getHitsRankInfo(ballotVo:$ballotVo) {\n" +
                "            actorId\n" +
                "            rankId\n" +
                "            rankNum\n" +
                "            profilePhoto\n" +
                "            userNickName\n" +
                "            votes\n" +
                "            rollNum\n" +
                "            rankId\n" +
                "            contributionSeed\n" +
                "            standOut\n" +
                "        }\n" +
                "    }";
        queryParams.put("query",query);
        queryParams.put("variables",variables);
        // The reply lands in onSuccess, which rebuilds the adapter with the current show value.
        executeTask(mService.getHttpModel(queryParams),"getHitsRankInfo");
    }

    /**
     * 打榜(给用户加票)
     */
    private void initUserBallot(int rankId,int votes,int actorId) {
        Map<String, Object> queryParams = new HashMap<>();
        Map<String, Object> variablesParams = new HashMap<>();
        Map<String, Object> votesParams = new HashMap<>();
        // A vote always targets the first frame, whichever frame the picker shows. This also needs
        // getTimeFrames to have returned at least one frame, or get(0) throws.
        votesParams.put("startTime",rankTimeModelList.get(0).getTimeStampStartTime());
        votesParams.put("endTime",rankTimeModelList.get(0).getTimeStampEndTime());
        votesParams.put("actorId",actorId);
        votesParams.put("rankId",rankId);
        votesParams.put("votes",votes);
        variablesParams.put("ballotVo",votesParams);
        Gson gson = new Gson();
        String variables = gson.toJson(variablesParams);
        // The mutation replies with a single boolean, which onSuccess reads through
        // isUserBallot().
        String query = "mutation userBallot($ballotVo:BallotVoInput!){userBallot(ballotVo:$ballotVo)}";
        queryParams.put("query",query);
        queryParams.put("variables",variables);
        executeTask(mService.getHttpModel(queryParams),"userBallot");
    }

    /**
     * 总榜实时信息
     */
    private void initGetAllHitsRank() {
        Map<String, Object> queryParams = new HashMap<>();
        // Takes no variables, unlike the per-frame query, so only the query key is sent.
        String query = "query getAllHitsRank {\n" +
                "        getAllHitsRank {\n" +
                "            actorId\n" +
                "            rankId\n" +
                "            rankNum\n" +
                "            profilePhoto\n" +
                "            userNickName\n" +
                "            votes\n" +
                "            rollNum\n" +
                "            rankId\n" +
                "            contributionSeed\n" +
                "            standOut\n" +
                "        }\n" +
                "    }";
        queryParams.put("query",query);
        executeTask(mService.getHttpModel(queryParams),"getAllHitsRank");
    }

    @Override
    protected void initView() {
        super.initView();
        showView();
        // Bolds the week tab to match the initial isWeekOrAll value of 0.
        rankWeekTotal.setTypeface(Typeface.DEFAULT_BOLD);
        basetoolbarTitle.setText("排行榜");
    }

    /**
     * Sets the header columns for the current state, mirroring the row branches in
     * onBindViewHolder. The arrow drawable marks which of the two columns can be tapped to switch
     * views.
     */
    private void showView() {
        if(isWeekOrAll==0){
            if(JumpUtil.getIsLogin()){
                if(show==0){
                    // Logged in, week tab, current frame: the arrow on rank_renqi or
                    // rank_zwzz_title points to the other column set, which a tap on that header
                    // selects.
                    if(isShowRenQiZhi==0){

                        Drawable drawable = getResources().getDrawable(R.drawable.btn_right);
                        rankRenqi.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        rankZwzzTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        rankDabang.setVisibility(View.VISIBLE);
                        rankKongbai.setVisibility(View.VISIBLE);
                        rankHuazi.setVisibility(View.GONE);
                        rankZwzz.setVisibility(View.GONE);
                    }else{
                        Drawable drawable = getResources().getDrawable(R.drawable.btn_left);
                        rankZwzzTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        rankRenqi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        rankDabang.setVisibility(View.GONE);
                        rankKongbai.setVisibility(View.GONE);
                        rankHuazi.setVisibility(View.VISIBLE);
                        rankZwzz.setVisibility(View.VISIBLE);
                    }
                }else{
                    // Logged in but viewing a past frame: voting is hidden and no arrow is shown,
                    // since the rank_renqi and rank_zwzz clicks do nothing while show is not 0.
                    rankZwzzTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    rankRenqi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    rankDabang.setVisibility(View.GONE);
                    rankKongbai.setVisibility(View.GONE);
                    rankHuazi.setVisibility(View.VISIBLE);
                    rankZwzz.setVisibility(View.VISIBLE);
                }
            }else{
                // When not logged in, this branch sets only these four views and leaves the
                // visibility of rankDabang and rankHuazi as it was.
                rankZwzzTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                rankRenqi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                rankKongbai.setVisibility(View.VISIBLE);
                rankZwzz.setVisibility(View.VISIBLE);
            }
        }else{
            // The total tab never offers voting, whatever the login state or frame.
            rankZwzzTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            rankRenqi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            rankDabang.setVisibility(View.GONE);
            rankKongbai.setVisibility(View.GONE);
            rankHuazi.setVisibility(View.VISIBLE);
            rankZwzz.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSuccess(String TAG, HttpResult result) {
        super.onSuccess(TAG, result);
        // Any reply whose code is not "1" gets no handling here beyond the base class.
        if(result.getCode().equals("1")){
            if ("getTimeFrames".equals(TAG)) {
                httpNetModel = new HttpNetModel();
                httpNetModel = (HttpNetModel) result.getData();
                // The reply must contain at least one frame. With an empty list,
                // timesList.remove(0) below throws.
                rankTimeModelList = httpNetModel.getGetTimeFrames();
                for(RankTimeModel rankTimeModel:rankTimeModelList){
                    timesList.add(rankTimeModel.getTimeFrame());
                }
                // Replaces the first frame's label with "本周" but keeps its timestamps at index 0.
                // For example, labels [A, B, C] become [本周, B, C].
                timesList.remove(0);
                timesList.add(0,"本周");
                rankTime.setText("（"+timesList.get(0)+"）");
                // With min 0 and max times.length-1, every picker value is a direct index into
                // timesList and rankTimeModelList. For example, three frames give values 0 to 2.
                times=new String[timesList.size()];
                timesList.toArray(times);
                rankTimePicker.setDisplayedValues(times);
                rankTimePicker.setMaxValue(times.length-1);
                rankTimePicker.setMinValue(0);
                rankTimePicker.setWrapSelectorWheel(false);
                // Blocks focus on the picker's inner text field so the wheel can be scrolled but
                // its value cannot be typed in.
                rankTimePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                setNumberPickerDividerColor(rankTimePicker);
                // Both ranking requests run at once and can reply in either order. The all-time
                // list is stored only and is not shown until the total tab is tapped.
                initRankInfoNet(rankTimeModelList.get(0).getTimeStampStartTime(),rankTimeModelList.get(0).getTimeStampEndTime());
                initGetAllHitsRank();
            }else if ("getHitsRankInfo".equals(TAG)) {
                httpNetModel = new HttpNetModel();
                httpNetModel = (HttpNetModel) result.getData();
                rankInfoModels = httpNetModel.getGetHitsRankInfo();
                // Builds a new adapter each time rather than updating the old one, so the row
                // layout picks up the current show as mShow.
                initRankInfoListRecycleView(show);
            }else if ("userBallot".equals(TAG)) {
                httpNetModel = new HttpNetModel();
                httpNetModel = (HttpNetModel) result.getData();
                if(httpNetModel.isUserBallot()){
                    ToastUtils.showToast("打榜成功");
                    // Reloads the first frame because the vote was cast against it, which also
                    // rebuilds the adapter with fresh vote and ticket counts.
                    initRankInfoNet(rankTimeModelList.get(0).getTimeStampStartTime(),rankTimeModelList.get(0).getTimeStampEndTime());//打榜成功重新获取一次数据
                }else{
                    ToastUtils.showToast("打榜失败");
                }
            }else if ("getAllHitsRank".equals(TAG)) {
                httpNetModel = new HttpNetModel();
                httpNetModel = (HttpNetModel) result.getData();
                // Only stored here; the list shows it when rank_total is clicked.
                allRankInfoModels = httpNetModel.getGetAllHitsRank();
            }
        }
    }

    @Override
    public void onFailure(String TAG, Throwable e) {
        super.onFailure(TAG, e);
    }

    /**
     * 赋值给recycleViewAdapter
     */
    void initRankInfoListRecycleView(int mShow) {
        // Called on every frame reply. It replaces the layout manager and adapter, which resets
        // the list to a fresh adapter over rankInfoModels.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rankingRv.setLayoutManager(layoutManager);
        actorAdapter = new RankInfoAdapter(rankInfoModels, mContext,mShow);
        rankingRv.setAdapter(actorAdapter);
        rankingRv.setHasFixedSize(true);
    }



    @OnClick({R.id.basetoolbar_back, R.id.basetoolbar_action, R.id.rank_total, R.id.rank_week_total, R.id.ranking_rule, R.id.rank_time, R.id.ranking_ticket, R.id.rank_renqi, R.id.rank_zwzz,R.id.rank_timerpicker_close,R.id.rank_timerpicker_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_back:
                finish();
                break;
            case R.id.basetoolbar_action:
                ToastUtils.showToast("分享");
                break;
            case R.id.rank_total:
                // Setting isWeekOrAll before the rebind makes onBindViewHolder take the total-tab
                // branch for every row.
                isWeekOrAll=1;
                showView();
                rankTotal.setTypeface(Typeface.DEFAULT_BOLD);
                rankWeekTotal.setTypeface(Typeface.DEFAULT);
                // The frame picker applies only to the week ranking, so it is disabled on the
                // total tab.
                rankTime.setClickable(false);
                // The adapter is null until the first getHitsRankInfo reply, so a tab tap before
                // that changes only the header.
                if(actorAdapter!=null){
                    actorAdapter.update(allRankInfoModels);
                }
                break;
            case R.id.rank_week_total:
                isWeekOrAll=0;
                rankWeekTotal.setTypeface(Typeface.DEFAULT_BOLD);
                rankTotal.setTypeface(Typeface.DEFAULT);
                rankTime.setClickable(true);
                showView();
                if(actorAdapter!=null){
                    // Shows rankInfoModels, the rows of whichever frame was loaded last, not
                    // necessarily the first frame.
                    actorAdapter.update(rankInfoModels);
                }
                break;
            case R.id.ranking_rule:
                ToastUtils.showToast("规则");
                break;
            case R.id.rank_time:
                // Disabling the label while the picker is open stops a second tap from replaying
                // the slide-in animation. Close and confirm both enable it again.
                rankTime.setClickable(false);
                rankTimePickerParent.setVisibility(View.VISIBLE);
                Animation dialog_in = AnimationUtils.loadAnimation(this, R.anim.dialog_in_bottom);
                rankTimePickerParent.startAnimation(dialog_in);
                break;
            case R.id.rank_timerpicker_close:
                rankTime.setClickable(true);
                pickerTimeViewDismiss();
                break;
            case R.id.rank_timerpicker_confirm:
                rankTime.setClickable(true);
                // The same picker value indexes the label list and the frame list. For example,
                // value 2 shows timesList[2] and requests rankTimeModelList[2]'s start and end
                // times.
                rankTime.setText("（"+timesList.get(rankTimePicker.getValue())+"）");
                // show is set before showView and before the request, so both the header and the
                // adapter rebuilt on reply see the new frame.
                show=rankTimePicker.getValue();
                showView();
                initRankInfoNet(rankTimeModelList.get(rankTimePicker.getValue()).getTimeStampStartTime(),rankTimeModelList.get(rankTimePicker.getValue()).getTimeStampEndTime());
                pickerTimeViewDismiss();
                break;
            case R.id.ranking_ticket:
                ToastUtils.showToast("打榜券");
                break;
            case R.id.rank_renqi://人气排行榜选择
                // Switching between column sets is allowed only for the current frame. For past
                // frames both columns are always shown.
                if(show==0){
                    isShowRenQiZhi = 1;
                    showView();
                    if(actorAdapter!=null){
                        // Rebinding is enough here, because rows read isShowRenQiZhi from the
                        // activity on every bind.
                        actorAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.rank_zwzz://值为专长排行榜选择
                if(show==0){
                    isShowRenQiZhi = 0;
                    showView();
                    if(actorAdapter!=null){
                        actorAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * 时间选择器view淡出
     */
    private void pickerTimeViewDismiss() {
        // The listener is attached after startAnimation; it only needs to be in place before the
        // animation ends.
        Animation dialog_out_bottom = AnimationUtils.loadAnimation(this, R.anim.dialog_out_bottom);
        rankTimePickerParent.startAnimation(dialog_out_bottom);
        dialog_out_bottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding waits for the animation to end; setting GONE at once would cut off the
                // slide-out.
                rankTimePickerParent.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void switchTitle() {

    }

    /**
     * An inner (non-static) class so that binding can read the activity's isWeekOrAll,
     * isShowRenQiZhi and rankTimeModelList, and call initUserBallot.
     */
    class RankInfoAdapter extends RecyclerView.Adapter<RankInfoAdapter.ItemView> {
        private List<RankInfoModel> mList;
        private Context mContext;
        /**
         * A snapshot of the activity's show, taken at construction. A new frame selection reaches
         * the rows only through a new adapter, which is built on the ranking reply.
         */
        private int mShow;

        public RankInfoAdapter(List<RankInfoModel> mList, Context mContext,int mShow) {
            this.mList = mList;
            this.mContext = mContext;
            this.mShow = mShow;
        }

        /**
         * 更新列表(修改列表数据，及时刷新)
         * @param list 数据列表
         */
        public void update(List<RankInfoModel> list){
            // Keeps the caller's list object rather than a copy, then rebinds every row.
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public RankInfoAdapter.ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.item_recycleview_rank_info, parent, false);
            return new ItemView(itemView);
        }

        @Override    //绑定控件
        public void onBindViewHolder(RankInfoAdapter.ItemView holder, int position) {

            // Rows 0 to 2 show a medal image; later rows show their 1-based rank as text. For
            // example, position 3 shows "4". Each branch sets both views, because recycled holders
            // keep the previous row's visibility.
            if(position==0){
                holder.rankRankItem.setVisibility(View.GONE);
                holder.rankRankSortImg.setVisibility(View.VISIBLE);
                holder.rankRankSortImg.setImageResource(R.drawable.one);
            }else if(position==1){
                holder.rankRankItem.setVisibility(View.GONE);
                holder.rankRankSortImg.setVisibility(View.VISIBLE);
                holder.rankRankSortImg.setImageResource(R.drawable.two);
            }else if(position==2){
                holder.rankRankItem.setVisibility(View.GONE);
                holder.rankRankSortImg.setVisibility(View.VISIBLE);
                holder.rankRankSortImg.setImageResource(R.drawable.three);
            }else{
                holder.rankRankSortImg.setVisibility(View.GONE);
                holder.rankRankItem.setVisibility(View.VISIBLE);
                holder.rankRankItem.setText(""+(position+1));
            }

            holder.rankNameItem.setVisibility(View.VISIBLE);
            holder.rankOuxiangItem.setVisibility(View.VISIBLE);
            holder.rankRenqiItem.setVisibility(View.VISIBLE);

            // Glide loads the profile photo into the CircleView asynchronously, keyed to
            // mContext's lifecycle.
            Glide.with(mContext).load(mList.get(position).getProfilePhoto()).into(holder.rankNameItem);
            holder.rankOuxiangItem.setText(mList.get(position).getUserNickName());
            holder.rankRenqiItem.setText(""+mList.get(position).getVotes());

            if(isWeekOrAll==0){
                if(JumpUtil.getIsLogin()){
                    if(mShow==0){
                        if (isShowRenQiZhi == 0) {
                            holder.rankZwzzItem.setVisibility(View.GONE);
                            holder.rankHuaziItem.setVisibility(View.GONE);
                            holder.rankDabangItemParent.setVisibility(View.VISIBLE);
                            holder.rankDabangBtnView.setVisibility(View.VISIBLE);
                            // rollNum is the user's ticket count for the row. More than 1 shows
                            // the minus and plus steppers with the vote button; less than 1 shows
                            // the canvass image instead; exactly 1 shows the vote button without
                            // steppers.
                            if(mList.get(position).getRollNum()>1){
                                holder.rankDabangBg.setVisibility(View.VISIBLE);
                                holder.rankDabangquanItemJian.setVisibility(View.VISIBLE);
                                holder.rankDabangquanItemAdd.setVisibility(View.VISIBLE);
                                holder.rankDabangBtn.setVisibility(View.VISIBLE);
                                holder.rankDabangBtn.setImageResource(R.drawable.btn_hit);
                            }else if(mList.get(position).getRollNum()<1){
                                holder.rankDabangBg.setVisibility(View.GONE);
                                holder.rankDabangquanItemJian.setVisibility(View.GONE);
                                holder.rankDabangquanItemAdd.setVisibility(View.GONE);
                                holder.rankDabangBtn.setVisibility(View.VISIBLE);
                                holder.rankDabangBtn.setImageResource(R.drawable.btn_canvass);
                            }else{
                                holder.rankDabangBg.setVisibility(View.GONE);
                                holder.rankDabangquanItemJian.setVisibility(View.GONE);
                                holder.rankDabangquanItemAdd.setVisibility(View.GONE);
                                holder.rankDabangBtn.setVisibility(View.VISIBLE);
                                holder.rankDabangBtn.setImageResource(R.drawable.btn_hit);
                            }
                            // The counter starts at the full ticket count. For example, rollNum 3
                            // starts the counter at "3", and the steppers then keep it within 1 to
                            // 3.
                            holder.rankDabangquanNumber.setText(""+mList.get(position).getRollNum());
                        }else{
                            holder.rankDabangItemParent.setVisibility(View.GONE);
                            holder.rankDabangBtnView.setVisibility(View.GONE);
                            holder.rankHuaziItem.setVisibility(View.VISIBLE);
                            holder.rankZwzzItem.setVisibility(View.VISIBLE);
                            holder.rankHuaziItem.setText(""+mList.get(position).getContributionSeed());
                            holder.rankZwzzItem.setText(""+mList.get(position).getStandOut());
                        }
                    }else{
                        holder.rankDabangItemParent.setVisibility(View.GONE);
                        holder.rankDabangBtnView.setVisibility(View.GONE);
                        holder.rankHuaziItem.setVisibility(View.VISIBLE);
                        holder.rankZwzzItem.setVisibility(View.VISIBLE);
                        holder.rankHuaziItem.setText(""+mList.get(position).getContributionSeed());
                        holder.rankZwzzItem.setText(""+mList.get(position).getStandOut());
                    }
                }else{
                    // When not logged in, only rankZwzzItem is set. The other columns keep
                    // whatever visibility the layout or a recycled row gave them.
                    holder.rankZwzzItem.setVisibility(View.VISIBLE);
                    holder.rankZwzzItem.setText(""+mList.get(position).getStandOut());
                }
            }else{
                holder.rankDabangItemParent.setVisibility(View.GONE);
                holder.rankDabangBtnView.setVisibility(View.GONE);
                holder.rankHuaziItem.setVisibility(View.VISIBLE);
                holder.rankZwzzItem.setVisibility(View.VISIBLE);
                holder.rankHuaziItem.setText(""+mList.get(position).getContributionSeed());
                holder.rankZwzzItem.setText(""+mList.get(position).getStandOut());
            }

            holder.rankDabangquanItemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The counter's text is the single source of the chosen count, so it must
                    // always hold a plain integer. The limit is the row's rollNum: with rollNum 3,
                    // "2" becomes "3", and "3" shows the toast.
                    int i = Integer.parseInt(holder.rankDabangquanNumber.getText().toString());
                    if(i<mList.get(position).getRollNum()&&i>=0){
                        holder.rankDabangquanNumber.setText((i+1)+"");
                    }else{
                        ToastUtils.showToast("超出当前持有票");
                    }
                }
            });

            holder.rankDabangquanItemJian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = Integer.parseInt(holder.rankDabangquanNumber.getText().toString());
                    // The count never drops below 1. With rollNum 3, "2" becomes "1", and "1"
                    // shows the toast.
                    if(i<=mList.get(position).getRollNum()&&i>1){
                        holder.rankDabangquanNumber.setText((i-1)+"");
                    }else{
                        ToastUtils.showToast("票数已到最低限制");
                    }
                }
            });

            holder.rankDabangBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no tickets, the vote button opens the share page for the first frame
                    // and this row's rankId instead of voting.
                    if(mList.get(position).getRollNum()<=0){
                        //没有打榜券时跳转拉票分享页
                        JumpUtil.startRankingShareActivity(mContext,rankTimeModelList.get(0).getTimeStampStartTime(),rankTimeModelList.get(0).getTimeStampEndTime(),mList.get(position).getRankId());
                    }else{
                        //提交数据按钮
                        int intNumber = Integer.parseInt(holder.rankDabangquanNumber.getText().toString());
                        // Sends the counter value as the vote count. The result arrives later in
                        // onSuccess under the "userBallot" tag.
                        initUserBallot(mList.get(position).getRankId(),intNumber,mList.get(position).getActorId());
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Guards against a null list, for example when update or a reply passes one.
            if (mList == null)
                return 0;

            return mList.size();
        }

        class ItemView extends RecyclerView.ViewHolder {

            @BindView(R.id.rank_rank_sort_img)
            ImageView rankRankSortImg;
            @BindView(R.id.rank_rank_item)
            TextView rankRankItem;
            @BindView(R.id.rank_name_item)
            CircleView rankNameItem;
            @BindView(R.id.rank_ouxiang_item)
            TextView rankOuxiangItem;
            @BindView(R.id.rank_renqi_item)
            TextView rankRenqiItem;
            @BindView(R.id.rank_huazi_item)
            TextView rankHuaziItem;
            @BindView(R.id.rank_zwzz_item)
            TextView rankZwzzItem;
            @BindView(R.id.rank_dabangquan_item_jian)
            ImageView rankDabangquanItemJian;
            @BindView(R.id.rank_dabangquan_item_add)
            ImageView rankDabangquanItemAdd;
            @BindView(R.id.rank_dabangquan_number)
            TextView rankDabangquanNumber;
            @BindView(R.id.rank_dabang_item)
            TextView rankDabangItem;
            @BindView(R.id.rank_dabang_item_parent)
            RelativeLayout rankDabangItemParent;
            @BindView(R.id.rank_dabang_btn_view)
            RelativeLayout rankDabangBtnView;
            @BindView(R.id.rank_dabang_btn)
            ImageButton rankDabangBtn;
            @BindView(R.id.rank_dabangquan_bg)
            ImageView rankDabangBg;

            public ItemView(View itemView) {
                super(itemView);
                // Fills the @BindView fields through the generated ItemView_ViewBinding. The
                // holder's views are null until this returns.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the activity's @BindView fields to the layout's views; click handling through
        // @OnClick is wired up by the same call.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ranking_main;
    }

    /**
     * 设置numberPicker的分割线颜色
     * @param picker 要设置的选择器
     */
    private void setNumberPickerDividerColor(NumberPicker picker) {
        // Reaches NumberPicker's private divider fields by reflection. If a field of that name
        // does not exist on this platform version, its loop matches nothing and the picker keeps
        // its default divider.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(this.getResources().getColor(R.color.colorPrimary));
                    // Replaces the divider drawable with a solid colorPrimary fill.
                    pf.set(picker, colorDrawable);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }

        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    // The value is in raw pixels and is unboxed into the int field. A failure only
                    // prints the stack trace and leaves the default height.
                    pf.set(picker, 2);
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
