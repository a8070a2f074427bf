/*
 * Shows the daily task list as a centered dialog. Creating the view binds it and sends a GraphQL
 * dailyTask query, and onSuccess, keyed by request tag, stores the returned list and builds a
 * fresh adapter for the RecyclerView. Each row's button either sends the signInTask mutation,
 * whose success queries the list again, or dismisses the dialog and posts a TaskGoToPageEventModel
 * on the default EventBus. The ButterKnife Unbinder saved at view creation is released in
 * onDestroyView.
 */
package com.renvanix.hualu.dialog.minedialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.dialog.AttachDialogFragment;
import com.renvanix.hualu.event.TaskGoToPageEventModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.mine.MineTaskAllModel;
import com.renvanix.hualu.model.mine.MineTaskModel;
import com.renvanix.hualu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 每日任务弹窗
 */
public class MineTaskDialogFragment extends AttachDialogFragment {

    @BindView(R.id.mine_task_recycleView)
    RecyclerView mineTaskRecycleView;
    Unbinder unbinder;
    @BindView(R.id.mine_task_bg)
    LinearLayout mineTaskBg;

    /**
     * Each dailyTask response replaces this list outright; the adapter built in initView wraps
     * whichever list is current at that moment.
     */
    ArrayList<MineTaskModel> mineTaskModelArrayList = new ArrayList<>();
    private MineTaskAdapter mineTaskAdapter;

    /**
     * Takes no arguments; the fragment loads its own data once its view is created.
     */
    public static MineTaskDialogFragment newInstance(){
        MineTaskDialogFragment fragment = new MineTaskDialogFragment();
        return fragment;
    }
    private String iphoneNumber="";
    private int isShow=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置对话框的样式和主题
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog and its window both request no title before any content is inflated, because
        // window features have to be requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // Centers the dialog on screen; the changed attributes only take effect once they are
        // written back just below.
        lp.gravity= Gravity.CENTER;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(lp);
        View view = inflater.inflate(R.layout.fragment_mine_task_dialog, container);
        // The Unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        // The request starts before the view is returned, so the RecyclerView has no adapter until
        // the response reaches onSuccess and calls initView.
        initTaskNet();
        return view;
    }


    /**
     * Runs on each successful dailyTask response, so every refresh installs a new adapter over the
     * current list instead of notifying the old one.
     */
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineTaskRecycleView.setLayoutManager(linearLayoutManager);
        mineTaskAdapter = new MineTaskAdapter(mContext,mineTaskModelArrayList,R.layout.item_recyclerview_mine_task);
        mineTaskRecycleView.setAdapter(mineTaskAdapter);
    }

    /**
     * Asks for each daily task's id, seed award, description, behavior type, subject, total and
     * completed counts, and detail channel; the tag getDailyTask routes the response in onSuccess.
     */
    void initTaskNet(){
        Map<String, Object> params = new HashMap<>();
        params.put("query",
                " query dailyTask{\n" +
                        "        dailyTask {\n" +
                        "            taskID,\n" +
                        "            awardSeeds,\n" +
                        "            descriptions,\n" +
                        "            behaviorType,\n" +
                        "            subject,\n" +
                        "            totalTimes,\n" +
                        "            resultTimes,\n" +
                        "            details{\n" +
                        "                categoryType,\n" +
                        "                forwardChannel\n" +
                        "            }\n" +
                        "        }\n" +
                        "    }");
        executeTask(mService.getDailyTask(params), "getDailyTask");
    }
    /**
     * Sends the signInTask mutation through the same service method as the task query; only the
     * tag signIntask lets onSuccess tell the two responses apart.
     */
    void initGotoDianZanNet(){
        Map<String, Object> params = new HashMap<>();
        params.put("query","mutation signInTask {\n" +
                "        signInTask\n" +
                "    }");
        executeTask(mService.getDailyTask(params), "signIntask");
    }

    /**
     * A code of "1" counts as success, and for either tag the data is cast to MineTaskAllModel;
     * any other code shows the server message as a toast and leaves the list unchanged.
     */
    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        if (result.getCode().equals("1")){
            if ("getDailyTask".equals(tag)){
                MineTaskAllModel obj = (MineTaskAllModel) result.getData();
                // The cast requires the list returned by getDailyTask to be an ArrayList.
                mineTaskModelArrayList = (ArrayList) obj.getDailyTask();
                initView();
            }else if ("signIntask".equals(tag)){
                MineTaskAllModel obj = (MineTaskAllModel) result.getData();
                // After a successful sign-in the list is fetched again so the sign-in row shows
                // its new completed count; a false result does nothing.
                if (obj.getSignInTask()){
                    ToastUtils.showToast("签到成功");
                    initTaskNet();
                }
            }
        }else  {
            ToastUtils.showToast(result.getMsg());
        }
    }

    /**
     * Binds one MineTaskModel per row; rows are recycled, so every piece of view state set here
     * has to be set again on each bind.
     */
    class MineTaskAdapter extends BaseRecyclerViewAdapter<MineTaskModel> {

        private Context mContext;

        public MineTaskAdapter(Context context, List<MineTaskModel> data, int layoutResId) {
            super(context, data, layoutResId);
            mContext = context;
        }

        @Override
        protected void bindData(BaseViewHolder holder, final MineTaskModel data, int position) {
            Button mineTaskBtn= (Button) holder.getView(R.id.task_btn);//获取按钮
            TextView mineTaskName = (TextView) holder.getView(R.id.task_name);//获取任务名称
            LinearLayout mineLeftView= (LinearLayout) holder.getView(R.id.task_left_view);//控制头子的显示
            TextView mineResultTimes=(TextView)holder.getView(R.id.task_resultTimes);//已完成任务次数
            TextView mineTotalTimes=(TextView)holder.getView(R.id.task_totalTimes);//总任务次数
            TextView mineDescriptions=(TextView)holder.getView(R.id.task_descriptions);//描述
            TextView mineHuaziNumber=(TextView)holder.getView(R.id.task_huazi_number);//华籽数量
            ImageView mineHuaziImage=(ImageView)holder.getView(R.id.task_huazi_image);//华籽图标
            mineTaskBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Behavior type 0 signs in without closing the dialog; types 1 to 3 close it
                    // and post an event with page 1, leaving navigation to the receiver; any other
                    // type does nothing on click.
                    switch (data.getBehaviorType()){
                        case 0://签到
                            initGotoDianZanNet();
                            break;
                        case 1:
                        case 2:
                        case 3://关闭弹窗并跳转页面
                            getDialog().dismiss();
                            TaskGoToPageEventModel gotoPage = new TaskGoToPageEventModel();
                            gotoPage.setHowPage(1);
                            EventBus.getDefault().post(gotoPage);
                            break;
                    }
                }
            });
            // For example, awardSeeds 10, resultTimes 2 and totalTimes 5 display "+10", "2" and
            // "/5".
            mineHuaziNumber.setText("+"+data.getAwardSeeds());//华籽数量
            mineResultTimes.setText(data.getResultTimes()+"");
            mineTotalTimes.setText("/"+data.getTotalTimes());

            // Task 1 gets empty name and description text here, and its seed reward is hidden.
            mineLeftView.setVisibility(View.VISIBLE);
            // Visibility is reset on every bind because a recycled row last used by task 1 would
            // otherwise keep these views hidden.
            mineHuaziImage.setVisibility(View.VISIBLE);
            mineHuaziNumber.setVisibility(View.VISIBLE);
            // Task ids 2 to 5 get fixed names plus the server description; ids outside 1 to 5 keep
            // whatever name and description the recycled row last showed.
            switch (data.getTaskID()){
                case 5:
                    mineTaskName.setText("发表评论");
                    mineDescriptions.setText(data.getDescriptions());
                    break;
                case 4:
                    mineTaskName.setText("点赞");
                    mineDescriptions.setText(data.getDescriptions());
                    break;
                case 3:
                    mineTaskName.setText("分享手账");
                    mineDescriptions.setText(data.getDescriptions());
                    break;
                case 2:
                    mineTaskName.setText("分享视频");
                    mineDescriptions.setText(data.getDescriptions());
                    break;
                case 1:
                    mineTaskName.setText("");
                    mineDescriptions.setText("");
                    mineLeftView.setVisibility(View.GONE);//隐藏头子
                    mineHuaziImage.setVisibility(View.GONE);//华籽图标
                    mineHuaziNumber.setVisibility(View.GONE);
                    break;
            }


            // A finished task, such as 3 done out of 3, shows the done background; otherwise the
            // background follows the behavior type, and any other type keeps the recycled row's
            // previous background.
            if (data.getResultTimes()>=data.getTotalTimes()){
                mineTaskBtn.setBackgroundResource(R.drawable.mine_task_done);
            }else {
                switch (data.getBehaviorType()){
                    case 0:
                        mineTaskBtn.setBackgroundResource(R.drawable.mine_task_sign_in);
                        break;
                    case 1:
                        mineTaskBtn.setBackgroundResource(R.drawable.mine_task_go_share);
                        break;
                    case 2:
                        mineTaskBtn.setBackgroundResource(R.drawable.mine_task_go_dianzan);
                        break;
                    case 3:
                        mineTaskBtn.setBackgroundResource(R.drawable.mine_task_go_write);
                        break;
                }
            }
        }
    }

    @Override
    public void onStart() {
        // The dialog exists by onStart, so this is where tapping outside it is set to dismiss it.
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; calling unbind a second time would throw.
        unbinder.unbind();
    }
}
