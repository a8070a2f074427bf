package com.renvanix.hualu.model.danmu;

/**
 * Danmaku entry handed to the player as JSON: the record and its text.
 */
public class AcFunDanmakuModel {
    private DanMuModel danmaku;
    private String m;

    public void setDanmaku(DanMuModel danmaku) {
        this.danmaku = danmaku;
    }

    public void setM(String m) {
        this.m = m;
    }
}
