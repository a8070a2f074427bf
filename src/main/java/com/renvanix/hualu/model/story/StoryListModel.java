/*
 * Getter-only holder for one story of a list: id, subject, descriptions, background image,
 * hasPlayed value, author user and label.
 */
package com.renvanix.hualu.model.story;

import com.renvanix.hualu.model.homepage.LableModel;
import com.renvanix.hualu.model.login.UserModel;

/**
 * Story entry of the hand account story list.
 */
public class StoryListModel {
    /**
     * With no setters or constructor, every field stays 0 or null unless set reflectively, for
     * example by a JSON parser.
     */
    private long id;
    private String subject;
    private String descriptions;
    private String bgImg;
    private int hasPlayed;
    private UserModel user;
    private LableModel label;

    public long getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getBgImg() {
        return bgImg;
    }

    public int getHasPlayed() {
        return hasPlayed;
    }

    public UserModel getUser() {
        return user;
    }

    public LableModel getLabel() {
        return label;
    }
}
