/*
 * Lists the user's watch history in a RecyclerView inside an XRefreshView, fetched page by page
 * through a GraphQL-style query sent with executeTask. The cursor field decides which page is
 * requested: -1 for the first page, or the episode id of the last loaded record for the next one.
 * The request tag gets a suffix, "" or "More", so onSuccess can tell a full reload, which replaces
 * episodes, from a load-more, which appends to it. Tapping a row opens that episode's video info
 * screen.
 */
package com.renvanix.hualu.activity.video;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.video.VideoHistoryAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.RecycleViewItemClickListener;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.video.VideoHistoryModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoHistoryActivity extends BaseNoStatusBarActivity {

    View topView;
    TextView actorBack;
    TextView moreAuthorToolbarTitle;
    TextView actorJump;
    Toolbar moreAuthorToolbar;
    RecyclerView messageLikeRv;
    TextView emptyTitle;
    XRefreshView accountFreshView;
    /**
     * Works with episodes, which the item click listener indexes at click time.
     */
    private VideoHistoryAdapter searchResultVideoAdapter;
    private List<VideoHistoryModel> episodes;
    private List<VideoHistoryModel> episodesMore;
    /**
     * -1 asks for the first page; onLoadMore sets it and onRefresh resets it.
     */
    private long cursor = -1;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view)
                .statusBarDarkFont(true)
                .addTag("VideoHistory")
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        setPullAndRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageLikeRv.setLayoutManager(layoutManager);
        // episodes is still null here; the list reaches the adapter later through update once the
        // first page arrives.
        searchResultVideoAdapter = new VideoHistoryAdapter(this, episodes, new RecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Looks up the tapped record in the current episodes field and passes its episode
                // id and vertical flag.
                JumpUtil.startVideoInfoActivity(mContext, episodes.get(position).getEpisodeId(), episodes.get(position).getIsVertical(), 0L, false);
            }

            @Override
            public void onScrollTo(int position) {

            }
        });
        messageLikeRv.setAdapter(searchResultVideoAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The empty suffix makes the tag exactly "getEpisodePlayRecordList", which onSuccess
        // treats as a full reload.
        getEpisodePlayRecordList("");
    }


    void getEpisodePlayRecordList(String type) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> likeMap = new HashMap<>();
        // Asks for 20 records per request.
        likeMap.put("after", 20);
        likeMap.put("cursor", cursor);
        // Gson turns the map into a JSON object, e.g. after 20 and cursor -1 for the first page,
        // which is sent as the variables string.
        String likeJson = new Gson().toJson(likeMap);
        params.put("query", "query getEpisodePlayRecordList ($after :Int!,$cursor : Long!){\n" +
                "    getEpisodePlayRecordList(after : $after,cursor: $cursor){\n" +
                "        episodeCover\n" +
                "        episodeId\n" +
                "        episodeSubject\n" +
                "        id\n" +
                "        playedSeconds\n" +
                "        tvSeriesId\n" +
                "        isVertical\n" +
                "        updatedTime\n" +
                "        uploader{\n" +
                "            userNickName\n" +
                "            profilePhoto\n" +
                "        }\n" +
                "    }\n" +
                "    }");
        params.put("variables", likeJson);
        // The tag joins the query name and type, e.g. "More" gives "getEpisodePlayRecordListMore".
        executeTask(mService.getHttpModel(params), "getEpisodePlayRecordList" + type);
    }


    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // Only a code of "1" is handled; other codes leave the list as it was.
        if (result.getCode().equals("1")) {
            if ("getEpisodePlayRecordList".equals(tag)) {
                episodes = ((HttpNetModel) result.getData()).getGetEpisodePlayRecordList();
                // A missing or empty first page hides the list and shows the message in emptyTitle
                // instead.
                if (episodes == null || episodes.size() == 0) {
                    emptyTitle.setText("暂无观看历史，快去看剧吧～");
                    messageLikeRv.setVisibility(View.GONE);
                } else {
                    messageLikeRv.setVisibility(View.VISIBLE);
                    searchResultVideoAdapter.update(episodes);
                }
            } else if ("getEpisodePlayRecordListMore".equals(tag)) {
                episodesMore = ((HttpNetModel) result.getData()).getGetEpisodePlayRecordList();
                // A non-empty page is appended; an empty one marks loading as complete so the
                // footer stops asking for more.
                if (episodesMore != null && episodesMore.size() > 0) {
                    episodes.addAll(episodesMore);
                    searchResultVideoAdapter.notifyDataSetChanged();
                } else {
                    accountFreshView.setLoadComplete(true);
                }
            }
        }
    }

    @Override
    public void onFailure(String tag, Throwable throwable) {
        super.onFailure(tag, throwable);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;
        }
    }

    private void setPullAndRefresh() {
        CustomGifHeader header = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(header);
        CustomFooterView footer = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(footer);
        // Keeps the header shown for 1500 ms after a refresh ends.
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(true);
        accountFreshView.setAutoLoadMore(true);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);

        // This layout carries its own copy of the empty message and is shown when
        // enableEmptyView(true) is set.
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView recommendEmpty = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        recommendEmpty.setText("暂无观看历史，快去看剧吧～");

        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Clears the load-complete flag an empty load-more may have set, and resets cursor
                // so the reload starts from the first page.
                accountFreshView.setLoadComplete(false);
                cursor = -1;
                getEpisodePlayRecordList("");
                // Stops the refresh animation right after the request is queued, not when its
                // result arrives.
                accountFreshView.stopRefresh();
            }


            @Override
            public void onLoadMore(boolean isPullDown) {
                accountFreshView.stopLoadMore();
                // With no records loaded there is no cursor to derive, so no request is sent.
                if (episodes != null && episodes.size() > 0) {
                    // the last loaded item is the cursor for the next page
                    cursor = episodes.get(episodes.size() - 1).getEpisodeId();
                    getEpisodePlayRecordList("More");
                }
            }
        });
    }


    /**
     * 空布局是否可见的切换
     */
    private void emptyViewVisible(boolean isShow) {
        // Passes isShow straight through to enableEmptyView.
        if (isShow) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_video_history;
    }
}
