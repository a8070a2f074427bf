/*
 * Saves the logged-in user's profile and default address into the "userInfo" SharedPreferences
 * file and reads them back. storeUser and getUserInfo use the same key strings, so each key must
 * match in both methods, including the "adress_" and "address_" spellings. clearUser removes every
 * key in that file.
 */
package com.renvanix.hualu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.login.UserAdressModel;

/**
 * 类描述：SharedPreferences 工具类
 */
public class SPLoginUserInfoUtils {

    //账号
    public static final String USERINFO = "userInfo";

    private static SharedPreferences getUserSharedPreferences(Context context) {
        return context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
    }

    /**
     * Builds a fresh model on every call. Missing keys fall back to defaults, so after clearUser
     * this returns id 0, the nickname "请登录", sex "男" and an empty address.
     */
    public static LoginDataModel getUserInfo(Context context) {
        LoginDataModel userInfoModel = new LoginDataModel();
        SharedPreferences preferencescon = getUserSharedPreferences(context);

        userInfoModel.setId(preferencescon.getInt("userId", 0));
        userInfoModel.setNewUser(preferencescon.getBoolean("hasLogin", false));
        userInfoModel.setVIP(preferencescon.getBoolean("isvip",false));
        // The key names do not describe their values: "loginName" holds the profile photo,
        // "userIdentifier" holds the nickname, and "hasLogin" holds the new-user flag. storeUser
        // writes them the same way.
        userInfoModel.setProfilePhoto(preferencescon.getString("loginName", null));
        userInfoModel.setUserNickName(preferencescon.getString("userIdentifier", "请登录"));
        userInfoModel.setLoginType(preferencescon.getInt("loginType", 0));
        userInfoModel.setBirthday(preferencescon.getString("birthday",""));
        userInfoModel.setSex(preferencescon.getString("sex", "男"));
        userInfoModel.setAutograph(preferencescon.getString("autograph", "暂无简介"));
        userInfoModel.setConstellation(preferencescon.getString("constellation", ""));

        // A non-null address object is always attached, even when nothing was stored. Callers
        // therefore get empty strings and id 0 rather than null.
        UserAdressModel userAdressModel = new UserAdressModel();
        userAdressModel.setAddress(preferencescon.getString("adress_adress",""));
        userAdressModel.setDefault(preferencescon.getBoolean("address_isDefault", false));
        userAdressModel.setId(preferencescon.getLong("adress_id", 0l));
        userAdressModel.setName(preferencescon.getString("address_name", ""));
        userAdressModel.setPhone(preferencescon.getString("adress_phone", ""));
        userInfoModel.setDefaultUserAddress(userAdressModel);

        return userInfoModel;
    }

    public static void storeUser(Context context, LoginDataModel bean) {
        SharedPreferences.Editor editor = getUserSharedPreferences(context).edit();

        editor.putInt("userId", bean.getId());
        editor.putString("userIdentifier", bean.getUserNickName());
        editor.putString("loginName", bean.getProfilePhoto());
        editor.putBoolean("hasLogin", bean.isNewUser());
        editor.putBoolean("isvip", bean.isVIP());
        editor.putInt("loginType", bean.getLoginType());
        editor.putString("birthday",bean.getBirthday());
        editor.putString("sex",bean.getSex());
        editor.putString("autograph",bean.getAutograph());
        editor.putString("constellation",bean.getConstellation());

        // When the bean has no default address, the address keys are not touched, so a previously
        // stored address survives and getUserInfo will still return it.
        if (bean.getDefaultUserAddress() != null) {
            editor.putBoolean("address_isDefault", bean.getDefaultUserAddress().isDefault());
            editor.putLong("adress_id", bean.getDefaultUserAddress().getId());
            editor.putString("address_name", bean.getDefaultUserAddress().getName());
            editor.putString("adress_phone", bean.getDefaultUserAddress().getPhone());
            editor.putString("adress_adress", bean.getDefaultUserAddress().getAddress());
        }

        // commit writes to disk synchronously, so a read straight after storeUser sees the new
        // values. clearUser uses the asynchronous apply instead.
        editor.commit();
    }

    public static void clearUser(Context context) {
        SharedPreferences.Editor editor = getUserSharedPreferences(context).edit();
        editor.clear().apply();
    }

}
