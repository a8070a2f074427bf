/*
 * Shows a sign-in reward screen where the user picks one of the offered prize products and enters
 * a delivery name, phone and address, then saves them. initData reads three ids from the launching
 * Intent and sends a GraphQL query. onSuccess dispatches on the task name given to executeTask and
 * fills the form: editable and prefilled from the cached default address when the award has no
 * address yet, or read-only with the saved award address otherwise. Saving chains three requests
 * in a fixed order: the award record mutation, then a profile edit carrying the same address, then
 * a re-query of the default address. That last result replaces the cached user info, and only then
 * does the screen close.
 */
package com.renvanix.hualu.activity.signin;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.login.UserAdressModel;
import com.renvanix.hualu.model.sign.SignAwardAddressSaveModel;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.utils.ValidatorsUtils;
import com.renvanix.hualu.widget.EditTextClear;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class SignSaveAdressActivity extends BaseNoStatusBarActivity {


    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.basetoolbar_back)
    TextView basetoolbarBack;
    @BindView(R.id.basetoolbar_title)
    TextView basetoolbarTitle;
    @BindView(R.id.basetoolbar_action)
    TextView basetoolbarAction;
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;
    @BindView(R.id.sign_save_adress_title)
    TextView signSaveAdressTitle;
    @BindView(R.id.award_one_img)
    RoundedImageView awardOneImg;
    @BindView(R.id.award_one_rb)
    RadioButton awardOneRb;
    @BindView(R.id.award_two_img)
    RoundedImageView awardTwoImg;
    @BindView(R.id.award_two_rb)
    RadioButton awardTwoRb;
    @BindView(R.id.sex_rg)
    RadioGroup sexRg;
    @BindView(R.id.sign_two_award_parent)
    LinearLayout signTwoAwardParent;
    @BindView(R.id.sign_save_adress_one_award_title)
    TextView signSaveAdressOneAwardTitle;
    @BindView(R.id.award_one_img_one)
    RoundedImageView awardOneImgOne;
    @BindView(R.id.sign_one_award_parent)
    LinearLayout signOneAwardParent;
    @BindView(R.id.sign_award_adress_title)
    TextView signAwardAdressTitle;
    @BindView(R.id.sign_adress_name_et)
    EditTextClear signAdressNameEt;
    @BindView(R.id.sign_adress_iphone_et)
    EditTextClear signAdressIphoneEt;
    @BindView(R.id.sign_adress_adress_et)
    EditTextClear signAdressAdressEt;

    /**
     * Index into the response's productMasters list that is sent as productMasterId on save: 0
     * picks the first product, 1 the second, and only the two image click cases change it.
     */
    private int checkWho = 0; //默认0为第一个
    private long awardRecordId;
    private long associatedId;
    private long ruleId;
    /**
     * Assigned from the first query's response; savaAwardAddressNet returns early while it or its
     * product list is null, so tapping Save before that response arrives sends nothing.
     */
    private SignAwardAddressSaveModel signAwardAddressSaveModel;
    /**
     * Stays 0 unless the award had no saved address and the cached user info held a default
     * address; saveAdressNet sends it both as the address id and as userDefaultAddressID.
     */
    private long userDefaultAddressID = 0;

    /**
     * Read from the application only when the refreshed default address arrives, as the source of
     * the fields copied into the replacement user info.
     */
    LoginDataModel loginDataModel;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses the top_view placeholder as the status bar area and turns on keyboard handling so
        // the three input fields stay usable while typing.
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .addTag("SignSaveAdressActivity")
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        basetoolbarTitle.setText("");
        basetoolbarAction.setVisibility(View.VISIBLE);
        basetoolbarAction.setText("保存");
        basetoolbarAction.setTextColor(getResources().getColor(R.color.black));
        // The radio buttons ignore direct taps, so the selection only changes through the image
        // clicks, which keep checkWho and the checked state in step.
        awardOneRb.setClickable(false);
        awardTwoRb.setClickable(false);
        checkOneOrTwo();
    }

    /**
     * Mirrors checkWho onto both radio buttons and both image borders: the chosen image gets the
     * highlight border colour and the other gets white. Any value other than 0 selects the second
     * product.
     */
    void  checkOneOrTwo(){
        if (checkWho == 0){
            awardOneRb.setChecked(true);
            awardOneImg.setBorderColor(getResources().getColor(R.color.sign_award_bolder_color));
            awardTwoImg.setBorderColor(getResources().getColor(R.color.white));
            awardTwoRb.setChecked(false);
        }else {
            awardOneRb.setChecked(false);
            awardOneImg.setBorderColor(getResources().getColor(R.color.white));
            awardTwoImg.setBorderColor(getResources().getColor(R.color.sign_award_bolder_color));
            awardTwoRb.setChecked(true);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // Missing extras fall back to 0, and that 0 is sent to the server as is.
        awardRecordId = intent.getLongExtra("awardRecordId",0);
        associatedId = intent.getLongExtra("associatedId",0);
        ruleId = intent.getLongExtra("ruleId",0);
        initAwardsInfo();
    }

    //获取签到奖励信息
    void initAwardsInfo(){
        Map<String, Object> map = new HashMap<String, Object>();

        Map<String, Object> awardsMap = new HashMap<String, Object>();
        awardsMap.put("associatedId",associatedId);
        awardsMap.put("ruleId",ruleId);
        awardsMap.put("awardRecordId",awardRecordId);

        // The variables are serialized to a JSON string and stored as a string value under
        // "variables", next to the query text.
        String strResult = new Gson().toJson(awardsMap);
        map.put("query","query getAwardsAndAddressForSelect($associatedId :Long!,$ruleId : Long!,$awardRecordId : Long!) {\n" +
                "    getAwardsAndAddressForSelect(associatedId : $associatedId,ruleId: $ruleId,awardRecordId: $awardRecordId){\n" +
                "    awardAddress{\n" +
                "    address,\n" +
                "    name,\n" +
                "    phone,\n" +
                "    }\n" +
                "    productMasters{\n" +
                "    cover,\n" +
                "    id,\n" +
                "    name,\n" +
                "    link\n" +
                "    }\n" +
                "    }\n" +
                "    }");
        map.put("variables", strResult);
        // The second argument is the task name that onSuccess compares against to route this
        // response.
        executeTask(mService.getHttpModel(map), "getAwardsAndAddressForSelect");
    }

    @Override
    public void onSuccess(String name, HttpResult result) {
        super.onSuccess(name, result);
        // Only responses whose code is "1" are handled here; any other code leaves the screen
        // unchanged apart from whatever the base class does.
        if (result.getCode().equals("1")) {
            if ("getAwardsAndAddressForSelect".equals(name)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                // The new instance is replaced at once by the response object, so the field ends
                // up holding whatever the response carried.
                signAwardAddressSaveModel = new SignAwardAddressSaveModel();
                signAwardAddressSaveModel = httpNetModel.getGetAwardsAndAddressForSelect();

                // No saved award address means the user has not submitted yet. Save is shown and
                // the fields are editable, and they are prefilled from the cached default address
                // when one exists. That address's id is kept for the later profile edit.
                if (signAwardAddressSaveModel.getAwardAddress() == null) { //如果为空 为第一次保存地址信息。
                    basetoolbarAction.setVisibility(View.VISIBLE);
                    signAdressNameEt.setFocusable(true);
                    signAdressIphoneEt.setFocusable(true);
                    signAdressAdressEt.setFocusable(true);
                    if (MainApplication.getInstance().getUserInfo() != null && MainApplication.getInstance().getUserInfo().getDefaultUserAddress() != null){
                        signAdressNameEt.setText(MainApplication.getInstance().getUserInfo().getDefaultUserAddress().getName());
                        signAdressIphoneEt.setText(MainApplication.getInstance().getUserInfo().getDefaultUserAddress().getPhone());
                        signAdressAdressEt.setText(MainApplication.getInstance().getUserInfo().getDefaultUserAddress().getAddress());
                        userDefaultAddressID = MainApplication.getInstance().getUserInfo().getDefaultUserAddress().getId();
                    }

                }else {
                    // An address already exists, so Save is hidden and the fields cannot take
                    // focus; the form only displays the saved values and this screen cannot
                    // resubmit.
                    basetoolbarAction.setVisibility(View.GONE);
                    signAdressNameEt.setFocusable(false);
                    signAdressIphoneEt.setFocusable(false);
                    signAdressAdressEt.setFocusable(false);
                    signAdressNameEt.setText(signAwardAddressSaveModel.getAwardAddress().getName());
                    signAdressIphoneEt.setText(signAwardAddressSaveModel.getAwardAddress().getPhone());
                    signAdressAdressEt.setText(signAwardAddressSaveModel.getAwardAddress().getAddress());
                }

                // Exactly one product uses the single-image layout. Every other size takes the
                // two-image layout, which reads indexes 0 and 1. In the single case the second
                // image stays hidden and cannot be tapped, so checkWho stays 0.
                if (signAwardAddressSaveModel.getProductMasters().size() == 1){ //一个的话
                    signOneAwardParent.setVisibility(View.VISIBLE);
                    signTwoAwardParent.setVisibility(View.GONE);
                    Glide.with(mContext).load(signAwardAddressSaveModel.getProductMasters().get(0).getCover()).into(awardOneImgOne);
                    if (signAwardAddressSaveModel.getAwardAddress() == null){
                        signAwardAdressTitle.setText("（为了礼物能够顺利送达，请输入奖品的寄送地址)");
                    }else {
                        signAwardAdressTitle.setText("奖品已发放，请耐心等待!");
                    }
                }else { //两个的话
                    signOneAwardParent.setVisibility(View.GONE);
                    signTwoAwardParent.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(signAwardAddressSaveModel.getProductMasters().get(0).getCover()).into(awardOneImg);
                    Glide.with(mContext).load(signAwardAddressSaveModel.getProductMasters().get(1).getCover()).into(awardTwoImg);
                    if (signAwardAddressSaveModel.getAwardAddress() == null){
                        signAwardAdressTitle.setText("（请从以上礼物中选取你的奖品，并输入奖品的寄送地址)");
                    }else {
                        signAwardAdressTitle.setText("奖品已发放，请耐心等待!");
                    }

                }

            }else if ("updateAwardRecordAndAddress".equals(name)){
                // After the award record is saved, saveAdressNet writes the same address into the
                // user profile. A false result only shows a toast, and the screen stays open.
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                if (httpNetModel.isUpdateAwardRecordAndAddress()){
                    saveAdressNet();
                }else {
                    ToastUtils.showToast("保存失败");
                }
            }else if ("editUserInfoForAdress".equals(name)){
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                // If the edit reports false, nothing further happens and the screen stays open.
                if (httpNetModel.isEditUserInfo()){
                    getUserDefaultAddress();
                }
            }else if ("getUserDefaultAddress".equals(name)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                UserAdressModel getUserDefaultAddress = httpNetModel.getGetUserDefaultAddress();
                if (getUserDefaultAddress != null) {
                    // Builds a fresh user model that copies the listed fields from the cached user
                    // info and swaps in the refreshed default address, then stores it as the
                    // application's user info. Any field not copied here keeps the new object's
                    // default value. The screen closes only after this step; a null address leaves
                    // it open.
                    LoginDataModel editLoginDataModel = new LoginDataModel();
                    loginDataModel = MainApplication.getInstance().getUserInfo();
                    editLoginDataModel.setId(loginDataModel.getId());
                    editLoginDataModel.setUserNickName(loginDataModel.getUserNickName());
                    editLoginDataModel.setAutograph(loginDataModel.getAutograph());
                    editLoginDataModel.setProfilePhoto(loginDataModel.getProfilePhoto());
                    editLoginDataModel.setNewUser(loginDataModel.isNewUser());
                    editLoginDataModel.setLoginType(loginDataModel.getLoginType());
                    editLoginDataModel.setBirthday(loginDataModel.getBirthday());
                    editLoginDataModel.setSex(loginDataModel.getSex());
                    editLoginDataModel.setConstellation(loginDataModel.getConstellation());
                    editLoginDataModel.setDefaultUserAddress(getUserDefaultAddress);
                    editLoginDataModel.setVIP(loginDataModel.isVIP());
                    MainApplication.getInstance().setUserInfo(editLoginDataModel);
                    finish();

                }

            }

        }
    }


    /**
     * Failures get no screen-specific handling; the save chain simply stops at the failed step.
     */
    @Override
    public void onFailure(String name, Throwable e) {
        super.onFailure(name, e);
    }


    @OnClick({R.id.basetoolbar_back, R.id.basetoolbar_action,R.id.award_one_img, R.id.award_two_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.award_one_img:
                checkWho = 0;
                checkOneOrTwo();
                break;
            case R.id.award_two_img:
                checkWho =1;
                checkOneOrTwo();
                break;
            case R.id.basetoolbar_back:
                finish();
                break;
            case R.id.basetoolbar_action:
                // Checks run in this order: phone, address and name must be non-empty, then the
                // trimmed phone must pass the format check. The save chain starts only when all of
                // them pass, and each failure shows its own toast.
                if (TextUtils.isEmpty(signAdressIphoneEt.getText().toString())){
                    ToastUtils.showToast("请填写正确手机号！");
                    return;
                }
                if (TextUtils.isEmpty(signAdressAdressEt.getText().toString())){
                    ToastUtils.showToast("请填写正确收获地址！");
                    return;
                }
                if (TextUtils.isEmpty(signAdressNameEt.getText().toString())){
                    ToastUtils.showToast("请填写正确姓名！");
                    return;
                }
                if (ValidatorsUtils.isMobileThree(signAdressIphoneEt.getText().toString().trim())) {
                    savaAwardAddressNet();
                } else {
                    ToastUtils.showToast("手机号输入有误");
                }
                break;
        }
    }

    //保存所选奖品及寄送地址
    void savaAwardAddressNet(){
        // Guards against tapping Save before the award query's response has filled the model.
        if (signAwardAddressSaveModel  == null || signAwardAddressSaveModel.getProductMasters() == null){
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();

        Map<String, Object> awardsMap = new HashMap<String, Object>();
        // The field texts are sent untrimmed, even though only the trimmed phone was validated.
        awardsMap.put("address",signAdressAdressEt.getText().toString());
        awardsMap.put("phone",signAdressIphoneEt.getText().toString());
        // For example, tapping the second image sets checkWho to 1, which sends the id of
        // productMasters.get(1).
        awardsMap.put("productMasterId",signAwardAddressSaveModel.getProductMasters().get(checkWho).getId());
        awardsMap.put("name",signAdressNameEt.getText().toString());
        awardsMap.put("awardRecordId",awardRecordId);

        String strResult = new Gson().toJson(awardsMap);
        map.put("query","mutation updateAwardRecordAndAddress($address :String!,$name : String!,$productMasterId : Long!,$phone : String!, $awardRecordId : Long!) {\n" +
                "    updateAwardRecordAndAddress(address : $address, name: $name,productMasterId : $productMasterId,phone : $phone,awardRecordId : $awardRecordId)\n" +
                "    \n" +
                "    }");
        map.put("variables", strResult);
        executeTask(mService.getHttpModel(map), "updateAwardRecordAndAddress");
    }

    //编辑地址信息
    void saveAdressNet(){
        Map<String, Object> map = new HashMap<String, Object>();

        Map<String, Object> addressMap = new HashMap<String, Object>();
        Map<String, Object> dataMap = new HashMap<String, Object>();
        Map<String, Object> userInfoMap = new HashMap<String, Object>();
        // The address id comes from userDefaultAddressID, which is 0 when no cached default
        // address existed at load time.
        addressMap.put("id", userDefaultAddressID);
        addressMap.put("phone", signAdressIphoneEt.getText().toString());
        addressMap.put("address", signAdressAdressEt.getText().toString());
        addressMap.put("name", signAdressNameEt.getText().toString());

        userInfoMap.put("defaultAddress", addressMap);
        userInfoMap.put("userDefaultAddressID", userDefaultAddressID);

        // The map is nested under "userVo" to match the $userVo variable declared in the mutation.
        dataMap.put("userVo", userInfoMap);
        String strResult = new Gson().toJson(dataMap);
        map.put("query", "mutation editUserInfo($userVo:UserVoInput!){\n" +
                "        editUserInfo(userVo:$userVo)\n" +
                "    }");
        map.put("variables", strResult);
        // A task name distinct from the mutation's own name lets onSuccess tell this profile edit
        // apart from other editUserInfo calls.
        executeTask(mService.getHttpModel(map), "editUserInfoForAdress");
    }

    /**
     * Sends a query with no variables; its response triggers the refresh of the cached user info
     * and the closing of the screen.
     */
    void getUserDefaultAddress() {
        Map<String, Object> map = new HashMap<String, Object>();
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
        executeTask(mService.getHttpModel(map), "getUserDefaultAddress");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sign_in_save_adress;
    }
}
