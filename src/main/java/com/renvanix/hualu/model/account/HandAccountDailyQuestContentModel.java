/*
 * Read-only answer record with no setters, so its values can only arrive by reflection from the
 * reply, as the Gson converter does.
 */
package com.renvanix.hualu.model.account;

import com.renvanix.hualu.model.login.UserModel;

import java.util.List;

/**
 * One written answer of a content quest, with the comments made on it.
 */
public class HandAccountDailyQuestContentModel {
    private String userNickName;
    private String profilePhoto;
    private String contentText;
    private int likeNumber;
    /**
     * Stays null when the reply lacks this key, so check it before iterating the comments.
     */
    private List<UserModel> reviewVoSet;

    public String getUserNickName() {
        return userNickName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getContentText() {
        return contentText;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public List<UserModel> getReviewVoSet() {
        return reviewVoSet;
    }
}
