/*
 * Holds a user's sign-in status: a signed count, a today flag and today's sign record.
 * isSignedToday uses 1 and 2 per its comment, so its default 0 matches neither value. signEpisode
 * is null until set.
 */
package com.renvanix.hualu.model.sign;

/**
 * 签到信息类
 */
public class SignInfoModel {

    private int hasSignedCount;//已签日期
    private int isSignedToday;//当天是否签到(1 是已签 2：　未签到)
    private SignEpisodeModel signEpisode;//当天签到信息

    public int getHasSignedCount() {
        return hasSignedCount;
    }

    public void setHasSignedCount(int hasSignedCount) {
        this.hasSignedCount = hasSignedCount;
    }

    public int getIsSignedToday() {
        return isSignedToday;
    }

    public void setIsSignedToday(int isSignedToday) {
        this.isSignedToday = isSignedToday;
    }

    public SignEpisodeModel getSignEpisode() {
        return signEpisode;
    }

    public void setSignEpisode(SignEpisodeModel signEpisode) {
        this.signEpisode = signEpisode;
    }
}
