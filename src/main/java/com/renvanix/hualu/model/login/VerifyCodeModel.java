/*
 * Holds a verification-code result: a flag telling whether the entered code matched, and a code
 * string, each with a plain getter and setter.
 */
package com.renvanix.hualu.model.login;

public class VerifyCodeModel {
    //检测输入的验证码是否正确
    private boolean checkVerifyCode;
    //服务器会返回正确的验证码
    private String sendVerifyCode;

    public boolean isCheckVerifyCode() {
        return checkVerifyCode;
    }

    public void setCheckVerifyCode(boolean checkVerifyCode) {
        this.checkVerifyCode = checkVerifyCode;
    }

    public String getSendVerifyCode() {
        return sendVerifyCode;
    }

    public void setSendVerifyCode(String sendVerifyCode) {
        this.sendVerifyCode = sendVerifyCode;
    }
}
