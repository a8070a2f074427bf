/*
 * Wraps one LoginDataModel in a login field with plain accessors.
 */
package com.renvanix.hualu.model.login;

public class LoginModel {
    private LoginDataModel login;

    public LoginDataModel getLogin() {
        return login;
    }

    public void setLogin(LoginDataModel login) {
        this.login = login;
    }
}
