/*
 * Shows star users grouped by label and lets the user search users by keyword and follow or
 * unfollow them. One layout holds two panels: allParent with the grouped list and searchParent
 * with the search box and results. Requests go out through executeTask with a string tag, and
 * onSuccess switches on that tag to fill the grouped list or the search results, or to receive a
 * follow response. Follow toggles in the search list change the row's model and redraw it before
 * the mutation is sent, so the button changes without waiting for the server.
 */
package com.renvanix.hualu.activity.actor;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.actor.AddActorClassilyAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.model.actor.ActorFocusModel;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.DividerItemDecoration;
import com.renvanix.hualu.widget.EditTextClear;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view fields are filled by AllActorActivity_ViewBinding and are null before that binding runs
 * and after its unbind.
 */
public class AllActorActivity extends BaseNoStatusBarActivity {

    View topView;
    ImageView actorBack;
    TextView moreAuthorToolbarTitle;
    TextView actorJump;
    Toolbar moreAuthorToolbar;
    RecyclerView actorAllRv;
    TextView nodata;
    LinearLayout allParent;
    TextView searchBack;
    EditTextClear edittextSearch;
    TextView toolbarClose;
    Toolbar searchToolbar;
    RecyclerView searchResultRv;
    TextView searchNoData;
    LinearLayout searchParent;
    private AddActorClassilyAdapter addActorClassilyAdapter;
    private ActorAdapter addActorClassilyItemAdapter;
    /**
     * Last allStarUsers result. It is still null when initDataView passes it to
     * AddActorClassilyAdapter, until onSuccess replaces it and calls update.
     */
    private List<ActorModel> actorModels;
    /**
     * Last searchUsers result. It starts null, which ActorAdapter.getItemCount counts as zero
     * rows.
     */
    private List<ActorModel> searchActorModels;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // top_view is the status-bar placeholder. keyboardEnable(true) has the bar react to the
        // soft keyboard, which the search panel opens on start.
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("AllActor").init();
    }

    @Override
    protected void initData() {
        initDataView();
        // Opens on the search panel with the keyboard requested, not on the grouped list.
        changeMainView(1);
    }

    //请求数据
    void initNet() {
        // The query takes no variables. Its response is a list of labels, each with its users,
        // their photo, nickname and picked flag.
        Map<String, Object> map = new HashMap<>();
        String query = "query allStarUsers{\n" +
                "    allStarUsers{\n" +
                "    label,\n" +
                "    labelId,\n" +
                "    users{\n" +
                "    id,\n" +
                "    label,\n" +
                "    labelId,\n" +
                "    profilePhoto,\n" +
                "    isPicked,\n" +
                "    userNickName\n" +
                "    }\n" +
                "    }\n" +
                "    }\n";
        map.put("query", query);
        // The tag comes back to onSuccess and onFailure as 'what' and selects the branch there.
        executeTask(mService.getHttpModel(map), "allStarUsers");
    }

    void initSearch(String searchString) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> s = new HashMap<>();
        s.put("keyword", searchString);
        // The keyword is placed in a variables JSON built by Gson, so quotes in the typed text are
        // escaped and not spliced into the query string.
        String s1 = new Gson().toJson(s);
        String query = "query searchUsers($keyword :String!){\n" +
                "    searchUsers(keyword: $keyword){\n" +
                "    id,\n" +
                "    profilePhoto,\n" +
                "    isPicked,\n" +
                "    pickedAmount,\n" +
                "    descriptions,\n" +
                "    userNickName\n" +
                "    }\n" +
                "    }\n";
        map.put("query", query);
        map.put("variables", s1);
        executeTask(mService.getHttpModel(map), "searchUsers");
    }

    @Override
    public void onSuccess(String what, HttpResult result) {
        super.onSuccess(what, result);
        // Only result code "1" is handled, and any other code leaves the views as they are.
        if (result.getCode().equals("1")) {
            if ("allStarUsers".equals(what)) {
                actorModels = new ArrayList<>();
                HttpNetModel model = (HttpNetModel) result.getData();
                actorModels = model.getAllStarUsers();
                // An empty list replaces the list with the no-data text, and the adapter is
                // updated only when there are rows to show.
                if (actorModels.size() == 0) {
                    nodata.setVisibility(View.VISIBLE);
                    actorAllRv.setVisibility(View.GONE);
                } else {
                    actorAllRv.setVisibility(View.VISIBLE);
                    nodata.setVisibility(View.GONE);
                    //并且刷新adapter
                    addActorClassilyAdapter.update(actorModels);
                }
            } else if ("addPickedActor".equals(what)) {
                // Follow and unfollow both use this tag. The row was already redrawn before the
                // request, so this branch changes no view.
                ActorFocusModel model = (ActorFocusModel) result.getData();
                model.getAddPickedActor();
                model.getDelPickedActor();
            } else if ("searchUsers".equals(what)) {
                HttpNetModel model = (HttpNetModel) result.getData();
                searchActorModels = new ArrayList<>();
                searchActorModels = model.getSearchUsers();
                // An empty result shows a toast. The adapter is still updated below, which clears
                // any earlier results from the list.
                if (searchActorModels.size() == 0) {
                    ToastUtils.showToast("暂没搜到对应的频道～");
                }
                // The keyboard is hidden once results arrive so it does not cover the result list.
                InputMethodManager imm = (InputMethodManager) MainApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edittextSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                addActorClassilyItemAdapter.update(searchActorModels);


            }
        }
    }

    @Override
    public void onFailure(String what, Throwable e) {
        super.onFailure(what, e);


    }

    /**
     * Sets up both lists and the Enter-key search. It dereferences the bound views, so it must run
     * after binding. It must also run before any response arrives, because onSuccess calls update
     * on the adapters created here.
     */
    public void initDataView() {
        //显示的recycleview的layoutmanager
        LinearLayoutManager managererr = new LinearLayoutManager(this);
        managererr.setOrientation(LinearLayoutManager.VERTICAL);
        actorAllRv.setLayoutManager(managererr);
        // In this adapter, an item click sends the unfollow mutation and a like click sends the
        // follow mutation, each for the id the adapter passes. The other callbacks do nothing.
        addActorClassilyAdapter = new AddActorClassilyAdapter(this, actorModels, new VideoTopicItemClickListener() {
            @Override
            public void onItemClick(long questId, int position) {
                initDislike(questId);
            }

            @Override
            public void onReplyClick(long questId, int position) {

            }

            @Override
            public void onLikeClick(long questId, int position) {
                initLike(questId);

            }

            @Override
            public void onDisHateClick(int posotion) {

            }

            @Override
            public void onHateClick(int posotion) {

            }

            @Override
            public void onDislikeClick(int posotion) {

            }
        });
        actorAllRv.setAdapter(addActorClassilyAdapter);
        // Fixed size tells the RecyclerView that content changes never change its own size, so it
        // skips re-measuring itself on updates.
        actorAllRv.setHasFixedSize(true);
        // With nested scrolling off, this list does not pass its scroll to an enclosing scrolling
        // parent.
        actorAllRv.setNestedScrollingEnabled(false);

        LinearLayoutManager managerS = new LinearLayoutManager(this);
        managerS.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration decor = new DividerItemDecoration(mContext, 1);

        searchResultRv.addItemDecoration(decor);
        searchResultRv.setLayoutManager(managerS);
        // searchActorModels is still null here, and update later swaps in the list from the
        // response.
        addActorClassilyItemAdapter = new ActorAdapter(searchActorModels);
        searchResultRv.setAdapter(addActorClassilyItemAdapter);
        searchResultRv.setHasFixedSize(true);
        searchResultRv.setNestedScrollingEnabled(false);


        edittextSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter searches, so the matching key-up does not send a
                // second request.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // An empty box shows a hint toast instead of sending an empty keyword.
                    if (edittextSearch.getText().toString().length() == 0 || edittextSearch.getText().toString().equals("")) {
                        ToastUtils.showToast("请输入搜索关键字～");
                    } else {
                        initSearch(edittextSearch.getText().toString());
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still handles the
                // key itself.
                return false;
            }
        });
    }

    /**
     * Receives the clicks wired by AllActorActivity_ViewBinding. Back, search-back and close all
     * finish the activity, and actor_jump shows the search panel again.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;
            case R.id.actor_jump:
                changeMainView(1);
                break;
            case R.id.search_back:
                finish();
                break;
            case R.id.toolbar_close:
                finish();
                break;
        }
    }

    /**
     * Type 1 hides the grouped list, shows the search panel, focuses the box and asks the window
     * to show the keyboard. Any other value shows the grouped list and hides the keyboard through
     * the base class.
     */
    void changeMainView(int type) {
        if (type == 1) {
            allParent.setVisibility(View.GONE);
            searchParent.setVisibility(View.VISIBLE);
            // The focusable flags come before requestFocus, which has no effect on a view that
            // cannot take focus.
            edittextSearch.setFocusable(true);
            edittextSearch.setFocusableInTouchMode(true);
            edittextSearch.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            searchParent.setVisibility(View.GONE);
            allParent.setVisibility(View.VISIBLE);
            hideSoftKeyBoard();
        }
    }


    /**
     * 在关注页得 取消关注演员
     */
    void initDislike(long id) {
        // Sends the delPickedActor mutation for the id. The long is concatenated into the
        // variables JSON, so 42 gives {"actorID":42}. It shares the addPickedActor service method
        // and tag with initLike, so both responses reach the same onSuccess branch.
        Map<String, Object> map1 = new HashMap<>();
        String query = "mutation delPickedActor ($actorID:Long!){\n" +
                "        delPickedActor(actorID:$actorID)\n" +
                "    }";
        String variables = "{\n" +
                "  \"actorID\":" + id + "\n" +
                "}";

        map1.put("query", query);
        map1.put("variables", variables);
        executeTask(mService.addPickedActor(map1), "addPickedActor");
    }

    /**
     * Same request shape as initDislike, but with the addPickedActor mutation.
     */
    void initLike(long id) {
        Map<String, Object> map1 = new HashMap<>();
        String query = "mutation addPickedActor ($actorID:Long!){\n" +
                "        addPickedActor(actorID:$actorID)\n" +
                "    }";
        String variables = "{\n" +
                "  \"actorID\":" + id + "\n" +
                "}";
        map1.put("query", query);
        map1.put("variables", variables);
        executeTask(mService.addPickedActor(map1), "addPickedActor");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        // This layout must contain every id that AllActorActivity_ViewBinding looks up, or binding
        // throws.
        return R.layout.activity_all_actor;
    }

    /**
     * Lists search results. All row content is bound in the three-argument onBindViewHolder, which
     * is why the two-argument overload is empty. Rows read from allActorModelArrayList, and update
     * replaces that list by reference.
     */
    class ActorAdapter extends RecyclerView.Adapter<ActorAdapter.ActorHodel> {
        /**
         * Payload passed to notifyItemChanged to ask for a partial redraw of the fans line and
         * follow button, without reloading the name or avatar.
         */
        public static final int NOTIFY_TV = 10086;

        /**
         * The constructor overwrites this empty list with its argument, which may be null, and
         * getItemCount allows for that.
         */
        private List<ActorModel> allActorModelArrayList = new ArrayList<>();

        public ActorAdapter(List<ActorModel> allActorModels) {
            allActorModelArrayList = allActorModels;
        }

        /**
         * Keeps the caller's list itself, not a copy, and redraws every row.
         */
        public void update(List<ActorModel> allActorModels) {
            allActorModelArrayList = allActorModels;
            notifyDataSetChanged();
        }

        @Override
        public ActorHodel onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_actor, parent, false);
            return new ActorAdapter.ActorHodel(view);
        }

        @Override
        public void onBindViewHolder(ActorHodel hodel, int position, List payloads) {
            // An empty payload means a full bind: name, fans line, avatar and follow button.
            if (payloads.isEmpty()) {
                hodel.actorName.setText(allActorModelArrayList.get(position).getUserNickName());
                // The picked amount is cast to int before NumberUtils.intChangeStr formats it, and
                // the description follows the count on the same line.
                hodel.actorFansNumber.setText(NumberUtils.intChangeStr((int) allActorModelArrayList.get(position).getPickedAmount()) + "个关注  " + allActorModelArrayList.get(position).getDescriptions());
                //头像
                Glide.with(mContext).load(allActorModelArrayList.get(position).getProfilePhoto()).dontAnimate().into(hodel.actorImage);
                //是否关注
                if (allActorModelArrayList.get(position).getIsPicked() == 1) {
                    // An isPicked of 1 means followed and shows the filled style with the unfollow
                    // text. Any other value shows the outlined follow style.
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.white));
                } else {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_actor_concern);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_focus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            } else if (payloads.size() > 0 && payloads.get(0) instanceof Integer) {
                int flag = (Integer) payloads.get(0);
                if (flag == NOTIFY_TV) {
                    hodel.actorFansNumber.setText(NumberUtils.intChangeStr((int) allActorModelArrayList.get(position).getPickedAmount()) + "个关注  " + allActorModelArrayList.get(position).getDescriptions());
                    //是否关注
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
            // Listeners are set again on every bind, so a recycled holder acts on the row it now
            // shows.
            hodel.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the actor detail screen for this row's id.
                    JumpUtil.startActorInfoActivity(mContext, allActorModelArrayList.get(position).getId());
                }
            });

            // The toggle is optimistic: it flips the model's picked flag, adjusts the count,
            // redraws the row through the NOTIFY_TV payload, then sends the mutation. For example,
            // a followed row with 120 fans becomes unfollowed with 119 before the request goes
            // out.
            hodel.actorClickFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (allActorModelArrayList.get(position).getIsPicked() == 1) {
                        //未关注状态
                        //本地赋值之后让其刷新自己
                        allActorModelArrayList.get(position).setIsPicked(0);
                        allActorModelArrayList.get(position).setPickedAmount(allActorModelArrayList.get(position).getPickedAmount() - 1);
                        notifyItemChanged(position, NOTIFY_TV);
                        //取消关注
                        initDislike(allActorModelArrayList.get(position).getId());
                    } else {
                        //未关注点击关注
                        //同上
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
            // A null list, as before the first search, counts as zero rows.
            if (allActorModelArrayList != null) {
                return allActorModelArrayList.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(ActorHodel holder, int position) {

        }


        /**
         * ButterKnife.bind fills these four fields through
         * AllActorActivity$ActorAdapter$ActorHodel_ViewBinding when the holder is built.
         */
        class ActorHodel extends RecyclerView.ViewHolder {
            CircleView actorImage;
            TextView actorName;
            TextView actorFansNumber;
            Button actorClickFocus;

            public ActorHodel(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
