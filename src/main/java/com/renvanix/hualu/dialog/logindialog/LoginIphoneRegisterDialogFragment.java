/*
 * Dialog fragment where the user enters a phone number to start a login. Typing that brings the
 * number to its final digit checks the number with ValidatorsUtils.isMobileThree and, if it
 * passes, sends the sendVerifyCode mutation. onSuccess handles the reply: it stores the number,
 * closes this dialog and opens LoginIphoneVerificationDialogFragment. The next button takes the
 * same route once the number is valid, but sends no request. Views come from ButterKnife.bind in
 * onCreateView, so initView and every handler depend on that call having run.
 */
package com.renvanix.hualu.dialog.logindialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvanix.hualu.R;
import com.renvanix.hualu.dialog.AttachDialogFragment;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.VerifyCodeModel;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.utils.ValidatorsUtils;
import com.renvanix.hualu.widget.EditTextClear;

import java.util.HashMap;
import java.util.Map;

public class LoginIphoneRegisterDialogFragment extends AttachDialogFragment {
    ImageView loginBack;
    ImageView loginClose;
    EditTextClear editIphone;
    Button loginNextBtn;
    TextView loginRuleClick;
    TextView iphoneErrorTv;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    private String iphoneNumber = "";
    /**
     * Set only by newInstance; 1 prefills iphoneNumber and enables the next button, and any other
     * value starts with the button disabled.
     */
    private int isShow = 0;

    public static LoginIphoneRegisterDialogFragment newInstance(String phone, int show) {
        LoginIphoneRegisterDialogFragment fragment = new LoginIphoneRegisterDialogFragment();
        fragment.iphoneNumber = phone;
        fragment.isShow = show;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, for the frame and LoginDialog
        // style to apply.
        setStyle(STYLE_NO_FRAME, R.style.LoginDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before the
        // inflate below.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(lp);
        View view = inflater.inflate(R.layout.fragment_login_phone_register, container);
        // Binding must follow the inflate, and initView uses the bound fields, so the order of
        // these three steps matters.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (isShow == 1) {
            editIphone.setText(iphoneNumber);
            loginNextBtn.setBackgroundResource(R.drawable.bg_login_next);
            loginNextBtn.setClickable(true);
        } else {
            editIphone.clearComposingText();
            loginNextBtn.setBackgroundResource(R.drawable.bg_login_next_def);
            loginNextBtn.setClickable(false);
        }
        iphoneErrorTv.setVisibility(View.INVISIBLE);
        editIphone.setFocusable(true);
        editIphone.setFocusableInTouchMode(true);
        editIphone.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard when the window gains focus, together
        // with the requestFocus above.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        editIphone.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only shows a toast; returning false lets the EditText still handle the Enter key
                // itself.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    ToastUtils.showToast("点击了键盘的确认键");
                }
                return false;
            }
        });
        editIphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit hides an earlier error message.
                iphoneErrorTv.setVisibility(View.INVISIBLE);
                // i is the edit start and i1 the count of replaced characters. Typing the eleventh
                // character gives 10 - 0 = 10, so validation runs. Deleting that character gives
                // 10 - 1 = 9, so the branch below runs instead.
                if ((i - i1) == 10) {
                    if (!ValidatorsUtils.isMobileThree(editIphone.getText().toString().trim())) {
                        iphoneErrorTv.setText("手机号输入有误");
                        iphoneErrorTv.setVisibility(View.VISIBLE);
                    } else {
                        initNet();
                    }
                } else {
                    // Any other edit disables the button. After that it is enabled again only by
                    // onSuccess or by a new edit that passes the check above.
                    loginNextBtn.setBackgroundResource(R.drawable.bg_login_next_def);
                    loginNextBtn.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Builds a request with a query and a variables entry; the field's text is placed straight
     * into the variables JSON, untrimmed.
     */
    void initNet() {
        Map map = new HashMap();
        map.put("query", "mutation sendVerifyCode($cellphone:String!){\n" +
                "        sendVerifyCode(cellphone:$cellphone)\n    }");
        map.put("variables", "{\n" +
                "  \"cellphone\":" + editIphone.getText().toString() + "\n" +
                "}");
        // The tag passed here is what onSuccess compares against to recognise this reply.
        executeTask(mService.sendVerifyCode(map), "sendVerifyCode");
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // A code of "1" means success; any other code only shows the server message and leaves the
        // dialog open.
        if (result.getCode().equals("1")) {
            if ("sendVerifyCode".equals(tag)) {
                VerifyCodeModel mVerificationCodeModel = (VerifyCodeModel) result.getData();
                ToastUtils.showLongToast(mVerificationCodeModel.getSendVerifyCode());
                // The number is saved under hualu_iphone before this dialog closes and the
                // verification dialog opens with the same number.
                SharedPreferencesUtil.getInstance().putString("hualu_iphone", editIphone.getText().toString());
                loginNextBtn.setBackgroundResource(R.drawable.bg_login_next);
                loginNextBtn.setClickable(true);
                iphoneErrorTv.setVisibility(View.INVISIBLE);
                getDialog().dismiss();
                LoginIphoneVerificationDialogFragment dialogFragment = LoginIphoneVerificationDialogFragment.newInstance(editIphone.getText().toString());
                dialogFragment.show(getFragmentManager(), "login_verifica_dialog");
            }
        } else {
            ToastUtils.showToast(result.getMsg());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //点击空白区域，Dialog不会消失
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; the fragment's views must not be used after this.
        unbinder.unbind();
    }

  /**
   * Called by the binding class for the back, close, next and rule views.
   */
  public void onViewClicked(View view) {
      switch (view.getId()) {
          case R.id.login_back:
              getDialog().dismiss();
              break;
          case R.id.login_close:
              getDialog().dismiss();
              break;
          case R.id.login_next_btn:
                // Unlike the text watcher, this path opens the verification dialog without sending
                // a code request.
                if (!TextUtils.isEmpty(editIphone.getText())) {
                    if (!ValidatorsUtils.isMobileThree(editIphone.getText().toString().trim())) {
                        iphoneErrorTv.setText("手机号输入有误");
                        iphoneErrorTv.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        iphoneErrorTv.setVisibility(View.INVISIBLE);
                    }
                    getDialog().dismiss();
                    SharedPreferencesUtil.getInstance().putString("hualu_iphone", editIphone.getText().toString());
                    LoginIphoneVerificationDialogFragment dialogFragment = LoginIphoneVerificationDialogFragment.newInstance(editIphone.getText().toString());
                    dialogFragment.show(getFragmentManager(), "login_verifica_dialog");
                } else {
                    // An empty field shows its own message instead of the invalid-number one.
                    iphoneErrorTv.setText("手机号码不能为空");
                    iphoneErrorTv.setVisibility(View.VISIBLE);
                }
              break;
          case R.id.login_rule_click:
              //注册协议
              ToastUtils.showToast("注册协议");
              break;
      }
  }
}
