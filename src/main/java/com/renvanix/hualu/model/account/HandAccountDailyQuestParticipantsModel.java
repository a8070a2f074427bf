/*
 * Mutable participant record: ids, avatar and nickname from the reply, plus a selection state that
 * screens change through setState.
 */
package com.renvanix.hualu.model.account;

/**
 * Actor taking part in a daily quest; state is the selection state the screens set ("0" = still in the pool).
 */
public class HandAccountDailyQuestParticipantsModel {
    private int questParticipantId;
    private int actorId;
    private String profilePhoto;
    private String userNickName;
    /**
     * The initializer runs in the implicit no-arg constructor, which Gson uses, so a reply without
     * a state key keeps "0"; the value is a String, so compare it with equals rather than ==.
     */
    private String state = "0";

    public int getQuestParticipantId() {
        return questParticipantId;
    }

    public void setQuestParticipantId(int questParticipantId) {
        this.questParticipantId = questParticipantId;
    }

    public int getActorId() {
        return actorId;
    }

    public void setActorId(int actorId) {
        this.actorId = actorId;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
