/*
 * Mutable holder for the result of a finished choice quest: the actor and participant ids, the
 * chosen detail id, a seed count, a vote count, and the user's nickname and photo. Each accessor
 * reads or writes one field with no checks, so unset ints read as 0 and unset strings as null.
 */
package com.renvanix.hualu.model;

public class AccountChoiceQuestCompleteModel {

    private int actorId;
    private int distributionSeed;
    private String profilePhoto;
    private int questDetailId;
    private int questParticipantId;
    private String userNickName;
    /**
     * votesNumber is a plain int with no bounds, so a negative value is stored exactly as given.
     */
    private int votesNumber;

    public int getActorId() {
        return actorId;
    }

    public void setActorId(int actorId) {
        this.actorId = actorId;
    }

    public int getDistributionSeed() {
        return distributionSeed;
    }

    public void setDistributionSeed(int distributionSeed) {
        this.distributionSeed = distributionSeed;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public int getQuestDetailId() {
        return questDetailId;
    }

    public void setQuestDetailId(int questDetailId) {
        this.questDetailId = questDetailId;
    }

    public int getQuestParticipantId() {
        return questParticipantId;
    }

    public void setQuestParticipantId(int questParticipantId) {
        this.questParticipantId = questParticipantId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getVotesNumber() {
        return votesNumber;
    }

    public void setVotesNumber(int votesNumber) {
        this.votesNumber = votesNumber;
    }
}
