/*
 * Fully mutable record of the logged-in user: every field has a getter and a setter, so it can be
 * filled from the login reply and then edited in place as the profile changes. It carries
 * identity, profile text fields, new-user and VIP flags, the login type code and the default
 * delivery address.
 */
package com.renvanix.hualu.model.login;

/**
 * The logged-in user as login returns it and as the app keeps it.
 */
public class LoginDataModel {
    private int id;
    private String userNickName;
    private String profilePhoto;
    private String sex;
    private String birthday;
    private String constellation;
    private String autograph;
    /**
     * Gson keys on the field names isNewUser and isVIP, while the accessors follow bean style as
     * isNewUser/setNewUser and isVIP/setVIP; renaming a field changes which JSON key fills it.
     */
    private boolean isNewUser;
    private boolean isVIP;
    private int loginType;
    /**
     * Null until a reply or setDefaultUserAddress supplies one, so callers reading the address
     * must check for null.
     */
    private UserAdressModel defaultUserAddress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public void setVIP(boolean isVIP) {
        this.isVIP = isVIP;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public UserAdressModel getDefaultUserAddress() {
        return defaultUserAddress;
    }

    public void setDefaultUserAddress(UserAdressModel defaultUserAddress) {
        this.defaultUserAddress = defaultUserAddress;
    }
}
