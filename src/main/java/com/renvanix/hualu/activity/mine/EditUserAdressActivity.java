/*
 * Lets the user edit the default delivery address held on the cached user. initView fills the
 * three fields and the address id from MainApplication's user, and save() checks them and sends
 * the editUserInfo mutation. onSuccess tells the replies apart by request tag: a true edit result
 * sends the getUserDefaultAddress query, and that reply's address is written into the cached user
 * (which setUserInfo also persists) before the screen closes. A false edit result only shows a
 * toast and keeps the screen open.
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
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.login.UserAdressModel;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.utils.ValidatorsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits the user's default delivery address (name, phone, address), the one the award claim
 * screen fills in. Saving sends editUserInfo, then reads the address back with
 * getUserDefaultAddress into the cached user, and closes the screen.
 */
public class EditUserAdressActivity extends BaseNoStatusBarActivity {

    private EditText nameEt;
    private EditText iphoneEt;
    private EditText adressEt;
    /** Id of the default address being edited; 0 when the user has none yet. */
    private long userDefaultAddressID = 0;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Needs super first, which creates mImmersionBar; top_view can be found because the base
        // sets the layout before this runs.
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("EditUserAdress").init();
    }

    @Override
    protected void initView() {
        super.initView();
        nameEt = (EditText) findViewById(R.id.edit_adress_name_et);
        iphoneEt = (EditText) findViewById(R.id.edit_adress_iphone_et);
        adressEt = (EditText) findViewById(R.id.edit_adress_adress_et);
        ((TextView) findViewById(R.id.basetoolbar_title)).setText("收货地址");
        TextView basetoolbarAction = (TextView) findViewById(R.id.basetoolbar_action);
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
        // Reads the user without a null check, so this screen expects someone to be logged in.
        // With no saved address the fields stay empty and the id stays 0.
        UserAdressModel address = MainApplication.getInstance().getUserInfo().getDefaultUserAddress();
        if (address != null) {
            nameEt.setText(address.getName());
            iphoneEt.setText(address.getPhone());
            adressEt.setText(address.getAddress());
            userDefaultAddressID = address.getId();
        }
    }

    private void save() {
        // Same checks and messages as the award address screen.
        if (TextUtils.isEmpty(iphoneEt.getText().toString())) {
            ToastUtils.showToast("请填写正确手机号！");
            return;
        }
        if (TextUtils.isEmpty(adressEt.getText().toString())) {
            ToastUtils.showToast("请填写正确收获地址！");
            return;
        }
        if (TextUtils.isEmpty(nameEt.getText().toString())) {
            ToastUtils.showToast("请填写正确姓名！");
            return;
        }
        if (!ValidatorsUtils.isMobileThree(iphoneEt.getText().toString().trim())) {
            ToastUtils.showToast("手机号输入有误");
            return;
        }
        // The variables end up as one JSON string shaped
        // {"userVo":{"defaultAddress":{"id":…,"phone":…,"address":…,"name":…},"userDefaultAddressID":…}}.
        // The same id goes in twice, and it is 0 for a user with no address yet.
        Map<String, Object> addressMap = new HashMap<>();
        addressMap.put("id", userDefaultAddressID);
        addressMap.put("phone", iphoneEt.getText().toString());
        addressMap.put("address", adressEt.getText().toString());
        addressMap.put("name", nameEt.getText().toString());
        Map<String, Object> userInfoMap = new HashMap<>();
        userInfoMap.put("defaultAddress", addressMap);
        userInfoMap.put("userDefaultAddressID", userDefaultAddressID);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("userVo", userInfoMap);
        Map<String, Object> map = new HashMap<>();
        map.put("query", "mutation editUserInfo($userVo:UserVoInput!){\n" +
                "        editUserInfo(userVo:$userVo)\n" +
                "    }");
        map.put("variables", new Gson().toJson(dataMap));
        // The tag names this request so onSuccess can tell its reply from the read-back reply.
        executeTask(mService.getHttpModel(map), "editUserInfoForAdress");
    }

    private void getUserDefaultAddress() {
        Map<String, Object> map = new HashMap<>();
        map.put("query", "query getUserDefaultAddress{\n" +
                "              getUserDefaultAddress{\n" +
                "                  userId\n" +
                "                  phone\n" +
                "                  name\n" +
                "                  address\n" +
                "                  isDefault\n" +
                "                  id\n" +
                "              }\n" +
                "            }    ");
        // Asks for the address the server now holds, so the cached user gets the server's id and
        // values rather than the fields as typed.
        executeTask(mService.getHttpModel(map), "getUserDefaultAddress");
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // The base has already shown the message of a reply whose code is not "1"; such replies,
        // and any other tag, end here.
        if (result.getCode().equals("1")) {
            if ("editUserInfoForAdress".equals(tag)) {
                if (((HttpNetModel) result.getData()).isEditUserInfo()) {
                    getUserDefaultAddress();
                } else {
                    ToastUtils.showToast("保存失败");
                }
            } else if ("getUserDefaultAddress".equals(tag)) {
                UserAdressModel address = ((HttpNetModel) result.getData()).getGetUserDefaultAddress();
                // A null address leaves the cached user as it was, but the screen still closes.
                if (address != null) {
                    LoginDataModel user = MainApplication.getInstance().getUserInfo();
                    user.setDefaultUserAddress(address);
                    MainApplication.getInstance().setUserInfo(user);
                }
                finish();
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_user_adress;
    }
}
