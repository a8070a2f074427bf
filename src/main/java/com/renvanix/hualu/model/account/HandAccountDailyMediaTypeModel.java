package com.renvanix.hualu.model.account;

/**
 * Media (image, audio or video) of a daily quest.
 */
public class HandAccountDailyMediaTypeModel {
    private String media;
    private int mediaType;

    public String getMedia() {
        return media;
    }

    public int getMediaType() {
        return mediaType;
    }
}
