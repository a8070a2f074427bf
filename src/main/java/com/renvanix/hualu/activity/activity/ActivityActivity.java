/*
 * Shows a vertical list of activities fetched with one GraphQL-style query, and shows a no-data
 * text when the returned list is empty. initView attaches an adapter built from activityModels,
 * which is still unassigned at that point. initData then sends the request tagged "activityList",
 * and onSuccess replaces the list and passes it to the adapter's update. The fields that have no
 * modifier are filled by ActivityActivity_ViewBinding, which also wires the back area to
 * onViewClicked.
 */
package com.renvanix.hualu.activity.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.homepage.ActivityAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.activity.ActivityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

    public class ActivityActivity extends BaseNoStatusBarActivity {


    Toolbar toolbarMain;
    RecyclerView activityRv;
    private ActivityAdapter activityAdapter;
    private List<ActivityModel> activityModels;
    View topView;
    TextView tvToolbarBack;
    RelativeLayout rlToolbarBack;
    TextView basetoolbarWhiteTitle;
    TextView basetoolbarWhiteAction;
    TextView noData;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_activity;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Ties the immersion status bar to the view with id top_view, the same view the binding
        // stores in topView.
        mImmersionBar.statusBarView(R.id.top_view)
                .addTag("Activity")
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        //初始化activities
        //防止ScrollView嵌套

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        activityRv.setLayoutManager(layoutManager);
        activityAdapter = new ActivityAdapter(mContext, activityModels, R.layout.item_rv_activity);
        activityRv.setAdapter(activityAdapter);
        activityRv.setNestedScrollingEnabled(false);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full re-layout of itself when update is called.
        activityRv.setHasFixedSize(true);
    }

    @Override
    protected void initData() {
        super.initData();
        Map<String, Object> objectMap = new HashMap<>();
        Map<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("cursor", -1);
        objectHashMap.put("after", 50);

        // Gson serialises the two variables to a JSON string, which is sent as the "variables"
        // entry next to the query text.
        Gson gson = new Gson();
        String json = gson.toJson(objectHashMap);
        // The query declares $cursor as Long! and $after as Int!, which match the two values
        // placed in objectHashMap above.
        objectMap.put("query", "query activityList($cursor : Long!,$after : Int!){\n" +
                "    activityList(cursor : $cursor,after : $after){\n" +
                "    content,\n" +
                "    cover,\n" +
                "    createdTime,\n" +
                "    creator,\n" +
                "    endTime,\n" +
                "    h5Link,\n" +
                "    id,\n" +
                "    name,\n" +
                "    startTime,\n" +
                "    updatedTime,\n" +
                "    }\n" +
                "    }\n");
        objectMap.put("variables", json);
        // The tag "activityList" comes back as the method argument of onSuccess, which is how the
        // response is matched to this request.
        executeTask(mService.getHttpModel(objectMap), "activityList");
    }


    @Override
    public void onSuccess(String method, HttpResult result) {
        super.onSuccess(method, result);
        // The code must be "1" and the tag must match; any other response leaves both the list and
        // the no-data view unchanged.
        if ("1".equals(result.getCode()) && "activityList".equals(method)) {
            HttpNetModel model = (HttpNetModel) result.getData();
            activityModels = new ArrayList<>();
            activityModels = model.getActivityList();
            // A non-empty list hides noData and goes to the adapter. An empty list shows noData
            // and leaves whatever the adapter already holds.
            if (activityModels.size() != 0) {
                noData.setVisibility(View.GONE);
                activityAdapter.update(activityModels);
            }else{
                noData.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onFailure(String method, Throwable error) {
        super.onFailure(method, error);
    }


    /**
     * Called by ActivityActivity_ViewBinding when rl_toolbar_back is clicked.
     */
    public void onViewClicked() {
        finish();
    }
}
