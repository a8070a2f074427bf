package com.renvanix.hualu.model.storygame;

/**
 * IM token of the user, parsed from the JSON text getRongCloudToken returns.
 */
public class RongYunTokenModel {
    private String token;

    public String getToken() {
        return token;
    }
}
