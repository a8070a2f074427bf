/*
 * Shows one actor's profile page: a header with avatar, name, follower count, description and
 * background image, a horizontal row of the actor's series, and a two-tab pager of fragments.
 * initView reads the actor id from the intent, builds the tabs and the series list, then sends two
 * query requests. Every response returns through onSuccess and is routed by its tag string. The
 * actor-file response fills the header and, for a logged-in user, fetches the user's followed
 * actors, which sets the follow button; that button then sends an add or delete mutation whose
 * result adjusts the shown count locally. Scroll callbacks fade in a top bar and move the
 * TabLayout between the page body and the fixed top bar, so the tabs stick once scrolled far
 * enough.
 */
package com.renvanix.hualu.activity.actor;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.widget.CircleImageView;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.TabNewFragmentAdapter;
import com.renvanix.hualu.adapter.search.SearchResultSeriesAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.RecycleViewItemClickListener;
import com.renvanix.hualu.fragment.personwall.PersonWallStoryFragment;
import com.renvanix.hualu.fragment.personwall.PersonWallVideoFragment;
import com.renvanix.hualu.model.actor.ActorFocusModel;
import com.renvanix.hualu.model.actor.ActorInfo;
import com.renvanix.hualu.model.actor.ActorInfoModel;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.model.actor.AllPickActorModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.widget.scrollview.CustomScrollViewPager;
import com.renvanix.hualu.widget.scrollview.HoldTabScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the scroll-changed callback so that HoldTabScrollView reports every offset to
 * onObservableScrollViewScrollChanged, which drives the top-bar fade and the sticky tabs.
 */
public class PersonWallActivity extends BaseNoStatusBarActivity implements HoldTabScrollView.OnHoldTabScrollViewScrollChanged {

    /**
     * Actor's user id from the "actorUserID" intent extra, 0 when the extra is absent; it goes
     * into both tab fragments' arguments and into every request variable.
     */
    private long actorUserID = 0;

    private int allStatus = -1;
    private int allCursorId = -1;
    private int allParticipateStatus = -1;
    private int allAfter = 20;
    private List<VideoInfo> videoInfos = new ArrayList<>();


    /**
     * View fields are assigned by PersonWallActivity_ViewBinding from layout ids and set back to
     * null by its unbind, so they must not be used after unbinding.
     */
    View topView;
    TextView actorBack;
    TextView moreAuthorToolbarTitle;
    TextView actorJump;
    Toolbar moreAuthorToolbar;
    CircleImageView wallActorImg;
    TextView wallActorName;
    TextView wallFansNumber;
    Button wallChoiseUploader;
    TextView wallJianjie;
    TextView emptyTitle;
    RelativeLayout wallNoData;
    RecyclerView wallSeriesRv;
    LinearLayout wallSeriesParent;
    ImageView backgroundImg;
    ImageView topImg;
    TextView topBack;
    TextView topTitle;
    RelativeLayout rlTop;
    RelativeLayout rlTopTop;

    /**
     * True when the current user follows this actor; onViewClicked reads it to choose the delete
     * or the add mutation, and showConcern and the mutation results keep it current.
     */
    private boolean isChiose;

    private SearchResultSeriesAdapter searchResultSeriesAdapter;

    private ActorInfo actorInfo;

    /**
     * Followed actors of the logged-in user, replaced on each "getPickDactors" response and
     * scanned by showConcern.
     */
    ArrayList<ActorModel> pickModelArrayList = new ArrayList<>();

    TabLayout mTabLayout;
    public CustomScrollViewPager mViewPager;
    private TabNewFragmentAdapter mListAdapter;
    RelativeLayout centerRl;
    HoldTabScrollView scrollView;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_person_wall;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The top_view view is handed to the immersion bar as the status-bar placeholder, so the
        // header content starts below the status bar.
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .addTag("PersonWall").init();
    }

    @Override
    protected void initView() {
        super.initView();
        scrollView.setOnObservableScrollViewScrollChanged(this);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Must be read before initTabView, because the fragment bundles copy this id at build
        // time; reading it later would leave both tabs with 0.
        actorUserID = getIntent().getLongExtra("actorUserID", 0);



        // Created before initTabView, which sets it on the pager and adds the fragments to it.
        mListAdapter = new TabNewFragmentAdapter(mContext, getSupportFragmentManager());

        initTabView();

        // The series adapter must exist before initVideoSeries sends its request, because
        // onSuccess calls searchResultSeriesAdapter.update when the response arrives.
        initAllRecuycleView();
        initNet();
        initVideoSeries();


        HuaLuNetUtil.onEventParent(mContext, "YZ_In_PersonWall", null);
    }

    @Override
    protected void initData() {
        super.initData();
    }


    private void initTabView() {
        mViewPager.setAdapter(mListAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mViewPager.resetHeight(i);//滚动到某个页面，切换页面
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Linking the TabLayout makes it rebuild its tabs from the adapter's page titles whenever
        // the adapter reports a data change.
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        mViewPager.setOffscreenPageLimit(2);
        List<String> title = new ArrayList<>();
        title.add("视频");
        title.add("故事");

        // Clearing the fragments and tabs first keeps a repeated call from adding duplicate pages;
        // the tabs return when notifyDataSetChanged below makes the linked TabLayout repopulate
        // from the adapter.
        mListAdapter.clearFragments();
        mTabLayout.removeAllTabs();

        // Index 0 becomes the video fragment and index 1 the story fragment; each receives its own
        // Bundle holding the same actorId.
        for (int i = 0; i < title.size(); i++) {
            if (i == 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("actorId", actorUserID);
                mListAdapter.addFragment(title.get(i), PersonWallVideoFragment.class, bundle);
            } else if (i == 1) {
                Bundle bundle = new Bundle();
                bundle.putLong("actorId", actorUserID);
                mListAdapter.addFragment(title.get(i), PersonWallStoryFragment.class, bundle);
            }
        }

        mListAdapter.notifyDataSetChanged();

        // getTabAt(0) is only non-null because notifyDataSetChanged above has already repopulated
        // the tabs.
        mTabLayout.getTabAt(0).select();
    }

    /**
     * The binding class routes clicks from actor_back, top_back and wall_choise_uploader here;
     * either back view closes the page.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
            case R.id.top_back:
                finish();
                break;
            case R.id.wall_choise_uploader:
                // A logged-out user is sent to the login screen and no request is made; otherwise
                // isChiose picks unfollow or follow.
                if (JumpUtil.getIsLogin()) {
                    if (isChiose) {
                        delChoiseActor();
                    } else {
                        choiseActor();
                    }
                } else {
                    JumpUtil.startLoginActivity(mContext, 0);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // Responses whose code is not "1" are ignored for every tag, so the UI keeps its previous
        // state.
        if ("1".equals(result.getCode())) {
            if ("tvSeriesAndStories".equals(tag)) {
                // The field gets the response's list object, and the item click listener reads the
                // field, so clicks index into the list the adapter was updated with; an empty list
                // hides the whole series section.
                videoInfos = ((HttpNetModel) result.getData()).getTvSeriesAndStories();
                if (videoInfos.size() != 0) {
                    searchResultSeriesAdapter.update(videoInfos);
                } else {
                    gone(wallSeriesParent);
                }
            } else if ("getActorInfo".equals(tag)) {
                // The header can only be drawn once actor info exists, and the follow state is
                // fetched only after it and only for a logged-in user.
                actorInfo = ((ActorInfoModel) result.getData()).getGetActorFile();
                initDataView();
                if (JumpUtil.getIsLogin()) {
                    getPickerActor();
                }
            } else if ("addPickedActor".equals(tag)) {
                // Both choiseActor and delChoiseActor report under the "addPickedActor" tag, so
                // this branch checks both result flags; a flag equal to 1 flips the button and
                // moves the stored count by one, e.g. 120 followers becomes 121 after a follow.
                ActorFocusModel actorFocusModel = (ActorFocusModel) result.getData();
                if (actorFocusModel.getAddPickedActor() == 1) {
                    isChiose = true;
                    wallChoiseUploader.setBackgroundResource(R.drawable.white_circle_bg);
                    wallChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                    wallChoiseUploader.setTextColor(getResources().getColor(R.color.actor_chiose));
                    if (actorInfo != null) {
                        actorInfo.setPickedAmount(actorInfo.getPickedAmount() + 1);
                        wallFansNumber.setText("粉丝数: " + actorInfo.getPickedAmount());
                    }
                }
                if (actorFocusModel.getDelPickedActor() == 1) {
                    isChiose = false;
                    wallChoiseUploader.setBackgroundResource(R.drawable.wall_tab_bg_color);
                    wallChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_focus));
                    wallChoiseUploader.setTextColor(getResources().getColor(R.color.white));
                    if (actorInfo != null) {
                        actorInfo.setPickedAmount(actorInfo.getPickedAmount() - 1);
                        wallFansNumber.setText("粉丝数: " + actorInfo.getPickedAmount());
                    }
                }
            } else if ("getPickDactors".equals(tag)) {
                // The follow button is refreshed immediately from the new list.
                pickModelArrayList = (ArrayList<ActorModel>) ((AllPickActorModel) result.getData()).getPickedActorsData();
                isShowConcern();
            }
        }
    }

    @Override
    public void onFailure(String tag, Throwable error) {
        super.onFailure(tag, error);
    }

    /**
     * Requires actorInfo to be non-null; it is only called from the "getActorInfo" success branch.
     * A null description shows as an empty text, and a null background falls back to a bundled
     * drawable.
     */
    void initDataView() {
        emptyTitle.setTypeface(MainApplication.fangzhengttf);
        emptyTitle.setText("当前艺人暂无手账哦～");


        Glide.with(this).load(actorInfo.getProfilePhoto()).error(R.drawable.icon_head).into(wallActorImg);
        wallActorName.setText(actorInfo.getUserNickName());

        topTitle.setText(actorInfo.getUserNickName());

        wallFansNumber.setText("粉丝数: " + NumberUtils.intChangeStr(actorInfo.getPickedAmount()));
        wallJianjie.setText("简介: " + (actorInfo.getDescriptions() == null ? "" : actorInfo.getDescriptions()));
        if (actorInfo.getBackgroundImg() != null) {
            Glide.with(mContext).load(actorInfo.getBackgroundImg()).into(backgroundImg);
        } else {
            backgroundImg.setImageResource(R.drawable.jianban_toolbar);
        }
    }

    /**
     * Sets the button to its followed style when showConcern finds the actor, and to its
     * unfollowed style otherwise.
     */
    void isShowConcern() {
        boolean show = showConcern();
        if (show) {
            wallChoiseUploader.setBackgroundResource(R.drawable.white_circle_bg);
            wallChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_unfocus));
            wallChoiseUploader.setTextColor(getResources().getColor(R.color.actor_chiose));
        } else {
            wallChoiseUploader.setBackgroundResource(R.drawable.wall_tab_bg_color);
            wallChoiseUploader.setText(getResources().getText(R.string.string_choise_actor_focus));
            wallChoiseUploader.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Linear scan comparing each followed actor's userInfo id with actorUserID, setting isChiose
     * as a side effect; an empty list gives false, so the button shows the follow style.
     */
    private boolean showConcern() {
        int i = 0;
        while (i < pickModelArrayList.size()) {
            if (actorUserID == pickModelArrayList.get(i).getUserInfo().getId()) {
                isChiose = true;
                return true;
            }
            i++;
        }
        isChiose = false;
        return false;
    }


    /**
     * Sends a query with no variables for all actors the logged-in user follows; the response is
     * handled under "getPickDactors".
     */
    void getPickerActor() {
        Map<String, Object> map = new HashMap<>();
        String query = "query pickedActorsData{\n" +
                "        pickedActorsData {\n" +
                "            id,\n" +
                "            userInfo {\n" +
                "                id,\n" +
                "                userNickName,\n" +
                "                profilePhoto,\n" +
                "                thumbnail\n" +
                "            }\n" +
                "        }\n" +
                "    }";
        map.put("query", query);

        executeTask(mService.getPickAllArts(map), "getPickDactors");
    }

    void choiseActor() {
        Map map = new HashMap();
        String query = "mutation addPickedActor ($actorID:Long!){\n" +
                "        addPickedActor(actorID:$actorID)\n" +
                "    }";
        map.put("query", query);

        // The variables JSON is built by string concatenation of the long id, e.g. 42 gives
        // {"actorID":42}.
        String variables = "{\n" +
                "  \"actorID\":" + actorUserID + "\n" +
                "}";
        map.put("variables", variables);
        executeTask(mService.addPickedActor(map), "addPickedActor");
    }

    /**
     * Goes through the same service method and tag as choiseActor; only the mutation text differs,
     * and onSuccess tells the two apart by getDelPickedActor.
     */
    void delChoiseActor() {
        Map map = new HashMap();
        String query = "mutation delPickedActor ($actorID:Long!){\n" +
                "        delPickedActor(actorID:$actorID)\n" +
                "    }";
        map.put("query", query);

        String variables = "{\n" +
                "  \"actorID\":" + actorUserID + "\n" +
                "}";
        map.put("variables", variables);
        executeTask(mService.addPickedActor(map), "addPickedActor");
    }

    /**
     * Requests the actor's profile fields; the response arrives under "getActorInfo" and is what
     * triggers initDataView.
     */
    void initNet() {
        Map map = new HashMap();
        String query = "query getActorFile($actorUserID:Long!){\n" +
                "        getActorFile(actorUserID:$actorUserID){\n" +
                "            filePhoto,\n" +
                "            actorUserID,\n" +
                "            chineseName,\n" +
                "            englishName,\n" +
                "            birthday,\n" +
                "            constellation,\n" +
                "            bloodType,\n" +
                "            height,\n" +
                "            weight,\n" +
                "            nationality,\n" +
                "            location,\n" +
                "            ethnicity,\n" +
                "            magnumOpus,\n" +
                "            pickedAmount,\n" +
                "            profilePhoto,\n" +
                "            descriptions,\n" +
                "            userNickName,\n" +
                "            backgroundImg\n" +
                "        }\n" +
                "    }";
        map.put("query", query);

        String variables = "{\n" +
                "  \"actorUserID\":" + actorUserID + "\n" +
                "}";
        map.put("variables", variables);
        executeTask(mService.getActorFile(map), "getActorInfo");
    }

    void initVideoSeries() {
        Map<String, Object> map = new HashMap<>();
        Map map1 = new HashMap();
        map1.put("actorId", actorUserID);
        // Gson turns the map into JSON text with the long as a number, e.g. {"actorId":42},
        // matching the query's Long! variable.
        String variables = new Gson().toJson(map1);
        String query = "query tvSeriesAndStories($actorId :Long!){\n" +
                "    tvSeriesAndStories(actorId:$actorId ){\n" +
                "    cover,\n" +
                "    createdTime,\n" +
                "    id,\n" +
                "    subject,\n" +
                "    type,\n" +
                "    isVertical\n" +
                "    }\n" +
                "    }";
        map.put("query", query);
        map.put("variables", variables);
        executeTask(mService.getHttpModel(map), "tvSeriesAndStories");
    }

    //影视剧
    public void initAllRecuycleView() {
        // The adapter starts with the current (empty) videoInfos list; a click opens the video
        // page for the clicked entry's id and orientation, reading the list from the field at
        // click time.
        wallSeriesRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        searchResultSeriesAdapter = new SearchResultSeriesAdapter(PersonWallActivity.this, videoInfos, -1111, new RecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                JumpUtil.startVideoInfoActivity(mContext, 0L, videoInfos.get(position).getIsVertical(), videoInfos.get(position).getId(), true);
            }

            @Override
            public void onScrollTo(int position) {

            }
        });
        // Horizontal scrolling, with nested scrolling turned off so vertical drags go to the outer
        // scroll view.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        wallSeriesRv.setLayoutManager(manager);
        wallSeriesRv.setAdapter(searchResultSeriesAdapter);
        wallSeriesRv.setHasFixedSize(true);
        wallSeriesRv.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private boolean canJump = true;
    private int mHeight = 0;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Measured on window focus because view positions are only valid after layout; e.g.
        // centerRl top 500 and a 100-high top bar give mHeight 400.
        if (hasFocus)
            mHeight = centerRl.getTop() - rlTopTop.getHeight();    //设置高度

    }

    @Override
    public void onObservableScrollViewScrollChanged(int l, int t, int oldl, int oldt) {
        // With mHeight 400 the bar stays hidden until t reaches 200, then alpha is t / mHeight,
        // e.g. t 300 gives 0.75; below half it is forced to 0.
        if (t >= (mHeight / 2)) {   //滑动一半的时候开始渐变
            rlTopTop.setAlpha((float) t / mHeight);
            // The zero check avoids an integer division by zero before mHeight is measured; t /
            // mHeight reaches 1 only at t ≥ mHeight, e.g. 400, where the top image appears.
            if (mHeight != 0 && t / mHeight >= 1) {
                topImg.setVisibility(View.VISIBLE);     //显示下面
            } else {
                topImg.setVisibility(View.GONE);
            }
        } else {
            rlTopTop.setAlpha((float) 0);
            topImg.setVisibility(View.GONE);
        }

        // The tabs move to the fixed top bar once the scroll passes the header plus the series
        // row, e.g. 400 + 300 = 700, and move back below that point.
        if(t>=mHeight + wallSeriesRv.getHeight()) {
            // The parent checks keep the move from running on every scroll event; addView on a
            // view that still has a parent would throw.
            if (mTabLayout.getParent() != rlTop) {
                centerRl.removeView(mTabLayout);
                rlTop.addView(mTabLayout);
                canJump = false;
            }
        }else {
            //当mTableLayout 已经添加到头部
            if (mTabLayout.getParent() != centerRl) {
                rlTop.removeView(mTabLayout);
                centerRl.addView(mTabLayout);
                canJump = true;
            }
        }
    }



}
