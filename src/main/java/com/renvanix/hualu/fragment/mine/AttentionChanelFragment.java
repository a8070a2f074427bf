/*
 * Shows the user's followed actors in a vertical list and a horizontal strip of suggested actors,
 * both filled from one GraphQL query. onViewCreated builds both adapters, configures
 * pull-to-refresh and requests the first page. Responses come back through onSuccess keyed by task
 * name: "pickedStarUsers" replaces the lists and "pickedStarUsersMore" appends the next page.
 * Follow and unfollow taps from either list send addPickedActor or delPickedActor mutations, and
 * the followed list changes its row locally first. After the first page, the adapter holds the
 * same list object as pickedUsers, so appends show after notifyDataSetChanged.
 */
package com.renvanix.hualu.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.actor.AddActorClassilyItemAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.model.actor.ActorFocusModel;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionChanelFragment extends BaseFragment {


    //关注演员列表
    @BindView(R.id.actor_attention_rv)
    RecyclerView actorAttentionRv;
    @BindView(R.id.actor_attention_parent)
    RelativeLayout actorAttentionParent;
    //未关注演员列表
    @BindView(R.id.actor_classify_rv)
    RecyclerView actorClassifyRv;
    @BindView(R.id.actor_classify_parent)
    RelativeLayout actorClassifyParent;

    @BindView(R.id.weiguanzhu_title) TextView weiguanzhuTitle;
    @BindView(R.id.guanzhu_title) TextView guanzhuTitle;

    // 下拉刷新
    @BindView(R.id.scrollview_add) XScrollView scrollviewAdd;
    /**
     * Pull-to-refresh container; it also owns the empty view and the load-more footer state
     * through setLoadComplete.
     */
    @BindView(R.id.attention_actor_refresh) XRefreshView accountFreshView;

    private ActorAdapter actorAdapter;  //关注演员适配器
    AddActorClassilyItemAdapter addActorClassilyItemAdapter;    //未关注演员适配器

    //PickedUsers 已关注的演员
    List<ActorModel> pickedUsers;

    //StarUserGroups 更多关注演员
    List<ActorModel> starUserGroups;
    /**
     * Starts as an empty list so the suggestion adapter built in initDataView has a list before
     * any response; onSuccess later replaces it with the first group's users.
     */
    List<ActorModel> starUserGroupsSon = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_attention_channel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initDataView must run before the request so both adapters exist when onSuccess calls
        // update on them; setPullAndRefresh installs the empty view that emptyViewVisible toggles.
        initDataView();
        setPullAndRefresh();
        // Cursor -1 with an empty suffix asks for the first page under the task name
        // pickedStarUsers.
        initNet(-1,"");
    }

    /**
     * Requests one page of followed actors plus suggestion groups. The suffix sets the task name,
     * so onSuccess can tell a fresh load from a next page: "" gives pickedStarUsers and "More"
     * gives pickedStarUsersMore. Page size is fixed at 20 through the after variable.
     */
    void initNet(final long cursor, final String methed) {
        Map<String, String> params = new HashMap<String, String>();
        Map<String, Object> variables = new HashMap<>();
        variables.put("after", 20);
        variables.put("cursor", cursor);
        Gson gson = new Gson();
        // Gson turns the map into the JSON variables string; for example, after 20 and cursor 1234
        // become an object holding "after":20 and "cursor":1234, in no fixed key order since the
        // map is a HashMap.
        String variables_info = gson.toJson(variables);

        String query = "query pickedStarUsersV1($after :Int!,$cursor : Long!){\n" +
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
                "    }\n";
        params.put("query", query);
        params.put("variables", variables_info);

        executeTask(mService.getHttpModel(params), "pickedStarUsers" + methed);
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        if (result.getCode().equals("1")) {
            // A fresh load replaces pickedUsers and the suggestion list outright rather than
            // merging them.
            if ("pickedStarUsers".equals(taskName)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                pickedUsers = new ArrayList<>();
                pickedUsers = httpNetModel.getPickedStarUsers().getPickedUsers();
                starUserGroups = new ArrayList<>();
                starUserGroups = httpNetModel.getPickedStarUsers().getStarUserGroups();
                //pickedUsers 已关注的演员
                if (pickedUsers != null && pickedUsers.size() != 0) {
                    // Every row of this list is marked as followed, so the adapter draws the
                    // unfollow style and a tap takes the unfollow branch.
                    for (int i = 0; i < pickedUsers.size(); i++) {
                        pickedUsers.get(i).setIsPicked(1);
                    }
                    emptyViewVisible(false);
                    // Clearing load-complete turns the load-more footer back on after an earlier
                    // empty or last page switched it off.
                    accountFreshView.setLoadComplete(false);
                    guanzhuTitle.setVisibility(View.VISIBLE);
                    actorAttentionParent.setVisibility(View.VISIBLE);
                    // update stores this very list, so later addAll calls on pickedUsers reach the
                    // adapter without another update.
                    actorAdapter.update(pickedUsers);
                } else {
                    guanzhuTitle.setVisibility(View.GONE);
                    actorAttentionParent.setVisibility(View.GONE);
                    // With no followed actors, the followed section is hidden, load-more is marked
                    // done and the empty view replaces the content.
                    accountFreshView.setLoadComplete(true);
                    emptyViewVisible(true);
                }
                //StarUserGroups 更多关注演员
                if (starUserGroups != null && starUserGroups.size() != 0
                        && starUserGroups.get(0) != null && starUserGroups.get(0).getUsers() != null) {
                    weiguanzhuTitle.setVisibility(View.VISIBLE);
                    actorClassifyParent.setVisibility(View.VISIBLE);
                    starUserGroupsSon = starUserGroups.get(0).getUsers();
                    addActorClassilyItemAdapter.update(starUserGroupsSon);
                } else {
                    actorClassifyParent.setVisibility(View.GONE);
                    weiguanzhuTitle.setVisibility(View.GONE);
                }
            } else if ("pickedStarUsersMore".equals(taskName)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                // A null or empty page marks loading done, so the footer stops offering more; a
                // non-empty page is appended after the rows already shown.
                if (httpNetModel.getPickedStarUsers().getPickedUsers() != null
                        && httpNetModel.getPickedStarUsers().getPickedUsers().size() != 0) {
                    accountFreshView.setLoadComplete(false);
                    // Appends into the list the adapter already holds, which a fresh load must
                    // have set; notifyDataSetChanged then rebinds every row.
                    pickedUsers.addAll(httpNetModel.getPickedStarUsers().getPickedUsers());
                    actorAdapter.notifyDataSetChanged();
                } else {
                    accountFreshView.setLoadComplete(true);
                }
            } else if ("addPickedActor".equals(taskName)) {
                // Follow and unfollow responses both arrive here under the same task name.
                ActorFocusModel actorFocusModel = (ActorFocusModel) result.getData();
                actorFocusModel.getAddPickedActor();
                actorFocusModel.getDelPickedActor();
            }
        }
    }


    @Override
    public void onFailure(String taskName, Throwable e) {
        super.onFailure(taskName, e);
    }

    /**
     * Builds both lists. The followed adapter starts with pickedUsers, which is null when the view
     * is first created, so getItemCount reports 0 until update is called. The suggestion strip
     * scrolls horizontally.
     */
    public void initDataView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        actorAttentionRv.setLayoutManager(linearLayoutManager);
        actorAdapter = new ActorAdapter(pickedUsers);
        actorAttentionRv.setAdapter(actorAdapter);
        actorAttentionRv.setHasFixedSize(true);
        actorAttentionRv.setNestedScrollingEnabled(false);


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        actorClassifyRv.setLayoutManager(linearLayoutManager2);
        // In the suggestion strip, an item click unfollows and a like click follows, each by actor
        // id; the other callbacks do nothing.
        addActorClassilyItemAdapter = new AddActorClassilyItemAdapter(mActivity, starUserGroupsSon, new VideoTopicItemClickListener() {
            @Override
            public void onItemClick(long actorId, int position) {
                initDislike(actorId);
            }

            @Override
            public void onLikeClick(long actorId, int position) {
                initLike(actorId);
            }

            @Override
            public void onHateClick(int position) {

            }

            @Override
            public void onDislikeClick(int position) {


            }

            @Override
            public void onDisHateClick(int position) {

            }

            @Override
            public void onReplyClick(long actorId, int position) {

            }
        });
        actorClassifyRv.setAdapter(addActorClassilyItemAdapter);
        actorClassifyRv.setHasFixedSize(true);
        actorClassifyRv.setNestedScrollingEnabled(false);
    }


    /**
     * Sends the delPickedActor mutation. The id is concatenated into the JSON text, so id 42 gives
     * variables {"actorID":42}.
     */
    void initDislike(long id) {
        Map<String, String> params = new HashMap<String, String>();
        String query = "mutation delPickedActor ($actorID:Long!){\n" +
                "        delPickedActor(actorID:$actorID)\n" +
                "    }";
        params.put("query", query);
        String variables = "{\n" +
                "  \"actorID\":" + id + "\n" +
                "}";
        params.put("variables", variables);
        // Same service call and task name as initLike, so onSuccess handles both responses alike.
        executeTask(mService.addPickedActor(params), "addPickedActor");
    }

    /**
     * Sends the addPickedActor mutation, building its variables the same way as initDislike.
     */
    void initLike(long id) {
        Map<String, String> params = new HashMap<String, String>();
        String query = "mutation addPickedActor ($actorID:Long!){\n" +
                "        addPickedActor(actorID:$actorID)\n" +
                "    }";
        params.put("query", query);
        String variables = "{\n" +
                "  \"actorID\":" + id + "\n" +
                "}";
        params.put("variables", variables);
        executeTask(mService.addPickedActor(params), "addPickedActor");
    }

    private void setPullAndRefresh() {
        CustomGifHeader gifHeadertop = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(gifHeadertop);
        CustomFooterView footer = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(footer);
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(true);
        // Load-more fires on release of the pull rather than automatically, and pulling up stays
        // possible even after load-complete is set.
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);
        // The empty view must be installed here before getEmptyView is read and before
        // emptyViewVisible ever enables it.
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView empty_title = (TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title);
        empty_title.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                // A pull-down resets load-complete and reloads the first page; stopRefresh is
                // called right after the request is issued, not when the response arrives.
                accountFreshView.setLoadComplete(false);
                initNet(-1,"");
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The cursor is the createdTime of the last followed row parsed as a long, so
                // "1234" gives 1234. With no rows it stays -1, which asks for the first page again
                // under the More task name, and that result goes to the append branch.
                long time = -1;
                if (pickedUsers != null && pickedUsers.size() != 0){
                    if (pickedUsers.get(pickedUsers.size()-1).getCreatedTime() != null){
                        // Long.parseLong throws NumberFormatException if createdTime is not a
                        // plain integer string.
                        time = Long.parseLong(pickedUsers.get(pickedUsers.size()-1).getCreatedTime());
                    }else {
                        // With no createdTime on the last row there is no cursor. It stops the
                        // load-more footer and returns without a request.
                        accountFreshView.stopLoadMore();
                        return;
                    }
                }
                initNet(time, "More");
                accountFreshView.stopLoadMore();
            }
        });
    }

    /**
     * When true, shows the refresh view's empty layout in place of the content; when false, hides
     * it.
     */
    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }


    /**
     * Adapter for the followed list. It keeps the list it is given by reference, so changes made
     * to pickedUsers show after a notify call.
     */
    class ActorAdapter extends RecyclerView.Adapter<ActorAdapter.ActorHodel> {
        /**
         * Payload marker for a partial rebind that redraws only the fan count line and the follow
         * button.
         */
        public static final int NOTIFY_TV = 10086;
        private List<ActorModel> allActorModelArrayList = new ArrayList<>();

        public ActorAdapter(List<ActorModel> allActorModelArrayList) {
            this.allActorModelArrayList = allActorModelArrayList;
        }

        public void update(List<ActorModel> allActorModelArrayList) {
            this.allActorModelArrayList = allActorModelArrayList;
            notifyDataSetChanged();
        }

        @Override
        public ActorHodel onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recyclerview_actor, viewGroup, false);
            return new ActorHodel(view);
        }

        @Override
        public void onBindViewHolder(ActorHodel hodel, int i) {

        }

        /**
         * RecyclerView calls this payload form. An empty payload list does a full bind, while a
         * NOTIFY_TV payload redraws only the count text and button style. The click listeners are
         * set again on every bind.
         */
        @Override
        public void onBindViewHolder(final ActorHodel hodel, final int position, List payloads) {
            // isPick is captured at bind time; after a tap, notifyItemChanged rebinds the row so
            // the next tap reads the new state.
            final int isPick = allActorModelArrayList.get(position).getIsPicked();
            if (payloads.isEmpty()) {
                hodel.actorName.setText(allActorModelArrayList.get(position).getUserNickName());
                // The line is the count formatted by NumberUtils.intChangeStr, the 个关注 suffix, two
                // spaces and the description; pickedAmount is cast to int first.
                hodel.actorFansNumber.setText(NumberUtils.intChangeStr((int) allActorModelArrayList.get(position).getPickedAmount()) + "个关注" + "  " + allActorModelArrayList.get(position).getDescriptions());
                Glide.with(mContext).load(allActorModelArrayList.get(position).getProfilePhoto()).dontAnimate().into(hodel.actorImage);
                // isPicked 1 gives the unfollow label with the def background and quanzi_guanzhu
                // color; any other value gives the follow label in black.
                if (allActorModelArrayList.get(position).getIsPicked() == 1) {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next_def);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.quanzi_guanzhu));
                } else {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_focus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.black));
                }
            } else if (payloads.size() > 0 && payloads.get(0) instanceof Integer && ((Integer) payloads.get(0)).intValue() == NOTIFY_TV) {
                hodel.actorFansNumber.setText(NumberUtils.intChangeStr((int) allActorModelArrayList.get(position).getPickedAmount()) + "个关注" + "  " + allActorModelArrayList.get(position).getDescriptions());
                if (allActorModelArrayList.get(position).getIsPicked() == 1) {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next_def);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.quanzi_guanzhu));
                } else {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_focus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.black));
                }
            }

            hodel.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.startActorInfoActivity(mContext, allActorModelArrayList.get(position).getId());
                }
            });

            hodel.actorClickFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: a followed row with 10 fans becomes unfollowed with 9, redraws
                    // through NOTIFY_TV and sends delPickedActor; the next tap goes back to 10 and
                    // sends addPickedActor. The row changes before the server answers, and nothing
                    // in this class undoes it if the request fails.
                    if (isPick == 1) {
                        allActorModelArrayList.get(position).setIsPicked(0);
                        allActorModelArrayList.get(position).setPickedAmount(allActorModelArrayList.get(position).getPickedAmount() - 1);
                        notifyItemChanged(position, NOTIFY_TV);
                        initDislike(allActorModelArrayList.get(position).getId());
                    } else {
                        allActorModelArrayList.get(position).setIsPicked(1);
                        allActorModelArrayList.get(position).setPickedAmount(allActorModelArrayList.get(position).getPickedAmount() + 1);
                        notifyItemChanged(position, NOTIFY_TV);
                        initLike(allActorModelArrayList.get(position).getId());
                    }
                }
            });

        }


        @Override
        public int getItemCount() {
            // A null list, as before the first response, counts as zero rows.
            return allActorModelArrayList != null ? allActorModelArrayList.size() : 0;
        }

        /**
         * Row holder whose four views ButterKnife binds in the constructor through the matching
         * generated binding class.
         */
        class ActorHodel extends RecyclerView.ViewHolder {

            @BindView(R.id.actor_image)
            CircleView actorImage;  //演员头像
            @BindView(R.id.actor_name)
            TextView actorName; //演员名字
            @BindView(R.id.actor_fans_number)
            TextView actorFansNumber;   //粉丝数量
            @BindView(R.id.actor_click_focus)
            Button actorClickFocus; //关注

            public ActorHodel(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
