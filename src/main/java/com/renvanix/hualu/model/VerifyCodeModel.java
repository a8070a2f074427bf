/*
 * Carries the result of a verification-code check together with a sendVerifyCode string.
 */
package com.renvanix.hualu.model;

public class VerifyCodeModel {

    /**
     * A primitive boolean defaults to false, so a result that was never set reads the same as a
     * failed check.
     */
    private boolean checkVerifyCode;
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
