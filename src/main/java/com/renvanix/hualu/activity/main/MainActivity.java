/*
 * Hosts the four-tab home screen and a launch-ad overlay, and drives several GraphQL requests
 * through the inherited executeTask and onSuccess pair, which dispatches on the request-name tag.
 * initData builds the tabs and posts one message to mainHandler, whose handler then asks for the
 * guide episode and the latest app version and runs any launch banner jump. onSuccess turns each
 * reply into a screen jump, a dialog or an ad display. The ad countdown timer is shared by the
 * click handler, the Glide listener and onDestroy, and each of them may cancel it. onResume reads
 * the clipboard for a shared room invite and searches for it.
 */
package com.renvanix.hualu.activity.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.video.VideoInfoActivity;
import com.renvanix.hualu.activity.video.verticalvideo.VerticalVideoInfoActivity;
import com.renvanix.hualu.activity.web.WebViewActivity;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.dialog.appupdate.AppUpdateDialog;
import com.renvanix.hualu.dialog.sign.HomapageSignInFristInDialog;
import com.renvanix.hualu.dialog.story.RoomShareOpenDialog;
import com.renvanix.hualu.event.TaskGoToPageEventModel;
import com.renvanix.hualu.fragment.homepage.HomePageNewFragment;
import com.renvanix.hualu.fragment.homepage.newhome.FindFragment;
import com.renvanix.hualu.fragment.homepage.newhome.HotFragment;
import com.renvanix.hualu.fragment.mine.MineFragment;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.model.search.SearchResultModel;
import com.renvanix.hualu.model.search.SearchStoryGameModel;
import com.renvanix.hualu.model.versionupdate.LatestAppVersionModel;
import com.renvanix.hualu.utils.APKVersionCodeUtil;
import com.renvanix.hualu.utils.AppUtils;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.UITabWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.darkeet.android.adapter.BaseFragmentAdapter;
import me.darkeet.android.view.ViewPagerFixed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseNoStatusBarActivity implements UITabWidget.OnItemChangedListener {

    /**
     * Static, so every instance of this screen shares it. The first back press sets it and a timer
     * clears it 2000 ms later, so a second press inside that window finishes the activity.
     */
    private static Boolean isExit = false;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar text for the default tab; onItemChanged re-initializes the same tagged
        // bar to switch between dark and light text per tab.
        mImmersionBar.statusBarView(R.id.top_view).statusBarDarkFont(true).addTag("main").init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    private BaseFragmentAdapter mTabsAdapter;

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.lunch_img)
    ImageView lunchImg;
    @BindView(R.id.skip_click)
    TextView skipClick;
    @BindView(R.id.adver_parent)
    RelativeLayout adverParent;
    private TimeCount timeCount;

    /**
     * Counts down the ad overlay: onTick shows the skip label with the whole seconds left, and
     * onFinish hides the overlay. It is started with 5000 ms and 1000 ms ticks once the ad image
     * is ready.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates, so 3500 ms remaining gives 3, and anything under 1000 ms
            // gives 0, which shows the label without a number.
            long countDown = l / 1000;

            if (countDown == 0) {
                skipClick.setText("跳过");
            } else {
                skipClick.setText("跳过" + countDown);
            }
        }

        @Override
        public void onFinish() {
            skipClick.setText("跳过");
            // Reached only if the timer was not cancelled first by a tap on the ad or on the skip
            // label.
            adverParent.setVisibility(View.GONE);
        }
    }

    /**
     * Butter Knife routes taps on both the ad image and the skip label here. Both paths cancel the
     * countdown, so onFinish cannot fire after the overlay is already hidden.
     */
    @OnClick({R.id.lunch_img, R.id.skip_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lunch_img:

                // A tap on the ad opens only the first advertisement from the last reply; with no
                // ads loaded it just closes the overlay.
                if (lookBannerModels != null && lookBannerModels.size() > 0) {
                    lookBannerModel = lookBannerModels.get(0);
                    initJump(lookBannerModel);
                }

                if (timeCount != null) {
                    timeCount.cancel();
                    timeCount = null;
                }

                adverParent.setVisibility(View.GONE);

                break;
            case R.id.skip_click:
                adverParent.setVisibility(View.GONE);


                if (timeCount != null) {
                    timeCount.cancel();
                    timeCount = null;
                }
                break;
        }

    }

    @BindView(R.id.maintab_view)
    UITabWidget maintabView;
    @BindView(R.id.viewpager)
    ViewPagerFixed viewPager;

    /**
     * Launch mode read from the intent extra in mainHandler, -1 when absent; only 0 triggers the
     * banner jump.
     */
    private int type;

    /**
     * lookBanner arrives through the intent, lookBannerModels comes from the advertisement reply,
     * and lookBannerModel is the entry picked when the ad image is tapped.
     */
    private HomeBannerModel lookBanner;
    private List<HomeBannerModel> lookBannerModels;
    private HomeBannerModel lookBannerModel;

    /**
     * Filled by the getSearchAll reply; searchStoryGameModel holds the room shown in the share
     * dialog.
     */
    private SearchResultModel resultModel;
    private SearchStoryGameModel searchStoryGameModel;


    /**
     * Bound to the thread that creates the activity, so the startup requests run on that thread's
     * looper after initData has returned; the message's what value is ignored.
     */
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            // The guide episode is requested only while the stored isNewLunch value is 0, and its
            // reply opens that episode in onSuccess.
            if (0 == SharedPreferencesUtil.getInstance().getInt("isNewLunch")) {
                Map<String, Object> params3 = new HashMap();
                String quest3 = "query userGuideEpisode{\n" +
                        "       userGuideEpisode{\n" +
                        "       id,\n" +
                        "       isVertical\n" +
                        "       }\n" +
                        "       }";
                params3.put("query", quest3);
                executeTask(mService.getHttpModelTwo(params3), "userGuideEpisode");
            }


            Map<String, Object> params3 = new HashMap();

            Map<String, Object> mapParams1 = new HashMap<String, Object>();
            mapParams1.put("platform", "android");
            // Variables are sent as a JSON string, here an object with platform set to android.
            String mapJsonPara1 = new Gson().toJson(mapParams1);

            String quest3 = "query latestAppVersion( $platform :String! ) {\n" +
                    "    latestAppVersion( platform:$platform ){\n" +
                    "      remark\n" +
                    "      version\n" +
                    "      forceUpdate\n" +
                    "      releaseNote\n" +
                    "      appName\n" +
                    "    appSerial\n" +
                    "    }\n" +
                    "}";
            params3.put("query", quest3);
            params3.put("variables", mapJsonPara1);
            // In onSuccess the reply's appSerial is compared with the installed version code.
            executeTask(mService.getHttpModel(params3), "latestAppVersion");


            Intent intent = getIntent();
            type = intent.getIntExtra("type", -1);
            // Only launches with type 0 and a serialized banner extra jump straight on. Link types
            // 2 and 3 open a video by the numeric link id, type 1 opens a web page, and any other
            // type does nothing.
            if (type == 0) {
                lookBanner = (HomeBannerModel) intent.getSerializableExtra("lookBanner");
                if (lookBanner != null) {
                    Log.i("main_lookbanner", "" + lookBanner.getLinkType());
                    if (lookBanner.getLinkType() == 2 || lookBanner.getLinkType() == 3) {
                        JumpUtil.startVideoInfoBanner(mContext, Integer.parseInt(lookBanner.getLink()), lookBanner.getIsVertical(), 0, false);
                    } else if (lookBanner.getLinkType() == 1) {
                        JumpUtil.startWebViewBanner(mContext, lookBanner.getSubject(), lookBanner.getLink());
                    }
                }
            }
        }
    };

    @Override
    protected void initData() {
        // Resets the stored video-history value to 0 each time this screen is created.
        SharedPreferencesUtil.getInstance().putInt("is_video_history",0);
        getSwipeBackLayout().setEnableGesture(false);

        // Registered here and unregistered in onDestroy, so onEvent only receives events while the
        // activity lives.
        EventBus.getDefault().register(this);
        // Defers the startup requests until after this method returns and the tabs below exist.
        mainHandler.sendEmptyMessage(1);

        maintabView.setOnItemChangedListener(this);
        viewPager.setEnabled(false);
        viewPager.setOnPageChangeListener(new OnPageSlideListener());
        // The adapter must exist before addTabSpec runs, because addTabSpec adds each fragment to
        // it.
        mTabsAdapter = new BaseFragmentAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(mTabsAdapter);

        // With four pages and a limit of 4, every page stays in memory once it has been created.
        viewPager.setOffscreenPageLimit(4);

        // Tabs and fragments are added in the same order, so tab index and page index match from 0
        // to 3.
        addTabSpec("homepage", null, 0);
        addTabSpec("study", null, 1);
        addTabSpec("find", null, 2);
        addTabSpec("read", null, 3);
        // Checking index 0 after all the tabs exist selects the home tab.
        maintabView.setChecked(0);
    }


    /**
     * Opens the screen a banner points to, and does nothing for null input. Link types 2 and 3
     * parse the link as an episode id and pick the vertical or normal video screen by isVertical;
     * type 1 opens a web view; other types do nothing.
     */
    void initJump(HomeBannerModel lookBannerModel) {
        if (lookBannerModel != null) {
            if (lookBannerModel.getLinkType() == 2 || lookBannerModel.getLinkType() == 3) {
                Intent intent = new Intent();
                // Integer.parseInt throws NumberFormatException if the link is not a plain number.
                intent.putExtra("episodeID", Integer.parseInt(lookBannerModel.getLink()));
                intent.putExtra("seriesId", 0);
                intent.putExtra("isSeries", false);
                intent.putExtra("isFromReviewList", false);

                if (lookBannerModel.getIsVertical() == 1) {
                    intent.setClass(mContext, VerticalVideoInfoActivity.class);
                } else {
                    intent.setClass(mContext, VideoInfoActivity.class);
                }

                mContext.startActivity(intent);
            } else if (lookBannerModel.getLinkType() == 1) {
                // A null subject is replaced by a fixed default title before the equals checks
                // below, which need a non-null subject.
                if (lookBannerModel.getSubject() == null) {
                    lookBannerModel.setSubject("花路官方");
                }
                Intent intent = new Intent();
                String link = lookBannerModel.getLink();
                // These two subjects pass the link through unchanged. For any other subject, a
                // link without the text http is treated as relative and given a fixed base
                // address, so a link of /a becomes that base followed by /a.
                if (lookBannerModel.getSubject().equals("相关协议") || lookBannerModel.getSubject().equals("花路先知卡")) {
                    intent.putExtra("url", link);
                } else {
                    if (!lookBannerModel.getLink().contains("http")) {
                        link = "https://app.example" + lookBannerModel.getLink();
                        intent.putExtra("url", link);
                    } else {
                        intent.putExtra("url", link);
                    }
                }
                intent.putExtra("title", lookBannerModel.getSubject());
                intent.putExtra("pageName", "no");
                intent.setClass(mContext, WebViewActivity.class);
                mContext.startActivity(intent);
            }
        }
    }

    void initFristView() {
        maintabView.setOnItemChangedListener(this);
        viewPager.setEnabled(false);
        viewPager.setOnPageChangeListener(new OnPageSlideListener());
        mTabsAdapter = new BaseFragmentAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(mTabsAdapter);
        viewPager.setOffscreenPageLimit(3);
        addTabSpec("homepage", null, 0);
        addTabSpec("study", null, 1);
        addTabSpec("read", null, 2);
        maintabView.setChecked(0);
    }

    /**
     * EventBus delivers this on the main thread, and it switches to the tab index carried by the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskGoToPageEventModel eventModel) {
        maintabView.setChecked(eventModel.getHowPage());
    }

    @Override
    public void onFailure(String requestName, Throwable tr) {
        super.onFailure(requestName, tr);

        // Any failed request hides the ad overlay, whichever request it was.
        adverParent.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String requestName, HttpResult result) {
        super.onSuccess(requestName, result);
        // Only replies whose code is the string 1 are handled; the request name is the tag that
        // was passed to executeTask.
        if ("1".equals(result.getCode())) {

            if ("getAdvertisement".equals(requestName)) {
                HttpNetModel model = (HttpNetModel) result.getData();

                lookBannerModels = new ArrayList<>();

                lookBannerModels = model.getGetAdvertisement();

                // The overlay is shown only when at least one ad exists, and only the first ad's
                // image is loaded.
                if (lookBannerModels.size() > 0) {

                    adverParent.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(lookBannerModels.get(0).getImg())
                            .placeholder(R.color.transparence)
                            .listener(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                    adverParent.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    // The skip label and the 5 second countdown start only once
                                    // the image is ready, so a failed load never starts the timer.
                                    skipClick.setVisibility(View.VISIBLE);
                                    timeCount = new TimeCount(5000, 1000);
                                    timeCount.start();
                                    return false;
                                }
                            })
                            .error(R.mipmap.hualu_lunch)
                            .centerCrop()
                            .dontAnimate()
                            .into(lunchImg);
                }

            } else if ("getSearchAll".equals(requestName)) {

                HttpNetModel model = (HttpNetModel) result.getData();
                resultModel = model.getSearchAll();

                // The share dialog is shown only when the search found a story room.
                if (resultModel.getStoryRoomView() != null) {

                    searchStoryGameModel = resultModel.getStoryRoomView();
                    new RoomShareOpenDialog(mContext, searchStoryGameModel);
                }

            } else if ("userGuideEpisode".equals(requestName)) {

                HttpNetTwoModel model = (HttpNetTwoModel) result.getData();

                // A null guide episode opens nothing. Otherwise it sends the same extras as a
                // video banner jump and picks the screen by isVertical.
                if (model.getUserGuideEpisode() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("episodeID", model.getUserGuideEpisode().getId());
                    intent.putExtra("seriesId", 0);
                    intent.putExtra("isSeries", false);
                    intent.putExtra("isFromReviewList", false);
                    if (model.getUserGuideEpisode().getIsVertical() == 1) {
                        intent.setClass(mContext, VerticalVideoInfoActivity.class);
                    } else {
                        intent.setClass(mContext, VideoInfoActivity.class);
                    }
                    mContext.startActivity(intent);
                }

            } else if ("latestAppVersion".equals(requestName)) {
                HttpNetModel model = (HttpNetModel) result.getData();

                latestAppVersionModel=new LatestAppVersionModel();
                latestAppVersionModel = model.getLatestAppVersion();

                // appSerial is parsed as an integer and compared with the installed version code.
                // For example, 12 against 10 shows the update dialog, while 10 against 10 shows
                // nothing.
                if (Integer.parseInt(latestAppVersionModel.getAppSerial()) > APKVersionCodeUtil.getVersionCode(mContext)) {


                    AppUpdateDialog updateDialog = new AppUpdateDialog(mContext,latestAppVersionModel);

                    // A forceUpdate of 1 makes the dialog impossible to dismiss by back press or
                    // outside touch; any other value allows both.
                    if (latestAppVersionModel.getForceUpdate() == 1) {
                        updateDialog.ad.setCancelable(false);
                        updateDialog.ad.setCanceledOnTouchOutside(false);
                    } else {
                        updateDialog.ad.setCancelable(true);
                        updateDialog.ad.setCanceledOnTouchOutside(true);
                    }
                }
            }
        }
    }

    private LatestAppVersionModel latestAppVersionModel;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Every key returns false without calling the superclass; the back key only runs the
        // two-press exit logic.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:  //返回键
                exitBy2Click();
                break;
        }

        return false;
    }

    private void exitBy2Click() {
        Timer tExit = null;
        // The timer thread resets isExit after 2000 ms, so a press before then takes the else
        // branch and finishes.
        if (!isExit) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后重置退出标记

        } else {
            finish();

        }
    }

    /**
     * Maps a tab tag to its fragment class, icon and label, then adds both the tab view and the
     * fragment. The third argument is passed on to addTabView, and the callers pass the tab index.
     */
    private void addTabSpec(String tag, Bundle params, int drawableId) {
        Class<?> cls = null;
        int icon = 0;
        int text = 0;
        switch (tag) {
            case "homepage":
                cls = HomePageNewFragment.class;
                icon = R.drawable.btn_homepage_one;
                text = R.string.string_main_tab_homepage_text;
                break;
            case "study":
                cls = HotFragment.class;
                icon = R.drawable.btn_homepage_two;
                text = R.string.string_main_tab_hot_text;
                break;

            case "find":
                cls = FindFragment.class;
                icon = R.drawable.btn_homepage_three;
                text = R.string.string_main_tab_find_text;
                break;

            case "read":
                cls = MineFragment.class;
                icon = R.drawable.btn_homepage_four;
                text = R.string.string_main_tab_love_text;
                break;
        }

        maintabView.addTabView(icon, text, drawableId);
        mTabsAdapter.addFragment(cls, params);
    }

    @Override
    public void onItemChanged(int position) {

        // Without an active network it shows a toast and returns, so the page does not change.
        if (!AppUtils.getActiveNetworkInfo(mContext)) {
            ToastUtils.showLongToast("请检查网络是否连接正常");
            return;
        }

        // The third tab, index 2, gets light status-bar text; all other tabs get dark text.
        if (position == 2) {
            mImmersionBar.statusBarView(R.id.top_view).statusBarDarkFont(false).addTag("main").init();

        } else {
            mImmersionBar.statusBarView(R.id.top_view).statusBarDarkFont(true).addTag("main").init();
        }

        viewPager.setCurrentItem(position, false);

        // Selecting the second tab also reports an analytics event.
        if (position == 1) {
            HuaLuNetUtil.onEventParent(mContext, "YZ_Story_Init_Event", null);
        }
    }

    private class OnPageSlideListener implements ViewPager.OnPageChangeListener {
        public void onPageScrollStateChanged(int state) {
        }

        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        /**
         * Keeps the tab widget in step whenever the pager changes page.
         */
        public void onPageSelected(int position) {
            maintabView.setChecked(position, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Shows the sign-in dialog at most once. It appears only while isFristMainIn is 0 and
        // isFristVideoIn is non-zero, and afterwards isFristMainIn is stored as 1.
        if (0 == SharedPreferencesUtil.getInstance().getInt("isFristMainIn")) {
            if (0 != SharedPreferencesUtil.getInstance().getInt("isFristVideoIn")) {
                //弹窗签到
                HomapageSignInFristInDialog signInFristInDialog = new HomapageSignInFristInDialog(MainActivity.this);
                signInFristInDialog.ad.setCanceledOnTouchOutside(true);//设置点击屏幕关闭对话框
                // Tapping the dialog's button closes it, opens the sign-in screen and records
                // mainToSignMain as 1.
                signInFristInDialog.daka.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        signInFristInDialog.dismiss();
                        JumpUtil.startSignInMainActivity(mContext);
                        SharedPreferencesUtil.getInstance().putInt("mainToSignMain",1);
                    }
                });

                SharedPreferencesUtil.getInstance().putInt("isFristMainIn", 1);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume it checks whether the clipboard's first item holds a shared room invite
        // and, if so, searches for it.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null) {
            return;
        }
        if (MainApplication.getInstance().getRoomID() != null) { //已经在房间内不接受分享房间剪切信息
            return;
        }
        ClipData.Item item = clipData.getItemAt(0);
        if (item == null) {
            return;
        }
        String text = item.getText() == null ? null : item.getText().toString();
        if (text == null || text.length() <= 0) {
            return;
        }

        // The invite code is the text between the share marker and the copy-prompt suffix. For
        // example, the marker, then ABC123, then the suffix gives ABC123. A missing suffix makes
        // end -1, which is below sbegin, so nothing is searched.
        if (text.contains("#花路故事/")) {    //判断是否为分享的房间
            int sbegin = text.indexOf("#花路故事/") + "#花路故事/".length();
            int end = text.indexOf(",复制此文本");
            if (end >= sbegin) {
                String inviteCode = text.substring(sbegin, end);
                initSearchResult(inviteCode);
                // Clearing the clipboard stops the same invite from being searched again on the
                // next resume.
                AppUtils.clearClipboard();
            }
        }
    }

    /**
     * Searches by keyword. onSuccess uses only the storyRoomView part of the reply, and a found
     * room opens the share dialog.
     */
    void initSearchResult(String keyword) {
        Map<String, Object> params = new HashMap<>();
        Map mapParams = new HashMap<String, Object>();
        mapParams.put("keyword", keyword);
        // The keyword goes in as a JSON variables string, such as an object with keyword set to
        // ABC123.
        String params3 = new Gson().toJson(mapParams);

        String onc = "query searchAll ($keyword :String!){\n" +
                "    searchAll(keyword: $keyword){\n" +
                "    storyRoomView{\n" +
                "    id,\n" +
                "    roomName,\n" +
                "    storyID,\n" +
                "    chapterID,\n" +
                "    chapterNum,\n" +
                "    performerAmt,\n" +
                "    creatorName,\n" +
                "    userCount,\n" +
                "    creatorProfilePhoto,\n" +
                "    roomWaitingBgImg,\n" +
                "    subject\n" +
                "    }\n" +
                "    users{\n" +
                "    id,\n" +
                "    userNickName,\n" +
                "    profilePhoto,\n" +
                "    pickedAmount,\n" +
                "    descriptions,\n" +
                "    }\n" +
                "    episodes{\n" +
                "    id,\n" +
                "    subject,\n" +
                "    uploader,\n" +
                "    uploaderNickName,\n" +
                "    uploaderProfilePhoto,\n" +
                "    descriptions,\n" +
                "    tvSeriesID,\n" +
                "    cover,\n" +
                "    isVertical,\n" +
                "    startTime,\n" +
                "    endTime\n" +
                "    }\n" +
                "    series{\n" +
                "    id,\n" +
                "    uploader,\n" +
                "    subject,\n" +
                "    cover,\n" +
                "    isVertical\n" +
                "    }\n" +
                "    stories{\n" +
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
                "    hasPlayed,\n" +
                "    performerAmt\n" +
                "    }\n" +
                "    }\n" +
                "    }";
        params.put("query", onc);
        params.put("variables", params3);
        executeTask(mService.getHttpModel(params), "getSearchAll");

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancelling the countdown stops onTick and onFinish from touching views after the
        // activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }

        super.onDestroy();
    }
}
