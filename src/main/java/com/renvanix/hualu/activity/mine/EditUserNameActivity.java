/*
 * Edits one text field of the cached user, chosen once in initView from the launching bundle.
 * save() puts the trimmed text under "userNickName" or "autograph" in the editUserInfo mutation.
 * On a true result, onSuccess writes the same field into the cached user through setUserInfo,
 * which persists it, then posts the event and closes. A false result only shows the reply's
 * message.
 */
package com.renvanix.hualu.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits the nickname ("user_edit" = "name") or the signature ("user_edit" = "signature") of the
 * logged-in user. After the server accepts it, the cached user is updated, "editUserName" is posted
 * so the profile screens redraw, and the screen closes.
 */
public class EditUserNameActivity extends BaseNoStatusBarActivity {

    private TextView basetoolbarTitle;
    private TextView basetoolbarAction;
    private EditText editUserNameEt;
    private boolean isName;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("EditUserName").init();
    }

    @Override
    protected void initView() {
        super.initView();
        basetoolbarTitle = (TextView) findViewById(R.id.basetoolbar_title);
        basetoolbarAction = (TextView) findViewById(R.id.basetoolbar_action);
        editUserNameEt = (EditText) findViewById(R.id.edit_user_name_et);
        // getBundleExtra must find the "bundle" extra that jumpTo adds; any value other than
        // "name", including a missing one, selects the signature.
        isName = "name".equals(getIntent().getBundleExtra("bundle").getString("user_edit"));
        LoginDataModel user = MainApplication.getInstance().getUserInfo();
        basetoolbarTitle.setText(isName ? "修改昵称" : "修改签名");
        editUserNameEt.setHint(isName ? "请输入昵称" : "请输入签名");
        // Like the address screen, this reads the user without a null check.
        editUserNameEt.setText(isName ? user.getUserNickName() : user.getAutograph());
        basetoolbarAction.setVisibility(View.VISIBLE);
        basetoolbarAction.setText("保存");
        findViewById(R.id.basetoolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        basetoolbarAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        String text = editUserNameEt.getText().toString().trim();
        // Only the nickname must be non-empty; an empty signature is sent as it is. For example, "
        // Tom  " is sent as "Tom", while "   " is refused for a nickname but sent as "" for a
        // signature.
        if (isName && TextUtils.isEmpty(text)) {
            ToastUtils.showToast("昵称不能为空");
            return;
        }
        Map<String, Object> userVo = new HashMap<>();
        // The key chosen here must match the setter used in onSuccess.
        userVo.put(isName ? "userNickName" : "autograph", text);
        Map<String, Object> variables = new HashMap<>();
        variables.put("userVo", userVo);
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("query", "mutation editUserInfo($userVo:UserVoInput!){\n        editUserInfo(userVo:$userVo)\n    }");
        parameter.put("variables", new Gson().toJson(variables));
        executeTask(mService.getHttpModel(parameter), "editUserInfo");
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // The base has already shown the message of a reply whose code is not "1".
        if (result.getCode().equals("1") && "editUserInfo".equals(tag)) {
            if (((HttpNetModel) result.getData()).isEditUserInfo()) {
                // The text is read again from the field and trimmed the same way save() did; it is
                // not kept from the request.
                String text = editUserNameEt.getText().toString().trim();
                LoginDataModel user = MainApplication.getInstance().getUserInfo();
                if (isName) {
                    user.setUserNickName(text);
                } else {
                    user.setAutograph(text);
                }
                MainApplication.getInstance().setUserInfo(user);
                // Posted after setUserInfo, so a screen reacting to the event reads the new value
                // from MainApplication.
                LoginEventModel loginEventModel = new LoginEventModel();
                loginEventModel.setMessageEvent("editUserName");
                EventBus.getDefault().post(loginEventModel);
                finish();
            } else {
                ToastUtils.showToast(result.getMsg());
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_user_name;
    }
}
