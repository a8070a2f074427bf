/*
 * Shows a dialog where the user enters the SMS code for the phone number given to newInstance,
 * then chains the network calls: a complete code triggers a check, and only a positive check
 * triggers login with type 0. All three requests go through executeTask with a task tag, and
 * onSuccess branches on that tag, so the tag sent and the tag tested must stay identical. A
 * successful login stores the user in MainApplication, records the sign-in with Umeng, dismisses
 * the dialog and posts a close_login event, and new users are also sent to ChioseActorActivity.
 * The resend button fires a request and starts a 60-second countdown on the button.
 */
package com.renvanix.hualu.dialog.logindialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.actor.ChioseActorActivity;
import com.renvanix.hualu.dialog.AttachDialogFragment;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.login.LoginModel;
import com.renvanix.hualu.model.login.VerifyCodeModel;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.VerificationCodeView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Lint's fragment-construction check is suppressed; the phone number reaches an instance only
 * through the field assigned in newInstance, not through an arguments Bundle.
 */
@SuppressLint("ValidFragment")
public class LoginIphoneVerificationDialogFragment extends AttachDialogFragment {

    @BindView(R.id.login_back)
    ImageView loginBack;
    @BindView(R.id.login_close)
    ImageView loginClose;
    @BindView(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;
    @BindView(R.id.login_verification_phoneTv)
    TextView loginVerificationPhoneTv;
    @BindView(R.id.login_verification_send)
    Button loginVerificationSend;
    Unbinder unbinder;
    /**
     * Shown in the header text and inserted into the variables JSON of all three requests.
     */
    public String phoneNumber;
    /**
     * Created in initView, started by the send button and cancelled in onDestroyView; it is not
     * running when the dialog first opens.
     */
    private TimeCount timeCount;

    public static LoginIphoneVerificationDialogFragment newInstance(String phoneNumber) {
        LoginIphoneVerificationDialogFragment fragment = new LoginIphoneVerificationDialogFragment();
        fragment.phoneNumber = phoneNumber;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the frameless style and theme to
        // take effect.
        setStyle(STYLE_NO_FRAME, R.style.LoginVerificationDialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Title removal and gravity are applied before the layout is inflated, because window
        // features must be requested before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getDialog().getWindow()
                .getAttributes();
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(params);

        View rootView = inflater.inflate(R.layout.fragment_login_phone_verification, container);
        // Fills the @BindView fields and click handlers; initView must come after this because it
        // writes to those views.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    private void initView() {
        loginVerificationPhoneTv.setText(phoneNumber);
        // The code view calls back once every digit is filled, so the check request is sent
        // without any separate confirm button.
        verificationcodeview.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                initCheckVerifyCodeNet(content);
            }
        });
        // 60000 ms total with a 1000 ms tick, so the button text counts down in whole seconds from
        // about 60 to 0.
        timeCount = new TimeCount(60000, 1000);

    }

    //检查验证码
    void initCheckVerifyCodeNet(String verifyCode) {
        Map<String, String> request = new HashMap<>();
        request.put("query", "mutation checkVerifyCode($verifyCode:String!,$cellphone:String!){\n" +
                "        checkVerifyCode(verifyCode:$verifyCode,cellphone:$cellphone)\n" +
                "    }");
        request.put("variables", "{\n" +
                "  \"verifyCode\":\"" + verifyCode + "\",\n" +
                "    \"cellphone\":\"" + phoneNumber + "\"\n" +
                "}");
        // The tag checkVerifyCode is what onSuccess compares against to route the reply to the
        // code-check branch.
        executeTask(mService.checkVerifyCode(request), "checkVerifyCode");
    }

    //发送验证码
    void initNet() {
        Map<String, String> request = new HashMap<>();
        request.put("query", "mutation sendVerifyCode($cellphone:String!){\n" +
                "        sendVerifyCode(cellphone:$cellphone)\n" +
                "    }");
        request.put("variables", "{\n" +
                "  \"cellphone\":" + phoneNumber + "\n" +
                "}");
        // The tag here is sendVerifyCodeTwo, and onSuccess tests for exactly that string.
        executeTask(mService.sendVerifyCode(request), "sendVerifyCodeTwo");
    }

    //登录接口
    void initLoginNet(int loginType) {
        Map<String, String> request = new HashMap<>();
        // Requests the user fields that onSuccess copies into LoginDataModel; removing one here
        // leaves the matching getter without a value.
        request.put("query", "mutation login($uID:String!,$profilePhoto: String,$loginType: Int!,$userNickName: String,$ticket: String,$sign: String){\n" +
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

        // The phone number serves as uID; profile photo and nickname are sent empty and loginType
        // is the argument, 0 when called from the code check.
        request.put("variables", "{\n" +
                "  \"uID\":" + phoneNumber + ",\n" +
                "    \"profilePhoto\":\"\",\n" +
                "      \"loginType\":" + loginType + ",\n" +
                "        \"userNickName\":\"\"\n" +
                "}");
        executeTask(mService.login(request), "login");
    }


    @Override
    public void onSuccess(String task, HttpResult jsonResult) {
        super.onSuccess(task, jsonResult);
        // Only code "1" counts as success; any other code, and any unrecognised task tag with code
        // "1", just toasts the server message.
        if (jsonResult.getCode().equals("1")) {
            if ("checkVerifyCode".equals(task)) {

                //检查验证码
                if (((VerifyCodeModel) jsonResult.getData()).isCheckVerifyCode()) {
                    initLoginNet(0);
                } else {
                    ToastUtils.showLongToast("验证码不正确，请重新输入！");
                }


            } else if ("sendVerifyCodeTwo".equals(task)) {

                //发验证码
                ToastUtils.showToast(((VerifyCodeModel) jsonResult.getData()).getSendVerifyCode());

            } else if ("login".equals(task)) {
                //登录
                LoginModel loginModel = (LoginModel) jsonResult.getData();

                // Nickname, id and photo are copied as they come, while birthday, autograph, sex
                // and constellation are replaced by an empty string when null, so readers of the
                // stored user get non-null values for those four.
                LoginDataModel dataModel = new LoginDataModel();
                dataModel.setUserNickName(loginModel.getLogin().getUserNickName());
                dataModel.setId(loginModel.getLogin().getId());
                dataModel.setNewUser(loginModel.getLogin().isNewUser());
                dataModel.setProfilePhoto(loginModel.getLogin().getProfilePhoto());
                dataModel.setLoginType(0);
                dataModel.setBirthday(null == loginModel.getLogin().getBirthday() ? "" : loginModel.getLogin().getBirthday());
                dataModel.setAutograph(null == loginModel.getLogin().getAutograph() ? "" : loginModel.getLogin().getAutograph());
                dataModel.setSex(null == loginModel.getLogin().getSex() ? "" : loginModel.getLogin().getSex());
                dataModel.setConstellation(null == loginModel.getLogin().getConstellation() ? "" : loginModel.getLogin().getConstellation());
                MainApplication.getInstance().setUserInfo(dataModel);
                //umeng统计账号
                MobclickAgent.onProfileSignIn(loginModel.getLogin().getId() + "");

                // Both branches dismiss and post close_login so the other login dialogs can close;
                // new users additionally open ChioseActorActivity with actor_value set to login.
                if (loginModel.getLogin().isNewUser()) {
                    getDialog().dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("actor_value", "login");
                    jumpTo(ChioseActorActivity.class, bundle);
                    LoginEventModel loginEventModel = new LoginEventModel();
                    loginEventModel.setMessageEvent("close_login");
                    EventBus.getDefault().post(loginEventModel);
                } else {
                    getDialog().dismiss();
                    LoginEventModel loginEventModel = new LoginEventModel();
                    loginEventModel.setMessageEvent("close_login");
                    EventBus.getDefault().post(loginEventModel);
                }

            } else {
                ToastUtils.showToast(jsonResult.getMsg());
            }
        } else {
            ToastUtils.showToast(jsonResult.getMsg());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside taps do not close the dialog; only the back and close buttons or a finished
        // login dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling stops further ticks, which would otherwise write to the button field that
        // unbind has just set to null.
        timeCount.cancel();
    }


    @OnClick({R.id.login_back, R.id.login_close, R.id.login_verification_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back:
                getDialog().dismiss();
                // Back replaces this dialog with the register dialog, prefilled with the displayed
                // number and the value 1.
                LoginIphoneRegisterDialogFragment.newInstance(loginVerificationPhoneTv.getText().toString(), 1).show(getFragmentManager(), "login_dialog_back");
                break;
            case R.id.login_close:
                getDialog().dismiss();
                break;
            case R.id.login_verification_send:
                // The countdown starts at once, not after the send reply arrives, so the button is
                // locked even if the request fails.
                initNet();
                timeCount.start();
                break;
        }
    }

    /**
     * Inner class so its callbacks can reach loginVerificationSend directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            loginVerificationSend.setClickable(false);
            // Example: 42000 ms remaining gives 42000 / 1000 = 42, shown as 42 秒; setting it
            // unclickable on every tick keeps repeat sends out during the countdown.
            loginVerificationSend.setText((millisUntilFinished / 1000) + " 秒");
        }

        @Override
        public void onFinish() {
            // Once time runs out the button becomes clickable again and shows the resend label.
            loginVerificationSend.setText("重新发送");
            loginVerificationSend.setClickable(true);
        }
    }

}
