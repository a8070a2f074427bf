/*
 * Shows the user's cards in a two-column grid loaded by a userCardList query string sent through
 * the base fragment's executeTask. onSuccess routes the response by its url tag into the adapter,
 * the count label and the hecheng button's visibility. The list loads once the view is created and
 * again whenever an AwardsModel event with refresh 1 is delivered on the main thread. EventBus
 * registration happens in onCreateView and is undone in onDestroyView, so events only arrive while
 * the view exists. Taps on grid items, hecheng and share open dialogs or another screen.
 */
package com.renvanix.hualu.fragment.awards;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.awards.AwardPuTongKaAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.dialog.awards.AwardPuTongDialog;
import com.renvanix.hualu.dialog.awards.AwardPuTongHeChengDialogFragment;
import com.renvanix.hualu.event.AwardsModel;
import com.renvanix.hualu.model.awards.UserCardModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AwardsPuTongFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListner {


    /**
     * Assigned by AwardsPuTongFragment_ViewBinding when ButterKnife.bind runs in onCreateView, so
     * they are null before then.
     */
    TextView putongkaNum;
    TextView hecheng;
    RecyclerView putongkaRv;
    TextView title;
    TextView share;

    private AwardPuTongKaAdapter awardPuTongKaAdapter;
    private GridSpacingItemDecoration gridSpacingItemDecoration;
    /**
     * Passed to GridSpacingItemDecoration. spanCount 2 matches the literal column count given to
     * the GridLayoutManager, so changing one needs the other.
     */
    boolean includeEdge = true;
    int spanCount = 2;
    int spacing = 10;
    /**
     * Replaced wholesale by each successful userCardList response; the adapter, the item dialog
     * and the hecheng dialog all read the current value.
     */
    private List<UserCardModel> userCardModels;

    public AwardsPuTongFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_awards_putongka, container, false);
        // Binding must come before onViewCreated, which uses putongkaRv right away.
        ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gridSpacingItemDecoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);
        putongkaRv.setVisibility(View.VISIBLE);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        putongkaRv.setLayoutManager(gridLayoutManager);
        putongkaRv.addItemDecoration(gridSpacingItemDecoration);
        awardPuTongKaAdapter = new AwardPuTongKaAdapter(mActivity, userCardModels, R.layout.item_rv_putongka);
        awardPuTongKaAdapter.setOnItemClickListner(this);
        putongkaRv.setAdapter(awardPuTongKaAdapter);
        // Nested scrolling is off, so the grid moves with its scrolling parent instead of
        // scrolling on its own.
        putongkaRv.setHasFixedSize(true);
        putongkaRv.setNestedScrollingEnabled(false);
        userCardModels = new ArrayList<>();
        // Fetches the card list; the result comes back in onSuccess under the tag userCardList.
        initNet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AwardsModel awardsModel) {
        // Only refresh value 1 triggers a reload; any other value is ignored.
        if (awardsModel.getRefresh() == 1) {
            initNet();
        }

    }

    private void initNet() {
        Map<String, Object> params = new HashMap<>();
        params.put("query", "query userCardList {\n" +
                "    userCardList{\n" +
                "      cardType,\n" +
                "      cover,\n" +
                "      cardStatus,\n" +
                "      descriptions,\n" +
                "      foreseeDays,\n" +
                "      id,\n" +
                "      useTime,\n" +
                "      seerTime,\n" +
                "      cardTemplateID,\n" +
                "      subject\n" +
                "    }\n" +
                "    }");

        // The second argument is the tag that onSuccess compares against its url parameter to tell
        // responses apart.
        executeTask(mService.getHttpModel(params), "userCardList");
    }


    @Override
    public void onSuccess(String url, HttpResult result) {
        super.onSuccess(url, result);
        // Responses whose code is not "1" leave the views unchanged.
        if (result.getCode().equals("1")) {
            if ("userCardList".equals(url)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                userCardModels = httpNetModel.getUserCardList();
                awardPuTongKaAdapter.update(userCardModels);
                // Concatenating with an empty string makes the size a String, so setText treats it
                // as text rather than as a resource id; e.g. 4 cards show "4".
                putongkaNum.setText("" + userCardModels.size());
                // With zero cards the hecheng button is removed from the layout; with one or more
                // it is shown.
                if (userCardModels.size() == 0) {
                    hecheng.setVisibility(View.GONE);
                } else {
                    hecheng.setVisibility(View.VISIBLE);

                }
            }

        }
    }

    @Override
    public void onFailure(String url, Throwable e) {
        super.onFailure(url, e);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClickListner(View itemView, int position) {
        // Gives the dialog the whole current list and the tapped position.
        new AwardPuTongDialog(mActivity, userCardModels, position);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hecheng:
                // The merge dialog receives the card count, e.g. 3 when three cards are loaded.
                AwardPuTongHeChengDialogFragment
                        .newInstance(userCardModels.size())
                        .show(getFragmentManager(), "award_putongka");
                break;

            case R.id.share:
                JumpUtil.startSignInMainActivity(mActivity);
                break;
        }
    }
}
