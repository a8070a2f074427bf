/*
 * Login screen that signs a user in either by phone number plus SMS verification code or through a
 * QQ, Weibo or WeChat account via the Umeng share SDK. Phone login runs sendVerifyCode, then
 * checkVerifyCode, then the login mutation. Third-party login first fetches a server ticket, then
 * gets the platform profile, signs it and sends the same login mutation. Every request goes
 * through executeTask with a string tag, and onSuccess dispatches on that tag. The fields
 * whoPlatform, loginType and the stored ticket carry state from the button tap through these
 * asynchronous callbacks. A successful login stores the user, posts a "close_login" EventBus event
 * that this activity itself receives, and records analytics.
 */
package com.renvanix.hualu.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.gyf.barlibrary.BarHide;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.actor.ChioseActorActivity;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.dialog.logindialog.AppLoginInDialog;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.login.LoginModel;
import com.renvanix.hualu.model.login.VerifyCodeModel;
import com.renvanix.hualu.utils.APKVersionCodeUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.utils.ValidatorsUtils;
import com.renvanix.hualu.widget.EditTextClear;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Activity that owns the login form and routes all of its network and SDK callbacks; initView,
 * initData and setLayoutId are hooks called by the base activity.
 */
public class LoginMainNewActivity extends BaseNoStatusBarActivity {


    /**
     * Views below are injected by ButterKnife from the layout returned by setLayoutId, so they are
     * only usable after binding.
     */
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iphone_parent)
    LinearLayout iphoneParent;
    @BindView(R.id.edit_iphone)
    EditTextClear editIphone;
    @BindView(R.id.edit_yanzhengma)
    EditTextClear editYanzhengma;
    @BindView(R.id.get_yanzhengma)
    TextView getYanzhengma;
    @BindView(R.id.login_protocol)
    TextView loginProtocol;
    @BindView(R.id.login_bottom_parent)
    LinearLayout loginBottomParent;
    @BindView(R.id.login_parent)
    RelativeLayout loginParent;
    @BindView(R.id.login_wx)
    TextView loginWx;
    @BindView(R.id.login_qq)
    TextView loginQq;
    @BindView(R.id.login_wb)
    TextView loginWb;
    /**
     * Index into platforms (0 QQ, 1 Sina, 2 WeChat), set by the third-party buttons; -1 means no
     * third-party button has been tapped, which the analytics branches treat as phone
     * registration.
     */
    private int whoPlatform = -1;
    /**
     * Server-side login type sent with third-party logins (1 WeChat, 2 QQ, 3 Weibo) and mixed into
     * the signature; it stays -1 until a third-party button is tapped.
     */
    private int loginType = -1;
    /**
     * Ticket returned by the getThirdPartyLoginTicket mutation; it must be set before the auth
     * listener runs, because it is both sent to login and hashed into the sign.
     */
    private String getThirdPartyLoginTicket;
    /**
     * Resend countdown, created before each sendVerifyCode request and started only in onSuccess
     * when the send succeeds.
     */
    private TimeCount timeCount;
    private Timer timer;
    /**
     * Static, so the double-back-to-exit window is shared by every instance of this activity.
     */
    private static Boolean isExit = false;
    /**
     * 1 until the first "close_login" event is handled; that first event builds the dialog and any
     * later one finishes the activity.
     */
    private int isShowBack;


    /**
     * Makes top_view stand in for the status bar height and hides both the status and navigation
     * bars while this screen is shown.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarView(R.id.top_view)//顶部状态栏占位图id
                .keyboardEnable(false)//是否支持键盘弹出弹出
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .addTag("LoginMainNew")
                .init();
    }

    /**
     * Sets up the form: protocol link styling, the 11-character phone limit, and the keyboard and
     * typing triggers that mirror the two buttons.
     */
    @Override
    protected void initView() {
        super.initView();
        // Turns off the swipe-to-go-back gesture, so this screen can only be left through the
        // back-key handling or a successful login.
        getSwipeBackLayout().setEnableGesture(false);
        loginProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        loginProtocol.getPaint().setAntiAlias(true);//抗锯齿
        // The length filter stops input at 11 characters, and isMobileThree still validates the
        // number before every request.
        editIphone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Enter on the phone field acts like tapping "get code"; returning false leaves the key
        // event unconsumed.
        editIphone.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //键盘回车键
                    if (ValidatorsUtils.isMobileThree(editIphone.getText().toString().trim())) {
                        // Cancels any countdown still running before a new one replaces it, so two
                        // timers never update the button at once.
                        if (timeCount != null) {
                            timeCount.cancel();
                        }
                        // 60000 ms total at 1000 ms ticks gives a 60-second resend lockout,
                        // labelled 59s, 58s and so on by onTick.
                        timeCount = new TimeCount(60000, 1000);
                        initYanZhengMaNet();
                    } else {
                        ToastUtils.showToast("您输入的手机号有误！");
                    }
                }
                return false;
            }
        });
        // Enter on the code field acts like the login button: it saves the phone number and checks
        // the typed code.
        editYanzhengma.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

                    if (ValidatorsUtils.isMobileThree(editIphone.getText().toString().trim()) ) {
                        // The phone number is stored under "hualu_iphone" before the check,
                        // whatever its outcome.
                        SharedPreferencesUtil.getInstance().putString("hualu_iphone", editIphone.getText().toString());
                        initCheckVerifyCodeNet(editYanzhengma.getText().toString());
                    } else {
                        ToastUtils.showToast("请输入正确的手机号");
                    }
                }
                return false;
            }
        });
        // Submits the code automatically while the user types, without waiting for the login
        // button.
        editYanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // For a single character typed at the end, start is its index and before is 0, so
                // typing "1234" fires on the fourth digit (3 - 0 == 3); other edits such as pastes
                // or deletions follow the same arithmetic.
                if (start - before == 3 ) {
                    if (ValidatorsUtils.isMobileThree(editIphone.getText().toString().trim()) ) {
                        SharedPreferencesUtil.getInstance().putString("hualu_iphone", editIphone.getText().toString());
                        initCheckVerifyCodeNet(editYanzhengma.getText().toString());
                    } else {
                        ToastUtils.showToast("请输入正确的手机号");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Single ButterKnife click handler for the six bound buttons, dispatched on view id.
     */
    @OnClick({R.id.get_yanzhengma, R.id.login_button, R.id.login_protocol,R.id.login_wx,R.id.login_wb,R.id.login_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This path does not cancel a previous countdown, but onTick makes the button
            // unclickable while one is running.
            case R.id.get_yanzhengma:
                if (ValidatorsUtils.isMobileThree(editIphone.getText().toString().trim())) {
                    timeCount = new TimeCount(60000, 1000);
                    initYanZhengMaNet();
                } else {
                    ToastUtils.showToast("您输入的手机号有误！");
                }
                break;
            case R.id.login_button:
                if (ValidatorsUtils.isMobileThree(editIphone.getText().toString().trim())) {
                    SharedPreferencesUtil.getInstance().putString("hualu_iphone", editIphone.getText().toString());
                    initCheckVerifyCodeNet(editYanzhengma.getText().toString());
                } else {
                    ToastUtils.showToast("请输入正确的手机号");
                }
                break;
            case R.id.login_protocol:
                JumpUtil.startWebViewActivity(mContext, "服务协议", "http://app.example/activity/user_agreement.html");
                break;
            // Each third-party button sets the platforms index and the server login type, then
            // requests a ticket of that type; the rest of the flow continues in onSuccess and
            // UmEnter.
            case R.id.login_wx:
                whoPlatform = 2;
                loginType = 1;
                getThirdPartyLoginTicket(1);
                break;
            case R.id.login_qq:
                whoPlatform = 0;
                loginType = 2;
                getThirdPartyLoginTicket(2);
                break;
            case R.id.login_wb:
                whoPlatform = 1;
                loginType = 3;
                getThirdPartyLoginTicket(3);
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main_login_new;
    }

    /**
     * Sends the getThirdPartyLoginTicket GraphQL mutation with the integer type; the
     * "getThirdPartyLoginTicket" tag routes the reply to the branch in onSuccess that stores the
     * ticket.
     */
    void getThirdPartyLoginTicket(int userLoginType) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> param = new HashMap<>();
        param.put("type", userLoginType);
        String json2 = new Gson().toJson(param);
        map.put("query", "mutation getThirdPartyLoginTicket($type:Int!){\n        getThirdPartyLoginTicket(type:$type)\n    }");
        map.put("variables", json2);
        executeTask(mService.getHttpModelTwo(map), "getThirdPartyLoginTicket");
    }

    /**
     * Runs once per activity instance; the subscriber registered here is released in onDestroy.
     */
    @Override
    protected void initData() {
        isShowBack = 1;
        // Asking the SDK to authorize when fetching user info lets UmEnter call getPlatformInfo
        // directly, even after deleting an old authorization.
        mShareAPI = UMShareAPI.get(this);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);
        // Registers this activity for LoginEventModel events, including the "close_login" event it
        // posts itself after login.
        EventBus.getDefault().register(this);
        initPlatforms();
    }

    /**
     * Sends the SMS code request for the current phone field; the result is handled under the
     * "sendVerifyCode" tag, which expects timeCount to be already set.
     */
    void initYanZhengMaNet() {
        Map<String, Object> map = new HashMap<>();
        map.put("query", "mutation sendVerifyCode($cellphone:String!){\n        sendVerifyCode(cellphone:$cellphone)\n    }");
        map.put("variables", "{\n" +
                "  \"cellphone\":" + editIphone.getText().toString() + "\n" +
                "}");
        executeTask(mService.sendVerifyCode(map), "sendVerifyCode");
    }

    /**
     * Rebuilds platforms from list, clearing first so repeated calls do not duplicate entries and
     * skipping GENERIC; with list as declared, the result holds QQ, Sina and WeChat at indices 0,
     * 1 and 2, the values whoPlatform uses.
     */
    private void initPlatforms() {
        platforms.clear();
        for (SHARE_MEDIA e : list) {
            if (!e.toString().equals(SHARE_MEDIA.GENERIC.toString())) {
                platforms.add(e.toSnsPlatform());
            }
        }
    }

    public ArrayList<SnsPlatform> platforms = new ArrayList<>();

    /**
     * Order matters: the positions here become the platforms indices that whoPlatform refers to.
     */
    private SHARE_MEDIA[] list = new SHARE_MEDIA[]
                {SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN};



    /**
     * Delivered on the main thread, so the dialog and finish() calls below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEventModel eventModel) {
        if (eventModel.getMessageEvent().equals("close_login")) {
            // The first "close_login" flips the flag and builds the dialog instead of closing; a
            // second event takes the else branch and finishes.
            if (isShowBack == 1) {
                isShowBack = 0;
                // The dialog cannot be dismissed by back or an outside touch; confirm opens the
                // main activity and finishes this one, and cancel only dismisses it.
                final AppLoginInDialog appLoginInDialog = new AppLoginInDialog(mContext);
                appLoginInDialog.ad.setCancelable(false);
                appLoginInDialog.ad.setCanceledOnTouchOutside(false);
                appLoginInDialog.update_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.startMainActivity(mContext);
                        finish();
                        appLoginInDialog.dismiss();
                    }
                });
                appLoginInDialog.update_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        appLoginInDialog.dismiss();
                    }
                });
            } else {
                finish();
            }
        }
    }

    /**
     * Central handler for every tagged request; it acts only when the result code is "1", and any
     * other code shows the server message. Tags with no branch here, such as "userOpenAppRecord",
     * are accepted silently.
     */
    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        if (result.getCode().equals("1")) {
            if ("getThirdPartyLoginTicket".equals(tag)) {
                // A null ticket ends the third-party flow here with no message, because UmEnter is
                // reached only when a ticket exists.
                HttpNetTwoModel loginModel = (HttpNetTwoModel) result.getData();
                if (loginModel.getGetThirdPartyLoginTicket() != null) {
                    getThirdPartyLoginTicket = loginModel.getGetThirdPartyLoginTicket();
                    Log.i("login_token", "ticket received");
                    UmEnter();
                }
            } else if ("loginMain".equals(tag)) {
                // Copies the login reply into a LoginDataModel, turning null birthday, autograph,
                // sex and constellation into "" before storing it as the app-wide user.
                LoginModel loginModel = (LoginModel) result.getData();
                LoginDataModel dataModel = new LoginDataModel();
                dataModel.setUserNickName(loginModel.getLogin().getUserNickName());
                dataModel.setId(loginModel.getLogin().getId());
                dataModel.setNewUser(loginModel.getLogin().isNewUser());
                dataModel.setProfilePhoto(loginModel.getLogin().getProfilePhoto());
                dataModel.setLoginType(loginType);
                dataModel.setVIP(loginModel.getLogin().isVIP());
                dataModel.setBirthday(loginModel.getLogin().getBirthday() == null ? "" : loginModel.getLogin().getBirthday());
                dataModel.setAutograph(loginModel.getLogin().getAutograph() == null ? "" : loginModel.getLogin().getAutograph());
                dataModel.setSex(loginModel.getLogin().getSex() == null ? "" : loginModel.getLogin().getSex());
                dataModel.setConstellation(loginModel.getLogin().getConstellation() == null ? "" : loginModel.getLogin().getConstellation());
                dataModel.setDefaultUserAddress(loginModel.getLogin().getDefaultUserAddress());
                MainApplication.getInstance().setUserInfo(dataModel);

                // Registers the numeric user id as the push alias of type "hualu_id"; the result
                // callback is ignored.
                PushAgent.getInstance(this).setAlias("" + loginModel.getLogin().getId(), "hualu_id", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {

                    }
                });

                // New users are counted as registrations, with the account type taken from
                // whoPlatform; for example whoPlatform 1 reports SINA_WEIBO and the Umeng provider
                // "wb", and -1 reports REGISTERED and "iphone".
                if (loginModel.getLogin().isNewUser()) {
                    String userId = "";
                    if (whoPlatform == 0) {
                        TCAgent.onRegister("" + loginModel.getLogin().getId(), TDAccount.AccountType.QQ, loginModel.getLogin().getUserNickName());
                        userId = "qq";
                    } else if (whoPlatform == 1) {
                        TCAgent.onRegister("" + loginModel.getLogin().getId(), TDAccount.AccountType.SINA_WEIBO, loginModel.getLogin().getUserNickName());
                        userId = "wb";
                    } else if (whoPlatform == 2) {
                        TCAgent.onRegister("" + loginModel.getLogin().getId(), TDAccount.AccountType.WEIXIN, loginModel.getLogin().getUserNickName());
                        userId = "wx";
                    } else {
                        TCAgent.onRegister("" + loginModel.getLogin().getId(), TDAccount.AccountType.REGISTERED, loginModel.getLogin().getUserNickName());
                        userId = "iphone";
                    }

                    MobclickAgent.onProfileSignIn(userId, "" + loginModel.getLogin().getId());
                    Bundle bundleRecommend = new Bundle();
                    bundleRecommend.putString("actor_value", "login");
                    // New users are sent to actor selection with actor_value "login" before the
                    // close event is posted.
                    jumpTo(ChioseActorActivity.class, bundleRecommend);
                    LoginEventModel eventSuccess = new LoginEventModel();
                    eventSuccess.setMessageEvent("close_login");
                    EventBus.getDefault().post(eventSuccess);

                    // Reports the new-user open to the server under the "userOpenAppRecord" tag;
                    // its reply is not handled in onSuccess.
                    Map<String, Object> map = new HashMap<>();
                    Map<String, Object> param = new HashMap<>();
                    param.put("param", "isNewUser");
                    String json2 = new Gson().toJson(param);
                    map.put("query", "query userOpenAppRecord($param:String!) {\n" +
                            "    userOpenAppRecord(param:$param )" +
                            "}");
                    map.put("variables", json2);
                    executeTask(mService.getHttpModel(map), "userOpenAppRecord");
                } else {
                    // Returning users only post the close event; the login analytics after this
                    // block run for both cases.
                    LoginEventModel eventSuccess = new LoginEventModel();
                    eventSuccess.setMessageEvent("close_login");
                    EventBus.getDefault().post(eventSuccess);
                }
                //统计登录
                if (whoPlatform == 0) {
                    TCAgent.onLogin("" + loginModel.getLogin().getId(), TDAccount.AccountType.QQ, loginModel.getLogin().getUserNickName());
                } else if (whoPlatform == 1) {
                    TCAgent.onLogin("" + loginModel.getLogin().getId(), TDAccount.AccountType.SINA_WEIBO, loginModel.getLogin().getUserNickName());
                } else if (whoPlatform == 2) {
                    TCAgent.onLogin("" + loginModel.getLogin().getId(), TDAccount.AccountType.WEIXIN, loginModel.getLogin().getUserNickName());
                } else {
                    TCAgent.onLogin("" + loginModel.getLogin().getId(), TDAccount.AccountType.REGISTERED, loginModel.getLogin().getUserNickName());
                }
            } else if ("sendVerifyCode".equals(tag)) {
                // The countdown starts on any successful send; a sendVerifyCode value other than
                // "1" is shown to the user as a message.
                VerifyCodeModel verifyCodeModel = (VerifyCodeModel) result.getData();
                timeCount.start();
                if (!verifyCodeModel.getSendVerifyCode().equals("1")) {
                    ToastUtils.showToast(verifyCodeModel.getSendVerifyCode());
                }
            } else if ("checkVerifyCode".equals(tag)) {
                VerifyCodeModel verifyCodeModel = (VerifyCodeModel) result.getData();
                // Only a confirmed code continues to the login mutation, with login type 0, empty
                // name and photo, the phone number as uID, and no ticket or sign.
                if (verifyCodeModel.isCheckVerifyCode()) {
                    //初始化登录网络请求
                    initLoginNetMain(0, "", "", editIphone.getText().toString(), null, null);
                } else {
                    ToastUtils.showLongToast("验证码不正确，请重新输入！");
                }

            }

        } else {
            ToastUtils.showToast(result.getMsg());
        }
    }

    /**
     * The loginType parameter shadows the field: the phone path passes 0 and the third-party path
     * passes the field. When ticket is null, both ticket and sign are left out of the variables,
     * which the mutation declares optional.
     */
    void initLoginNetMain(int loginType, String iName, String iUrl, String iID, String ticket, String sign) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> param = new HashMap<>();
        param.put("uID", iID);
        param.put("profilePhoto", iUrl);
        param.put("loginType", loginType);
        param.put("userNickName", iName);
        if (ticket != null) {
            param.put("ticket", ticket);
            param.put("sign", sign);
        }
        String json2 = new Gson().toJson(param);
        map.put("query", "mutation login($uID:String!" +
                ",$profilePhoto: String,$loginType: Int!,$userNickName: String,$ticket: String,$sign: String){\n" +
                "login(uID:$uID,profilePhoto:$profilePhoto,loginType:$loginType,userNickName:$userNickName,ticket:$ticket,sign:$sign)\n" +
                "        {\n" +
                "            id,\n" +
                "            isNewUser,\n" +
                "            userNickName,\n" +
                "            profilePhoto,\n" +
                "            birthday,\n" +
                "            sex,\n" +
                "            autograph,\n" +
                "            isVIP,\n" +
                "            constellation\n" +
                "            defaultUserAddress{id,name,phone,address,isDefault}\n" +
                "        }\n" +
                "    }");
        map.put("variables", json2);
        // The "loginMain" tag routes the reply to the branch that stores the user and posts
        // "close_login".
        executeTask(mService.login(map), "loginMain");
    }

    /**
     * Checks the code against the phone currently in the field; Gson builds the variables, so both
     * values are JSON-escaped.
     */
    void initCheckVerifyCodeNet(String verifyCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("query", "mutation checkVerifyCode($verifyCode:String!,$cellphone:String!){\n        " +
                        "checkVerifyCode(verifyCode:$verifyCode,cellphone:$cellphone)\n    }");
        Map<String, Object> param = new HashMap<>();
        param.put("verifyCode", verifyCode);
        param.put("cellphone", editIphone.getText().toString());
        map.put("variables", new Gson().toJson(param));
        executeTask(mService.checkVerifyCode(map), "checkVerifyCode");
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);
    }

    /**
     * Created in initData and released in onDestroy; UmEnter and authListener need it to be
     * non-null.
     */
    private UMShareAPI mShareAPI = null;

    /**
     * Receives both the deleteOauth and getPlatformInfo results from UmEnter.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A completion with no data, as the code expects after revoking, leads to a fresh
            // profile fetch for the same platform.
            if (data == null) {
                mShareAPI.getPlatformInfo(LoginMainNewActivity.this, platforms.get(whoPlatform).mPlatform, authListener);
            } else {
                // The sign is the MD5 of uid, a fixed string, name, icon URL, loginType and ticket
                // concatenated in that order; the server can only match it if the same order and
                // values are used.
                String sign = APKVersionCodeUtil.md5(data.get("uid") + "SIGN_SALT_PLACEHOLDER" +
                        data.get("name") + data.get("iconurl") + loginType + getThirdPartyLoginTicket);
                initLoginNetMain(loginType, data.get("name"), data.get("iconurl"), data.get("uid"), getThirdPartyLoginTicket, sign);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showToast("登录失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showToast("取消登录");
        }
    };

    private void UmEnter() {
        // An existing authorization is revoked first, and its completion comes back through
        // authListener, which then fetches the profile; otherwise the profile is fetched at once.
        if (mShareAPI.isAuthorize(this, platforms.get(whoPlatform).mPlatform)) {
            mShareAPI.deleteOauth(this, platforms.get(whoPlatform).mPlatform, authListener);
        } else {

            mShareAPI.getPlatformInfo(this, platforms.get(whoPlatform).mPlatform, authListener);

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards platform login results to the Umeng SDK, which needs them to complete
        // authorization and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Tears down what initData and the send flow created: the share SDK, any running countdown and
     * the EventBus subscription.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mShareAPI.release();
        if (timeCount != null) {
            timeCount.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * super.onKeyDown is not called for any key; the back key is routed only to exitBy2Click, and
     * false is returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    /**
     * The first press sets the flag and shows a hint; a second press within 2000 ms calls
     * finishActivity.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // A new Timer is created on each first press and resets the shared flag on its own
            // thread after 2 seconds.
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
           finishActivity();
        }
    }

    /**
     * Drives the "get code" button during the resend lockout, disabling it while counting and
     * restoring it at the end.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Guards against the bound button being null before it is updated.
            if (getYanzhengma != null) {
                getYanzhengma.setText("获取验证码");
                getYanzhengma.setClickable(true);
                getYanzhengma.setTextColor(Color.parseColor("#333333"));
                getYanzhengma.setBackground(mContext.getResources().getDrawable(R.drawable.cricle_login_yzm));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (getYanzhengma != null) {
                getYanzhengma.setClickable(false);
                // Integer division of the remaining milliseconds gives whole seconds, for example
                // 59000 ms shows "59s重发".
                getYanzhengma.setText(millisUntilFinished / 1000 + "s重发");
                getYanzhengma.setTextColor(Color.parseColor("#999999"));
                getYanzhengma.setBackground(mContext.getResources().getDrawable(R.drawable.cricle_login_yzm_again));
            }
        }
    }
}
