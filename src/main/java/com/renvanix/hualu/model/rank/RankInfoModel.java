/*
 * Plain bean for one ranking entry: ids, rank position, avatar, nickname, vote counts and two
 * further scores, each reached through its own getter and setter. No method computes, validates or
 * orders anything. Every int field starts at 0 and both strings start null until they are set, so
 * a caller cannot tell an unset count from a real zero.
 */
package com.renvanix.hualu.model.rank;

/**
 * desc：排名信息类
 */

public class RankInfoModel {


    private int actorId; // 演员ID
    private int rankId; //排名id
    private int rankNum; //排名序号
    private String profilePhoto; //头像
    private String userNickName; //用户昵称
    /**
     * votes and rollNum are stored separately; nothing here keeps one in step with the other, or
     * checks that either is non-negative.
     */
    private int votes; //投票数
    private int rollNum; //本期票数
    private int contributionSeed; //贡献种子
    private int standOut; //突出表现

    public int getActorId() {
        return actorId;
    }

    public void setActorId(int actorId) {
        this.actorId = actorId;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public int getRankNum() {
        return rankNum;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public int getRollNum() {
        return rollNum;
    }

    public void setRollNum(int rollNum) {
        this.rollNum = rollNum;
    }

    public int getContributionSeed() {
        return contributionSeed;
    }

    public void setContributionSeed(int contributionSeed) {
        this.contributionSeed = contributionSeed;
    }

    public int getStandOut() {
        return standOut;
    }

    public void setStandOut(int standOut) {
        this.standOut = standOut;
    }
}
