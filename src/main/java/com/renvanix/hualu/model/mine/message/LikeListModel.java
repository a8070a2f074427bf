/*
 * Like message entry: who liked what (associated id and category code), when, and whether it has
 * been read.
 */
package com.renvanix.hualu.model.mine.message;

/**
 * Entry of the like messages list.
 */
public class LikeListModel {
    private long id;
    private long associatedID;
    private int categoryType;
    private String userNickName;
    private String profilePhoto;
    private boolean isVIP;
    private String createdTime;
    /**
     * Read state is an int, not a boolean, and the only field with a setter, so a list can mark an
     * entry read locally without a new fetch.
     */
    private int isRead;

    public long getId() {
        return id;
    }

    public long getAssociatedID() {
        return associatedID;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
