/*
 * Lists one actor's episodes in a single vertical column as another page of the person wall pager,
 * using the same layout and refresh setup as the story page. initView reads the actor id, builds
 * the list and refresh view, turns the empty view on and sends the episodesByActorId query with a
 * cursor and page size. onSuccess matches that tag, stores the returned list and gives it to the
 * adapter. Tapping a row opens the video screen for the episode at that position in the stored
 * list. Pull-down refresh repeats the request with the same cursor and page size.
 */
package com.renvanix.hualu.fragment.personwall;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.actor.PersonWallActivity;
import com.renvanix.hualu.adapter.person.PersonWallVideoAdapter;
import com.renvanix.hualu.callback.RecycleViewItemClickListener;
import com.renvanix.hualu.fragment.BaseHuaLuFragment;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.StateLayout;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonWallVideoFragment extends BaseHuaLuFragment {


    RecyclerView personwallVideoRecycleview;
    XRefreshView accountFreshView;
    StateLayout accountEmpty;
    /**
     * Holds the list from the last successful response. The click handler reads from this field,
     * so positions match the list last given to the adapter.
     */
    private List<VideoInfo> videoInfos;
    private long actorUserID = 0;
    /**
     * allCursorId -1 and allAfter 50 are passed as cursor and after on every request. No code here
     * changes them.
     */
    private int allStatus = -1, allCursorId = -1, allParticipateStatus = -1, allAfter = 50;
    private PersonWallVideoAdapter personWallVideoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personwall_video;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
        actorUserID = getArguments().getLong("actorId");

        initAllRecuycleView();
        setPullAndRefresh();

        emptyViewVisible(true);

        initGetAllNet(allAfter, allCursorId);

        // Register this page's list with the parent pager as position 0
        ((PersonWallActivity) getActivity()).mViewPager.setObjectForPosition(personwallVideoRecycleview, 0);

    }


    @Override
    public void onSuccess(String tag, HttpResult response) {
        super.onSuccess(tag, response);
        // Any code other than "1" shows the state layout's error view. On success, only the
        // episodesByActorId tag is handled.
        if (response.getCode().equals("1")) {
            accountEmpty.setVisibility(View.GONE);
            if ("episodesByActorId".equals(tag)) {
                HttpNetModel httpNetModel = (HttpNetModel) response.getData();
                // Replaced at once by the response's list, which may be null. Null and empty both
                // keep the empty view on. After the update the list is registered with the pager
                // at position 0 again.
                videoInfos = new ArrayList<VideoInfo>();
                videoInfos = httpNetModel.getEpisodesByActorId();
                if (null == videoInfos || videoInfos.size() == 0) {
                    emptyViewVisible(true);
                    personWallVideoAdapter.update(videoInfos);
                } else {
                    emptyViewVisible(false);
                    personWallVideoAdapter.update(videoInfos);
                }
                ((PersonWallActivity) getActivity()).mViewPager.setObjectForPosition(personwallVideoRecycleview, 0);
            }
        } else {
            accountEmpty.setVisibility(View.VISIBLE);
            accountEmpty.showErrorView();
        }
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);
    }

    /**
     * Unlike the story page, the variables are turned into a JSON string with Gson before going
     * into the body. With the fixed values, that string is an object holding actorId set to the
     * actor id, cursor -1 and after 50, typed to match the query's Int and Long declarations.
     */
    void initGetAllNet(int after, int cursor) {
        Map<String, Object> bodyParams = new HashMap<>();
        Map<String, Object> variablesParams = new HashMap<>();
        variablesParams.put("actorId", actorUserID);
        variablesParams.put("cursor", cursor);
        variablesParams.put("after", after);
        Gson gson = new Gson();
        String variables = gson.toJson(variablesParams);
        String query = "query episodesByActorId ($after :Int!,$cursor : Long!,$actorId: Long!){\n" +
                "    episodesByActorId(after : $after,cursor: $cursor,actorId: $actorId){\n" +
                "    id,\n" +
                "    subject,\n" +
                "    descriptions,\n" +
                "    cover,\n" +
                "    hotAmount,\n" +
                "    isVertical,\n" +
                "    createdTime\n" +
                "    startTime\n" +
                "    endTime\n" +
                "    }\n" +
                "    }";
        bodyParams.put("query", query);
        bodyParams.put("variables", variables);
        // The tag must equal the string checked in onSuccess.
        executeTask(mService.getHttpModel(bodyParams), "episodesByActorId");

    }

    public void initAllRecuycleView() {
        // videoInfos is still null here, so the adapter is created without data.
        personWallVideoAdapter = new PersonWallVideoAdapter(mActivity, videoInfos, new RecycleViewItemClickListener() {
            @Override
            public void onItemClick(int Position) {

                // Looks up the tapped row in the current videoInfos and passes its id and
                // isVertical value to the video screen.
                JumpUtil.startVideoInfoActivity(mActivity, videoInfos.get(Position).getId(), videoInfos.get(Position).getIsVertical(), 0L, false);
            }

            @Override
            public void onScrollTo(int Position) {

            }
        });

        // A single vertical column, unlike the story page's two-column staggered grid.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayout.VERTICAL, false);
        personwallVideoRecycleview.setLayoutManager(layoutManager);
        personwallVideoRecycleview.setAdapter(personWallVideoAdapter);
        personwallVideoRecycleview.setHasFixedSize(true);
        personwallVideoRecycleview.setNestedScrollingEnabled(false);
    }

    private void setPullAndRefresh() {
        CustomGifHeader header = new CustomGifHeader(mActivity);
        accountFreshView.setCustomHeaderView(header);
        CustomFooterView footerView = new CustomFooterView(mActivity);
        accountFreshView.setCustomFooterView(footerView);
        accountFreshView.setPinnedTime(800);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setMoveHeadWhenDisablePullRefresh(false);
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(false);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView textView = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        textView.setText("暂无数据");
        textView.setTypeface(MainApplication.fangzhengttf);

        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Same refresh flow as the story page: reset the load state, resend the request,
                // and stop the header without waiting for the response.
                accountFreshView.setLoadComplete(false);
                initGetAllNet(allAfter, allCursorId);
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                accountFreshView.stopLoadMore();

            }

        });
    }

    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

}
