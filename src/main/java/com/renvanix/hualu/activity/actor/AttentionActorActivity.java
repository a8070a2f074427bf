/*
 * Shows the actors the user follows in a vertical list, with one horizontal row of recommended
 * actors below it. Both are filled by a paged query that takes a page size of 20 and a cursor.
 * initData builds both adapters, sets up pull-to-refresh and pull-up loading, and then asks for
 * the first page with cursor -1. onSuccess picks a branch by request tag: a first page replaces
 * the followed list and the recommendation row, and a later page is appended. Follow toggles in
 * either list send an add or delete mutation, and rows in the followed list change before the
 * server answers.
 */
package com.renvanix.hualu.activity.actor;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.actor.AddActorClassilyItemAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.model.actor.ActorFocusModel;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.DividerItemDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我关注的所有演员页面
 */

public class AttentionActorActivity extends BaseNoStatusBarActivity {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.actor_back)
    ImageView actorBack;
    @BindView(R.id.moreAuthor_toolbar_title)
    TextView moreAuthorToolbarTitle;
    @BindView(R.id.actor_jump)
    TextView actorJump;
    @BindView(R.id.moreAuthor_toolbar)
    Toolbar moreAuthorToolbar;
    @BindView(R.id.actor_attention_rv)
    RecyclerView actorAttentionRv;
    @BindView(R.id.actor_attention_parent)
    RelativeLayout actorAttentionParent;
    @BindView(R.id.actor_classify_rv)
    RecyclerView actorClassifyRv;
    @BindView(R.id.actor_classify_parent)
    RelativeLayout actorClassifyParent;
    @BindView(R.id.weiguanzhu_title)
    TextView weiguanzhuTitle;
    @BindView(R.id.guanzhu_title)
    TextView guanzhuTitle;
    @BindView(R.id.scrollview_add)
    XScrollView scrollviewAdd;
    @BindView(R.id.attention_actor_refresh)
    XRefreshView accountFreshView;
    /**
     * Once a page arrives, the adapter holds this same list object, so appending here and
     * notifying is enough to show new rows. It is null until the first page, and its last entry's
     * createdTime is the cursor for the next load-more.
     */
    List<ActorModel> pickedUsers;
    List<ActorModel> starUserGroups;
    AddActorClassilyItemAdapter addActorClassilyItemAdapter;
    private ActorAdapter actorAdapter;
    /**
     * Holds only the users of the first recommendation group. It starts empty so the
     * recommendation adapter has a list before any response arrives.
     */
    List<ActorModel> starUserGroupsSon = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_actor;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Reserves top_view as the status bar area of this screen.
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .addTag("AddActor")
                .init();
    }

    @Override
    protected void initData() {
        // initDataView must run before initNet, because onSuccess calls update on both adapters
        // and those adapters are created there.
        HuaLuNetUtil.onEventParent(mContext, "YZ_In_Mine_GuanZhu", null);
        initDataView();
        setPullAndRefresh();
        // Cursor -1 asks for the first page, and the empty suffix gives the tag pickedStarUsers,
        // which replaces the current lists.
        initNet(-1, "");
    }

    /**
     * Sends one page request. The suffix in same is appended to the tag: "" gives pickedStarUsers
     * (replace) and "More" gives pickedStarUsersMore (append). Any other suffix matches no branch
     * in onSuccess.
     */
    void initNet(long cursor, String same) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> mapvar = new HashMap<>();
        mapvar.put("after", 20);
        mapvar.put("cursor", cursor);
        // Gson turns the map into the variables JSON, for example {"after":20,"cursor":-1}.
        // HashMap order is not fixed, so the two keys can appear in either order.
        Gson gson = new Gson();
        String json = gson.toJson(mapvar);
        // One call returns both the followed users and the recommendation groups. createdTime is
        // requested for followed users because load-more builds its cursor from it.
        params.put("query", "query pickedStarUsersV1($after :Int!,$cursor : Long!){\n" +
                "    pickedStarUsersV1(after : $after,cursor: $cursor){\n" +
                "        pickedUsers{\n" +
                "        id,\n" +
                "        label,\n" +
                "        labelId,\n" +
                "        profilePhoto,\n" +
                "        userNickName,\n" +
                "        createdTime,\n" +
                "        pickedAmount,\n" +
                "        descriptions,\n" +
                "        isPicked,\n" +
                "        userType\n" +
                "        }\n" +
                "        starUserGroups{\n" +
                "            label,\n" +
                "            labelId,\n" +
                "            users{\n" +
                "                id,\n" +
                "                label,\n" +
                "                labelId,\n" +
                "                profilePhoto,\n" +
                "                userNickName,\n" +
                "                pickedAmount,\n" +
                "                descriptions,\n" +
                "                isPicked,\n" +
                "                createdTime,\n" +
                "                userType\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "    }\n");
        params.put("variables", json);
        executeTask(mService.getHttpModel(params), "pickedStarUsers" + same);
    }

    @Override
    public void onSuccess(String tag, HttpResult httpResult) {
        super.onSuccess(tag, httpResult);
        // Only a result code of "1" is handled; any other code leaves the lists and views as they
        // were, except that a refused follow toggle reloads the first page.
        if (httpResult.getCode().equals("1")) {
            if (("pickedStarUsers").equals(tag)) {
                HttpNetModel httpResultStarActorModel = (HttpNetModel) httpResult.getData();
                pickedUsers = new ArrayList<>();
                pickedUsers = httpResultStarActorModel.getPickedStarUsers().getPickedUsers();
                starUserGroups = new ArrayList<>();
                starUserGroups = httpResultStarActorModel.getPickedStarUsers().getStarUserGroups();
                // Every followed entry is marked picked, so each row starts with the unfollow
                // button whatever isPicked the server sent.
                for (int i = 0; i < pickedUsers.size(); i++) {
                    pickedUsers.get(i).setIsPicked(1);
                }

                // An empty first page hides the followed section and marks loading complete, so
                // pull-up stops expecting more pages.
                if (pickedUsers.size() == 0) {
                    guanzhuTitle.setVisibility(View.GONE);
                    actorAttentionParent.setVisibility(View.GONE);
                    accountFreshView.setLoadComplete(true);
                } else {
                    accountFreshView.setLoadComplete(false);
                    guanzhuTitle.setVisibility(View.VISIBLE);
                    actorAttentionParent.setVisibility(View.VISIBLE);
                    // update keeps this same list object, so later appends to pickedUsers reach
                    // the adapter.
                    actorAdapter.update(pickedUsers);
                }

                // Only the first recommendation group is shown. An empty group list or a null user
                // list hides the whole recommendation block.
                if (starUserGroups.isEmpty() || starUserGroups.get(0).getUsers() == null) {
                    actorClassifyParent.setVisibility(View.GONE);
                    weiguanzhuTitle.setVisibility(View.GONE);
                } else {
                    weiguanzhuTitle.setVisibility(View.VISIBLE);
                    actorClassifyParent.setVisibility(View.VISIBLE);
                    starUserGroupsSon = starUserGroups.get(0).getUsers();
                    addActorClassilyItemAdapter.update(starUserGroupsSon);
                }
            } else if (("pickedStarUsersMore").equals(tag)) {
                HttpNetModel httpResultStarActorModel = (HttpNetModel) httpResult.getData();
                // A non-empty page re-enables loading and is appended. An empty page marks the end
                // of the list.
                if (httpResultStarActorModel.getPickedStarUsers().getPickedUsers().size() != 0) {
                    accountFreshView.setLoadComplete(false);
                    List<ActorModel> morePickedUsers = httpResultStarActorModel.getPickedStarUsers().getPickedUsers();
                    // If no first page has arrived yet, a new list is created and passed to the
                    // adapter first, so the addAll below reaches the adapter through the shared
                    // reference.
                    if (pickedUsers == null) {
                        pickedUsers = new ArrayList<>();
                        actorAdapter.update(pickedUsers);
                    }
                    pickedUsers.addAll(morePickedUsers);
                    actorAdapter.notifyDataSetChanged();
                } else {
                    accountFreshView.setLoadComplete(true);
                }
            } else if (("addPickedActor").equals(tag)) {
                ActorFocusModel actorFocusModel = (ActorFocusModel) httpResult.getData();
                actorFocusModel.getAddPickedActor();
                actorFocusModel.getDelPickedActor();
            }
        } else if (("addPickedActor").equals(tag)) {
            // The server refused the toggle, so reload the list to match its pick state.
            initNet(-1, "");
        }
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);
        // Only a failed follow toggle reloads the first page, which brings the rows back to the
        // server's state. A failed page load leaves the lists as they are.
        if ("addPickedActor".equals(tag)) {
            initNet(-1, "");
        }
    }


    /**
     * Sets up both lists before any data exists. The followed list gets the still-null
     * pickedUsers, which getItemCount counts as zero rows, and the recommendation row gets the
     * empty starUserGroupsSon.
     */
    public void initDataView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecorationAboveRanking = new DividerItemDecoration(mContext,
                LinearLayoutManager.VERTICAL);
        actorAttentionRv.addItemDecoration(dividerItemDecorationAboveRanking);
        actorAttentionRv.setLayoutManager(layoutManager);
        actorAdapter = new ActorAdapter(pickedUsers);
        actorAttentionRv.setAdapter(actorAdapter);
        actorAttentionRv.setHasFixedSize(true);
        actorAttentionRv.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManagerT = new LinearLayoutManager(this);
        layoutManagerT.setOrientation(LinearLayoutManager.HORIZONTAL);
        actorClassifyRv.setLayoutManager(layoutManagerT);
        // In the recommendation row, onLikeClick sends a follow and onItemClick sends an unfollow
        // for the given id, and the other callbacks do nothing. Both calls use the addPickedActor
        // tag, so a refused or failed one reloads the first page.
        addActorClassilyItemAdapter = new AddActorClassilyItemAdapter(this, starUserGroupsSon, new VideoTopicItemClickListener() {
            @Override
            public void onReplyClick(long id, int postion) {

            }

            @Override
            public void onDisHateClick(int postion) {

            }

            @Override
            public void onHateClick(int postion) {

            }

            @Override
            public void onDislikeClick(int postion) {

            }

            @Override
            public void onLikeClick(long id, int postion) {
                initLike(id);
            }

            @Override
            public void onItemClick(long id, int postion) {
                initDislike(id);
            }
        });
        actorClassifyRv.setAdapter(addActorClassilyItemAdapter);
        actorClassifyRv.setHasFixedSize(true);
        actorClassifyRv.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The more button and the actor_jump text both open AllActorActivity, and back closes this
     * screen.
     */
    @OnClick({R.id.actor_back, R.id.actor_jump, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;
            case R.id.more:
                jumpTo(AllActorActivity.class);
                break;
            case R.id.actor_jump:
                jumpTo(AllActorActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Adapter for the rows of followed actors. It holds the list it is given by reference, so
     * changes the activity makes to pickedUsers show up after a notify.
     */
    class ActorAdapter extends RecyclerView.Adapter<ActorAdapter.ActorHodel> {
        private List<ActorModel> allActorModelArrayList = new ArrayList<>();
        /**
         * Payload passed to notifyItemChanged after a follow toggle. A bind that carries it
         * redraws only the count line and the button, leaving the name and photo alone.
         */
        public static final int NOTIFY_TV = 10086;

        public ActorAdapter(List<ActorModel> arrayList) {
            this.allActorModelArrayList = arrayList;
        }

        public void update(List<ActorModel> arrayList) {
            this.allActorModelArrayList = arrayList;
            notifyDataSetChanged();
        }

        @Override
        public ActorAdapter.ActorHodel onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recyclerview_actor, viewGroup, false);
            return new ActorAdapter.ActorHodel(view);
        }

        /**
         * Left empty because the payload overload below does all the binding, including full binds
         * when the payload list is empty.
         */
        @Override
        public void onBindViewHolder(ActorHodel hodel, int position) {

        }

        @Override
        public void onBindViewHolder(@NonNull ActorAdapter.ActorHodel hodel, final int position, List list) {
            // isPick is captured at bind time, and the button's listener uses it to choose follow
            // or unfollow. A toggle calls notifyItemChanged, which rebinds and captures the new
            // value, so the next click goes the other way.
            final int isPick = allActorModelArrayList.get(position).getIsPicked();
            if (list.isEmpty()) {
                hodel.actorName.setText(allActorModelArrayList.get(position).getUserNickName());
                // The long pickedAmount is narrowed to int and formatted by NumberUtils, then
                // followed by the followers label and the description.
                hodel.actorFansNumber.setText(NumberUtils.intChangeStr((int) allActorModelArrayList.get(position).getPickedAmount()) + "个关注  " + allActorModelArrayList.get(position).getDescriptions());
                Glide.with((Context) mContext).load(allActorModelArrayList.get(position).getProfilePhoto()).dontAnimate().into(hodel.actorImage);
                // An isPicked of 1 shows the filled button with the unfollow text in white. Any
                // other value shows the outlined follow button in the primary colour.
                if (allActorModelArrayList.get(position).getIsPicked() == 1) {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.white));
                } else {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_actor_concern);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_focus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            } else {
                // 局部刷新：只更新关注数和关注按钮
                if (list.size() > 0 && ((list.get(0) instanceof Integer && ((Integer) list.get(0)).intValue() == NOTIFY_TV))) {
                    hodel.actorFansNumber.setText(NumberUtils.intChangeStr((int) allActorModelArrayList.get(position).getPickedAmount()) + "个关注  " + allActorModelArrayList.get(position).getDescriptions());
                    if (allActorModelArrayList.get(position).getIsPicked() == 1) {
                        hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next);
                        hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                        hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_actor_concern);
                        hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_focus));
                        hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                }
            }

            // Listeners are set again on every bind so they capture this bind's position. Tapping
            // the row opens the actor's detail screen by id.
            hodel.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.startActorInfoActivity(AttentionActorActivity.this.mContext, allActorModelArrayList.get(position).getId());
                }
            });
            hodel.actorClickFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count moves by one with the toggle, e.g. 12 followers become 11 on
                    // unfollow. The row redraws with the NOTIFY_TV payload before the request is
                    // sent, so the UI does not wait for the server. A failed request reloads the
                    // first page.
                    if (isPick == 1) {
                        allActorModelArrayList.get(position).setIsPicked(0);
                        allActorModelArrayList.get(position).setPickedAmount(allActorModelArrayList.get(position).getPickedAmount() - 1);
                        ActorAdapter.this.notifyItemChanged(position, NOTIFY_TV);
                        initDislike(allActorModelArrayList.get(position).getId());
                    } else {
                        allActorModelArrayList.get(position).setIsPicked(1);
                        allActorModelArrayList.get(position).setPickedAmount(allActorModelArrayList.get(position).getPickedAmount() + 1);
                        ActorAdapter.this.notifyItemChanged(position, NOTIFY_TV);
                        initLike(allActorModelArrayList.get(position).getId());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list, as before the first page arrives, counts as zero rows.
            return allActorModelArrayList != null ? allActorModelArrayList.size() : 0;
        }

        class ActorHodel extends RecyclerView.ViewHolder {
            @BindView(R.id.actor_image)
            CircleView actorImage;
            @BindView(R.id.actor_name)
            TextView actorName;
            @BindView(R.id.actor_fans_number)
            TextView actorFansNumber;
            @BindView(R.id.actor_click_focus)
            Button actorClickFocus;

            public ActorHodel(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }


    }

    /**
     * Sends the unfollow mutation for one actor id. The variables JSON is built by joining
     * strings, so id 42 gives {"actorID":42} with line breaks. This method and initLike both use
     * mService.addPickedActor with the same tag, so onSuccess and onFailure handle follow and
     * unfollow alike.
     */
    void initDislike(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("query", "mutation delPickedActor ($actorID:Long!){\n" +
                "        delPickedActor(actorID:$actorID)\n" +
                "    }");
        params.put("variables", "{\n" +
                "  \"actorID\":" + id +
                "\n}");
        executeTask(mService.addPickedActor(params), "addPickedActor");
    }

    /**
     * Sends the follow mutation; it differs from initDislike only in the mutation it names.
     */
    void initLike(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("query", "mutation addPickedActor ($actorID:Long!){\n" +
                "        addPickedActor(actorID:$actorID)\n" +
                "    }");
        params.put("variables", "{\n" +
                "  \"actorID\":" + id +
                "\n}");
        executeTask(mService.addPickedActor(params), "addPickedActor");
    }
    /**
     * Sets up pull-down refresh and manual pull-up loading. Auto load-more is off, releasing the
     * pull triggers a load, and pulling up still works after loading is marked complete.
     */
    private void setPullAndRefresh() {
        CustomGifHeader header = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(header);
        CustomFooterView customFooterView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(customFooterView);
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(true);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        accountFreshView.setEmptyView(R.layout.empty_view);
        // The empty view's title gets the app's typeface. The empty view itself is switched on or
        // off only through emptyViewVisible.
        TextView emptyTv = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        emptyTv.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                long cursor;
                // A refresh clears the load-complete state and reloads from cursor -1. stopRefresh
                // runs as soon as initNet returns, without waiting for the response.
                accountFreshView.setLoadComplete(false);
                cursor = -1;
                initNet(cursor, "");
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                long cursor;
                // With no rows, loading starts from the first page. Otherwise the cursor is the
                // last row's createdTime parsed as a long, so "123456" gives 123456L. A null
                // createdTime returns early with no request, and stopLoadMore is then not called.
                if (pickedUsers == null || pickedUsers.size() == 0) {
                    cursor = -1;
                } else {
                    if (pickedUsers.get(pickedUsers.size() - 1).getCreatedTime() == null) {
                        return;
                    } else {
                        cursor = Long.parseLong(pickedUsers.get(pickedUsers.size() - 1).getCreatedTime());
                    }
                }

                // The "More" suffix sends the response to the append branch of onSuccess.
                initNet(cursor, "More");
                accountFreshView.stopLoadMore();
            }
        });
    }
    /**
     * Passes the flag straight to enableEmptyView.
     */
    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }
}
