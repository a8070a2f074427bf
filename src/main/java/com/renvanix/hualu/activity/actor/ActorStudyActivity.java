/*
 * Lists the actors the user has picked in a three-column grid and opens an actor's profile when
 * one is tapped. initNet sends a GraphQL-style query tagged "getPickDactors", and onSuccess stores
 * the returned list and rebuilds the grid through initDataView. The add button opens
 * ChioseActorActivity, and onRestart repeats the request, so the grid is fetched again when this
 * screen comes back. Taps reach onItemClickListner through the adapter, which looks up the actor
 * by position in pickModelArrayList.
 */
package com.renvanix.hualu.activity.actor;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.ActorStudyAdapter;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.base.BaseActivity;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.actor.AllPickActorModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.JumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActorStudyActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListner {
    ImageView actorBack;
    Toolbar moreAuthorToolbar;
    RecyclerView actorStudyRecycleView;
    TextView actorStudyAdd;
    TextView moreAuthorToolbarTitle;
    /**
     * Starts empty, is replaced wholesale by each successful response, and is indexed by position
     * when an item is tapped.
     */
    ArrayList<ActorModel> pickModelArrayList = new ArrayList<>();
    private ActorStudyAdapter actorStudyAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_actor_study;
    }

    @Override
    protected void initData() {
        initNet();
    }

    void initNet() {
        Map<String, Object> objectMap = new HashMap<>();
        // The query takes no variables, so no "variables" entry is added to the request.
        objectMap.put("query", "query pickedActorsData{\n" +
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
        executeTask(mService.getPickAllArts(objectMap), "getPickDactors");
    }

    @Override
    public void onSuccess(String method, HttpResult result) {
        super.onSuccess(method, result);
        if (result.getCode().equals("1") && "getPickDactors".equals(method)) {
            AllPickActorModel model = (AllPickActorModel) result.getData();
            // The cast requires getPickedActorsData to return an ArrayList; any other List class
            // would throw ClassCastException here.
            pickModelArrayList = (ArrayList<ActorModel>) model.getPickedActorsData();
            initDataView();
        }
    }

    @Override
    public void onFailure(String method, Throwable error) {
        super.onFailure(method, error);
    }

    /**
     * Each call creates a fresh layout manager and adapter, so every reload replaces the previous
     * grid instead of updating it.
     */
    private void initDataView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        actorStudyRecycleView.setLayoutManager(gridLayoutManager);
        actorStudyAdapter = new ActorStudyAdapter(mContext, pickModelArrayList, R.layout.item_recyclerview_actor_study);
        actorStudyAdapter.setOnItemClickListner(this);
        // Keeps the RecyclerView from taking focus when touched.
        actorStudyRecycleView.setFocusableInTouchMode(false);
        actorStudyRecycleView.setAdapter(actorStudyAdapter);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;
            case R.id.actor_study_add:
                Bundle bundle = new Bundle();
                bundle.putString("actor_value", "actor_study");
                // When the user returns from that screen, onRestart fetches the list again.
                jumpTo(ChioseActorActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initNet();
    }

    @Override
    public void onItemClickListner(View view, int postion) {
        // The position indexes the same list the current adapter was built from; the profile is
        // opened for that entry's userInfo id.
        JumpUtil.startActorInfoActivity(mContext,pickModelArrayList.get(postion).getUserInfo().getId());
    }

}
