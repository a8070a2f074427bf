/*
 * Lists the user's seer cards in a vertical RecyclerView and opens a web page for getting more. A
 * userSeerCardList query is sent when the view is created and again on each AwardsModel event with
 * refresh 1. Responses come back through onSuccess, keyed by the tag string given to executeTask.
 * The card count decides which of the label, image, title and get button are shown. A
 * getSeerCardGroupByCreator response equal to 0 also opens the page. EventBus registration spans
 * onCreateView to onDestroyView.
 */
package com.renvanix.hualu.fragment.awards;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.awards.AwardXianZhiKaAdapter;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.event.AwardsModel;
import com.renvanix.hualu.model.awards.UserCardModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.JumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AwardsXianZhiFragment extends BaseFragment {

    /**
     * The seer-card page: the system property "hualu.seercard.page" when set, else the page's
     * fixed address.
     */
    private static final String SEER_CARD_PAGE =
            System.getProperty("hualu.seercard.page", "http://203.0.113.10:8080/hualu/login-success.html");
    /**
     * Filled by AwardsXianZhiFragment_ViewBinding during ButterKnife.bind in onCreateView; only
     * getXianzhika has a click handler.
     */
    ImageView xianzhikaImg;
    TextView getXianzhika;
    TextView current_use_tv;
    RecyclerView xianzhikaRv;
    TextView xianzhikaTitle;

    private AwardXianZhiKaAdapter awardXianZhiKaAdapter;

    /**
     * Starts null and is first set by a userSeerCardList response.
     */
    private List<UserCardModel> userCardModels;

    public AwardsXianZhiFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_awards_xianzhika, container, false);
        ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        xianzhikaRv.setLayoutManager(layoutManager);
        // The adapter starts with the list as it is at this point and receives data later only
        // through update in onSuccess.
        awardXianZhiKaAdapter = new AwardXianZhiKaAdapter(mActivity, userCardModels, R.layout.item_rv_xianzhika);
        xianzhikaRv.setAdapter(awardXianZhiKaAdapter);
        xianzhikaRv.setHasFixedSize(true);
        // Nested scrolling is off, so the list moves with its scrolling parent.
        xianzhikaRv.setNestedScrollingEnabled(false);
        // Loads the seer card list; the response returns in onSuccess under the tag
        // userSeerCardList.
        initNet();
    }


    @Override
    public void onSuccess(String url, HttpResult result) {
        super.onSuccess(url, result);
        // Responses whose code is not "1" change nothing.
        if (result.getCode().equals("1")) {
            if ("userSeerCardList".equals(url)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                userCardModels = new ArrayList<>();
                userCardModels = httpNetModel.getUserSeerCardList();
                // With one or more cards, the current-use label and the list are shown and the
                // adapter gets the new list.
                if (userCardModels.size() > 0) {
                    current_use_tv.setVisibility(View.VISIBLE);
                    xianzhikaRv.setVisibility(View.VISIBLE);
                    awardXianZhiKaAdapter.update(userCardModels);
                    // With one or two cards, e.g. size 2, the image turns INVISIBLE and keeps its
                    // space while the title and get button show. At three or more the three views
                    // are GONE and leave the layout.
                    if (userCardModels.size() < 3) {
                        xianzhikaImg.setVisibility(View.INVISIBLE);
                        xianzhikaTitle.setVisibility(View.VISIBLE);
                        getXianzhika.setVisibility(View.VISIBLE);
                    } else {
                        xianzhikaImg.setVisibility(View.GONE);
                        xianzhikaTitle.setVisibility(View.GONE);
                        getXianzhika.setVisibility(View.GONE);
                    }
                }else{
                    // With an empty list the label and title are hidden and the adapter is updated
                    // with the empty list. The get button stays shown, and xianzhikaImg keeps
                    // whatever visibility it had.
                    current_use_tv.setVisibility(View.GONE);
                    xianzhikaTitle.setVisibility(View.GONE);
                    xianzhikaRv.setVisibility(View.VISIBLE);
                    awardXianZhiKaAdapter.update(userCardModels);
                    getXianzhika.setVisibility(View.VISIBLE);
                }
            }else if ("getSeerCardGroupByCreator".equals(url)){
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                // A value of 0 opens the seer-card page in a web view; any other value does
                // nothing.
                if (httpNetModel.getGetSeerCardGroupByCreator() ==0){
                    JumpUtil.startWebViewActivity(mActivity, "花路先知卡", SEER_CARD_PAGE);
                }
            }

        }
    }

    @Override
    public void onFailure(String url, Throwable e) {
        super.onFailure(url, e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AwardsModel awardsModel) {
        // Only refresh value 1 triggers a reload.
        if (awardsModel.getRefresh() == 1) {
            initNet();
        }

    }


    private void initNet() {
        Map<String, Object> params = new HashMap<>();
        params.put("query", "query userSeerCardList {\n" +
                "    userSeerCardList{\n" +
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

        // The tag must match the string onSuccess checks, or the response is ignored.
        executeTask(mService.getHttpModel(params), "userSeerCardList");
    }

    /**
     * Sends a query whose single value is read back in onSuccess under the tag
     * getSeerCardGroupByCreator.
     */
    private void getSeerCardGroupByCreator(){
        Map<String, Object> params = new HashMap<>();
        params.put("query", "query getSeerCardGroupByCreator {\n" +
                "    getSeerCardGroupByCreator\n" +
                "    }");

        executeTask(mService.getHttpModel(params), "getSeerCardGroupByCreator");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    public void onViewClicked() {
        // Unlike the call in onSuccess, this one passes the extra argument "xianzhika" to
        // startWebViewActivity.
        JumpUtil.startWebViewActivity(mActivity, "花路先知卡", SEER_CARD_PAGE,"xianzhika");
    }
}
