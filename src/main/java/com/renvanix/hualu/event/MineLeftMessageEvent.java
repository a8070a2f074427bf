/*
 * Carries one int, sendMessage, which stays 0 unless setSendMessage is called.
 */
package com.renvanix.hualu.event;

public class MineLeftMessageEvent {

    private int sendMessage;

    public int getSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(int sendMessage) {
        this.sendMessage = sendMessage;
    }
}
