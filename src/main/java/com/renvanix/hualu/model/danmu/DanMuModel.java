package com.renvanix.hualu.model.danmu;

/**
 * One danmaku record of an episode.
 */
public class DanMuModel {
    private String content;

    public String getContent() {
        return content;
    }
}
