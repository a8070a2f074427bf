/*
 * Shows a total score and a paged list of score records, fetched with a GraphQL-style query passed
 * to executeTask. initData sends the first request with cursor -1. onSuccess fills the total and
 * the list, then moves cursor to the createdTime of the last record received. Pull-down resets
 * cursor to -1 and repeats that first request. Pull-up sends the same query tagged "loadMore" with
 * the current cursor, and onSuccess appends the records it returns. The cursor field is the state
 * shared between the refresh listener and onSuccess, so each load-more continues from whatever
 * page arrived last.
 */
package com.renvanix.hualu.activity.story;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.story.StoryScoreRecordAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.storygame.StoryScoreRecordAllModel;
import com.renvanix.hualu.model.storygame.StoryScoreRecordModel;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoryScoreRecordActivity extends BaseNoStatusBarActivity {
    /**
     * Latest first-page response; storyScoreRecordModels is the list the adapter shows, replaced
     * by every first page and grown in place by every load-more.
     */
    private StoryScoreRecordAllModel storyScoreRecordAllModel;
    private StoryScoreRecordAdapter storyScoreRecordAdapter;
    private List<StoryScoreRecordModel> storyScoreRecordModels;

    /**
     * Response and list from the most recent load-more, kept separate so they can be appended to
     * the first-page list with addAll.
     */
    private StoryScoreRecordAllModel storyScoreRecordAllModelLoadMore;
    private List<StoryScoreRecordModel> storyScoreRecordModelsLoadMore;

    /**
     * Sent unchanged as the $after variable in both the first-page and load-more requests.
     */
    private int after = 2000;
    /**
     * -1 means the first page; after each non-empty response it holds the last record's
     * createdTime parsed as a long, which the next load-more sends as $cursor.
     */
    private long cursor = -1L;

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.actor_back)
    TextView actorBack;
    @BindView(R.id.moreAuthor_toolbar_title)
    TextView moreAuthorToolbarTitle;
    @BindView(R.id.actor_jump)
    TextView actorJump;
    @BindView(R.id.moreAuthor_toolbar)
    Toolbar moreAuthorToolbar;
    @BindView(R.id.score_count)
    TextView scoreCount;
    @BindView(R.id.story_score_record_rv)
    RecyclerView storyScoreRecordRv;
    @BindView(R.id.story_record_freshView)
    XRefreshView accountFreshView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_story_score_record;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .addTag("StoryScoreRecord")
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        setPullAndRefresh();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        storyScoreRecordRv.setLayoutManager(layoutManager);
        // The adapter takes whatever storyScoreRecordModels holds at this point; the records
        // arrive later through update calls in onSuccess.
        storyScoreRecordAdapter = new StoryScoreRecordAdapter(mContext, storyScoreRecordModels);
        storyScoreRecordRv.setAdapter(storyScoreRecordAdapter);
        storyScoreRecordRv.setHasFixedSize(true);
        storyScoreRecordRv.setNestedScrollingEnabled(false);

    }

    /**
     * Puts both variables into a map and serializes it with Gson, giving text such as
     * {"after":2000,"cursor":-1}, which goes under "variables" with the query text under "query".
     */
    void initNet() {
        Map<String, Object> paramsLogin = new HashMap<>();
        //postBody
        Map<String, Object> mapvariables = new HashMap<>();
        mapvariables.put("after", after);
        mapvariables.put("cursor", cursor);
        String gStringvariables = new Gson().toJson(mapvariables);
        paramsLogin.put("variables", gStringvariables);
        paramsLogin.put("query",
                "query storyScoreRecordResult($cursor : Long!,$after :Int!){\n" +
                        "    storyScoreRecordResult(cursor:$cursor,after: $after){\n" +
                        "       scoreRecordList{\n" +
                        "              chapterSubject\n" +
                        "              performerName\n" +
                        "              performerPhoto\n" +
                        "              score\n" +
                        "              storySubject\n" +
                        "              createdTime\n" +
                        "        }\n" +
                        "       totalScore\n" +
                        "    }\n" +
                        "    }"
        );
        // The tag "storyScoreRecordResult" sends the response to the first-page branch of
        // onSuccess, which replaces the list rather than appending to it.
        executeTask(mService.getHttpModel(paramsLogin), "storyScoreRecordResult");
    }

    @Override
    protected void initData() {
        super.initData();
        initNet();
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // Only a response code of "1" is handled; any other code leaves the total, the list and
        // the cursor as they were.
        if (result.getCode().equals("1")) {
            if ("storyScoreRecordResult".equals(tag)) {
                storyScoreRecordAllModel = ((HttpNetModel) result.getData()).getStoryScoreRecordResult();

                // Concatenating with "" converts the total to a String before it is shown.
                scoreCount.setText("" + storyScoreRecordAllModel.getTotalScore());
                storyScoreRecordModels = storyScoreRecordAllModel.getScoreRecordList();

                // Non-empty page: the cursor advances, the adapter gets the new list, pull-up
                // loading is re-enabled and the empty view is hidden. Null or empty page: loading
                // is marked complete and the empty view is shown.
                if (storyScoreRecordModels != null && storyScoreRecordModels.size() > 0) {
                    // For example, a last record with createdTime "12345" sets cursor to 12345L; a
                    // non-numeric value makes parseLong throw NumberFormatException.
                    cursor = Long.parseLong(storyScoreRecordModels.get(storyScoreRecordModels.size() - 1).getCreatedTime());
                    storyScoreRecordAdapter.update(storyScoreRecordModels);
                    // Clears any earlier "load complete" state so pull-up can fetch again after a
                    // refresh.
                    accountFreshView.setLoadComplete(false);
                    emptyViewVisible(false);
                } else {
                    accountFreshView.setLoadComplete(true);
                    emptyViewVisible(true);
                }

            } else if ("loadMore".equals(tag)) {
                // Load-more branch: the total score is not updated here, only the list and the
                // cursor.
                storyScoreRecordAllModelLoadMore = ((HttpNetModel) result.getData()).getStoryScoreRecordResult();
                storyScoreRecordModelsLoadMore = storyScoreRecordAllModelLoadMore.getScoreRecordList();

                if (storyScoreRecordModelsLoadMore != null && storyScoreRecordModelsLoadMore.size() > 0) {
                    cursor = Long.parseLong(storyScoreRecordModelsLoadMore.get(storyScoreRecordModelsLoadMore.size() - 1).getCreatedTime());
                    // Appends in place to the first-page list, so the adapter then shows the
                    // earlier records followed by the new ones.
                    storyScoreRecordModels.addAll(storyScoreRecordModelsLoadMore);
                    storyScoreRecordAdapter.update(storyScoreRecordModels);
                    storyScoreRecordAdapter.notifyDataSetChanged();
                    accountFreshView.setLoadComplete(false);
                } else {
                    // An empty load-more leaves cursor unchanged and marks loading complete.
                    accountFreshView.setLoadComplete(true);
                }

            }
        }
    }

    @Override
    public void onFailure(String tag, Throwable ex) {
        // Failures are passed only to the base handler; cursor and list stay unchanged, so the
        // next pull repeats the same request.
        super.onFailure(tag, ex);

    }

    @OnClick({R.id.actor_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;
        }
    }

    /**
     * 设置上下拉相关参数
     */
    private void setPullAndRefresh() {
        //设置刷新view
        CustomGifHeader customGifHeader = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(customGifHeader); // add headerview

        CustomFooterView customFooterView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(customFooterView); // add footerview

        accountFreshView.setPinnedTime(1500);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(true);
        // With auto-load off and release-to-load on, a load-more starts only when the user pulls
        // up and lets go.
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        //设置内容为空的View
        accountFreshView.setEmptyView(R.layout.empty_view);
        // The empty layout is inflated by setEmptyView just above, so its title view can be looked
        // up and given the message text.
        TextView textView = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        textView.setText("暂无历史得分，快去玩游戏吧～");
        //刷新相关操作
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Clears the complete state and resets cursor to -1 before initNet, so the first
                // page is fetched again and replaces the list in onSuccess.
                accountFreshView.setLoadComplete(false);
                cursor = -1;
                initNet();
                // Called as soon as initNet returns rather than from onSuccess, so the header
                // closes without waiting for the response.
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The footer is closed before the request is even built, mirroring stopRefresh in
                // onRefresh.
                accountFreshView.stopLoadMore();
                // Same query and variables as initNet, but it uses the current cursor and the tag
                // "loadMore", so onSuccess appends the result.
                Map<String, Object> paramsLoadMore = new HashMap<>();
                //postBody
                Map<String, Object> mapvariables = new HashMap<>();
                mapvariables.put("after", after);
                mapvariables.put("cursor", cursor);
                String gStringvariables = new Gson().toJson(mapvariables);
                paramsLoadMore.put("variables", gStringvariables);
                paramsLoadMore.put("query",
                        "query storyScoreRecordResult($cursor : Long!,$after :Int!){\n" +
                                "    storyScoreRecordResult(cursor:$cursor,after: $after){\n" +
                                "       scoreRecordList{\n" +
                                "              chapterSubject\n" +
                                "              performerName\n" +
                                "              performerPhoto\n" +
                                "              score\n" +
                                "              storySubject\n" +
                                "              createdTime\n" +
                                "        }\n" +
                                "       totalScore\n" +
                                "    }\n" +
                                "    }"
                );
                executeTask(mService.getHttpModel(paramsLoadMore), "loadMore");
            }
        });
    }

    /**
     * 控制空视图的显隐
     *
     * @param show 是否展示
     */
    private void emptyViewVisible(boolean show) {
        if (show) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }


}
