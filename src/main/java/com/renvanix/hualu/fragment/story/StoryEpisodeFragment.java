/*
 * Shows a story's chapters as a two-column grid, using a story id supplied by the host activity's
 * intent. initView configures the refresh container, attaches the adapter and sends one GraphQL
 * request tagged getStoryChaptersByStoryId. onSuccess matches that tag, pushes the returned
 * chapters into the adapter, registers the list with the host's view pager at position 1, and
 * toggles the empty view. Pull-to-refresh and load-more are switched off, so the list comes only
 * from that single request per initView.
 */
package com.renvanix.hualu.fragment.story;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.story.StoryAllInfoActivity;
import com.renvanix.hualu.adapter.HandAccountStorysAdapter;
import com.renvanix.hualu.fragment.BaseHuaLuFragment;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.story.AccountStoryListModel;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoryEpisodeFragment extends BaseHuaLuFragment {
    /**
     * Both view fields are filled by the ButterKnife binding in onCreateView and set to null by
     * unbind in onDestroyView.
     */
    RecyclerView handAccountAllDataRl;
    XRefreshView accountFreshView;

    private List<AccountStoryListModel> accountStoryListModels;
    private HandAccountStorysAdapter handAccountStorysAdapter;

    Unbinder unbinder;
    /**
     * Read from the host intent in initView; 0 when the extra is missing.
     */
    private long storyId =0;
    /**
     * Sent unchanged as the cursor variable of the chapter query; no code here changes it.
     */
    private int cursor = -1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_story_episode;
    }

    @Override
    protected void initView() {
        // The refresh container is configured before any data arrives, because onSuccess later
        // calls enableEmptyView on it.
        setPullAndRefresh();
        // The adapter starts with whatever accountStoryListModels holds now and receives the real
        // list later through update in onSuccess.
        handAccountStorysAdapter = new HandAccountStorysAdapter(accountStoryListModels, mActivity, 1, false);
        handAccountAllDataRl.setLayoutManager(new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false));
        handAccountAllDataRl.setAdapter(handAccountStorysAdapter);
        handAccountAllDataRl.setHasFixedSize(true);
        storyId = mActivity.getIntent().getLongExtra("storyId",0);
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("storyId", storyId);
        map1.put("cursor", cursor);
        map1.put("after",50);
        // Gson turns map1 into a JSON object string. For example, storyId 12 gives storyId 12,
        // cursor -1 and after 50. The request carries this as a string under variables, next to
        // the query text.
        String json = new Gson().toJson(map1);
        map.put("query", "query getStoryChaptersByStoryId($cursor: Long!,$storyId :Long!,$after: Int!) {\n" +
                "    getStoryChaptersByStoryId(cursor:  $cursor,storyId : $storyId,after:$after){\n" +
                "    id,\n" +
                "    actorUserID,\n" +
                "    canPlay,\n" +
                "    storyID,\n" +
                "    chapterNum,\n" +
                "    sortID,\n" +
                "    subject,\n" +
                "    descriptions,\n" +
                "    cover,\n" +
                "    participateStatus,\n" +
                "    canPlayChapterID,\n" +
                "    fontBorderColor,\n" +
                "    canPlayChapterNum,\n" +
                "    startTime,\n" +
                "    endTime,\n" +
                "    canPlayChapterEndTime,\n" +
                "    canPlayChapterStartTime,\n" +
                "    fontBorderColor,\n" +
                "    performerAmt" +
                "    }\n" +
                "    }");
        map.put("variables", json);
        // The action string passed here is the tag onSuccess compares against, so the two must
        // stay identical.
        executeTask(mService.getHttpModel(map), "getStoryChaptersByStoryId");
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onSuccess(String action, HttpResult data) {
        super.onSuccess(action, data);
        // Only results whose code is the string 1 are handled; any other code leaves the list as
        // it was.
        if ("1".equals(data.getCode())) {
            if ("getStoryChaptersByStoryId".equals(action)) {
                HttpNetModel accountAllData = (HttpNetModel) data.getData();
                accountStoryListModels = new ArrayList<>();
                accountStoryListModels = accountAllData.getGetStoryChaptersByStoryId();
                handAccountStorysAdapter.update(accountStoryListModels,mActivity);
                // The cast assumes the fragment sits in a StoryAllInfoActivity. The RecyclerView
                // is handed to its pager for position 1 after each successful load.
                StoryAllInfoActivity storyAllInfoActivity = (StoryAllInfoActivity) getActivity();
                storyAllInfoActivity.mViewPager.setObjectForPosition(handAccountAllDataRl,1);
                if (accountStoryListModels.size() == 0) {
                    emptyViewVisible(true);
                } else {
                    emptyViewVisible(false);
                }
            }
        }
    }

    @Override
    public void onFailure(String action, Throwable data) {
        super.onFailure(action, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls both view fields, and a second call throws, so it must run exactly once per
        // bind.
        unbinder.unbind();
    }


    /**
     * 下拉刷新缺省页
     */
    private void setPullAndRefresh() {
        CustomGifHeader header = new CustomGifHeader(getContext());
        accountFreshView.setCustomHeaderView(header);
        CustomFooterView footerView = new CustomFooterView(mActivity);
        accountFreshView.setCustomFooterView(footerView);

        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(false);
        //下拉刷新  true 使用 false 关闭
        accountFreshView.setPullRefreshEnable(false);
        //上啦加载更多  true 使用 false 关闭
        accountFreshView.setPullLoadEnable(false);
        //是否启用自动加载更多 true使用 false关闭
        accountFreshView.setAutoLoadMore(false);
        //是否松手后才加载更多  true启用
        accountFreshView.enableReleaseToLoadMore(true);
        //RecyclerView上拉加载  false关闭
        accountFreshView.enableRecyclerViewPullUp(false);
        //如果数据加载完成了，是否支持底部上拉
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView textView =  accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        textView.setTypeface(MainApplication.fangzhengttf);
        // With both pull actions disabled above, these callbacks fetch nothing; they only end any
        // refresh or load-more state at once.
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                accountFreshView.setLoadComplete(false);
                accountFreshView.stopRefresh();

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                accountFreshView.stopLoadMore();
            }
        });
    }

    /**
     * 显示空页面布局
     * @param visible 是否显示
     */
    private void emptyViewVisible(boolean visible) {
        if (visible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);

        }
    }
}
