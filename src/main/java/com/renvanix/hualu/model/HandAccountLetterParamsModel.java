/*
 * Request parameters for hand account letters: the actor user id, a participation status, and a
 * cursor id with an after value, each a plain int that defaults to 0.
 */
package com.renvanix.hualu.model;

public class HandAccountLetterParamsModel {
    private int actorUserID;
    private int participateStatus;
    /**
     * Spelled cursorId here but cursorID in HandAccountDayParamsModel, so code that copies values
     * between the two must use each class's own accessor name.
     */
    private int cursorId;
    private int after;

    public int getActorUserID() {
        return actorUserID;
    }

    public void setActorUserID(int actorUserID) {
        this.actorUserID = actorUserID;
    }

    public int getParticipateStatus() {
        return participateStatus;
    }

    public void setParticipateStatus(int participateStatus) {
        this.participateStatus = participateStatus;
    }

    public int getCursorId() {
        return cursorId;
    }

    public void setCursorId(int cursorId) {
        this.cursorId = cursorId;
    }

    public int getAfter() {
        return after;
    }

    public void setAfter(int after) {
        this.after = after;
    }
}
