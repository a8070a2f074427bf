/*
 * Serializable, read-only author and text of a review: nickname, photo, content, creation time and
 * VIP flag, nested in TopicInfoModel as the best-review creator.
 */
package com.renvanix.hualu.model.login;

import java.io.Serializable;

/**
 * Review that a comment replies to.
 */
public class RepliedReviewModel implements Serializable {
    private String userNickName;
    private String profilePhoto;
    private String content;
    private String createdTime;
    private boolean isVIP;

    public String getUserNickName() {
        return userNickName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public boolean isVIP() {
        return isVIP;
    }
}
