/*
 * Shows a swipeable stack of story cards with a header that describes the card on top. Story pages
 * are requested as query maps through executeTask, and onSuccess handles each reply by its tag.
 * The first load and a popup advertisement request fire when the fragment first becomes visible
 * after its view exists. Swiping to spanning index 3 moves allCursorId to the third-last story and
 * asks for the "More" page, which is filtered and appended. Login events reset the cursor and
 * reload, and may fetch a token stored under RongToken. onCreateView binds views and registers
 * with EventBus, and onDestroyView undoes both.
 */
package com.renvanix.hualu.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.account.AccountAllStoryListAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.dialog.advertisement.HomapageAdverDialog;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.story.StoryListModel;
import com.renvanix.hualu.model.storygame.RongYunTokenModel;
import com.renvanix.hualu.utils.AnimationUtil;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.StackLayout;
import com.renvanix.hualu.widget.StateLayout;
import com.renvanix.hualu.widget.transformer.AngleTransformer;
import com.renvanix.hualu.widget.transformer.StackPageTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HandAccountNewFragment extends BaseFragment {


    TextView moreAuthorToolbarTitle;
    Toolbar moreAuthorToolbar;
    StackLayout handAccountAllDataRl;
    private AccountAllStoryListAdapter accountAllAdapter;
    /**
     * The adapter is built with this list, but the first-page branch of onSuccess later replaces
     * this field with the response list. The More branch appends into this field and passes it to
     * accountAllAdapter.update.
     */
    private List<StoryListModel> handAccountAllDatasModels = new ArrayList<>();
    private Unbinder unbinder;
    private List<StoryListModel> handAccountAllDatasModelsMore;
    /**
     * Only ever 0 in this class, so the reload and login branches that test it always run.
     */
    private int showDailyOrLetter = 0;
    /**
     * -1 asks for stories from the start; a swipe sets it to the id of the third-last story held
     * in the field list.
     */
    private long allCursorId = -1;
    public Handler handler = new Handler();
    StateLayout accountEmpty;
    ImageView hompageSearch;
    RelativeLayout headParent;
    TextView title;
    TextView subject;
    CircleView icon;
    RelativeLayout iconParent;
    TextView name;
    ImageView tagImg;
    RelativeLayout iconPpp;
    /**
     * Set once the view is built and cleared on the first visible hint after that, so the initial
     * load and ad request run once per created view.
     */
    private boolean isCreateView = false;
    /**
     * While true, every first-page response fills the header from its first story. The first swipe
     * that reaches spanning index 3 clears it, and nothing sets it back.
     */
    private boolean isFrist = true;
    /**
     * Author id of the story shown in the header, opened when icon_parent is clicked; it stays 0
     * until a header has been filled.
     */
    private long userId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_new, container, false);
        // Binding must run before initView, because initView uses the bound StackLayout,
        // StateLayout and TextViews.
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView so login events only arrive while the view
        // exists.
        EventBus.getDefault().register(this);
        initView();
        // Set last so setUserVisibleHint starts loading only once the views and the adapter are
        // ready. If the hint came before this point, nothing loads until the next visible hint.
        isCreateView = true;
        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //执行当前fragment是否为可见
        if (isVisibleToUser && isCreateView) {
            // Cleared first so later visibility changes do not repeat the page and ad requests.
            isCreateView = false;
            initGetAllNet("");
            Map<String, Object> parmMap = new HashMap<>();
            Map<String, Object> parmaMap2 = new HashMap<>();
            parmaMap2.put("advertisementType", 6);

            // The variables travel as a JSON string inside the outer map, the same request shape
            // every request in this class uses.
            String jsonstr = new Gson().toJson(parmaMap2);
            parmMap.put("query", "query getPopupAdvertisement($advertisementType: Int!) {\n" +
                    "    getPopupAdvertisement(advertisementType:$advertisementType){\n" +
                    "    img,\n" +
                    "    isVertical,\n" +
                    "    link,\n" +
                    "    linkType\n" +
                    "    }\n" +
                    "    }");
            parmMap.put("variables", jsonstr);
            // The tag routes the reply to the popup branch of onSuccess.
            executeTask(mService.getHttpModelTwo(parmMap), "getPopupAdvertisement");
        }

    }

    void initView() {

        // The adapter must exist before any reply arrives, since onSuccess writes into
        // accountAllAdapter.getData().
        initAllRecuycleView();
        moreAuthorToolbarTitle.setClickable(false);
        accountEmpty.setOnReloadListener(new StateLayout.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload keeps the current allCursorId, so after a failed "More" request it
                // retries from the last cursor rather than from the start.
                if (showDailyOrLetter == 0) {
                    initGetAllNet("");
                }
            }
        });
    }

    /**
     * 跟新登录的状态
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEventModel messageEvent) {
        // Both events reset the cursor to -1 before reloading. The first-page branch of onSuccess
        // appends to the adapter data, so the stories already in the stack stay there.
        if (messageEvent.getMessageEvent().equals("story_end")) {
            //更新跟新的数据
            if (showDailyOrLetter == 0) {
                allCursorId = -1;
                initGetAllNet("");
            }
        } else if (messageEvent.getMessageEvent().equals("close_login")) {
            //更新跟新的数据
            if (showDailyOrLetter == 0) {
                allCursorId = -1;
                initGetAllNet("");
            }
            // A token is requested only when none is stored under RongToken and a user is logged
            // in. The getRongCloudToken branch of onSuccess stores the result.
            if (SharedPreferencesUtil.getInstance().getString("RongToken") == null) {
                if (MainApplication.getInstance().getUserInfo() != null) {
                    Map<String, Object> parmMap = new HashMap<>();
                    Map<String, Object> parmMap2 = new HashMap<>();
                    Map<String, Object> parmMap3 = new HashMap<>();
                    parmMap2.put("id", MainApplication.getInstance().getUserInfo().getId());
                    parmMap2.put("profilePhoto", MainApplication.getInstance().getUserInfo().getProfilePhoto());
                    parmMap2.put("userNickName", MainApplication.getInstance().getUserInfo().getUserNickName());
                    // The user's id, photo and nickname are nested under "user" to match the
                    // UserViewInput variable.
                    parmMap3.put("user", parmMap2);
                    String jsonstr = new Gson().toJson(parmMap3);
                    parmMap.put("query", "query getRongCloudToken($user : UserViewInput!) {\n" +
                            "    getRongCloudToken(user:$user)\n" +
                            "    }");
                    parmMap.put("variables", jsonstr);
                    executeTask(mService.getHttpModel(parmMap), "getRongCloudToken");
                }
            }
        }
    }

    /**
     * 初始化全部日记的数据
     */
    void initGetAllNet(String mode) {
        //全部的瀑布流
        Map<String, Object> parmMap = new HashMap<>();
        // Asks for 20 stories after allCursorId. The mode is appended to the tag, so "" routes the
        // reply to getAllDiaryData and "More" to getAllDiaryDataMore.
        Map<String, Object> parmMapALL = new HashMap<>();
        parmMapALL.put("after", 20);
        parmMapALL.put("cursor", allCursorId);
        String all_jsonstr = new Gson().toJson(parmMapALL);
        parmMap.put("query", "query getStoryViews($after :Int!,$cursor : Long!){\n" +
                "    getStoryViews(after : $after,cursor: $cursor){\n" +
                "    cover,\n" +
                "    descriptions,\n" +
                "    id,\n" +
                "    bgImg,\n" +
                "    subject,\n" +
                "    hasPlayed,\n" +
                "    user{\n" +
                "    id,\n" +
                "    userNickName,\n" +
                "    profilePhoto,\n" +
                "    }\n" +
                "    label{\n" +
                "    label,\n" +
                "    rgb,\n" +
                "    }\n" +
                "    }\n" +
                "    }");
        parmMap.put("variables", all_jsonstr);
        executeTask(mService.getHttpModelTwo(parmMap), "getAllDiaryData" + mode);
    }

    /**
     * Maps five known label texts to tag drawables; any other label leaves tagImg showing its
     * previous image.
     */
    private void setTagImg(String label) {
        if (label.equals("校园情愫")){
            tagImg.setImageResource(R.drawable.story_qingchun);
        }else if (label.equals("萌动青春")){
            tagImg.setImageResource(R.drawable.story_lianai);
        } else if (label.equals("悬疑浪漫")){
            tagImg.setImageResource(R.drawable.story_xuanyi);
        }else if (label.equals("推理探案")){
            tagImg.setImageResource(R.drawable.story_dushi);
        }else if (label.equals("奇幻爱恋")){
            tagImg.setImageResource(R.drawable.story_qihuan);
        }
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // Code "1" hides the error layout before branching by tag. "20001" only shows a toast, and
        // any other code shows the error view along with the message.
        if (result.getCode().equals("1")) {
            accountEmpty.setVisibility(View.GONE);
            if ("getAllDiaryData".equals(tag)) {
                // The field is replaced by the response list, and that list is then appended to
                // the adapter data. With 20 cards already present, a reload gives 40.
                handAccountAllDatasModels = ((HttpNetTwoModel) result.getData()).getGetStoryViews();
                if (handAccountAllDatasModels != null && handAccountAllDatasModels.size() != 0) {
                    // The header shows item 0 of this page; the swipe listener updates it after
                    // that.
                    if (isFrist) {
                        title.setText(handAccountAllDatasModels.get(0).getSubject());
                        subject.setText(handAccountAllDatasModels.get(0).getDescriptions());
                        Glide.with(mActivity).load(handAccountAllDatasModels.get(0).getUser().getProfilePhoto()).placeholder(R.drawable.icon_head).dontAnimate().into(icon);
                        name.setText(handAccountAllDatasModels.get(0).getUser().getUserNickName());
                        if (handAccountAllDatasModels.get(0).getLabel()!=null){
                            setTagImg(handAccountAllDatasModels.get(0).getLabel().getLabel());
                        }
                        userId = handAccountAllDatasModels.get(0).getUser().getId();
                    }
                    // Nothing is appended when the page is null or empty, and the header keeps its
                    // previous content.
                    accountAllAdapter.getData().addAll(handAccountAllDatasModels);
                    accountAllAdapter.notifyDataSetChanged();
                }
            } else if ("getRongCloudToken".equals(tag)) {
                HttpNetModel httpNetModelTwo = (HttpNetModel) result.getData();
                if (httpNetModelTwo.getGetRongCloudToken() != null) {
                    RongYunTokenModel rongYunTokenModel = new Gson().fromJson(httpNetModelTwo.getGetRongCloudToken(), RongYunTokenModel.class);
                    // The reply is parsed as a JSON string, and only its token is kept for later
                    // checks in onEvent.
                    SharedPreferencesUtil.getInstance().putString("RongToken", rongYunTokenModel.getToken());
                }
            } else if ("getAllDiaryDataMore".equals(tag)) {
                HttpNetTwoModel httpNetModelTwo = new HttpNetTwoModel();
                httpNetModelTwo = ((HttpNetTwoModel) result.getData());
                handAccountAllDatasModelsMore = httpNetModelTwo.getGetStoryViews();
                // Stories whose ids already appear in the field list are dropped from the new
                // page. If any remain, they are appended and the whole list is handed to the
                // adapter.
                if (handAccountAllDatasModelsMore != null && handAccountAllDatasModelsMore.size() != 0) {
                    for (int i = 0; i < handAccountAllDatasModels.size(); i++) {
                        for (int j = 0; j < handAccountAllDatasModelsMore.size(); j++) {
                            if (handAccountAllDatasModels.get(i).getId() == handAccountAllDatasModelsMore.get(j).getId()) {
                                handAccountAllDatasModelsMore.remove(j);
                            }
                        }
                    }

                    if (handAccountAllDatasModelsMore.size() > 0) {
                        handAccountAllDatasModels.addAll(handAccountAllDatasModelsMore);
                        accountAllAdapter.update(handAccountAllDatasModels);
                    } else {
                        // A page made up only of known stories restarts from the first page, whose
                        // reply is appended through the getAllDiaryData branch.
                        allCursorId = -1;
                        initGetAllNet("");
                    }
                } else {
                    // An empty or missing page also restarts from the first page.
                    allCursorId = -1;
                    initGetAllNet("");
                }
            } else if ("getPopupAdvertisement".equals(tag)) {
                HttpNetTwoModel data = (HttpNetTwoModel)result.getData();
                // Only a non-null advertisement result constructs the dialog.
                if (data.getGetPopupAdvertisement() != null){
                    new HomapageAdverDialog(mActivity,data.getGetPopupAdvertisement());
                }
            }
        } else if (result.getCode().equals("20001")) {
            ToastUtils.showToast(result.getMsg());
        } else {
            accountEmpty.setVisibility(View.VISIBLE);
            accountEmpty.showErrorView();
            ToastUtils.showToast(result.getMsg());
        }

    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);
        // The tag is not checked, so a failed token or ad request also shows the error view, and
        // its reload requests the first page.
        accountEmpty.setVisibility(View.VISIBLE);
        accountEmpty.showErrorView();
    }

    /**
     * 设置全部日记的recycleview
     */
    public void initAllRecuycleView() {
        accountAllAdapter = new AccountAllStoryListAdapter(mActivity, handAccountAllDatasModels, 1);
        handAccountAllDataRl.setAdapter(accountAllAdapter);
        handAccountAllDataRl.addPageTransformer(new StackPageTransformer(), new AngleTransformer());
        handAccountAllDataRl.setOnSwipeListener(new StackLayout.OnSwipeListener() {
            @Override
            public void onSwiped(View v, int position, boolean is_left, int spanning_index) {
                // After the card at position is swiped away, the header shows the next card if
                // there is one. For example, swiping position 0 of a 20-card list shows card 1.
                // Swiping the last card leaves the header unchanged.
                if (accountAllAdapter.getData().size() > position + 1) {

                    title.setText(accountAllAdapter.getData().get(position + 1).getSubject());
                    subject.setText(accountAllAdapter.getData().get(position + 1).getDescriptions());
                    Glide.with(mActivity).load(accountAllAdapter.getData().get(position +
                            1).getUser().getProfilePhoto()).placeholder(R.drawable.icon_head).dontAnimate().into(icon);
                    name.setText(accountAllAdapter.getData().get(position + 1).getUser().getUserNickName());
                    if (accountAllAdapter.getData().get(position +
                            1).getLabel()!=null){
                        setTagImg(accountAllAdapter.getData().get(position + 1).getLabel().getLabel());
                    }
                    userId = accountAllAdapter.getData().get(position +
                            1).getUser().getId();
                    // The header animates only when its content changed.
                    AnimationUtil.setImageAnimationInTopToTop(mActivity, headParent);
                }
                // 滑到第3个时去请求更多数据
                if (spanning_index == 3) {
                    // Cleared so that later first-page replies no longer overwrite the header.
                    isFrist = false;
                    if (handAccountAllDatasModels != null && handAccountAllDatasModels.size() >= 3) {
                        allCursorId = handAccountAllDatasModels.get(handAccountAllDatasModels.size() - 3).getId();
                    } else {
                        allCursorId = -1;
                    }
                    initGetAllNet("More");
                }
            }
        });
    }


    /**
     * 延时加载数据
     */
    private void loadData() {
        // Appends the field list to the adapter data one second after the call, on the calling
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                accountAllAdapter.getData().addAll(handAccountAllDatasModels);
                accountAllAdapter.notifyDataSetChanged();
            }
        }, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. Unregistering afterwards stops login events from
        // starting requests whose replies would touch those views.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end use the same name so the analytics library can time visits to this
        // page.
        MobclickAgent.onPageStart("Main_Story");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Main_Story");
    }

    /**
     * Called by the binding's click listeners. Search logs an event and then opens the search
     * screen; the avatar opens the profile for userId.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hompage_search:
                HuaLuNetUtil.onEventParent(mActivity, "YZ_In_Search_PageView", null);
                JumpUtil.startSearchActivity(mActivity);
                break;
            case R.id.icon_parent:
                JumpUtil.startActorInfoActivity(mActivity, userId);
                break;
        }
    }
}
