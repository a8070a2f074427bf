/*
 * One row of vote statistics for a daily quest: the participant id, that participant's vote count,
 * nickname and profile photo, each with a plain getter and setter.
 */
package com.renvanix.hualu.model;

public class HandAccountDailyStatisticVote {

    private String profilePhoto;
    private String userNickName;
    private int questParticipantId;
    /**
     * votesNumber is a raw int; any summing or ranking of rows happens outside this class.
     */
    private int votesNumber;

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

    public int getQuestParticipantId() {
        return questParticipantId;
    }

    public void setQuestParticipantId(int questParticipantId) {
        this.questParticipantId = questParticipantId;
    }

    public int getVotesNumber() {
        return votesNumber;
    }

    public void setVotesNumber(int votesNumber) {
        this.votesNumber = votesNumber;
    }
}
