/*
 * Request parameters for daily hand account entries: the actor user id, a cursor id and an after
 * value, and status and participation filters, each held with a plain getter and setter.
 */
package com.renvanix.hualu.model;

public class HandAccountDayParamsModel {
    /**
     * actorUserID is a long here, while HandAccountLetterParamsModel holds the same-named value as
     * an int, so values beyond the int range fit only in this class.
     */
    private long actorUserID;
    private int after;
    private int cursorID;
    private int status;
    private int participateStatus;

    public long getActorUserID() {
        return actorUserID;
    }

    public void setActorUserID(long actorUserID) {
        this.actorUserID = actorUserID;
    }

    public int getAfter() {
        return after;
    }

    public void setAfter(int after) {
        this.after = after;
    }

    public int getCursorID() {
        return cursorID;
    }

    public void setCursorID(int cursorID) {
        this.cursorID = cursorID;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getParticipateStatus() {
        return participateStatus;
    }

    public void setParticipateStatus(int participateStatus) {
        this.participateStatus = participateStatus;
    }
}
