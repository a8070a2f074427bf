package com.renvanix.hualu.event;

/**
 * EventBus event about login state; messageEvent names what happened (e.g. "close_login").
 */
public class LoginEventModel {

    private String messageEvent;

    public LoginEventModel() {

    }

    public String getMessageEvent() {
        return messageEvent;
    }

    public void setMessageEvent(String messageEvent) {
        this.messageEvent = messageEvent;
    }
}
