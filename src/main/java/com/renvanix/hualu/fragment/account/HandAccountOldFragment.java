/*
 * Shows the user's account records in one of four modes held in showDailyOrLetter: 0 for all
 * records, 1 for daily quests, 2 for letters, 3 for story chapters. Each mode has its own GraphQL
 * request, built from a HandAccountDayParamsModel filter, and each request method first decides
 * which of the four list containers is visible before calling executeTask with a tag. onSuccess
 * routes the response by that same tag into the matching list and adapter, or into the empty or
 * error views. Pull-to-refresh, the error view's reload, a close_login event, the actor picker and
 * the mode picker all repeat the request of the current mode, so the mode field, actorUserID and
 * the filter fields are the state every path reads. The actor, mode and filter popups all share
 * the single actorListPopWindow field.
 */
package com.renvanix.hualu.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.actor.ChioseActorActivity;
import com.renvanix.hualu.adapter.HandAccountStorysAdapter;
import com.renvanix.hualu.adapter.account.AccountAllAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.model.account.HandAccountAllDatasModel;
import com.renvanix.hualu.model.account.HandAccountDayParamsModel;
import com.renvanix.hualu.model.account.HandAccountLettersModel;
import com.renvanix.hualu.model.account.HandAccountLettersNetModel;
import com.renvanix.hualu.model.account.HandAccountQuestsModel;
import com.renvanix.hualu.model.account.HandAccountQuestsNetModel;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.actor.AllPickActorModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.model.story.AccountStoryListModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;
import com.renvanix.hualu.widget.GridSpacingItemDecoration;
import com.renvanix.hualu.widget.StateLayout;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses inherited mActivity, mService, executeTask and jumpTo; the onSuccess and onFailure
 * overrides receive the outcome of each executeTask call together with the tag it was given.
 */
public class HandAccountOldFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the view fields
     * below are usable only between those two calls.
     */
    private Unbinder unbinder;
    /**
     * These views are filled by the fragment's binding. accountAllRl, accountDayRl,
     * accountLetterRl and accountStoryRl are the per-mode containers, and each request method
     * leaves exactly one of them visible.
     */
    Toolbar moreAuthorToolbar;
    CircleView artImage;
    TextView moreAuthorToolbarTitle;
    TextView actorJump;
    ImageView handAccountAddMoney;
    ImageView handAccountMoney;
    ImageView handAccountChoise;
    RecyclerView handAccountDataRl;
    RecyclerView handAccountAllDataRl;
    RecyclerView handAccountLetterRl;
    RecyclerView handAccountStoryRv;
    StateLayout accountEmpty;
    XRefreshView accountFreshView;
    XScrollView accountScrollView;
    RelativeLayout accountAllRl;
    RelativeLayout accountDayRl;
    RelativeLayout accountLetterRl;
    RelativeLayout accountStoryRl;

    /**
     * Stays null until the first getPickDactors response. After it, the list holds the picked
     * actors plus two entries added by onSuccess: "全部" with id -1 at index 0 and "添加" at the end.
     */
    private List<ActorModel> actorModelList;
    private List<HandAccountQuestsModel> handAccountQuestsModels;
    private List<HandAccountLettersModel> handAccountLettersModels;
    private List<AccountStoryListModel> accountStoryListModels;
    private HandAccountStorysAdapter handAccountStorysAdapter;
    private List<HandAccountAllDatasModel> handAccountAllDatasModels;
    private AccountAllAdapter accountAllAdapter;
    private PopActorAdapter popActorAdapter;
    private PopMainTitlesAdapter popMainTitlesAdapter;
    private HandAccountDailyAdapter handAccountDailyAdapter;
    private HandAccountLettersAdapter handAccountLettersAdapter;
    private CustomPopWindow actorListPopWindow;
    /**
     * titles and images are read together by index in PopMainTitlesAdapter, and that index also
     * becomes the mode number stored in showDailyOrLetter. The order must therefore match the four
     * modes.
     */
    private String[] titles = new String[]{"所有", "日常", "信札", "故事"};
    private int[] images = new int[]{R.drawable.planner_icon_pl, R.drawable.planner_icon_everyday, R.drawable.planner_icon_letters, R.drawable.planner_icon_story};
    /**
     * The highlighted title in the mode popup. It is assigned together with showDailyOrLetter, so
     * the two hold the same value after a mode change.
     */
    private int main_pop_select_position = 0;
    /**
     * A value outside 0–3 falls through every dispatch switch and requests nothing.
     */
    private int showDailyOrLetter = 0;//0-全部，1-日常，2-信札，3—故事
    boolean includeEdge = true;
    private GridSpacingItemDecoration gridSpacingItemDecoration;
    int spanCount = 2;
    int spacing = 10;
    private int size;
    private int actor_pop_select_position;
    /**
     * The actor filter sent with every request. -1 is what the "全部" picker entry sets, and it is
     * also the id given to that entry, so "全部" is highlighted while no actor is chosen.
     */
    private long actorUserID = -1;
    /**
     * Daily-quest filters set from the filter popup. Status is -1, 2 or 3 and participation is -1,
     * 0 or 1, one value per radio button.
     */
    private int questStatus = -1;
    private int questParticipateStatus = -1;
    /**
     * Sent as After and CursorID of the quest request: initGetQuestsNet passes pageSize to
     * setAfter and pageNumber to setCursorID, so the defaults send After 20 and CursorID -1.
     */
    private int pageSize = 20;
    private int pageNumber = -1;
    /**
     * Letter filter state. participateStatus (-1, 0 or 1) comes from the letter popup. cursorId
     * and after arrive in initGetAllLettersNet as its pageNumber and pageSize parameters, so they
     * are sent as CursorID -1 and After 10.
     */
    private int participateStatus = -1;
    private int cursorId = -1;
    private int after = 10;

    /**
     * Story filter. No code here reassigns these, so every story request sends these starting
     * values with only actorUserID varying.
     */
    private int storyStatus = -1;
    private int storyCursorID = -1;
    private int storyParticipateStatus = -1;
    private int storyAfter = 10;
    /**
     * Filter for the all-records request. These are never reassigned either, so the all-records
     * request differs between calls only in actorUserID.
     */
    private int allStatus = -1;
    private int allCursorId = -1;
    private int allParticipateStatus = -1;
    private int allAfter = 20;

    public Handler handler = new Handler();
    private int i = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_old, container, false);
        // Binding must come before initView, because initView and the methods it calls read the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        // Registration here pairs with the unregister in onDestroyView; onEvent can fire only
        // while the views exist.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    /**
     * Starts in mode 0. It sets up the refresh view and the all-records list, sends the
     * all-records request, and routes the error view's reload to whichever mode is current when
     * reload is pressed.
     */
    void initView() {
        setPullAndRefresh();
        // The all-records adapter must exist before the request, because onSuccess for
        // getAllDiaryData calls accountAllAdapter.update and never creates that adapter.
        initAllRecuycleView();
        initGetAllNet();
        moreAuthorToolbarTitle.setClickable(false);
        accountEmpty.setOnReloadListener(new StateLayout.OnReloadListener() {
            @Override
            public void onReload() {
                // The same four-way dispatch is used by onRefresh and onEvent: the current mode,
                // not the request that failed, decides what is fetched again.
                switch (showDailyOrLetter) {
                    case 0:
                        initGetAllNet();
                        break;
                    case 1:
                        initGetQuestsNet(actorUserID, pageSize, pageNumber, questStatus, questParticipateStatus);
                        break;
                    case 2:
                        initGetAllLettersNet(actorUserID, participateStatus, cursorId, after);
                        break;
                    case 3:
                        initGetStorysNet();
                        break;
                }
            }
        });
    }

    private void setPullAndRefresh() {
        //设置自定义的header
        CustomGifHeader header = new CustomGifHeader(getContext());
        accountFreshView.setCustomHeaderView(header);

        CustomFooterView footerView = new CustomFooterView(mActivity);
        accountFreshView.setCustomFooterView(footerView);
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(true);
        // Pull-up loading is off and onLoadMore only closes the footer, so no request beyond the
        // one a mode sends is ever made from scrolling.
        accountFreshView.setPullLoadEnable(false);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        // The empty view is inflated once here and later switched on or off through
        // emptyViewVisible; its title gets the app's fangzhengttf typeface.
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView tv_content = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        tv_content.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Clears the load-complete state before the list is requested again.
                accountFreshView.setLoadComplete(false);
                switch (showDailyOrLetter) {
                    case 0:
                        initGetAllNet();
                        break;
                    case 1:
                        initGetQuestsNet(actorUserID, pageSize, pageNumber, questStatus, questParticipateStatus);
                        break;
                    case 2:
                        initGetAllLettersNet(actorUserID, participateStatus, cursorId, after);
                        break;
                    case 3:
                        initGetStorysNet();
                        break;
                }
                // stopRefresh is called as soon as the request call returns, not from onSuccess,
                // so the header closes without waiting for the response.
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Nothing is loaded; the footer is closed at once.
                accountFreshView.stopLoadMore();
            }
        });
    }

    /**
     * Toggles XRefreshView's empty view. onSuccess passes true when a successful response holds an
     * empty list, and false when it holds items.
     */
    private void emptyViewVisible(boolean b) {
        if (b) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

    /**
     * Runs on the main thread because it touches views. Only the "close_login" message reloads the
     * current mode; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEventModel loginEventModel) {
        if (loginEventModel.getMessageEvent().equals("close_login")) {
            switch (showDailyOrLetter) {
                case 0:
                    initGetAllNet();
                    break;
                case 1:
                    initGetQuestsNet(actorUserID, pageSize, pageNumber, questStatus, questParticipateStatus);
                    break;
                case 2:
                    initGetAllLettersNet(actorUserID, participateStatus, cursorId, after);
                    break;
                case 3:
                    initGetStorysNet();
                    break;
            }
        }
    }

    /**
     * Requests the picked actors with their ids and user info. It is called when the avatar is
     * tapped and when ChioseActorActivity returns result 2. The response is tagged getPickDactors,
     * which onSuccess turns into the picker list.
     */
    void initGetPickActorNet() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("query", "query pickedActorsData{\n" +
                "        pickedActorsData {\n" +
                "            id,\n" +
                "            userInfo {\n" +
                "                id,\n" +
                "                userNickName,\n" +
                "                profilePhoto,\n" +
                "                thumbnail\n" +
                "            }\n" +
                "        }\n" +
                "    }");
        executeTask(mService.getPickAllArts(map), "getPickDactors");
    }

    /**
     * Mode 0: shows only the all-records container and hides the filter button, because modes 0
     * and 3 have no filter popup. It then requests getAllDiaryData with the fixed all* filter and
     * the current actor.
     */
    void initGetAllNet() {
        accountLetterRl.setVisibility(View.GONE);
        accountDayRl.setVisibility(View.GONE);
        handAccountChoise.setVisibility(View.GONE);
        accountStoryRl.setVisibility(View.GONE);
        accountAllRl.setVisibility(View.VISIBLE);

        // The body is a map with the GraphQL text under "query" and the variables under
        // "variables". The key diaryFilterVo must match the $diaryFilterVo variable declared in
        // the query text.
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> mapParamas = new HashMap<String, Object>();
        HandAccountDayParamsModel handAccountDayParamsModel = new HandAccountDayParamsModel();
        handAccountDayParamsModel.setActorUserID(actorUserID);
        handAccountDayParamsModel.setAfter(allAfter);
        handAccountDayParamsModel.setCursorID(allCursorId);
        handAccountDayParamsModel.setStatus(allStatus);
        handAccountDayParamsModel.setParticipateStatus(allParticipateStatus);
        mapParamas.put("diaryFilterVo", handAccountDayParamsModel);
        // Each record can carry letterView, questVo and storyChapterView blocks next to
        // categoryType, so one list mixes all three kinds.
        map.put("query", "query getAllDiaryData($diaryFilterVo : DiaryFilterVoInput!){\n" +
                "        getAllDiaryData(diaryFilterVo:$diaryFilterVo) {\n" +
                "            actorUserID\n" +
                "            categoryType\n" +
                "            participateStatus\n" +
                "            sortID\n" +
                "            letterView {\n" +
                "                letterId\n" +
                "                questId\n" +
                "                actorUserId\n" +
                "                userNickName\n" +
                "                profilePhoto\n" +
                "                createTime\n" +
                "                thumbnail\n" +
                "                descriptions\n" +
                "                participateStatus\n" +
                "                contentOne\n" +
                "                contentTwo\n" +
                "                contentThree\n" +
                "                reviewNumber\n" +
                "                sortId\n" +
                "                likeView{\n" +
                "                    likeAmount\n" +
                "                    isLiked\n" +
                "                }\n" +
                "            }\n" +
                "            questVo {\n" +
                "                id\n" +
                "                subject\n" +
                "                participateStatus\n" +
                "                descriptions\n" +
                "                thumbnail\n" +
                "                startTime\n" +
                "                status\n" +
                "                endTime\n" +
                "                questStyle\n" +
                "                questType\n" +
                "                sortId\n" +
                "                userInfo{\n" +
                "                    id\n" +
                "                    userNickName\n" +
                "                    profilePhoto\n" +
                "                }\n" +
                "            }\n" +
                "            storyChapterView {\n" +
                "                id\n" +
                "                actorUserID\n" +
                "                canPlay\n" +
                "                storyID\n" +
                "                chapterNum\n" +
                "                sortID\n" +
                "                subject\n" +
                "                descriptions\n" +
                "                cover\n" +
                "                participateStatus\n" +
                "                canPlayChapterID\n" +
                "                canPlayChapterNum\n" +
                "                fontBorderColor\n" +
                "                startTime\n" +
                "                canPlayChapterStartTime\n" +
                "                endTime\n" +
                "                canPlayChapterEndTime\n" +
                "                performerAmt\n" +
                "                hasPlayed\n" +
                "            }\n" +
                "        }\n" +
                "    }");
        map.put("variables", mapParamas);
        // The tag passed to executeTask must equal the string onSuccess compares against, or a
        // successful response is never shown.
        executeTask(mService.getHttpModel(map), "getAllDiaryData");
    }

    /**
     * Mode 1: shows the daily container and the filter button, then requests getQuests. The
     * parameters shadow the fields of the same names, so every caller passes the fields in
     * explicitly. With the defaults the filter is actor -1, After 20, CursorID -1, Status -1 and
     * ParticipateStatus -1.
     */
    void initGetQuestsNet(long actorUserID, int pageSize, int pageNumber, int questStatus, int questParticipateStatus) {
        accountLetterRl.setVisibility(View.GONE);
        accountStoryRl.setVisibility(View.GONE);
        accountAllRl.setVisibility(View.GONE);
        handAccountChoise.setVisibility(View.VISIBLE);
        accountDayRl.setVisibility(View.VISIBLE);

        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> mapParamas = new HashMap<String, Object>();

        HandAccountDayParamsModel handAccountDayParamsModel = new HandAccountDayParamsModel();
        handAccountDayParamsModel.setActorUserID(actorUserID);
        handAccountDayParamsModel.setAfter(pageSize);
        handAccountDayParamsModel.setCursorID(pageNumber);
        handAccountDayParamsModel.setStatus(questStatus);
        handAccountDayParamsModel.setParticipateStatus(questParticipateStatus);
        mapParamas.put("diaryFilterVo", handAccountDayParamsModel);
        map.put("query", "query getQuests($diaryFilterVo: DiaryFilterVoInput!) {\n" +
                "        getQuests(diaryFilterVo:$diaryFilterVo) {\n" +
                "            id\n" +
                "            subject\n" +
                "            participateStatus\n" +
                "            descriptions\n" +
                "            thumbnail\n" +
                "            startTime\n" +
                "            status\n" +
                "            endTime\n" +
                "            questStyle\n" +
                "            questType\n" +
                "            userInfo{\n" +
                "                id\n" +
                "                userNickName\n" +
                "                profilePhoto\n" +
                "            }\n" +
                "        }\n" +
                "    }");
        map.put("variables", mapParamas);
        // onSuccess casts this response's data to HandAccountQuestsNetModel, so this service call
        // and that cast must stay matched.
        executeTask(mService.getQuest(map), "getQuests");
    }

    /**
     * Mode 2: shows the letter container and the filter button, then requests getAllLetters.
     * isLike is sent as ParticipateStatus. Callers pass cursorId and after as pageNumber and
     * pageSize, which become CursorID and After.
     */
    void initGetAllLettersNet(long actorUserID, int isLike, int pageNumber, int pageSize) {
        accountDayRl.setVisibility(View.GONE);
        accountStoryRl.setVisibility(View.GONE);
        accountAllRl.setVisibility(View.GONE);
        handAccountChoise.setVisibility(View.VISIBLE);
        accountLetterRl.setVisibility(View.VISIBLE);

        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> mapParamas = new HashMap<String, Object>();
        HandAccountDayParamsModel handAccountDayParamsModel = new HandAccountDayParamsModel();
        handAccountDayParamsModel.setActorUserID(actorUserID);
        handAccountDayParamsModel.setAfter(pageSize);
        handAccountDayParamsModel.setCursorID(pageNumber);
        // Status is always -1 for letters; only participation and actor come from the UI.
        handAccountDayParamsModel.setStatus(-1);
        handAccountDayParamsModel.setParticipateStatus(isLike);
        mapParamas.put("diaryFilterVo", handAccountDayParamsModel);
        map.put("query", "query getAllLetters($diaryFilterVo: DiaryFilterVoInput!) {\n" +
                "        getAllLetters(diaryFilterVo:$diaryFilterVo) {\n" +
                "            letterId\n" +
                "            questId\n" +
                "            actorUserId\n" +
                "            userNickName\n" +
                "            profilePhoto\n" +
                "            createTime\n" +
                "            thumbnail\n" +
                "            descriptions\n" +
                "            participateStatus\n" +
                "            contentOne\n" +
                "            contentTwo\n" +
                "            contentThree\n" +
                "            reviewNumber\n" +
                "            likeView{\n" +
                "                likeAmount\n" +
                "                isLiked\n" +
                "            }\n" +
                "        }\n" +
                "    }");
        map.put("variables", mapParamas);
        // onSuccess casts this response's data to HandAccountLettersNetModel.
        executeTask(mService.getAllLetters(map), "getAllLetters");
    }

    /**
     * Mode 3: shows the story container, hides the filter button and requests getChapterList with
     * the story* fields.
     */
    void initGetStorysNet() {
        accountLetterRl.setVisibility(View.GONE);
        accountDayRl.setVisibility(View.GONE);
        handAccountChoise.setVisibility(View.GONE);
        accountAllRl.setVisibility(View.GONE);
        accountStoryRl.setVisibility(View.VISIBLE);

        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> mapParamas = new HashMap<String, Object>();
        HandAccountDayParamsModel handAccountDayParamsModel = new HandAccountDayParamsModel();
        handAccountDayParamsModel.setActorUserID(actorUserID);
        handAccountDayParamsModel.setAfter(storyAfter);
        handAccountDayParamsModel.setCursorID(storyCursorID);
        handAccountDayParamsModel.setStatus(storyStatus);
        handAccountDayParamsModel.setParticipateStatus(storyParticipateStatus);
        mapParamas.put("diaryFilterVo", handAccountDayParamsModel);
        map.put("query", "query getChapterList($diaryFilterVo : DiaryFilterVoInput!){\n" +
                "        getChapterList(diaryFilterVo : $diaryFilterVo) {\n" +
                "            id\n" +
                "            actorUserID\n" +
                "            canPlay\n" +
                "            storyID\n" +
                "            chapterNum\n" +
                "            sortID\n" +
                "            subject\n" +
                "            descriptions\n" +
                "            fontBorderColor\n" +
                "            cover\n" +
                "            canPlayChapterID\n" +
                "            canPlayChapterNum\n" +
                "            participateStatus\n" +
                "            startTime\n" +
                "            canPlayChapterStartTime\n" +
                "            endTime\n" +
                "            canPlayChapterEndTime\n" +
                "        }\n" +
                "    }");
        map.put("variables", mapParamas);
        // The story request and the all-records request share mService.getHttpModel. onSuccess
        // tells them apart only by tag and reads either getGetChapterList or getGetAllDiaryData
        // from the same HttpNetModel type.
        executeTask(mService.getHttpModel(map), "getChapterList");
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // Any code other than "1" is a failure. Code "20001" only shows the server message and
        // returns, leaving the lists and the layout as they are. Every other failure code replaces
        // the refresh view with the error state, whose reload repeats the current mode's request.
        if (!result.getCode().equals("1")) {
            if (result.getCode().equals("20001")) {
                ToastUtils.showToast(result.getMsg());
                return;
            }
            accountFreshView.setVisibility(View.GONE);
            accountEmpty.setVisibility(View.VISIBLE);
            accountEmpty.showErrorView();
            ToastUtils.showToast(result.getMsg());
        } else {
            // The error state is hidden first on success, so a successful reload brings the list
            // area back before the tag branch runs.
            accountFreshView.setVisibility(View.VISIBLE);
            accountEmpty.setVisibility(View.GONE);
            if ("getPickDactors".equals(tag)) {
                actorModelList = ((AllPickActorModel) result.getData()).getPickedActorsData();
                // size is the server's actor count, taken before the two extra entries go in. For
                // example, 3 actors give size 3. After "全部" is inserted at 0 the list has 4 items,
                // and "添加" goes in at index size + 1 = 4, which is the new last position that
                // PopActorAdapter treats as the add entry.
                size = actorModelList.size();
                ActorModel actorModel = new ActorModel();
                UserModel userModel = new UserModel();
                userModel.setUserNickName("全部");
                // -1 matches the starting actorUserID, so this entry stands for "no actor filter"
                // both in the highlight check and in the click handlers.
                userModel.setId(-1L);
                actorModel.setUserInfo(userModel);
                actorModelList.add(0, actorModel);
                ActorModel actorModelAdd = new ActorModel();
                UserModel userModelAdd = new UserModel();
                userModelAdd.setUserNickName("添加");
                actorModelAdd.setUserInfo(userModelAdd);
                actorModelList.add(size + 1, actorModelAdd);
                // The picker adapter exists only after the actor popup has been opened once. When
                // it exists, the enlarged list replaces its old one and all rows are redrawn.
                if (popActorAdapter != null) {
                    popActorAdapter.setUpdateList(actorModelList);
                }
            } else if ("getQuests".equals(tag)) {
                handAccountQuestsModels = ((HandAccountQuestsNetModel) result.getData()).getGetQuests();
                // Daily, letter and story results build a fresh adapter over the new list each
                // time. An empty list only turns on the empty view and leaves the previously set
                // adapter in place.
                if (handAccountQuestsModels.size() != 0) {
                    emptyViewVisible(false);
                    initDailyRecycleView();
                } else {
                    emptyViewVisible(true);
                }
            } else if ("getAllLetters".equals(tag)) {
                handAccountLettersModels = ((HandAccountLettersNetModel) result.getData()).getGetAllLetters();
                if (handAccountLettersModels.size() != 0) {
                    emptyViewVisible(false);
                    initLettersRecycleView();
                } else {
                    emptyViewVisible(true);
                }
            } else if ("getChapterList".equals(tag)) {
                HttpNetModel httpNetModel = new HttpNetModel();
                accountStoryListModels = ((HttpNetModel) result.getData()).getGetChapterList();
                if (accountStoryListModels.size() != 0) {
                    emptyViewVisible(false);
                    initStoryRecycleView();
                } else {
                    emptyViewVisible(true);
                }
            } else if ("getAllDiaryData".equals(tag)) {
                HttpNetModel httpNetModel = new HttpNetModel();
                // The all-records list keeps the adapter created in initAllRecuycleView and only
                // hands it the new data.
                handAccountAllDatasModels = ((HttpNetModel) result.getData()).getGetAllDiaryData();
                if (handAccountAllDatasModels.size() != 0) {
                    emptyViewVisible(false);
                    accountAllAdapter.update(handAccountAllDatasModels);
                } else {
                    emptyViewVisible(true);
                }
            }
        }
    }

    /**
     * A transport failure shows the error state for every tag, getPickDactors included. The error
     * view's reload then repeats the current mode's request, not the one that failed.
     */
    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);
        accountFreshView.setVisibility(View.GONE);
        accountEmpty.setVisibility(View.VISIBLE);
        accountEmpty.showErrorView();
    }

    /**
     * Tapping the avatar requires login. When logged in, it requests the picked actors and opens
     * the actor popup immediately; the popup starts with the list from an earlier response, or no
     * rows if there was none, and is refreshed through setUpdateList when the getPickDactors
     * response arrives. When logged out, it opens the login screen. The filter button opens the
     * filter popup for the current mode.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.art_image:
                if (JumpUtil.getIsLogin()) {
                    initGetPickActorNet();
                    showActorPopListView(0);
                } else {
                    JumpUtil.startLoginActivity(mActivity, 0);
                }
                break;
            case R.id.hand_account_choise:
                showDailyOrLetterFilterPop();
                break;
        }
    }

    //所有记录
    public void initAllRecuycleView() {
        // At the first call handAccountAllDatasModels has not been assigned yet, so the adapter
        // starts without data and is filled later by update from onSuccess.
        accountAllAdapter = new AccountAllAdapter(mActivity, handAccountAllDatasModels, 1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2, LinearLayoutManager.VERTICAL, false);
        handAccountAllDataRl.setLayoutManager(gridLayoutManager);
        handAccountAllDataRl.setAdapter(accountAllAdapter);
        handAccountAllDataRl.setHasFixedSize(true);
        handAccountAllDataRl.setNestedScrollingEnabled(false);
    }

    //日常模块
    public void initDailyRecycleView() {
        // Called by onSuccess for every non-empty getQuests response. The previous adapter is
        // replaced by one over the new list, laid out as a two-column grid.
        handAccountDailyAdapter = new HandAccountDailyAdapter(handAccountQuestsModels);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);//瀑布流
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);//网格展示
        handAccountDataRl.setLayoutManager(gridLayoutManager);
        handAccountDataRl.setAdapter(handAccountDailyAdapter);
        handAccountDataRl.setHasFixedSize(true);
        handAccountDataRl.setNestedScrollingEnabled(false);
    }

    //信札模块
    public void initLettersRecycleView() {
        // Letters use a two-column vertical staggered grid, so cards of different heights pack by
        // column.
        handAccountLettersAdapter = new HandAccountLettersAdapter(handAccountLettersModels);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        handAccountLetterRl.setLayoutManager(staggeredGridLayoutManager);
        handAccountLetterRl.setAdapter(handAccountLettersAdapter);
        handAccountLetterRl.setHasFixedSize(true);
        handAccountLetterRl.setNestedScrollingEnabled(false);
    }

    //故事
    public void initStoryRecycleView() {
        // Replaced on every non-empty getChapterList response, like the daily and letter lists.
        handAccountStorysAdapter = new HandAccountStorysAdapter(accountStoryListModels, mActivity, 1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2, LinearLayoutManager.VERTICAL, false);
        handAccountStoryRv.setLayoutManager(gridLayoutManager);
        handAccountStoryRv.setAdapter(handAccountStorysAdapter);
        handAccountStoryRv.setHasFixedSize(true);
        handAccountStoryRv.setNestedScrollingEnabled(false);
    }

    //展示选择器
    private void showDailyOrLetterFilterPop() {
        View contentView = null;
        // Only modes 1 and 2 have filters; any other mode returns before a popup is built or
        // shown.
        if (showDailyOrLetter == 1) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_hand_account_daily_filter, null);
            final RadioButton daily_filter_sy_one_rbtn = (RadioButton) contentView.findViewById(R.id.daily_filter_sy_one_rbtn);
            final RadioButton daily_filter_jxz_one_rbtn = (RadioButton) contentView.findViewById(R.id.daily_filter_jxz_one_rbtn);
            final RadioButton daily_filter_yjz_one_rbtn = (RadioButton) contentView.findViewById(R.id.daily_filter_yjz_one_rbtn);
            final RadioButton daily_filter_sy_rbtn = (RadioButton) contentView.findViewById(R.id.daily_filter_sy_rbtn);
            final RadioButton daily_filter_ycj_rbtn = (RadioButton) contentView.findViewById(R.id.daily_filter_ycj_rbtn);
            final RadioButton daily_filter_wcj_rbtn = (RadioButton) contentView.findViewById(R.id.daily_filter_wcj_rbtn);
            Button daily_filter_qr_btn = (Button) contentView.findViewById(R.id.daily_filter_qr_btn);
            // The radio buttons are pre-checked from the current field values, so the popup
            // reopens showing the active filter.
            if (questStatus == -1) {
                daily_filter_sy_one_rbtn.setChecked(true);
            } else if (questStatus == 2) {
                daily_filter_jxz_one_rbtn.setChecked(true);
            } else if (questStatus == 3) {
                daily_filter_yjz_one_rbtn.setChecked(true);
            }
            if (questParticipateStatus == -1) {
                daily_filter_sy_rbtn.setChecked(true);
            } else if (questParticipateStatus == 0) {
                daily_filter_wcj_rbtn.setChecked(true);
            } else if (questParticipateStatus == 1) {
                daily_filter_ycj_rbtn.setChecked(true);
            }
            // In the daily popup, choosing an option only stores its value. Nothing is requested
            // until the confirm button, so status and participation can both be changed first.
            daily_filter_sy_one_rbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    questStatus = -1;
                }
            });
            daily_filter_jxz_one_rbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    questStatus = 2;
                }
            });
            daily_filter_yjz_one_rbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    questStatus = 3;
                }
            });
            daily_filter_sy_rbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    questParticipateStatus = -1;
                }
            });
            daily_filter_wcj_rbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    questParticipateStatus = 0;
                }
            });
            daily_filter_ycj_rbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    questParticipateStatus = 1;
                }
            });
            daily_filter_qr_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm sends the quest request with both stored choices and then closes
                    // this popup.
                    initGetQuestsNet(actorUserID, pageSize, pageNumber, questStatus, questParticipateStatus);
                    actorListPopWindow.dissmiss();
                }
            });
        } else if (showDailyOrLetter == 2) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_hand_account_letter_filter, null);
            final RadioButton sy_rbtn = (RadioButton) contentView.findViewById(R.id.letter_filter_sy_rbtn);
            final RadioButton ycj_rbtn = (RadioButton) contentView.findViewById(R.id.letter_filter_ycj_rbtn);
            final RadioButton wcj_rbtn = (RadioButton) contentView.findViewById(R.id.letter_filter_wcj_rbtn);
            if (participateStatus == -1) {
                sy_rbtn.setChecked(true);
            } else if (participateStatus == 0) {
                wcj_rbtn.setChecked(true);
            } else if (participateStatus == 1) {
                ycj_rbtn.setChecked(true);
            }
            // In the letter popup each option applies at once when it is checked: the
            // participation value is stored (-1, 1 or 0), letters are requested again and the
            // popup closes.
            sy_rbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sy_rbtn.isChecked()) {
                        participateStatus = -1;
                        initGetAllLettersNet(actorUserID, participateStatus, cursorId, after);
                        actorListPopWindow.dissmiss();
                    }
                }
            });
            ycj_rbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ycj_rbtn.isChecked()) {
                        participateStatus = 1;
                        initGetAllLettersNet(actorUserID, participateStatus, cursorId, after);
                        actorListPopWindow.dissmiss();
                    }
                }
            });
            wcj_rbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (wcj_rbtn.isChecked()) {
                        participateStatus = 0;
                        initGetAllLettersNet(actorUserID, participateStatus, cursorId, after);
                        actorListPopWindow.dissmiss();
                    }
                }
            });
        } else {
            return;
        }
        // The popup is stored in actorListPopWindow, the same field the actor and title popups
        // use, so every dissmiss call in a click handler closes whichever popup was opened last.
        // It drops down under the filter button with a vertical offset of 20 and dims the
        // background to 0.7.
        actorListPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(handAccountChoise, 0, 20);
        // When the underlying PopupWindow is dismissed, the wrapper's dissmiss is also called.
        actorListPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                actorListPopWindow.dissmiss();
            }
        });
    }

    /**
     * Horizontal actor picker. Position 0 is the "全部" entry, the last position is the "添加" entry,
     * and every position between them is a picked actor, which is the shape onSuccess builds from
     * getPickDactors.
     */
    class PopActorAdapter extends RecyclerView.Adapter<PopActorAdapter.PopHolder> {
        List<ActorModel> mlist_pop;

        /**
         * The adapter keeps the caller's list reference, which is null before the first actor
         * response; getItemCount then reports 0.
         */
        public PopActorAdapter(List<ActorModel> mlist_pop) {
            this.mlist_pop = new ArrayList<>();
            this.mlist_pop = mlist_pop;
        }

        /**
         * Called when a getPickDactors response arrives while this adapter exists.
         */
        public void setUpdateList(List<ActorModel> mlist_pop) {
            this.mlist_pop = mlist_pop;
            notifyDataSetChanged();
        }

        @Override
        public PopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_hand_account_actor_item, parent, false);
            return new PopHolder(view);
        }

        @Override
        public void onBindViewHolder(final PopHolder holder, final int position) {
            holder.actorStudyName.setText(mlist_pop.get(position).getUserInfo().getUserNickName());
            // The entry whose user id equals actorUserID gets the primary color. While no actor is
            // chosen, that is the "全部" entry with id -1.
            if (actorUserID == mlist_pop.get(position).getUserInfo().getId()) {
                holder.actorStudyName.setTextColor(HandAccountOldFragment.this.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.actorStudyName.setTextColor(HandAccountOldFragment.this.getResources().getColor(R.color.color_homepagelist_text));
            }
            // The first and last entries show a fixed icon in place of the avatar container; only
            // the actors between them load a profile photo with Glide.
            if (position == 0) {
                holder.actorImgRl.setVisibility(View.GONE);
                holder.actorAdd.setVisibility(View.VISIBLE);
                holder.actorAdd.setImageResource(R.drawable.nav_head_pho);
            } else if (position == mlist_pop.size() - 1) {
                holder.actorImgRl.setVisibility(View.GONE);
                holder.actorAdd.setVisibility(View.VISIBLE);
                holder.actorAdd.setImageResource(R.drawable.icon_shaixuan);
            } else {
                holder.actorImgRl.setVisibility(View.VISIBLE);
                holder.actorAdd.setVisibility(View.GONE);
                Glide.with(mActivity).load(mlist_pop.get(position).getUserInfo().getProfilePhoto()).into(holder.actorImage);
            }
            // Tapping the avatar of any entry except the last sets the actor filter and repeats
            // the current mode's request. Position 0 clears the filter to -1 and resets the
            // toolbar avatar; any other position takes that actor's photo and id. The popup then
            // closes. The last entry opens ChioseActorActivity with request code 1, the code
            // onActivityResult checks.
            holder.actorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != mlist_pop.size() - 1) {
                        if (position == 0) {
                            artImage.setImageResource(R.drawable.nav_head_pho);
                            actorUserID = -1;
                        } else {
                            Glide.with(mActivity).load(mlist_pop.get(position).getUserInfo().getProfilePhoto()).into(artImage);
                            actorUserID = mlist_pop.get(position).getUserInfo().getId();
                        }
                        if (showDailyOrLetter == 1) {
                            initGetQuestsNet(actorUserID, pageSize, pageNumber, questStatus, questParticipateStatus);
                        } else if (showDailyOrLetter == 2) {
                            initGetAllLettersNet(actorUserID, participateStatus, cursorId, after);
                        } else if (showDailyOrLetter == 0) {
                            initGetAllNet();
                        } else if (showDailyOrLetter == 3) {
                            initGetStorysNet();
                        }
                        actorListPopWindow.dissmiss();
                    } else {
                        if (position == mlist_pop.size() - 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("actor_value", "actor_study");
                            jumpTo(ChioseActorActivity.class, 1, bundle);
                        }
                    }

                }
            });
            // The add icon is visible only at the first and last positions, so this handler serves
            // those two: position 0 clears the actor filter as above, and the last position opens
            // the actor chooser.
            holder.actorAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        artImage.setImageResource(R.drawable.nav_head_pho);
                        actorUserID = -1;
                        if (showDailyOrLetter == 1) {
                            initGetQuestsNet(actorUserID, pageSize, pageNumber, questStatus, questParticipateStatus);
                        } else if (showDailyOrLetter == 2) {
                            initGetAllLettersNet(actorUserID, participateStatus, cursorId, after);
                        } else if (showDailyOrLetter == 0) {
                            initGetAllNet();
                        } else if (showDailyOrLetter == 3) {
                            initGetStorysNet();
                        }
                        actorListPopWindow.dissmiss();
                    } else {
                        if (position == mlist_pop.size() - 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("actor_value", "actor_study");
                            jumpTo(ChioseActorActivity.class, 1, bundle);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mlist_pop != null ? mlist_pop.size() : 0;
        }

        class PopHolder extends RecyclerView.ViewHolder {
            CircleView actorImage;
            TextView actorStudyName;
            RelativeLayout actorImgRl;
            ImageView actorAdd;

            public PopHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Mode picker over a titles array. Position i is mode i and shows images[i] as its icon, so
     * images must be at least as long as the array passed in.
     */
    class PopMainTitlesAdapter extends RecyclerView.Adapter<PopMainTitlesAdapter.PopMainHolder> {
        String[] mlist_pop;

        public PopMainTitlesAdapter(String[] mlist_pop) {
            this.mlist_pop = mlist_pop;
        }

        public void setUpdateList(String[] mlist_pop) {
            this.mlist_pop = mlist_pop;
            notifyDataSetChanged();
        }

        @Override
        public PopMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_hand_account_main_item, parent, false);
            return new PopMainHolder(view);
        }

        @Override
        public void onBindViewHolder(PopMainHolder holder, final int position) {
            // Only the selected title is recolored here; the other titles keep the color their
            // layout gives them.
            if (position == main_pop_select_position) {
                holder.accountMainTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            holder.accountMainImg.setImageResource(images[position]);
            holder.accountMainTitle.setText(mlist_pop[position]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current mode only closes the popup. Another mode updates
                    // showDailyOrLetter and main_pop_select_position together, sets the toolbar
                    // title and its down arrow, and sends that mode's request.
                    if (position != main_pop_select_position) {
                        showDailyOrLetter = position;
                        main_pop_select_position = position;
                        moreAuthorToolbarTitle.setText(mlist_pop[position]);
                        moreAuthorToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sanjiao_xia, 0);
                        if (position == 1) {
                            initGetQuestsNet(actorUserID, pageSize, pageNumber, questStatus, questParticipateStatus);
                        } else if (position == 2) {
                            initGetAllLettersNet(actorUserID, participateStatus, cursorId, after);
                        } else if (position == 3) {
                            initGetStorysNet();
                        } else if (position == 0) {
                            initGetAllNet();
                        }
                    }
                    actorListPopWindow.dissmiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mlist_pop != null ? mlist_pop.length : 0;
        }

        class PopMainHolder extends RecyclerView.ViewHolder {
            ImageView accountMainImg;
            TextView accountMainTitle;

            public PopMainHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Quest cards for mode 1. Each card shows a repeating background, a status badge, a date range
     * with a progress bar, the description, a thumbnail and the author's photo and name. A tap
     * opens a quest screen chosen by the quest's type and state.
     */
    class HandAccountDailyAdapter extends RecyclerView.Adapter<HandAccountDailyAdapter.ItemView> {
        private List<HandAccountQuestsModel> mList;

        public HandAccountDailyAdapter(List<HandAccountQuestsModel> mList) {
            this.mList = mList;
        }

        public void update(List<HandAccountQuestsModel> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ItemView(inflater.inflate(R.layout.item_recyclerview_hand_account_daily, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemView holder, final int position) {
            // After the first card, backgrounds cycle by position modulo 3: 1 gives kuang, 2 gives
            // bg_four and 0 gives bg_one. For example, position 4 is 4 % 3 = 1, so it gets kuang,
            // and position 6 is 0, so it gets bg_one.
            if (position == 0) {
                holder.dailyBg.setBackgroundResource(R.drawable.bg_one);
            } else {
                switch (position % 3) {
                    case 1:
                        holder.dailyBg.setBackgroundResource(R.mipmap.kuang);
                        break;
                    case 2:
                        holder.dailyBg.setBackgroundResource(R.drawable.bg_four);
                        break;
                    case 0:
                        holder.dailyBg.setBackgroundResource(R.drawable.bg_one);
                        break;
                }
                if (position == 1) {
                    holder.dailyBg.setBackgroundResource(R.mipmap.kuang);
                } else if (position == 2) {
                    holder.dailyBg.setBackgroundResource(R.drawable.bg_four);
                }
            }
            // Statuses 2 and 3 each have a badge. Any other status clears the image, so a recycled
            // card does not keep the badge of the quest it showed before.
            if (mList.get(position).getStatus() == 2) {
                holder.dailyStatus.setImageResource(R.drawable.planner_icon_jxz);
            } else if (mList.get(position).getStatus() == 3) {
                holder.dailyStatus.setImageResource(R.drawable.planner_icon_yjz);
            } else {
                holder.dailyStatus.setImageDrawable(null);
            }
            // The bar's maximum is TimeFormatUtil.getDays of end and start time, and its progress
            // is TimeFormatUtil.getNowDays of the start time; both longs are cast to int for the
            // ProgressBar.
            long allDays = TimeFormatUtil.getDays(mList.get(position).getEndTime(), mList.get(position).getStartTime());
            long nowDay = TimeFormatUtil.getNowDays(mList.get(position).getStartTime());
            holder.dailyProgress.setMax((int) allDays);
            holder.dailyProgress.setProgress((int) nowDay);
            holder.dailyStartTime.setText(TimeFormatUtil.strToDateLong(mList.get(position).getStartTime()));
            holder.dailyEndTime.setText(TimeFormatUtil.strToDateLong(mList.get(position).getEndTime()));
            holder.dailyContent.setText(mList.get(position).getDescriptions());
            holder.dailyContent.setTypeface(MainApplication.fangzhengttf);
            // The thumbnail is loaded only when the quest has one.
            if (mList.get(position).getThumbnail() != null) {
                Glide.with(mActivity).load(mList.get(position).getThumbnail()).into(holder.dailyBigerImg);
            }
            Glide.with(mActivity).load(mList.get(position).getUserInfo().getProfilePhoto()).into(holder.dailyActorImg);
            holder.dailyActorName.setText(mList.get(position).getUserInfo().getUserNickName());
            holder.dailyActorName.setTypeface(MainApplication.fangzhengttf);
            // These four values are captured at bind time, so the click handler acts on the quest
            // this card showed when it was bound.
            final int questType = mList.get(position).getQuestType();
            final int participateStatus = mList.get(position).getParticipateStatus();
            final int status = mList.get(position).getStatus();
            final int questID = mList.get(position).getId();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (JumpUtil.getIsLogin()) {
                        // A quest with participateStatus 0 and status 2 opens the submit-style
                        // screen for its questType 1, 2 or 3; every other combination opens the
                        // matching stat screen. A questType outside 1–3 opens nothing, and
                        // logged-out users are sent to login instead.
                        if (participateStatus == 0 && status == 2) {
                            switch (questType) {
                                case 1:
                                    JumpUtil.startAccountDailyMatchSubmitActivity(mActivity, questID);
                                    break;
                                case 2:
                                    JumpUtil.startAccountDailyInfoActivity(mActivity, questID);
                                    break;
                                case 3:
                                    JumpUtil.startAccountDailyCommentSubmitActivity(mActivity, questID);
                                    break;
                            }
                        } else {
                            switch (questType) {
                                case 1:
                                    JumpUtil.startAccountDailyMatchStatActivity(mActivity, questID);
                                    break;
                                case 2:
                                    JumpUtil.startAccountDailySelectStatInfoActivity(mActivity, questID);
                                    break;
                                case 3:
                                    JumpUtil.startAccountDailyCommentStatActivity(mActivity, questID);
                                    break;
                            }
                        }
                    } else {
                        JumpUtil.startLoginActivity(mActivity, 0);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mList == null ? 0 : mList.size();
        }

        /**
         * Holder for one quest card. ButterKnife.bind fills its fields from the card layout, so
         * all ten ids must exist there.
         */
        class ItemView extends RecyclerView.ViewHolder {

            CircleView dailyActorImg;
            CustomRoundAngleImageView dailyBigerImg;
            ImageView dailyStatus;
            TextView dailyStartTime;
            ProgressBar dailyProgress;
            TextView dailyEndTime;
            LinearLayout dailyBg;
            TextView dailyContent;
            TextView dailyActorName;
            RelativeLayout dailyParentRl;

            public ItemView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Letter cards for mode 2, showing thumbnail, author photo and name, creation time and
     * description.
     */
    class HandAccountLettersAdapter extends RecyclerView.Adapter<HandAccountLettersAdapter.ItemView> {
        private List<HandAccountLettersModel> mList;

        public HandAccountLettersAdapter(List<HandAccountLettersModel> mList) {
            this.mList = mList;
        }

        public void update(List<HandAccountLettersModel> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ItemView(inflater.inflate(R.layout.item_recyclerview_hand_account_letter, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemView holder, final int position) {
            Glide.with(mActivity).load(mList.get(position).getThumbnail()).into(holder.letterActorBgCenterImg);
            Glide.with(mActivity).load(mList.get(position).getProfilePhoto()).into(holder.letterActorImg);
            holder.letterActorName.setText(mList.get(position).getUserNickName());
            holder.letterCreateTime.setText(TimeFormatUtil.strToDateLong(mList.get(position).getCreateTime()));
            holder.letterActorContent.setText(mList.get(position).getDescriptions());
            holder.letterActorContent.setTypeface(MainApplication.fangzhengttf);
            holder.letterActorName.setTypeface(MainApplication.fangzhengttf);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (JumpUtil.getIsLogin()) {
                        // The letter screen is opened with the letter's questId, not its letterId;
                        // logged-out users go to login.
                        JumpUtil.startLetterInfoActivity(mActivity, mList.get(position).getQuestId());
                    } else {
                        JumpUtil.startLoginActivity(mActivity, 0);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        /**
         * Holder for one letter card, filled by ButterKnife.bind from the letter card layout.
         */
        class ItemView extends RecyclerView.ViewHolder {

            ImageView letterActorBgCenterImg;
            TextView letterActorContent;
            CircleView letterActorImg;
            TextView letterActorName;
            TextView letterCreateTime;
            LinearLayout letterActorBgBiggerImg;
            RelativeLayout dailyParentRl;

            public ItemView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //显示演员选择器
    private void showActorPopListView(int position_select) {
        // position_select 0 builds the actor picker and 1 builds the mode-title picker. Either way
        // the popup is full width, drops down right under the toolbar and dims the background to
        // 0.7.
        View contentView = null;
        if (position_select == 0) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_hand_account_actor, null);
            actorRecycleView(contentView);
        } else if (position_select == 1) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_hand_account_main, null);
            mainRecycleView(contentView);
        }
        actorListPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(moreAuthorToolbar, 0, 0);
        actorListPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                actorListPopWindow.dissmiss();
            }
        });
    }

    //演员选择器recyclerview
    private void actorRecycleView(View v) {
        // Each time the popup opens, a new PopActorAdapter is created over the current
        // actorModelList and kept in popActorAdapter, which onSuccess refreshes later through
        // setUpdateList. The entries scroll horizontally.
        RecyclerView dropRecyclerView = (RecyclerView) v.findViewById(R.id.pop_hand_account_actor_rl);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dropRecyclerView.setLayoutManager(manager);
        dropRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dropRecyclerView.setHasFixedSize(true);
        dropRecyclerView.setNestedScrollingEnabled(false);
        popActorAdapter = new PopActorAdapter(actorModelList);
        dropRecyclerView.setAdapter(popActorAdapter);
    }

    //主页顶部标题选择器recyclerview
    private void mainRecycleView(View v) {
        // Same horizontal setup as the actor picker, backed by the four-entry titles array.
        RecyclerView dropRecyclerView = (RecyclerView) v.findViewById(R.id.pop_hand_account_main_rl);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dropRecyclerView.setLayoutManager(manager);
        dropRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dropRecyclerView.setHasFixedSize(true);
        dropRecyclerView.setNestedScrollingEnabled(false);
        popMainTitlesAdapter = new PopMainTitlesAdapter(titles);
        dropRecyclerView.setAdapter(popMainTitlesAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used to open ChioseActorActivity from the actor picker. Result
        // code 2 reloads the picked actors so the picker's adapter receives the new list.
        if (resultCode == 2 && requestCode == 1) {
            initGetPickActorNet();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with onCreateView: the views are released and the EventBus subscription ends, so a
        // later close_login event no longer reaches views that are gone.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
