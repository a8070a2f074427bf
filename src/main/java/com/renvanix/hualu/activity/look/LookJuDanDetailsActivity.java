/*
 * Shows one play list: a header image, a title, the channel's avatar and name, a description and a
 * vertical list of entries. initData reads the play-list id from the intent extra "juDanID"; when
 * it is absent or 0 the screen shows a toast and closes, and otherwise it sends the
 * getTvSeriesList GraphQL query with that id. onSuccess takes the first model of the reply, fills
 * the views, passes its ads to the adapter and replaces lookJuDanDetailsModel, which the row click
 * handler reads on every tap. A tapped entry opens a video screen or a web page, depending on its
 * link type.
 */
package com.renvanix.hualu.activity.look;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.homepage.LookJuDanDetailsAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.look.LookJuDanDetailsModel;
import com.renvanix.hualu.model.mine.message.LikeListModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.scrollview.HoldTabScrollView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class LookJuDanDetailsActivity extends BaseNoStatusBarActivity implements HoldTabScrollView.OnHoldTabScrollViewScrollChanged {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.actor_back)
    TextView actorBack;
    @BindView(R.id.room_bg)
    ImageView roomBg;
    @BindView(R.id.header_rl)
    RelativeLayout headerRl;
    @BindView(R.id.judan_details_title)
    TextView judanDetailsTitle;
    @BindView(R.id.judan_details_desc)
    TextView judanDetailsDesc;
    @BindView(R.id.juku_details_icon)
    CircleView jukuDetailsIcon;
    @BindView(R.id.juku_details_name)
    TextView jukuDetailsName;
    @BindView(R.id.juku_details_desc)
    TextView jukuDetailsDesc;
    @BindView(R.id.juku_details_rv)
    RecyclerView jukuDetailsRv;
    @BindView(R.id.judan_detail_scrollView)
    HoldTabScrollView scrollView;
    @BindView(R.id.rl_center)
    RelativeLayout centerRl;
    @BindView(R.id.look_all_rl)
    RelativeLayout lookAllRl;
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.top_shade)
    View topShade;
    @BindView(R.id.top_back)
    TextView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    /**
     * 头图高度
     */
    private int mHeight = 0;
    /**
     * 加载更多的ID
     */
    private int allCursorId = 1;
    /**
     * Play-list id taken from the intent. A value of 0 means none was passed, and the screen
     * closes before any request is sent.
     */
    private long id;
    private List<LikeListModel> likeListModelList;

    /*数据模型*/
    private List<LookJuDanDetailsModel> lookJuDanDetailsModels;
    private LookJuDanDetailsModel lookJuDanDetailsModel;
    private LookJuDanDetailsAdapter lookJuDanDetailsAdapter;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("LookJuDanDetailsActivity").init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_look_judan_details;
    }

    @Override
    protected void initView() {
        super.initView();
        scrollView.setOnObservableScrollViewScrollChanged(this);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // An empty model is set first so that the adapter and the click handler have an object
        // before the reply arrives; onSuccess later swaps in the first model it receives.
        lookJuDanDetailsModel = new LookJuDanDetailsModel();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        jukuDetailsRv.setLayoutManager(layoutManager);
        // Rows come from the empty model's getAds() for now and are replaced through update() in
        // onSuccess.
        lookJuDanDetailsAdapter = new LookJuDanDetailsAdapter(mContext, lookJuDanDetailsModel.getAds(), R.layout.item_rv_look_judan_details);
        lookJuDanDetailsAdapter.setOnItemClickListner(new BaseRecyclerViewAdapter.OnItemClickListner() {
            // Positions index the ads of whichever model lookJuDanDetailsModel holds at tap time,
            // which is the same list onSuccess last passed to update(). Link types 2 and 3 need a
            // decimal-integer link: a link of "456" opens video 456 with the entry's isVertical
            // flag. Type 1 opens the link as a web page titled by subject. Any other type does
            // nothing.
            @Override
            public void onItemClickListner(View v, int position) {
                //链接类型
                if (lookJuDanDetailsModel.getAds().get(position).getLinkType() == 2 || lookJuDanDetailsModel.getAds().get(position).getLinkType() == 3) {
                    JumpUtil.startVideoInfoActivity(mContext, Integer.parseInt(lookJuDanDetailsModel.getAds().get(position).getLink()), lookJuDanDetailsModel.getAds().get(position).getIsVertical(), 0, false);
                } else if (lookJuDanDetailsModel.getAds().get(position).getLinkType() == 1) {
                    JumpUtil.startWebViewActivity(mContext,lookJuDanDetailsModel.getAds().get(position).getSubject(), lookJuDanDetailsModel.getAds().get(position).getLink());
                }
            }
        });
        jukuDetailsRv.setHasFixedSize(true);
        jukuDetailsRv.setNestedScrollingEnabled(false);
        jukuDetailsRv.setAdapter(lookJuDanDetailsAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // getLongExtra returns the default 0 when the extra is missing, so a missing id and an id
        // of 0 are treated the same way.
        id = getIntent().getLongExtra("juDanID", 0);
        if (id != 0) {
            initHaoJuQingDanNet();
        } else {
            ToastUtils.showToast("id为0");
            finish();
        }
    }


    /**
     * Gson encodes the id as {"id":123} for id 123. The query asks for the list's subject, header
     * image, channel, and ads with their series. The tag "getTvSeriesList" must match the one
     * onSuccess checks.
     */
    void initHaoJuQingDanNet() {
        Map<String, Object> parametersMap = new HashMap<>();
        Map<String, Object> variablesMap = new HashMap<>();
        variablesMap.put(("id"), id);
        Gson gson = new Gson();
        String variables = gson.toJson(variablesMap);
        parametersMap.put("query", "query getTvSeriesList($id: Long){\n" +
                "    getTvSeriesList(id:$id){\n" +
                "ads{ id\n" +
                "img\n" +
                "label{\n" +
                "label\n" +
                "rgb }\n" +
                "            linkType\n" +
                "            link\n" +
                "         subject\n" +
                "    isVertical\n" +
                "    descriptions\n" +
                "    series{\n" +
                "        id\n" +
                "        subject\n" +
                "        introduction\n" +
                "        cover\n" +
                "        uploader\n" +
                "        isVertical\n" +
                "        episodeCount\n" +
                "        status\n" +
                "        point\n" +
                "        labelId\n" +
                "        updateInfo\n" +
                "        startTime\n" +
                "        endTime\n" +
                "        maxEpisodeNum\n" +
                "        orderNum\n" +
                "        label\n" +
                "        {\n" +
                "label\n" +
                "id }\n" +
                "labels{ id\n" +
                "label }\n" +
                "}\n" +
                "}\n" +
                "subject\n" +
                "descriptions\n" +
                "id\n" +
                "imgHeader\n" +
                "channelId\n" +
                "channel{\n" +
                "    id\n" +
                "    label\n" +
                "    labelId,\n" +
                "    profilePhoto,\n" +
                "    userNickName,\n" +
                "    pickedAmount,\n" +
                "    createdTime,\n" +
                "    isPicked,\n" +
                "  \n" +
                "userType }\n" +
                "} }");
        parametersMap.put("variables", variables);
        executeTask(mService.getHttpModelTwo(parametersMap), "getTvSeriesList");
    }

    @Override
    public void onSuccess(String stringRequest, HttpResult result) {
        super.onSuccess(stringRequest, result);
        // Only code "1" replies are handled; a null or empty list leaves every view and the empty
        // model unchanged.
        if (result.getCode().equals("1")) {//当返回值为1时
            if ("getTvSeriesList".equals(stringRequest)) {
                HttpNetTwoModel itemData0Model = (HttpNetTwoModel) result.getData();
                lookJuDanDetailsModels = itemData0Model.getGetTvSeriesList();
                if (lookJuDanDetailsModels != null && lookJuDanDetailsModels.size() > 0) {
                    lookJuDanDetailsModel = lookJuDanDetailsModels.get(0);
                    // roomBg and topImg both show imgHeader and fall back to the placeholder
                    // drawable if the load fails.
                    Glide.with(mContext).load(lookJuDanDetailsModel.getImgHeader()).error(R.drawable.placeholder).into(roomBg);
                    Glide.with(mContext).load(lookJuDanDetailsModel.getImgHeader()).error(R.drawable.placeholder).into(topImg);
                    // Without a channel the avatar is hidden and the name keeps the text from its
                    // layout.
                    if (lookJuDanDetailsModel.getChannel() != null) {
                        Glide.with(mContext).load(lookJuDanDetailsModel.getChannel().getProfilePhoto()).error(R.drawable.icon_head).into(jukuDetailsIcon);
                        jukuDetailsName.setText(lookJuDanDetailsModel.getChannel().getUserNickName() == null ? "" : lookJuDanDetailsModel.getChannel().getUserNickName());
                    } else {
                        jukuDetailsIcon.setVisibility(View.GONE);
                    }
                    // Removes every space and turns each "<br>" and each literal backslash-n pair
                    // into a newline, so "Top 10<br>Best" becomes "Top10" and "Best" on two lines.
                    judanDetailsTitle.setText(lookJuDanDetailsModel.getSubject() == null ? "" : lookJuDanDetailsModel.getSubject().replaceAll(" ", "").replaceAll("<br>", "\n").replaceAll("\\\\n", "\n"));
                    jukuDetailsDesc.setText(lookJuDanDetailsModel.getDescription() != null ? lookJuDanDetailsModel.getDescription() : "");
                    lookJuDanDetailsAdapter.update(lookJuDanDetailsModel.getAds());
                    ((ViewGroup) headerRl.getParent()).removeView(headerRl);
                    // A view can have only one parent, so headerRl is detached before it is added
                    // to centerRl; addView would throw otherwise. On a later reply headerRl
                    // already sits in centerRl and is simply added again.
                    centerRl.addView(headerRl);
                }
            }
        }
    }

    @Override
    public void onFailure(String stringRequest, Throwable e) {
        super.onFailure(stringRequest, e);
    }

    @OnClick({R.id.actor_back, R.id.top_back})
    public void onViewClicked(View view) {
        // Both back buttons, actor_back and top_back, close the screen.
        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;
            case R.id.top_back:
                finish();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Views report a height of 0 until layout; by the time the window gains focus roomBg
            // has been measured, and mHeight is refreshed each time focus returns.
            mHeight = roomBg.getHeight();
        }
    }

    @Override
    public void onObservableScrollViewScrollChanged(int l, int t, int oldl, int oldt) {
    }


}
