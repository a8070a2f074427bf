/*
 * Wraps a single LoginDataModel, which stays null until setLogin is called.
 */
package com.renvanix.hualu.model;

public class LoginModel {

    private LoginDataModel login;

    public LoginDataModel getLogin() {
        return login;
    }

    public void setLogin(LoginDataModel login) {
        this.login = login;
    }
}
