/*
 * Login screen offering phone login through a dialog and third-party login through the Umeng share
 * SDK for WeChat, Weibo and QQ. A platform tap records whoPlatform and loginType and starts
 * authorization. authListener turns the returned profile into a GraphQL login mutation, which
 * initLoginNetMain sends under the tag loginMain. onSuccess stores the user in MainApplication,
 * reports the sign-in to Umeng analytics and posts a close_login event. onEvent, registered on
 * EventBus in initData, receives that event and finishes the screen.
 */
package com.renvanix.hualu.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.actor.ChioseActorActivity;
import com.renvanix.hualu.base.BaseActivity;
import com.renvanix.hualu.dialog.logindialog.LoginIphoneRegisterDialogFragment;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.login.LoginModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginMainActivity extends BaseActivity {
    /**
     * whoPlatform indexes platforms and picks the analytics label, while loginType is the login
     * type code sent to the server. Both stay -1 until a platform is tapped; if none was tapped,
     * onSuccess reports the label none and stores loginType -1.
     */
    private int whoPlatform = -1;
    private int loginType = -1;

    /**
     * A value of 0 shows the back button. A value of 1 hides it, and makes close_login start the
     * main screen before finishing.
     */
    private int isShowBack;

    ImageView loginWeixin;
    ImageView loginWeibo;
    ImageView loginQq;
    Button btnLogin;
    ImageView loginBack;
    ImageView loginLogo;
    LinearLayout loginPlatParent;
    TextView loginProtocol;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_main_login;
    }

    @Override
    protected void initData() {
        isShowBack = getIntent().getIntExtra("isShowBack", 0);
        if (isShowBack == 0) {
            loginBack.setVisibility(View.VISIBLE);
        } else {
            loginBack.setVisibility(View.GONE);
        }
        // With this config, a request for user info also carries out authorization with the
        // platform.
        mShareAPI = UMShareAPI.get(this);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);
        // Registered here so that onEvent also receives the close_login event that this screen
        // posts from onSuccess.
        EventBus.getDefault().register(this);
        setImmersiveStatusBar(false,  getResources().getColor(R.color.white));

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initPlatforms();

    }

    private void initPlatforms() {
        loginProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        loginProtocol.getPaint().setAntiAlias(true);//抗锯齿
        // Cleared first so that a repeated call does not append duplicates.
        platforms.clear();
        // With list holding QQ, SINA, WEIXIN, platforms ends up as index 0 QQ, 1 Sina and 2
        // WeChat. These are the positions that UmEnter and whoPlatform rely on; a GENERIC entry
        // would be skipped.
        for (SHARE_MEDIA e : list) {
            if (!e.toString().equals(SHARE_MEDIA.GENERIC.toString())) {
                platforms.add(e.toSnsPlatform());
            }
        }
    }

    /**
     * 登录关闭当前页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEventModel model) {
        if (model.getMessageEvent().equals("close_login")) {
            // With isShowBack 1 the main screen is started before closing; with 0 the screen only
            // finishes and returns to whatever opened it.
            if (isShowBack == 1) {
                JumpUtil.startMainActivity(this);
            }
            finish();
        }
    }

    void initLoginNetMain(int loginType, String nickName, String profilePhoto, String uID) {
        Map<String, Object> params = new HashMap<>();
        // The variables travel as a JSON string. Gson by default leaves out null entries, so a
        // missing name or photo is simply absent, while uID and loginType are required by the
        // mutation.
        Map map = new HashMap();
        map.put("uID", uID);
        map.put("profilePhoto", profilePhoto);
        map.put("loginType", loginType);
        map.put("userNickName", nickName);

        Gson gGson = new Gson();
        String param = gGson.toJson(map);

        // ticket and sign are declared as optional and are not supplied. The selection asks for
        // the profile fields that onSuccess copies into LoginDataModel.
        String str = "mutation login($uID:String!,$profilePhoto: String,$loginType: Int!,$userNickName: String,$ticket: String,$sign: String){\n" +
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
                "    }";
        params.put("query", str);
        params.put("variables", param);
        // The tag loginMain is what onSuccess checks to recognise this response.
        executeTask(mService.login(params), "loginMain");
    }

    @Override
    public void onSuccess(String message, HttpResult hr) {
        super.onSuccess(message, hr);
        // Code 1 means success; any other code shows the server's message as a toast.
        if (hr.getCode().equals("1")) {
            if ("loginMain".equals(message)) {
                LoginModel data = (LoginModel) hr.getData();
                LoginDataModel model = new LoginDataModel();
                model.setUserNickName(data.getLogin().getUserNickName());
                model.setId(data.getLogin().getId());
                model.setNewUser(data.getLogin().isNewUser());
                model.setProfilePhoto(data.getLogin().getProfilePhoto());
                model.setLoginType(loginType);
                // Missing optional profile strings are stored as empty strings rather than as
                // null.
                model.setBirthday(data.getLogin().getBirthday() == null ? "" : data.getLogin().getBirthday());
                model.setAutograph(data.getLogin().getAutograph() == null ? "" : data.getLogin().getAutograph());
                model.setSex(data.getLogin().getSex() == null ? "" : data.getLogin().getSex());
                model.setConstellation(data.getLogin().getConstellation() == null ? "" : data.getLogin().getConstellation());
                MainApplication.getInstance().setUserInfo(model);
                // The label follows whoPlatform: 0 gives qq, 1 wb, 2 wx and anything else none.
                // The user id is passed as a string.
                switch (whoPlatform) {
                    case 0:
                        MobclickAgent.onProfileSignIn("qq", data.getLogin().getId() + "");
                        break;
                    case 1:
                        MobclickAgent.onProfileSignIn("wb", data.getLogin().getId() + "");
                        break;
                    case 2:
                        MobclickAgent.onProfileSignIn("wx", data.getLogin().getId() + "");
                        break;
                    default:
                        MobclickAgent.onProfileSignIn("none", data.getLogin().getId() + "");
                        break;
                }
                // A new user is sent to ChioseActorActivity with actor_value set to login. Both
                // branches then post close_login so that this screen closes.
                if (data.getLogin().isNewUser()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("actor_value", "login");
                    jumpTo(ChioseActorActivity.class, bundle);
                    LoginEventModel model1 = new LoginEventModel();
                    model1.setMessageEvent("close_login");
                    EventBus.getDefault().post(model1);
                } else {
                    LoginEventModel model1 = new LoginEventModel();
                    model1.setMessageEvent("close_login");
                    EventBus.getDefault().post(model1);
                }
            }
        } else {
            ToastUtils.showToast(hr.getMsg());
        }
    }

    @Override
    public void onFailure(String message, Throwable e) {
        super.onFailure(message, e);
    }


    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    private SHARE_MEDIA[] list = new SHARE_MEDIA[]{
            SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN
    };

    /**
     * For the third-party buttons, the index passed to UmEnter matches whoPlatform. loginType
     * becomes 1 for WeChat, 2 for Weibo and 3 for QQ; these are the codes sent in the mutation.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Phone login is handed over to the dialog and does not go through authListener.
                LoginIphoneRegisterDialogFragment mLoginDialog = LoginIphoneRegisterDialogFragment.newInstance("", 0);
                mLoginDialog.show(getSupportFragmentManager(), "login_dialog");
                break;
            case R.id.login_weixin:
                UmEnter(2);
                whoPlatform = 2;
                loginType = 1;
                break;
            case R.id.login_weibo:
                UmEnter(1);
                whoPlatform = 1;
                loginType = 2;
                break;
            case R.id.login_qq:
                UmEnter(0);
                whoPlatform = 0;
                loginType = 3;
                break;
            case R.id.login_back:
                finish();
                break;
            case R.id.login_protocol:
                JumpUtil.startWebViewActivity(mContext, "相关协议", "file:///android_asset/user_agreement.html");
                break;
        }
    }

    /**
     * position indexes platforms, so initPlatforms must have filled the list first. An existing
     * authorization is deleted rather than reused; if that delete completes without data,
     * authListener then requests user info.
     */
    private void UmEnter(int position) {
        boolean isAuth = mShareAPI.isAuthorize(LoginMainActivity.this, platforms.get(position).mPlatform);
        if (isAuth) {
            mShareAPI.deleteOauth(LoginMainActivity.this, platforms.get(position).mPlatform, authListener);
        } else {
            mShareAPI.getPlatformInfo(LoginMainActivity.this, platforms.get(position).mPlatform, authListener);
        }
    }

    private UMShareAPI mShareAPI = null;


    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @param platform 平台名称
         * @param action   行为序号，开发者用不上
         * @param data     用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // With no data, the platform at whoPlatform is asked again for user info. Otherwise
            // the name, iconurl and uid entries feed the login request.
            if (data == null) {
                mShareAPI.getPlatformInfo(LoginMainActivity.this, platforms.get(whoPlatform).mPlatform, authListener);
            } else {
                initLoginNetMain(loginType, data.get("name"), data.get("iconurl"), data.get("uid"));
            }
        }

        /**
         * @param platform 平台名称
         * @param action   行为序号，开发者用不上
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showToast("登录失败");
        }

        /**
         * @param platform 平台名称
         * @param action   行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showToast("取消登录");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result coming back from the third-party app to UMShareAPI, which reports it
        // through authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The fullscreen flag is applied again whenever the activity restarts after being stopped.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK instance obtained in initData.
        mShareAPI.release();
    }
}
