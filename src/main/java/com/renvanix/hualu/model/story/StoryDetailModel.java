/*
 * Serializable, read-only story record for the detail page: text fields, creation time, hot and
 * review counts, a played code, the author and the like state.
 */
package com.renvanix.hualu.model.story;

import com.renvanix.hualu.model.comment.LikeViewModel;
import com.renvanix.hualu.model.login.UserModel;

import java.io.Serializable;

/**
 * Story shown on the story detail page.
 */
public class StoryDetailModel implements Serializable {
    private long id;
    private String subject;
    private String cover;
    private String descriptions;
    private String introductions;
    private String createdTime;
    private int hotAmount;
    private int reviewAmount;
    /**
     * Played state is an int code, not a boolean.
     */
    private int hasPlayed;
    /**
     * UserModel and LikeViewModel must be Serializable too, or writing a story whose user or
     * likeView is set throws NotSerializableException.
     */
    private UserModel user;
    private LikeViewModel likeView;

    public long getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getCover() {
        return cover;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getIntroductions() {
        return introductions;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getHotAmount() {
        return hotAmount;
    }

    public int getReviewAmount() {
        return reviewAmount;
    }

    public int getHasPlayed() {
        return hasPlayed;
    }

    public UserModel getUser() {
        return user;
    }

    public LikeViewModel getLikeView() {
        return likeView;
    }
}
