/*
 * Shows every actor with a follow button, and the "actor_value" extra sets up the back and skip
 * controls. Start-up builds the RecyclerView and adapter before the first request for all actors.
 * That reply starts a second request for picked actors, and initNewData merges the two by user id
 * into the pick flags the rows display. A tap on the follow button changes the row at once and
 * then sends an add or delete mutation. If the server refuses or fails that mutation, the whole
 * list is reloaded.
 */
package com.renvanix.hualu.activity.actor;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.constant.GraphqlRequestConstants;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.actor.ActorFocusModel;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.actor.AllActorModel;
import com.renvanix.hualu.model.actor.AllPickActorModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChioseActorActivity extends BaseNoStatusBarActivity {


    /**
     * Holds the latest server list. The adapter gets this same list through update, so pick flags
     * set here are what the rows read.
     */
    ArrayList<ActorModel> allActorModelArrayList = new ArrayList<>();
    ArrayList<ActorModel> pickModelArrayList = new ArrayList<>();

    @BindView(R.id.actor_back)
    ImageView actorBack;
    @BindView(R.id.moreAuthor_toolbar_title)
    TextView moreAuthorToolbarTitle;
    @BindView(R.id.actor_jump)
    TextView actorJump;
    @BindView(R.id.moreAuthor_toolbar)
    Toolbar moreAuthorToolbar;
    /**
     * Launch mode read from the intent. It decides which of back and skip is visible and whether
     * skip closes the screen.
     */
    private String actor_value;
    @BindView(R.id.actor_recycleView)
    RecyclerView actorRecycleView;
    private ActorAdapter actorAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .addTag("ChioseActor")
                .init();
    }

    @Override
    protected void initData() {
        initNet();
    }

    /**
     * Needs a bundle extra named "bundle" that holds "actor_value". initDataView must run before
     * initAllActorsNet because onSuccess calls actorAdapter.update. "login" hides back and shows
     * skip, "actor_study" does the reverse, and any other value keeps the layout's defaults.
     */
    void initNet() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        actor_value = bundle.getString("actor_value");
        if (actor_value.equals("login")) {
            actorBack.setVisibility(View.INVISIBLE);
            actorJump.setVisibility(View.VISIBLE);
            actorJump.setText("跳过");
        } else if (actor_value.equals("actor_study")) {
            actorBack.setVisibility(View.VISIBLE);
            actorJump.setVisibility(View.INVISIBLE);
        }
        initDataView();
        initAllActorsNet();
    }

    @Override
    public void onSuccess(String tag, HttpResult data) {
        super.onSuccess(tag, data);
        // Only code "1" is handled as success. Any other code is ignored, except that a refused
        // follow toggle reloads the list.
        if (data.getCode().equals("1")) {
            if ("getAllArts".equals(tag)) {//取得所有actor
                AllActorModel allActorModel = (AllActorModel) data.getData();
                // Shows the list before the pick flags are known, then chains the picked-actor
                // query, so initNewData merges against this newest list.
                allActorModelArrayList = (ArrayList<ActorModel>) allActorModel.getAllActors();
                actorAdapter.update(allActorModelArrayList);
                Map<String, Object> params = new HashMap<>();
                params.put("query", "query pickedActorsData{\n" +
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
                executeTask(mService.getPickAllArts(params), "getPickDactors");

            } else if ("getPickDactors".equals(tag)) {//取得prick的actor
                AllPickActorModel allPickActorModel = (AllPickActorModel) data.getData();
                pickModelArrayList = (ArrayList<ActorModel>) allPickActorModel.getPickedActorsData();
                initNewData();

            } else if ("addPickedActor".equals(tag)) {//提交点赞的actor
                ActorFocusModel actorFocusModel = (ActorFocusModel) data.getData();
                actorFocusModel.getAddPickedActor();
                actorFocusModel.getDelPickedActor();
            }
        } else if ("addPickedActor".equals(tag)) {
            // The server refused the toggle, so reload the list to match its pick state.
            initAllActorsNet();
        }
    }


    //加点赞后重写list
    void initNewData() {
        // Collects the picked user ids, then resets every actor's flag against them. Example: with
        // picked ids 5 and 9, actors 3, 5 and 7 end as false, true, false.
        List<Long> u = new ArrayList<>();
        for (ActorModel pi : pickModelArrayList) {
            u.add(pi.getUserInfo().getId());
        }
        for (ActorModel ai : allActorModelArrayList) {
            if (u.contains(ai.getUserInfo().getId())) {
                ai.setPick(true);
            } else {
                ai.setPick(false);
            }
        }
        actorAdapter.update(allActorModelArrayList);
    }

    @Override
    public void onFailure(String tag, Throwable error) {
        super.onFailure(tag, error);
        // A network failure on either follow mutation reloads the server's state and replaces the
        // optimistic change made in the click handler.
        if ("addPickedActor".equals(tag)) {
            initAllActorsNet();
        }
    }

    /**
     * Asks for all actors: at start, on return to the screen and after a follow toggle fails.
     */
    private void initAllActorsNet() {
        Map<String, Object> params = new HashMap<>();
        params.put("query", GraphqlRequestConstants.GETALLARTS);
        executeTask(mService.getALlArts(params), "getAllArts");
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_chiose_actor;
    }


    public void initDataView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter starts with the current list, which is still empty here, and is filled later
        // through update.
        DividerItemDecoration linearItemDecoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        actorRecycleView.addItemDecoration(linearItemDecoration);
        actorRecycleView.setLayoutManager(linearLayoutManager);
        actorAdapter = new ActorAdapter(allActorModelArrayList);
        actorRecycleView.setAdapter(actorAdapter);
    }

    @OnClick({R.id.actor_back, R.id.actor_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
                // Result code 2 goes back to the caller, the same as for the hardware back key.
                setResult(2);
                finish();
                break;
            case R.id.actor_jump:
                // Skip only closes the screen in login mode, the one mode where initNet makes it
                // visible.
                if (actor_value.equals("login")) {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets result 2, then finishes from a separate thread after 100 ms. Returning false leaves
        // the key event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(2);
            new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(100);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 重新刷新数据
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initAllActorsNet();
    }

    class ActorAdapter extends RecyclerView.Adapter<ActorAdapter.ActorHodel> {

        /**
         * After construction and after each update this points at the activity's list, so changes
         * made in the click handlers reach the activity as well.
         */
        private ArrayList<ActorModel> allActorModelArrayList = new ArrayList<>();

        public ActorAdapter(ArrayList<ActorModel> allActorModelArrayList) {
            this.allActorModelArrayList = allActorModelArrayList;
        }

        /**
         * Swaps in the list and redraws every row with no payload, so each row takes the full bind
         * path.
         */
        public void update(ArrayList<ActorModel> allActorModelArrayList) {
            this.allActorModelArrayList = allActorModelArrayList;
            notifyDataSetChanged();
        }

        @Override
        public ActorHodel onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_actor, parent, false);
            ActorHodel actorHodel = new ActorHodel(view);
            return actorHodel;
        }

        @Override
        public void onBindViewHolder(ActorHodel holder, int position) {

        }

        /**
         * Payload tag for partial rebinds. A row rebound with it refreshes only the fan count and
         * the button, and keeps its name and photo.
         */
        public static final int NOTIFY_TV = 10086;

        @Override
        public void onBindViewHolder(ActorHodel hodel, final int position, @NonNull List<Object> payloads) {
            // Captured at bind time. The follow handler flips from this value, and each tap
            // triggers a rebind that captures the new one.
            final Boolean isPick = allActorModelArrayList.get(position).isPick();
            if (payloads.isEmpty()) {
                hodel.actorName.setText(allActorModelArrayList.get(position).getUserInfo().getUserNickName());
                hodel.actorFansNumber.setText(allActorModelArrayList.get(position).getPickedAmount() + "个粉丝关注");
                Glide.with((Context) mContext).load(allActorModelArrayList.get(position).getUserInfo().getProfilePhoto()).dontAnimate().into(hodel.actorImage);
                // A picked row shows the unfocus label in white, and an unpicked row shows the
                // focus label in the primary colour.
                if (allActorModelArrayList.get(position).isPick()) {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.white));
                } else {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_actor_concern);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_focus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            } else if (payloads.size() > 0 && payloads.get(0) instanceof Integer && (int) payloads.get(0) == NOTIFY_TV) {
                hodel.actorFansNumber.setText(allActorModelArrayList.get(position).getPickedAmount() + "个粉丝关注");
                if (allActorModelArrayList.get(position).isPick()) {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.white));
                } else {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_actor_concern);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_focus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
            hodel.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.startActorInfoActivity(mContext, allActorModelArrayList.get(position).getUserInfo().getId());
                }
            });
            hodel.actorClickFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag, the count and the row change before the server answers. Example: a
                    // picked actor with 12 fans shows 11 and the focus label, and then
                    // delPickedActor is sent. Both mutations use the tag "addPickedActor", so the
                    // reply handlers treat add and delete the same way.
                    if (isPick) {//当前为点赞
                        allActorModelArrayList.get(position).setPick(!isPick);
                        allActorModelArrayList.get(position).setPickedAmount(allActorModelArrayList.get(position).getPickedAmount() - 1);
                        notifyItemChanged(position, NOTIFY_TV);
                        Map<String, Object> params = new HashMap<>();
                        params.put("query", "mutation delPickedActor ($actorID:Long!){\n" +
                                "        delPickedActor(actorID:$actorID)\n" +
                                "    }");
                        // The variables are sent as JSON text with actorID as a bare number, to
                        // match the Long! type declared in the query.
                        params.put("variables", "{\n  \"actorID\":" + allActorModelArrayList.get(position).getUserInfo().getId() + "\n}");
                        executeTask(mService.addPickedActor(params), "addPickedActor");
                    } else {
                        allActorModelArrayList.get(position).setPick(!isPick);
                        allActorModelArrayList.get(position).setPickedAmount(allActorModelArrayList.get(position).getPickedAmount() + 1);
                        notifyItemChanged(position, NOTIFY_TV);
                        Map<String, Object> params = new HashMap<>();
                        params.put("query", "mutation addPickedActor ($actorID:Long!){\n" +
                                "        addPickedActor(actorID:$actorID)\n" +
                                "    }");
                        params.put("variables", "{\n  \"actorID\":" + allActorModelArrayList.get(position).getUserInfo().getId() + "\n}");
                        executeTask(mService.addPickedActor(params), "addPickedActor");
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list from the server gives an empty list instead of failing.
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
}
