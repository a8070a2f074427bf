/*
 * Shows the signed-in user's profile and lets the user change the avatar, gender and birthday on
 * this screen, open editors for name, address and signature, read the agreements, and sign out.
 * Each change made here sends a GraphQL-style editUserInfo mutation through executeTask with a
 * tag, and onSuccess branches on that tag; only after the server confirms does it update the view
 * and replace the app-wide LoginDataModel with a copy that carries the new value. The avatar takes
 * a longer chain: the picker result triggers a voucher query, the voucher drives a Qiniu upload,
 * and the uploaded URL is then saved. The fields image, newSex, newBrithday, constellation and
 * qiniuyunUrl carry values from the step that sets them to the callback that reads them. The
 * activity also subscribes to its own "editUserName" events, which refresh the name, signature and
 * VIP badge.
 */
package com.renvanix.hualu.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.dialog.mine.PhotoDialog;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.picker.SingleChoiceEntry;
import com.renvanix.hualu.model.qiniu.VoucherInfoModel;
import com.renvanix.hualu.utils.APKVersionCodeUtil;
import com.renvanix.hualu.utils.AppUtils;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.OsUtil;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.GlideImageLoader;
import com.renvanix.hualu.widget.picker.CommonSinglePicker;
import com.renvanix.hualu.widget.picker.UserInfoDatePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * @类描述: 个人资料
 */
public class UserInfoActivity extends BaseNoStatusBarActivity {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;
    @BindView(R.id.basetoolbar_back)
    TextView basetoolbarBack;
    @BindView(R.id.basetoolbar_title)
    TextView basetoolbarTitle;
    @BindView(R.id.basetoolbar_action)
    TextView basetoolbarAction;
    @BindView(R.id.test_img)
    ImageView testImg;
    @BindView(R.id.userinfo_img)
    CircleView userinfoImg;
    @BindView(R.id.userinfo_img_parent)
    LinearLayout userinfoImgParent;
    @BindView(R.id.userinfo_name)
    TextView userinfoName;
    @BindView(R.id.userinfo_name_parent)
    LinearLayout userinfoNameParent;
    @BindView(R.id.userinfo_six)
    TextView userinfoSix;
    @BindView(R.id.userinfo_six_parent)
    LinearLayout userinfoSixParent;
    @BindView(R.id.userinfo_constellation)
    TextView userinfoConstellation;
    @BindView(R.id.userinfo_constellation_parent)
    LinearLayout userinfoConstellationParent;
    @BindView(R.id.userinfo_brithday)
    TextView userinfoBrithday;
    @BindView(R.id.userinfo_brithday_parent)
    LinearLayout userinfoBrithdayParent;
    @BindView(R.id.userinfo_signature)
    TextView userinfoSignature;
    @BindView(R.id.userinfo_signature_parent)
    LinearLayout userinfoSignatureParent;
    @BindView(R.id.userinfo_outlogin)
    Button userinfoOutlogin;

    @BindView(R.id.userinfo_version)
    TextView userinfoVersion;

    @BindView(R.id.mine_isVIP)
    ImageView mine_isVIP;

    /**
     * Snapshot of the app-wide user info taken in initData; onSuccess reads it again before each
     * copy so that edits made on other screens are kept.
     */
    LoginDataModel loginDataModel;
    ImagePicker imagePicker;
    /**
     * The image chosen in the picker. It is set in onActivityResult and read twice later: as the
     * upload path, and as the local file shown once the new avatar is saved.
     */
    ImageItem image;
    /**
     * Full public URL of the uploaded avatar, made of prefix, "/" and key. It is set when the
     * upload succeeds and written into the stored profile when "updateIcon" succeeds.
     */
    String qiniuyunUrl;
    /**
     * The picked date as "year-month-day", kept until "updateBrithday" succeeds so the label and
     * the stored millisecond value match what was sent.
     */
    String newBrithday;
    /**
     * Gender text chosen in the picker, held until "updateSex" succeeds.
     */
    String newSex;
    /**
     * Row i covers month i+1. Entry 0 is the sign before that month's change day and entry 1 the
     * sign from that day on; read together with the date array below.
     */
    private String[][] constellations = {{"摩羯座", "水瓶座"}, {"水瓶座", "双鱼座"},
            {"双鱼座", "白羊座"}, {"白羊座", "金牛座"}, {"金牛座", "双子座"},
            {"双子座", "巨蟹座"}, {"巨蟹座", "狮子座"}, {"狮子座", "处女座"},
            {"处女座", "天秤座"}, {"天秤座", "天蝎座"}, {"天蝎座", "射手座"},
            {"射手座", "摩羯座"}};
    /**
     * 每个月中星座交替的日期
     */
    private int[] date = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Sign last computed by getConstellations. It is sent with the birthday mutation and shown
     * after success, so it must be computed before saveInfoBrithday runs.
     */
    String constellation;

    /**
     * The two gender options offered by genderClick, built in initData.
     */
    List<SingleChoiceEntry> genderChoiceList;

    /**
     * Entry the gender picker preselects. It starts as the first option and follows each pick.
     */
    SingleChoiceEntry genderSelection;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("UserInfo").init();
    }

    @Override
    protected void initView(){
        super.initView();
        basetoolbarTitle.setText("个人资料");
        toolbarMain.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        basetoolbarAction.setVisibility(View.GONE);
        // The phone number saved at login decides how much the version label shows; with no saved
        // number only the version name appears.
        if(SharedPreferencesUtil.getInstance().getString("hualu_iphone") != null){
            // 测试账号额外显示设备信息
            if(!SharedPreferencesUtil.getInstance().getString("hualu_iphone").equals("18800000000")){
                userinfoVersion.setText("版本号：v"+ APKVersionCodeUtil.getVerName(mContext));
            }else {
                // The device info is fetched twice here, with entry 0 used as the id and entry 1
                // as the mac.
                userinfoVersion.setText("版本号：v"+ APKVersionCodeUtil.getVerName(mContext)+"版本code:" + APKVersionCodeUtil.getVersionCode(mContext) + "友盟设备id:" +
                        OsUtil.getTestDeviceInfo(mContext)[0]+
                        "友盟设备mac:"+OsUtil.getTestDeviceInfo(mContext)[1]);
            }
        }else {
            userinfoVersion.setText("版本号：v"+ APKVersionCodeUtil.getVerName(mContext));
        }
    }

    @Override
    protected void initData(){
        super.initData();
        genderChoiceList = new ArrayList<>();
        SingleChoiceEntry singleChoiceEntry;
        singleChoiceEntry = new SingleChoiceEntry();
        singleChoiceEntry.setCstCodeDesc("男");
        genderSelection = singleChoiceEntry;
        genderChoiceList.add(singleChoiceEntry);
        singleChoiceEntry = new SingleChoiceEntry();
        singleChoiceEntry.setCstCodeDesc("女");
        genderChoiceList.add(singleChoiceEntry);

        // This registration is paired with unregister in onDestroy. The events posted in onSuccess
        // come back to onEvent in this same activity.
        EventBus.getDefault().register(this);

        // ImagePicker is a shared instance, so these settings also apply to any later screen that
        // opens the picker.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setCrop(true);        //允许裁剪
        // The square crop frame is the screen width minus 10 pixels on each side, and the cropped
        // file is saved at 1000 by 1000 pixels.
        imagePicker.setFocusWidth(ScreenUtils.getScreenWidth(mContext)-10);
        imagePicker.setFocusHeight(ScreenUtils.getScreenWidth(mContext)-10);
        imagePicker.setOutPutX(1000);     //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);     //保存文件的高度。单位像素

        loginDataModel = MainApplication.getInstance().getUserInfo();
        // The VIP badge is set only when a profile photo exists; with an empty photo its
        // visibility keeps the layout default.
        if(!loginDataModel.getProfilePhoto().equals("")){

            Glide.with(this).load(loginDataModel.getProfilePhoto()).into(userinfoImg);
            if(loginDataModel.isVIP()){
                mine_isVIP.setVisibility(View.VISIBLE);
            }else {
                mine_isVIP.setVisibility(View.GONE);
            }

        }
        userinfoName.setText(loginDataModel.getUserNickName());
        userinfoSignature.setText(loginDataModel.getAutograph());
        userinfoSix.setText(loginDataModel.getSex());
        userinfoConstellation.setText(loginDataModel.getConstellation());

        // A null or empty formatted birthday becomes "". That leaves the label blank and makes
        // getConstellations clear the sign.
        userinfoBrithday.setText(TimeFormatUtil.getString(loginDataModel.getBirthday())!=null&&!"".equals(TimeFormatUtil.getString(loginDataModel.getBirthday()))?TimeFormatUtil.getString(loginDataModel.getBirthday()):"");
        getConstellations(TimeFormatUtil.getString(loginDataModel.getBirthday())!=null&&!"".equals(TimeFormatUtil.getString(loginDataModel.getBirthday()))?TimeFormatUtil.getString(loginDataModel.getBirthday()):"");
        // The label ends up showing the sign derived locally from the birthday, which replaces the
        // stored constellation set a few lines above.
        userinfoConstellation.setText(constellation);
    }

    /**
     * 修改名字，修改到UI上
     * @param model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEventModel model){
        if(model.getMessageEvent().equals("editUserName")){
            LoginDataModel userInfo = MainApplication.getInstance().getUserInfo();
            userinfoName.setText(userInfo.getUserNickName());
            userinfoSignature.setText(userInfo.getAutograph());
            if(userInfo.isVIP()){
                mine_isVIP.setVisibility(View.VISIBLE);
            }else {
                mine_isVIP.setVisibility(View.GONE);
            }

        }
    }

    @OnClick({R.id.basetoolbar_back, R.id.userinfo_img_parent, R.id.userinfo_name_parent,
            R.id.userinfo_six_parent, R.id.userinfo_adress_parent, R.id.userinfo_brithday_parent,
            R.id.userinfo_signature_parent, R.id.userinfo_outlogin,R.id.login_protocol,R.id.login_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_back:
                finish();
                break;
            case R.id.userinfo_img_parent:
                if(AppUtils.isFastClick()){
                    final PhotoDialog dialog = new PhotoDialog(this);
                    // Both dialog options dismiss the dialog and open the same grid with request
                    // code 100, so onActivityResult treats camera and album results alike. The
                    // camera option differs only by the "TAKE" extra.
                    dialog.txtCamera.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                            intent.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent, 100);
                        }
                    });
                    dialog.txtAlbum.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    });
                }
                break;
            case R.id.userinfo_name_parent:
                if(AppUtils.isFastClick()){
                    // Name and signature share one editor screen; the "user_edit" value tells it
                    // which field to edit.
                    Bundle bundle = new Bundle();
                    bundle.putString("user_edit","name");
                    jumpTo(EditUserNameActivity.class,bundle);
                }
                break;
            case R.id.userinfo_six_parent:
                if(AppUtils.isFastClick()){
                    genderClick();
                }
                break;
            case R.id.userinfo_adress_parent:
                if(AppUtils.isFastClick()){
                    jumpTo(EditUserAdressActivity.class);
                }
                break;
            case R.id.userinfo_brithday_parent:
                if(AppUtils.isFastClick()){
                    showDatePicker();
                }
                break;
            case R.id.userinfo_signature_parent:
                if(AppUtils.isFastClick()){
                    Bundle bundle = new Bundle();
                    bundle.putString("user_edit","signature");
                    jumpTo(EditUserNameActivity.class,bundle);
                }
                break;
            case R.id.userinfo_outlogin:
                // Sign-out runs in this order. It announces the sign-out with "eventOutLogin",
                // drops the push alias, clears the in-memory session, seer value and token, and
                // removes the saved token, phone, sign-in flag and chat token. It then ends the
                // analytics profile, opens login and closes this screen.
                if(AppUtils.isFastClick()){
                    LoginEventModel loginEventModel = new LoginEventModel();
                    loginEventModel.setMessageEvent("eventOutLogin");
                    EventBus.getDefault().post(loginEventModel);
                    // The alias is the user id as a string under the "hualu_id" type; the
                    // callback's result is ignored.
                    PushAgent.getInstance(UserInfoActivity.this).deleteAlias("" + MainApplication.getInstance().getUserInfo().getId(), "hualu_id", new UTrack.ICallBack(){
                        @Override
                        public void onMessage(boolean b, String s) {
                        }
                    });
                    MainApplication.getInstance().userLoginOut();
                    //清除 X-YZ-Seer
                    MainApplication.getInstance().setSeer_timestamp(null);
                    MainApplication.getInstance().setToken(null);
                    //清除SP中的X-YZ-Token
                    SharedPreferencesUtil.getInstance().remove("X-YZ-Token");
                    //清除SP中的hualu_iphone
                    SharedPreferencesUtil.getInstance().remove("hualu_iphone");
                    //清除今日签到状态
                    SharedPreferencesUtil.getInstance().remove("hualu_isSignToday");
                    //清除融云token
                    SharedPreferencesUtil.getInstance().remove("RongToken");
                    MobclickAgent.onProfileSignOff();
                    ToastUtils.showToast("登出成功");
                    JumpUtil.startLoginActivity(mContext, 1);
                    finish();
                }
                break;

            case R.id.login_protocol:
                // Both agreements open in the in-app web view with a fixed title and address.
                JumpUtil.startWebViewActivity(mContext,"服务协议","http://agreements.example/activity/user_agreement.html");
                break;

            case R.id.login_yinsi:
                JumpUtil.startWebViewActivity(mContext,"隐私协议","http://agreements.example/activity/user_privacy_agreement.html");

                break;
            default:
                break;
        }
    }


    /**
     * Opens a two-item picker preselected on genderSelection. A pick updates the selection and
     * newSex at once and sends the mutation, but the label changes only after "updateSex"
     * succeeds.
     */
    public void genderClick() {
        SinglePicker<SingleChoiceEntry> gendersPicker = CommonSinglePicker.initSinglePickerStyle(this, genderChoiceList);
        gendersPicker.setDividerVisible(true);
        gendersPicker.setSelectedItem(genderSelection);
        gendersPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SingleChoiceEntry>() {
            @Override
            public void onItemPicked(int index, SingleChoiceEntry item) {
                // genderSelection changes even if the save later fails, so the next picker opens
                // on the picked value while the label still shows the old one.
                genderSelection = item;
                newSex = item.getCstCodeDesc();
                saveInfoSex(item.getCstCodeDesc());
            }
        });
        gendersPicker.show();
    }


    /**
     * 显示选择时间控件
     */
    private void showDatePicker() {

        // Years run from 1 January 1900 to today; today comes from the current date split into
        // year, month and day strings.
        DatePicker picker = UserInfoDatePicker.initDatePickerStyle(this);
        String[] currentDate = TimeFormatUtil.getYearMonthDay(new Date());
        picker.setRangeEnd(Integer.parseInt(currentDate[0]), Integer.parseInt(currentDate[1]), Integer.parseInt(currentDate[2]));//结束日期
        picker.setRangeStart(1900, 1, 1);

        // The label holds the last confirmed birthday as year-month-day, so splitting on "-" gives
        // the three numbers to preselect; for example "1999-10-01" yields 1999, 10 and 1. With no
        // birthday the picker opens on 1999-10-01.
        if (userinfoBrithday.getText() != null && !"".equals(userinfoBrithday.getText().toString())) {
            String date = userinfoBrithday.getText().toString();
            String selectedDate[] = date.split("-");
            int[] selectedDateYmd = new int[3];
            for (int i = 0; i < selectedDate.length; i++) {
                selectedDateYmd[i] = Integer.parseInt(selectedDate[i]);
            }
            picker.setSelectedItem(selectedDateYmd[0], selectedDateYmd[1], selectedDateYmd[2]);
        } else {
            picker.setSelectedItem(1999, 10, 1);
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The sign is computed before saving because saveInfoBrithday sends the
                // constellation field together with the date; strToDate turns the same text into
                // the Date that is sent.
                newBrithday = year + "-" + month + "-" + day;
                getConstellations(newBrithday);
                saveInfoBrithday(TimeFormatUtil.strToDate(year + "-" + month + "-" + day));
            }
        });



        picker.show();
    }


    /**
     * Builds the variables JSON by hand with only the sex field, so only gender changes on the
     * server; the reply is handled under "updateSex".
     */
    private void saveInfoSex(String sex) {
        Map<String, Object> parameter = new HashMap<>();
        String query = "mutation editUserInfo($userVo:UserVoInput!){\n        editUserInfo(userVo:$userVo)\n    }";
        String variables = "{\n" +
                "  \"userVo\":{\n" +
                "    \"sex\":\""+sex+"\"\n" +
                "  }\n" +
                "}";
        parameter.put("query", query);
        parameter.put("variables", variables);
        executeTask(mService.getHttpModel(parameter),"updateSex");

    }

    /**
     * Sends the birthday as epoch milliseconds plus the current constellation field. Gson turns
     * the nested maps into the {"userVo":{...}} text used as the variables entry.
     */
    private void saveInfoBrithday(Date brithday) {
        Map<String, Object> parameter = new HashMap<>();
        Map<String, Object> userVo = new HashMap<>();
        Map<String, Object> variables = new HashMap<>();

        userVo.put("birthday", brithday.getTime());
        userVo.put("constellation", constellation);
        variables.put("userVo", userVo);

        Gson gson = new Gson();
        String variablesStr = gson.toJson(variables);

        String query = "mutation editUserInfo($userVo:UserVoInput!){\n        editUserInfo(userVo:$userVo)\n    }";
        parameter.put("query", query);
        parameter.put("variables", variablesStr);
        executeTask(mService.getHttpModel(parameter),"updateBrithday");

    }


    /**
     * 根据日期获取所属星座
     *
     * @param pTime 格式为 年-月-日 的日期
     */
    private void getConstellations(String pTime) {

        // An empty date clears the sign and returns before any split, so callers pass "" rather
        // than null when there is no birthday.
        if("".equals(pTime)){
            constellation = "";
            return;
        }
        // Only the month and day matter: the month picks the row and its change day, and the day
        // picks the side. For "2000-3-25", month 3 gives change day 21 and row 2; 25 is at least
        // 21, so entry 1 of that row is chosen. For "1999-10-1" the change day 24 is not reached,
        // so entry 0 of row 9 applies.
        String[] times = pTime.split("-");
        int month = Integer.parseInt(times[1]);
        int day = Integer.parseInt(times[2]);
        int dateMonth = date[month - 1];
        String[] constellation = constellations[month - 1];
        if (day >= dateMonth) { // 判断日期是否在区间内
            this.constellation = constellation[1];
        } else {
            this.constellation = constellation[0];
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                image = new ImageItem();
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                image = images.get(0);
                Map<String, Object> parameter = new HashMap<>();
                String query = "query getVoucherInfo($pathType:Int!){\n" +
                        "    getVoucherInfo(pathType:$pathType) {\n" +
                        "            key\n" +
                        "            token\n" +
                        "            urlPrefix\n" +
                        "        }\n" +
                        "    }";
                String variables = "{\n" +
                        "  \"pathType\":1\n" +
                        "}";
                parameter.put("query", query);
                parameter.put("variables", variables);
                executeTask(mService.getHttpModel(parameter), "getVoucherInfo");
            }
        }
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        if (result.getCode().equals("1")) {
            if ("getVoucherInfo".equals(tag)) {
                // The voucher key is a template in which "{%1}" is replaced by the user id. The
                // file at image.path is uploaded under that key with the voucher token, using a
                // new UploadManager for each upload. On success, prefix plus "/" plus key is
                // stored in qiniuyunUrl and saved through saveInfo.
                final VoucherInfoModel voucherInfoModel = ((HttpNetModel) result.getData()).getGetVoucherInfo();
                UploadManager uploadManager = new UploadManager();
                String filePath = image.path;
                final String key = voucherInfoModel.getKey().replace("{%1}", loginDataModel.getId() + "");
                uploadManager.put(filePath, key,
                        voucherInfoModel.getToken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String uploadKey, ResponseInfo info, JSONObject res) {
                                if (info.isOK()) {
                                    qiniuyunUrl = voucherInfoModel.getUrlPrefix() + "/" + key;
                                    saveInfo(voucherInfoModel.getUrlPrefix() + "/" + key);
                                } else {
                                    // A failed upload only shows a toast and sends no mutation, so
                                    // the profile keeps its old photo.
                                    ToastUtils.showToast("网速不好，请稍后再试～");
                                }
                            }
                        }, null);

            } else if ("updateIcon".equals(tag)) {
                if (((HttpNetModel) result.getData()).isEditUserInfo()) {
                    // The new avatar is drawn from the local file, not from the uploaded URL.
                    Glide.with(this).load(image.path).into(userinfoImg);
                    LoginEventModel loginEventModel = new LoginEventModel();
                    // The stored profile is rebuilt field by field from a fresh read, replacing
                    // only the photo. Any LoginDataModel field not copied in these blocks keeps
                    // its default in the new model, so each of the three copies here has to list
                    // every field that should survive.
                    LoginDataModel newDataModel = new LoginDataModel();
                    loginDataModel = MainApplication.getInstance().getUserInfo();
                    newDataModel.setId(loginDataModel.getId());
                    newDataModel.setUserNickName(loginDataModel.getUserNickName());
                    newDataModel.setAutograph(loginDataModel.getAutograph());
                    newDataModel.setProfilePhoto(qiniuyunUrl);
                    newDataModel.setNewUser(loginDataModel.isNewUser());
                    newDataModel.setLoginType(loginDataModel.getLoginType());
                    newDataModel.setBirthday(loginDataModel.getBirthday());
                    newDataModel.setSex(loginDataModel.getSex());
                    newDataModel.setConstellation(loginDataModel.getConstellation());
                    newDataModel.setVIP(loginDataModel.isVIP());
                    newDataModel.setDefaultUserAddress(loginDataModel.getDefaultUserAddress());
                    MainApplication.getInstance().setUserInfo(newDataModel);
                    // Posting "editUserName" reaches onEvent in this activity and in any other
                    // subscriber, which then reads the updated profile again.
                    loginEventModel.setMessageEvent("editUserName");
                    EventBus.getDefault().post(loginEventModel);
                } else {
                    ToastUtils.showToast(result.getMsg());
                }

            } else if("updateBrithday".equals(tag)){
                if (((HttpNetModel) result.getData()).isEditUserInfo()) {
                    // Label and sign come from the values held since the pick, so they show only
                    // what the server accepted.
                    userinfoBrithday.setText(newBrithday);
                    userinfoConstellation.setText(constellation);
                    LoginDataModel newDataModel = new LoginDataModel();
                    loginDataModel = MainApplication.getInstance().getUserInfo();
                    newDataModel.setId(loginDataModel.getId());
                    newDataModel.setUserNickName(loginDataModel.getUserNickName());
                    newDataModel.setAutograph(loginDataModel.getAutograph());
                    newDataModel.setProfilePhoto(loginDataModel.getProfilePhoto());
                    newDataModel.setNewUser(loginDataModel.isNewUser());
                    newDataModel.setLoginType(loginDataModel.getLoginType());
                    newDataModel.setVIP(loginDataModel.isVIP());
                    // The stored birthday becomes the millisecond string of the picked date, the
                    // same value the mutation sent.
                    newDataModel.setBirthday(TimeFormatUtil.strToDate(newBrithday).getTime()+"");
                    newDataModel.setSex(loginDataModel.getSex());
                    newDataModel.setConstellation(constellation);
                    newDataModel.setDefaultUserAddress(loginDataModel.getDefaultUserAddress());
                    MainApplication.getInstance().setUserInfo(newDataModel);
                }
            }else if("updateSex".equals(tag)){
                if (((HttpNetModel) result.getData()).isEditUserInfo()) {
                    // Unlike the birthday branch, this branch also posts "editUserName", so other
                    // subscribers read the profile again with the new gender.
                    userinfoSix.setText(newSex);
                    LoginDataModel newDataModel = new LoginDataModel();
                    loginDataModel = MainApplication.getInstance().getUserInfo();
                    newDataModel.setId(loginDataModel.getId());
                    newDataModel.setUserNickName(loginDataModel.getUserNickName());
                    newDataModel.setAutograph(loginDataModel.getAutograph());
                    newDataModel.setProfilePhoto(loginDataModel.getProfilePhoto());
                    newDataModel.setNewUser(loginDataModel.isNewUser());
                    newDataModel.setLoginType(loginDataModel.getLoginType());
                    newDataModel.setBirthday(loginDataModel.getBirthday());
                    newDataModel.setSex(newSex);
                    newDataModel.setVIP(loginDataModel.isVIP());
                    newDataModel.setConstellation(loginDataModel.getConstellation());
                    newDataModel.setDefaultUserAddress(loginDataModel.getDefaultUserAddress());
                    MainApplication.getInstance().setUserInfo(newDataModel);
                    LoginEventModel loginEventModel = new LoginEventModel();

                    loginEventModel.setMessageEvent("editUserName");
                    EventBus.getDefault().post(loginEventModel);
                }
            }
        }
    }

    @Override
    public void onFailure(String tag, Throwable msg) {
        super.onFailure(tag, msg);
    }

    /**
     * Stores the uploaded photo URL using a hand-built variables JSON that holds only
     * profilePhoto; the reply comes back as "updateIcon".
     */
    private void saveInfo(String imgurl) {
        Map<String, Object> parameter = new HashMap<>();
        String query = "mutation editUserInfo($userVo:UserVoInput!){\n        editUserInfo(userVo:$userVo)\n    }";
        String variables = "{\n" +
                "  \"userVo\":{\n" +
                "    \"profilePhoto\":\"" + imgurl + "\"\n" +
                "  }\n" +
                "}";
        parameter.put("query", query);
        parameter.put("variables", variables);
        executeTask(mService.getHttpModel(parameter), "updateIcon");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_userinfo;
    }

}
