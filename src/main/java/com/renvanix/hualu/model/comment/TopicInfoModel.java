/*
 * Serializable topic record: identity and category codes, the author's nickname, photo and VIP
 * flag, subject, text and image, the best review with its author, and the like state. Nickname,
 * photo and like view have setters, so a holder can refresh those three in place without a new
 * reply.
 */
package com.renvanix.hualu.model.comment;

import com.renvanix.hualu.model.login.RepliedReviewModel;

import java.io.Serializable;

/**
 * Topic (dynamic) with its creator, its best review and its like state.
 */
public class TopicInfoModel implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing fields makes earlier serialized copies fail to read back.
     */
    private long id;
    private long creator;
    private long associatedID;
    private int categoryType;
    private String userNickName;
    private String profilePhoto;
    /**
     * The field name, not the isVIP getter, sets the JSON key Gson fills it from.
     */
    private boolean isVIP;
    private String createdTime;
    private String subject;
    private String content;
    private String imageURI;
    private int isUp;
    private String bestReviewContent;
    private String bestReviewCreateTime;
    private RepliedReviewModel bestReviewCreator;
    /**
     * LikeViewModel must implement Serializable too, or writing a topic whose likeView is set
     * throws NotSerializableException.
     */
    private LikeViewModel likeView;

    public long getId() {
        return id;
    }

    public long getCreator() {
        return creator;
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

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getImageURI() {
        return imageURI;
    }

    public int getIsUp() {
        return isUp;
    }

    public String getBestReviewContent() {
        return bestReviewContent;
    }

    public String getBestReviewCreateTime() {
        return bestReviewCreateTime;
    }

    public RepliedReviewModel getBestReviewCreator() {
        return bestReviewCreator;
    }

    public LikeViewModel getLikeView() {
        return likeView;
    }

    public void setLikeView(LikeViewModel likeView) {
        this.likeView = likeView;
    }
}
