/*
 * Shows a story's detail screen. On start it reports a YZ_Story_Detail event through HuaLuNetUtil
 * and posts a GraphQL query for the story. The success callback fills the cover and titles, builds
 * two pages (details and episodes) with a MagicIndicator tab strip, and can open a comment dialog
 * when launched from a review list. Scrolling the HoldTabScrollView fades in a top bar and moves
 * the tab strip into it once the scroll passes mHeight. The open-story button posts a startStory
 * query, whose result opens the story screen.
 */
package com.renvanix.hualu.activity.story;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.TabNewFragmentAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.dialog.video.VideoTopicCommentSanJiDialogFragment;
import com.renvanix.hualu.dialog.video.VideoTopicErJiDialogFragment;
import com.renvanix.hualu.event.StoryPublishCommentEventModel;
import com.renvanix.hualu.fragment.story.StoryDetailFragment;
import com.renvanix.hualu.fragment.story.StoryEpisodeFragment;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.model.story.AccountStoryListModel;
import com.renvanix.hualu.model.story.StoryDetailModel;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.widget.scrollview.CustomScrollViewPager;
import com.renvanix.hualu.widget.scrollview.HoldTabScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class StoryAllInfoActivity extends BaseNoStatusBarActivity implements HoldTabScrollView.OnHoldTabScrollViewScrollChanged {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.story_all_info_img)
    ImageView storyAllInfoImg;
    @BindView(R.id.story_all_info_title)
    TextView storyAllInfoTitle;
    @BindView(R.id.tabLayout)
    MagicIndicator magicIndicator;
    @BindView(R.id.id_viewPager)
    public CustomScrollViewPager mViewPager;
    @BindView(R.id.root_scrollview)
    HoldTabScrollView scrollView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_center)
    RelativeLayout centerRl;
    @BindView(R.id.actor_back)
    TextView actorBack;
    @BindView(R.id.top_back)
    TextView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.rl_top_top)
    RelativeLayout rlTopTop;
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.top_shade)
    View topShade;
    @BindView(R.id.story_publish)
    RelativeLayout storyPublish;
    @BindView(R.id.open_story)
    TextView openStory;
    @BindView(R.id.story_bottom_ll)
    LinearLayout storyBottomLl;

    /**
     * Read from the intent, defaulting to 0 when missing. Used by both queries and passed to the
     * episode page.
     */
    private long storyId;
    /**
     * Scroll distance at which the tab strip docks into the top bar; it stays 0 until
     * onWindowFocusChanged measures it.
     */
    private int mHeight = 0;
    private StoryDetailModel storyDetailModel;
    private TabNewFragmentAdapter mListAdapter;
    /**
     * Tab titles, rebuilt in initTabView. The navigator adapter reads them in getCount and
     * getTitleView.
     */
    List<String> category;
    private boolean isFromReviewList;
    /**
     * Only read when isFromReviewList is true; otherwise it stays null and no comment dialog
     * opens.
     */
    private UserModel fromReviewUserModel;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_story_all_info;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view).addTag("StoryAllInfo").barColor(R.color.black).fitsSystemWindows(true).init();
    }

    @Override
    protected void initView() {
        super.initView();
        mListAdapter = new TabNewFragmentAdapter(mContext, getSupportFragmentManager());
        // Registers this activity so every scroll of the root view reaches
        // onObservableScrollViewScrollChanged.
        scrollView.setOnObservableScrollViewScrollChanged(this);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        Intent intent = getIntent();
        storyId = intent.getLongExtra("storyId", 0);
        // This value only lasts until the detail response arrives, when onSuccess replaces it with
        // the server's hasPlayed.
        isPlay = intent.getIntExtra("isPlay", 0);
        isFromReviewList = intent.getBooleanExtra("isFromReviewList",false);

        if (isFromReviewList){
            fromReviewUserModel = (UserModel) intent.getSerializableExtra("fromReviewUserModel");
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("storyId", storyId + "");
        HuaLuNetUtil.onEventParent(mContext, "YZ_Story_Detail", map);

        Map<String, Object> params = new HashMap<>();
        // The query string and its variables are sent as two separate entries. Variables go as a
        // JSON string: with storyId 42, Gson produces {"storyId":42}.
        String query = "query getStoryDetailByStoryId($storyId :Long!) {\n" +
                "    getStoryDetailByStoryId(storyId : $storyId){\n" +
                "    cover,\n" +
                "    createdTime,\n" +
                "    creator,\n" +
                "    descriptions,\n" +
                "    introductions,\n" +
                "    id,\n" +
                "    subject,\n" +
                "    hotAmount,\n" +
                "    hasPlayed,\n" +
                "    user{\n" +
                "    id,\n" +
                "    profilePhoto,\n" +
                "    userNickName\n" +
                "    }\n" +
                "    likeView {\n" +
                "    likeAmount,\n" +
                "    isLiked\n" +
                "    }\n" +
                "    }\n" +
                "    }";
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("storyId", storyId);
        Gson gson = new Gson();
        String json = gson.toJson(dataMap);

        params.put("query", query);
        params.put("variables", json);
        // The tag "getStoryDetailByStoryId" must match the string onSuccess compares against, or
        // the response is dropped.
        executeTask(mService.getHttpModel(params), "getStoryDetailByStoryId");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Decides which page opens first and whether the bottom bar shows: 1 means details with the
     * bar, any other value means episodes without it.
     */
    private int isPlay;

    @Override
    public void onSuccess(String method, HttpResult data) {
        super.onSuccess(method, data);
        // Only responses with code "1" are handled here. Any other code leaves the screen as it
        // is, after the base class has seen it.
        if (data.getCode().equals("1")) {
            if ("getStoryDetailByStoryId".equals(method)) {
                storyDetailModel = new StoryDetailModel();
                storyDetailModel = ((HttpNetModel) data.getData()).getGetStoryDetailByStoryId();
                Glide.with(mContext)
                        .load(storyDetailModel.getCover())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(storyAllInfoImg);
                Glide.with(mContext)
                        .load(storyDetailModel.getCover())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(topImg);
                storyAllInfoTitle.setText(storyDetailModel.getSubject());
                topTitle.setText(storyDetailModel.getSubject());
                // isPlay must be updated before initTabView, which reads it to choose the starting
                // page.
                isPlay = storyDetailModel.getHasPlayed();
                initTabView();
                if (isFromReviewList && fromReviewUserModel != null ){
                    // parentReviewID 0 opens VideoTopicErJiDialogFragment for the story's topic
                    // view; any other value opens VideoTopicCommentSanJiDialogFragment. Both are
                    // given dismiss listeners that do nothing.
                    if (fromReviewUserModel.getParentReviewID() == 0){
                        VideoTopicErJiDialogFragment
                                .newInstance("story", storyId,
                                        storyDetailModel.getId(), fromReviewUserModel.getTargetTopicView(),
                                        new VideoTopicErJiDialogFragment.SendListener() {
                                            @Override
                                            public void dismiss(String comment) {

                                            }
                                        }, isFromReviewList ,fromReviewUserModel)
                                .show(getSupportFragmentManager(),"fromCommentHuatiErji");
                    } else {
                        VideoTopicCommentSanJiDialogFragment.newInstance("story",storyId,isFromReviewList,fromReviewUserModel,
                                new VideoTopicCommentSanJiDialogFragment.SendListener() {
                                    @Override
                                    public void dismiss(String comment) {

                                    }
                                }).show(getSupportFragmentManager(),"commentSanJi");
                    }
                }
            } else if ("startStory".equals(method)) {
                // The startStory response comes back typed as HttpNetTwoModel, matching the
                // getHttpModelTwo call that sent it; a null startStory means nothing opens.
                HttpNetTwoModel model = ((HttpNetTwoModel) data.getData());
                if (model.getStartStory() != null) {
                    AccountStoryListModel accountStoryListModel = model.getStartStory();
                    JumpUtil.startAccountDailyStoryInfoActivity(mContext, accountStoryListModel.getStoryID(),
                            accountStoryListModel.getId(), accountStoryListModel.getChapterNum(),
                            accountStoryListModel.getPerformerAmt());
                }
            }
        }
    }

    @Override
    public void onFailure(String method, Throwable e) {
        super.onFailure(method, e);
    }

    private void initTabView() {
        // Runs on each successful detail response, so the adapter is cleared before pages are
        // added.
        mViewPager.setAdapter(mListAdapter);

        mViewPager.setOffscreenPageLimit(2);

        category = new ArrayList<>();
        category.add("详情");
        category.add("故事");

        mListAdapter.clearFragments();

        // Index 0 gives StoryDetailFragment with the serialized detail model; index 1 gives
        // StoryEpisodeFragment with only storyId.
        for (int i = 0; i < category.size(); i++) {
            if (i == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("storyDetail", storyDetailModel);
                mListAdapter.addFragment(category.get(i), StoryDetailFragment.class, bundle);
            } else if (i == 1) {
                Bundle bundle = new Bundle();
                bundle.putLong("storyId", storyId);
                mListAdapter.addFragment(category.get(i), StoryEpisodeFragment.class, bundle);
            }
        }
        mListAdapter.notifyDataSetChanged();

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check lets the navigator report zero tabs if category has not been
                // built yet.
                return category == null ? 0 : category.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(category.get(index));
                clipPagerTitleView.setTextColor(Color.BLACK);
                clipPagerTitleView.setTextSize(ScreenUtils.dpToPx(15));
                clipPagerTitleView.setClipColor(Color.TRANSPARENT);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping a title opens its own page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(ScreenUtils.dpToPx(3));
                indicator.setRoundRadius(ScreenUtils.dpToPx(2));
                indicator.setColors(Color.parseColor("#FEABD5"), Color.parseColor("#FEABD5"));
                indicator.setLineWidth(ScreenUtils.dpToPx(82));
                // MODE_EXACTLY draws the line at the fixed 82dp width set above, not at the
                // title's text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // MagicIndicator is not attached to the pager directly, so each pager callback is passed
        // on to it here.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.resetHeight(position);
                magicIndicator.onPageSelected(position);

                // The bottom bar with the publish and open buttons shows only on the details page.
                if (position == 0) {
                    storyBottomLl.setVisibility(View.VISIBLE);
                } else {
                    storyBottomLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

        // The visibility is set here as well as in onPageSelected, because setCurrentItem on the
        // page already showing (0) fires no selection callback.
        if (isPlay == 1) {
            storyBottomLl.setVisibility(View.VISIBLE);
            mViewPager.setCurrentItem(0);
        } else {
            storyBottomLl.setVisibility(View.GONE);
            mViewPager.setCurrentItem(1);
        }
    }

    @OnClick({R.id.actor_back, R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
            case R.id.top_back:
                finish();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {

            // This is the scroll distance at which centerRl reaches the underside of the top bar:
            // top 600 and bar height 150 give 450. It is measured here because the layout has
            // positions by the time the window has focus.
            mHeight = centerRl.getTop() - rlTopTop.getHeight();

        }
    }

    /**
     * Set to false while the tab strip sits in the top bar and back to true when it returns to
     * centerRl.
     */
    private boolean canJump = true;

    /**
     * With mHeight 450, the top bar stays invisible below t = 250 (450 / 1.8). At t = 300 its
     * alpha is about 0.67. The cover image and shade appear only from t = 450, where t reaches
     * mHeight.
     */
    @Override
    public void onObservableScrollViewScrollChanged(int l, int t, int oldl, int oldt) {
        if (t >= mHeight / 1.8) {
            rlTopTop.setAlpha(t / (float) mHeight);
            if (t >= mHeight) {
                topImg.setVisibility(View.VISIBLE);
                topShade.setVisibility(View.VISIBLE);
            } else {
                topImg.setVisibility(View.GONE);
                topShade.setVisibility(View.GONE);
            }
        } else {
            // Below the threshold the bar is fully transparent and the cover image and shade are
            // hidden.
            rlTopTop.setAlpha(0);
            topImg.setVisibility(View.GONE);
            topShade.setVisibility(View.GONE);
        }

        // Move the tab indicator into the top bar once the content scrolls past it, and back again
        if (t >= mHeight) {
            // The parent check means the strip moves once per crossing, not on every scroll event.
            // It is removed before being added because a view can have only one parent.
            if (magicIndicator.getParent() != rlTop) {
                centerRl.removeView(magicIndicator);
                rlTop.addView(magicIndicator);
                canJump = false;
            }
        } else {
            if (magicIndicator.getParent() != centerRl) {
                rlTop.removeView(magicIndicator);
                centerRl.addView(magicIndicator);
                canJump = true;
            }
        }
    }

    @OnClick(R.id.story_publish)
    public void onStoryPublishClicked() {

        // Posts an event with open set to 1 on the default EventBus; whatever subscribes to this
        // event type receives it.
        StoryPublishCommentEventModel model = new StoryPublishCommentEventModel();
        model.setOpen(1);
        EventBus.getDefault().post(model);
    }

    @OnClick(R.id.open_story)
    public void onOpenStoryClicked() {
        // Logged-out users are sent to the login screen (argument 0) and no query is posted.
        if (JumpUtil.getIsLogin()) {
            Map<String, Object> params = new HashMap<>();
            String query = "query startStory($storyID :Long!){\n" +
                    "    startStory(storyID : $storyID){\n" +
                    "    id,\n" +
                    "    actorUserID,\n" +
                    "    canPlay,\n" +
                    "    storyID,\n" +
                    "    chapterNum,\n" +
                    "    sortID,\n" +
                    "    subject,\n" +
                    "    descriptions,\n" +
                    "    cover,\n" +
                    "    participateStatus,\n" +
                    "    canPlayChapterID,\n" +
                    "    canPlayChapterNum,\n" +
                    "    startTime,\n" +
                    "    endTime,\n" +
                    "    canPlayChapterEndTime,\n" +
                    "    canPlayChapterStartTime,\n" +
                    "    fontBorderColor,\n" +
                    "    performerAmt\n" +
                    "    }\n" +
                    "    }\n";
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("storyID", storyId);
            Gson gson = new Gson();
            String json = gson.toJson(dataMap);

            params.put("query", query);
            params.put("variables", json);
            // The tag "startStory" routes the result to the matching branch in onSuccess.
            executeTask(mService.getHttpModelTwo(params), "startStory");
        } else {
            JumpUtil.startLoginActivity(mContext, 0);
        }
    }
}
