/*
 * Shows the themes the user follows as a vertical list with pull-down refresh and pull-up paging,
 * and lets each row follow or unfollow its theme. onViewCreated builds the adapter and refresh
 * view, then asks for page 0. initNet, choiseActor and delChoiseActor each send a query map
 * through executeTask with a string tag, and onSuccess and onFailure branch on that tag. The
 * listeners and callbacks share pageNum and pickingTheme: load-more advances pageNum before
 * sending, a failed load-more steps it back, and a failed follow change flips pickingTheme's
 * picked flag back.
 */
package com.renvanix.hualu.fragment.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.constant.Common;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionThemeFragment extends BaseFragment {

    @BindView(R.id.actor_attention_rv)
    RecyclerView actorAttentionRv;
    @BindView(R.id.scrollview_add)
    XScrollView scrollviewAdd;
    @BindView(R.id.attention_actor_refresh)
    XRefreshView accountFreshView;

    private ActorAdapter actorAdapter;
    /**
     * The row whose follow button was tapped last, kept so onFailure can undo its optimistic
     * picked change.
     */
    private HomeLabelModel pickingTheme;
    /**
     * After the first successful load, the adapter holds this same list object, so appending to it
     * here changes what the adapter shows.
     */
    private List<HomeLabelModel> homeLabelModels;
    private List<HomeLabelModel> homeLabelModelsMore;
    /**
     * Zero-based page index sent with every list query; refresh resets it to 0 and load-more
     * raises it by 1.
     */
    private int pageNum = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_attention_theme, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initDataView must run before initNet, because onSuccess calls actorAdapter.update.
        // setPullAndRefresh installs the empty view that emptyViewVisible later toggles.
        super.onViewCreated(view, savedInstanceState);
        initDataView();
        setPullAndRefresh();
        initNet("");
    }

    /**
     * text is appended to the request tag. An empty string gives "pickedThemes", which replaces
     * the list, and "More" gives "pickedThemesMore", which appends to it.
     */
    void initNet(String text) {
        //关注的主题
        Map map = new HashMap();

        // The paging variables are serialized by Gson into a JSON string and sent as "variables".
        // With pageNum 2 this becomes an object holding pageNum 2 and pageSize Common.pageSize.
        Map bodyRequest = new HashMap();
        bodyRequest.put("pageNum", pageNum);
        bodyRequest.put("pageSize", Common.pageSize);
        String bodys = new Gson().toJson(bodyRequest);
        map.put("query", "query pickedThemes($pageNum : Int!,$pageSize :Int!){\n" +
                "            pickedThemes(pageNum:$pageNum,pageSize: $pageSize){\n" +
                "                id,\n" +
                "                rgb,\n" +
                "                isPicked,\n" +
                "                intro,\n" +
                "                topImg,\n" +
                "                label,\n" +
                "                hotAmount,\n" +
                "                pickedAmount,\n" +
                "                episodeNum,\n" +
                "                tvseriesNum,\n" +
                "                themesList{\n" +
                "                    rgb,\n" +
                "                    isPicked,\n" +
                "                    intro,\n" +
                "                    topImg,\n" +
                "                    label,\n" +
                "                    hotAmount,\n" +
                "                    pickedAmount,\n" +
                "                    episodeNum,\n" +
                "                    tvseriesNum\n" +
                "                }\n" +
                "            }\n" +
                "        }");
        map.put("variables", bodys);
        executeTask(mService.getHttpModelTwo(map), "pickedThemes" + text);
    }

    @Override
    public void onSuccess(String position, HttpResult result) {
        super.onSuccess(position, result);
        // Results whose code is not "1" are ignored here, so the list and pageNum stay as they
        // were.
        if (result.getCode().equals("1")) {
            HttpNetTwoModel httpNetTwoModel = (HttpNetTwoModel) result.getData();
            if ("pickedThemes".equals(position)) {//自己关注的主题
                // A first page replaces the adapter's list with this object. When the page is null
                // or empty, the empty view is shown and the adapter is not updated.
                homeLabelModels = httpNetTwoModel.getPickedThemes();
                if (homeLabelModels != null && homeLabelModels.size() > 0) {
                    emptyViewVisible(false);
                    actorAdapter.update(homeLabelModels);
                } else {
                    emptyViewVisible(true);
                }
            } else if ("pickedThemesMore".equals(position)) {//自己关注的主题加载更多
                homeLabelModelsMore = httpNetTwoModel.getPickedThemes();
                if (homeLabelModelsMore != null && homeLabelModelsMore.size() > 0) {
                    // homeLabelModels is the adapter's own list after update, so addAll plus
                    // notifyDataSetChanged shows the new rows. An empty page marks loading
                    // complete but leaves pageNum advanced.
                    homeLabelModels.addAll(homeLabelModelsMore);
                    actorAdapter.notifyDataSetChanged();
                } else {
                    accountFreshView.setLoadComplete(true);
                }
            } else if ("addPickedTheme".equals(position)) {
                httpNetTwoModel.getAddPickedTheme();
            } else if ("delPickedTheme".equals(position)) {
                httpNetTwoModel.getDelPickedTheme();
            }
        }
    }

    @Override
    public void onFailure(String tag, Throwable throwable) {
        super.onFailure(tag, throwable);
        // The page rolls back only while above 0, so pageNum never goes negative. For example,
        // load-more takes 0 to 1, and a failure takes it back to 0.
        if ("pickedThemesMore".equals(tag) && pageNum > 0) {
            pageNum -= 1;
        } else if (("addPickedTheme".equals(tag) || "delPickedTheme".equals(tag)) && pickingTheme != null) {
            // Undoes the flip made in the button's click handler, then redraws the list so the
            // button shows the restored state.
            pickingTheme.setPicked(!pickingTheme.isPicked());
            actorAdapter.notifyDataSetChanged();
        }
    }

    public void initDataView() {
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(mContext);
        linearLayoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
        actorAttentionRv.setLayoutManager(linearLayoutManagers);
        // homeLabelModels is still null here, so the adapter reports 0 items until the first page
        // arrives.
        actorAdapter = new ActorAdapter(homeLabelModels);
        actorAttentionRv.setAdapter(actorAdapter);

        actorAttentionRv.setHasFixedSize(true);

        // Turning off nested scrolling leaves scroll gestures to the enclosing refresh/scroll
        // container instead of the list.
        actorAttentionRv.setNestedScrollingEnabled(false);
    }

    /**
     * Sends the follow mutation for one theme id. The variables JSON is built by string
     * concatenation, so an id of 42 yields a themeID field of 42. The tag "addPickedTheme" is what
     * onFailure matches to revert the row.
     */
    void choiseActor(long actorId) {
        //关注主题
        Map map = new HashMap();
        map.put("query", "mutation addPickedTheme($themeID: Long!){\n" +
                "            addPickedTheme(themeID: $themeID)\n" +
                "        }");
        map.put("variables", "{\n  \"themeID\":" + actorId + "\n}");
        executeTask(mService.getHttpModelTwo(map), "addPickedTheme");
    }

    /**
     * Same request shape as choiseActor, but for the unfollow mutation, tagged "delPickedTheme".
     */
    void delChoiseActor(long actorId) {
        //取消关注主题
        Map map = new HashMap();
        map.put("query", "mutation delPickedTheme($themeID: Long!){\n" +
                "            delPickedTheme(themeID: $themeID)\n" +
                "        } ");
        map.put("variables", "{\n  \"themeID\":" + actorId + "\n}");
        executeTask(mService.getHttpModelTwo(map), "delPickedTheme");
    }

    private void setPullAndRefresh() {
        CustomGifHeader customGifHeaders = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(customGifHeaders);

        CustomFooterView customFooterView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(customFooterView);

        // 设置刷新完成以后，headerview固定的时间
        accountFreshView.setPinnedTime(1500);

        // 设置下拉刷新是否可以被覆盖，如果不可以覆盖，header将会隐藏。当列表滚动到非顶部的时候，是否让headerview固定。
        accountFreshView.setPinnedContent(true);

        // 是否支持横向移动
        accountFreshView.setMoveForHorizontal(true);

        // 设置下拉刷新是否可用
        accountFreshView.setPullRefreshEnable(true);

        // 设置上拉加载是否可用
        accountFreshView.setPullLoadEnable(true);

        // 设置如果滑动到了最底部，就自动加载更多.
        accountFreshView.setAutoLoadMore(false);

        // 设置是否让其可以释放加载更多
        accountFreshView.enableReleaseToLoadMore(true);

        // 设置RecyclerView可以上拉
        accountFreshView.enableRecyclerViewPullUp(true);

        // 当所有数据加载完成以后，是否让其可以上拉。
        accountFreshView.enablePullUpWhenLoadCompleted(true);

        // 设置空无数据布局
        accountFreshView.setEmptyView(R.layout.empty_view);

        // The empty layout must be set above before getEmptyView can return it for the font
        // change.
        TextView emptyTextTitle = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        emptyTextTitle.setTypeface(MainApplication.fangzhengttf);

        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {

                // Clearing load-complete lets pull-up work again after an earlier empty page. The
                // empty tag makes onSuccess replace the list rather than append to it.
                accountFreshView.setLoadComplete(false);
                pageNum = 0;
                initNet("");
                // The refresh indicator stops right away, without waiting for the response.
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isPullUp) {
                // The page index advances before the request is sent. A failed request rolls it
                // back in onFailure; an empty page does not.
                pageNum += 1;
                initNet("More");
                // The footer also stops at once; onSuccess or onFailure handle the result later.
                accountFreshView.stopLoadMore();
            }
        });
    }

    /**
     * Shows the refresh view's empty layout when visible is true and hides it otherwise.
     */
    private void emptyViewVisible(boolean visible) {
        if (visible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }

    /**
     * =======================主题 list =======================================
     */

    class ActorAdapter extends RecyclerView.Adapter<ActorAdapter.ActorHodel> {

        /**
         * The constructor overwrites this list with its argument, which may be null; getItemCount
         * treats null as 0 rows.
         */
        private List<HomeLabelModel> allActorModelArrayList = new ArrayList<>();

        public ActorAdapter(List<HomeLabelModel> allActorModelArrayList) {
            this.allActorModelArrayList = allActorModelArrayList;
        }

        /**
         * Keeps the caller's list reference instead of copying it, so later additions to that list
         * appear on the next notify.
         */
        public void update(List<HomeLabelModel> users) {
            allActorModelArrayList = users;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ActorHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_actor_theme, parent, false);
            return new ActorAdapter.ActorHodel(view);
        }

        /**
         * Payload marking a button-only repaint. The click handlers pass the same value as a
         * literal 10086.
         */
        public static final int NOTIFY_TV = 10086;

        /**
         * All binding happens in this payload overload. An empty payload list means a full bind of
         * title and button. A NOTIFY_TV payload repaints only the button: picked rows get the
         * unfocus text on the default background, and unpicked rows get the focus text in black.
         */
        @Override
        public void onBindViewHolder(@NonNull ActorHodel hodel, int position, List payloads) {
            if (payloads.isEmpty()) {
                hodel.actorThemeTitle.setText(allActorModelArrayList.get(position).getLabel());

                if (allActorModelArrayList.get(position).isPicked()) {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next_def);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.quanzi_guanzhu));
                } else {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_focus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.black));

                }
            } else {
                if (payloads.size() > 0) {
                    if (payloads.get(0) instanceof Integer && (int) payloads.get(0) == NOTIFY_TV) {
                        if (allActorModelArrayList.get(position).isPicked()) {
                            hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next_def);
                            hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                            hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.quanzi_guanzhu));
                        } else {
                            hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next);
                            hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_focus));
                            hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.black));

                        }
                    }
                }
            }
            // Both listeners are set again on every bind, partial ones included, and each uses the
            // position from that bind call. Tapping the row opens the theme's detail screen with
            // its id.
            hodel.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.startDongTaiActivity(mContext, allActorModelArrayList.get(position).getId());
                }
            });
            hodel.actorClickFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加 或者 取消 关注
                    pickingTheme = allActorModelArrayList.get(position);
                    if (allActorModelArrayList.get(position).isPicked()) {
                        // The picked state is flipped locally and the button repainted before the
                        // request goes out. A failed request flips it back.
                        allActorModelArrayList.get(position).setPicked(false);
                        notifyItemChanged(position, 10086);
                        delChoiseActor(allActorModelArrayList.get(position).getId());
                    } else {
                        allActorModelArrayList.get(position).setPicked(true);
                        notifyItemChanged(position, 10086);
                        choiseActor(allActorModelArrayList.get(position).getId());
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull ActorHodel actorHodel, int i) {

        }

        @Override
        public int getItemCount() {
            // Returns 0 while the list is still null, which is the case before the first page
            // loads.
            return allActorModelArrayList != null ? allActorModelArrayList.size() : 0;
        }

        //定义内部类
        class ActorHodel extends RecyclerView.ViewHolder {

            @BindView(R.id.actor_theme_title)
            TextView actorThemeTitle;
            @BindView(R.id.actor_theme_click)
            Button actorClickFocus;


            /**
             * Fills actorThemeTitle and actorClickFocus from the inflated row view as soon as the
             * holder is created.
             */
            public ActorHodel(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }

}
