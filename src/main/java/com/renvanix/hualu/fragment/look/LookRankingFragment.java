/*
 * Shows the composite ranking list: initView sets up a vertical RecyclerView backed by
 * LookRankingZongHeAdapter and sends one GraphQL "redList" request for page 0, type 1. onSuccess
 * hands the returned series list to the adapter. Tapping a row posts a LookPaiHangEventModel on
 * the default EventBus, carrying a page number taken from the row position.
 */
package com.renvanix.hualu.fragment.look;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.homepage.LookRankingZongHeAdapter;
import com.renvanix.hualu.event.LookPaiHangEventModel;
import com.renvanix.hualu.fragment.BaseHuaLuFragment;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.video.series.TvSeriseModel;
import com.renvanix.hualu.widget.recycleview.SpaceItemBottomDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
* 排行榜综合fragment
* */
public class LookRankingFragment extends BaseHuaLuFragment implements BaseRecyclerViewAdapter.OnItemClickListner {

    /**
     * Assigned by LookRankingFragment_ViewBinding in onCreateView and set to null when
     * onDestroyView unbinds.
     */
    RecyclerView rankingRv;

    Unbinder unbinder;
    private LookRankingZongHeAdapter lookRankingZongHeAdapter;
    /**
     * Null until the first response arrives; the adapter is first built with it as it stands.
     */
    private List<TvSeriseModel> redList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_ranking_new;
    }


    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rankingRv.setLayoutManager(linearLayoutManager);
        //默认综合
        lookRankingZongHeAdapter = new LookRankingZongHeAdapter(mActivity, redList, R.layout.item_recyclerview_look_ranking_zonghe);
        lookRankingZongHeAdapter.setOnItemClickListner(this);
        rankingRv.setAdapter(lookRankingZongHeAdapter);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter changes, and
        // turning off nested scrolling leaves scrolling to the enclosing container.
        rankingRv.setHasFixedSize(true);
        rankingRv.setNestedScrollingEnabled(false);

        rankingRv.addItemDecoration(new SpaceItemBottomDecoration(30));
        // The variables are serialized to a JSON string sent next to the query text; the request
        // runs once per initView, with no refresh or paging.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> variables = new HashMap<>();
        variables.put("pageNum",0);
        variables.put("type",1);
        Gson gson = new Gson();
        String json = gson.toJson(variables);
        params.put("query","query redList($pageNum : Int!,$type  : Int!){\n" +
                "    redList(pageNum: $pageNum, type :$type){\n" +
                "    cover,\n" +
                "    episodeCount,\n" +
                "    id,\n" +
                "    introduction,\n" +
                "    labelId,\n" +
                "    isVertical,\n" +
                "    orderNum,\n" +
                "    subject\n" +
                "    }\n" +
                "    }");

        params.put("variables",json);
        executeTask(mService.getHttpModelTwo(params),"redList");
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // Only code "1" results tagged "redList" reach the adapter; failures go to the base class
        // alone.
        if(result.getCode().equals("1")) {
            if ("redList".equals(tag)) {
                HttpNetTwoModel oneTwoModel = (HttpNetTwoModel) result.getData();
                redList = new ArrayList<>();
                redList = oneTwoModel.getRedList();
                lookRankingZongHeAdapter.update(redList);
            }
        }
    }

    @Override
    public void onFailure(String tag, Throwable e)
    {
        super.onFailure(tag, e);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View viewRoot = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 发送事件，跳转到排行榜的第 i 页
     */

    void goToPage(int i){
       LookPaiHangEventModel lookPaiHangEventModel = new  LookPaiHangEventModel();
        lookPaiHangEventModel.setHowPage(i);
        EventBus.getDefault().post(lookPaiHangEventModel);
    }

    @Override
    public void onItemClickListner(View v, int position) {
        // Positions start at 0, so the first row posts page 1 and the third row posts page 3.
        goToPage(position+1);
    }

    @Override
    protected void loadData() {

    }


}
