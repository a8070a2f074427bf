package com.renvanix.hualu.fragment.mine;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.mine.AttentionActivity;
import com.renvanix.hualu.activity.mine.MessageActivity;
import com.renvanix.hualu.activity.mine.UserInfoActivity;
import com.renvanix.hualu.activity.story.StoryScoreRecordActivity;
import com.renvanix.hualu.activity.video.VideoHistoryActivity;
import com.renvanix.hualu.adapter.video.VideoHistoryMineAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.callback.RecycleViewItemClickListener;
import com.renvanix.hualu.dialog.advertisement.HomapageAdverDialog;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.event.MineLeftMessageEvent;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.sign.SignInfoModel;
import com.renvanix.hualu.model.video.VideoHistoryModel;
import com.renvanix.hualu.utils.AnimationUtil;
import com.renvanix.hualu.utils.AppUtils;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.widget.CircleView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "mine" tab fragment: profile header, sign-in button, a horizontal list of recent plays and
 * menu rows. It listens for login events on EventBus and sends its requests through executeTask,
 * with results routed by tag in onSuccess.
 */
public class MineFragment extends BaseFragment {
    private MineLeftFragment fragment;

    @BindView(R.id.mine_left_userimage)
    CircleView mineLeftUserimage;
    @BindView(R.id.mine_isvip)
    ImageView mineIsvip;
    @BindView(R.id.mine_left_username)
    TextView mineLeftUsername;
    @BindView(R.id.mine_desc)
    TextView mine_desc;
    @BindView(R.id.open_btn_t)
    ImageView openBtnT;
    @BindView(R.id.mine_history)
    LinearLayout mineHistory;
    @BindView(R.id.mine_click_yanjiusheng)
    LinearLayout mineClickYanjiusheng;
    @BindView(R.id.mine_left_message_tongzhi)
    ImageView mineLeftMessageTongzhi;
    @BindView(R.id.mine_click_money)
    LinearLayout mineClickMoney;
    @BindView(R.id.mine_click_collect)
    LinearLayout mineClickCollect;
    @BindView(R.id.mine_click_jiangpin)
    LinearLayout mineClickJiangpin;
    @BindView(R.id.mine_click_setting)
    LinearLayout mineClickSetting;
    /**
     * The field named messageLikeRv holds the horizontal play-history list (id video_history_rv).
     */
    @BindView(R.id.video_history_rv)
    RecyclerView messageLikeRv;
    private SignInfoModel signInfoModel;
    private VideoHistoryMineAdapter searchResultVideoAdapter;
    private List<VideoHistoryModel> episodes;
    private ObjectAnimator moveIn;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        // This registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        initData();
        initDataView();
        // Set only after the views are bound and filled, so the popup-ad request in
        // setUserVisibleHint cannot run before the layout exists.
        isCreateView = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        messageLikeRv.setLayoutManager(layoutManager);
        // episodes is still null here; the adapter only gets data through update() in onSuccess.
        searchResultVideoAdapter = new VideoHistoryMineAdapter(mActivity, episodes, new RecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the fragment's episodes field, not the adapter's copy, so positions match
                // the list most recently stored by onSuccess.
                JumpUtil.startVideoInfoActivity(mActivity, episodes.get(position).getEpisodeId(), episodes.get(position).getIsVertical(), 0L, false);

            }

            @Override
            public void onScrollTo(int position) {

            }
        });
        messageLikeRv.setAdapter(searchResultVideoAdapter);
        return view;
    }

    /**
     * True from the end of onCreateView until the first visible hint after it, so the popup ad is
     * requested at most once per created view.
     */
    private boolean isCreateView = false;

    /**
     * Can be called before onCreateView. Only the ad request waits for isCreateView; the
     * play-history request and page-view event run on every "visible" hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //用户可见时执行的操作
            getEpisodePlayRecordList();
            HuaLuNetUtil.onEventParent(mActivity, "YZ_In_Mine_PageView", null);
        }
        // Posted on every visibility change, whether the fragment is becoming visible or hidden.
        MineLeftMessageEvent mineLeftMessage = new MineLeftMessageEvent();
        mineLeftMessage.setSendMessage(1);
        EventBus.getDefault().post(mineLeftMessage);
        if (isVisibleToUser && isCreateView) {
            isCreateView = false;
            //请求接口
            Map<String, Object> httpparams = new HashMap<>();
            Map<String, Object> variables = new HashMap<>();
            variables.put("advertisementType", 7);
            Gson gson = new Gson();
            // The variables go to the server as a JSON string, not as a nested map.
            String payload = gson.toJson(variables);
            httpparams.put("query", "query getPopupAdvertisement($advertisementType: Int!) {\n    getPopupAdvertisement(advertisementType:$advertisementType){\n    img,\n    isVertical,\n    link,\n    linkType\n    }\n    }");
            httpparams.put("variables", payload);
            // Uses getHttpModelTwo. onSuccess casts this tag's data to HttpNetTwoModel, so the tag
            // and the service method must stay matched.
            executeTask(mService.getHttpModelTwo(httpparams), "getPopupAdvertisement");
        }
    }


    /**
     * Runs on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEventModel event) {
        // After a login closes, both the profile and the unread-message dot are refreshed. A name
        // edit only re-renders the profile. Logout resets the header to placeholder text, the
        // default head icon and no VIP badge.
        if (event.getMessageEvent().equals("close_login")) {
            initDataView();
            initMessageCount();
        } else if (event.getMessageEvent().equals("editUserName")) {
            initDataView();
        } else if (event.getMessageEvent().equals("eventOutLogin")) {
            mineLeftUsername.setText("未登录");
            mineLeftUserimage.setImageResource(R.drawable.icon_head);
            mineIsvip.setVisibility(View.GONE);
        }
    }

    private void initData() {

    }

    /**
     * Renders the header from MainApplication's stored user record and then refreshes the sign-in
     * state. It is called on view creation and from the login events.
     */
    void initDataView() {
        if (moveIn != null) {
            moveIn.cancel();
        }
        moveIn = AnimationUtil.tada(openBtnT, 1500L);
        // The animation repeats indefinitely; 1500L is the duration passed to AnimationUtil.tada.
        moveIn.setRepeatCount(Animation.INFINITE);
        moveIn.start();
        // Expects a non-null user record whose getSex() is non-null. A null photo falls back to
        // the default head icon.
        LoginDataModel userInfo = MainApplication.getInstance().getUserInfo();
        if (userInfo.getProfilePhoto() != null) {
            Glide.with(mActivity).load(userInfo.getProfilePhoto()).into(mineLeftUserimage);
        } else {
            mineLeftUserimage.setImageResource(R.drawable.icon_head);
        }
        if (userInfo.isVIP()) {
            mineIsvip.setVisibility(View.VISIBLE);
        } else {
            mineIsvip.setVisibility(View.GONE);
        }
        mineLeftUsername.setText(userInfo.getUserNickName());
        mine_desc.setText(userInfo.getAutograph());
        // Any value other than this literal, including an empty string, gets the mine_wman icon.
        if (userInfo.getSex().equals("男")) {
            Drawable drawable = getResources().getDrawable(R.drawable.mine_man);
            // setCompoundDrawables uses the drawable's current bounds. Without setBounds the icon
            // would have zero size and not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mineLeftUsername.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.mine_wman);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mineLeftUsername.setCompoundDrawables(null, null, drawable, null);
        }
        initIsSignToday();
    }

    void initIsSignToday() {
        Map<String, Object> httpparams = new HashMap<>();
        httpparams.put("query", "query signInfo{\n    signInfo{\n    hasSignedCount,\n    isSignedToday,\n    signEpisode{\n    cover,\n    isVertical,\n    id,\n    subject,\n    createdTime,\n    descriptions,\n    shortName,\n    shortDescription,\n    }\n    }\n    }");
        // The result arrives under tag "getSignInfo" and only updates the hualu_isSignToday
        // preference.
        executeTask(mService.getHttpModel(httpparams), "getSignInfo");
    }

    void initMessageCount() {
        Map<String, Object> httpparams = new HashMap<>();
        httpparams.put("query", "query getUserOfficialMessageCount{\n            getUserOfficialMessageCount {\n                unreadLikeAmount,\n                unreadOfficialMsgAmount,\n                unreadReplyAmount\n            }\n        }");
        // Counts arrive under tag "getMessageCount" and drive the dot on
        // mine_left_message_tongzhi.
        executeTask(mService.getHttpModel(httpparams), "getMessageCount");
    }

    void getEpisodePlayRecordList() {
        Map<String, Object> httpparams = new HashMap<>();
        Map<String, Object> variables = new HashMap<>();

        // Sent as-is: after = 10, cursor = -1. The query declares cursor as Long!, so it must stay
        // a whole number.
        variables.put("after", 10);
        variables.put("cursor", -1);

        Gson gson = new Gson();
        String payload = gson.toJson(variables);
        httpparams.put("query", "query getEpisodePlayRecordList ($after :Int!,$cursor : Long!){\n    getEpisodePlayRecordList(after : $after,cursor: $cursor){\n        episodeCover\n        episodeId\n        episodeSubject\n        id\n        playedSeconds\n        tvSeriesId\n        isVertical\n        updatedTime\n        uploader{\n            userNickName\n            profilePhoto\n        }\n    }\n    }");
        httpparams.put("variables", payload);
        executeTask( mService.getHttpModel(httpparams), "getEpisodePlayRecordList");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (moveIn != null) {
            moveIn.cancel();
            moveIn = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // Only code "1" is handled here; any other code leaves the views unchanged.
        if (result.getCode().equals("1")) {
            if ("getPopupAdvertisement".equals(tag)) {
                HttpNetTwoModel httpNetModel = (HttpNetTwoModel) result.getData();
                if (httpNetModel.getGetPopupAdvertisement() != null) {
                    // The dialog instance is not kept by this fragment.
                    HomapageAdverDialog homapageAdverDialog = new HomapageAdverDialog(mActivity, httpNetModel.getGetPopupAdvertisement());
                }
            } else if ("getMessageCount".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                // Both branches store the same three counts; only the dot's visibility differs.
                // The dot is hidden only when likes, replies and official messages are all 0. For
                // example, 0/0/1 shows it. The key "getGetMessageCount" holds the reply count.
                if (httpNetModel.getGetMessageCount().getUnreadLikeAmount() == 0 && httpNetModel.getGetMessageCount().getUnreadReplyAmount() == 0 && httpNetModel.getGetMessageCount().getUnreadOfficialMsgAmount() == 0) {
                    SharedPreferencesUtil.getInstance().putInt("getUnreadLikeAmount", httpNetModel.getGetMessageCount().getUnreadLikeAmount());
                    SharedPreferencesUtil.getInstance().putInt("getGetMessageCount", httpNetModel.getGetMessageCount().getUnreadReplyAmount());
                    SharedPreferencesUtil.getInstance().putInt("getUnreadOfficialMsgAmount", httpNetModel.getGetMessageCount().getUnreadOfficialMsgAmount());
                    mineLeftMessageTongzhi.setVisibility(View.GONE);
                } else {
                    mineLeftMessageTongzhi.setVisibility(View.VISIBLE);
                    SharedPreferencesUtil.getInstance().putInt("getUnreadLikeAmount", httpNetModel.getGetMessageCount().getUnreadLikeAmount());
                    SharedPreferencesUtil.getInstance().putInt("getGetMessageCount", httpNetModel.getGetMessageCount().getUnreadReplyAmount());
                    SharedPreferencesUtil.getInstance().putInt("getUnreadOfficialMsgAmount", httpNetModel.getGetMessageCount().getUnreadOfficialMsgAmount());
                }
            } else if ("getSignInfo".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                signInfoModel = httpNetModel.getSignInfo();
                // Only 0 means not signed; any other value is stored as true.
                if (signInfoModel.getIsSignedToday() == 0) {
                    SharedPreferencesUtil.getInstance().putBoolean("hualu_isSignToday", false);
                } else {
                    SharedPreferencesUtil.getInstance().putBoolean("hualu_isSignToday", true);
                }
            } else if ("getEpisodePlayRecordList".equals(tag)) {
                HttpNetModel httpInfoModel = (HttpNetModel) result.getData();
                // Replaces the field that item clicks index into, so clicks follow this list.
                episodes = httpInfoModel.getGetEpisodePlayRecordList();
                if (episodes != null && episodes.size() != 0) {
                    messageLikeRv.setVisibility(View.VISIBLE);
                    searchResultVideoAdapter.update(episodes);
                } else {
                    // On a null or empty list the view is hidden and the adapter keeps its
                    // previous contents.
                    messageLikeRv.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onFailure(String tag, Throwable msg) {
        super.onFailure(tag, msg);
    }

    /**
     * The avatar and settings rows open UserInfoActivity only when logged in; otherwise they start
     * login with request code 1. Other rows are gated only by AppUtils.isFastClick, except sign-in
     * and collect, which open on every click.
     */
    @OnClick({R.id.mine_left_userimage, R.id.open_btn_t, R.id.mine_history, R.id.mine_click_yanjiusheng, R.id.mine_click_money, R.id.mine_click_collect, R.id.mine_click_jiangpin, R.id.mine_click_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_left_userimage:
                //用户中心
                if (JumpUtil.getIsLogin()) {
                    // The activity starts only when isFastClick returns true.
                    if (AppUtils.isFastClick()) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), UserInfoActivity.class);
                        getActivity().startActivity(intent);
                    }
                } else {
                    JumpUtil.startLoginActivity(mActivity, 1);
                }
                break;
            case R.id.open_btn_t:
                //签到
                HuaLuNetUtil.onEventParent(mActivity, "YZ_Sign_Click_Event", null);
                JumpUtil.startSignInMainActivity(mActivity);
                break;
            case R.id.mine_history:
                //观看记录 历史记录
                if (AppUtils.isFastClick()) {
                    jumpTo(VideoHistoryActivity.class);

                }
                break;
            case R.id.mine_click_yanjiusheng:
                //我的关注
                if (AppUtils.isFastClick()) {
                    jumpTo(AttentionActivity.class);
                }
                break;
            case R.id.mine_click_money:
                if (AppUtils.isFastClick()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MessageActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.mine_click_collect:
                //我的收藏
                JumpUtil.startXianZhiMainActivity(mActivity);
                break;
            case R.id.mine_click_jiangpin:
                // 记录
                if (AppUtils.isFastClick()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), StoryScoreRecordActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.mine_click_setting:
                //设置
                if (JumpUtil.getIsLogin()) {
                    if (AppUtils.isFastClick()) {
                        jumpTo(UserInfoActivity.class);
                    }
                } else {
                    JumpUtil.startLoginActivity(mActivity, 1);
                }
                break;
        }
    }

}
