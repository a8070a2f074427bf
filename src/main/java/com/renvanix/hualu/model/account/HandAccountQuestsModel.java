/*
 * Read-only quest entry: id, text, thumbnail, a start and an end time, three integer codes for
 * status, participation and quest type, and the owner's UserModel.
 */
package com.renvanix.hualu.model.account;

import com.renvanix.hualu.model.login.UserModel;

/**
 * Quest entry of the hand account lists.
 */
public class HandAccountQuestsModel {
    private int id;
    private String descriptions;
    private String thumbnail;
    /**
     * Both times stay raw strings, so anything that orders or compares quests by time must parse
     * them first.
     */
    private String startTime;
    private String endTime;
    private int status;
    private int participateStatus;
    private int questType;
    /**
     * Null when the reply omits the owner.
     */
    private UserModel userInfo;

    public int getId() {
        return id;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    public int getParticipateStatus() {
        return participateStatus;
    }

    public int getQuestType() {
        return questType;
    }

    public UserModel getUserInfo() {
        return userInfo;
    }
}
